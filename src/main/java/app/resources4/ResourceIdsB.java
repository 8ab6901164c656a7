/*
 * Holds int resource ids as static final fields named by the hexadecimal form of their values, on
 * base 0x7F080000 (2131230720). Most are constant expressions fixed at declaration. Seven are
 * blank finals that the static block at the end assigns when the class is initialized. Only the
 * inline ones are usable as case labels and copied into callers at compile time; the blank finals
 * are read from this class at run time.
 */
package app.resources4;

/** Resource id constants of type 0x7F08. */
public abstract class ResourceIdsB {

    /**
     * Worked value: 2131230720 + 0x23 (35) = 2131230755. From here to ID_7F080057 each field is
     * one more than the last, and none starts below 0x23.
     */
    public static final int ID_7F080023 = 2131230755;
    public static final int ID_7F080024 = 2131230756;
    public static final int ID_7F080025 = 2131230757;
    public static final int ID_7F080026 = 2131230758;
    public static final int ID_7F080027 = 2131230759;
    public static final int ID_7F080028 = 2131230760;
    public static final int ID_7F080029 = 2131230761;
    public static final int ID_7F08002A = 2131230762;
    public static final int ID_7F08002B = 2131230763;
    public static final int ID_7F08002C = 2131230764;
    public static final int ID_7F08002D = 2131230765;
    public static final int ID_7F08002E = 2131230766;
    public static final int ID_7F08002F = 2131230767;
    public static final int ID_7F080030 = 2131230768;
    public static final int ID_7F080031 = 2131230769;
    public static final int ID_7F080032 = 2131230770;
    public static final int ID_7F080033 = 2131230771;
    public static final int ID_7F080034 = 2131230772;
    public static final int ID_7F080035 = 2131230773;
    public static final int ID_7F080036 = 2131230774;
    public static final int ID_7F080037 = 2131230775;
    public static final int ID_7F080038 = 2131230776;
    public static final int ID_7F080039 = 2131230777;
    public static final int ID_7F08003A = 2131230778;
    public static final int ID_7F08003B = 2131230779;
    public static final int ID_7F08003C = 2131230780;
    public static final int ID_7F08003D = 2131230781;
    public static final int ID_7F08003E = 2131230782;
    public static final int ID_7F08003F = 2131230783;
    public static final int ID_7F080040 = 2131230784;
    public static final int ID_7F080041 = 2131230785;
    public static final int ID_7F080042 = 2131230786;
    public static final int ID_7F080043 = 2131230787;
    public static final int ID_7F080044 = 2131230788;
    public static final int ID_7F080045 = 2131230789;
    public static final int ID_7F080046 = 2131230790;
    public static final int ID_7F080047 = 2131230791;
    public static final int ID_7F080048 = 2131230792;
    public static final int ID_7F080049 = 2131230793;
    public static final int ID_7F08004A = 2131230794;
    public static final int ID_7F08004B = 2131230795;
    public static final int ID_7F08004C = 2131230796;
    public static final int ID_7F08004D = 2131230797;
    public static final int ID_7F08004E = 2131230798;
    public static final int ID_7F08004F = 2131230799;
    public static final int ID_7F080050 = 2131230800;
    public static final int ID_7F080051 = 2131230801;
    public static final int ID_7F080052 = 2131230802;
    public static final int ID_7F080053 = 2131230803;
    public static final int ID_7F080054 = 2131230804;
    public static final int ID_7F080055 = 2131230805;
    public static final int ID_7F080056 = 2131230806;
    public static final int ID_7F080057 = 2131230807;
    /**
     * From here on, lines alternate between two ranges: one continues 0x58, 0x59 and onward, and
     * the other starts at 0x117, which is 279 and gives 2131230999.
     */
    public static final int ID_7F080117 = 2131230999;
    public static final int ID_7F080058 = 2131230808;
    public static final int ID_7F080118 = 2131231000;
    public static final int ID_7F080059 = 2131230809;
    /**
     * Blank final set to 2131231001 in the static block. Its inline neighbours 0x118 and 0x11A are
     * one below and one above it.
     */
    public static final int ID_7F080119;
    public static final int ID_7F08005A = 2131230810;
    public static final int ID_7F08011A = 2131231002;
    public static final int ID_7F08005B = 2131230811;
    public static final int ID_7F08011B = 2131231003;
    public static final int ID_7F08005C = 2131230812;
    /**
     * ID_7F08011C, ID_7F08011E and ID_7F080122 are also blank finals, filling 2131231004,
     * 2131231006 and 2131231010 in the otherwise inline run.
     */
    public static final int ID_7F08011C;
    public static final int ID_7F08005D = 2131230813;
    public static final int ID_7F08011D = 2131231005;
    public static final int ID_7F08005E = 2131230814;
    public static final int ID_7F08011E;
    public static final int ID_7F08005F = 2131230815;
    public static final int ID_7F08011F = 2131231007;
    public static final int ID_7F080060 = 2131230816;
    public static final int ID_7F080120 = 2131231008;
    public static final int ID_7F080061 = 2131230817;
    public static final int ID_7F080121 = 2131231009;
    /**
     * Lower range skips 0x62 and 0x63 here, and later 0x69 to 0x6B.
     */
    public static final int ID_7F080064 = 2131230820;
    public static final int ID_7F080122;
    public static final int ID_7F080065 = 2131230821;
    public static final int ID_7F080123 = 2131231011;
    public static final int ID_7F080066 = 2131230822;
    public static final int ID_7F080124 = 2131231012;
    public static final int ID_7F080067 = 2131230823;
    public static final int ID_7F080125 = 2131231013;
    public static final int ID_7F080068 = 2131230824;
    public static final int ID_7F080126 = 2131231014;
    public static final int ID_7F08006C = 2131230828;
    public static final int ID_7F080127 = 2131231015;
    public static final int ID_7F08006D = 2131230829;
    public static final int ID_7F080128 = 2131231016;
    public static final int ID_7F08006E = 2131230830;
    public static final int ID_7F080129 = 2131231017;
    public static final int ID_7F08006F = 2131230831;
    /**
     * Upper range skips 0x12A and 0x12C.
     */
    public static final int ID_7F08012B = 2131231019;
    public static final int ID_7F080070 = 2131230832;
    public static final int ID_7F08012D = 2131231021;
    public static final int ID_7F080071 = 2131230833;
    public static final int ID_7F08012E = 2131231022;
    public static final int ID_7F08007A = 2131230842;
    public static final int ID_7F08012F = 2131231023;
    public static final int ID_7F08007B = 2131230843;
    public static final int ID_7F080130 = 2131231024;
    /**
     * Upper range jumps to 0x156, and next to 0x1F3 and 0x1F4. The value 2131231220, for 0x1F4
     * (500), is the largest in the class.
     */
    public static final int ID_7F080087 = 2131230855;
    public static final int ID_7F080156 = 2131231062;
    public static final int ID_7F080088 = 2131230856;
    public static final int ID_7F0801F3 = 2131231219;
    public static final int ID_7F080089 = 2131230857;
    public static final int ID_7F0801F4 = 2131231220;
    public static final int ID_7F08008A = 2131230858;
    /**
     * The lines no longer alternate here; the lower range continues alone, skipping 0x8B and 0x8C.
     */
    public static final int ID_7F08008D = 2131230861;
    public static final int ID_7F08008E = 2131230862;
    public static final int ID_7F08008F = 2131230863;
    public static final int ID_7F080090 = 2131230864;
    public static final int ID_7F0800B8 = 2131230904;
    public static final int ID_7F0800B9 = 2131230905;
    public static final int ID_7F0800BA = 2131230906;
    /**
     * Blank final set to 2131230907 (0xBB is 187) in the static block, between the inline 0xBA and
     * 0xBC.
     */
    public static final int ID_7F0800BB;
    public static final int ID_7F0800BC = 2131230908;
    public static final int ID_7F0800E7 = 2131230951;
    public static final int ID_7F0800F3 = 2131230963;
    public static final int ID_7F0800F5 = 2131230965;
    public static final int ID_7F0800F6 = 2131230966;
    public static final int ID_7F0800F7 = 2131230967;
    public static final int ID_7F0800F8 = 2131230968;
    public static final int ID_7F08010E = 2131230990;
    /**
     * ID_7F08010F and ID_7F080111 are blank finals, alternating with the inline constants 0x10E,
     * 0x110 and 0x112.
     */
    public static final int ID_7F08010F;
    public static final int ID_7F080110 = 2131230992;
    public static final int ID_7F080111;
    public static final int ID_7F080112 = 2131230994;
    public static final int ID_7F080113 = 2131230995;
    public static final int ID_7F080114 = 2131230996;
    public static final int ID_7F080115 = 2131230997;
    /**
     * Last declared field, 0x116 (278), which gives 2131230998. It directly precedes 0x117, the
     * start of the upper range declared earlier.
     */
    public static final int ID_7F080116 = 2131230998;

    static {
        // Runs once, at class initialization, and assigns each of the seven blank finals exactly
        // once. A missing or repeated assignment fails to compile. Example: 2131230720 + 0xBB
        // (187) = 2131230907.
        ID_7F0800BB = 2131230907;
        ID_7F08010F = 2131230991;
        ID_7F080111 = 2131230993;
        ID_7F080119 = 2131231001;
        ID_7F08011C = 2131231004;
        ID_7F08011E = 2131231006;
        // Last assignment: 0x122 is 290, so ID_7F080122 gets 2131231010, between the inline 0x121
        // and 0x123.
        ID_7F080122 = 2131231010;
    }
}
