/*
 * Groups compile-time integer constants naming dimension defaults for the indicators; as static
 * final ints they are inlined into callers, which must be recompiled if a value changes.
 */
package unnamed;

public final class DimenResourceIds {
	public static final int default_circle_indicator_radius = 2131230736;
	public static final int default_circle_indicator_stroke_width = 2131230737;
	/**
	 * IDs do not follow declaration order: gap width is one above line width, and footer line
	 * height comes before footer indicator height, so never derive one ID from its neighbour.
	 */
	public static final int default_line_indicator_gap_width = 2131230739;
	public static final int default_line_indicator_line_width = 2131230738;
	public static final int default_line_indicator_stroke_width = 2131230740;
	public static final int default_title_indicator_clip_padding = 2131230741;
	public static final int default_title_indicator_footer_indicator_height = 2131230743;
	public static final int default_title_indicator_footer_indicator_underline_padding = 2131230744;
	public static final int default_title_indicator_footer_line_height = 2131230742;
	public static final int default_title_indicator_footer_padding = 2131230745;
	public static final int default_title_indicator_text_size = 2131230746;
	public static final int default_title_indicator_title_padding = 2131230747;
	public static final int default_title_indicator_top_padding = 2131230748;
}
