/*
 * Declares 32 integer identifiers in the 0x7F0Bxxxx range as static fields named after their hex
 * values. All are inline constants except the last, which the static block sets.
 */
package app.resources3;

public abstract class ResourceIdsSecondary
{
	public static final int RES_7F0B0000 = 0x7F0B0000;
	public static final int RES_7F0B0001 = 0x7F0B0001;
	public static final int RES_7F0B0002 = 0x7F0B0002;
	public static final int RES_7F0B0003 = 0x7F0B0003;
	public static final int RES_7F0B0004 = 0x7F0B0004;
	public static final int RES_7F0B0005 = 0x7F0B0005;
	public static final int RES_7F0B0006 = 0x7F0B0006;
	public static final int RES_7F0B0007 = 0x7F0B0007;
	public static final int RES_7F0B0008 = 0x7F0B0008;
	public static final int RES_7F0B0009 = 0x7F0B0009;
	public static final int RES_7F0B000A = 0x7F0B000A;
	public static final int RES_7F0B000B = 0x7F0B000B;
	public static final int RES_7F0B000C = 0x7F0B000C;
	public static final int RES_7F0B000D = 0x7F0B000D;
	public static final int RES_7F0B000E = 0x7F0B000E;
	public static final int RES_7F0B000F = 0x7F0B000F;
	public static final int RES_7F0B0010 = 0x7F0B0010;
	public static final int RES_7F0B0011 = 0x7F0B0011;
	public static final int RES_7F0B0012 = 0x7F0B0012;
	public static final int RES_7F0B0013 = 0x7F0B0013;
	public static final int RES_7F0B0014 = 0x7F0B0014;
	public static final int RES_7F0B0015 = 0x7F0B0015;
	public static final int RES_7F0B0016 = 0x7F0B0016;
	public static final int RES_7F0B0017 = 0x7F0B0017;
	public static final int RES_7F0B0018 = 0x7F0B0018;
	public static final int RES_7F0B0019 = 0x7F0B0019;
	public static final int RES_7F0B001A = 0x7F0B001A;
	public static final int RES_7F0B001B = 0x7F0B001B;
	public static final int RES_7F0B001C = 0x7F0B001C;
	/**
	 * 0x7F0B001D and 0x7F0B001E have no field, so RES_7F0B001C + 1 has no name here.
	 */
	public static final int RES_7F0B001F = 0x7F0B001F;
	public static final int RES_7F0B0020 = 0x7F0B0020;
	/**
	 * This is a blank final, so unlike the fields above it, it is not a constant variable. It
	 * cannot be a switch case label, and reading it from another class initializes this one.
	 */
	public static final int RES_7F0B0021;

	static
	{
		// This is the sole assignment; removing it or adding a second one is a compile error.
		RES_7F0B0021 = 0x7F0B0021;
	}
}
