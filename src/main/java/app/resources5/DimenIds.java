/*
 * Provides integer ids for dimension resources as public static constants. The base is 0x7f060000
 * = 2131099648, so dimen_7f060000 holds exactly that and every other field adds the low 16 bits of
 * its name. The second byte, 06, keeps these values apart from the other id groups, whose
 * constants use 04, 05, 07 and 08.
 */
package app.resources5;

/** Dimension resource ids, each named by its hex value. */
public abstract class DimenIds
{
	/**
	 * From dimen_7f060000 to dimen_7f06001a the entries are consecutive. Within that run the value
	 * is 2131099648 plus the hex offset, so dimen_7f060010 is 2131099648 + 16 = 2131099664.
	 */
	public static final int dimen_7f060000 = 2131099648;
	public static final int dimen_7f060001 = 2131099649;
	public static final int dimen_7f060002 = 2131099650;
	public static final int dimen_7f060003 = 2131099651;
	public static final int dimen_7f060004 = 2131099652;
	public static final int dimen_7f060005 = 2131099653;
	public static final int dimen_7f060006 = 2131099654;
	public static final int dimen_7f060007 = 2131099655;
	public static final int dimen_7f060008 = 2131099656;
	public static final int dimen_7f060009 = 2131099657;
	public static final int dimen_7f06000a = 2131099658;
	public static final int dimen_7f06000b = 2131099659;
	public static final int dimen_7f06000c = 2131099660;
	public static final int dimen_7f06000d = 2131099661;
	public static final int dimen_7f06000e = 2131099662;
	public static final int dimen_7f06000f = 2131099663;
	public static final int dimen_7f060010 = 2131099664;
	public static final int dimen_7f060011 = 2131099665;
	public static final int dimen_7f060012 = 2131099666;
	public static final int dimen_7f060013 = 2131099667;
	public static final int dimen_7f060014 = 2131099668;
	public static final int dimen_7f060015 = 2131099669;
	public static final int dimen_7f060016 = 2131099670;
	public static final int dimen_7f060017 = 2131099671;
	public static final int dimen_7f060018 = 2131099672;
	public static final int dimen_7f060019 = 2131099673;
	public static final int dimen_7f06001a = 2131099674;
	/**
	 * Entries 7f06001b and 7f06001c have no field, so the value jumps from 2131099674 to
	 * 2131099677 here. Offsets counted from earlier fields no longer line up with the order of the
	 * fields.
	 */
	public static final int dimen_7f06001d = 2131099677;
	public static final int dimen_7f06001e = 2131099678;
	public static final int dimen_7f06001f = 2131099679;
	public static final int dimen_7f060020 = 2131099680;
	public static final int dimen_7f060023 = 2131099683;
	public static final int dimen_7f060024 = 2131099684;
	public static final int dimen_7f060025 = 2131099685;
	public static final int dimen_7f060026 = 2131099686;
	public static final int dimen_7f060027 = 2131099687;
	public static final int dimen_7f060028 = 2131099688;
	public static final int dimen_7f06002e = 2131099694;
	public static final int dimen_7f06002f = 2131099695;
	/**
	 * After dimen_7f06002f (2131099695) the next field is at entry 7f060079, 0x79 = 121 past the
	 * base. That gives 2131099769, a jump of 74.
	 */
	public static final int dimen_7f060079 = 2131099769;
	public static final int dimen_7f06007a = 2131099770;
	public static final int dimen_7f06007b = 2131099771;
	public static final int dimen_7f06007c = 2131099772;
	public static final int dimen_7f060081 = 2131099777;
	public static final int dimen_7f060082 = 2131099778;
	public static final int dimen_7f060083 = 2131099779;
	public static final int dimen_7f060084 = 2131099780;
	public static final int dimen_7f0600b0 = 2131099824;
	public static final int dimen_7f0600b1 = 2131099825;
	public static final int dimen_7f0600b7 = 2131099831;
	public static final int dimen_7f0600b8 = 2131099832;
	public static final int dimen_7f0600b9 = 2131099833;
	public static final int dimen_7f0600bb = 2131099835;
	public static final int dimen_7f0600bc = 2131099836;
	public static final int dimen_7f0600bd = 2131099837;
	public static final int dimen_7f0600be = 2131099838;
	public static final int dimen_7f0600bf = 2131099839;
	public static final int dimen_7f0600c0 = 2131099840;
	public static final int dimen_7f0600c1 = 2131099841;
	public static final int dimen_7f0600c2 = 2131099842;
	public static final int dimen_7f0600c3 = 2131099843;
	/**
	 * dimen_7f060114 uses the upper entry byte: 0x114 = 276, so its value is 2131099648 + 276 =
	 * 2131099924, and the 06 byte is unchanged.
	 */
	public static final int dimen_7f060114 = 2131099924;
	public static final int dimen_7f060115 = 2131099925;
	public static final int dimen_7f060117 = 2131099927;
	public static final int dimen_7f060118 = 2131099928;
	public static final int dimen_7f060119 = 2131099929;
	public static final int dimen_7f06011a = 2131099930;
	public static final int dimen_7f06011b = 2131099931;
	public static final int dimen_7f06011c = 2131099932;
	public static final int dimen_7f06011e = 2131099934;
	public static final int dimen_7f06011f = 2131099935;
	public static final int dimen_7f060120 = 2131099936;
	public static final int dimen_7f060121 = 2131099937;
	public static final int dimen_7f060122 = 2131099938;
	public static final int dimen_7f060123 = 2131099939;
	public static final int dimen_7f060126 = 2131099942;
	public static final int dimen_7f060127 = 2131099943;
	public static final int dimen_7f060128 = 2131099944;
	public static final int dimen_7f060129 = 2131099945;
	public static final int dimen_7f06012a = 2131099946;
	public static final int dimen_7f06012b = 2131099947;
	/**
	 * The last two fields sit far beyond the rest: 0x1b8 = 440 gives 2131099648 + 440 =
	 * 2131100088, which is 141 above dimen_7f06012b. As static final constants they are copied
	 * into callers at compile time, so changing one means rebuilding every class that reads it.
	 */
	public static final int dimen_7f0601b8 = 2131100088;
	public static final int dimen_7f0601b9 = 2131100089;
}
