/*
 * Holds integer resource identifiers as public constants for other code to reference. One constant
 * forwards a layout id from the generated R class, and the rest are literals. Literal static
 * finals are compile-time constants, so javac copies their values into the classes that use them,
 * and those classes must be recompiled if a value changes.
 */
package app.flutter;

/**
 * Resource identifiers, named by their value.
 */
public abstract class ResourceIds {

	/**
	 * Takes its value from the generated R class, so it tracks the true_id_activity layout's id
	 * instead of a fixed number.
	 */
	public static final int trueIdLayout = th.co.peltebex.app.R.layout.true_id_activity;
	public static final int ID_7F0D001A = 2131558426;
	public static final int ID_7F0D001B = 2131558427;
	public static final int ID_7F0D001D = 2131558429;
	public static final int ID_7F0D0021 = 2131558433;
	public static final int ID_7F0D014F = 2131558735;
	public static final int ID_7F0D0150 = 2131558736;
	public static final int ID_7F0D0165 = 2131558757;
	public static final int ID_7F0D029B = 2131559067;
	public static final int ID_7F0D029C = 2131559068;
	/**
	 * Declared blank and assigned in the static block below, so unlike its neighbours it is not a
	 * compile-time constant. It cannot serve as a switch case label or an annotation value, and
	 * other classes read it at run time after ResourceIds initializes.
	 */
	public static final int ID_7F0D02A0;
	public static final int ID_7F0D02CE = 2131559118;
	public static final int ID_7F0D02CF = 2131559119;
	public static final int ID_7F0D02D6 = 2131559126;
	public static final int ID_7F0D02D7 = 2131559127;
	public static final int ID_7F0D02DB = 2131559131;
	public static final int ID_7F0D02DC = 2131559132;
	public static final int ID_7F0D0527 = 2131559719;
	public static final int ID_7F0D0528 = 2131559720;
	public static final int ID_7F0D0529 = 2131559721;
	public static final int ID_7F0D052E = 2131559726;
	public static final int ID_7F0D0000 = 2131558400;
	public static final int ID_7F0D0001 = 2131558401;
	public static final int ID_7F0D0002 = 2131558402;
	public static final int ID_7F0D0003 = 2131558403;
	public static final int ID_7F0D0004 = 2131558404;
	public static final int ID_7F0D0005 = 2131558405;
	public static final int ID_7F0D0006 = 2131558406;
	public static final int ID_7F0D0007 = 2131558407;
	public static final int ID_7F0D0008 = 2131558408;
	public static final int ID_7F0D0009 = 2131558409;
	public static final int ID_7F0D000A = 2131558410;
	public static final int ID_7F0D000B = 2131558411;
	public static final int ID_7F0D000C = 2131558412;
	public static final int ID_7F0D000D = 2131558413;
	public static final int ID_7F0D000E = 2131558414;
	public static final int ID_7F0D000F = 2131558415;
	public static final int ID_7F0D0010 = 2131558416;
	public static final int ID_7F0D0011 = 2131558417;
	public static final int ID_7F0D0012 = 2131558418;
	public static final int ID_7F0D0013 = 2131558419;
	public static final int ID_7F0D0014 = 2131558420;
	public static final int ID_7F0D0015 = 2131558421;
	public static final int ID_7F0D0016 = 2131558422;
	public static final int ID_7F0D0017 = 2131558423;
	public static final int ID_7F0D0018 = 2131558424;
	public static final int ID_7F0D0019 = 2131558425;

	static {
		// Runs once during class initialization and gives ID_7F0D02A0 its only assignment, since a
		// blank final must be assigned exactly once.
		ID_7F0D02A0 = 2131559072;
	}
}
