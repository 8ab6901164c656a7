/*
 * Declares 343 public int constants with no state and no methods, each named by the hexadecimal
 * form of its value, from 0x7F140000 (2132017152) to 0x7F14030C (2132017932). The name carries the
 * value, so no two constants here share a number, and the high digits 0x7F14 keep these values
 * apart from every value in ResourceIdsSetA, ResourceIdsSetB and ResourceIdsSetC. In those classes
 * the declarations follow numeric order, but here several entries come before smaller ones. Source
 * order in this class is not a sorted order.
 */
package app.resources5;

/**
 * Integer identifiers of the application's resources.
 */
public abstract class ResourceIdsSetD {

    /**
     * Worked check of the naming rule: 0x7F140000 is 2130706432 + 0x140000 (1310720) = 2132017152.
     * Each later entry adds its low hexadecimal digits to this base.
     */
    public static final int RES_7F140000 = 2132017152;

    /**
     * These are compile-time constants, so javac copies each number into the classes that read it.
     * Editing one here takes effect there only after those classes are recompiled.
     */
    public static final int RES_7F140001 = 2132017153;

    /**
     * The values skip 0x0002 and 0x0003, so the ids are not contiguous and cannot be found by
     * counting up from RES_7F140000.
     */
    public static final int RES_7F140004 = 2132017156;

    public static final int RES_7F140005 = 2132017157;

    public static final int RES_7F140006 = 2132017158;

    public static final int RES_7F140009 = 2132017161;

    public static final int RES_7F14000A = 2132017162;

    public static final int RES_7F14000B = 2132017163;

    public static final int RES_7F14000C = 2132017164;

    public static final int RES_7F14000D = 2132017165;

    /**
     * RES_7F140010 (2132017168) is declared before RES_7F14000F (2132017167). This is the first
     * place in the class where a larger value comes before a smaller one.
     */
    public static final int RES_7F140010 = 2132017168;

    public static final int RES_7F14000F = 2132017167;

    /**
     * The count resumes at 0x15: 2132017152 + 21 = 2132017173. No value from 0x11 to 0x14 is
     * declared.
     */
    public static final int RES_7F140015 = 2132017173;

    public static final int RES_7F140016 = 2132017174;

    public static final int RES_7F140017 = 2132017175;

    public static final int RES_7F140018 = 2132017176;

    public static final int RES_7F140019 = 2132017177;

    public static final int RES_7F14001A = 2132017178;

    public static final int RES_7F14001B = 2132017179;

    public static final int RES_7F14001C = 2132017180;

    public static final int RES_7F14001D = 2132017181;

    public static final int RES_7F14001E = 2132017182;

    public static final int RES_7F14001F = 2132017183;

    /**
     * From 0x15 to 0x41 the run has no gap, so each value is the one above plus one. For example,
     * 0x1F to 0x20 gives 2132017183 + 1 = 2132017184.
     */
    public static final int RES_7F140020 = 2132017184;

    public static final int RES_7F140021 = 2132017185;

    public static final int RES_7F140022 = 2132017186;

    public static final int RES_7F140023 = 2132017187;

    public static final int RES_7F140024 = 2132017188;

    public static final int RES_7F140025 = 2132017189;

    public static final int RES_7F140026 = 2132017190;

    public static final int RES_7F140027 = 2132017191;

    public static final int RES_7F140028 = 2132017192;

    public static final int RES_7F140029 = 2132017193;

    public static final int RES_7F14002A = 2132017194;

    public static final int RES_7F14002B = 2132017195;

    public static final int RES_7F14002C = 2132017196;

    public static final int RES_7F14002D = 2132017197;

    public static final int RES_7F14002E = 2132017198;

    public static final int RES_7F14002F = 2132017199;

    public static final int RES_7F140030 = 2132017200;

    public static final int RES_7F140031 = 2132017201;

    public static final int RES_7F140032 = 2132017202;

    public static final int RES_7F140033 = 2132017203;

    public static final int RES_7F140034 = 2132017204;

