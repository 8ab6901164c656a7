/*
 * Defines int resource ids as public static final fields of a class that is never instantiated,
 * each named by the hexadecimal form of its own value, so ID_7F070000 holds 0x7F070000, which is
 * 2131165184. Most fields take their value at declaration and so are compile-time constants; the
 * rest are blank finals that get their value in the static block at the end of the class. Both
 * kinds read the same once the class is initialized. They differ in that only the inline ones can
 * serve as switch case labels or annotation values, and only they are copied into callers' class
 * files when those callers compile.
 */
package app.resources4;

/** Resource id constants of type 0x7F07. */
public abstract class ResourceIdsA {

    /**
     * Worked value: 0x7F000000 is 2130706432 and 0x070000 is 458752, so the sum is 2131165184, the
     * same number as in the name. From here to ID_7F070034 each field is one more than the last,
     * so an entry's value is 2131165184 plus the low four hex digits of its name.
     */
    public static final int ID_7F070000 = 2131165184;
    public static final int ID_7F070001 = 2131165185;
    public static final int ID_7F070002 = 2131165186;
    public static final int ID_7F070003 = 2131165187;
    public static final int ID_7F070004 = 2131165188;
    public static final int ID_7F070005 = 2131165189;
    public static final int ID_7F070006 = 2131165190;
    public static final int ID_7F070007 = 2131165191;
    public static final int ID_7F070008 = 2131165192;
    public static final int ID_7F070009 = 2131165193;
    public static final int ID_7F07000A = 2131165194;
    public static final int ID_7F07000B = 2131165195;
    public static final int ID_7F07000C = 2131165196;
    public static final int ID_7F07000D = 2131165197;
    public static final int ID_7F07000E = 2131165198;
    public static final int ID_7F07000F = 2131165199;
    public static final int ID_7F070010 = 2131165200;
    public static final int ID_7F070011 = 2131165201;
    public static final int ID_7F070012 = 2131165202;
    public static final int ID_7F070013 = 2131165203;
    public static final int ID_7F070014 = 2131165204;
    public static final int ID_7F070015 = 2131165205;
    public static final int ID_7F070016 = 2131165206;
    public static final int ID_7F070017 = 2131165207;
    public static final int ID_7F070018 = 2131165208;
    public static final int ID_7F070019 = 2131165209;
    public static final int ID_7F07001A = 2131165210;
    public static final int ID_7F07001B = 2131165211;
    public static final int ID_7F07001C = 2131165212;
    public static final int ID_7F07001D = 2131165213;
    public static final int ID_7F07001E = 2131165214;
    public static final int ID_7F07001F = 2131165215;
    public static final int ID_7F070020 = 2131165216;
    public static final int ID_7F070021 = 2131165217;
    public static final int ID_7F070022 = 2131165218;
    public static final int ID_7F070023 = 2131165219;
    public static final int ID_7F070024 = 2131165220;
    public static final int ID_7F070025 = 2131165221;
    public static final int ID_7F070026 = 2131165222;
    public static final int ID_7F070027 = 2131165223;
    public static final int ID_7F070028 = 2131165224;
    public static final int ID_7F070029 = 2131165225;
    public static final int ID_7F07002A = 2131165226;
    public static final int ID_7F07002B = 2131165227;
    public static final int ID_7F07002C = 2131165228;
    public static final int ID_7F07002D = 2131165229;
    public static final int ID_7F07002E = 2131165230;
    public static final int ID_7F07002F = 2131165231;
    public static final int ID_7F070030 = 2131165232;
    public static final int ID_7F070031 = 2131165233;
    public static final int ID_7F070032 = 2131165234;
    public static final int ID_7F070033 = 2131165235;
    /**
     * The run that rises by one ends here at 0x34, which is 2131165236. The declarations after it
     * no longer rise in order.
     */
    public static final int ID_7F070034 = 2131165236;
    /**
     * From here the fields are declared in rows that cut across separate ranges of values, such as
     * 0x75, 0x14A, 0x184, 0x1B8, 0x1EC, 0x220 and 0x28A. Declaration order has no effect on any
     * value, because no initializer reads another field. Moving a line is therefore harmless, so
     * long as its initializer, or its assignment in the static block, moves with it.
     */
    public static final int ID_7F070075 = 2131165301;
    public static final int ID_7F07014A = 2131165514;
    public static final int ID_7F070184 = 2131165572;
    /**
     * Blank final: its value, 2131165624 (0x7F0701B8), is set in the static block. Code that reads
     * it gets the value from this class at run time, and that read triggers class initialization.
     * Because it is not a constant expression, the compiler rejects it as a case label.
     */
    public static final int ID_7F0701B8;
    public static final int ID_7F0701EC = 2131165676;
    public static final int ID_7F070220 = 2131165728;
    public static final int ID_7F07028A = 2131165834;
    public static final int ID_7F070035 = 2131165237;
    public static final int ID_7F070076 = 2131165302;
    /**
     * Blank final set in the static block to 2131165515, which is 0x7F070000 plus 0x14B (331).
     */
    public static final int ID_7F07014B;
    public static final int ID_7F070185 = 2131165573;
    public static final int ID_7F0701B9 = 2131165625;
    public static final int ID_7F0701ED = 2131165677;
    public static final int ID_7F070221 = 2131165729;
    public static final int ID_7F07028B = 2131165835;
    public static final int ID_7F070036 = 2131165238;
    public static final int ID_7F070077 = 2131165303;
    public static final int ID_7F07014C;
    public static final int ID_7F070186 = 2131165574;
    public static final int ID_7F0701BA = 2131165626;
    public static final int ID_7F0701EE = 2131165678;
    public static final int ID_7F070222 = 2131165730;
    public static final int ID_7F07028C = 2131165836;
    public static final int ID_7F070037 = 2131165239;
    /**
     * Blank final with the value 2131165304. Its neighbours in the same column, 0x77 and 0x79, are
     * inline constants, so the inline and deferred styles are mixed within one range.
     */
    public static final int ID_7F070078;
    public static final int ID_7F07014D;
    public static final int ID_7F070187 = 2131165575;
    public static final int ID_7F0701BB = 2131165627;
    public static final int ID_7F0701EF = 2131165679;
    public static final int ID_7F070223 = 2131165731;
    public static final int ID_7F070038 = 2131165240;
    public static final int ID_7F070079 = 2131165305;
    public static final int ID_7F07014E = 2131165518;
    public static final int ID_7F070188 = 2131165576;
    public static final int ID_7F0701BC = 2131165628;
    /**
     * ID_7F0701F0, ID_7F0701F1 and ID_7F0701F2, in three successive rows, are all blank finals.
     * They get 2131165680, 2131165681 and 2131165682 in the static block.
     */
    public static final int ID_7F0701F0;
    public static final int ID_7F070224 = 2131165732;
    public static final int ID_7F070039 = 2131165241;
    public static final int ID_7F07007A = 2131165306;
    public static final int ID_7F07014F = 2131165519;
    public static final int ID_7F070189 = 2131165577;
    public static final int ID_7F0701BD = 2131165629;
    public static final int ID_7F0701F1;
    public static final int ID_7F070225 = 2131165733;
    public static final int ID_7F07003A = 2131165242;
    public static final int ID_7F07007B = 2131165307;
    public static final int ID_7F070150 = 2131165520;
    public static final int ID_7F07018A = 2131165578;
    public static final int ID_7F0701BE = 2131165630;
    public static final int ID_7F0701F2;
    /**
     * ID_7F070226 through ID_7F070229 are blank finals set in the static block, while ID_7F070225
     * above and ID_7F07022A below take their values inline.
     */
    public static final int ID_7F070226;
    /**
     * This column jumps from 0x3A to 0x3E, so no field in this class holds the values for 0x3B,
     * 0x3C or 0x3D.
     */
    public static final int ID_7F07003E = 2131165246;
    public static final int ID_7F07007C;
    public static final int ID_7F070151 = 2131165521;
    public static final int ID_7F07018B = 2131165579;
    public static final int ID_7F0701BF = 2131165631;
    public static final int ID_7F0701F3 = 2131165683;
    public static final int ID_7F070227;
    public static final int ID_7F07003F = 2131165247;
    public static final int ID_7F07007D;
    /**
     * Blank final set to 2131165522 (0x152 is 338) in the static block.
     */
    public static final int ID_7F070152;
    public static final int ID_7F07018C = 2131165580;
    public static final int ID_7F0701C0 = 2131165632;
    public static final int ID_7F0701F4 = 2131165684;
    public static final int ID_7F070228;
    public static final int ID_7F070040 = 2131165248;
    public static final int ID_7F07007E = 2131165310;
    public static final int ID_7F070153 = 2131165523;
    public static final int ID_7F07018D = 2131165581;
    public static final int ID_7F0701C1 = 2131165633;
    public static final int ID_7F0701F5 = 2131165685;
    public static final int ID_7F070229;
    public static final int ID_7F070041 = 2131165249;
    public static final int ID_7F07007F = 2131165311;
    public static final int ID_7F070154 = 2131165524;
    public static final int ID_7F07018E = 2131165582;
    public static final int ID_7F0701C2 = 2131165634;
    public static final int ID_7F0701F6 = 2131165686;
    /**
     * Inline constant 2131165738, directly after the blank final ID_7F070229. Both kinds hold
     * consecutive values once the class has been initialized.
     */
    public static final int ID_7F07022A = 2131165738;
    public static final int ID_7F070042 = 2131165250;
    public static final int ID_7F070080 = 2131165312;
    public static final int ID_7F070155 = 2131165525;
    public static final int ID_7F07018F = 2131165583;
    public static final int ID_7F0701C3 = 2131165635;
    public static final int ID_7F0701F7 = 2131165687;
    public static final int ID_7F07022B = 2131165739;
    public static final int ID_7F070043 = 2131165251;
    public static final int ID_7F070081 = 2131165313;
    public static final int ID_7F070156 = 2131165526;
    public static final int ID_7F070190 = 2131165584;
    public static final int ID_7F0701C4 = 2131165636;
    public static final int ID_7F0701F8 = 2131165688;
    public static final int ID_7F07022C = 2131165740;
    public static final int ID_7F070044 = 2131165252;
    /**
     * Blank final with the value 2131165314, set in the static block.
     */
    public static final int ID_7F070082;
    public static final int ID_7F070157 = 2131165527;
    public static final int ID_7F070191 = 2131165585;
    public static final int ID_7F0701C5 = 2131165637;
    public static final int ID_7F0701F9 = 2131165689;
    public static final int ID_7F07022D = 2131165741;
    public static final int ID_7F070045 = 2131165253;
    public static final int ID_7F070083 = 2131165315;
    public static final int ID_7F070158 = 2131165528;
    public static final int ID_7F070192 = 2131165586;
    public static final int ID_7F0701C6 = 2131165638;
    public static final int ID_7F0701FA = 2131165690;
    public static final int ID_7F07022E = 2131165742;
    public static final int ID_7F070046 = 2131165254;
    public static final int ID_7F070084 = 2131165316;
    /**
     * ID_7F070159 through ID_7F070162 are ten blank finals in a row, one per row down to
     * ID_7F070162. The static block gives them 2131165529 through 2131165538. Any of them that is
     * changed to an inline constant must also have its static-block assignment removed, because
     * assigning a final field twice does not compile.
     */
    public static final int ID_7F070159;
    public static final int ID_7F070193 = 2131165587;
    public static final int ID_7F0701C7 = 2131165639;
    public static final int ID_7F0701FB = 2131165691;
    public static final int ID_7F07022F = 2131165743;
    public static final int ID_7F070047 = 2131165255;
    public static final int ID_7F070085 = 2131165317;
    public static final int ID_7F07015A;
    public static final int ID_7F070194 = 2131165588;
    public static final int ID_7F0701C8 = 2131165640;
    public static final int ID_7F0701FC = 2131165692;
    public static final int ID_7F070230 = 2131165744;
    public static final int ID_7F070048 = 2131165256;
    public static final int ID_7F070086 = 2131165318;
    public static final int ID_7F07015B;
    public static final int ID_7F070195 = 2131165589;
    public static final int ID_7F0701C9 = 2131165641;
    public static final int ID_7F0701FD = 2131165693;
    public static final int ID_7F070231 = 2131165745;
    public static final int ID_7F070049 = 2131165257;
    public static final int ID_7F070087;
    public static final int ID_7F07015C;
    public static final int ID_7F070196 = 2131165590;
    public static final int ID_7F0701CA = 2131165642;
    public static final int ID_7F0701FE = 2131165694;
    public static final int ID_7F070232 = 2131165746;
    public static final int ID_7F07004A = 2131165258;
    public static final int ID_7F070088 = 2131165320;
    public static final int ID_7F07015D;
    public static final int ID_7F070197 = 2131165591;
    public static final int ID_7F0701CB = 2131165643;
    public static final int ID_7F0701FF = 2131165695;
    public static final int ID_7F070233 = 2131165747;
    public static final int ID_7F07004B = 2131165259;
    public static final int ID_7F070089 = 2131165321;
    public static final int ID_7F07015E;
    public static final int ID_7F070198 = 2131165592;
    public static final int ID_7F0701CC = 2131165644;
    public static final int ID_7F070200 = 2131165696;
    public static final int ID_7F070234 = 2131165748;
    public static final int ID_7F07004C = 2131165260;
    public static final int ID_7F07008A = 2131165322;
    public static final int ID_7F07015F;
    public static final int ID_7F070199 = 2131165593;
    public static final int ID_7F0701CD = 2131165645;
    public static final int ID_7F070201 = 2131165697;
    public static final int ID_7F070235 = 2131165749;
    public static final int ID_7F07004D = 2131165261;
    public static final int ID_7F07008B = 2131165323;
    public static final int ID_7F070160;
    public static final int ID_7F07019A = 2131165594;
    /**
     * ID_7F0701CE, ID_7F0701CF and ID_7F0701D1 are blank finals, while ID_7F0701D0 between them is
     * inline. The values still run 2131165646 to 2131165649 without a gap.
     */
    public static final int ID_7F0701CE;
    public static final int ID_7F070202 = 2131165698;
    public static final int ID_7F070236 = 2131165750;
    public static final int ID_7F07004E = 2131165262;
    public static final int ID_7F07008C = 2131165324;
    public static final int ID_7F070161;
    public static final int ID_7F07019B = 2131165595;
    public static final int ID_7F0701CF;
    public static final int ID_7F070203 = 2131165699;
    public static final int ID_7F070237 = 2131165751;
    public static final int ID_7F07004F = 2131165263;
    public static final int ID_7F07008D = 2131165325;
    public static final int ID_7F070162;
    public static final int ID_7F07019C = 2131165596;
    public static final int ID_7F0701D0 = 2131165648;
    public static final int ID_7F070204 = 2131165700;
    public static final int ID_7F070238 = 2131165752;
    public static final int ID_7F070050 = 2131165264;
    public static final int ID_7F07008E = 2131165326;
    /**
     * First inline constant after the blank run ends: 0x163 is 355, so 2131165184 + 355 =
     * 2131165539.
     */
    public static final int ID_7F070163 = 2131165539;
    public static final int ID_7F07019D = 2131165597;
    public static final int ID_7F0701D1;
    public static final int ID_7F070205 = 2131165701;
    public static final int ID_7F070239 = 2131165753;
    public static final int ID_7F070051 = 2131165265;
    public static final int ID_7F07008F = 2131165327;
    public static final int ID_7F070164 = 2131165540;
    public static final int ID_7F07019E = 2131165598;
    public static final int ID_7F0701D2 = 2131165650;
    public static final int ID_7F070206 = 2131165702;
    public static final int ID_7F07023A = 2131165754;
    public static final int ID_7F070052 = 2131165266;
    /**
     * Blank final set to 2131165328. ID_7F070091, ID_7F07019F and ID_7F0701A0 in the rows around
     * it are also set in the static block.
     */
    public static final int ID_7F070090;
    public static final int ID_7F070165 = 2131165541;
    public static final int ID_7F07019F;
    public static final int ID_7F0701D3 = 2131165651;
    public static final int ID_7F070207 = 2131165703;
    public static final int ID_7F07023B = 2131165755;
    /**
     * This column jumps from 0x52 to 0x5B, so the values for 0x53 through 0x5A have no field here.
     */
    public static final int ID_7F07005B = 2131165275;
    public static final int ID_7F070091;
    public static final int ID_7F070166 = 2131165542;
    public static final int ID_7F0701A0;
    public static final int ID_7F0701D4 = 2131165652;
    public static final int ID_7F070208 = 2131165704;
    public static final int ID_7F07023C = 2131165756;
    public static final int ID_7F07005C = 2131165276;
    public static final int ID_7F070092 = 2131165330;
    public static final int ID_7F070167 = 2131165543;
    public static final int ID_7F0701A1 = 2131165601;
    public static final int ID_7F0701D5 = 2131165653;
    public static final int ID_7F070209 = 2131165705;
    public static final int ID_7F07023D = 2131165757;
    public static final int ID_7F07005D = 2131165277;
    public static final int ID_7F070093 = 2131165331;
    /**
     * ID_7F070168, ID_7F070169 and ID_7F0701A2 are blank finals, set to 2131165544, 2131165545 and
     * 2131165602.
     */
    public static final int ID_7F070168;
    public static final int ID_7F0701A2;
    public static final int ID_7F0701D6 = 2131165654;
    public static final int ID_7F07020A = 2131165706;
    public static final int ID_7F07023E = 2131165758;
    public static final int ID_7F07005E = 2131165278;
    public static final int ID_7F070094 = 2131165332;
    public static final int ID_7F070169;
    public static final int ID_7F0701A3 = 2131165603;
    public static final int ID_7F0701D7 = 2131165655;
    public static final int ID_7F07020B = 2131165707;
    public static final int ID_7F07023F = 2131165759;
    public static final int ID_7F07005F = 2131165279;
    public static final int ID_7F070095 = 2131165333;
    public static final int ID_7F07016A = 2131165546;
    public static final int ID_7F0701A4 = 2131165604;
    public static final int ID_7F0701D8 = 2131165656;
    public static final int ID_7F07020C = 2131165708;
    public static final int ID_7F070240 = 2131165760;
    public static final int ID_7F070060 = 2131165280;
    public static final int ID_7F070096 = 2131165334;
    /**
     * This column jumps from 0x16A to 0x171, and the last column goes on from 0x241 without
     * interruption.
     */
    public static final int ID_7F070171 = 2131165553;
    public static final int ID_7F0701A5 = 2131165605;
    public static final int ID_7F0701D9 = 2131165657;
    public static final int ID_7F07020D = 2131165709;
    public static final int ID_7F070241 = 2131165761;
    public static final int ID_7F070061 = 2131165281;
    /**
     * Blank final set to 2131165335. Directly after it, the column jumps to 0x9E.
     */
    public static final int ID_7F070097;
    public static final int ID_7F070172 = 2131165554;
    /**
     * ID_7F0701A6, ID_7F0701A7 and ID_7F0701A8 are blank finals with the consecutive values
     * 2131165606 to 2131165608.
     */
    public static final int ID_7F0701A6;
    public static final int ID_7F0701DA = 2131165658;
    public static final int ID_7F07020E = 2131165710;
    public static final int ID_7F070242 = 2131165762;
    public static final int ID_7F070062 = 2131165282;
    public static final int ID_7F07009E = 2131165342;
    public static final int ID_7F070173 = 2131165555;
    public static final int ID_7F0701A7;
    public static final int ID_7F0701DB = 2131165659;
    public static final int ID_7F07020F = 2131165711;
    /**
     * Last column jumps from 0x242 to 0x26A, which is 2131165184 + 618 = 2131165802.
     */
    public static final int ID_7F07026A = 2131165802;
    public static final int ID_7F070063 = 2131165283;
    public static final int ID_7F07009F = 2131165343;
    public static final int ID_7F070174 = 2131165556;
    public static final int ID_7F0701A8;
    public static final int ID_7F0701DC = 2131165660;
    public static final int ID_7F070210 = 2131165712;
    public static final int ID_7F07026B = 2131165803;
    public static final int ID_7F070064 = 2131165284;
    /**
     * This column jumps from 0x9F to 0x12F, which is 303, giving 2131165487.
     */
    public static final int ID_7F07012F = 2131165487;
    public static final int ID_7F070175 = 2131165557;
    public static final int ID_7F0701A9 = 2131165609;
    public static final int ID_7F0701DD = 2131165661;
    public static final int ID_7F070211 = 2131165713;
    public static final int ID_7F07026C = 2131165804;
    public static final int ID_7F070065 = 2131165285;
    public static final int ID_7F070130 = 2131165488;
    public static final int ID_7F070176;
    public static final int ID_7F0701AA = 2131165610;
    public static final int ID_7F0701DE = 2131165662;
    public static final int ID_7F070212;
    public static final int ID_7F07026D = 2131165805;
    /**
     * The first column skips 0x66 and goes to 0x67. ID_7F070069 below is a blank final set to
     * 2131165289.
     */
    public static final int ID_7F070067 = 2131165287;
    public static final int ID_7F070131 = 2131165489;
    public static final int ID_7F070177;
    public static final int ID_7F0701AB = 2131165611;
    public static final int ID_7F0701DF = 2131165663;
    public static final int ID_7F070213 = 2131165715;
    public static final int ID_7F07026E = 2131165806;
    public static final int ID_7F070069;
    public static final int ID_7F070138 = 2131165496;
    public static final int ID_7F070178;
    public static final int ID_7F0701AC = 2131165612;
    public static final int ID_7F0701E0 = 2131165664;
    public static final int ID_7F070214 = 2131165716;
    public static final int ID_7F07026F = 2131165807;
    public static final int ID_7F07006A = 2131165290;
    public static final int ID_7F070139 = 2131165497;
    public static final int ID_7F070179;
    public static final int ID_7F0701AD = 2131165613;
    public static final int ID_7F0701E1 = 2131165665;
    public static final int ID_7F070215 = 2131165717;
    public static final int ID_7F070270 = 2131165808;
    public static final int ID_7F07006B = 2131165291;
    public static final int ID_7F07013A = 2131165498;
    public static final int ID_7F07017A = 2131165562;
    public static final int ID_7F0701AE = 2131165614;
    public static final int ID_7F0701E2 = 2131165666;
    public static final int ID_7F070216 = 2131165718;
    public static final int ID_7F070271 = 2131165809;
    public static final int ID_7F07006C = 2131165292;
    public static final int ID_7F07013B = 2131165499;
    public static final int ID_7F07017B;
    public static final int ID_7F0701AF = 2131165615;
    public static final int ID_7F0701E3 = 2131165667;
    public static final int ID_7F070217 = 2131165719;
    public static final int ID_7F070272 = 2131165810;
    public static final int ID_7F07006D = 2131165293;
    public static final int ID_7F07013C = 2131165500;
    public static final int ID_7F07017C;
    public static final int ID_7F0701B0 = 2131165616;
    /**
     * Blank final set to 2131165668 (0x1E4 is 484) in the static block.
     */
    public static final int ID_7F0701E4;
    public static final int ID_7F070218 = 2131165720;
    public static final int ID_7F070273 = 2131165811;
    public static final int ID_7F07006E = 2131165294;
    public static final int ID_7F07013D = 2131165501;
    public static final int ID_7F07017D;
    public static final int ID_7F0701B1 = 2131165617;
    public static final int ID_7F0701E5 = 2131165669;
    public static final int ID_7F070219 = 2131165721;
    public static final int ID_7F070274 = 2131165812;
    public static final int ID_7F07006F = 2131165295;
    public static final int ID_7F07013E = 2131165502;
    public static final int ID_7F07017E;
    public static final int ID_7F0701B2 = 2131165618;
    public static final int ID_7F0701E6 = 2131165670;
    public static final int ID_7F07021A = 2131165722;
    public static final int ID_7F070275 = 2131165813;
    public static final int ID_7F070070 = 2131165296;
    public static final int ID_7F070141 = 2131165505;
    public static final int ID_7F07017F;
    public static final int ID_7F0701B3 = 2131165619;
    public static final int ID_7F0701E7 = 2131165671;
    public static final int ID_7F07021B = 2131165723;
    /**
     * Last column jumps from 0x275 to 0x284 and then skips 0x285.
     */
    public static final int ID_7F070284 = 2131165828;
    public static final int ID_7F070071 = 2131165297;
    public static final int ID_7F070142 = 2131165506;
    public static final int ID_7F070180 = 2131165568;
    /**
     * ID_7F0701B4 through ID_7F0701B7 are blank finals. Together with ID_7F0701B8 from the first
     * rows, they get 2131165620 to 2131165624 in the static block.
     */
    public static final int ID_7F0701B4;
    public static final int ID_7F0701E8 = 2131165672;
    public static final int ID_7F07021C = 2131165724;
    public static final int ID_7F070286 = 2131165830;
    public static final int ID_7F070072 = 2131165298;
    public static final int ID_7F070143 = 2131165507;
    public static final int ID_7F070181 = 2131165569;
    public static final int ID_7F0701B5;
    public static final int ID_7F0701E9 = 2131165673;
    public static final int ID_7F07021D = 2131165725;
    public static final int ID_7F070287 = 2131165831;
    public static final int ID_7F070073 = 2131165299;
    /**
     * This column jumps from 0x143 to 0x148.
     */
    public static final int ID_7F070148 = 2131165512;
    public static final int ID_7F070182 = 2131165570;
    public static final int ID_7F0701B6;
    public static final int ID_7F0701EA = 2131165674;
    /**
     * Blank final set to 2131165726. The next row's ID_7F07021F is inline at 2131165727.
     */
    public static final int ID_7F07021E;
    public static final int ID_7F070288 = 2131165832;
    public static final int ID_7F070074 = 2131165300;
    public static final int ID_7F070149 = 2131165513;
    public static final int ID_7F070183 = 2131165571;
    public static final int ID_7F0701B7;
    public static final int ID_7F0701EB = 2131165675;
    public static final int ID_7F07021F = 2131165727;
    /**
     * Last declared field, 0x289 (649) above the base, which gives 2131165833. ID_7F07028C,
     * declared earlier, is the largest value in the class.
     */
    public static final int ID_7F070289 = 2131165833;

