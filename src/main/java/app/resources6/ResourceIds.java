/*
 * Declares a flat table of public int constants and nothing else: there are no methods, no mutable
 * state and no code path, so other classes interact with it only by reading a value by name, such
 * as ResourceIds.resQ7. Each field is a constant variable with a literal initializer, so javac
 * copies its value into every class that references it. After a value changes here, every
 * referring class must be recompiled, or it keeps the old number. The values form non-overlapping
 * runs of consecutive integers, one run per name pattern, and that layout is what keeps every
 * value in the table distinct.
 */
package app.resources6;

/**
 * Abstract with no declared constructor, so new ResourceIds() does not compile, while a subclass
 * may still be declared and would inherit every field. Since all members are static, callers never
 * need an instance; they qualify the name with the class or use a static import.
 */
public abstract class ResourceIds {

    /**
     * Base uppercase run: resA through resZ hold 2131362093 through 2131362118, one higher per
     * letter in alphabetical order. A letter at index i (A = 0) therefore maps to 2131362093 + i,
     * so resZ is 2131362093 + 25 = 2131362118. The run begins right after resz, 2131362092, the
     * last lowercase base field.
     */
    public static final int resA = 2131362093;

    /**
     * Uppercase suffix-0 fields are consecutive only from resA0 to resP0. resA0 is 2131362145 and
     * resP0, at letter index 15, is 2131362145 + 15 = 2131362160. From resQ0 on the values leave
     * this run, so for suffix 0 this formula does not extend past P.
     */
    public static final int resA0 = 2131362145;

    /**
     * For suffixes 1 through 9 each uppercase run covers all 26 letters, and res<letter><k> equals
     * 2131362395 + 52 × (k − 1) + letter index. The step is 52 because the lowercase run for the
     * same suffix, 26 values, sits between two uppercase runs of 26. Worked case: resQ7 is
     * 2131362395 + 312 + 16 = 2131362723, as declared below.
     */
    public static final int resA1 = 2131362395;

    /**
     * Declaration order follows the names in character order, with uppercase before lowercase and
     * digits before the a suffix, not the values. So resA (2131362093) is followed by resA0
     * (2131362145) and then resA1 (2131362395). Java gives field order no meaning for
     * literal-initialized constants, so inserting a new field anywhere changes no other value.
     */
    public static final int resA2 = 2131362447;

    /**
     * From suffix 1 on, adjacent suffixes of one letter differ by 52: resA3 is resA2 + 52 =
     * 2131362447 + 52 = 2131362499. resA1 − resA0 is 250 instead, because the suffix-0 runs follow
     * a different layout.
     */
    public static final int resA3 = 2131362499;

    public static final int resA4 = 2131362551;

    public static final int resA5 = 2131362603;

    public static final int resA6 = 2131362655;

    public static final int resA7 = 2131362707;

    public static final int resA8 = 2131362759;

    public static final int resA9 = 2131362811;

    /**
     * Uppercase fields with the a suffix exist only for A through M, and they do not form one run.
     * resAa and resBa are 2131363121 and 2131363122, but resCa jumps to 2131363169. All thirteen
     * lie above 2131362862, the highest value of the consecutive runs, so none of them coincides
     * with a run value.
     */
    public static final int resAa = 2131363121;

    public static final int resB = 2131362094;

    public static final int resB0 = 2131362146;

    public static final int resB1 = 2131362396;

    public static final int resB2 = 2131362448;

    public static final int resB3 = 2131362500;

    public static final int resB4 = 2131362552;

    public static final int resB5 = 2131362604;

    public static final int resB6 = 2131362656;

    public static final int resB7 = 2131362708;

    public static final int resB8 = 2131362760;

    public static final int resB9 = 2131362812;

    public static final int resBa = 2131363122;

    public static final int resC = 2131362095;

    public static final int resC0 = 2131362147;

    public static final int resC1 = 2131362397;

    public static final int resC2 = 2131362449;

    public static final int resC3 = 2131362501;

    public static final int resC4 = 2131362553;

    public static final int resC5 = 2131362605;

    public static final int resC6 = 2131362657;

    public static final int resC7 = 2131362709;

    public static final int resC8 = 2131362761;

