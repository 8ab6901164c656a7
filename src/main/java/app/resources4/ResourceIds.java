/*
 * Defines a table of named int constants that other code reads by qualified name; the class has no
 * methods and no instance state. Most fields are initialised with a literal, which makes them
 * compile-time constants whose numbers the compiler copies into every class that reads them. The
 * rest are declared blank and filled in once by the static initializer at the end, so reading one
 * of those makes the JVM initialise this class first. No field reads another, so neither the
 * declaration order nor the assignment order changes any value. Every literal here is a ten-digit
 * number beginning 213096, well below Integer.MAX_VALUE, so nothing wraps.
 */
package app.resources4;

/**
 * Being abstract, the class cannot be created with new; it has only static fields, so there is no
 * per-instance state to construct, and callers reach each constant as ResourceIds followed by the
 * field name.
 */
public abstract class ResourceIds
{
  /**
   * A literal initialiser makes this a constant variable: a class compiled against it stores
   * 2130968606 in its own bytecode, not a reference to this field. A changed number here therefore
   * only reaches other classes once they are recompiled, and the field can serve as a switch case
   * label.
   */
  public static final int res7f04001e = 2130968606;
  /**
   * Position says nothing about value. This entry is 2130968677, 71 above the line before it, and
   * res7f040003 further down holds 2130968579, below both. To find neighbouring values, search by
   * number rather than by where a field sits in the list.
   */
  public static final int res7f040065 = 2130968677;
  public static final int res7f0400b5 = 2130968757;
  /**
   * Declared blank, so the static block must assign it exactly once, here to 2130968817. Because
   * it is not a constant variable, other classes read it from the field at run time; that read
   * triggers initialisation of ResourceIds, and the field cannot be a switch case label. Deleting
   * its assignment in the static block is a compile error.
   */
  public static final int res7f0400f1;
  public static final int res7f04012d = 2130968877;
  public static final int res7f04017a = 2130968954;
  public static final int res7f0401c3 = 2130969027;
  public static final int res7f0401ff = 2130969087;
  public static final int res7f040246 = 2130969158;
  public static final int res7f04028a = 2130969226;
  public static final int res7f0402d4 = 2130969300;
  public static final int res7f040316 = 2130969366;
  public static final int res7f040354 = 2130969428;
  public static final int res7f0403b9 = 2130969529;
  public static final int res7f040403 = 2130969603;
  public static final int res7f04043f = 2130969663;
  public static final int res7f04047f = 2130969727;
  /**
   * 2130968607 is exactly one above the first field's 2130968606, yet sixteen declarations sit
   * between them. Any code that walks these values in numeric order must sort them itself, because
   * the source order does not give that order.
   */
  public static final int res7f04001f = 2130968607;
  public static final int res7f040066 = 2130968678;
  public static final int res7f0400b6 = 2130968758;
  /**
   * Literal and static-block values interleave in a single numeric run: res7f0400f0 gets
   * 2130968816 and res7f0400f1 gets 2130968817, both in the static block, and this inline
   * 2130968818 follows directly after them.
   */
  public static final int res7f0400f2 = 2130968818;
  public static final int res7f04012e = 2130968878;
  public static final int res7f04017c = 2130968956;
  public static final int res7f0401c4 = 2130969028;
  public static final int res7f040200 = 2130969088;
  public static final int res7f04024b = 2130969163;
  public static final int res7f04028b = 2130969227;
  public static final int res7f0402d5 = 2130969301;
  public static final int res7f040317 = 2130969367;
  public static final int res7f040355 = 2130969429;
  public static final int res7f0403ba = 2130969530;
  public static final int res7f040404 = 2130969604;
  public static final int res7f040440 = 2130969664;
  public static final int res7f040480 = 2130969728;
  public static final int res7f040021 = 2130968609;
  public static final int res7f040067 = 2130968679;
  public static final int res7f0400b7 = 2130968759;
  public static final int res7f0400f3 = 2130968819;
  public static final int res7f04012f = 2130968879;
  public static final int res7f04017d = 2130968957;
  public static final int res7f0401c5 = 2130969029;
  public static final int res7f040201 = 2130969089;
  public static final int res7f04024e = 2130969166;
  public static final int res7f04028c = 2130969228;
  public static final int res7f0402d6 = 2130969302;
  public static final int res7f040318 = 2130969368;
  public static final int res7f04035c = 2130969436;
  public static final int res7f0403bb = 2130969531;
  public static final int res7f040405 = 2130969605;
  public static final int res7f040442 = 2130969666;
  public static final int res7f040481 = 2130969729;
  public static final int res7f040022 = 2130968610;
  public static final int res7f040068 = 2130968680;
  public static final int res7f0400b8 = 2130968760;
  public static final int res7f0400f4 = 2130968820;
  public static final int res7f040130 = 2130968880;
  public static final int res7f04017e = 2130968958;
  public static final int res7f0401c6 = 2130969030;
  public static final int res7f040202 = 2130969090;
  public static final int res7f040254 = 2130969172;
  public static final int res7f04028d = 2130969229;
  public static final int res7f0402d7 = 2130969303;
  public static final int res7f040319 = 2130969369;
  public static final int res7f04035d = 2130969437;
  public static final int res7f0403bc = 2130969532;
  public static final int res7f040406 = 2130969606;
  public static final int res7f040444 = 2130969668;
  public static final int res7f040482 = 2130969730;
  public static final int res7f040023 = 2130968611;
  public static final int res7f040069 = 2130968681;
  public static final int res7f0400b9 = 2130968761;
  public static final int res7f0400f5 = 2130968821;
  public static final int res7f040131 = 2130968881;
  /**
   * Blank; the static block sets it to 2130968963. It begins a run from 2130968963 to 2130968966
   * in which only 2130968964, on res7f040184, is written inline. The other three members, this
   * one, res7f040185 and res7f040186, receive their numbers only when the class is initialised.
   */
  public static final int res7f040183;
  public static final int res7f0401c7 = 2130969031;
  public static final int res7f040205 = 2130969093;
  public static final int res7f040255 = 2130969173;
  public static final int res7f04028e = 2130969230;
  public static final int res7f0402d8 = 2130969304;
  public static final int res7f04031a = 2130969370;
  public static final int res7f04035e = 2130969438;
  public static final int res7f0403bd = 2130969533;
  public static final int res7f040407 = 2130969607;
  /**
   * Blank, later 2130969669, which places it between the inline 2130969668 of res7f040444 and the
   * inline 2130969670 of res7f040446. Assignment and declaration must both change if the number is
   * changed.
   */
  public static final int res7f040445;
  public static final int res7f040483 = 2130969731;
  public static final int res7f040024 = 2130968612;
  public static final int res7f04006a = 2130968682;
  public static final int res7f0400ba = 2130968762;
  public static final int res7f0400f6 = 2130968822;
  public static final int res7f040132 = 2130968882;
  /**
   * Unlike its blank neighbours, this is a constant variable. Code that reads only this field can
   * compile and run without initialising ResourceIds, whereas a read of res7f040183 or res7f040185
   * runs the static block first.
   */
  public static final int res7f040184 = 2130968964;
  public static final int res7f0401c8 = 2130969032;
  public static final int res7f040206 = 2130969094;
  public static final int res7f040256 = 2130969174;
  public static final int res7f040290 = 2130969232;
  public static final int res7f0402d9 = 2130969305;
  public static final int res7f04031b = 2130969371;
  public static final int res7f04035f = 2130969439;
  public static final int res7f0403bf = 2130969535;
  public static final int res7f040408 = 2130969608;
  public static final int res7f040446 = 2130969670;
  public static final int res7f040484 = 2130969732;
  public static final int res7f040025 = 2130968613;
  public static final int res7f04006b = 2130968683;
  public static final int res7f0400bb = 2130968763;
  public static final int res7f0400f7 = 2130968823;
  public static final int res7f040133 = 2130968883;
  /**
   * Blank, set to 2130968965 in the static block, one above res7f040184's inline 2130968964.
   */
  public static final int res7f040185;
  public static final int res7f0401c9 = 2130969033;
  public static final int res7f040207 = 2130969095;
  public static final int res7f040258 = 2130969176;
  public static final int res7f040291 = 2130969233;
  /**
   * Blank; receives 2130969306, sitting between res7f0402d9 at 2130969305 and res7f0402db at
   * 2130969307, both written inline.
   */
  public static final int res7f0402da;
  public static final int res7f04031c = 2130969372;
  public static final int res7f04036b = 2130969451;
  public static final int res7f0403c0 = 2130969536;
  public static final int res7f040409 = 2130969609;
  public static final int res7f04044c = 2130969676;
  public static final int res7f040485 = 2130969733;
  public static final int res7f040026 = 2130968614;
  public static final int res7f04006c = 2130968684;
  public static final int res7f0400bc = 2130968764;
  public static final int res7f0400f8 = 2130968824;
  public static final int res7f040134 = 2130968884;
  /**
   * Blank, closing the run started by res7f040183 with 2130968966 from the static block.
   */
  public static final int res7f040186;
  public static final int res7f0401ca = 2130969034;
  public static final int res7f040209 = 2130969097;
  public static final int res7f040259 = 2130969177;
  public static final int res7f040292 = 2130969234;
  public static final int res7f0402db = 2130969307;
  public static final int res7f04031d = 2130969373;
  public static final int res7f04036c = 2130969452;
  public static final int res7f0403c1 = 2130969537;
  public static final int res7f04040a = 2130969610;
  /**
   * Blank; the static block gives it 2130969682, and the very next value, 2130969683, is written
   * inline on res7f040453 seventeen lines down.
   */
  public static final int res7f040452;
  public static final int res7f040487 = 2130969735;
  public static final int res7f040028 = 2130968616;
  public static final int res7f040073 = 2130968691;
  public static final int res7f0400bd = 2130968765;
  /**
   * Blank, later 2130968825. With res7f0400fa it fills the two values between res7f0400f8 at
   * 2130968824 and res7f0400fb at 2130968827, both inline.
   */
  public static final int res7f0400f9;
  public static final int res7f040135 = 2130968885;
  public static final int res7f04018a = 2130968970;
  public static final int res7f0401cb = 2130969035;
  public static final int res7f04020b = 2130969099;
  public static final int res7f04025a = 2130969178;
  public static final int res7f040293 = 2130969235;
  public static final int res7f0402dc = 2130969308;
  public static final int res7f04031f = 2130969375;
  public static final int res7f04036d = 2130969453;
  public static final int res7f0403c2 = 2130969538;
  public static final int res7f04040b = 2130969611;
  public static final int res7f040453 = 2130969683;
  public static final int res7f040488 = 2130969736;
  public static final int res7f04002b = 2130968619;
  public static final int res7f040074 = 2130968692;
  /**
   * Blank; assigned 2130968766, one above res7f0400bd's 2130968765 and one below res7f0400bf's
   * 2130968767.
   */
  public static final int res7f0400be;
  /**
   * Blank, assigned 2130968826, one above res7f0400f9. Both of these only hold their numbers once
   * the class has been initialised.
   */
  public static final int res7f0400fa;
  public static final int res7f040137 = 2130968887;
  public static final int res7f04018d = 2130968973;
  public static final int res7f0401cc = 2130969036;
  public static final int res7f04020c = 2130969100;
  public static final int res7f04025b = 2130969179;
  public static final int res7f040294 = 2130969236;
  /**
   * Blank, assigned 2130969309. In the run from 2130969308 to 2130969313, the values 2130969309,
   * 2130969311 and 2130969312 come from the static block and the others are written inline, so
   * this stretch mixes both kinds of field.
   */
  public static final int res7f0402dd;
  public static final int res7f040320 = 2130969376;
  public static final int res7f04036e = 2130969454;
  public static final int res7f0403c3 = 2130969539;
  public static final int res7f04040c = 2130969612;
  public static final int res7f040454 = 2130969684;
  public static final int res7f040489 = 2130969737;
  public static final int res7f04002c = 2130968620;
  /**
   * Blank, later 2130968693. It sits between the inline 2130968692 of res7f040074 and the inline
   * 2130968694 of res7f040076.
   */
  public static final int res7f040075;
  public static final int res7f0400bf = 2130968767;
  public static final int res7f0400fb = 2130968827;
  public static final int res7f040138 = 2130968888;
  public static final int res7f04018e = 2130968974;
  public static final int res7f0401cd = 2130969037;
  public static final int res7f04020d = 2130969101;
  public static final int res7f04025c = 2130969180;
  public static final int res7f040295 = 2130969237;
  /**
   * Written inline as 2130969310, between two static-block values, 2130969309 for res7f0402dd and
   * 2130969311 for res7f0402df.
   */
  public static final int res7f0402de = 2130969310;
  public static final int res7f040321 = 2130969377;
  public static final int res7f04036f = 2130969455;
  public static final int res7f0403c4 = 2130969540;
  public static final int res7f04040d = 2130969613;
  public static final int res7f040455 = 2130969685;
  public static final int res7f04048a = 2130969738;
  public static final int res7f04002d = 2130968621;
  public static final int res7f040076 = 2130968694;
  public static final int res7f0400c0 = 2130968768;
  public static final int res7f0400fc = 2130968828;
  public static final int res7f040139 = 2130968889;
  public static final int res7f04018f = 2130968975;
  public static final int res7f0401ce = 2130969038;
  public static final int res7f04020e = 2130969102;
  public static final int res7f04025d = 2130969181;
  public static final int res7f040296 = 2130969238;
  /**
   * Blank, assigned 2130969311, one above the inline res7f0402de.
   */
  public static final int res7f0402df;
  public static final int res7f040322 = 2130969378;
  public static final int res7f040371 = 2130969457;
  public static final int res7f0403c5 = 2130969541;
  public static final int res7f04040e = 2130969614;
  public static final int res7f040456 = 2130969686;
  public static final int res7f04048b = 2130969739;
  public static final int res7f04002e = 2130968622;
  public static final int res7f040077 = 2130968695;
  public static final int res7f0400c1 = 2130968769;
  /**
   * Blank, assigned 2130968829, one above res7f0400fc's inline 2130968828.
   */
  public static final int res7f0400fd;
  public static final int res7f04013a = 2130968890;
  public static final int res7f040190 = 2130968976;
  public static final int res7f0401cf = 2130969039;
  public static final int res7f040213 = 2130969107;
  public static final int res7f04025e = 2130969182;
  public static final int res7f040297 = 2130969239;
  /**
   * Blank, assigned 2130969312; the next value, 2130969313, is inline on res7f0402e1.
   */
  public static final int res7f0402e0;
  public static final int res7f040323 = 2130969379;
  public static final int res7f040372 = 2130969458;
  public static final int res7f0403c6 = 2130969542;
  public static final int res7f04040f = 2130969615;
  public static final int res7f040457 = 2130969687;
  public static final int res7f04048c = 2130969740;
  public static final int res7f040033 = 2130968627;
  /**
   * Blank, set to 2130968696. With res7f040075 at 2130968693, the stretch from 2130968692 to
   * 2130968697 alternates between inline values and values assigned in the static block.
   */
  public static final int res7f040078;
  public static final int res7f0400c2 = 2130968770;
  public static final int res7f0400ff = 2130968831;
  public static final int res7f04013b = 2130968891;
  public static final int res7f040191 = 2130968977;
  public static final int res7f0401d0 = 2130969040;
  public static final int res7f040219 = 2130969113;
  public static final int res7f04025f = 2130969183;
  public static final int res7f040299 = 2130969241;
  public static final int res7f0402e1 = 2130969313;
  /**
   * Blank, given 2130969380, one above res7f040323's inline 2130969379.
   */
  public static final int res7f040324;
  public static final int res7f040376 = 2130969462;
  public static final int res7f0403c7 = 2130969543;
  public static final int res7f040410 = 2130969616;
  public static final int res7f040458 = 2130969688;
  public static final int res7f04048d = 2130969741;
  public static final int res7f040034 = 2130968628;
  public static final int res7f040079 = 2130968697;
  public static final int res7f0400c3 = 2130968771;
  public static final int res7f040100 = 2130968832;
  public static final int res7f04013d = 2130968893;
  public static final int res7f040192 = 2130968978;
  public static final int res7f0401d1 = 2130969041;
  public static final int res7f04021a = 2130969114;
  public static final int res7f040260 = 2130969184;
  public static final int res7f04029a = 2130969242;
  public static final int res7f0402e2 = 2130969314;
  public static final int res7f040326 = 2130969382;
  public static final int res7f040377 = 2130969463;
  public static final int res7f0403c8 = 2130969544;
  public static final int res7f040411 = 2130969617;
  public static final int res7f040459 = 2130969689;
  public static final int res7f04048e = 2130969742;
  public static final int res7f040035 = 2130968629;
  public static final int res7f04007a = 2130968698;
  public static final int res7f0400c4 = 2130968772;
  /**
   * Blank, given 2130968833, between res7f040100 at 2130968832 and res7f040102 at 2130968834.
   */
  public static final int res7f040101;
  public static final int res7f04013e = 2130968894;
  public static final int res7f040193 = 2130968979;
  public static final int res7f0401d2 = 2130969042;
  public static final int res7f04021b = 2130969115;
  public static final int res7f040261 = 2130969185;
  public static final int res7f04029b = 2130969243;
  public static final int res7f0402e3 = 2130969315;
  /**
   * Blank, given 2130969384 in the static block.
   */
  public static final int res7f040328;
  /**
   * Blank, given 2130969465, between res7f040377 at 2130969463 and res7f04037a at 2130969466, both
   * inline.
   */
  public static final int res7f040379;
  public static final int res7f0403d0 = 2130969552;
  public static final int res7f040412 = 2130969618;
  public static final int res7f04045a = 2130969690;
  public static final int res7f04048f = 2130969743;
  public static final int res7f040036 = 2130968630;
  public static final int res7f04007b = 2130968699;
  public static final int res7f0400c5 = 2130968773;
  public static final int res7f040102 = 2130968834;
  public static final int res7f04013f = 2130968895;
  public static final int res7f040194 = 2130968980;
  public static final int res7f0401d3 = 2130969043;
  public static final int res7f04021c = 2130969116;
  public static final int res7f040264 = 2130969188;
  public static final int res7f04029d = 2130969245;
  public static final int res7f0402e4 = 2130969316;
  public static final int res7f04032b = 2130969387;
  public static final int res7f04037a = 2130969466;
  public static final int res7f0403d6 = 2130969558;
  public static final int res7f040413 = 2130969619;
  public static final int res7f04045b = 2130969691;
  /**
   * Row positions do not line up with value ranges: this entry at 2130969772 appears among fields
   * in the 2130969380 to 2130969700 area, so grouping by row gives no shortcut for locating a
   * number.
   */
  public static final int res7f0404ac = 2130969772;
  public static final int res7f04003d = 2130968637;
  public static final int res7f04007c = 2130968700;
  public static final int res7f0400c6 = 2130968774;
  public static final int res7f040103 = 2130968835;
  public static final int res7f040140 = 2130968896;
  public static final int res7f040195 = 2130968981;
  public static final int res7f0401d4 = 2130969044;
  public static final int res7f04021d = 2130969117;
  public static final int res7f040265 = 2130969189;
  public static final int res7f04029e = 2130969246;
  public static final int res7f0402e5 = 2130969317;
  public static final int res7f04032c = 2130969388;
  public static final int res7f04037b = 2130969467;
  public static final int res7f0403d7 = 2130969559;
  public static final int res7f040414 = 2130969620;
  public static final int res7f04045c = 2130969692;
  public static final int res7f0404ad = 2130969773;
  /**
   * Blank, given 2130968638, one above res7f04003d's inline 2130968637.
   */
  public static final int res7f04003e;
  public static final int res7f04007d = 2130968701;
  public static final int res7f0400c7 = 2130968775;
  public static final int res7f040105 = 2130968837;
  public static final int res7f040142 = 2130968898;
  public static final int res7f040199 = 2130968985;
  public static final int res7f0401d6 = 2130969046;
  public static final int res7f04021e = 2130969118;
  public static final int res7f040266 = 2130969190;
  public static final int res7f04029f = 2130969247;
  public static final int res7f0402e6 = 2130969318;
  public static final int res7f04032d = 2130969389;
  public static final int res7f04037c = 2130969468;
  public static final int res7f0403d8 = 2130969560;
  public static final int res7f040415 = 2130969621;
  public static final int res7f04045d = 2130969693;
  public static final int res7f0404b0 = 2130969776;
  public static final int res7f040042 = 2130968642;
  public static final int res7f04007e = 2130968702;
  public static final int res7f0400c8 = 2130968776;
  public static final int res7f040106 = 2130968838;
  public static final int res7f040145 = 2130968901;
  public static final int res7f04019a = 2130968986;
  public static final int res7f0401d7 = 2130969047;
  public static final int res7f04021f = 2130969119;
  public static final int res7f040267 = 2130969191;
  public static final int res7f0402a0 = 2130969248;
  public static final int res7f0402e7 = 2130969319;
  public static final int res7f04032e = 2130969390;
  public static final int res7f04037d = 2130969469;
  public static final int res7f0403da = 2130969562;
  public static final int res7f040416 = 2130969622;
  public static final int res7f04045e = 2130969694;
  public static final int res7f0404b1 = 2130969777;
  public static final int res7f040043 = 2130968643;
  public static final int res7f04007f = 2130968703;
  /**
   * Blank, given 2130968777, between res7f0400c8 at 2130968776 and res7f0400ca at 2130968778.
   */
  public static final int res7f0400c9;
  public static final int res7f040107 = 2130968839;
  public static final int res7f040146 = 2130968902;
  public static final int res7f04019b = 2130968987;
  public static final int res7f0401d8 = 2130969048;
  public static final int res7f040220 = 2130969120;
  public static final int res7f040268 = 2130969192;
  public static final int res7f0402a1 = 2130969249;
  public static final int res7f0402e9 = 2130969321;
  public static final int res7f04032f = 2130969391;
  public static final int res7f040382 = 2130969474;
  public static final int res7f0403db = 2130969563;
  public static final int res7f040417 = 2130969623;
  public static final int res7f04045f = 2130969695;
  public static final int res7f0404b3 = 2130969779;
  public static final int res7f040045 = 2130968645;
  public static final int res7f040080 = 2130968704;
  public static final int res7f0400ca = 2130968778;
  public static final int res7f040108 = 2130968840;
  public static final int res7f040147 = 2130968903;
  public static final int res7f04019c = 2130968988;
  public static final int res7f0401d9 = 2130969049;
  public static final int res7f040222 = 2130969122;
  public static final int res7f040269 = 2130969193;
  public static final int res7f0402a2 = 2130969250;
  public static final int res7f0402ea = 2130969322;
  public static final int res7f040330 = 2130969392;
  public static final int res7f040383 = 2130969475;
  public static final int res7f0403dc = 2130969564;
  public static final int res7f040418 = 2130969624;
  public static final int res7f040460 = 2130969696;
  public static final int res7f0404b8 = 2130969784;
  public static final int res7f040046 = 2130968646;
  public static final int res7f040081 = 2130968705;
  public static final int res7f0400cb = 2130968779;
  public static final int res7f04010a = 2130968842;
  public static final int res7f040148 = 2130968904;
  public static final int res7f04019d = 2130968989;
  public static final int res7f0401db = 2130969051;
  public static final int res7f040223 = 2130969123;
  public static final int res7f04026a = 2130969194;
  public static final int res7f0402a3 = 2130969251;
  public static final int res7f0402eb = 2130969323;
  public static final int res7f040331 = 2130969393;
  public static final int res7f040384 = 2130969476;
  public static final int res7f0403dd = 2130969565;
  public static final int res7f040419 = 2130969625;
  public static final int res7f040461 = 2130969697;
  public static final int res7f0404b9 = 2130969785;
  public static final int res7f040047 = 2130968647;
  public static final int res7f040082 = 2130968706;
  public static final int res7f0400cc = 2130968780;
  public static final int res7f04010b = 2130968843;
  public static final int res7f040149 = 2130968905;
  public static final int res7f0401a0 = 2130968992;
  public static final int res7f0401dc = 2130969052;
  /**
   * Blank, given 2130969124, one above res7f040223's inline 2130969123.
   */
  public static final int res7f040224;
  public static final int res7f04026b = 2130969195;
  public static final int res7f0402a4 = 2130969252;
  public static final int res7f0402ec = 2130969324;
  public static final int res7f040333 = 2130969395;
  public static final int res7f040385 = 2130969477;
  public static final int res7f0403de = 2130969566;
  public static final int res7f04041a = 2130969626;
  public static final int res7f040462 = 2130969698;
  public static final int res7f0404ba = 2130969786;
  /**
   * Blank, given 2130968649 in the static block.
   */
  public static final int res7f040049;
  public static final int res7f040083 = 2130968707;
  /**
   * Blank, given 2130968781, between the inline 2130968780 of res7f0400cc and 2130968782 of
   * res7f0400ce.
   */
  public static final int res7f0400cd;
  public static final int res7f04010c = 2130968844;
  public static final int res7f04014b = 2130968907;
  public static final int res7f0401a1 = 2130968993;
  public static final int res7f0401dd = 2130969053;
  public static final int res7f040226 = 2130969126;
  public static final int res7f04026c = 2130969196;
  public static final int res7f0402a5 = 2130969253;
  public static final int res7f0402ee = 2130969326;
  public static final int res7f040336 = 2130969398;
  public static final int res7f040386 = 2130969478;
  public static final int res7f0403df = 2130969567;
  public static final int res7f04041b = 2130969627;
  public static final int res7f040463 = 2130969699;
  public static final int res7f0404bb = 2130969787;
  public static final int res7f04004a = 2130968650;
  public static final int res7f040084 = 2130968708;
  public static final int res7f0400ce = 2130968782;
  public static final int res7f040112 = 2130968850;
  public static final int res7f04014c = 2130968908;
  public static final int res7f0401a5 = 2130968997;
  public static final int res7f0401de = 2130969054;
  public static final int res7f040227 = 2130969127;
  public static final int res7f04026d = 2130969197;
  public static final int res7f0402a6 = 2130969254;
  public static final int res7f0402ef = 2130969327;
  public static final int res7f040337 = 2130969399;
  public static final int res7f040388 = 2130969480;
  /**
   * Blank. This and the next four blanks named res7f0403e1 to res7f0403e4 take the five
   * consecutive values 2130969568 to 2130969572, which the static block assigns on five adjacent
   * lines. res7f0403df at 2130969567 and res7f0403e5 at 2130969573 bracket the run with inline
   * values.
   */
  public static final int res7f0403e0;
  public static final int res7f04041d = 2130969629;
  public static final int res7f040464 = 2130969700;
  public static final int res7f0404bc = 2130969788;
  /**
   * At 2130968579 this is the smallest value in the class, although it is declared in the second
   * half of the list.
   */
  public static final int res7f040003 = 2130968579;
  public static final int res7f04004b = 2130968651;
  public static final int res7f040085 = 2130968709;
  public static final int res7f0400d0 = 2130968784;
  public static final int res7f040113 = 2130968851;
  public static final int res7f04014e = 2130968910;
  public static final int res7f0401a6 = 2130968998;
  public static final int res7f0401df = 2130969055;
  public static final int res7f040228 = 2130969128;
  public static final int res7f04026e = 2130969198;
  public static final int res7f0402a7 = 2130969255;
  public static final int res7f0402f0 = 2130969328;
  public static final int res7f040338 = 2130969400;
  public static final int res7f040389 = 2130969481;
  /**
   * Blank, second of the five-value run, receiving 2130969569.
   */
  public static final int res7f0403e1;
  public static final int res7f04041f = 2130969631;
  public static final int res7f040465 = 2130969701;
  public static final int res7f0404bd = 2130969789;
  public static final int res7f040004 = 2130968580;
  public static final int res7f04004c = 2130968652;
  public static final int res7f040086 = 2130968710;
  public static final int res7f0400d1 = 2130968785;
  public static final int res7f040114 = 2130968852;
  public static final int res7f04014f = 2130968911;
  public static final int res7f0401a7 = 2130968999;
  public static final int res7f0401e0 = 2130969056;
  public static final int res7f040229 = 2130969129;
  public static final int res7f04026f = 2130969199;
  public static final int res7f0402a8 = 2130969256;
  public static final int res7f0402f4 = 2130969332;
  public static final int res7f040339 = 2130969401;
  public static final int res7f04038b = 2130969483;
  /**
   * Blank, middle of the five-value run, receiving 2130969570.
   */
  public static final int res7f0403e2;
  public static final int res7f040420 = 2130969632;
  public static final int res7f040466 = 2130969702;
  public static final int res7f0404bf = 2130969791;
  public static final int res7f040005 = 2130968581;
  public static final int res7f04004d = 2130968653;
  public static final int res7f040087 = 2130968711;
  public static final int res7f0400d9 = 2130968793;
  public static final int res7f040115 = 2130968853;
  public static final int res7f040151 = 2130968913;
  public static final int res7f0401a8 = 2130969000;
  public static final int res7f0401e1 = 2130969057;
  public static final int res7f04022a = 2130969130;
  public static final int res7f040271 = 2130969201;
  public static final int res7f0402a9 = 2130969257;
  public static final int res7f0402f5 = 2130969333;
  public static final int res7f04033a = 2130969402;
  public static final int res7f04038c = 2130969484;
  /**
   * Blank, receiving 2130969571 in the five-value run.
   */
  public static final int res7f0403e3;
  public static final int res7f040421 = 2130969633;
  public static final int res7f040467 = 2130969703;
  public static final int res7f0404c0 = 2130969792;
  public static final int res7f040006 = 2130968582;
  public static final int res7f04004e = 2130968654;
  public static final int res7f040088 = 2130968712;
  public static final int res7f0400da = 2130968794;
  public static final int res7f040116 = 2130968854;
  public static final int res7f040156 = 2130968918;
  public static final int res7f0401a9 = 2130969001;
  public static final int res7f0401e2 = 2130969058;
  public static final int res7f04022b = 2130969131;
  public static final int res7f040272 = 2130969202;
  public static final int res7f0402aa = 2130969258;
  public static final int res7f0402f7 = 2130969335;
  public static final int res7f04033b = 2130969403;
  public static final int res7f04038e = 2130969486;
  /**
   * Blank, last of the run at 2130969572, immediately followed in value by res7f0403e5's inline
   * 2130969573.
   */
  public static final int res7f0403e4;
  public static final int res7f040423 = 2130969635;
  public static final int res7f040468 = 2130969704;
  public static final int res7f0404c3 = 2130969795;
  public static final int res7f040007 = 2130968583;
  public static final int res7f04004f = 2130968655;
  public static final int res7f040089 = 2130968713;
  public static final int res7f0400db = 2130968795;
  public static final int res7f040117 = 2130968855;
  public static final int res7f04015b = 2130968923;
  public static final int res7f0401aa = 2130969002;
  public static final int res7f0401e4 = 2130969060;
  public static final int res7f04022c = 2130969132;
  public static final int res7f040273 = 2130969203;
  public static final int res7f0402ab = 2130969259;
  /**
   * Blank, given 2130969336, between res7f0402f7 at 2130969335 and res7f0402f9 at 2130969337.
   */
  public static final int res7f0402f8;
  public static final int res7f04033c = 2130969404;
  public static final int res7f040396 = 2130969494;
  public static final int res7f0403e5 = 2130969573;
  public static final int res7f040424 = 2130969636;
  public static final int res7f040469 = 2130969705;
  public static final int res7f0404c4 = 2130969796;
  public static final int res7f040008 = 2130968584;
  public static final int res7f040050 = 2130968656;
  public static final int res7f04008a = 2130968714;
  public static final int res7f0400dc = 2130968796;
  public static final int res7f040118 = 2130968856;
  public static final int res7f04015c = 2130968924;
  public static final int res7f0401ab = 2130969003;
  public static final int res7f0401e6 = 2130969062;
  public static final int res7f04022d = 2130969133;
  public static final int res7f040274 = 2130969204;
  public static final int res7f0402ac = 2130969260;
  public static final int res7f0402f9 = 2130969337;
  public static final int res7f04033d = 2130969405;
  public static final int res7f040397 = 2130969495;
  public static final int res7f0403e6 = 2130969574;
  public static final int res7f040425 = 2130969637;
  public static final int res7f04046a = 2130969706;
  public static final int res7f0404c5 = 2130969797;
  public static final int res7f040009 = 2130968585;
  public static final int res7f040051 = 2130968657;
  public static final int res7f04008b = 2130968715;
  public static final int res7f0400dd = 2130968797;
  public static final int res7f040119 = 2130968857;
  public static final int res7f040160 = 2130968928;
  public static final int res7f0401ac = 2130969004;
  public static final int res7f0401e7 = 2130969063;
  public static final int res7f04022e = 2130969134;
  public static final int res7f040275 = 2130969205;
  public static final int res7f0402ad = 2130969261;
  public static final int res7f0402fa = 2130969338;
  public static final int res7f04033e = 2130969406;
  public static final int res7f040398 = 2130969496;
  public static final int res7f0403e7 = 2130969575;
  public static final int res7f040426 = 2130969638;
  public static final int res7f04046b = 2130969707;
  public static final int res7f0404c6 = 2130969798;
  public static final int res7f04000a = 2130968586;
  public static final int res7f040052 = 2130968658;
  public static final int res7f04008c = 2130968716;
  public static final int res7f0400de = 2130968798;
  public static final int res7f04011a = 2130968858;
  public static final int res7f040161 = 2130968929;
  public static final int res7f0401ad = 2130969005;
  public static final int res7f0401e8 = 2130969064;
  public static final int res7f04022f = 2130969135;
  public static final int res7f040276 = 2130969206;
  public static final int res7f0402ae = 2130969262;
  public static final int res7f0402fb = 2130969339;
  public static final int res7f04033f = 2130969407;
  public static final int res7f040399 = 2130969497;
  public static final int res7f0403e9 = 2130969577;
  public static final int res7f040427 = 2130969639;
  public static final int res7f04046c = 2130969708;
  public static final int res7f0404c7 = 2130969799;
  public static final int res7f04000b = 2130968587;
  public static final int res7f040053 = 2130968659;
  public static final int res7f04008d = 2130968717;
  public static final int res7f0400df = 2130968799;
  public static final int res7f04011b = 2130968859;
  public static final int res7f040162 = 2130968930;
  public static final int res7f0401ae = 2130969006;
  public static final int res7f0401ea = 2130969066;
  public static final int res7f040230 = 2130969136;
  public static final int res7f040277 = 2130969207;
  public static final int res7f0402af = 2130969263;
  public static final int res7f0402fc = 2130969340;
  public static final int res7f040340 = 2130969408;
  public static final int res7f04039a = 2130969498;
  public static final int res7f0403ea = 2130969578;
  public static final int res7f040428 = 2130969640;
  public static final int res7f04046d = 2130969709;
  public static final int res7f0404c8 = 2130969800;
  public static final int res7f04000c = 2130968588;
  public static final int res7f040054 = 2130968660;
  public static final int res7f04008f = 2130968719;
  public static final int res7f0400e0 = 2130968800;
  public static final int res7f04011c = 2130968860;
  public static final int res7f040163 = 2130968931;
  public static final int res7f0401af = 2130969007;
  public static final int res7f0401ee = 2130969070;
  public static final int res7f040231 = 2130969137;
  public static final int res7f040278 = 2130969208;
  public static final int res7f0402b0 = 2130969264;
  public static final int res7f0402fd = 2130969341;
  public static final int res7f040341 = 2130969409;
  public static final int res7f04039b = 2130969499;
  public static final int res7f0403eb = 2130969579;
  public static final int res7f040429 = 2130969641;
  public static final int res7f04046e = 2130969710;
  public static final int res7f0404c9 = 2130969801;
  public static final int res7f04000d = 2130968589;
  public static final int res7f040055 = 2130968661;
  public static final int res7f040090 = 2130968720;
  public static final int res7f0400e1 = 2130968801;
  public static final int res7f04011d = 2130968861;
  public static final int res7f040164 = 2130968932;
  /**
   * Blank, given 2130969008, between res7f0401af at 2130969007 and res7f0401b1 at 2130969009.
   */
  public static final int res7f0401b0;
  public static final int res7f0401ef = 2130969071;
  public static final int res7f040232 = 2130969138;
  public static final int res7f040279 = 2130969209;
  public static final int res7f0402b1 = 2130969265;
  public static final int res7f0402fe = 2130969342;
  public static final int res7f040342 = 2130969410;
  public static final int res7f0403a0 = 2130969504;
  public static final int res7f0403ec = 2130969580;
  public static final int res7f04042a = 2130969642;
  public static final int res7f04046f = 2130969711;
  public static final int res7f0404ca = 2130969802;
  public static final int res7f04000e = 2130968590;
  public static final int res7f040056 = 2130968662;
  public static final int res7f040091 = 2130968721;
  public static final int res7f0400e2 = 2130968802;
  public static final int res7f04011e = 2130968862;
  public static final int res7f040165 = 2130968933;
  public static final int res7f0401b1 = 2130969009;
  public static final int res7f0401f0 = 2130969072;
  public static final int res7f040233 = 2130969139;
  public static final int res7f04027a = 2130969210;
  public static final int res7f0402b4 = 2130969268;
  public static final int res7f0402ff = 2130969343;
  public static final int res7f040343 = 2130969411;
  public static final int res7f0403a4 = 2130969508;
  public static final int res7f0403ed = 2130969581;
  public static final int res7f04042b = 2130969643;
  public static final int res7f040470 = 2130969712;
  public static final int res7f0404cb = 2130969803;
  public static final int res7f04000f = 2130968591;
  public static final int res7f040057 = 2130968663;
  public static final int res7f040092 = 2130968722;
  public static final int res7f0400e3 = 2130968803;
  public static final int res7f04011f = 2130968863;
  public static final int res7f040166 = 2130968934;
  public static final int res7f0401b2 = 2130969010;
  public static final int res7f0401f1 = 2130969073;
  public static final int res7f040234 = 2130969140;
  public static final int res7f04027b = 2130969211;
  public static final int res7f0402b5 = 2130969269;
  public static final int res7f040300 = 2130969344;
  public static final int res7f040344 = 2130969412;
  public static final int res7f0403a5 = 2130969509;
  public static final int res7f0403ee = 2130969582;
  public static final int res7f04042c = 2130969644;
  public static final int res7f040471 = 2130969713;
  public static final int res7f0404cc = 2130969804;
  public static final int res7f040010 = 2130968592;
  public static final int res7f040058 = 2130968664;
  public static final int res7f04009a = 2130968730;
  public static final int res7f0400e4 = 2130968804;
  public static final int res7f040120 = 2130968864;
  public static final int res7f040167 = 2130968935;
  public static final int res7f0401b3 = 2130969011;
  public static final int res7f0401f2 = 2130969074;
  public static final int res7f040235 = 2130969141;
  public static final int res7f04027c = 2130969212;
  public static final int res7f0402c7 = 2130969287;
  public static final int res7f040301 = 2130969345;
  public static final int res7f040345 = 2130969413;
  public static final int res7f0403a8 = 2130969512;
  public static final int res7f0403ef = 2130969583;
  public static final int res7f04042d = 2130969645;
  public static final int res7f040472 = 2130969714;
  public static final int res7f0404cd = 2130969805;
  public static final int res7f040011 = 2130968593;
  public static final int res7f040059 = 2130968665;
  public static final int res7f04009b = 2130968731;
  public static final int res7f0400e5 = 2130968805;
  public static final int res7f040121 = 2130968865;
  public static final int res7f040168 = 2130968936;
  public static final int res7f0401b4 = 2130969012;
  public static final int res7f0401f3 = 2130969075;
  public static final int res7f040236 = 2130969142;
  public static final int res7f04027d = 2130969213;
  public static final int res7f0402c8 = 2130969288;
  public static final int res7f040302 = 2130969346;
  public static final int res7f040346 = 2130969414;
  public static final int res7f0403a9 = 2130969513;
  public static final int res7f0403f0 = 2130969584;
  public static final int res7f04042e = 2130969646;
  public static final int res7f040473 = 2130969715;
  public static final int res7f0404ce = 2130969806;
  public static final int res7f040012 = 2130968594;
  public static final int res7f04005a = 2130968666;
  public static final int res7f04009c = 2130968732;
  public static final int res7f0400e6 = 2130968806;
  public static final int res7f040122 = 2130968866;
  public static final int res7f040169 = 2130968937;
  public static final int res7f0401b5 = 2130969013;
  public static final int res7f0401f4 = 2130969076;
  public static final int res7f040237 = 2130969143;
  public static final int res7f04027e = 2130969214;
  public static final int res7f0402c9 = 2130969289;
  public static final int res7f040303 = 2130969347;
  public static final int res7f040347 = 2130969415;
  public static final int res7f0403ab = 2130969515;
  public static final int res7f0403f1 = 2130969585;
  /**
   * Blank, given 2130969647, between res7f04042e at 2130969646 and res7f040430 at 2130969648.
   */
  public static final int res7f04042f;
  public static final int res7f040474 = 2130969716;
  /**
   * At 2130969807 this is the largest value in the class, about 2147483647 minus 16.5 million
   * below the int limit, so adding small offsets to any of these constants cannot overflow.
   */
  public static final int res7f0404cf = 2130969807;
  public static final int res7f040013 = 2130968595;
  public static final int res7f04005b = 2130968667;
  public static final int res7f04009d = 2130968733;
  public static final int res7f0400e7 = 2130968807;
  public static final int res7f040123 = 2130968867;
  public static final int res7f04016a = 2130968938;
  public static final int res7f0401b6 = 2130969014;
  public static final int res7f0401f5 = 2130969077;
  public static final int res7f040238 = 2130969144;
  public static final int res7f04027f = 2130969215;
  public static final int res7f0402ca = 2130969290;
  public static final int res7f040304 = 2130969348;
  public static final int res7f040348 = 2130969416;
  public static final int res7f0403ac = 2130969516;
  public static final int res7f0403f2 = 2130969586;
  public static final int res7f040430 = 2130969648;
  /**
   * Blank, given 2130969717, between res7f040474 at 2130969716 and res7f040476 at 2130969718.
   */
  public static final int res7f040475;
  public static final int res7f040014 = 2130968596;
  /**
   * Blank, given 2130968668, between res7f04005b at 2130968667 and res7f04005d at 2130968669.
   */
  public static final int res7f04005c;
  public static final int res7f04009e = 2130968734;
  public static final int res7f0400e8 = 2130968808;
  public static final int res7f040124 = 2130968868;
  public static final int res7f04016d = 2130968941;
  public static final int res7f0401b7 = 2130969015;
  public static final int res7f0401f6 = 2130969078;
  public static final int res7f040239 = 2130969145;
  public static final int res7f040280 = 2130969216;
  public static final int res7f0402cb = 2130969291;
  public static final int res7f040305 = 2130969349;
  public static final int res7f040349 = 2130969417;
  public static final int res7f0403ad = 2130969517;
  public static final int res7f0403f3 = 2130969587;
  public static final int res7f040431 = 2130969649;
  public static final int res7f040476 = 2130969718;
  public static final int res7f040016 = 2130968598;
  public static final int res7f04005d = 2130968669;
  public static final int res7f04009f = 2130968735;
  public static final int res7f0400e9 = 2130968809;
  public static final int res7f040125 = 2130968869;
  public static final int res7f04016f = 2130968943;
  public static final int res7f0401b8 = 2130969016;
  public static final int res7f0401f7 = 2130969079;
  public static final int res7f04023a = 2130969146;
  public static final int res7f040281 = 2130969217;
  public static final int res7f0402cc = 2130969292;
  public static final int res7f040306 = 2130969350;
  public static final int res7f04034a = 2130969418;
  public static final int res7f0403ae = 2130969518;
  public static final int res7f0403f4 = 2130969588;
  public static final int res7f040432 = 2130969650;
  public static final int res7f040477 = 2130969719;
  public static final int res7f040017 = 2130968599;
  public static final int res7f04005e = 2130968670;
  public static final int res7f0400a0 = 2130968736;
  public static final int res7f0400ea = 2130968810;
  public static final int res7f040126 = 2130968870;
  public static final int res7f040172 = 2130968946;
  public static final int res7f0401b9 = 2130969017;
  public static final int res7f0401f8 = 2130969080;
  public static final int res7f04023b = 2130969147;
  public static final int res7f040282 = 2130969218;
  /**
   * Blank, given 2130969293; together with res7f0402ce at 2130969294 it sits between the inline
   * res7f0402cc at 2130969292 and res7f0402cf at 2130969295.
   */
  public static final int res7f0402cd;
  public static final int res7f040307 = 2130969351;
  public static final int res7f04034b = 2130969419;
  public static final int res7f0403af = 2130969519;
  public static final int res7f0403f5 = 2130969589;
  public static final int res7f040433 = 2130969651;
  public static final int res7f040478 = 2130969720;
  public static final int res7f040018 = 2130968600;
  public static final int res7f04005f = 2130968671;
  public static final int res7f0400a1 = 2130968737;
  /**
   * Blank, given 2130968811, between res7f0400ea at 2130968810 and res7f0400ec at 2130968812.
   */
  public static final int res7f0400eb;
  public static final int res7f040127 = 2130968871;
  public static final int res7f040173 = 2130968947;
  public static final int res7f0401ba = 2130969018;
  public static final int res7f0401f9 = 2130969081;
  public static final int res7f04023c = 2130969148;
  public static final int res7f040283 = 2130969219;
  /**
   * Blank, given 2130969294, the second of the pair that starts with res7f0402cd.
   */
  public static final int res7f0402ce;
  public static final int res7f040308 = 2130969352;
  public static final int res7f04034c = 2130969420;
  public static final int res7f0403b2 = 2130969522;
  public static final int res7f0403f9 = 2130969593;
  public static final int res7f040434 = 2130969652;
  public static final int res7f040479 = 2130969721;
  public static final int res7f040019 = 2130968601;
  public static final int res7f040060 = 2130968672;
  public static final int res7f0400ac = 2130968748;
  public static final int res7f0400ec = 2130968812;
  public static final int res7f040128 = 2130968872;
  public static final int res7f040174 = 2130968948;
  public static final int res7f0401bb = 2130969019;
  public static final int res7f0401fa = 2130969082;
  public static final int res7f04023d = 2130969149;
  public static final int res7f040284 = 2130969220;
  public static final int res7f0402cf = 2130969295;
  public static final int res7f040309 = 2130969353;
  public static final int res7f04034d = 2130969421;
  public static final int res7f0403b3 = 2130969523;
  public static final int res7f0403fa = 2130969594;
  public static final int res7f040435 = 2130969653;
  public static final int res7f04047a = 2130969722;
  public static final int res7f04001a = 2130968602;
  public static final int res7f040061 = 2130968673;
  /**
   * Blank, given 2130968753, one below res7f0400b2's inline 2130968754.
   */
  public static final int res7f0400b1;
  public static final int res7f0400ed = 2130968813;
  public static final int res7f040129 = 2130968873;
  public static final int res7f040175 = 2130968949;
  public static final int res7f0401bc = 2130969020;
  public static final int res7f0401fb = 2130969083;
  public static final int res7f04023f = 2130969151;
  public static final int res7f040285 = 2130969221;
  public static final int res7f0402d0 = 2130969296;
  public static final int res7f04030a = 2130969354;
  public static final int res7f04034e = 2130969422;
  public static final int res7f0403b4 = 2130969524;
  public static final int res7f0403fd = 2130969597;
  public static final int res7f040436 = 2130969654;
  public static final int res7f04047b = 2130969723;
  public static final int res7f04001b = 2130968603;
  public static final int res7f040062 = 2130968674;
  public static final int res7f0400b2 = 2130968754;
  public static final int res7f0400ee = 2130968814;
  public static final int res7f04012a = 2130968874;
  public static final int res7f040176 = 2130968950;
  public static final int res7f0401c0 = 2130969024;
  public static final int res7f0401fc = 2130969084;
  public static final int res7f040240 = 2130969152;
  public static final int res7f040286 = 2130969222;
  public static final int res7f0402d1 = 2130969297;
  public static final int res7f04030b = 2130969355;
  public static final int res7f040350 = 2130969424;
  public static final int res7f0403b5 = 2130969525;
  public static final int res7f0403fe = 2130969598;
  public static final int res7f040437 = 2130969655;
  public static final int res7f04047c = 2130969724;
  public static final int res7f04001c = 2130968604;
  public static final int res7f040063 = 2130968675;
  public static final int res7f0400b3 = 2130968755;
  public static final int res7f0400ef = 2130968815;
  public static final int res7f04012b = 2130968875;
  public static final int res7f040177 = 2130968951;
  /**
   * Blank, given 2130969025, between res7f0401c0 at 2130969024 and res7f0401c2 at 2130969026.
   */
  public static final int res7f0401c1;
  public static final int res7f0401fd = 2130969085;
  public static final int res7f040241 = 2130969153;
  public static final int res7f040288 = 2130969224;
  public static final int res7f0402d2 = 2130969298;
  public static final int res7f040314 = 2130969364;
  public static final int res7f040352 = 2130969426;
  public static final int res7f0403b6 = 2130969526;
  public static final int res7f040401 = 2130969601;
  public static final int res7f040438 = 2130969656;
  public static final int res7f04047d = 2130969725;
  public static final int res7f04001d = 2130968605;
  public static final int res7f040064 = 2130968676;
  public static final int res7f0400b4 = 2130968756;
  /**
   * Blank and declared late, yet assigned on the last line of the static block as 2130968816. That
   * is one below res7f0400f1, which the block assigns first, so the order of statements does not
   * match the numeric order.
   */
  public static final int res7f0400f0;
  public static final int res7f04012c = 2130968876;
  public static final int res7f040179 = 2130968953;
  public static final int res7f0401c2 = 2130969026;
  public static final int res7f0401fe = 2130969086;
  public static final int res7f040243 = 2130969155;
  public static final int res7f040289 = 2130969225;
  public static final int res7f0402d3 = 2130969299;
  public static final int res7f040315 = 2130969365;
  public static final int res7f040353 = 2130969427;
  public static final int res7f0403b7 = 2130969527;
  public static final int res7f040402 = 2130969602;
  public static final int res7f040439 = 2130969657;
  public static final int res7f04047e = 2130969726;

