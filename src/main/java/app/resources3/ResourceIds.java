/*
 * Holds integer resource ids as static final int fields of an abstract class, so other code can
 * name an entry by a field that spells its hex value instead of using a raw literal. Most
 * hex-named fields are compile-time constants, and javac copies their values into any class that
 * reads them. Thirteen are blank finals that the static block fills in, so reading one of them
 * loads and initializes this class at runtime. The last six fields alias dimension ids from the
 * app's generated R.dimen class under shorter names. The entry indexes between 0x0000 and 0x02F0
 * have gaps, so callers cannot step from one id to the next by adding 1.
 */
package app.resources3;

// Resource ids of type 0x7f07, each named after its value.
public abstract class ResourceIds {
    /**
     * Values follow the Android resource id layout 0xPPTTEEEE: a package byte of 0x7F, a type byte
     * of 0x07, and a 16-bit entry index. The base 0x7F070000 is 127 × 16777216 + 7 × 65536 =
     * 2131165184, so entry 0x001A = 26 gives 2131165184 + 26 = 2131165210. The top byte 0x7F is
     * below 0x80, so every hex-named value stays a positive int.
     */
    public final static int ID_7F07001A = 2131165210;
    public final static int ID_7F07001B = 2131165211;
    public final static int ID_7F07001C = 2131165212;
    public final static int ID_7F07001D = 2131165213;
    public final static int ID_7F07001E = 2131165214;
    public final static int ID_7F07001F = 2131165215;
    public final static int ID_7F070020 = 2131165216;
    public final static int ID_7F070021 = 2131165217;
    public final static int ID_7F070022 = 2131165218;
    public final static int ID_7F070023 = 2131165219;
    public final static int ID_7F070024 = 2131165220;
    public final static int ID_7F070025 = 2131165221;
    public final static int ID_7F070026 = 2131165222;
    public final static int ID_7F070027 = 2131165223;
    public final static int ID_7F070028 = 2131165224;
    public final static int ID_7F070029 = 2131165225;
    public final static int ID_7F07002A = 2131165226;
    public final static int ID_7F07002B = 2131165227;
    public final static int ID_7F07002C = 2131165228;
    public final static int ID_7F07002D = 2131165229;
    public final static int ID_7F07002E = 2131165230;
    public final static int ID_7F07002F = 2131165231;
    public final static int ID_7F070030 = 2131165232;
    public final static int ID_7F070031 = 2131165233;
    public final static int ID_7F070032 = 2131165234;
    public final static int ID_7F070033 = 2131165235;
    public final static int ID_7F070034 = 2131165236;
    public final static int ID_7F070035 = 2131165237;
    public final static int ID_7F070036 = 2131165238;
    public final static int ID_7F070037 = 2131165239;
    public final static int ID_7F070038 = 2131165240;
    public final static int ID_7F070039 = 2131165241;
    public final static int ID_7F07003A = 2131165242;
    public final static int ID_7F07003B = 2131165243;
    public final static int ID_7F07003C = 2131165244;
    public final static int ID_7F07003D = 2131165245;
    public final static int ID_7F07003E = 2131165246;
    public final static int ID_7F07003F = 2131165247;
    /**
     * Entries 0x001A through 0x0050 form one unbroken ascending run, and each value is 2131165184
     * plus the entry. For example, 0x0040 = 64 gives 2131165248.
     */
    public final static int ID_7F070040 = 2131165248;
    public final static int ID_7F070041 = 2131165249;
    public final static int ID_7F070042 = 2131165250;
    public final static int ID_7F070043 = 2131165251;
    public final static int ID_7F070044 = 2131165252;
    public final static int ID_7F070045 = 2131165253;
    public final static int ID_7F070046 = 2131165254;
    public final static int ID_7F070047 = 2131165255;
    public final static int ID_7F070048 = 2131165256;
    public final static int ID_7F070049 = 2131165257;
    public final static int ID_7F07004A = 2131165258;
    public final static int ID_7F07004B = 2131165259;
    public final static int ID_7F07004C = 2131165260;
    public final static int ID_7F07004D = 2131165261;
    public final static int ID_7F07004E = 2131165262;
    public final static int ID_7F07004F = 2131165263;
    public final static int ID_7F070050 = 2131165264;
    /**
     * Declaration order does not affect compile-time constants, so entries 0x0000 to 0x0019 can be
     * interleaved with 0x0052 onward without changing any value. ID_7F070000 is the type's base
     * itself: entry 0 adds nothing to 2131165184.
     */
    public final static int ID_7F070000 = 2131165184;
    /**
     * No field exists for entry 0x0051. The named id jumps from 0x0050 to 0x0052 = 82, which gives
     * 2131165184 + 82 = 2131165266, so a loop that adds 1 to each id would reach a value with no
     * field here.
     */
    public final static int ID_7F070052 = 2131165266;
    public final static int ID_7F070001 = 2131165185;
    /**
     * Entries 0x0053 through 0x0057 have no field. The next named id is 0x0058 = 88, which gives
     * 2131165272.
     */
    public final static int ID_7F070058 = 2131165272;
    public final static int ID_7F070002 = 2131165186;
    public final static int ID_7F070059 = 2131165273;
    public final static int ID_7F070003 = 2131165187;
    public final static int ID_7F07005A = 2131165274;
    public final static int ID_7F070004 = 2131165188;
    public final static int ID_7F07005B = 2131165275;
    public final static int ID_7F070005 = 2131165189;
    public final static int ID_7F07005C = 2131165276;
    public final static int ID_7F070006 = 2131165190;
    public final static int ID_7F07005D = 2131165277;
    public final static int ID_7F070007 = 2131165191;
    public final static int ID_7F07005E = 2131165278;
    public final static int ID_7F070008 = 2131165192;
    public final static int ID_7F07005F = 2131165279;
    public final static int ID_7F070009 = 2131165193;
    public final static int ID_7F070060 = 2131165280;
    public final static int ID_7F07000A = 2131165194;
    public final static int ID_7F070061 = 2131165281;
    public final static int ID_7F07000B = 2131165195;
    public final static int ID_7F070062 = 2131165282;
    public final static int ID_7F07000C = 2131165196;
    public final static int ID_7F070063 = 2131165283;
    public final static int ID_7F07000D = 2131165197;
    public final static int ID_7F070064 = 2131165284;
    public final static int ID_7F07000E = 2131165198;
    public final static int ID_7F070065 = 2131165285;
    public final static int ID_7F07000F = 2131165199;
    public final static int ID_7F070066 = 2131165286;
    public final static int ID_7F070010 = 2131165200;
    /**
     * Entries 0x0067 and 0x0068 are skipped. 0x0069 = 105 gives 2131165184 + 105 = 2131165289.
     */
    public final static int ID_7F070069 = 2131165289;
    public final static int ID_7F070011 = 2131165201;
    public final static int ID_7F07006A = 2131165290;
    public final static int ID_7F070012 = 2131165202;
    public final static int ID_7F07006B = 2131165291;
    public final static int ID_7F070013 = 2131165203;
    public final static int ID_7F07006C = 2131165292;
    public final static int ID_7F070014 = 2131165204;
    public final static int ID_7F07006D = 2131165293;
    public final static int ID_7F070015 = 2131165205;
    public final static int ID_7F07006E = 2131165294;
    public final static int ID_7F070016 = 2131165206;
    public final static int ID_7F07006F = 2131165295;
    public final static int ID_7F070017 = 2131165207;
    public final static int ID_7F070070 = 2131165296;
    public final static int ID_7F070018 = 2131165208;
    public final static int ID_7F070071 = 2131165297;
    /**
     * This is the last of the low entries. 0x0019 = 25 gives 2131165209, which sits directly below
     * 0x001A at the top of the class, so 0x0000 through 0x0050 is contiguous.
     */
    public final static int ID_7F070019 = 2131165209;
    public final static int ID_7F070072 = 2131165298;
    /**
     * From 0x0072 on, the fields run in plain ascending order with no more interleaving, up to
     * 0x0097.
     */
    public final static int ID_7F070073 = 2131165299;
    public final static int ID_7F070074 = 2131165300;
    public final static int ID_7F070075 = 2131165301;
    public final static int ID_7F070076 = 2131165302;
    public final static int ID_7F070077 = 2131165303;
    public final static int ID_7F070078 = 2131165304;
    public final static int ID_7F070079 = 2131165305;
    public final static int ID_7F07007A = 2131165306;
    public final static int ID_7F07007B = 2131165307;
    public final static int ID_7F07007C = 2131165308;
    public final static int ID_7F07007D = 2131165309;
    public final static int ID_7F07007E = 2131165310;
    public final static int ID_7F07007F = 2131165311;
    public final static int ID_7F070080 = 2131165312;
    public final static int ID_7F070081 = 2131165313;
    public final static int ID_7F070082 = 2131165314;
    public final static int ID_7F070083 = 2131165315;
    public final static int ID_7F070084 = 2131165316;
    public final static int ID_7F070085 = 2131165317;
    public final static int ID_7F070086 = 2131165318;
    public final static int ID_7F070087 = 2131165319;
    public final static int ID_7F070088 = 2131165320;
    public final static int ID_7F070089 = 2131165321;
    public final static int ID_7F07008A = 2131165322;
    public final static int ID_7F07008B = 2131165323;
    public final static int ID_7F07008C = 2131165324;
    public final static int ID_7F07008D = 2131165325;
    public final static int ID_7F07008E = 2131165326;
    public final static int ID_7F07008F = 2131165327;
    public final static int ID_7F070090 = 2131165328;
    public final static int ID_7F070091 = 2131165329;
    public final static int ID_7F070092 = 2131165330;
    public final static int ID_7F070093 = 2131165331;
    public final static int ID_7F070094 = 2131165332;
    public final static int ID_7F070095 = 2131165333;
    public final static int ID_7F070096 = 2131165334;
    public final static int ID_7F070097 = 2131165335;
    /**
     * Entries 0x0098 and 0x0099 have no field. 0x009A = 154 gives 2131165338.
     */
    public final static int ID_7F07009A = 2131165338;
    public final static int ID_7F07009B = 2131165339;
    public final static int ID_7F07009C = 2131165340;
    public final static int ID_7F07009D = 2131165341;
    public final static int ID_7F07009E = 2131165342;
    public final static int ID_7F07009F = 2131165343;
    /**
     * This field has no initializer, so it is a blank final rather than a constant variable, and
     * Java requires the static block to assign it exactly once. Because it is not a constant
     * expression, it cannot be a switch case label or an annotation element. Each read happens at
     * runtime and triggers initialization of this class, unlike its constant neighbour 0x009F.
     */
    public final static int ID_7F0700A0;
    public final static int ID_7F0700A1 = 2131165345;
    public final static int ID_7F0700A2 = 2131165346;
    public final static int ID_7F0700A3 = 2131165347;
    public final static int ID_7F0700A4 = 2131165348;
    /**
     * This blank final gets 2131165184 + 165 = 2131165349 in the static block. Any code that reads
     * it while this class is still being initialized, before that assignment runs, sees the int
     * default of 0.
     */
    public final static int ID_7F0700A5;
    public final static int ID_7F0700A6 = 2131165350;
    public final static int ID_7F0700A7 = 2131165351;
    public final static int ID_7F0700A8 = 2131165352;
    public final static int ID_7F0700A9 = 2131165353;
    public final static int ID_7F0700AA = 2131165354;
    public final static int ID_7F0700AB = 2131165355;
    public final static int ID_7F0700AC = 2131165356;
    /**
     * Entries 0x00AD and 0x00AE are both blank finals. The static block sets them to 2131165357
     * and 2131165358, which are the base plus 173 and plus 174.
     */
    public final static int ID_7F0700AD;
    public final static int ID_7F0700AE;
    public final static int ID_7F0700AF = 2131165359;
    public final static int ID_7F0700B0 = 2131165360;
    public final static int ID_7F0700B1 = 2131165361;
    public final static int ID_7F0700B2 = 2131165362;
    public final static int ID_7F0700B3 = 2131165363;
    public final static int ID_7F0700B4 = 2131165364;
    public final static int ID_7F0700B5 = 2131165365;
    public final static int ID_7F0700B6 = 2131165366;
    public final static int ID_7F0700B7 = 2131165367;
    public final static int ID_7F0700B8 = 2131165368;
    public final static int ID_7F0700B9 = 2131165369;
    public final static int ID_7F0700BA = 2131165370;
    public final static int ID_7F0700BB = 2131165371;
    public final static int ID_7F0700BC = 2131165372;
    public final static int ID_7F0700BD = 2131165373;
    public final static int ID_7F0700BE = 2131165374;
    /**
     * Entry 0x00BF = 191 is assigned 2131165375 at class initialization. Its neighbours 0x00BE and
     * 0x00C0 are inlined into callers at compile time, but this one is read from the class each
     * time.
     */
    public final static int ID_7F0700BF;
    public final static int ID_7F0700C0 = 2131165376;
    public final static int ID_7F0700C1 = 2131165377;
    public final static int ID_7F0700C2 = 2131165378;
    public final static int ID_7F0700C3 = 2131165379;
    public final static int ID_7F0700C4 = 2131165380;
    public final static int ID_7F0700C5 = 2131165381;
    public final static int ID_7F0700C6 = 2131165382;
    public final static int ID_7F0700C7 = 2131165383;
    public final static int ID_7F0700C8 = 2131165384;
    public final static int ID_7F0700C9 = 2131165385;
    public final static int ID_7F0700CA = 2131165386;
    public final static int ID_7F0700CB = 2131165387;
    public final static int ID_7F0700CC = 2131165388;
    public final static int ID_7F0700CD = 2131165389;
    public final static int ID_7F0700CE = 2131165390;
    public final static int ID_7F0700CF = 2131165391;
    public final static int ID_7F0700D0 = 2131165392;
    public final static int ID_7F0700D1 = 2131165393;
    public final static int ID_7F0700D2 = 2131165394;
    public final static int ID_7F0700D3 = 2131165395;
    public final static int ID_7F0700D4 = 2131165396;
    public final static int ID_7F0700D5 = 2131165397;
    public final static int ID_7F0700D6 = 2131165398;
    public final static int ID_7F0700D7 = 2131165399;
    /**
     * This blank final is set to 2131165184 + 216 = 2131165400 in the static block. The
     * neighbouring 0x00D7 and 0x00D9 are constant variables.
     */
    public final static int ID_7F0700D8;
    public final static int ID_7F0700D9 = 2131165401;
    public final static int ID_7F0700DA = 2131165402;
    public final static int ID_7F0700DB = 2131165403;
    public final static int ID_7F0700DC = 2131165404;
    /**
     * Entry 0x00DD = 221 gets 2131165405 from the static block. Because it is not a constant
     * expression, it is excluded from case labels, while 0x00DC and 0x00DE are not.
     */
    public final static int ID_7F0700DD;
    public final static int ID_7F0700DE = 2131165406;
    public final static int ID_7F0700DF = 2131165407;
    public final static int ID_7F0700E0 = 2131165408;
    public final static int ID_7F0700E1 = 2131165409;
    public final static int ID_7F0700E2 = 2131165410;
    public final static int ID_7F0700E3 = 2131165411;
    public final static int ID_7F0700E4 = 2131165412;
    public final static int ID_7F0700E5 = 2131165413;
    public final static int ID_7F0700E6 = 2131165414;
    public final static int ID_7F0700E7 = 2131165415;
    public final static int ID_7F0700E8 = 2131165416;
    public final static int ID_7F0700E9 = 2131165417;
    public final static int ID_7F0700EA = 2131165418;
    public final static int ID_7F0700EB = 2131165419;
    public final static int ID_7F0700EC = 2131165420;
    /**
     * This blank final is set to 2131165184 + 237 = 2131165421 at class initialization.
     */
    public final static int ID_7F0700ED;
    public final static int ID_7F0700EE = 2131165422;
    public final static int ID_7F0700EF = 2131165423;
    public final static int ID_7F0700F0 = 2131165424;
    public final static int ID_7F0700F1 = 2131165425;
    public final static int ID_7F0700F2 = 2131165426;
    public final static int ID_7F0700F3 = 2131165427;
    /**
     * Entry 0x00F4 = 244 is assigned 2131165428, the first statement in the static block. That
     * position has no effect, because each statement there stores an independent literal and none
     * reads another field.
     */
    public final static int ID_7F0700F4;
    public final static int ID_7F0700F5 = 2131165429;
    public final static int ID_7F0700F6 = 2131165430;
    public final static int ID_7F0700F7 = 2131165431;
    public final static int ID_7F0700F8 = 2131165432;
    public final static int ID_7F0700F9 = 2131165433;
    public final static int ID_7F0700FA = 2131165434;
    public final static int ID_7F0700FB = 2131165435;
    public final static int ID_7F0700FC = 2131165436;
    public final static int ID_7F0700FD = 2131165437;
    public final static int ID_7F0700FE = 2131165438;
    public final static int ID_7F0700FF = 2131165439;
    public final static int ID_7F070100 = 2131165440;
    public final static int ID_7F070101 = 2131165441;
    public final static int ID_7F070102 = 2131165442;
    public final static int ID_7F070103 = 2131165443;
    public final static int ID_7F070104 = 2131165444;
    public final static int ID_7F070105 = 2131165445;
    public final static int ID_7F070106 = 2131165446;
    public final static int ID_7F070107 = 2131165447;
    public final static int ID_7F070108 = 2131165448;
    public final static int ID_7F070109 = 2131165449;
    public final static int ID_7F07010A = 2131165450;
    public final static int ID_7F07010B = 2131165451;
    public final static int ID_7F07010C = 2131165452;
    public final static int ID_7F07010D = 2131165453;
    public final static int ID_7F07010E = 2131165454;
    public final static int ID_7F07010F = 2131165455;
    public final static int ID_7F070110 = 2131165456;
    /**
     * This blank final gets 2131165184 + 273 = 2131165457 from the static block.
     */
    public final static int ID_7F070111;
    public final static int ID_7F070112 = 2131165458;
    public final static int ID_7F070113 = 2131165459;
    public final static int ID_7F070114 = 2131165460;
    public final static int ID_7F070115 = 2131165461;
    public final static int ID_7F070116 = 2131165462;
    public final static int ID_7F070117 = 2131165463;
    public final static int ID_7F070118 = 2131165464;
    public final static int ID_7F070119 = 2131165465;
    public final static int ID_7F07011A = 2131165466;
    /**
     * Entry 0x011B = 283 is assigned 2131165467 at class initialization, between the constants for
     * 0x011A and 0x011C.
     */
    public final static int ID_7F07011B;
    public final static int ID_7F07011C = 2131165468;
    public final static int ID_7F07011D = 2131165469;
    public final static int ID_7F07011E = 2131165470;
    public final static int ID_7F07011F = 2131165471;
    public final static int ID_7F070120 = 2131165472;
    public final static int ID_7F070121 = 2131165473;
    public final static int ID_7F070122 = 2131165474;
    public final static int ID_7F070123 = 2131165475;
    public final static int ID_7F070124 = 2131165476;
    public final static int ID_7F070125 = 2131165477;
    public final static int ID_7F070126 = 2131165478;
    /**
     * Entry 0x0127 is skipped. 0x0128 = 296 gives 2131165480.
     */
    public final static int ID_7F070128 = 2131165480;
    public final static int ID_7F070129 = 2131165481;
    public final static int ID_7F07012A = 2131165482;
    public final static int ID_7F07012B = 2131165483;
    public final static int ID_7F07012C = 2131165484;
    public final static int ID_7F07012D = 2131165485;
    public final static int ID_7F07012E = 2131165486;
    public final static int ID_7F07012F = 2131165487;
    public final static int ID_7F070130 = 2131165488;
    public final static int ID_7F070131 = 2131165489;
    public final static int ID_7F070132 = 2131165490;
    public final static int ID_7F070133 = 2131165491;
    public final static int ID_7F070134 = 2131165492;
    /**
     * Entries 0x0135 through 0x0137 have no field. 0x0138 = 312 gives 2131165496.
     */
    public final static int ID_7F070138 = 2131165496;
    public final static int ID_7F070139 = 2131165497;
    public final static int ID_7F07013A = 2131165498;
    public final static int ID_7F07013B = 2131165499;
    public final static int ID_7F07013C = 2131165500;
    public final static int ID_7F07013D = 2131165501;
    public final static int ID_7F07013E = 2131165502;
    /**
     * Entries 0x013F and 0x0140 are skipped. 0x0141 = 321 gives 2131165505.
     */
    public final static int ID_7F070141 = 2131165505;
    public final static int ID_7F070142 = 2131165506;
    public final static int ID_7F070143 = 2131165507;
    public final static int ID_7F070144 = 2131165508;
    public final static int ID_7F070145 = 2131165509;
    public final static int ID_7F070146 = 2131165510;
    public final static int ID_7F070147 = 2131165511;
    public final static int ID_7F070148 = 2131165512;
    public final static int ID_7F070149 = 2131165513;
    public final static int ID_7F07014A = 2131165514;
    public final static int ID_7F07014B = 2131165515;
    public final static int ID_7F07014C = 2131165516;
    public final static int ID_7F07014D = 2131165517;
    public final static int ID_7F07014E = 2131165518;
    public final static int ID_7F07014F = 2131165519;
    /**
     * Entry 0x0150 has no field. 0x0151 = 337 gives 2131165521.
     */
    public final static int ID_7F070151 = 2131165521;
    public final static int ID_7F070152 = 2131165522;
    /**
     * Entries 0x0153 and 0x0154 are skipped. 0x0155 = 341 gives 2131165525.
     */
    public final static int ID_7F070155 = 2131165525;
    public final static int ID_7F070156 = 2131165526;
    public final static int ID_7F070157 = 2131165527;
    public final static int ID_7F070158 = 2131165528;
    public final static int ID_7F070159 = 2131165529;
    public final static int ID_7F07015A = 2131165530;
    public final static int ID_7F07015B = 2131165531;
    public final static int ID_7F07015C = 2131165532;
    public final static int ID_7F07015D = 2131165533;
    public final static int ID_7F07015E = 2131165534;
    public final static int ID_7F07015F = 2131165535;
    public final static int ID_7F070160 = 2131165536;
    public final static int ID_7F070161 = 2131165537;
    public final static int ID_7F070162 = 2131165538;
    /**
     * Entries 0x0163 and 0x0164 have no field. 0x0165 = 357 gives 2131165541.
     */
    public final static int ID_7F070165 = 2131165541;
    public final static int ID_7F070166 = 2131165542;
    public final static int ID_7F070167 = 2131165543;
    public final static int ID_7F070168 = 2131165544;
    public final static int ID_7F070169 = 2131165545;
    /**
     * Entry 0x016A is skipped. 0x016B = 363 gives 2131165547.
     */
    public final static int ID_7F07016B = 2131165547;
    public final static int ID_7F07016C = 2131165548;
    /**
     * Entries 0x016D through 0x0170 have no field. 0x0171 = 369 gives 2131165553.
     */
    public final static int ID_7F070171 = 2131165553;
    public final static int ID_7F070172 = 2131165554;
    public final static int ID_7F070173 = 2131165555;
    public final static int ID_7F070174 = 2131165556;
    public final static int ID_7F070175 = 2131165557;
    public final static int ID_7F070176 = 2131165558;
    public final static int ID_7F070177 = 2131165559;
    /**
     * Entry 0x0178 is skipped. 0x0179 = 377 gives 2131165561.
     */
    public final static int ID_7F070179 = 2131165561;
    public final static int ID_7F07017A = 2131165562;
    public final static int ID_7F07017B = 2131165563;
    public final static int ID_7F07017C = 2131165564;
    /**
     * Entry 0x017D has no field. 0x017E = 382 gives 2131165566, and a long unbroken run follows up
     * to 0x01CD.
     */
    public final static int ID_7F07017E = 2131165566;
    public final static int ID_7F07017F = 2131165567;
    public final static int ID_7F070180 = 2131165568;
    public final static int ID_7F070181 = 2131165569;
    public final static int ID_7F070182 = 2131165570;
    public final static int ID_7F070183 = 2131165571;
    public final static int ID_7F070184 = 2131165572;
    public final static int ID_7F070185 = 2131165573;
    public final static int ID_7F070186 = 2131165574;
    public final static int ID_7F070187 = 2131165575;
    public final static int ID_7F070188 = 2131165576;
    public final static int ID_7F070189 = 2131165577;
    public final static int ID_7F07018A = 2131165578;
    public final static int ID_7F07018B = 2131165579;
    public final static int ID_7F07018C = 2131165580;
    public final static int ID_7F07018D = 2131165581;
    public final static int ID_7F07018E = 2131165582;
    public final static int ID_7F07018F = 2131165583;
    public final static int ID_7F070190 = 2131165584;
    public final static int ID_7F070191 = 2131165585;
    public final static int ID_7F070192 = 2131165586;
    public final static int ID_7F070193 = 2131165587;
    public final static int ID_7F070194 = 2131165588;
    public final static int ID_7F070195 = 2131165589;
    public final static int ID_7F070196 = 2131165590;
    public final static int ID_7F070197 = 2131165591;
    public final static int ID_7F070198 = 2131165592;
    public final static int ID_7F070199 = 2131165593;
    public final static int ID_7F07019A = 2131165594;
    public final static int ID_7F07019B = 2131165595;
    public final static int ID_7F07019C = 2131165596;
    public final static int ID_7F07019D = 2131165597;
    public final static int ID_7F07019E = 2131165598;
    public final static int ID_7F07019F = 2131165599;
    public final static int ID_7F0701A0 = 2131165600;
    public final static int ID_7F0701A1 = 2131165601;
    public final static int ID_7F0701A2 = 2131165602;
    public final static int ID_7F0701A3 = 2131165603;
    public final static int ID_7F0701A4 = 2131165604;
    public final static int ID_7F0701A5 = 2131165605;
    public final static int ID_7F0701A6 = 2131165606;
    public final static int ID_7F0701A7 = 2131165607;
    public final static int ID_7F0701A8 = 2131165608;
    public final static int ID_7F0701A9 = 2131165609;
    public final static int ID_7F0701AA = 2131165610;
    public final static int ID_7F0701AB = 2131165611;
    public final static int ID_7F0701AC = 2131165612;
    public final static int ID_7F0701AD = 2131165613;
    public final static int ID_7F0701AE = 2131165614;
    public final static int ID_7F0701AF = 2131165615;
    public final static int ID_7F0701B0 = 2131165616;
    public final static int ID_7F0701B1 = 2131165617;
    public final static int ID_7F0701B2 = 2131165618;
    public final static int ID_7F0701B3 = 2131165619;
    public final static int ID_7F0701B4 = 2131165620;
    public final static int ID_7F0701B5 = 2131165621;
    public final static int ID_7F0701B6 = 2131165622;
    public final static int ID_7F0701B7 = 2131165623;
    public final static int ID_7F0701B8 = 2131165624;
    public final static int ID_7F0701B9 = 2131165625;
    public final static int ID_7F0701BA = 2131165626;
    public final static int ID_7F0701BB = 2131165627;
    public final static int ID_7F0701BC = 2131165628;
    public final static int ID_7F0701BD = 2131165629;
    public final static int ID_7F0701BE = 2131165630;
    public final static int ID_7F0701BF = 2131165631;
    public final static int ID_7F0701C0 = 2131165632;
    public final static int ID_7F0701C1 = 2131165633;
    public final static int ID_7F0701C2 = 2131165634;
    public final static int ID_7F0701C3 = 2131165635;
    public final static int ID_7F0701C4 = 2131165636;
    public final static int ID_7F0701C5 = 2131165637;
    public final static int ID_7F0701C6 = 2131165638;
    public final static int ID_7F0701C7 = 2131165639;
    public final static int ID_7F0701C8 = 2131165640;
    public final static int ID_7F0701C9 = 2131165641;
    public final static int ID_7F0701CA = 2131165642;
    public final static int ID_7F0701CB = 2131165643;
    public final static int ID_7F0701CC = 2131165644;
    public final static int ID_7F0701CD = 2131165645;
    /**
     * Entry 0x01CE is skipped. 0x01CF = 463 gives 2131165647.
     */
    public final static int ID_7F0701CF = 2131165647;
    public final static int ID_7F0701D0 = 2131165648;
    public final static int ID_7F0701D1 = 2131165649;
    public final static int ID_7F0701D2 = 2131165650;
    /**
     * Entry 0x01D3 has no field. 0x01D4 = 468 gives 2131165652.
     */
    public final static int ID_7F0701D4 = 2131165652;
    public final static int ID_7F0701D5 = 2131165653;
    public final static int ID_7F0701D6 = 2131165654;
    public final static int ID_7F0701D7 = 2131165655;
    public final static int ID_7F0701D8 = 2131165656;
    public final static int ID_7F0701D9 = 2131165657;
    public final static int ID_7F0701DA = 2131165658;
    public final static int ID_7F0701DB = 2131165659;
    public final static int ID_7F0701DC = 2131165660;
    public final static int ID_7F0701DD = 2131165661;
    public final static int ID_7F0701DE = 2131165662;
    public final static int ID_7F0701DF = 2131165663;
    public final static int ID_7F0701E0 = 2131165664;
    public final static int ID_7F0701E1 = 2131165665;
    public final static int ID_7F0701E2 = 2131165666;
    public final static int ID_7F0701E3 = 2131165667;
    public final static int ID_7F0701E4 = 2131165668;
    public final static int ID_7F0701E5 = 2131165669;
    public final static int ID_7F0701E6 = 2131165670;
    public final static int ID_7F0701E7 = 2131165671;
    public final static int ID_7F0701E8 = 2131165672;
    public final static int ID_7F0701E9 = 2131165673;
    public final static int ID_7F0701EA = 2131165674;
    /**
     * Entry 0x01EB is skipped. 0x01EC = 492 gives 2131165676.
     */
    public final static int ID_7F0701EC = 2131165676;
    public final static int ID_7F0701ED = 2131165677;
    public final static int ID_7F0701EE = 2131165678;
    public final static int ID_7F0701EF = 2131165679;
    public final static int ID_7F0701F0 = 2131165680;
    public final static int ID_7F0701F1 = 2131165681;
    public final static int ID_7F0701F2 = 2131165682;
    public final static int ID_7F0701F3 = 2131165683;
    public final static int ID_7F0701F4 = 2131165684;
    public final static int ID_7F0701F5 = 2131165685;
    public final static int ID_7F0701F6 = 2131165686;
    public final static int ID_7F0701F7 = 2131165687;
    public final static int ID_7F0701F8 = 2131165688;
    public final static int ID_7F0701F9 = 2131165689;
    public final static int ID_7F0701FA = 2131165690;
    public final static int ID_7F0701FB = 2131165691;
    public final static int ID_7F0701FC = 2131165692;
    public final static int ID_7F0701FD = 2131165693;
    public final static int ID_7F0701FE = 2131165694;
    public final static int ID_7F0701FF = 2131165695;
    public final static int ID_7F070200 = 2131165696;
    public final static int ID_7F070201 = 2131165697;
    public final static int ID_7F070202 = 2131165698;
    public final static int ID_7F070203 = 2131165699;
    public final static int ID_7F070204 = 2131165700;
    public final static int ID_7F070205 = 2131165701;
    public final static int ID_7F070206 = 2131165702;
    public final static int ID_7F070207 = 2131165703;
    public final static int ID_7F070208 = 2131165704;
    public final static int ID_7F070209 = 2131165705;
    public final static int ID_7F07020A = 2131165706;
    public final static int ID_7F07020B = 2131165707;
    public final static int ID_7F07020C = 2131165708;
    public final static int ID_7F07020D = 2131165709;
    public final static int ID_7F07020E = 2131165710;
    public final static int ID_7F07020F = 2131165711;
    public final static int ID_7F070210 = 2131165712;
    public final static int ID_7F070211 = 2131165713;
    public final static int ID_7F070212 = 2131165714;
    public final static int ID_7F070213 = 2131165715;
    public final static int ID_7F070214 = 2131165716;
    public final static int ID_7F070215 = 2131165717;
    public final static int ID_7F070216 = 2131165718;
    public final static int ID_7F070217 = 2131165719;
    public final static int ID_7F070218 = 2131165720;
    public final static int ID_7F070219 = 2131165721;
    public final static int ID_7F07021A = 2131165722;
    /**
     * Entry 0x021B has no field. 0x021C = 540 gives 2131165724.
     */
    public final static int ID_7F07021C = 2131165724;
    public final static int ID_7F07021D = 2131165725;
    public final static int ID_7F07021E = 2131165726;
    public final static int ID_7F07021F = 2131165727;
    public final static int ID_7F070220 = 2131165728;
    public final static int ID_7F070221 = 2131165729;
    public final static int ID_7F070222 = 2131165730;
    public final static int ID_7F070223 = 2131165731;
    public final static int ID_7F070224 = 2131165732;
    public final static int ID_7F070225 = 2131165733;
    public final static int ID_7F070226 = 2131165734;
    public final static int ID_7F070227 = 2131165735;
    public final static int ID_7F070228 = 2131165736;
    public final static int ID_7F070229 = 2131165737;
    public final static int ID_7F07022A = 2131165738;
    public final static int ID_7F07022B = 2131165739;
    public final static int ID_7F07022C = 2131165740;
    public final static int ID_7F07022D = 2131165741;
    public final static int ID_7F07022E = 2131165742;
    public final static int ID_7F07022F = 2131165743;
    public final static int ID_7F070230 = 2131165744;
    public final static int ID_7F070231 = 2131165745;
    public final static int ID_7F070232 = 2131165746;
    public final static int ID_7F070233 = 2131165747;
    public final static int ID_7F070234 = 2131165748;
    public final static int ID_7F070235 = 2131165749;
    public final static int ID_7F070236 = 2131165750;
    public final static int ID_7F070237 = 2131165751;
    public final static int ID_7F070238 = 2131165752;
    public final static int ID_7F070239 = 2131165753;
    public final static int ID_7F07023A = 2131165754;
    public final static int ID_7F07023B = 2131165755;
    public final static int ID_7F07023C = 2131165756;
    public final static int ID_7F07023D = 2131165757;
    public final static int ID_7F07023E = 2131165758;
    public final static int ID_7F07023F = 2131165759;
    public final static int ID_7F070240 = 2131165760;
    public final static int ID_7F070241 = 2131165761;
    public final static int ID_7F070242 = 2131165762;
    /**
     * Nine entries, 0x0243 through 0x024B, have no field. 0x024C = 588 gives 2131165184 + 588 =
     * 2131165772.
     */
    public final static int ID_7F07024C = 2131165772;
    public final static int ID_7F07024D = 2131165773;
    public final static int ID_7F07024E = 2131165774;
    public final static int ID_7F07024F = 2131165775;
    public final static int ID_7F070250 = 2131165776;
    public final static int ID_7F070251 = 2131165777;
    public final static int ID_7F070252 = 2131165778;
    public final static int ID_7F070253 = 2131165779;
    public final static int ID_7F070254 = 2131165780;
    public final static int ID_7F070255 = 2131165781;
    public final static int ID_7F070256 = 2131165782;
    public final static int ID_7F070257 = 2131165783;
    public final static int ID_7F070258 = 2131165784;
    public final static int ID_7F070259 = 2131165785;
    public final static int ID_7F07025A = 2131165786;
    public final static int ID_7F07025B = 2131165787;
    public final static int ID_7F07025C = 2131165788;
    public final static int ID_7F07025D = 2131165789;
    public final static int ID_7F07025E = 2131165790;
    public final static int ID_7F07025F = 2131165791;
    public final static int ID_7F070260 = 2131165792;
    public final static int ID_7F070261 = 2131165793;
    public final static int ID_7F070262 = 2131165794;
    public final static int ID_7F070263 = 2131165795;
    public final static int ID_7F070264 = 2131165796;
    public final static int ID_7F070265 = 2131165797;
    public final static int ID_7F070266 = 2131165798;
    public final static int ID_7F070267 = 2131165799;
    public final static int ID_7F070268 = 2131165800;
    public final static int ID_7F070269 = 2131165801;
    /**
     * Twenty-one entries, 0x026A through 0x027E, are skipped. 0x027F = 639 gives 2131165823.
     */
    public final static int ID_7F07027F = 2131165823;
    public final static int ID_7F070280 = 2131165824;
    /**
     * This blank final is set to 2131165184 + 641 = 2131165825 in the static block. Its neighbours
     * 0x0280 and 0x0282 are constant variables.
     */
    public final static int ID_7F070281;
    public final static int ID_7F070282 = 2131165826;
    /**
     * Entry 0x0283 = 643 is assigned 2131165827 at class initialization. It is the last blank
     * final among the hex-named ids.
     */
    public final static int ID_7F070283;
    public final static int ID_7F070284 = 2131165828;
    public final static int ID_7F070285 = 2131165829;
    public final static int ID_7F070286 = 2131165830;
    public final static int ID_7F070287 = 2131165831;
    public final static int ID_7F070288 = 2131165832;
    public final static int ID_7F070289 = 2131165833;
    public final static int ID_7F07028A = 2131165834;
    public final static int ID_7F07028B = 2131165835;
    public final static int ID_7F07028C = 2131165836;
    /**
     * Ninety-six entries, 0x028D through 0x02EC, have no field. 0x02ED = 749 gives 2131165933.
     */
    public final static int ID_7F0702ED = 2131165933;
    public final static int ID_7F0702EE = 2131165934;
    public final static int ID_7F0702EF = 2131165935;
    /**
     * This is the highest hex-named id: 0x02F0 = 752 gives 2131165936, still well under
     * Integer.MAX_VALUE.
     */
    public final static int ID_7F0702F0 = 2131165936;