    public static final int RES_7F140035 = 2132017205;

    public static final int RES_7F140036 = 2132017206;

    public static final int RES_7F140037 = 2132017207;

    public static final int RES_7F140038 = 2132017208;

    public static final int RES_7F140039 = 2132017209;

    public static final int RES_7F14003A = 2132017210;

    public static final int RES_7F14003B = 2132017211;

    public static final int RES_7F14003C = 2132017212;

    public static final int RES_7F14003D = 2132017213;

    public static final int RES_7F14003E = 2132017214;

    public static final int RES_7F14003F = 2132017215;

    public static final int RES_7F140040 = 2132017216;

    public static final int RES_7F140041 = 2132017217;

    /**
     * 0x46 follows 0x41, so the value rises by five here: 2132017217 + 5 = 2132017222.
     */
    public static final int RES_7F140046 = 2132017222;

    public static final int RES_7F140047 = 2132017223;

    public static final int RES_7F140048 = 2132017224;

    /**
     * The block 0x6A through 0x70 (2132017258 to 2132017264) is declared here, ahead of the
     * smaller values 0x49 through 0x56 that follow it.
     */
    public static final int RES_7F14006A = 2132017258;

    public static final int RES_7F14006B = 2132017259;

    public static final int RES_7F14006C = 2132017260;

    public static final int RES_7F14006D = 2132017261;

    public static final int RES_7F14006E = 2132017262;

    public static final int RES_7F14006F = 2132017263;

    public static final int RES_7F140070 = 2132017264;

    /**
     * The value drops back to 0x49 = 2132017225, which is 39 below the 2132017264 just above it.
     */
    public static final int RES_7F140049 = 2132017225;

    public static final int RES_7F14004A = 2132017226;

    public static final int RES_7F14004B = 2132017227;

    /**
     * 0x4F (2132017231) is placed before 0x4C, 0x4D and 0x4E. The file order in this run is 49,
     * 4A, 4B, 4F, 4C, 4D, 4E, 50.
     */
    public static final int RES_7F14004F = 2132017231;

    public static final int RES_7F14004C = 2132017228;

    public static final int RES_7F14004D = 2132017229;

    public static final int RES_7F14004E = 2132017230;

    public static final int RES_7F140050 = 2132017232;

    public static final int RES_7F140051 = 2132017233;

    public static final int RES_7F140052 = 2132017234;

    /**
     * In the same way, 0x56 (2132017238) comes before 0x53 to 0x55, so the next three lines hold
     * smaller values.
     */
    public static final int RES_7F140056 = 2132017238;

    public static final int RES_7F140053 = 2132017235;

    public static final int RES_7F140054 = 2132017236;

    public static final int RES_7F140055 = 2132017237;

    /**
     * 0x8B (2132017291) comes before the block 0x83 to 0x86 below it. It lies 0x36, or 54, above
     * the 0x55 just declared.
     */
    public static final int RES_7F14008B = 2132017291;

    public static final int RES_7F140083 = 2132017283;

    public static final int RES_7F140084 = 2132017284;

    public static final int RES_7F140085 = 2132017285;

    public static final int RES_7F140086 = 2132017286;

    /**
     * 0x8D = 2132017152 + 141 = 2132017293. Between 0x86 and 0x8D only 0x8B is declared, and it
     * appears earlier in the file.
     */
    public static final int RES_7F14008D = 2132017293;

    public static final int RES_7F14008E = 2132017294;

    public static final int RES_7F14008F = 2132017295;

    public static final int RES_7F140090 = 2132017296;

    public static final int RES_7F140091 = 2132017297;

    public static final int RES_7F140092 = 2132017298;

    public static final int RES_7F140093 = 2132017299;

    public static final int RES_7F140094 = 2132017300;

    public static final int RES_7F140095 = 2132017301;

    /**
     * 0x9A (2132017306) is declared before 0x96 through 0x99. It is then passed over when the run
     * continues at 0x9B.
     */
    public static final int RES_7F14009A = 2132017306;

