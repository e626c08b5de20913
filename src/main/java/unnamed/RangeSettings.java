/*
 * Holds four public level and experience counters; only the constructor sets them, and no code
 * here checks how they relate.
 */
package unnamed;

public final class RangeSettings {
	public int level;
	public int levelStartExperience;
	public int nextLevelExperience;
	public int experience;

	/**
	 * Defaults: level 1, nextLevelExperience 1000, levelStartExperience and experience 0.
	 */
	public RangeSettings() {
		super();
		this.level = 1;
		this.levelStartExperience = 0;
		this.nextLevelExperience = 1000;
		this.experience = 0;
	}
}
