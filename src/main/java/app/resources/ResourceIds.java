/*
 * Declares a fixed table of named int constants, grouped in blocks that share a name prefix, and
 * holds no state or behaviour beyond them. Each constant is a compile-time constant, so the
 * compiler copies its value into every class that reads it. Changing a value here therefore has no
 * effect on already compiled callers until they are recompiled too.
 */
package app.resources;

/**
 * Abstract with no declared members other than the constants, so nothing is meant to be created
 * from it. Callers read the constants statically, as ResourceIds.resIdA. Because every field is
 * static final with a literal initializer, each one can serve as a switch case label or annotation
 * element value. Two constants used as labels in the same switch must hold different values, or
 * that switch will not compile.
 */
public abstract class ResourceIds {
	/**
	 * Each block starts with a bare-letter constant followed by suffixed ones, digits 0 through 9
	 * and then letters. In the uppercase blocks A through O, the suffixes run from a to d, giving
	 * 15 constants per block. The name order within a block says nothing about value order, so
	 * code must use the names rather than assuming neighbouring values.
	 */
	public static final int resIdA = 2131361833;
	public static final int resIdA0 = 2131362095;
	public static final int resIdA1 = 2131362147;
	public static final int resIdA2 = 2131362391;
	public static final int resIdA3 = 2131362443;
	public static final int resIdA4 = 2131362495;
	public static final int resIdA5 = 2131362547;
	public static final int resIdA6 = 2131362599;
	public static final int resIdA7 = 2131362651;
	public static final int resIdA8 = 2131362703;
	public static final int resIdA9 = 2131362755;
	public static final int resIdAa = 2131362807;
	public static final int resIdAb = 2131362859;
	public static final int resIdAc = 2131363211;
	public static final int resIdAd = 2131363569;

	/**
	 * Laid out like the block above it, with the same suffix set. Values are plain literals, so a
	 * name's position carries no meaning at run time and callers must not compute one constant
	 * from another.
	 */
	public static final int resIdB = 2131361834;
	public static final int resIdB0 = 2131362096;
	public static final int resIdB1 = 2131362148;
	public static final int resIdB2 = 2131362392;
	public static final int resIdB3 = 2131362444;
	public static final int resIdB4 = 2131362496;
	public static final int resIdB5 = 2131362548;
	public static final int resIdB6 = 2131362600;
	public static final int resIdB7 = 2131362652;
	public static final int resIdB8 = 2131362704;
	public static final int resIdB9 = 2131362756;
	public static final int resIdBa = 2131362808;
	public static final int resIdBb = 2131362860;
	public static final int resIdBc = 2131363212;
	public static final int resIdBd = 2131363571;

	public static final int resIdC = 2131361835;
	public static final int resIdC0 = 2131362097;
	public static final int resIdC1 = 2131362149;
	public static final int resIdC2 = 2131362393;
	public static final int resIdC3 = 2131362445;
	public static final int resIdC4 = 2131362497;
	public static final int resIdC5 = 2131362549;
	public static final int resIdC6 = 2131362601;
	public static final int resIdC7 = 2131362653;
	public static final int resIdC8 = 2131362705;
	public static final int resIdC9 = 2131362757;
	public static final int resIdCa = 2131362809;
	public static final int resIdCb = 2131362861;
	public static final int resIdCc = 2131363213;
	public static final int resIdCd = 2131363572;

	public static final int resIdD = 2131361836;
	public static final int resIdD0 = 2131362098;
	public static final int resIdD1 = 2131362150;
	public static final int resIdD2 = 2131362394;
	public static final int resIdD3 = 2131362446;
	public static final int resIdD4 = 2131362498;
	public static final int resIdD5 = 2131362550;
	public static final int resIdD6 = 2131362602;
	public static final int resIdD7 = 2131362654;
	public static final int resIdD8 = 2131362706;
	public static final int resIdD9 = 2131362758;
	public static final int resIdDa = 2131362810;
	public static final int resIdDb = 2131362862;
	public static final int resIdDc = 2131363214;
	public static final int resIdDd = 2131363573;

	public static final int resIdE = 2131361837;
	public static final int resIdE0 = 2131362099;
	public static final int resIdE1 = 2131362151;
	public static final int resIdE2 = 2131362395;
	public static final int resIdE3 = 2131362447;
	public static final int resIdE4 = 2131362499;
	public static final int resIdE5 = 2131362551;
	public static final int resIdE6 = 2131362603;
	public static final int resIdE7 = 2131362655;
	public static final int resIdE8 = 2131362707;
	public static final int resIdE9 = 2131362759;
	public static final int resIdEa = 2131362811;
	public static final int resIdEb = 2131362870;
	public static final int resIdEc = 2131363215;
	public static final int resIdEd = 2131363575;

	public static final int resIdF = 2131361838;
	public static final int resIdF0 = 2131362100;
	public static final int resIdF1 = 2131362152;
	public static final int resIdF2 = 2131362396;
	public static final int resIdF3 = 2131362448;
	public static final int resIdF4 = 2131362500;
	public static final int resIdF5 = 2131362552;
	public static final int resIdF6 = 2131362604;
	public static final int resIdF7 = 2131362656;
	public static final int resIdF8 = 2131362708;
	public static final int resIdF9 = 2131362760;
	public static final int resIdFa = 2131362812;
	public static final int resIdFb = 2131362879;
	public static final int resIdFc = 2131363216;
	public static final int resIdFd = 2131363583;