    public static final int RES_7F140096 = 2132017302;

    public static final int RES_7F140097 = 2132017303;

    public static final int RES_7F140098 = 2132017304;

    public static final int RES_7F140099 = 2132017305;

    public static final int RES_7F14009B = 2132017307;

    public static final int RES_7F14009C = 2132017308;

    public static final int RES_7F14009D = 2132017309;

    public static final int RES_7F14009E = 2132017310;

    public static final int RES_7F14009F = 2132017311;

    public static final int RES_7F1400A0 = 2132017312;

    public static final int RES_7F1400A1 = 2132017313;

    public static final int RES_7F1400A2 = 2132017314;

    public static final int RES_7F1400A3 = 2132017315;

    public static final int RES_7F1400A4 = 2132017316;

    public static final int RES_7F1400A5 = 2132017317;

    public static final int RES_7F1400A6 = 2132017318;

    public static final int RES_7F1400A7 = 2132017319;

    public static final int RES_7F1400A8 = 2132017320;

    public static final int RES_7F1400A9 = 2132017321;

    /**
     * 0xAF and 0xB0 (2132017327 and 2132017328) come before 0xAA to 0xAE. The run picks up again
     * at 0xB1 after those five.
     */
    public static final int RES_7F1400AF = 2132017327;

    public static final int RES_7F1400B0 = 2132017328;

    public static final int RES_7F1400AA = 2132017322;

    public static final int RES_7F1400AB = 2132017323;

    public static final int RES_7F1400AC = 2132017324;

    public static final int RES_7F1400AD = 2132017325;

    public static final int RES_7F1400AE = 2132017326;

    /**
     * From 0xB1 to 0xD7 the values rise by one on each line, with no gap, ending at 2132017367.
     */
    public static final int RES_7F1400B1 = 2132017329;

    public static final int RES_7F1400B2 = 2132017330;

    public static final int RES_7F1400B3 = 2132017331;

    public static final int RES_7F1400B4 = 2132017332;

    public static final int RES_7F1400B5 = 2132017333;

    public static final int RES_7F1400B6 = 2132017334;

    public static final int RES_7F1400B7 = 2132017335;

    public static final int RES_7F1400B8 = 2132017336;

    public static final int RES_7F1400B9 = 2132017337;

    public static final int RES_7F1400BA = 2132017338;

    public static final int RES_7F1400BB = 2132017339;

    public static final int RES_7F1400BC = 2132017340;

    public static final int RES_7F1400BD = 2132017341;

    public static final int RES_7F1400BE = 2132017342;

    public static final int RES_7F1400BF = 2132017343;

    public static final int RES_7F1400C0 = 2132017344;

    public static final int RES_7F1400C1 = 2132017345;

    public static final int RES_7F1400C2 = 2132017346;

    public static final int RES_7F1400C3 = 2132017347;

    public static final int RES_7F1400C4 = 2132017348;

    public static final int RES_7F1400C5 = 2132017349;

    public static final int RES_7F1400C6 = 2132017350;

    public static final int RES_7F1400C7 = 2132017351;

    public static final int RES_7F1400C8 = 2132017352;

    public static final int RES_7F1400C9 = 2132017353;

    public static final int RES_7F1400CA = 2132017354;

    public static final int RES_7F1400CB = 2132017355;

    public static final int RES_7F1400CC = 2132017356;

    public static final int RES_7F1400CD = 2132017357;

    public static final int RES_7F1400CE = 2132017358;

    public static final int RES_7F1400CF = 2132017359;

    public static final int RES_7F1400D0 = 2132017360;

    public static final int RES_7F1400D1 = 2132017361;

    public static final int RES_7F1400D2 = 2132017362;

    public static final int RES_7F1400D3 = 2132017363;

    public static final int RES_7F1400D4 = 2132017364;

    public static final int RES_7F1400D5 = 2132017365;

    public static final int RES_7F1400D6 = 2132017366;

    public static final int RES_7F1400D7 = 2132017367;

