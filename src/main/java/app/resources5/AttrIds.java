/*
 * Provides integer ids for attribute resources as public static constants, so other code can use a
 * named field instead of a bare number. The decimal value of each field equals the hex in its
 * name: attr_7f040003 holds 2130968579, which is 0x7f000000 (2130706432) plus 0x040000 (262144)
 * plus 3. In every field the top byte is 7f and the next byte is 04, and only the low 16 bits
 * differ from field to field. The class is abstract and has no instance members, so it serves only
 * as a namespace, and nothing needs calling or setting up before the constants are read.
 */
package app.resources5;

/** Attribute resource ids, each named by its hex value. */
public abstract class AttrIds
{
	/**
	 * Each field is static final with a constant initializer, which makes it a compile-time
	 * constant. Java copies the number into every class that reads it, so editing a value here
	 * does not reach already compiled callers until they are rebuilt. For the same reason these
	 * fields can serve as case labels in a switch, where two fields with equal values would be a
	 * compile error.
	 */
	public static final int attr_7f040003 = 2130968579;
	public static final int attr_7f040004 = 2130968580;
	public static final int attr_7f040005 = 2130968581;
	public static final int attr_7f040006 = 2130968582;
	public static final int attr_7f040007 = 2130968583;
	/**
	 * Within the unbroken run that starts at attr_7f040003, the value rises by one for each hex
	 * step, so attr_7f040008 is 2130968579 + 5 = 2130968584. This holds only inside runs with no
	 * gap.
	 */
	public static final int attr_7f040008 = 2130968584;
	public static final int attr_7f040009 = 2130968585;
	public static final int attr_7f04000a = 2130968586;
	public static final int attr_7f04000b = 2130968587;
	/**
	 * Hex letters continue the count after 9: 7f04000c is three entries past 7f040009, so its
	 * value is 2130968585 + 3 = 2130968588.
	 */
	public static final int attr_7f04000c = 2130968588;
	public static final int attr_7f04000d = 2130968589;
	public static final int attr_7f04000e = 2130968590;
	public static final int attr_7f04000f = 2130968591;
	/**
	 * Moving from 7f04000f to 7f040010 is still a single step, from 2130968591 to 2130968592,
	 * because hex 0f plus 1 is 10. The decimal value does not roll over at the same place as the
	 * hex name.
	 */
	public static final int attr_7f040010 = 2130968592;
	public static final int attr_7f040011 = 2130968593;
	public static final int attr_7f040012 = 2130968594;
	public static final int attr_7f040013 = 2130968595;
	public static final int attr_7f040014 = 2130968596;
	public static final int attr_7f040015 = 2130968597;
	public static final int attr_7f040016 = 2130968598;
	public static final int attr_7f040017 = 2130968599;
	public static final int attr_7f040018 = 2130968600;
	public static final int attr_7f040019 = 2130968601;
	public static final int attr_7f04001a = 2130968602;
	public static final int attr_7f04001b = 2130968603;
	public static final int attr_7f04001c = 2130968604;
	public static final int attr_7f04001d = 2130968605;
	public static final int attr_7f04001e = 2130968606;
	public static final int attr_7f04001f = 2130968607;
	public static final int attr_7f040020 = 2130968608;
	public static final int attr_7f040021 = 2130968609;
	public static final int attr_7f040022 = 2130968610;
	public static final int attr_7f040023 = 2130968611;
	public static final int attr_7f040024 = 2130968612;
	/**
	 * This is the first gap after the start: no field holds 7f040025 (2130968613). So
	 * attr_7f040026 is 2130968612 + 2 = 2130968614, and an id cannot be found by adding an offset
	 * to a neighbour across this point.
	 */
	public static final int attr_7f040026 = 2130968614;
	public static final int attr_7f040028 = 2130968616;
	/**
	 * 7f040029 and 7f04002a are also absent, so the value jumps from 2130968616 to 2130968619, a
	 * step of three.
	 */
	public static final int attr_7f04002b = 2130968619;
	public static final int attr_7f04002c = 2130968620;
	public static final int attr_7f04002d = 2130968621;
	public static final int attr_7f04002e = 2130968622;
	public static final int attr_7f040033 = 2130968627;
	public static final int attr_7f040035 = 2130968629;
	/**
	 * The step from attr_7f040035 (2130968629) to attr_7f040045 (2130968645) is 16, which is 0x10
	 * in the entry bits.
	 */
	public static final int attr_7f040045 = 2130968645;
	public static final int attr_7f040046 = 2130968646;
	public static final int attr_7f040049 = 2130968649;
	public static final int attr_7f04004a = 2130968650;
	public static final int attr_7f04004b = 2130968651;
	public static final int attr_7f04004c = 2130968652;
	public static final int attr_7f04004d = 2130968653;
	public static final int attr_7f04004e = 2130968654;
	public static final int attr_7f040050 = 2130968656;
	public static final int attr_7f040057 = 2130968663;
	public static final int attr_7f040058 = 2130968664;
	public static final int attr_7f040059 = 2130968665;
	public static final int attr_7f04005a = 2130968666;
	public static final int attr_7f04005e = 2130968670;
	/**
	 * Entries grow sparser from here. attr_7f040074 is 0x74 = 116 past the base 2130968576, giving
	 * 2130968692, while its neighbours sit at entries 0x5e and 0x85.
	 */
	public static final int attr_7f040074 = 2130968692;
	public static final int attr_7f040085 = 2130968709;
	public static final int attr_7f040086 = 2130968710;
	public static final int attr_7f040087 = 2130968711;
	public static final int attr_7f040088 = 2130968712;
	public static final int attr_7f040089 = 2130968713;
	public static final int attr_7f04008a = 2130968714;
	public static final int attr_7f04008b = 2130968715;
	public static final int attr_7f04008c = 2130968716;
	public static final int attr_7f04008d = 2130968717;
	public static final int attr_7f04008f = 2130968719;
	public static final int attr_7f040090 = 2130968720;
	public static final int attr_7f040091 = 2130968721;
	public static final int attr_7f040092 = 2130968722;
	/**
	 * attr_7f040092 (2130968722) is followed by attr_7f0400ae (2130968750), a gap of 28, since
	 * 0xae minus 0x92 is 174 minus 146.
	 */
	public static final int attr_7f0400ae = 2130968750;
	public static final int attr_7f0400af = 2130968751;
	public static final int attr_7f0400b0 = 2130968752;
	public static final int attr_7f0400b1 = 2130968753;
	public static final int attr_7f0400ba = 2130968762;
	public static final int attr_7f0400de = 2130968798;
	public static final int attr_7f0400e5 = 2130968805;
	public static final int attr_7f0400e6 = 2130968806;
	public static final int attr_7f0400e7 = 2130968807;
	public static final int attr_7f0400ec = 2130968812;
	public static final int attr_7f0400ed = 2130968813;
	public static final int attr_7f0400ee = 2130968814;
	public static final int attr_7f0400ef = 2130968815;
	public static final int attr_7f0400f0 = 2130968816;
	public static final int attr_7f0400f1 = 2130968817;
	public static final int attr_7f0400f2 = 2130968818;
	public static final int attr_7f0400f3 = 2130968819;
	public static final int attr_7f0400fa = 2130968826;
	public static final int attr_7f0400fb = 2130968827;
	/**
	 * Past 7f0400ff the entry number uses its upper byte, as in 7f040102: 2130968576 + 258 =
	 * 2130968834. The 04 byte stays the same, because the entry part is 16 bits wide and can reach
	 * 0xffff before touching it.
	 */
	public static final int attr_7f040102 = 2130968834;
	public static final int attr_7f040103 = 2130968835;
	public static final int attr_7f04010c = 2130968844;
	/**
	 * The six fields from attr_7f040112 to attr_7f040117 are consecutive, holding 2130968850
	 * through 2130968855.
	 */
	public static final int attr_7f040112 = 2130968850;
	public static final int attr_7f040113 = 2130968851;
	public static final int attr_7f040114 = 2130968852;
	public static final int attr_7f040115 = 2130968853;
	public static final int attr_7f040116 = 2130968854;
	public static final int attr_7f040117 = 2130968855;
	public static final int attr_7f040121 = 2130968865;
	public static final int attr_7f04013f = 2130968895;
	public static final int attr_7f04014b = 2130968907;
	public static final int attr_7f040156 = 2130968918;
	public static final int attr_7f04015b = 2130968923;
	public static final int attr_7f04015c = 2130968924;
	public static final int attr_7f040160 = 2130968928;
	public static final int attr_7f040161 = 2130968929;
	public static final int attr_7f040162 = 2130968930;
	public static final int attr_7f040163 = 2130968931;
	public static final int attr_7f040164 = 2130968932;
	public static final int attr_7f040169 = 2130968937;
	public static final int attr_7f04016a = 2130968938;
	public static final int attr_7f04016d = 2130968941;
	public static final int attr_7f04016f = 2130968943;
	public static final int attr_7f040172 = 2130968946;
	public static final int attr_7f040173 = 2130968947;
	public static final int attr_7f040174 = 2130968948;
	public static final int attr_7f040175 = 2130968949;
	public static final int attr_7f040176 = 2130968950;
	public static final int attr_7f040177 = 2130968951;
	public static final int attr_7f040179 = 2130968953;
	public static final int attr_7f04017a = 2130968954;
	public static final int attr_7f04017d = 2130968957;
	public static final int attr_7f04017e = 2130968958;
	public static final int attr_7f040183 = 2130968963;
	public static final int attr_7f040184 = 2130968964;
	public static final int attr_7f040187 = 2130968967;
	/**
	 * Values stay below Integer.MAX_VALUE (2147483647, hex 7fffffff) because the top byte is 7f.
	 * Each one is therefore a positive int that needs no long or cast, whereas a top byte of 80 or
	 * more would come out negative in a Java int.
	 */
	public static final int attr_7f0401a5 = 2130968997;
	public static final int attr_7f0401c0 = 2130969024;
	public static final int attr_7f0401d7 = 2130969047;
	public static final int attr_7f0401e1 = 2130969057;
	public static final int attr_7f0401e7 = 2130969063;
	public static final int attr_7f0401ea = 2130969066;
	public static final int attr_7f0401f1 = 2130969073;
	public static final int attr_7f0401f8 = 2130969080;
	public static final int attr_7f0401fe = 2130969086;
	public static final int attr_7f0401ff = 2130969087;
	public static final int attr_7f040202 = 2130969090;
	public static final int attr_7f04020c = 2130969100;
	public static final int attr_7f04020d = 2130969101;
	public static final int attr_7f04020e = 2130969102;
	public static final int attr_7f040213 = 2130969107;
	public static final int attr_7f04021a = 2130969114;
	public static final int attr_7f040220 = 2130969120;
	public static final int attr_7f040223 = 2130969123;
	public static final int attr_7f04022e = 2130969134;
	/**
	 * attr_7f04024e is 0x24e = 590 past the base, so 2130968576 + 590 = 2130969166. The next
	 * field, attr_7f040254, lies six entries further on at 2130969172.
	 */
	public static final int attr_7f04024e = 2130969166;
	public static final int attr_7f040254 = 2130969172;
	public static final int attr_7f0402a0 = 2130969248;
	/**
	 * From 7f0402a3 through 7f0402b1 the entries are consecutive, each adding exactly 1, so
	 * attr_7f0402b1 is 2130969251 + 14 = 2130969265.
	 */
	public static final int attr_7f0402a3 = 2130969251;
	public static final int attr_7f0402a4 = 2130969252;
	public static final int attr_7f0402a5 = 2130969253;
	public static final int attr_7f0402a6 = 2130969254;
	public static final int attr_7f0402a7 = 2130969255;
	public static final int attr_7f0402a8 = 2130969256;
	public static final int attr_7f0402a9 = 2130969257;
	public static final int attr_7f0402aa = 2130969258;
	public static final int attr_7f0402ab = 2130969259;
	public static final int attr_7f0402ac = 2130969260;
	public static final int attr_7f0402ad = 2130969261;
	public static final int attr_7f0402ae = 2130969262;
	public static final int attr_7f0402af = 2130969263;
	public static final int attr_7f0402b0 = 2130969264;
	public static final int attr_7f0402b1 = 2130969265;
	public static final int attr_7f0402b4 = 2130969268;
	public static final int attr_7f0402b5 = 2130969269;
	/**
	 * attr_7f0402e5 stands alone: 0x2e5 = 741, so its value is 2130968576 + 741 = 2130969317,
	 * which is 48 above attr_7f0402b5.
	 */
	public static final int attr_7f0402e5 = 2130969317;
	public static final int attr_7f0402ee = 2130969326;
	public static final int attr_7f0402ef = 2130969327;
	public static final int attr_7f04031d = 2130969373;
	public static final int attr_7f04031f = 2130969375;
	public static final int attr_7f040320 = 2130969376;
	public static final int attr_7f040322 = 2130969378;
	public static final int attr_7f04032c = 2130969388;
	public static final int attr_7f040336 = 2130969398;
	public static final int attr_7f040338 = 2130969400;
	public static final int attr_7f04033a = 2130969402;
	public static final int attr_7f04033d = 2130969405;
	public static final int attr_7f04033e = 2130969406;
	public static final int attr_7f040340 = 2130969408;
	public static final int attr_7f040341 = 2130969409;
	public static final int attr_7f040342 = 2130969410;
	public static final int attr_7f04035d = 2130969437;
	public static final int attr_7f04035e = 2130969438;
	public static final int attr_7f04035f = 2130969439;
	public static final int attr_7f04036e = 2130969454;
	public static final int attr_7f040371 = 2130969457;
	public static final int attr_7f040372 = 2130969458;
	public static final int attr_7f040376 = 2130969462;
	public static final int attr_7f040377 = 2130969463;
	public static final int attr_7f040379 = 2130969465;
	public static final int attr_7f04037b = 2130969467;
	public static final int attr_7f04037c = 2130969468;
	public static final int attr_7f04037d = 2130969469;
	/**
	 * 7f040399 through 7f04039b are consecutive, at 2130969497 to 2130969499. The next field,
	 * 7f0403a0, is five further on at 2130969504.
	 */
	public static final int attr_7f040399 = 2130969497;
	public static final int attr_7f04039a = 2130969498;
	public static final int attr_7f04039b = 2130969499;
	public static final int attr_7f0403a0 = 2130969504;
	public static final int attr_7f0403a4 = 2130969508;
	public static final int attr_7f0403a5 = 2130969509;
	public static final int attr_7f0403b3 = 2130969523;
	public static final int attr_7f0403b5 = 2130969525;
	public static final int attr_7f0403b9 = 2130969529;
	public static final int attr_7f0403ba = 2130969530;
	public static final int attr_7f0403bc = 2130969532;
	public static final int attr_7f0403c6 = 2130969542;
	public static final int attr_7f0403c7 = 2130969543;
	public static final int attr_7f0403c8 = 2130969544;
	public static final int attr_7f0403d0 = 2130969552;
	public static final int attr_7f0403d6 = 2130969558;
	public static final int attr_7f0403df = 2130969567;
	public static final int attr_7f0403eb = 2130969579;
	public static final int attr_7f0403ec = 2130969580;
	public static final int attr_7f0403ed = 2130969581;
	public static final int attr_7f0403ef = 2130969583;
	public static final int attr_7f0403f0 = 2130969584;
	public static final int attr_7f0403f1 = 2130969585;
	public static final int attr_7f0403f5 = 2130969589;
	public static final int attr_7f0403f9 = 2130969593;
	public static final int attr_7f0403fa = 2130969594;
	public static final int attr_7f0403fd = 2130969597;
	public static final int attr_7f0403fe = 2130969598;
	/**
	 * attr_7f040423 is 0x423 = 1059 past the base: 2130968576 + 1059 = 2130969635.
	 */
	public static final int attr_7f040423 = 2130969635;
	public static final int attr_7f04042e = 2130969646;
	public static final int attr_7f040430 = 2130969648;
	public static final int attr_7f040431 = 2130969649;
	public static final int attr_7f040432 = 2130969650;
	public static final int attr_7f040434 = 2130969652;
	public static final int attr_7f040435 = 2130969653;
	public static final int attr_7f040436 = 2130969654;
	public static final int attr_7f040437 = 2130969655;
	public static final int attr_7f04043f = 2130969663;
	public static final int attr_7f040440 = 2130969664;
	public static final int attr_7f040446 = 2130969670;
	public static final int attr_7f040452 = 2130969682;
	public static final int attr_7f040454 = 2130969684;
	public static final int attr_7f04045a = 2130969690;
	public static final int attr_7f04045b = 2130969691;
	public static final int attr_7f04045c = 2130969692;
	public static final int attr_7f040460 = 2130969696;
	public static final int attr_7f040461 = 2130969697;
	public static final int attr_7f040462 = 2130969698;
	public static final int attr_7f040464 = 2130969700;
	public static final int attr_7f040465 = 2130969701;
	public static final int attr_7f040466 = 2130969702;
	/**
	 * From 7f04046a to 7f040472 the entries run without a gap, nine values from 2130969706 to
	 * 2130969714.
	 */
	public static final int attr_7f04046a = 2130969706;
	public static final int attr_7f04046b = 2130969707;
	public static final int attr_7f04046c = 2130969708;
	public static final int attr_7f04046d = 2130969709;
	public static final int attr_7f04046e = 2130969710;
	public static final int attr_7f04046f = 2130969711;
	public static final int attr_7f040470 = 2130969712;
	public static final int attr_7f040471 = 2130969713;
	public static final int attr_7f040472 = 2130969714;
	public static final int attr_7f040474 = 2130969716;
	public static final int attr_7f040475 = 2130969717;
	public static final int attr_7f040476 = 2130969718;
	public static final int attr_7f040477 = 2130969719;
	public static final int attr_7f040479 = 2130969721;
	public static final int attr_7f04047d = 2130969725;
	public static final int attr_7f040484 = 2130969732;
	public static final int attr_7f040485 = 2130969733;
	/**
	 * After attr_7f040485 (2130969733) the next field is attr_7f0404b3 (2130969779), 46 entries
	 * further on.
	 */
	public static final int attr_7f0404b3 = 2130969779;
	public static final int attr_7f0404b9 = 2130969785;
	public static final int attr_7f0404c3 = 2130969795;
	public static final int attr_7f0404c4 = 2130969796;
	public static final int attr_7f0404c5 = 2130969797;
	public static final int attr_7f0404c6 = 2130969798;
	public static final int attr_7f0404c7 = 2130969799;
	public static final int attr_7f0404c8 = 2130969800;
	public static final int attr_7f0404c9 = 2130969801;
	public static final int attr_7f0404ca = 2130969802;
	public static final int attr_7f0404cb = 2130969803;
	/**
	 * attr_7f0404cc has the largest value here, 2130968576 + 0x4cc (1228) = 2130969804. The run
	 * from 7f0404c3 up to it has no gaps and holds ten consecutive values.
	 */
	public static final int attr_7f0404cc = 2130969804;
}