	public static final int resIdG = 2131361839;
	public static final int resIdG0 = 2131362101;
	public static final int resIdG1 = 2131362153;
	public static final int resIdG2 = 2131362397;
	public static final int resIdG3 = 2131362449;
	public static final int resIdG4 = 2131362501;
	public static final int resIdG5 = 2131362553;
	public static final int resIdG6 = 2131362605;
	public static final int resIdG7 = 2131362657;
	public static final int resIdG8 = 2131362709;
	public static final int resIdG9 = 2131362761;
	public static final int resIdGa = 2131362813;
	public static final int resIdGb = 2131362887;
	public static final int resIdGc = 2131363217;
	public static final int resIdGd = 2131363584;

	/**
	 * The bare-letter constants are not spaced evenly from block to block. This one sits further
	 * from its predecessor than the blocks before it do. Any lookup keyed on these values has to
	 * list them explicitly rather than step through a range.
	 */
	public static final int resIdH = 2131361860;
	public static final int resIdH0 = 2131362102;
	public static final int resIdH1 = 2131362154;
	public static final int resIdH2 = 2131362398;
	public static final int resIdH3 = 2131362450;
	public static final int resIdH4 = 2131362502;
	public static final int resIdH5 = 2131362554;
	public static final int resIdH6 = 2131362606;
	public static final int resIdH7 = 2131362658;
	public static final int resIdH8 = 2131362710;
	public static final int resIdH9 = 2131362762;
	public static final int resIdHa = 2131362814;
	public static final int resIdHb = 2131362889;
	public static final int resIdHc = 2131363218;
	public static final int resIdHd = 2131363585;

	public static final int resIdI = 2131361865;
	public static final int resIdI0 = 2131362103;
	public static final int resIdI1 = 2131362155;
	public static final int resIdI2 = 2131362399;
	public static final int resIdI3 = 2131362451;
	public static final int resIdI4 = 2131362503;
	public static final int resIdI5 = 2131362555;
	public static final int resIdI6 = 2131362607;
	public static final int resIdI7 = 2131362659;
	public static final int resIdI8 = 2131362711;
	public static final int resIdI9 = 2131362763;
	public static final int resIdIa = 2131362815;
	public static final int resIdIb = 2131362924;
	public static final int resIdIc = 2131363219;
	public static final int resIdId = 2131363586;

	public static final int resIdJ = 2131361872;
	public static final int resIdJ0 = 2131362104;
	public static final int resIdJ1 = 2131362156;
	public static final int resIdJ2 = 2131362400;
	public static final int resIdJ3 = 2131362452;
	public static final int resIdJ4 = 2131362504;
	public static final int resIdJ5 = 2131362556;
	public static final int resIdJ6 = 2131362608;
	public static final int resIdJ7 = 2131362660;
	public static final int resIdJ8 = 2131362712;
	public static final int resIdJ9 = 2131362764;
	public static final int resIdJa = 2131362816;
	public static final int resIdJb = 2131362933;
	public static final int resIdJc = 2131363220;
	public static final int resIdJd = 2131363587;

	public static final int resIdK = 2131361894;
	public static final int resIdK0 = 2131362105;
	public static final int resIdK1 = 2131362157;
	public static final int resIdK2 = 2131362401;
	public static final int resIdK3 = 2131362453;
	public static final int resIdK4 = 2131362505;
	public static final int resIdK5 = 2131362557;
	public static final int resIdK6 = 2131362609;
	public static final int resIdK7 = 2131362661;
	public static final int resIdK8 = 2131362713;
	public static final int resIdK9 = 2131362765;
	public static final int resIdKa = 2131362817;
	public static final int resIdKb = 2131363006;
	public static final int resIdKc = 2131363221;
	public static final int resIdKd = 2131363588;

	public static final int resIdL = 2131361912;
	public static final int resIdL0 = 2131362106;
	public static final int resIdL1 = 2131362158;
	public static final int resIdL2 = 2131362402;
	public static final int resIdL3 = 2131362454;
	public static final int resIdL4 = 2131362506;
	public static final int resIdL5 = 2131362558;
	public static final int resIdL6 = 2131362610;
	public static final int resIdL7 = 2131362662;
	public static final int resIdL8 = 2131362714;
	public static final int resIdL9 = 2131362766;
	public static final int resIdLa = 2131362818;
	public static final int resIdLb = 2131363008;
	public static final int resIdLc = 2131363222;
	public static final int resIdLd = 2131363589;

	public static final int resIdM = 2131361917;
	public static final int resIdM0 = 2131362107;
	public static final int resIdM1 = 2131362159;
	public static final int resIdM2 = 2131362403;
	public static final int resIdM3 = 2131362455;
	public static final int resIdM4 = 2131362507;
	public static final int resIdM5 = 2131362559;
	public static final int resIdM6 = 2131362611;
	public static final int resIdM7 = 2131362663;
	public static final int resIdM8 = 2131362715;
	public static final int resIdM9 = 2131362767;
	public static final int resIdMa = 2131362819;
	public static final int resIdMb = 2131363022;
	public static final int resIdMc = 2131363223;
	public static final int resIdMd = 2131363590;

