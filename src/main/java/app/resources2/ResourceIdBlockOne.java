/*
 * Holds 103 public int constants whose upper 16 bits are all 0x7F08 and whose lower 16 bits climb
 * in ascending order, with gaps, from 0x0023 to 0x0214. Every name is ID_ followed by the
 * constant's own value in eight uppercase hex digits, so a name and its value must change
 * together. Each field is static, final and set from a literal, so Java treats it as a
 * compile-time constant. Other classes get the number copied into their own bytecode and see a
 * changed value only after they are recompiled.
 */
package app.resources2;

/**
 * Declared abstract, so it cannot be created with new. Its members are reached as
 * ResourceIdBlockOne.ID_..., or unqualified from any subclass, which inherits them.
 */
public abstract class ResourceIdBlockOne {

    /**
     * Worked value: 0x7F080023 is 2131230755 in decimal. It is positive because the top byte 0x7F
     * leaves the sign bit clear, and every constant here stays below 0x80000000, so none turns
     * negative. This first run covers 0x0023 to 0x0026.
     */
    public static final int ID_7F080023 = 0x7F080023;
    public static final int ID_7F080024 = 0x7F080024;
    public static final int ID_7F080025 = 0x7F080025;
    public static final int ID_7F080026 = 0x7F080026;
    /**
     * 0x7F080027 has no constant, so the sequence skips from 0x26 to 0x28, and code needing a
     * skipped value finds no name for it here. Two fields may share a value without a compile
     * error, but they may not share a name.
     */
    public static final int ID_7F080028 = 0x7F080028;
    public static final int ID_7F080029 = 0x7F080029;
    public static final int ID_7F08002A = 0x7F08002A;
    public static final int ID_7F08002B = 0x7F08002B;
    public static final int ID_7F08002C = 0x7F08002C;
    /**
     * After a further skip at 0x2D, the longest unbroken run in this class starts here: 52
     * constants from 0x2E through 0x61.
     */
    public static final int ID_7F08002E = 0x7F08002E;
    public static final int ID_7F08002F = 0x7F08002F;
    public static final int ID_7F080030 = 0x7F080030;
    public static final int ID_7F080031 = 0x7F080031;
    public static final int ID_7F080032 = 0x7F080032;
    public static final int ID_7F080033 = 0x7F080033;
    public static final int ID_7F080034 = 0x7F080034;
    public static final int ID_7F080035 = 0x7F080035;
    public static final int ID_7F080036 = 0x7F080036;
    public static final int ID_7F080037 = 0x7F080037;
    public static final int ID_7F080038 = 0x7F080038;
    public static final int ID_7F080039 = 0x7F080039;
    public static final int ID_7F08003A = 0x7F08003A;
    public static final int ID_7F08003B = 0x7F08003B;
    public static final int ID_7F08003C = 0x7F08003C;
    public static final int ID_7F08003D = 0x7F08003D;
    public static final int ID_7F08003E = 0x7F08003E;
    public static final int ID_7F08003F = 0x7F08003F;
    public static final int ID_7F080040 = 0x7F080040;
    public static final int ID_7F080041 = 0x7F080041;
    public static final int ID_7F080042 = 0x7F080042;
    public static final int ID_7F080043 = 0x7F080043;
    public static final int ID_7F080044 = 0x7F080044;
    public static final int ID_7F080045 = 0x7F080045;
    public static final int ID_7F080046 = 0x7F080046;
    public static final int ID_7F080047 = 0x7F080047;
    public static final int ID_7F080048 = 0x7F080048;
    public static final int ID_7F080049 = 0x7F080049;
    public static final int ID_7F08004A = 0x7F08004A;
    public static final int ID_7F08004B = 0x7F08004B;
    public static final int ID_7F08004C = 0x7F08004C;
    public static final int ID_7F08004D = 0x7F08004D;
    public static final int ID_7F08004E = 0x7F08004E;
    public static final int ID_7F08004F = 0x7F08004F;
    public static final int ID_7F080050 = 0x7F080050;
    public static final int ID_7F080051 = 0x7F080051;
    public static final int ID_7F080052 = 0x7F080052;
    public static final int ID_7F080053 = 0x7F080053;
    public static final int ID_7F080054 = 0x7F080054;
    public static final int ID_7F080055 = 0x7F080055;
    public static final int ID_7F080056 = 0x7F080056;
    public static final int ID_7F080057 = 0x7F080057;
    public static final int ID_7F080058 = 0x7F080058;
    public static final int ID_7F080059 = 0x7F080059;
    public static final int ID_7F08005A = 0x7F08005A;
    public static final int ID_7F08005B = 0x7F08005B;
    public static final int ID_7F08005C = 0x7F08005C;
    public static final int ID_7F08005D = 0x7F08005D;
    public static final int ID_7F08005E = 0x7F08005E;
    public static final int ID_7F08005F = 0x7F08005F;
    public static final int ID_7F080060 = 0x7F080060;
    public static final int ID_7F080061 = 0x7F080061;
    /**
     * 0x62 and 0x63 are skipped. The next two runs are 0x64–0x68 and, after skipping 0x69–0x6B,
     * 0x6C–0x71.
     */
    public static final int ID_7F080064 = 0x7F080064;
    public static final int ID_7F080065 = 0x7F080065;
    public static final int ID_7F080066 = 0x7F080066;
    public static final int ID_7F080067 = 0x7F080067;
    public static final int ID_7F080068 = 0x7F080068;
    public static final int ID_7F08006C = 0x7F08006C;
    public static final int ID_7F08006D = 0x7F08006D;
    public static final int ID_7F08006E = 0x7F08006E;
    public static final int ID_7F08006F = 0x7F08006F;
    public static final int ID_7F080070 = 0x7F080070;
    public static final int ID_7F080071 = 0x7F080071;
    /**
     * From here the values are sparse: single constants and short runs such as 0x123–0x129,
     * separated by wide gaps.
     */
    public static final int ID_7F0800C0 = 0x7F0800C0;
    public static final int ID_7F080104 = 0x7F080104;
    public static final int ID_7F080123 = 0x7F080123;
    public static final int ID_7F080124 = 0x7F080124;
    public static final int ID_7F080125 = 0x7F080125;
    public static final int ID_7F080126 = 0x7F080126;
    public static final int ID_7F080127 = 0x7F080127;
    public static final int ID_7F080128 = 0x7F080128;
    public static final int ID_7F080129 = 0x7F080129;
    public static final int ID_7F08012B = 0x7F08012B;
    public static final int ID_7F08012D = 0x7F08012D;
    public static final int ID_7F08012E = 0x7F08012E;
    public static final int ID_7F08012F = 0x7F08012F;
    public static final int ID_7F080130 = 0x7F080130;
    public static final int ID_7F08014C = 0x7F08014C;
    public static final int ID_7F080150 = 0x7F080150;
    public static final int ID_7F080151 = 0x7F080151;
    public static final int ID_7F080152 = 0x7F080152;
    public static final int ID_7F080153 = 0x7F080153;
    public static final int ID_7F080154 = 0x7F080154;
    public static final int ID_7F080155 = 0x7F080155;
    public static final int ID_7F0801F3 = 0x7F0801F3;
    public static final int ID_7F0801F4 = 0x7F0801F4;
    /**
     * The class ends with eight consecutive constants, 0x20D through 0x214. 0x7F080214 is
     * 2131231252 in decimal, the largest value in this class.
     */
    public static final int ID_7F08020D = 0x7F08020D;
    public static final int ID_7F08020E = 0x7F08020E;
    public static final int ID_7F08020F = 0x7F08020F;
    public static final int ID_7F080210 = 0x7F080210;
    public static final int ID_7F080211 = 0x7F080211;
    public static final int ID_7F080212 = 0x7F080212;
    public static final int ID_7F080213 = 0x7F080213;
    public static final int ID_7F080214 = 0x7F080214;

}
