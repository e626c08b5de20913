/*
 * Keeps a public, initially empty, mutable list of ItemEntry objects.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList {
	public ArrayList<ItemEntry> items;

	public ItemList() {
		super();
		this.items = new ArrayList<ItemEntry>();
	}
}