    /**
     * The value jumps from 0xD7 to 0x13A, an increase of 0x63, or 99: 2132017367 + 99 =
     * 2132017466.
     */
    public static final int RES_7F14013A = 2132017466;

    public static final int RES_7F14013B = 2132017467;

    /**
     * 0x140 = 320, so 2132017152 + 320 = 2132017472. The values 0x13C to 0x13F do not appear.
     */
    public static final int RES_7F140140 = 2132017472;

    public static final int RES_7F140141 = 2132017473;

    public static final int RES_7F140142 = 2132017474;

    public static final int RES_7F140143 = 2132017475;

    public static final int RES_7F140144 = 2132017476;

    public static final int RES_7F140145 = 2132017477;

    public static final int RES_7F140146 = 2132017478;

    public static final int RES_7F140147 = 2132017479;

    /**
     * 0x167 to 0x16F rise by one each, from 2132017511 to 2132017519, before the order breaks at
     * 0x175.
     */
    public static final int RES_7F140167 = 2132017511;

    public static final int RES_7F140168 = 2132017512;

    public static final int RES_7F140169 = 2132017513;

    public static final int RES_7F14016A = 2132017514;

    public static final int RES_7F14016B = 2132017515;

    public static final int RES_7F14016C = 2132017516;

    public static final int RES_7F14016D = 2132017517;

    public static final int RES_7F14016E = 2132017518;

    public static final int RES_7F14016F = 2132017519;

    /**
     * 0x175 (2132017525) sits ahead of 0x170 to 0x174 in file order but comes after them in value.
     * 0x176 and 0x177 then follow.
     */
    public static final int RES_7F140175 = 2132017525;

    public static final int RES_7F140170 = 2132017520;

    public static final int RES_7F140171 = 2132017521;

    public static final int RES_7F140172 = 2132017522;

    public static final int RES_7F140173 = 2132017523;

    public static final int RES_7F140174 = 2132017524;

    public static final int RES_7F140176 = 2132017526;

    public static final int RES_7F140177 = 2132017527;

    /**
     * 0x1A2 through 0x1D1 give 48 consecutive values, 2132017570 to 2132017617 (465 − 418 + 1 =
     * 48), all in rising order.
     */
    public static final int RES_7F1401A2 = 2132017570;

    public static final int RES_7F1401A3 = 2132017571;

    public static final int RES_7F1401A4 = 2132017572;

    public static final int RES_7F1401A5 = 2132017573;

    public static final int RES_7F1401A6 = 2132017574;

    public static final int RES_7F1401A7 = 2132017575;

    public static final int RES_7F1401A8 = 2132017576;

    public static final int RES_7F1401A9 = 2132017577;

    public static final int RES_7F1401AA = 2132017578;

    public static final int RES_7F1401AB = 2132017579;

    public static final int RES_7F1401AC = 2132017580;

    public static final int RES_7F1401AD = 2132017581;

    public static final int RES_7F1401AE = 2132017582;

    public static final int RES_7F1401AF = 2132017583;

    public static final int RES_7F1401B0 = 2132017584;

    public static final int RES_7F1401B1 = 2132017585;

    public static final int RES_7F1401B2 = 2132017586;

    public static final int RES_7F1401B3 = 2132017587;

    public static final int RES_7F1401B4 = 2132017588;

    public static final int RES_7F1401B5 = 2132017589;

    public static final int RES_7F1401B6 = 2132017590;

    public static final int RES_7F1401B7 = 2132017591;

    public static final int RES_7F1401B8 = 2132017592;

    public static final int RES_7F1401B9 = 2132017593;

    public static final int RES_7F1401BA = 2132017594;

    public static final int RES_7F1401BB = 2132017595;

    public static final int RES_7F1401BC = 2132017596;

    public static final int RES_7F1401BD = 2132017597;

    public static final int RES_7F1401BE = 2132017598;

    public static final int RES_7F1401BF = 2132017599;

    public static final int RES_7F1401C0 = 2132017600;

    public static final int RES_7F1401C1 = 2132017601;