  /**
   * Runs once, when the JVM first initialises ResourceIds, and gives each blank final above its
   * only value. Every statement stores a literal and reads no field, so the lines can be reordered
   * without effect. The compiler checks that each blank final is assigned exactly once here: a new
   * declaration without a value needs a matching line, and a second store to the same name is
   * rejected.
   */
  static
  {
    // First store in the block. Its partner res7f0400f0 is stored last, and the two still end up
    // consecutive at 2130968816 and 2130968817, because no statement reads another field.
    res7f0400f1 = 2130968817;
    // Begins the 2130968963 to 2130968966 run; res7f040185 and res7f040186 are completed two and
    // four lines below, with res7f040184 supplied inline.
    res7f040183 = 2130968963;
    res7f040445 = 2130969669;
    res7f040185 = 2130968965;
    // Fills the gap at 2130969306 between two inline neighbours; a typo here would not be caught
    // by the compiler, only a missing or duplicate assignment would.
    res7f0402da = 2130969306;
    res7f040186 = 2130968966;
    res7f040452 = 2130969682;
    // With the next two lines, this supplies 2130968825, 2130968766 and 2130968826. Adjacent
    // statements here need not carry adjacent values.
    res7f0400f9 = 2130968825;
    res7f0400be = 2130968766;
    res7f0400fa = 2130968826;
    res7f0402dd = 2130969309;
    res7f040075 = 2130968693;
    res7f0402df = 2130969311;
    res7f0400fd = 2130968829;
    res7f0402e0 = 2130969312;
    res7f040078 = 2130968696;
    res7f040324 = 2130969380;
    res7f040101 = 2130968833;
    res7f040328 = 2130969384;
    res7f040379 = 2130969465;
    res7f04003e = 2130968638;
    res7f0400c9 = 2130968777;
    res7f040224 = 2130969124;
    res7f040049 = 2130968649;
    res7f0400cd = 2130968781;
    // These five lines assign consecutive values 2130969568 to 2130969572 to consecutive names,
    // the longest unbroken stretch in the block.
    res7f0403e0 = 2130969568;
    res7f0403e1 = 2130969569;
    res7f0403e2 = 2130969570;
    res7f0403e3 = 2130969571;
    res7f0403e4 = 2130969572;
    // From here on, values jump around again, from 2130969336 down to 2130968668 and back up,
    // reflecting nothing but the statement order.
    res7f0402f8 = 2130969336;
    res7f0401b0 = 2130969008;
    res7f04042f = 2130969647;
    res7f040475 = 2130969717;
    res7f04005c = 2130968668;
    res7f0402cd = 2130969293;
    res7f0400eb = 2130968811;
    res7f0402ce = 2130969294;
    res7f0400b1 = 2130968753;
    res7f0401c1 = 2130969025;
    // Last assignment; once it completes, the class is initialised, and every later read of any
    // blank field sees its final value.
    res7f0400f0 = 2130968816;
  }
}