    public static final int resC9 = 2131362813;

    /**
     * resCa and resDa again form a consecutive pair, 2131363169 and 2131363170. No formula gives
     * the a-suffixed uppercase values from the letter, so each must be read from its own
     * declaration.
     */
    public static final int resCa = 2131363169;

    public static final int resD = 2131362096;

    public static final int resD0 = 2131362148;

    public static final int resD1 = 2131362398;

    public static final int resD2 = 2131362450;

    public static final int resD3 = 2131362502;

    public static final int resD4 = 2131362554;

    public static final int resD5 = 2131362606;

    public static final int resD6 = 2131362658;

    public static final int resD7 = 2131362710;

    public static final int resD8 = 2131362762;

    public static final int resD9 = 2131362814;

    public static final int resDa = 2131363170;

    public static final int resE = 2131362097;

    public static final int resE0 = 2131362149;

    public static final int resE1 = 2131362399;

    public static final int resE2 = 2131362451;

    public static final int resE3 = 2131362503;

    public static final int resE4 = 2131362555;

    public static final int resE5 = 2131362607;

    public static final int resE6 = 2131362659;

    public static final int resE7 = 2131362711;

    public static final int resE8 = 2131362763;

    public static final int resE9 = 2131362815;

    /**
     * resEa stands alone at 2131363185, 15 above resDa. It is followed by the pair resFa and resGa
     * at 2131363237 and 2131363238.
     */
    public static final int resEa = 2131363185;

    public static final int resF = 2131362098;

    public static final int resF0 = 2131362150;

    public static final int resF1 = 2131362400;

    public static final int resF2 = 2131362452;

    public static final int resF3 = 2131362504;

    public static final int resF4 = 2131362556;

    public static final int resF5 = 2131362608;

    public static final int resF6 = 2131362660;

    public static final int resF7 = 2131362712;

    public static final int resF8 = 2131362764;

    public static final int resF9 = 2131362816;

    public static final int resFa = 2131363237;

    public static final int resG = 2131362099;

    public static final int resG0 = 2131362151;

    public static final int resG1 = 2131362401;

    public static final int resG2 = 2131362453;

    public static final int resG3 = 2131362505;

    public static final int resG4 = 2131362557;

    public static final int resG5 = 2131362609;

    public static final int resG6 = 2131362661;

    public static final int resG7 = 2131362713;

    public static final int resG8 = 2131362765;

    public static final int resG9 = 2131362817;

    public static final int resGa = 2131363238;

    public static final int resH = 2131362100;

    public static final int resH0 = 2131362152;

    public static final int resH1 = 2131362402;

    public static final int resH2 = 2131362454;

    public static final int resH3 = 2131362506;

    public static final int resH4 = 2131362558;

    public static final int resH5 = 2131362610;

    public static final int resH6 = 2131362662;

    public static final int resH7 = 2131362714;

    public static final int resH8 = 2131362766;

    public static final int resH9 = 2131362818;

    /**
     * resHa and resIa are another consecutive pair, 2131363300 and 2131363301, 62 above resGa.
     */
    public static final int resHa = 2131363300;

    public static final int resI = 2131362101;

    public static final int resI0 = 2131362153;

    public static final int resI1 = 2131362403;

    public static final int resI2 = 2131362455;

    public static final int resI3 = 2131362507;

    public static final int resI4 = 2131362559;

    public static final int resI5 = 2131362611;

    public static final int resI6 = 2131362663;

    public static final int resI7 = 2131362715;

    public static final int resI8 = 2131362767;

    public static final int resI9 = 2131362819;

    public static final int resIa = 2131363301;

    public static final int resJ = 2131362102;

    public static final int resJ0 = 2131362154;

    public static final int resJ1 = 2131362404;

    public static final int resJ2 = 2131362456;

    public static final int resJ3 = 2131362508;

    public static final int resJ4 = 2131362560;

    public static final int resJ5 = 2131362612;

    public static final int resJ6 = 2131362664;

    public static final int resJ7 = 2131362716;

    public static final int resJ8 = 2131362768;

    public static final int resJ9 = 2131362820;

