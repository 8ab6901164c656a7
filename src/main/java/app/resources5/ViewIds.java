/*
 * Provides integer ids for view id resources as public static constants. The values share the
 * prefix 7f08, from the base 0x7f080000 = 2131230720. The 08 byte keeps them distinct from the
 * attr, color, dimen and drawable constants, which use 04, 05, 06 and 07.
 */
package app.resources5;

/** View id resources, each named by its hex value. */
public abstract class ViewIds
{
	/**
	 * The first field is not at the base: id_7f080023 is 2131230720 + 35 = 2131230755, and entries
	 * 0x00 to 0x22 have no field here.
	 */
	public static final int id_7f080023 = 2131230755;
	public static final int id_7f080024 = 2131230756;
	public static final int id_7f080025 = 2131230757;
	public static final int id_7f080026 = 2131230758;
	public static final int id_7f080027 = 2131230759;
	public static final int id_7f080028 = 2131230760;
	public static final int id_7f080029 = 2131230761;
	public static final int id_7f08002a = 2131230762;
	public static final int id_7f08002b = 2131230763;
	public static final int id_7f08002c = 2131230764;
	public static final int id_7f08002d = 2131230765;
	public static final int id_7f08002e = 2131230766;
	public static final int id_7f08002f = 2131230767;
	/**
	 * From 7f080023 to 7f080070 the entries are consecutive, so id_7f080030 is 2131230755 + 13 =
	 * 2131230768.
	 */
	public static final int id_7f080030 = 2131230768;
	public static final int id_7f080031 = 2131230769;
	public static final int id_7f080032 = 2131230770;
	public static final int id_7f080033 = 2131230771;
	public static final int id_7f080034 = 2131230772;
	public static final int id_7f080035 = 2131230773;
	public static final int id_7f080036 = 2131230774;
	public static final int id_7f080037 = 2131230775;
	public static final int id_7f080038 = 2131230776;
	public static final int id_7f080039 = 2131230777;
	public static final int id_7f08003a = 2131230778;
	public static final int id_7f08003b = 2131230779;
	public static final int id_7f08003c = 2131230780;
	public static final int id_7f08003d = 2131230781;
	public static final int id_7f08003e = 2131230782;
	public static final int id_7f08003f = 2131230783;
	public static final int id_7f080040 = 2131230784;
	public static final int id_7f080041 = 2131230785;
	public static final int id_7f080042 = 2131230786;
	public static final int id_7f080043 = 2131230787;
	public static final int id_7f080044 = 2131230788;
	public static final int id_7f080045 = 2131230789;
	public static final int id_7f080046 = 2131230790;
	public static final int id_7f080047 = 2131230791;
	public static final int id_7f080048 = 2131230792;
	public static final int id_7f080049 = 2131230793;
	public static final int id_7f08004a = 2131230794;
	public static final int id_7f08004b = 2131230795;
	public static final int id_7f08004c = 2131230796;
	public static final int id_7f08004d = 2131230797;
	public static final int id_7f08004e = 2131230798;
	public static final int id_7f08004f = 2131230799;
	public static final int id_7f080050 = 2131230800;
	public static final int id_7f080051 = 2131230801;
	public static final int id_7f080052 = 2131230802;
	public static final int id_7f080053 = 2131230803;
	public static final int id_7f080054 = 2131230804;
	public static final int id_7f080055 = 2131230805;
	public static final int id_7f080056 = 2131230806;
	public static final int id_7f080057 = 2131230807;
	public static final int id_7f080058 = 2131230808;
	public static final int id_7f080059 = 2131230809;
	public static final int id_7f08005a = 2131230810;
	public static final int id_7f08005b = 2131230811;
	public static final int id_7f08005c = 2131230812;
	public static final int id_7f08005d = 2131230813;
	public static final int id_7f08005e = 2131230814;
	public static final int id_7f08005f = 2131230815;
	public static final int id_7f080060 = 2131230816;
	public static final int id_7f080061 = 2131230817;
	public static final int id_7f080062 = 2131230818;
	public static final int id_7f080063 = 2131230819;
	public static final int id_7f080064 = 2131230820;
	public static final int id_7f080065 = 2131230821;
	public static final int id_7f080066 = 2131230822;
	public static final int id_7f080067 = 2131230823;
	public static final int id_7f080068 = 2131230824;
	public static final int id_7f080069 = 2131230825;
	public static final int id_7f08006a = 2131230826;
	public static final int id_7f08006b = 2131230827;
	public static final int id_7f08006c = 2131230828;
	public static final int id_7f08006d = 2131230829;
	public static final int id_7f08006e = 2131230830;
	public static final int id_7f08006f = 2131230831;
	public static final int id_7f080070 = 2131230832;
	/**
	 * After id_7f080070 (2131230832) the next field is id_7f080087, 0x87 = 135 past the base. That
	 * gives 2131230855, a step of 23.
	 */
	public static final int id_7f080087 = 2131230855;
	public static final int id_7f080088 = 2131230856;
	public static final int id_7f080089 = 2131230857;
	public static final int id_7f08008a = 2131230858;
	/**
	 * 7f08008b and 7f08008c are absent, so the value jumps by three, from 2131230858 to
	 * 2131230861.
	 */
	public static final int id_7f08008d = 2131230861;
	public static final int id_7f08008e = 2131230862;
	public static final int id_7f08008f = 2131230863;
	public static final int id_7f080090 = 2131230864;
	/**
	 * id_7f080157 uses the upper entry byte: 0x157 = 343, giving 2131230720 + 343 = 2131231063.
	 */
	public static final int id_7f080157 = 2131231063;
	public static final int id_7f0801f3 = 2131231219;
	/**
	 * id_7f0801f4 has the largest value here, 2131230720 + 500 = 2131231220. Because these are
	 * compile-time constants, their values are copied into compiled callers, so a change here
	 * needs those callers rebuilt.
	 */
	public static final int id_7f0801f4 = 2131231220;
}