    public static final int RES_7F1401C2 = 2132017602;

    public static final int RES_7F1401C3 = 2132017603;

    public static final int RES_7F1401C4 = 2132017604;

    public static final int RES_7F1401C5 = 2132017605;

    public static final int RES_7F1401C6 = 2132017606;

    public static final int RES_7F1401C7 = 2132017607;

    public static final int RES_7F1401C8 = 2132017608;

    public static final int RES_7F1401C9 = 2132017609;

    public static final int RES_7F1401CA = 2132017610;

    public static final int RES_7F1401CB = 2132017611;

    public static final int RES_7F1401CC = 2132017612;

    public static final int RES_7F1401CD = 2132017613;

    public static final int RES_7F1401CE = 2132017614;

    public static final int RES_7F1401CF = 2132017615;

    public static final int RES_7F1401D0 = 2132017616;

    public static final int RES_7F1401D1 = 2132017617;

    /**
     * This is a short run of three values, 0x1F8 to 0x1FA, or 2132017656 to 2132017658.
     */
    public static final int RES_7F1401F8 = 2132017656;

    public static final int RES_7F1401F9 = 2132017657;

    public static final int RES_7F1401FA = 2132017658;

    /**
     * 0x259 to 0x261 (2132017753 to 2132017761) are declared before the smaller block 0x208 to
     * 0x21D below.
     */
    public static final int RES_7F140259 = 2132017753;

    public static final int RES_7F14025A = 2132017754;

    public static final int RES_7F14025B = 2132017755;

    public static final int RES_7F14025C = 2132017756;

    public static final int RES_7F14025D = 2132017757;

    public static final int RES_7F14025E = 2132017758;

    public static final int RES_7F14025F = 2132017759;

    public static final int RES_7F140260 = 2132017760;

    public static final int RES_7F140261 = 2132017761;

    /**
     * The value drops to 0x208 = 2132017672, which is 81 below the 2132017753 that opened the
     * previous block.
     */
    public static final int RES_7F140208 = 2132017672;

    public static final int RES_7F140209 = 2132017673;

    public static final int RES_7F14020A = 2132017674;

    public static final int RES_7F14020B = 2132017675;

    public static final int RES_7F14020C = 2132017676;

    /**
     * 0x20F comes before 0x20D and 0x20E. The same pattern recurs with 0x214 and with 0x21B, each
     * declared ahead of the two values just below it.
     */
    public static final int RES_7F14020F = 2132017679;

    public static final int RES_7F14020D = 2132017677;

    public static final int RES_7F14020E = 2132017678;

    public static final int RES_7F140210 = 2132017680;

    public static final int RES_7F140211 = 2132017681;

    public static final int RES_7F140214 = 2132017684;

    public static final int RES_7F140212 = 2132017682;

    public static final int RES_7F140213 = 2132017683;

    public static final int RES_7F140215 = 2132017685;

    public static final int RES_7F140216 = 2132017686;

    public static final int RES_7F140217 = 2132017687;

    public static final int RES_7F140218 = 2132017688;

    public static final int RES_7F14021B = 2132017691;

    public static final int RES_7F140219 = 2132017689;

    public static final int RES_7F14021A = 2132017690;

    public static final int RES_7F14021C = 2132017692;

    public static final int RES_7F14021D = 2132017693;

    /**
     * Every value from 0x2C4 to 0x30C is declared, 73 in all (780 − 708 + 1), but not all in file
     * order.
     */
    public static final int RES_7F1402C4 = 2132017860;

    public static final int RES_7F1402C5 = 2132017861;

    public static final int RES_7F1402C6 = 2132017862;

    public static final int RES_7F1402C7 = 2132017863;

    public static final int RES_7F1402C8 = 2132017864;

    public static final int RES_7F1402C9 = 2132017865;

    public static final int RES_7F1402CA = 2132017866;

    public static final int RES_7F1402CB = 2132017867;

    public static final int RES_7F1402CC = 2132017868;

    public static final int RES_7F1402CD = 2132017869;