    /**
     * resJa, resKa and resLa take three consecutive values, 2131363346 to 2131363348, the longest
     * consecutive stretch among the a-suffixed uppercase fields.
     */
    public static final int resJa = 2131363346;

    public static final int resK = 2131362103;

    public static final int resK0 = 2131362155;

    public static final int resK1 = 2131362405;

    public static final int resK2 = 2131362457;

    public static final int resK3 = 2131362509;

    public static final int resK4 = 2131362561;

    public static final int resK5 = 2131362613;

    public static final int resK6 = 2131362665;

    public static final int resK7 = 2131362717;

    public static final int resK8 = 2131362769;

    public static final int resK9 = 2131362821;

    public static final int resKa = 2131363347;

    public static final int resL = 2131362104;

    public static final int resL0 = 2131362156;

    public static final int resL1 = 2131362406;

    public static final int resL2 = 2131362458;

    public static final int resL3 = 2131362510;

    public static final int resL4 = 2131362562;

    public static final int resL5 = 2131362614;

    public static final int resL6 = 2131362666;

    public static final int resL7 = 2131362718;

    public static final int resL8 = 2131362770;

    public static final int resL9 = 2131362822;

    public static final int resLa = 2131363348;

    public static final int resM = 2131362105;

    public static final int resM0 = 2131362157;

    public static final int resM1 = 2131362407;

    public static final int resM2 = 2131362459;

    /**
     * resM3 is 2131362395 + 104 + 12 = 2131362511. resm3, from the lowercase formula, is
     * 2131362369 + 104 + 12 = 2131362485. For suffixes 1 to 9, the uppercase and lowercase fields
     * with the same letter and suffix differ by exactly 26.
     */
    public static final int resM3 = 2131362511;

    public static final int resM4 = 2131362563;

    public static final int resM5 = 2131362615;

    public static final int resM6 = 2131362667;

    public static final int resM7 = 2131362719;

    public static final int resM8 = 2131362771;

    public static final int resM9 = 2131362823;

    /**
     * resMa, 2131363534, is the largest value in the table, 186 above resLa. None of these fields
     * holds a value between 2131363348 and it.
     */
    public static final int resMa = 2131363534;

    /**
     * From N onward each uppercase group has eleven fields, the base name and suffixes 0 to 9,
     * with no a-suffixed field. A reference to resNa or any later letter with the a suffix does
     * not compile.
     */
    public static final int resN = 2131362106;

    public static final int resN0 = 2131362158;

    public static final int resN1 = 2131362408;

    public static final int resN2 = 2131362460;

    public static final int resN3 = 2131362512;

    public static final int resN4 = 2131362564;

    public static final int resN5 = 2131362616;

    public static final int resN6 = 2131362668;

    public static final int resN7 = 2131362720;

    public static final int resN8 = 2131362772;

    public static final int resN9 = 2131362824;

    public static final int resO = 2131362107;

    public static final int resO0 = 2131362159;

    public static final int resO1 = 2131362409;

    public static final int resO2 = 2131362461;

    public static final int resO3 = 2131362513;

    public static final int resO4 = 2131362565;

    public static final int resO5 = 2131362617;

    public static final int resO6 = 2131362669;

    public static final int resO7 = 2131362721;

    public static final int resO8 = 2131362773;

    public static final int resO9 = 2131362825;

    public static final int resP = 2131362108;

    /**
     * resP0 closes the consecutive uppercase suffix-0 run. The next integer, 2131362161, is held
     * by none of these fields, and resQ0 takes a value well above it.
     */
    public static final int resP0 = 2131362160;

    public static final int resP1 = 2131362410;

    public static final int resP2 = 2131362462;

    public static final int resP3 = 2131362514;

    public static final int resP4 = 2131362566;

    public static final int resP5 = 2131362618;

    public static final int resP6 = 2131362670;

    public static final int resP7 = 2131362722;

    public static final int resP8 = 2131362774;

    public static final int resP9 = 2131362826;

    public static final int resQ = 2131362109;

    /**
     * resQ0 is 2131362234, 74 above resP0, which breaks the A0 to P0 run. Extending the
     * resA0-based formula would give 2131362161 for Q0, not this value, so it must be read as
     * declared.
     */
    public static final int resQ0 = 2131362234;

    public static final int resQ1 = 2131362411;