    // These are assigned at class initialization rather than being compile-time constants.
    static {
        // Each statement gives one blank final its only value. The compiler rejects the class if
        // any of the thirteen is left unassigned or assigned twice. The statements are not in
        // field order, which is harmless because no statement reads another field.
        ID_7F0700F4 = 2131165428;
        ID_7F0700A0 = 2131165344;
        ID_7F0700D8 = 2131165400;
        ID_7F0700A5 = 2131165349;
        ID_7F0700DD = 2131165405;
        ID_7F070111 = 2131165457;
        ID_7F0700AD = 2131165357;
        // 0x0281 = 641 gives 2131165825. The literal must stay equal to the base plus the entry so
        // that the value matches the name, because no code checks the two against each other.
        ID_7F070281 = 2131165825;
        ID_7F0700AE = 2131165358;
        ID_7F070283 = 2131165827;
        ID_7F07011B = 2131165467;
        ID_7F0700ED = 2131165421;
        ID_7F0700BF = 2131165375;
    }
    /**
     * These six fields alias R.dimen entries under shorter names. If the R.dimen fields are
     * constant variables, javac inlines their values here as well; if not, these initializers run
     * during class initialization, in textual order after the static block. Their values come from
     * the R.dimen fields, not from literals in this class.
     */
    public static final int defaultHeight = th.co.peltebex.app.R.dimen.th_co_tmn_sdk_label_default_height;
    public static final int defaultPadding = th.co.peltebex.app.R.dimen.th_co_tmn_sdk_label_default_padding;
    public static final int error_icon_width = th.co.peltebex.app.R.dimen.th_co_tmn_sdk_input_error_icon_width;
    /**
     * Both spacing aliases are plain ints, so nothing would flag an edge and item spacing id
     * swapped on the right-hand side. Callers would just get the other dimension.
     */
    public static final int edgeSpacing = th.co.peltebex.app.R.dimen.th_co_tmn_sdk_list_edge_spacing;
    public static final int itemSpacing = th.co.peltebex.app.R.dimen.th_co_tmn_sdk_list_item_spacing;
    public static final int title_top_margin = th.co.peltebex.app.R.dimen.th_co_tmn_sdk_title_top_margin;
}
