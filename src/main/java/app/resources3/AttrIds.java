/*
 * Holds a fixed table of int constants in an abstract class with no methods. Each field is static
 * final with a literal initializer, so javac copies its value into every class that reads it, and
 * those classes see a changed number only after they are recompiled.
 */
package app.resources3;

public abstract class AttrIds {
	/**
	 * From attr_a to attr_E the values rise by exactly one, 31 fields on 2130771968 to 2130771998.
	 * Every value in the class is distinct, so any of them can sit together as case labels in one
	 * switch.
	 */
	public static final int attr_a = 2130771968;
	public static final int attr_b = 2130771969;
	public static final int attr_c = 2130771970;
	public static final int attr_d = 2130771971;
	public static final int attr_e = 2130771972;
	public static final int attr_f = 2130771973;
	public static final int attr_g = 2130771974;
	public static final int attr_h = 2130771975;
	public static final int attr_i = 2130771976;
	public static final int attr_j = 2130771977;
	public static final int attr_k = 2130771978;
	public static final int attr_l = 2130771979;
	public static final int attr_m = 2130771980;
	public static final int attr_n = 2130771981;
	public static final int attr_o = 2130771982;
	public static final int attr_p = 2130771983;
	public static final int attr_q = 2130771984;
	public static final int attr_r = 2130771985;
	public static final int attr_s = 2130771986;
	public static final int attr_t = 2130771987;
	public static final int attr_u = 2130771988;
	public static final int attr_v = 2130771989;
	public static final int attr_w = 2130771990;
	public static final int attr_x = 2130771991;
	public static final int attr_y = 2130771992;
	public static final int attr_z = 2130771993;
	public static final int attr_A = 2130771994;
	public static final int attr_B = 2130771995;
	public static final int attr_C = 2130771996;
	public static final int attr_D = 2130771997;
	public static final int attr_E = 2130771998;
	/**
	 * A step of 13 follows attr_E, so no field here holds 2130771999 to 2130772010.
	 */
	public static final int attr_F = 2130772011;
	public static final int attr_G = 2130772012;
	public static final int attr_H = 2130772013;
	public static final int attr_I = 2130772014;
	public static final int attr_J = 2130772015;
	public static final int attr_K = 2130772016;
	public static final int attr_L = 2130772017;
	/**
	 * attr_M skips 2130772018 and 2130772019 after attr_L.
	 */
	public static final int attr_M = 2130772020;
	public static final int attr_N = 2130772021;
	public static final int attr_O = 2130772022;
	public static final int attr_P = 2130772023;
	public static final int attr_Q = 2130772024;
	public static final int attr_R = 2130772025;
	public static final int attr_S = 2130772026;
	public static final int attr_T = 2130772027;
}