    public static final int resQ2 = 2131362463;

    public static final int resQ3 = 2131362515;

    public static final int resQ4 = 2131362567;

    public static final int resQ5 = 2131362619;

    public static final int resQ6 = 2131362671;

    public static final int resQ7 = 2131362723;

    public static final int resQ8 = 2131362775;

    public static final int resQ9 = 2131362827;

    public static final int resR = 2131362110;

    /**
     * resR0 is 2131362323, 89 above resQ0. Like resQ0, it is not part of any consecutive run.
     */
    public static final int resR0 = 2131362323;

    public static final int resR1 = 2131362412;

    public static final int resR2 = 2131362464;

    public static final int resR3 = 2131362516;

    public static final int resR4 = 2131362568;

    public static final int resR5 = 2131362620;

    public static final int resR6 = 2131362672;

    public static final int resR7 = 2131362724;

    public static final int resR8 = 2131362776;

    public static final int resR9 = 2131362828;

    public static final int resS = 2131362111;

    /**
     * resS0 through resZ0 are consecutive again, 2131362361 to 2131362368. The lowercase suffix-1
     * run continues directly from there, with resa1 at 2131362369.
     */
    public static final int resS0 = 2131362361;

    public static final int resS1 = 2131362413;

    public static final int resS2 = 2131362465;

    public static final int resS3 = 2131362517;

    public static final int resS4 = 2131362569;

    public static final int resS5 = 2131362621;

    public static final int resS6 = 2131362673;

    public static final int resS7 = 2131362725;

    public static final int resS8 = 2131362777;

    public static final int resS9 = 2131362829;

    /**
     * Every value here is below Integer.MAX_VALUE (2147483647) but above half of it, so adding any
     * two fields in int arithmetic overflows and wraps negative. For example, resT + resU =
     * 4262724225, which wraps to −32243071.
     */
    public static final int resT = 2131362112;

    public static final int resT0 = 2131362362;

    public static final int resT1 = 2131362414;

    public static final int resT2 = 2131362466;

    public static final int resT3 = 2131362518;

    public static final int resT4 = 2131362570;

    public static final int resT5 = 2131362622;

    public static final int resT6 = 2131362674;

    public static final int resT7 = 2131362726;

    public static final int resT8 = 2131362778;

    public static final int resT9 = 2131362830;

    public static final int resU = 2131362113;

    public static final int resU0 = 2131362363;

    public static final int resU1 = 2131362415;

    public static final int resU2 = 2131362467;

    public static final int resU3 = 2131362519;

    public static final int resU4 = 2131362571;

    public static final int resU5 = 2131362623;

    public static final int resU6 = 2131362675;

    public static final int resU7 = 2131362727;

    public static final int resU8 = 2131362779;

    public static final int resU9 = 2131362831;

    /**
     * No two fields share a value, so any set of these constants can serve together as case labels
     * in one switch without a duplicate-label error. A new field keeps that only if its number
     * lies outside every run listed here.
     */
    public static final int resV = 2131362114;

    public static final int resV0 = 2131362364;

    public static final int resV1 = 2131362416;

    public static final int resV2 = 2131362468;

    public static final int resV3 = 2131362520;

    public static final int resV4 = 2131362572;

    public static final int resV5 = 2131362624;

    public static final int resV6 = 2131362676;

    public static final int resV7 = 2131362728;

    public static final int resV8 = 2131362780;

    public static final int resV9 = 2131362832;

    public static final int resW = 2131362115;

    public static final int resW0 = 2131362365;

    public static final int resW1 = 2131362417;

    public static final int resW2 = 2131362469;

    public static final int resW3 = 2131362521;

    public static final int resW4 = 2131362573;

    public static final int resW5 = 2131362625;

    public static final int resW6 = 2131362677;

    public static final int resW7 = 2131362729;

    public static final int resW8 = 2131362781;

    public static final int resW9 = 2131362833;

    public static final int resX = 2131362116;

    public static final int resX0 = 2131362366;

    public static final int resX1 = 2131362418;

    public static final int resX2 = 2131362470;

    public static final int resX3 = 2131362522;

    public static final int resX4 = 2131362574;

    public static final int resX5 = 2131362626;

