package unnamed;

public final class ItemEntry {
	final ItemList parent;
	public int quantity;
	public String label;

	/**
	 * The label starts as an empty string, not null.
	 */
	public ItemEntry(final ItemList owner) {
		super();
		this.parent = owner;
		this.quantity = 0;
		this.label = "";
	}
}
