package unnamed;

public final class ItemEntry {
	final ItemList parent;
	public int level;
	public String name;

	/**
	 * The name starts as an empty string, not null.
	 */
	public ItemEntry(final ItemList owner) {
		super();
		this.parent = owner;
		this.level = 0;
		this.name = "";
	}
}