    public static final int resX6 = 2131362678;

    public static final int resX7 = 2131362730;

    public static final int resX8 = 2131362782;

    public static final int resX9 = 2131362834;

    public static final int resY = 2131362117;

    public static final int resY0 = 2131362367;

    public static final int resY1 = 2131362419;

    public static final int resY2 = 2131362471;

    public static final int resY3 = 2131362523;

    public static final int resY4 = 2131362575;

    public static final int resY5 = 2131362627;

    public static final int resY6 = 2131362679;

    public static final int resY7 = 2131362731;

    public static final int resY8 = 2131362783;

    /**
     * resY9 is 2131362395 + 52 × 8 + 24 = 2131362835. resZ9, one higher, ends the last uppercase
     * numbered run, and the lowercase a-suffixed run starts straight after it at 2131362837.
     */
    public static final int resY9 = 2131362835;

    public static final int resZ = 2131362118;

    public static final int resZ0 = 2131362368;

    public static final int resZ1 = 2131362420;

    public static final int resZ2 = 2131362472;

    public static final int resZ3 = 2131362524;

    public static final int resZ4 = 2131362576;

    public static final int resZ5 = 2131362628;

    public static final int resZ6 = 2131362680;

    public static final int resZ7 = 2131362732;

    public static final int resZ8 = 2131362784;

    public static final int resZ9 = 2131362836;

    /**
     * Lowercase base run: resa, resb and resc are 2131362066 to 2131362068, then resd jumps to
     * 2131362070, and resd through resz rise by one to 2131362092. No field here holds 2131362069,
     * so from d on the value is 2131362067 + letter index; for example, resz = 2131362067 + 25.
     */
    public static final int resa = 2131362066;

    /**
     * The lowercase suffix-0 run, resa0 = 2131362119 through resz0 = 2131362144, sits between resZ
     * (2131362118) and resA0 (2131362145). Here the lowercase run comes after the uppercase base
     * run but before the uppercase suffix-0 run.
     */
    public static final int resa0 = 2131362119;

    /**
     * For suffixes 1 to 9, res<lowercase><k> equals 2131362369 + 52 × (k − 1) + letter index. Each
     * lowercase run ends one below the uppercase run with the same suffix. Worked case: resm5 is
     * 2131362369 + 208 + 12 = 2131362589, matching its declaration.
     */
    public static final int resa1 = 2131362369;

    public static final int resa2 = 2131362421;

    public static final int resa3 = 2131362473;

    public static final int resa4 = 2131362525;

    public static final int resa5 = 2131362577;

    public static final int resa6 = 2131362629;

    public static final int resa7 = 2131362681;

    public static final int resa8 = 2131362733;

    public static final int resa9 = 2131362785;

    /**
     * Unlike the uppercase ones, the lowercase a-suffixed fields form one full consecutive run,
     * from resaa = 2131362837 to resza = 2131362862. So res<letter>a = 2131362837 + letter index;
     * for example, resma is 2131362837 + 12 = 2131362849.
     */
    public static final int resaa = 2131362837;

    public static final int resb = 2131362067;

    public static final int resb0 = 2131362120;

    public static final int resb1 = 2131362370;

    public static final int resb2 = 2131362422;

    public static final int resb3 = 2131362474;

    public static final int resb4 = 2131362526;

    public static final int resb5 = 2131362578;

    public static final int resb6 = 2131362630;

    public static final int resb7 = 2131362682;

    public static final int resb8 = 2131362734;

    public static final int resb9 = 2131362786;

    public static final int resba = 2131362838;

    public static final int resc = 2131362068;

    public static final int resc0 = 2131362121;

    public static final int resc1 = 2131362371;

    public static final int resc2 = 2131362423;

    public static final int resc3 = 2131362475;

    public static final int resc4 = 2131362527;

    public static final int resc5 = 2131362579;

    public static final int resc6 = 2131362631;

    public static final int resc7 = 2131362683;

    public static final int resc8 = 2131362735;

    public static final int resc9 = 2131362787;

    public static final int resca = 2131362839;

    /**
     * resd sits two above resc rather than one. It is the only step larger than one inside the
     * lowercase base run, which is why the letter-to-value formula differs before and after d.
     */
    public static final int resd = 2131362070;

