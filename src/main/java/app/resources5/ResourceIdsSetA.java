/*
 * Declares 78 public int constants and nothing else, so there is no instance state, no method and
 * no order of calls to keep. In every constant the hexadecimal digits after RES_ spell the value
 * itself, so each name maps to exactly one number and no two constants share a value. The values
 * run from 0x7F0A0036 to 0x7F0A073A, are declared in rising order, and have gaps between many
 * neighbours.
 */
package app.resources5;

/**
 * Integer identifiers of the application's resources.
 */
public abstract class ResourceIdsSetA {

    /**
     * Worked check of the naming rule: 0x7F0A0000 is 2131361792, and adding 0x36 (54) gives
     * 2131361846. A new entry keeps the same match between name and value.
     */
    public static final int RES_7F0A0036 = 2131361846;

    /**
     * Each field is static final with a constant initializer, so javac copies its number into
     * every class that reads it. A changed value reaches those classes only after they are
     * recompiled.
     */
    public static final int RES_7F0A0037 = 2131361847;

    public static final int RES_7F0A0038 = 2131361848;

    public static final int RES_7F0A0039 = 2131361849;

    public static final int RES_7F0A003A = 2131361850;

    public static final int RES_7F0A003B = 2131361851;

    public static final int RES_7F0A003C = 2131361852;

    /**
     * The values jump from 0x3C to 0x45 here, so an id cannot be reached by adding one to its
     * neighbour; each one has to be named directly.
     */
    public static final int RES_7F0A0045 = 2131361861;

    public static final int RES_7F0A0053 = 2131361875;

    public static final int RES_7F0A0054 = 2131361876;

    public static final int RES_7F0A0055 = 2131361877;

    public static final int RES_7F0A0056 = 2131361878;

    public static final int RES_7F0A0057 = 2131361879;

    public static final int RES_7F0A0079 = 2131361913;

    public static final int RES_7F0A007B = 2131361915;

    public static final int RES_7F0A0080 = 2131361920;

    public static final int RES_7F0A00FE = 2131362046;

    public static final int RES_7F0A0115 = 2131362069;

    public static final int RES_7F0A0116 = 2131362070;

    public static final int RES_7F0A019E = 2131362206;

    public static final int RES_7F0A019F = 2131362207;

    public static final int RES_7F0A01AB = 2131362219;

    public static final int RES_7F0A01AD = 2131362221;

    public static final int RES_7F0A01B8 = 2131362232;

    public static final int RES_7F0A01B9 = 2131362233;

    public static final int RES_7F0A01EE = 2131362286;

    public static final int RES_7F0A0215 = 2131362325;

    public static final int RES_7F0A0216 = 2131362326;

    /**
     * The step up from RES_7F0A0216 (2131362326) is 0x21D, or 541, the widest gap between
     * neighbours in this class.
     */
    public static final int RES_7F0A0433 = 2131362867;

    public static final int RES_7F0A0442 = 2131362882;

    public static final int RES_7F0A0447 = 2131362887;

    public static final int RES_7F0A044F = 2131362895;

    public static final int RES_7F0A04C3 = 2131363011;

    public static final int RES_7F0A04C4 = 2131363012;

    public static final int RES_7F0A04F1 = 2131363057;

    public static final int RES_7F0A051B = 2131363099;

    public static final int RES_7F0A052A = 2131363114;

    public static final int RES_7F0A052B = 2131363115;

    public static final int RES_7F0A0531 = 2131363121;

    public static final int RES_7F0A0532 = 2131363122;

    public static final int RES_7F0A053D = 2131363133;

    public static final int RES_7F0A055D = 2131363165;

    public static final int RES_7F0A055E = 2131363166;

    public static final int RES_7F0A055F = 2131363167;

    public static final int RES_7F0A05BC = 2131363260;

    public static final int RES_7F0A05BE = 2131363262;

    public static final int RES_7F0A05BF = 2131363263;

    public static final int RES_7F0A05C1 = 2131363265;

    public static final int RES_7F0A05C4 = 2131363268;

    public static final int RES_7F0A05C5 = 2131363269;

    public static final int RES_7F0A05C6 = 2131363270;

    public static final int RES_7F0A05C7 = 2131363271;

    public static final int RES_7F0A05C8 = 2131363272;

    public static final int RES_7F0A05C9 = 2131363273;

    public static final int RES_7F0A05CB = 2131363275;

    public static final int RES_7F0A05CC = 2131363276;

    public static final int RES_7F0A05CD = 2131363277;

    public static final int RES_7F0A05CE = 2131363278;

    public static final int RES_7F0A05D2 = 2131363282;

    public static final int RES_7F0A05DA = 2131363290;

    public static final int RES_7F0A05F2 = 2131363314;

    public static final int RES_7F0A05F8 = 2131363320;

    public static final int RES_7F0A05FD = 2131363325;

    public static final int RES_7F0A05FE = 2131363326;

    public static final int RES_7F0A05FF = 2131363327;

    public static final int RES_7F0A060E = 2131363342;

    public static final int RES_7F0A060F = 2131363343;

    public static final int RES_7F0A0616 = 2131363350;

    public static final int RES_7F0A0633 = 2131363379;

    public static final int RES_7F0A0634 = 2131363380;

    public static final int RES_7F0A065F = 2131363423;

    public static final int RES_7F0A0660 = 2131363424;

    public static final int RES_7F0A0662 = 2131363426;

    public static final int RES_7F0A0675 = 2131363445;

    public static final int RES_7F0A06CE = 2131363534;

    public static final int RES_7F0A06D0 = 2131363536;

    public static final int RES_7F0A06D2 = 2131363538;

    /**
     * The largest value here, 2131363642, is below Integer.MAX_VALUE (2147483647), so the literal
     * fits an int. A decimal int literal above that limit would not compile.
     */
    public static final int RES_7F0A073A = 2131363642;
}