    static {
        // Runs once, when the class is initialized, and gives each blank final its only value.
        // Every blank final must be assigned exactly once here, or the class does not compile. The
        // order of assignments inside the block does not matter, since none of them reads another
        // field. Example: 2131165328 here is 0x7F070000 plus 0x90 (144), matching the field's
        // name.
        ID_7F070090 = 2131165328;
        ID_7F07019F = 2131165599;
        ID_7F070091 = 2131165329;
        ID_7F0701A0 = 2131165600;
        ID_7F070168 = 2131165544;
        ID_7F0701A2 = 2131165602;
        ID_7F070169 = 2131165545;
        ID_7F070097 = 2131165335;
        ID_7F0701A6 = 2131165606;
        ID_7F0701A7 = 2131165607;
        ID_7F0701A8 = 2131165608;
        ID_7F070176 = 2131165558;
        ID_7F070212 = 2131165714;
        ID_7F070177 = 2131165559;
        ID_7F070069 = 2131165289;
        ID_7F070178 = 2131165560;
        ID_7F070179 = 2131165561;
        ID_7F07017B = 2131165563;
        ID_7F07017C = 2131165564;
        ID_7F0701E4 = 2131165668;
        ID_7F07017D = 2131165565;
        ID_7F07017E = 2131165566;
        ID_7F07017F = 2131165567;
        ID_7F0701B4 = 2131165620;
        ID_7F0701B5 = 2131165621;
        ID_7F0701B6 = 2131165622;
        ID_7F07021E = 2131165726;
        ID_7F0701B7 = 2131165623;
        // Assigns the field declared first among the blank finals, ID_7F0701B8, declared near the
        // top of the interleaved rows.
        ID_7F0701B8 = 2131165624;
        ID_7F07014B = 2131165515;
        ID_7F07014C = 2131165516;
        ID_7F070078 = 2131165304;
        ID_7F07014D = 2131165517;
        ID_7F0701F0 = 2131165680;
        ID_7F0701F1 = 2131165681;
        ID_7F0701F2 = 2131165682;
        ID_7F070226 = 2131165734;
        ID_7F07007C = 2131165308;
        ID_7F070227 = 2131165735;
        ID_7F07007D = 2131165309;
        // 0x152 is 338, so 2131165184 + 338 = 2131165522.
        ID_7F070152 = 2131165522;
        ID_7F070228 = 2131165736;
        ID_7F070229 = 2131165737;
        ID_7F070082 = 2131165314;
        // Start of the ten consecutive assignments that fill ID_7F070159 through ID_7F070162,
        // interleaved with 0x87 and with 0x1CE and 0x1CF.
        ID_7F070159 = 2131165529;
        ID_7F07015A = 2131165530;
        ID_7F07015B = 2131165531;
        ID_7F070087 = 2131165319;
        ID_7F07015C = 2131165532;
        ID_7F07015D = 2131165533;
        ID_7F07015E = 2131165534;
        ID_7F07015F = 2131165535;
        ID_7F070160 = 2131165536;
        ID_7F0701CE = 2131165646;
        ID_7F070161 = 2131165537;
        ID_7F0701CF = 2131165647;
        ID_7F070162 = 2131165538;
        // Last assignment. ID_7F0701D1 gets 2131165649, which sits between the inline ID_7F0701D0
        // (2131165648) and ID_7F0701D2 (2131165650).
        ID_7F0701D1 = 2131165649;
    }
}