    public static final int resd0 = 2131362122;

    public static final int resd1 = 2131362372;

    public static final int resd2 = 2131362424;

    public static final int resd3 = 2131362476;

    public static final int resd4 = 2131362528;

    public static final int resd5 = 2131362580;

    public static final int resd6 = 2131362632;

    public static final int resd7 = 2131362684;

    public static final int resd8 = 2131362736;

    public static final int resd9 = 2131362788;

    public static final int resda = 2131362840;

    public static final int rese = 2131362071;

    public static final int rese0 = 2131362123;

    public static final int rese1 = 2131362373;

    public static final int rese2 = 2131362425;

    public static final int rese3 = 2131362477;

    public static final int rese4 = 2131362529;

    public static final int rese5 = 2131362581;

    public static final int rese6 = 2131362633;

    public static final int rese7 = 2131362685;

    public static final int rese8 = 2131362737;

    public static final int rese9 = 2131362789;

    public static final int resea = 2131362841;

    public static final int resf = 2131362072;

    public static final int resf0 = 2131362124;

    public static final int resf1 = 2131362374;

    public static final int resf2 = 2131362426;

    public static final int resf3 = 2131362478;

    public static final int resf4 = 2131362530;

    public static final int resf5 = 2131362582;

    public static final int resf6 = 2131362634;

    public static final int resf7 = 2131362686;

    public static final int resf8 = 2131362738;

    public static final int resf9 = 2131362790;

    public static final int resfa = 2131362842;

    public static final int resg = 2131362073;

    public static final int resg0 = 2131362125;

    public static final int resg1 = 2131362375;

    public static final int resg2 = 2131362427;

    public static final int resg3 = 2131362479;

    public static final int resg4 = 2131362531;

    public static final int resg5 = 2131362583;

    public static final int resg6 = 2131362635;

    public static final int resg7 = 2131362687;

    public static final int resg8 = 2131362739;

    public static final int resg9 = 2131362791;

    public static final int resga = 2131362843;

    public static final int resh = 2131362074;

    public static final int resh0 = 2131362126;

    public static final int resh1 = 2131362376;

    public static final int resh2 = 2131362428;

    public static final int resh3 = 2131362480;

    public static final int resh4 = 2131362532;

    public static final int resh5 = 2131362584;

    public static final int resh6 = 2131362636;

    public static final int resh7 = 2131362688;

    public static final int resh8 = 2131362740;

    public static final int resh9 = 2131362792;

    public static final int resha = 2131362844;

    public static final int resi = 2131362075;

    public static final int resi0 = 2131362127;

    public static final int resi1 = 2131362377;

    public static final int resi2 = 2131362429;

    public static final int resi3 = 2131362481;

    public static final int resi4 = 2131362533;

    public static final int resi5 = 2131362585;

    public static final int resi6 = 2131362637;

    public static final int resi7 = 2131362689;

    public static final int resi8 = 2131362741;

    public static final int resi9 = 2131362793;

    public static final int resia = 2131362845;

    public static final int resj = 2131362076;

    public static final int resj0 = 2131362128;

    public static final int resj1 = 2131362378;

    public static final int resj2 = 2131362430;

    public static final int resj3 = 2131362482;

    public static final int resj4 = 2131362534;

    public static final int resj5 = 2131362586;

    public static final int resj6 = 2131362638;

    public static final int resj7 = 2131362690;

    public static final int resj8 = 2131362742;

    public static final int resj9 = 2131362794;

    public static final int resja = 2131362846;

    public static final int resk = 2131362077;

    public static final int resk0 = 2131362129;

    public static final int resk1 = 2131362379;

    public static final int resk2 = 2131362431;

    public static final int resk3 = 2131362483;

    public static final int resk4 = 2131362535;

    public static final int resk5 = 2131362587;

    public static final int resk6 = 2131362639;

    public static final int resk7 = 2131362691;

    public static final int resk8 = 2131362743;

    public static final int resk9 = 2131362795;

    public static final int reska = 2131362847;

    public static final int resl = 2131362078;

    public static final int resl0 = 2131362130;

    public static final int resl1 = 2131362380;