	public static final int resIdN = 2131361926;
	public static final int resIdN0 = 2131362108;
	public static final int resIdN1 = 2131362160;
	public static final int resIdN2 = 2131362404;
	public static final int resIdN3 = 2131362456;
	public static final int resIdN4 = 2131362508;
	public static final int resIdN5 = 2131362560;
	public static final int resIdN6 = 2131362612;
	public static final int resIdN7 = 2131362664;
	public static final int resIdN8 = 2131362716;
	public static final int resIdN9 = 2131362768;
	public static final int resIdNa = 2131362820;
	public static final int resIdNb = 2131363023;
	public static final int resIdNc = 2131363224;
	public static final int resIdNd = 2131363591;

	public static final int resIdO = 2131361927;
	public static final int resIdO0 = 2131362109;
	public static final int resIdO1 = 2131362166;
	public static final int resIdO2 = 2131362405;
	public static final int resIdO3 = 2131362457;
	public static final int resIdO4 = 2131362509;
	public static final int resIdO5 = 2131362561;
	public static final int resIdO6 = 2131362613;
	public static final int resIdO7 = 2131362665;
	public static final int resIdO8 = 2131362717;
	public static final int resIdO9 = 2131362769;
	public static final int resIdOa = 2131362821;
	public static final int resIdOb = 2131363030;
	public static final int resIdOc = 2131363225;
	public static final int resIdOd = 2131363592;

	/**
	 * From this block through Z, the letter suffixes stop at c, so each block holds 14 constants
	 * instead of 15. A reference to a d-suffixed name in these blocks will fail to compile.
	 */
	public static final int resIdP = 2131361928;
	public static final int resIdP0 = 2131362110;
	public static final int resIdP1 = 2131362234;
	public static final int resIdP2 = 2131362406;
	public static final int resIdP3 = 2131362458;
	public static final int resIdP4 = 2131362510;
	public static final int resIdP5 = 2131362562;
	public static final int resIdP6 = 2131362614;
	public static final int resIdP7 = 2131362666;
	public static final int resIdP8 = 2131362718;
	public static final int resIdP9 = 2131362770;
	public static final int resIdPa = 2131362822;
	public static final int resIdPb = 2131363109;
	public static final int resIdPc = 2131363226;

	public static final int resIdQ = 2131361931;
	public static final int resIdQ0 = 2131362111;
	public static final int resIdQ1 = 2131362248;
	public static final int resIdQ2 = 2131362407;
	public static final int resIdQ3 = 2131362459;
	public static final int resIdQ4 = 2131362511;
	public static final int resIdQ5 = 2131362563;
	public static final int resIdQ6 = 2131362615;
	public static final int resIdQ7 = 2131362667;
	public static final int resIdQ8 = 2131362719;
	public static final int resIdQ9 = 2131362771;
	public static final int resIdQa = 2131362823;
	public static final int resIdQb = 2131363115;
	public static final int resIdQc = 2131363227;

	public static final int resIdR = 2131361939;
	public static final int resIdR0 = 2131362112;
	public static final int resIdR1 = 2131362274;
	public static final int resIdR2 = 2131362408;
	public static final int resIdR3 = 2131362460;
	public static final int resIdR4 = 2131362512;
	public static final int resIdR5 = 2131362564;
	public static final int resIdR6 = 2131362616;
	public static final int resIdR7 = 2131362668;
	public static final int resIdR8 = 2131362720;
	public static final int resIdR9 = 2131362772;
	public static final int resIdRa = 2131362824;
	public static final int resIdRb = 2131363117;
	public static final int resIdRc = 2131363234;

	public static final int resIdS = 2131361947;
	public static final int resIdS0 = 2131362113;
	public static final int resIdS1 = 2131362288;
	public static final int resIdS2 = 2131362409;
	public static final int resIdS3 = 2131362461;
	public static final int resIdS4 = 2131362513;
	public static final int resIdS5 = 2131362565;
	public static final int resIdS6 = 2131362617;
	public static final int resIdS7 = 2131362669;
	public static final int resIdS8 = 2131362721;
	public static final int resIdS9 = 2131362773;
	public static final int resIdSa = 2131362825;
	public static final int resIdSb = 2131363118;
	public static final int resIdSc = 2131363235;

	public static final int resIdT = 2131361948;
	public static final int resIdT0 = 2131362114;
	public static final int resIdT1 = 2131362323;
	public static final int resIdT2 = 2131362410;
	public static final int resIdT3 = 2131362462;
	public static final int resIdT4 = 2131362514;
	public static final int resIdT5 = 2131362566;
	public static final int resIdT6 = 2131362618;
	public static final int resIdT7 = 2131362670;
	public static final int resIdT8 = 2131362722;
	public static final int resIdT9 = 2131362774;
	public static final int resIdTa = 2131362826;
	public static final int resIdTb = 2131363119;
	public static final int resIdTc = 2131363237;

