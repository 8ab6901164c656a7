/*
 * Declares 32 public int constants whose hexadecimal names match their values, from 0x7F0D0000
 * (2131558400) up to 0x7F0D052E. The first 28 run without a break from 0x0000 to 0x001B in the low
 * digits. The constants are declared in numeric order.
 */
package app.resources5;

/**
 * Integer identifiers of the application's resources.
 */
public abstract class ResourceIdsSetB {

    public static final int RES_7F0D0000 = 2131558400;

    public static final int RES_7F0D0001 = 2131558401;

    public static final int RES_7F0D0002 = 2131558402;

    public static final int RES_7F0D0003 = 2131558403;

    public static final int RES_7F0D0004 = 2131558404;

    public static final int RES_7F0D0005 = 2131558405;

    public static final int RES_7F0D0006 = 2131558406;

    public static final int RES_7F0D0007 = 2131558407;

    public static final int RES_7F0D0008 = 2131558408;

    public static final int RES_7F0D0009 = 2131558409;

    public static final int RES_7F0D000A = 2131558410;

    public static final int RES_7F0D000B = 2131558411;

    public static final int RES_7F0D000C = 2131558412;

    public static final int RES_7F0D000D = 2131558413;

    public static final int RES_7F0D000E = 2131558414;

    public static final int RES_7F0D000F = 2131558415;

    public static final int RES_7F0D0010 = 2131558416;

    public static final int RES_7F0D0011 = 2131558417;

    public static final int RES_7F0D0012 = 2131558418;

    public static final int RES_7F0D0013 = 2131558419;

    public static final int RES_7F0D0014 = 2131558420;

    public static final int RES_7F0D0015 = 2131558421;

    public static final int RES_7F0D0016 = 2131558422;

    public static final int RES_7F0D0017 = 2131558423;

    public static final int RES_7F0D0018 = 2131558424;

    public static final int RES_7F0D0019 = 2131558425;

    public static final int RES_7F0D001A = 2131558426;

    public static final int RES_7F0D001B = 2131558427;

    /**
     * After RES_7F0D001B (2131558427) the values jump by 0x50C, or 1292, to 2131559719. This group
     * of four does not continue the first run.
     */
    public static final int RES_7F0D0527 = 2131559719;

    public static final int RES_7F0D0528 = 2131559720;

    public static final int RES_7F0D0529 = 2131559721;

    /**
     * 2131558400 + 0x52E (1326) = 2131559726; the values 0x52A through 0x52D do not appear.
     */
    public static final int RES_7F0D052E = 2131559726;
}