    public static final int resl2 = 2131362432;

    public static final int resl3 = 2131362484;

    public static final int resl4 = 2131362536;

    public static final int resl5 = 2131362588;

    public static final int resl6 = 2131362640;

    public static final int resl7 = 2131362692;

    public static final int resl8 = 2131362744;

    public static final int resl9 = 2131362796;

    public static final int resla = 2131362848;

    /**
     * The m group, at letter index 12, checks the lowercase formulas. resm is 2131362067 + 12 =
     * 2131362079, resm0 is 2131362119 + 12 = 2131362131, and resm9 is 2131362369 + 416 + 12 =
     * 2131362797.
     */
    public static final int resm = 2131362079;

    public static final int resm0 = 2131362131;

    public static final int resm1 = 2131362381;

    public static final int resm2 = 2131362433;

    public static final int resm3 = 2131362485;

    public static final int resm4 = 2131362537;

    public static final int resm5 = 2131362589;

    public static final int resm6 = 2131362641;

    public static final int resm7 = 2131362693;

    public static final int resm8 = 2131362745;

    public static final int resm9 = 2131362797;

    public static final int resma = 2131362849;

    public static final int resn = 2131362080;

    public static final int resn0 = 2131362132;

    public static final int resn1 = 2131362382;

    public static final int resn2 = 2131362434;

    public static final int resn3 = 2131362486;

    public static final int resn4 = 2131362538;

    public static final int resn5 = 2131362590;

    public static final int resn6 = 2131362642;

    public static final int resn7 = 2131362694;

    public static final int resn8 = 2131362746;

    public static final int resn9 = 2131362798;

    public static final int resna = 2131362850;

    public static final int reso = 2131362081;

    public static final int reso0 = 2131362133;

    public static final int reso1 = 2131362383;

    public static final int reso2 = 2131362435;

    public static final int reso3 = 2131362487;

    public static final int reso4 = 2131362539;

    public static final int reso5 = 2131362591;

    public static final int reso6 = 2131362643;

    public static final int reso7 = 2131362695;

    public static final int reso8 = 2131362747;

    public static final int reso9 = 2131362799;

    public static final int resoa = 2131362851;

    public static final int resp = 2131362082;

    public static final int resp0 = 2131362134;

    public static final int resp1 = 2131362384;

    public static final int resp2 = 2131362436;

    public static final int resp3 = 2131362488;

    public static final int resp4 = 2131362540;

    public static final int resp5 = 2131362592;

    public static final int resp6 = 2131362644;

    public static final int resp7 = 2131362696;

    public static final int resp8 = 2131362748;

    public static final int resp9 = 2131362800;

    public static final int respa = 2131362852;

    public static final int resq = 2131362083;

    public static final int resq0 = 2131362135;

    public static final int resq1 = 2131362385;

    public static final int resq2 = 2131362437;

    public static final int resq3 = 2131362489;

    public static final int resq4 = 2131362541;

    public static final int resq5 = 2131362593;

    public static final int resq6 = 2131362645;

    public static final int resq7 = 2131362697;

    public static final int resq8 = 2131362749;

    public static final int resq9 = 2131362801;

    public static final int resqa = 2131362853;

    public static final int resr = 2131362084;

    public static final int resr0 = 2131362136;

    public static final int resr1 = 2131362386;

    public static final int resr2 = 2131362438;

    public static final int resr3 = 2131362490;

    public static final int resr4 = 2131362542;

    public static final int resr5 = 2131362594;

    public static final int resr6 = 2131362646;

    public static final int resr7 = 2131362698;

    public static final int resr8 = 2131362750;

    public static final int resr9 = 2131362802;

    public static final int resra = 2131362854;

    public static final int ress = 2131362085;

    public static final int ress0 = 2131362137;

    public static final int ress1 = 2131362387;

    public static final int ress2 = 2131362439;

    public static final int ress3 = 2131362491;

    public static final int ress4 = 2131362543;

    public static final int ress5 = 2131362595;

    public static final int ress6 = 2131362647;

    public static final int ress7 = 2131362699;

    public static final int ress8 = 2131362751;

    public static final int ress9 = 2131362803;

    public static final int ressa = 2131362855;