	public static final int resIdU = 2131361949;
	public static final int resIdU0 = 2131362115;
	public static final int resIdU1 = 2131362355;
	public static final int resIdU2 = 2131362411;
	public static final int resIdU3 = 2131362463;
	public static final int resIdU4 = 2131362515;
	public static final int resIdU5 = 2131362567;
	public static final int resIdU6 = 2131362619;
	public static final int resIdU7 = 2131362671;
	public static final int resIdU8 = 2131362723;
	public static final int resIdU9 = 2131362775;
	public static final int resIdUa = 2131362827;
	public static final int resIdUb = 2131363121;
	public static final int resIdUc = 2131363238;

	public static final int resIdV = 2131361950;
	public static final int resIdV0 = 2131362116;
	public static final int resIdV1 = 2131362357;
	public static final int resIdV2 = 2131362412;
	public static final int resIdV3 = 2131362464;
	public static final int resIdV4 = 2131362516;
	public static final int resIdV5 = 2131362568;
	public static final int resIdV6 = 2131362620;
	public static final int resIdV7 = 2131362672;
	public static final int resIdV8 = 2131362724;
	public static final int resIdV9 = 2131362776;
	public static final int resIdVa = 2131362828;
	public static final int resIdVb = 2131363122;
	public static final int resIdVc = 2131363244;

	public static final int resIdW = 2131361974;
	public static final int resIdW0 = 2131362117;
	public static final int resIdW1 = 2131362361;
	public static final int resIdW2 = 2131362413;
	public static final int resIdW3 = 2131362465;
	public static final int resIdW4 = 2131362517;
	public static final int resIdW5 = 2131362569;
	public static final int resIdW6 = 2131362621;
	public static final int resIdW7 = 2131362673;
	public static final int resIdW8 = 2131362725;
	public static final int resIdW9 = 2131362777;
	public static final int resIdWa = 2131362829;
	public static final int resIdWb = 2131363154;
	public static final int resIdWc = 2131363300;

	public static final int resIdX = 2131361977;
	public static final int resIdX0 = 2131362118;
	public static final int resIdX1 = 2131362362;
	public static final int resIdX2 = 2131362414;
	public static final int resIdX3 = 2131362466;
	public static final int resIdX4 = 2131362518;
	public static final int resIdX5 = 2131362570;
	public static final int resIdX6 = 2131362622;
	public static final int resIdX7 = 2131362674;
	public static final int resIdX8 = 2131362726;
	public static final int resIdX9 = 2131362778;
	public static final int resIdXa = 2131362830;
	public static final int resIdXb = 2131363155;
	public static final int resIdXc = 2131363301;

	/**
	 * The bare-letter constant here has a value larger than those of the earlier blocks' bare
	 * constants. Ordering by name and ordering by value diverge, so sorted lookups must sort by
	 * value explicitly.
	 */
	public static final int resIdY = 2131362066;
	public static final int resIdY0 = 2131362119;
	public static final int resIdY1 = 2131362363;
	public static final int resIdY2 = 2131362415;
	public static final int resIdY3 = 2131362467;
	public static final int resIdY4 = 2131362519;
	public static final int resIdY5 = 2131362571;
	public static final int resIdY6 = 2131362623;
	public static final int resIdY7 = 2131362675;
	public static final int resIdY8 = 2131362727;
	public static final int resIdY9 = 2131362779;
	public static final int resIdYa = 2131362831;
	public static final int resIdYb = 2131363169;
	public static final int resIdYc = 2131363315;

	public static final int resIdZ = 2131362067;
	public static final int resIdZ0 = 2131362120;
	public static final int resIdZ1 = 2131362364;
	public static final int resIdZ2 = 2131362416;
	public static final int resIdZ3 = 2131362468;
	public static final int resIdZ4 = 2131362520;
	public static final int resIdZ5 = 2131362572;
	public static final int resIdZ6 = 2131362624;
	public static final int resIdZ7 = 2131362676;
	public static final int resIdZ8 = 2131362728;
	public static final int resIdZ9 = 2131362780;
	public static final int resIdZa = 2131362832;
	public static final int resIdZb = 2131363170;
	public static final int resIdZc = 2131363346;

	/**
	 * The Lower-named blocks repeat the uppercase layout for the letters a to z, each with
	 * suffixes 0 through 9 and a through d, 15 constants per block. They are separate fields with
	 * their own values, not aliases of the uppercase names.
	 */
	public static final int resIdLowerA = 2131361807;
	public static final int resIdLowerA0 = 2131362068;
	public static final int resIdLowerA1 = 2131362121;
	public static final int resIdLowerA2 = 2131362365;
	public static final int resIdLowerA3 = 2131362417;
	public static final int resIdLowerA4 = 2131362469;
	public static final int resIdLowerA5 = 2131362521;
	public static final int resIdLowerA6 = 2131362573;
	public static final int resIdLowerA7 = 2131362625;
	public static final int resIdLowerA8 = 2131362677;
	public static final int resIdLowerA9 = 2131362729;
	public static final int resIdLowerAa = 2131362781;
	public static final int resIdLowerAb = 2131362833;
	public static final int resIdLowerAc = 2131363185;
	public static final int resIdLowerAd = 2131363347;

