/*
 * Holds twenty int constants: drawableId01 to drawableId03 take 2130837505 to 2130837507, then
 * drawableId04 to drawableId20 rise by one from 2130837514 to 2130837530, so no field holds
 * 2130837508 to 2130837513.
 */
package app.resources4;

public abstract class DrawableResIds {
	 public static final int drawableId01 = 2130837505;
	 public static final int drawableId02;
	 public static final int drawableId03;
	 public static final int drawableId04 = 2130837514;
	 public static final int drawableId05 = 2130837515;
	 public static final int drawableId06 = 2130837516;
	 public static final int drawableId07 = 2130837517;
	 public static final int drawableId08 = 2130837518;
	 public static final int drawableId09 = 2130837519;
	 public static final int drawableId10 = 2130837520;
	 public static final int drawableId11 = 2130837521;
	 public static final int drawableId12;
	 public static final int drawableId13;
	 public static final int drawableId14;
	 public static final int drawableId15;
	 public static final int drawableId16 = 2130837526;
	 public static final int drawableId17 = 2130837527;
	 public static final int drawableId18 = 2130837528;
	 public static final int drawableId19;
	 public static final int drawableId20;

	static {
		 // Blank finals set in this block are not compile-time constants, so callers read them at
		 // run time, which makes this class initialize, and callers cannot use them as switch case
		 // labels.
		 drawableId02 = 2130837506;
		 drawableId03 = 2130837507;
		 drawableId12 = 2130837522;
		 drawableId13 = 2130837523;
		 drawableId14 = 2130837524;
		 drawableId15 = 2130837525;
		 drawableId19 = 2130837529;
		 drawableId20 = 2130837530;
	}
}