    /**
     * rest, at letter index 19, is 2131362067 + 19 = 2131362086. rest9 is 2131362369 + 416 + 19 =
     * 2131362804, so this group follows the same per-suffix formulas as the other lowercase
     * letters.
     */
    public static final int rest = 2131362086;

    public static final int rest0 = 2131362138;

    public static final int rest1 = 2131362388;

    public static final int rest2 = 2131362440;

    public static final int rest3 = 2131362492;

    public static final int rest4 = 2131362544;

    public static final int rest5 = 2131362596;

    public static final int rest6 = 2131362648;

    public static final int rest7 = 2131362700;

    public static final int rest8 = 2131362752;

    public static final int rest9 = 2131362804;

    public static final int resta = 2131362856;

    public static final int resu = 2131362087;

    public static final int resu0 = 2131362139;

    public static final int resu1 = 2131362389;

    public static final int resu2 = 2131362441;

    public static final int resu3 = 2131362493;

    public static final int resu4 = 2131362545;

    public static final int resu5 = 2131362597;

    public static final int resu6 = 2131362649;

    public static final int resu7 = 2131362701;

    public static final int resu8 = 2131362753;

    public static final int resu9 = 2131362805;

    public static final int resua = 2131362857;

    public static final int resv = 2131362088;

    public static final int resv0 = 2131362140;

    public static final int resv1 = 2131362390;

    public static final int resv2 = 2131362442;

    public static final int resv3 = 2131362494;

    public static final int resv4 = 2131362546;

    public static final int resv5 = 2131362598;

    public static final int resv6 = 2131362650;

    public static final int resv7 = 2131362702;

    public static final int resv8 = 2131362754;

    public static final int resv9 = 2131362806;

    public static final int resva = 2131362858;

    public static final int resw = 2131362089;

    public static final int resw0 = 2131362141;

    public static final int resw1 = 2131362391;

    public static final int resw2 = 2131362443;

    public static final int resw3 = 2131362495;

    public static final int resw4 = 2131362547;

    public static final int resw5 = 2131362599;

    public static final int resw6 = 2131362651;

    public static final int resw7 = 2131362703;

    public static final int resw8 = 2131362755;

    public static final int resw9 = 2131362807;

    public static final int reswa = 2131362859;

    public static final int resx = 2131362090;

    public static final int resx0 = 2131362142;

    public static final int resx1 = 2131362392;

    public static final int resx2 = 2131362444;

    public static final int resx3 = 2131362496;

    public static final int resx4 = 2131362548;

    public static final int resx5 = 2131362600;

    public static final int resx6 = 2131362652;

    public static final int resx7 = 2131362704;

    public static final int resx8 = 2131362756;

    public static final int resx9 = 2131362808;

    public static final int resxa = 2131362860;

    public static final int resy = 2131362091;

    public static final int resy0 = 2131362143;

    public static final int resy1 = 2131362393;

    public static final int resy2 = 2131362445;

    public static final int resy3 = 2131362497;

    public static final int resy4 = 2131362549;

    public static final int resy5 = 2131362601;

    public static final int resy6 = 2131362653;

    public static final int resy7 = 2131362705;

    public static final int resy8 = 2131362757;

    public static final int resy9 = 2131362809;

    public static final int resya = 2131362861;

    /**
     * resz, 2131362092, is the top of the lowercase base run and one below resA. Together, the
     * lowercase and uppercase base runs fill 2131362066 to 2131362118 except for 2131362069.
     */
    public static final int resz = 2131362092;

    public static final int resz0 = 2131362144;

    public static final int resz1 = 2131362394;

    public static final int resz2 = 2131362446;

    public static final int resz3 = 2131362498;

    public static final int resz4 = 2131362550;

    public static final int resz5 = 2131362602;

    public static final int resz6 = 2131362654;

    public static final int resz7 = 2131362706;

    public static final int resz8 = 2131362758;

    public static final int resz9 = 2131362810;

    /**
     * resza, 2131362862, closes the last consecutive run. A field added above it in value order
     * starts at 2131362863 or higher and must avoid each of the thirteen values resAa through
     * resMa, which lie between 2131363121 and 2131363534.
     */
    public static final int resza = 2131362862;
}