	public static final int resIdLowerB = 2131361808;
	public static final int resIdLowerB0 = 2131362070;
	public static final int resIdLowerB1 = 2131362122;
	public static final int resIdLowerB2 = 2131362366;
	public static final int resIdLowerB3 = 2131362418;
	public static final int resIdLowerB4 = 2131362470;
	public static final int resIdLowerB5 = 2131362522;
	public static final int resIdLowerB6 = 2131362574;
	public static final int resIdLowerB7 = 2131362626;
	public static final int resIdLowerB8 = 2131362678;
	public static final int resIdLowerB9 = 2131362730;
	public static final int resIdLowerBa = 2131362782;
	public static final int resIdLowerBb = 2131362834;
	public static final int resIdLowerBc = 2131363186;
	public static final int resIdLowerBd = 2131363348;

	public static final int resIdLowerC = 2131361809;
	public static final int resIdLowerC0 = 2131362071;
	public static final int resIdLowerC1 = 2131362123;
	public static final int resIdLowerC2 = 2131362367;
	public static final int resIdLowerC3 = 2131362419;
	public static final int resIdLowerC4 = 2131362471;
	public static final int resIdLowerC5 = 2131362523;
	public static final int resIdLowerC6 = 2131362575;
	public static final int resIdLowerC7 = 2131362627;
	public static final int resIdLowerC8 = 2131362679;
	public static final int resIdLowerC9 = 2131362731;
	public static final int resIdLowerCa = 2131362783;
	public static final int resIdLowerCb = 2131362835;
	public static final int resIdLowerCc = 2131363187;
	public static final int resIdLowerCd = 2131363351;

	public static final int resIdLowerD = 2131361810;
	public static final int resIdLowerD0 = 2131362072;
	public static final int resIdLowerD1 = 2131362124;
	public static final int resIdLowerD2 = 2131362368;
	public static final int resIdLowerD3 = 2131362420;
	public static final int resIdLowerD4 = 2131362472;
	public static final int resIdLowerD5 = 2131362524;
	public static final int resIdLowerD6 = 2131362576;
	public static final int resIdLowerD7 = 2131362628;
	public static final int resIdLowerD8 = 2131362680;
	public static final int resIdLowerD9 = 2131362732;
	public static final int resIdLowerDa = 2131362784;
	public static final int resIdLowerDb = 2131362836;
	public static final int resIdLowerDc = 2131363188;
	public static final int resIdLowerDd = 2131363352;

	public static final int resIdLowerE = 2131361811;
	public static final int resIdLowerE0 = 2131362073;
	public static final int resIdLowerE1 = 2131362125;
	public static final int resIdLowerE2 = 2131362369;
	public static final int resIdLowerE3 = 2131362421;
	public static final int resIdLowerE4 = 2131362473;
	public static final int resIdLowerE5 = 2131362525;
	public static final int resIdLowerE6 = 2131362577;
	public static final int resIdLowerE7 = 2131362629;
	public static final int resIdLowerE8 = 2131362681;
	public static final int resIdLowerE9 = 2131362733;
	public static final int resIdLowerEa = 2131362785;
	public static final int resIdLowerEb = 2131362837;
	public static final int resIdLowerEc = 2131363189;
	public static final int resIdLowerEd = 2131363353;

	public static final int resIdLowerF = 2131361812;
	public static final int resIdLowerF0 = 2131362074;
	public static final int resIdLowerF1 = 2131362126;
	public static final int resIdLowerF2 = 2131362370;
	public static final int resIdLowerF3 = 2131362422;
	public static final int resIdLowerF4 = 2131362474;
	public static final int resIdLowerF5 = 2131362526;
	public static final int resIdLowerF6 = 2131362578;
	public static final int resIdLowerF7 = 2131362630;
	public static final int resIdLowerF8 = 2131362682;
	public static final int resIdLowerF9 = 2131362734;
	public static final int resIdLowerFa = 2131362786;
	public static final int resIdLowerFb = 2131362838;
	public static final int resIdLowerFc = 2131363190;
	public static final int resIdLowerFd = 2131363354;

	public static final int resIdLowerG = 2131361813;
	public static final int resIdLowerG0 = 2131362075;
	public static final int resIdLowerG1 = 2131362127;
	public static final int resIdLowerG2 = 2131362371;
	public static final int resIdLowerG3 = 2131362423;
	public static final int resIdLowerG4 = 2131362475;
	public static final int resIdLowerG5 = 2131362527;
	public static final int resIdLowerG6 = 2131362579;
	public static final int resIdLowerG7 = 2131362631;
	public static final int resIdLowerG8 = 2131362683;
	public static final int resIdLowerG9 = 2131362735;
	public static final int resIdLowerGa = 2131362787;
	public static final int resIdLowerGb = 2131362839;
	public static final int resIdLowerGc = 2131363191;
	public static final int resIdLowerGd = 2131363356;

