package app.resources5;

/** Color resource ids, each named by its hex value. */
public abstract class ColorIds
{
	/**
	 * 0x7f050000 is 2131034112, and the lower half counts up from zero.
	 */
	public static final int color_7f050000 = 2131034112;
	public static final int color_7f050001 = 2131034113;
}
