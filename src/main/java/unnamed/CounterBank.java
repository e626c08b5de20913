package unnamed;

/**
 * Four independent counters, all starting at 0.
 */
public final class CounterBank {
	public int copper;
	public int gold;
	public int silver;
	public int platinum;

	public CounterBank() {
		super();
		this.copper = 0;
		this.gold = 0;
		this.silver = 0;
		this.platinum = 0;
	}

	// Adds the modifier to the chosen counter; returns false and leaves it
	// unchanged when the result would fall outside the allowed range.
	public final boolean add(final int indexCounter, final int modifier) {
		// An out-of-range result is rejected before assignment, so the counter never holds a value
		// that failed the check.
		switch (indexCounter) {
		case 1: {
			final int sum = this.copper + modifier;
			// A negative result is refused, so a counter can never go below zero.
			if (sum > 99999999 || sum < 0) {
				return false;
			}
			this.copper = sum;
			break;
		}
		case 2: {
			final int sum = this.gold + modifier;
			if (sum > 99999999 || sum < 0) {
				return false;
			}
			this.gold = sum;
			break;
		}
		case 3: {
			final int sum = this.silver + modifier;
			if (sum > 99999999 || sum < 0) {
				return false;
			}
			this.silver = sum;
			break;
		}
		case 4: {
			final int sum = this.platinum + modifier;
			if (sum > 99999999 || sum < 0) {
				return false;
			}
			this.platinum = sum;
			break;
		}
		}
		return true;
	}
}