	public static final int resIdLowerH = 2131361814;
	public static final int resIdLowerH0 = 2131362076;
	public static final int resIdLowerH1 = 2131362128;
	public static final int resIdLowerH2 = 2131362372;
	public static final int resIdLowerH3 = 2131362424;
	public static final int resIdLowerH4 = 2131362476;
	public static final int resIdLowerH5 = 2131362528;
	public static final int resIdLowerH6 = 2131362580;
	public static final int resIdLowerH7 = 2131362632;
	public static final int resIdLowerH8 = 2131362684;
	public static final int resIdLowerH9 = 2131362736;
	public static final int resIdLowerHa = 2131362788;
	public static final int resIdLowerHb = 2131362840;
	public static final int resIdLowerHc = 2131363192;
	public static final int resIdLowerHd = 2131363357;

	public static final int resIdLowerI = 2131361815;
	public static final int resIdLowerI0 = 2131362077;
	public static final int resIdLowerI1 = 2131362129;
	public static final int resIdLowerI2 = 2131362373;
	public static final int resIdLowerI3 = 2131362425;
	public static final int resIdLowerI4 = 2131362477;
	public static final int resIdLowerI5 = 2131362529;
	public static final int resIdLowerI6 = 2131362581;
	public static final int resIdLowerI7 = 2131362633;
	public static final int resIdLowerI8 = 2131362685;
	public static final int resIdLowerI9 = 2131362737;
	public static final int resIdLowerIa = 2131362789;
	public static final int resIdLowerIb = 2131362841;
	public static final int resIdLowerIc = 2131363193;
	public static final int resIdLowerId = 2131363358;

	public static final int resIdLowerJ = 2131361816;
	public static final int resIdLowerJ0 = 2131362078;
	public static final int resIdLowerJ1 = 2131362130;
	public static final int resIdLowerJ2 = 2131362374;
	public static final int resIdLowerJ3 = 2131362426;
	public static final int resIdLowerJ4 = 2131362478;
	public static final int resIdLowerJ5 = 2131362530;
	public static final int resIdLowerJ6 = 2131362582;
	public static final int resIdLowerJ7 = 2131362634;
	public static final int resIdLowerJ8 = 2131362686;
	public static final int resIdLowerJ9 = 2131362738;
	public static final int resIdLowerJa = 2131362790;
	public static final int resIdLowerJb = 2131362842;
	public static final int resIdLowerJc = 2131363194;
	public static final int resIdLowerJd = 2131363359;

	public static final int resIdLowerK = 2131361817;
	public static final int resIdLowerK0 = 2131362079;
	public static final int resIdLowerK1 = 2131362131;
	public static final int resIdLowerK2 = 2131362375;
	public static final int resIdLowerK3 = 2131362427;
	public static final int resIdLowerK4 = 2131362479;
	public static final int resIdLowerK5 = 2131362531;
	public static final int resIdLowerK6 = 2131362583;
	public static final int resIdLowerK7 = 2131362635;
	public static final int resIdLowerK8 = 2131362687;
	public static final int resIdLowerK9 = 2131362739;
	public static final int resIdLowerKa = 2131362791;
	public static final int resIdLowerKb = 2131362843;
	public static final int resIdLowerKc = 2131363195;
	public static final int resIdLowerKd = 2131363360;

	public static final int resIdLowerL = 2131361818;
	public static final int resIdLowerL0 = 2131362080;
	public static final int resIdLowerL1 = 2131362132;
	public static final int resIdLowerL2 = 2131362376;
	public static final int resIdLowerL3 = 2131362428;
	public static final int resIdLowerL4 = 2131362480;
	public static final int resIdLowerL5 = 2131362532;
	public static final int resIdLowerL6 = 2131362584;
	public static final int resIdLowerL7 = 2131362636;
	public static final int resIdLowerL8 = 2131362688;
	public static final int resIdLowerL9 = 2131362740;
	public static final int resIdLowerLa = 2131362792;
	public static final int resIdLowerLb = 2131362844;
	public static final int resIdLowerLc = 2131363196;
	public static final int resIdLowerLd = 2131363362;

	public static final int resIdLowerM = 2131361819;
	public static final int resIdLowerM0 = 2131362081;
	public static final int resIdLowerM1 = 2131362133;
	public static final int resIdLowerM2 = 2131362377;
	public static final int resIdLowerM3 = 2131362429;
	public static final int resIdLowerM4 = 2131362481;
	public static final int resIdLowerM5 = 2131362533;
	public static final int resIdLowerM6 = 2131362585;
	public static final int resIdLowerM7 = 2131362637;
	public static final int resIdLowerM8 = 2131362689;
	public static final int resIdLowerM9 = 2131362741;
	public static final int resIdLowerMa = 2131362793;
	public static final int resIdLowerMb = 2131362845;
	public static final int resIdLowerMc = 2131363197;
	public static final int resIdLowerMd = 2131363363;

	public static final int resIdLowerN = 2131361820;
	public static final int resIdLowerN0 = 2131362082;
	public static final int resIdLowerN1 = 2131362134;
	public static final int resIdLowerN2 = 2131362378;
	public static final int resIdLowerN3 = 2131362430;
	public static final int resIdLowerN4 = 2131362482;
	public static final int resIdLowerN5 = 2131362534;
	public static final int resIdLowerN6 = 2131362586;
	public static final int resIdLowerN7 = 2131362638;
	public static final int resIdLowerN8 = 2131362690;
	public static final int resIdLowerN9 = 2131362742;
	public static final int resIdLowerNa = 2131362794;
	public static final int resIdLowerNb = 2131362846;
	public static final int resIdLowerNc = 2131363198;
	public static final int resIdLowerNd = 2131363364;

