package unnamed;

/**
 * Four independent counters, all starting at 0.
 */
public final class CounterBank {
	public int counterOne;
	public int counterTwo;
	public int counterThree;
	public int counterFour;

	public CounterBank() {
		super();
		this.counterOne = 0;
		this.counterTwo = 0;
		this.counterThree = 0;
		this.counterFour = 0;
	}

	// Adds the modifier to the chosen counter; returns false and leaves it
	// unchanged when the result would fall outside the allowed range.
	public final boolean add(final int indexCounter, final int modifier) {
		// An out-of-range result is rejected before assignment, so the counter never holds a value
		// that failed the check.
		boolean check = false;
		switch (indexCounter) {
		case 1: {
			final int sum = this.counterOne + modifier;
			// A negative result is refused, so a counter can never go below zero.
			if (sum > 99999999 || sum < 0) {
				return false;
			}
			this.counterOne = sum;
			break;
		}
		case 2: {
			final int sum = this.counterTwo + modifier;
			if (sum > 99999999 || sum < 0) {
				return false;
			}
			this.counterTwo = sum;
			break;
		}
		case 3: {
			final int sum = this.counterThree + modifier;
			if (sum > 99999999 || sum < 0) {
				return false;
			}
			this.counterThree = sum;
			break;
		}
		case 4: {
			final int sum = this.counterFour + modifier;
			if (sum > 99999999 || sum < 0) {
				return false;
			}
			this.counterFour = sum;
			break;
		}
		}
		check = true;
		return check;
	}
}