    public static final int RES_7F1402CE = 2132017870;

    public static final int RES_7F1402CF = 2132017871;

    /**
     * 0x2D5 (2132017877) and 0x2D6 are placed before 0x2D0 (2132017872) through 0x2D4.
     */
    public static final int RES_7F1402D5 = 2132017877;

    public static final int RES_7F1402D6 = 2132017878;

    public static final int RES_7F1402D0 = 2132017872;

    public static final int RES_7F1402D1 = 2132017873;

    public static final int RES_7F1402D2 = 2132017874;

    public static final int RES_7F1402D3 = 2132017875;

    public static final int RES_7F1402D4 = 2132017876;

    public static final int RES_7F1402D7 = 2132017879;

    public static final int RES_7F1402D8 = 2132017880;

    public static final int RES_7F1402D9 = 2132017881;

    public static final int RES_7F1402DA = 2132017882;

    public static final int RES_7F1402DB = 2132017883;

    public static final int RES_7F1402DC = 2132017884;

    public static final int RES_7F1402DD = 2132017885;

    public static final int RES_7F1402DE = 2132017886;

    public static final int RES_7F1402DF = 2132017887;

    public static final int RES_7F1402E0 = 2132017888;

    public static final int RES_7F1402E1 = 2132017889;

    public static final int RES_7F1402E2 = 2132017890;

    public static final int RES_7F1402E3 = 2132017891;

    public static final int RES_7F1402E4 = 2132017892;

    public static final int RES_7F1402E5 = 2132017893;

    public static final int RES_7F1402E6 = 2132017894;

    public static final int RES_7F1402E7 = 2132017895;

    public static final int RES_7F1402E8 = 2132017896;

    public static final int RES_7F1402E9 = 2132017897;

    public static final int RES_7F1402EA = 2132017898;

    public static final int RES_7F1402EB = 2132017899;

    public static final int RES_7F1402EC = 2132017900;

    public static final int RES_7F1402ED = 2132017901;

    public static final int RES_7F1402EE = 2132017902;

    public static final int RES_7F1402EF = 2132017903;

    public static final int RES_7F1402F0 = 2132017904;

    public static final int RES_7F1402F1 = 2132017905;

    public static final int RES_7F1402F2 = 2132017906;

    public static final int RES_7F1402F3 = 2132017907;

    public static final int RES_7F1402F4 = 2132017908;

    public static final int RES_7F1402F5 = 2132017909;

    public static final int RES_7F1402F6 = 2132017910;

    public static final int RES_7F1402F7 = 2132017911;

    public static final int RES_7F1402F8 = 2132017912;

    public static final int RES_7F1402F9 = 2132017913;

    public static final int RES_7F1402FA = 2132017914;

    public static final int RES_7F1402FB = 2132017915;

    public static final int RES_7F1402FC = 2132017916;

    public static final int RES_7F1402FD = 2132017917;

    public static final int RES_7F1402FE = 2132017918;

    public static final int RES_7F1402FF = 2132017919;

    /**
     * 0x300 = 768, so 2132017152 + 768 = 2132017920. The digits roll over from 0x2FF with no gap.
     */
    public static final int RES_7F140300 = 2132017920;

    public static final int RES_7F140301 = 2132017921;

    public static final int RES_7F140302 = 2132017922;

    public static final int RES_7F140303 = 2132017923;

    public static final int RES_7F140304 = 2132017924;

    public static final int RES_7F140305 = 2132017925;

    public static final int RES_7F140306 = 2132017926;

    public static final int RES_7F140307 = 2132017927;

    public static final int RES_7F140308 = 2132017928;

    public static final int RES_7F140309 = 2132017929;

    public static final int RES_7F14030A = 2132017930;

    public static final int RES_7F14030B = 2132017931;

    /**
     * The largest value in this class, 2132017932, is 15465715 below Integer.MAX_VALUE
     * (2147483647), so every literal here fits an int.
     */
    public static final int RES_7F14030C = 2132017932;
}