	public static final int resIdLowerO = 2131361821;
	public static final int resIdLowerO0 = 2131362083;
	public static final int resIdLowerO1 = 2131362135;
	public static final int resIdLowerO2 = 2131362379;
	public static final int resIdLowerO3 = 2131362431;
	public static final int resIdLowerO4 = 2131362483;
	public static final int resIdLowerO5 = 2131362535;
	public static final int resIdLowerO6 = 2131362587;
	public static final int resIdLowerO7 = 2131362639;
	public static final int resIdLowerO8 = 2131362691;
	public static final int resIdLowerO9 = 2131362743;
	public static final int resIdLowerOa = 2131362795;
	public static final int resIdLowerOb = 2131362847;
	public static final int resIdLowerOc = 2131363199;
	public static final int resIdLowerOd = 2131363365;

	public static final int resIdLowerP = 2131361822;
	public static final int resIdLowerP0 = 2131362084;
	public static final int resIdLowerP1 = 2131362136;
	public static final int resIdLowerP2 = 2131362380;
	public static final int resIdLowerP3 = 2131362432;
	public static final int resIdLowerP4 = 2131362484;
	public static final int resIdLowerP5 = 2131362536;
	public static final int resIdLowerP6 = 2131362588;
	public static final int resIdLowerP7 = 2131362640;
	public static final int resIdLowerP8 = 2131362692;
	public static final int resIdLowerP9 = 2131362744;
	public static final int resIdLowerPa = 2131362796;
	public static final int resIdLowerPb = 2131362848;
	public static final int resIdLowerPc = 2131363200;
	public static final int resIdLowerPd = 2131363371;

	public static final int resIdLowerQ = 2131361823;
	public static final int resIdLowerQ0 = 2131362085;
	public static final int resIdLowerQ1 = 2131362137;
	public static final int resIdLowerQ2 = 2131362381;
	public static final int resIdLowerQ3 = 2131362433;
	public static final int resIdLowerQ4 = 2131362485;
	public static final int resIdLowerQ5 = 2131362537;
	public static final int resIdLowerQ6 = 2131362589;
	public static final int resIdLowerQ7 = 2131362641;
	public static final int resIdLowerQ8 = 2131362693;
	public static final int resIdLowerQ9 = 2131362745;
	public static final int resIdLowerQa = 2131362797;
	public static final int resIdLowerQb = 2131362849;
	public static final int resIdLowerQc = 2131363201;
	public static final int resIdLowerQd = 2131363372;

	public static final int resIdLowerR = 2131361824;
	public static final int resIdLowerR0 = 2131362086;
	public static final int resIdLowerR1 = 2131362138;
	public static final int resIdLowerR2 = 2131362382;
	public static final int resIdLowerR3 = 2131362434;
	public static final int resIdLowerR4 = 2131362486;
	public static final int resIdLowerR5 = 2131362538;
	public static final int resIdLowerR6 = 2131362590;
	public static final int resIdLowerR7 = 2131362642;
	public static final int resIdLowerR8 = 2131362694;
	public static final int resIdLowerR9 = 2131362746;
	public static final int resIdLowerRa = 2131362798;
	public static final int resIdLowerRb = 2131362850;
	public static final int resIdLowerRc = 2131363202;
	/**
	 * In this block and those after it, the d-suffixed value lies further above the c-suffixed
	 * value than in earlier blocks. This gap is another reason not to derive one constant from
	 * another by adding an offset.
	 */
	public static final int resIdLowerRd = 2131363422;

	public static final int resIdLowerS = 2131361825;
	public static final int resIdLowerS0 = 2131362087;
	public static final int resIdLowerS1 = 2131362139;
	public static final int resIdLowerS2 = 2131362383;
	public static final int resIdLowerS3 = 2131362435;
	public static final int resIdLowerS4 = 2131362487;
	public static final int resIdLowerS5 = 2131362539;
	public static final int resIdLowerS6 = 2131362591;
	public static final int resIdLowerS7 = 2131362643;
	public static final int resIdLowerS8 = 2131362695;
	public static final int resIdLowerS9 = 2131362747;
	public static final int resIdLowerSa = 2131362799;
	public static final int resIdLowerSb = 2131362851;
	public static final int resIdLowerSc = 2131363203;
	public static final int resIdLowerSd = 2131363423;

	public static final int resIdLowerT = 2131361826;
	public static final int resIdLowerT0 = 2131362088;
	public static final int resIdLowerT1 = 2131362140;
	public static final int resIdLowerT2 = 2131362384;
	public static final int resIdLowerT3 = 2131362436;
	public static final int resIdLowerT4 = 2131362488;
	public static final int resIdLowerT5 = 2131362540;
	public static final int resIdLowerT6 = 2131362592;
	public static final int resIdLowerT7 = 2131362644;
	public static final int resIdLowerT8 = 2131362696;
	public static final int resIdLowerT9 = 2131362748;
	public static final int resIdLowerTa = 2131362800;
	public static final int resIdLowerTb = 2131362852;
	public static final int resIdLowerTc = 2131363204;
	public static final int resIdLowerTd = 2131363446;

