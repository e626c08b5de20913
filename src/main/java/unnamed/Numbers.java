/*
 * Static helpers for showing and reading signed modifiers and for testing blank text.
 */
package unnamed;

public final class Numbers {
	public static int UP = 1;
	public static int DOWN = -1;
	public static int ZERO = 0;

	/**
	 * Zero and negatives get no prefix: 3 gives "+3", 0 gives "0", -2 gives "-2".
	 */
	public static String formatModifier(int i) {
		return (i <= 0 ? "" : "+") + i;
	}

	public static boolean isInteger(String s) {
		try {
			Integer.parseInt(s);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * Unlike formatModifier, zero becomes the empty string: 0 gives "", 4 gives "+4", -1 gives
	 * "-1".
	 */
	public static String formatSigned(int i) {
		if (i > 0) {
			return "+" + i;
		}
		if (i == 0) {
			return "";
		}

		return String.valueOf(i);
	}
	
	public static String orDash(String s) {
		
		if(s != null) {
			if(s.trim().equals("")) {
				s = "-";
			}
		} else {
			s = "-";
		}
		
		return s;
	}

	/**
	 * A lone sign counts as 0, "+5" becomes 5 and "-2" stays -2; any other non-numeric text throws
	 * NumberFormatException.
	 */
	public static int parseModifier(String modifier) {

		if (modifier.equals("-") || modifier.equals("+")) {
			modifier = "0";
		}
		modifier = modifier.replace("+", "");
		return Integer.parseInt(modifier);
	}

	public static boolean isBlank(String text) {
		boolean blank;
		
		if(text == null) {
			blank = true;
		} else {
			blank = text.trim().equals("");
		}
		
		return blank;
	}
}
