/*
 * Holds 45 public int compile-time constants that share the upper 16 bits 0x7F0D and are listed in
 * ascending order. Each is named ID_ plus its own value in eight uppercase hex digits. The values
 * are inlined into referencing classes at compile time, so callers must be recompiled to see a
 * change. Declaring the class abstract only blocks direct instantiation; the constants are read
 * through the class name or a subclass.
 */
package app.resources2;

public abstract class ResourceIdBlockThree {

    /**
     * Starts at 0x7F0D0000, which is 2131558400 in decimal. The low half then runs without a gap
     * to 0x001B, 28 constants in all.
     */
    public static final int ID_7F0D0000 = 0x7F0D0000;
    public static final int ID_7F0D0001 = 0x7F0D0001;
    public static final int ID_7F0D0002 = 0x7F0D0002;
    public static final int ID_7F0D0003 = 0x7F0D0003;
    public static final int ID_7F0D0004 = 0x7F0D0004;
    public static final int ID_7F0D0005 = 0x7F0D0005;
    public static final int ID_7F0D0006 = 0x7F0D0006;
    public static final int ID_7F0D0007 = 0x7F0D0007;
    public static final int ID_7F0D0008 = 0x7F0D0008;
    public static final int ID_7F0D0009 = 0x7F0D0009;
    public static final int ID_7F0D000A = 0x7F0D000A;
    public static final int ID_7F0D000B = 0x7F0D000B;
    public static final int ID_7F0D000C = 0x7F0D000C;
    public static final int ID_7F0D000D = 0x7F0D000D;
    public static final int ID_7F0D000E = 0x7F0D000E;
    public static final int ID_7F0D000F = 0x7F0D000F;
    public static final int ID_7F0D0010 = 0x7F0D0010;
    public static final int ID_7F0D0011 = 0x7F0D0011;
    public static final int ID_7F0D0012 = 0x7F0D0012;
    public static final int ID_7F0D0013 = 0x7F0D0013;
    public static final int ID_7F0D0014 = 0x7F0D0014;
    public static final int ID_7F0D0015 = 0x7F0D0015;
    public static final int ID_7F0D0016 = 0x7F0D0016;
    public static final int ID_7F0D0017 = 0x7F0D0017;
    public static final int ID_7F0D0018 = 0x7F0D0018;
    public static final int ID_7F0D0019 = 0x7F0D0019;
    public static final int ID_7F0D001A = 0x7F0D001A;
    public static final int ID_7F0D001B = 0x7F0D001B;
    /**
     * After 0x001B the values jump to isolated entries and short pairs such as 0x2CE–0x2CF, with
     * nothing defined in between.
     */
    public static final int ID_7F0D0150 = 0x7F0D0150;
    public static final int ID_7F0D02CE = 0x7F0D02CE;
    public static final int ID_7F0D02CF = 0x7F0D02CF;
    public static final int ID_7F0D02D6 = 0x7F0D02D6;
    public static final int ID_7F0D02D7 = 0x7F0D02D7;
    public static final int ID_7F0D02DB = 0x7F0D02DB;
    public static final int ID_7F0D02DC = 0x7F0D02DC;
    public static final int ID_7F0D0527 = 0x7F0D0527;
    public static final int ID_7F0D0528 = 0x7F0D0528;
    public static final int ID_7F0D0529 = 0x7F0D0529;
    public static final int ID_7F0D052E = 0x7F0D052E;
    /**
     * Closes with six consecutive values, 0x5B2 to 0x5B7. 0x7F0D05B7 is 2131559863 in decimal,
     * still well inside the positive int range.
     */
    public static final int ID_7F0D05B2 = 0x7F0D05B2;
    public static final int ID_7F0D05B3 = 0x7F0D05B3;
    public static final int ID_7F0D05B4 = 0x7F0D05B4;
    public static final int ID_7F0D05B5 = 0x7F0D05B5;
    public static final int ID_7F0D05B6 = 0x7F0D05B6;
    public static final int ID_7F0D05B7 = 0x7F0D05B7;

}