	public static final int resIdLowerU = 2131361827;
	public static final int resIdLowerU0 = 2131362089;
	public static final int resIdLowerU1 = 2131362141;
	public static final int resIdLowerU2 = 2131362385;
	public static final int resIdLowerU3 = 2131362437;
	public static final int resIdLowerU4 = 2131362489;
	public static final int resIdLowerU5 = 2131362541;
	public static final int resIdLowerU6 = 2131362593;
	public static final int resIdLowerU7 = 2131362645;
	public static final int resIdLowerU8 = 2131362697;
	public static final int resIdLowerU9 = 2131362749;
	public static final int resIdLowerUa = 2131362801;
	public static final int resIdLowerUb = 2131362853;
	public static final int resIdLowerUc = 2131363205;
	public static final int resIdLowerUd = 2131363534;

	public static final int resIdLowerV = 2131361828;
	public static final int resIdLowerV0 = 2131362090;
	public static final int resIdLowerV1 = 2131362142;
	public static final int resIdLowerV2 = 2131362386;
	public static final int resIdLowerV3 = 2131362438;
	public static final int resIdLowerV4 = 2131362490;
	public static final int resIdLowerV5 = 2131362542;
	public static final int resIdLowerV6 = 2131362594;
	public static final int resIdLowerV7 = 2131362646;
	public static final int resIdLowerV8 = 2131362698;
	public static final int resIdLowerV9 = 2131362750;
	public static final int resIdLowerVa = 2131362802;
	public static final int resIdLowerVb = 2131362854;
	public static final int resIdLowerVc = 2131363206;
	public static final int resIdLowerVd = 2131363551;

	public static final int resIdLowerW = 2131361829;
	public static final int resIdLowerW0 = 2131362091;
	public static final int resIdLowerW1 = 2131362143;
	public static final int resIdLowerW2 = 2131362387;
	public static final int resIdLowerW3 = 2131362439;
	public static final int resIdLowerW4 = 2131362491;
	public static final int resIdLowerW5 = 2131362543;
	public static final int resIdLowerW6 = 2131362595;
	public static final int resIdLowerW7 = 2131362647;
	public static final int resIdLowerW8 = 2131362699;
	public static final int resIdLowerW9 = 2131362751;
	public static final int resIdLowerWa = 2131362803;
	public static final int resIdLowerWb = 2131362855;
	public static final int resIdLowerWc = 2131363207;
	public static final int resIdLowerWd = 2131363552;

	public static final int resIdLowerX = 2131361830;
	public static final int resIdLowerX0 = 2131362092;
	public static final int resIdLowerX1 = 2131362144;
	public static final int resIdLowerX2 = 2131362388;
	public static final int resIdLowerX3 = 2131362440;
	public static final int resIdLowerX4 = 2131362492;
	public static final int resIdLowerX5 = 2131362544;
	public static final int resIdLowerX6 = 2131362596;
	public static final int resIdLowerX7 = 2131362648;
	public static final int resIdLowerX8 = 2131362700;
	public static final int resIdLowerX9 = 2131362752;
	public static final int resIdLowerXa = 2131362804;
	public static final int resIdLowerXb = 2131362856;
	public static final int resIdLowerXc = 2131363208;
	public static final int resIdLowerXd = 2131363553;

	public static final int resIdLowerY = 2131361831;
	public static final int resIdLowerY0 = 2131362093;
	public static final int resIdLowerY1 = 2131362145;
	public static final int resIdLowerY2 = 2131362389;
	public static final int resIdLowerY3 = 2131362441;
	public static final int resIdLowerY4 = 2131362493;
	public static final int resIdLowerY5 = 2131362545;
	public static final int resIdLowerY6 = 2131362597;
	public static final int resIdLowerY7 = 2131362649;
	public static final int resIdLowerY8 = 2131362701;
	public static final int resIdLowerY9 = 2131362753;
	public static final int resIdLowerYa = 2131362805;
	public static final int resIdLowerYb = 2131362857;
	public static final int resIdLowerYc = 2131363209;
	public static final int resIdLowerYd = 2131363554;

	/**
	 * Final block of the table. Adding a new constant anywhere means choosing a value no existing
	 * case label already uses, if the new one is meant to share a switch with the others.
	 */
	public static final int resIdLowerZ = 2131361832;
	public static final int resIdLowerZ0 = 2131362094;
	public static final int resIdLowerZ1 = 2131362146;
	public static final int resIdLowerZ2 = 2131362390;
	public static final int resIdLowerZ3 = 2131362442;
	public static final int resIdLowerZ4 = 2131362494;
	public static final int resIdLowerZ5 = 2131362546;
	public static final int resIdLowerZ6 = 2131362598;
	public static final int resIdLowerZ7 = 2131362650;
	public static final int resIdLowerZ8 = 2131362702;
	public static final int resIdLowerZ9 = 2131362754;
	public static final int resIdLowerZa = 2131362806;
	public static final int resIdLowerZb = 2131362858;
	public static final int resIdLowerZc = 2131363210;
	public static final int resIdLowerZd = 2131363555;
}
