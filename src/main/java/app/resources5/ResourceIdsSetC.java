/*
 * Declares 28 public int constants, each named by the hexadecimal form of its value, all between
 * 0x7F130000 (2131951616) and 0x7F13018E. Their high digits 0x7F13 differ from those in
 * ResourceIdsSetA, ResourceIdsSetB and ResourceIdsSetD, so no value here equals one declared
 * there.
 */
package app.resources5;

/**
 * Integer identifiers of the application's resources.
 */
public abstract class ResourceIdsSetC {

    public static final int RES_7F130000 = 2131951616;

    public static final int RES_7F130001 = 2131951617;

    public static final int RES_7F130002 = 2131951618;

    public static final int RES_7F130003 = 2131951619;

    public static final int RES_7F130004 = 2131951620;

    public static final int RES_7F130005 = 2131951621;

    public static final int RES_7F130006 = 2131951622;

    public static final int RES_7F130007 = 2131951623;

    public static final int RES_7F130008 = 2131951624;

    public static final int RES_7F130009 = 2131951625;

    public static final int RES_7F13000A = 2131951626;

    public static final int RES_7F13000B = 2131951627;

    public static final int RES_7F13000C = 2131951628;

    public static final int RES_7F13000D = 2131951629;

    public static final int RES_7F13000E = 2131951630;

    public static final int RES_7F13000F = 2131951631;

    public static final int RES_7F130010 = 2131951632;

    public static final int RES_7F130011 = 2131951633;

    public static final int RES_7F130012 = 2131951634;

    public static final int RES_7F130013 = 2131951635;

    public static final int RES_7F130014 = 2131951636;

    public static final int RES_7F130015 = 2131951637;

    public static final int RES_7F130016 = 2131951638;

    public static final int RES_7F130017 = 2131951639;

    public static final int RES_7F130018 = 2131951640;

    public static final int RES_7F130019 = 2131951641;

    /**
     * 0x1A closes an unbroken run of 27 values that starts at 0x7F130000, so this constant is
     * 2131951616 + 26 = 2131951642.
     */
    public static final int RES_7F13001A = 2131951642;

    /**
     * This is the only value outside that run: 2131951616 + 0x18E (398) = 2131952014.
     */
    public static final int RES_7F13018E = 2131952014;
}
