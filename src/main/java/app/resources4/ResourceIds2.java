/*
 * Declares int constants in the 0x7F0D range, each holding exactly the number spelled in hex by
 * its name, written as hex literals for the first run and as decimal literals afterwards. The ids
 * fall into separate runs with gaps between and inside them, so they cannot be walked by counting
 * up from one id to the next. Being static final with constant initializers, every value is a
 * compile-time constant that the compiler copies into classes that read it, so editing one means
 * recompiling those readers.
 */
package app.resources4;

/**
 * Holds nothing but constants; being abstract, it cannot be instantiated, so its fields are read
 * through the class name.
 */
public abstract class ResourceIds2 {
	/**
	 * This first run uses hex literals, so each value can be checked against its name by eye; the
	 * leading 0x7F byte keeps every value below Integer.MAX_VALUE, so none turns negative.
	 */
	public static final int ID_7F0D0000 = 0x7f0d0000;
	public static final int ID_7F0D0001 = 0x7f0d0001;
	public static final int ID_7F0D0002 = 0x7f0d0002;
	public static final int ID_7F0D0003 = 0x7f0d0003;
	public static final int ID_7F0D0004 = 0x7f0d0004;
	public static final int ID_7F0D0005 = 0x7f0d0005;
	public static final int ID_7F0D0006 = 0x7f0d0006;
	public static final int ID_7F0D0007 = 0x7f0d0007;
	public static final int ID_7F0D0008 = 0x7f0d0008;
	public static final int ID_7F0D0009 = 0x7f0d0009;
	public static final int ID_7F0D000A = 0x7f0d000a;
	public static final int ID_7F0D000B = 0x7f0d000b;
	public static final int ID_7F0D000C = 0x7f0d000c;
	public static final int ID_7F0D000D = 0x7f0d000d;
	public static final int ID_7F0D000E = 0x7f0d000e;
	public static final int ID_7F0D000F = 0x7f0d000f;
	public static final int ID_7F0D0010 = 0x7f0d0010;
	public static final int ID_7F0D0011 = 0x7f0d0011;
	public static final int ID_7F0D0012 = 0x7f0d0012;
	public static final int ID_7F0D0013 = 0x7f0d0013;
	public static final int ID_7F0D0014 = 0x7f0d0014;
	public static final int ID_7F0D0015 = 0x7f0d0015;
	public static final int ID_7F0D0016 = 0x7f0d0016;
	public static final int ID_7F0D0017 = 0x7f0d0017;
	public static final int ID_7F0D0018 = 0x7f0d0018;
	public static final int ID_7F0D0019 = 0x7f0d0019;
	public static final int ID_7F0D001A = 0x7f0d001a;
	public static final int ID_7F0D001B = 0x7f0d001b;
	/**
	 * From here on, values are written in decimal but still equal the name: 0x7F0D0150 is the base
	 * 0x7F0D0000 (2131558400) plus 0x150 (336), which gives 2131558736.
	 */
	public static final int ID_7F0D0150 = 2131558736;
	public static final int ID_7F0D0151 = 2131558737;
	public static final int ID_7F0D0152 = 2131558738;
	public static final int ID_7F0D0153 = 2131558739;
	public static final int ID_7F0D0154 = 2131558740;
	public static final int ID_7F0D0155 = 2131558741;
	public static final int ID_7F0D0156 = 2131558742;
	public static final int ID_7F0D0157 = 2131558743;
	public static final int ID_7F0D0158 = 2131558744;
	public static final int ID_7F0D0159 = 2131558745;
	public static final int ID_7F0D015A = 2131558746;
	public static final int ID_7F0D015B = 2131558747;
	public static final int ID_7F0D015C = 2131558748;
	public static final int ID_7F0D015D = 2131558749;
	public static final int ID_7F0D015E = 2131558750;
	public static final int ID_7F0D015F = 2131558751;
	/**
	 * The ids jump from 0x15F to 0x2A1; 0x2A1 is 673, and 2131558400 plus 673 gives 2131559073.
	 */
	public static final int ID_7F0D02A1 = 2131559073;
	public static final int ID_7F0D02A2 = 2131559074;
	public static final int ID_7F0D02A3 = 2131559075;
	public static final int ID_7F0D02A4 = 2131559076;
	public static final int ID_7F0D02A5 = 2131559077;
	public static final int ID_7F0D02A6 = 2131559078;
	public static final int ID_7F0D02A7 = 2131559079;
	public static final int ID_7F0D02A8 = 2131559080;
	public static final int ID_7F0D02A9 = 2131559081;
	public static final int ID_7F0D02AA = 2131559082;
	public static final int ID_7F0D02AB = 2131559083;
	public static final int ID_7F0D02AC = 2131559084;
	public static final int ID_7F0D02AD = 2131559085;
	public static final int ID_7F0D02AE = 2131559086;
	/**
	 * 0x7F0D02AF and 0x7F0D02B0 have no constant, so arithmetic on neighbouring ids would land on
	 * undeclared values.
	 */
	public static final int ID_7F0D02B1 = 2131559089;
	public static final int ID_7F0D02B2 = 2131559090;
	public static final int ID_7F0D02B3 = 2131559091;
	public static final int ID_7F0D02B4 = 2131559092;
	public static final int ID_7F0D02B5 = 2131559093;
	public static final int ID_7F0D02B6 = 2131559094;
	public static final int ID_7F0D02B7 = 2131559095;
	public static final int ID_7F0D02B8 = 2131559096;
	public static final int ID_7F0D02B9 = 2131559097;
	public static final int ID_7F0D02BA = 2131559098;
	public static final int ID_7F0D02BB = 2131559099;
	public static final int ID_7F0D02BC = 2131559100;
	public static final int ID_7F0D02BD = 2131559101;
	public static final int ID_7F0D02BE = 2131559102;
	public static final int ID_7F0D02BF = 2131559103;
	public static final int ID_7F0D02C0 = 2131559104;
	public static final int ID_7F0D02C1 = 2131559105;
	public static final int ID_7F0D02C2 = 2131559106;
	public static final int ID_7F0D02C3 = 2131559107;
	public static final int ID_7F0D02C4 = 2131559108;
	public static final int ID_7F0D02C5 = 2131559109;
	public static final int ID_7F0D02C6 = 2131559110;
	public static final int ID_7F0D02C7 = 2131559111;
	public static final int ID_7F0D02C8 = 2131559112;
	public static final int ID_7F0D02C9 = 2131559113;
	public static final int ID_7F0D02CA = 2131559114;
	public static final int ID_7F0D02CB = 2131559115;
	public static final int ID_7F0D02CC = 2131559116;
	public static final int ID_7F0D02CD = 2131559117;
	public static final int ID_7F0D02CE = 2131559118;
	public static final int ID_7F0D02CF = 2131559119;
	/**
	 * After 0x2CF, the next declared id is 0x2D6 (726 above the base, giving 2131559126); 0x2D0
	 * through 0x2D5 are not declared.
	 */
	public static final int ID_7F0D02D6 = 2131559126;
	public static final int ID_7F0D02D7 = 2131559127;
	/**
	 * 0x2D8 through 0x2DA are skipped as well.
	 */
	public static final int ID_7F0D02DB = 2131559131;
	public static final int ID_7F0D02DC = 2131559132;
	/**
	 * The last run starts at 0x527, which is 1319 above the base, giving 2131559719; 0x52A through
	 * 0x52D are skipped just below.
	 */
	public static final int ID_7F0D0527 = 2131559719;
	public static final int ID_7F0D0528 = 2131559720;
	public static final int ID_7F0D0529 = 2131559721;
	public static final int ID_7F0D052E = 2131559726;
	public static final int ID_7F0D052F = 2131559727;
	public static final int ID_7F0D0530 = 2131559728;
	public static final int ID_7F0D0531 = 2131559729;
	public static final int ID_7F0D0532 = 2131559730;
	public static final int ID_7F0D0533 = 2131559731;
	public static final int ID_7F0D0534 = 2131559732;
	public static final int ID_7F0D0535 = 2131559733;
	public static final int ID_7F0D0536 = 2131559734;
	public static final int ID_7F0D0537 = 2131559735;
	public static final int ID_7F0D0538 = 2131559736;
	public static final int ID_7F0D0539 = 2131559737;
	public static final int ID_7F0D053A = 2131559738;
	public static final int ID_7F0D053B = 2131559739;
	public static final int ID_7F0D053C = 2131559740;
	/**
	 * The final constant, 0x53D, is 1341 above the base, giving 2131559741.
	 */
	public static final int ID_7F0D053D = 2131559741;
}
