/*
 * Holds a fixed table of int identifiers as public static constants, with no methods and no state
 * that changes at run time. Most fields are literal numbers named by a letter and an optional
 * digit suffix. The last few take their values from colour entries of an R.color class. Callers
 * simply read the fields. Because the literal ones are compile-time constants, javac copies their
 * values into every class that uses them, so an edit here only reaches callers that are
 * recompiled. No two literal fields share a value, which lets any of them sit together as case
 * labels in one switch.
 */
package app.resources3;

/**
 * Declared abstract, so it cannot be created with new. It is used only through its static fields,
 * which need no instance; nothing here stops subclassing, and a subclass would just inherit the
 * same constants.
 */
public abstract class ValueIds {
    /**
     * Start of the unsuffixed run: value_a through value_z take the consecutive values 2131099648
     * to 2131099673 in alphabetical order, so value_z is 2131099648 + 25. New literals must stay
     * outside every range already used here, or a collision breaks any switch that lists both
     * fields.
     */
    public static final int value_a = 2131099648;
    /**
     * The suffix 0 run begins one above value_Z (2131099712), at 2131099713. The fields are
     * declared letter by letter, but their values rise by suffix first: every unsuffixed field is
     * below every 0-suffixed one, which is below every 1-suffixed one, and so on. So value_a0 is
     * greater than value_Z even though it is written far earlier.
     */
    public static final int value_a0 = 2131099713;
    /**
     * The suffix 1 run starts at 2131099768, directly after value_Z0 (2131099767). Within the run,
     * values climb in the order a to z then A to Z, though not always by one.
     */
    public static final int value_a1 = 2131099768;
    /**
     * The suffix 2 run starts at 2131099870, one past value_Z1 (2131099869), and steps by one up
     * to value_W2.
     */
    public static final int value_a2 = 2131099870;
    /**
     * The suffix 3 run starts at 2131099927; 2131099926, between value_Z2 and value_a3, is not
     * held by any field here.
     */
    public static final int value_a3 = 2131099927;
    /**
     * The suffix 4 run has no gaps: value_a4 is 2131099985 and each following letter adds one,
     * through value_z4 = 2131100010 and value_A4 = 2131100011 up to value_Z4 = 2131100036, 52
     * fields in all.
     */
    public static final int value_a4 = 2131099985;
    /**
     * The suffix 5 run likewise steps by exactly one, from 2131100037 (value_a5, which is value_Z4
     * + 1) to 2131100088 (value_Z5).
     */
    public static final int value_a5 = 2131100037;
    /**
     * Only a, b and c carry suffix 6. value_a6 = 2131100089 follows straight on from value_Z5, but
     * the next two sit further up, so the suffix 6 run is not contiguous.
     */
    public static final int value_a6 = 2131100089;
    public static final int value_b = 2131099649;
    public static final int value_b0 = 2131099714;
    public static final int value_b1 = 2131099769;
    public static final int value_b2 = 2131099871;
    public static final int value_b3 = 2131099928;
    public static final int value_b4 = 2131099986;
    public static final int value_b5 = 2131100038;
    /**
     * value_b6 jumps to 2131100119, leaving 2131100090 to 2131100118 unused by this class;
     * value_c6 follows at 2131100120, the largest literal here.
     */
    public static final int value_b6 = 2131100119;
    public static final int value_c = 2131099650;
    public static final int value_c0 = 2131099715;
    public static final int value_c1 = 2131099770;
    public static final int value_c2 = 2131099872;
    public static final int value_c3 = 2131099929;
    public static final int value_c4 = 2131099987;
    public static final int value_c5 = 2131100039;
    public static final int value_c6 = 2131100120;
    public static final int value_d = 2131099651;
    public static final int value_d0 = 2131099716;
    public static final int value_d1 = 2131099771;
    public static final int value_d2 = 2131099873;
    public static final int value_d3 = 2131099930;
    public static final int value_d4 = 2131099988;
    public static final int value_d5 = 2131100040;
    public static final int value_e = 2131099652;
    public static final int value_e0 = 2131099717;
    public static final int value_e1 = 2131099772;
    public static final int value_e2 = 2131099874;
    public static final int value_e3 = 2131099931;
    public static final int value_e4 = 2131099989;
    public static final int value_e5 = 2131100041;
    public static final int value_f = 2131099653;
    public static final int value_f0 = 2131099718;
    public static final int value_f1 = 2131099773;
    public static final int value_f2 = 2131099875;
    public static final int value_f3 = 2131099932;
    public static final int value_f4 = 2131099990;
    public static final int value_f5 = 2131100042;
    public static final int value_g = 2131099654;
    public static final int value_g0 = 2131099719;
    /**
     * value_g1 is 2131099776, which skips 2131099774 and 2131099775 after value_f1 = 2131099773. A
     * suffix-1 value therefore cannot be worked out as value_a1 plus the letter's position: for g
     * that gives 2131099768 + 6 = 2131099774, not 2131099776.
     */
    public static final int value_g1 = 2131099776;
    public static final int value_g2 = 2131099876;
    /**
     * value_g3 = 2131099934 skips 2131099933, the number after value_f3 = 2131099932.
     */
    public static final int value_g3 = 2131099934;
    public static final int value_g4 = 2131099991;
    public static final int value_g5 = 2131100043;
    public static final int value_h = 2131099655;
    public static final int value_h0 = 2131099720;
    public static final int value_h1 = 2131099777;
    public static final int value_h2 = 2131099877;
    public static final int value_h3 = 2131099935;
    public static final int value_h4 = 2131099992;
    public static final int value_h5 = 2131100044;
    public static final int value_i = 2131099656;
    public static final int value_i0 = 2131099721;
    public static final int value_i1 = 2131099778;
    public static final int value_i2 = 2131099878;
    public static final int value_i3 = 2131099936;
    public static final int value_i4 = 2131099993;
    public static final int value_i5 = 2131100045;
    public static final int value_j = 2131099657;
    public static final int value_j0 = 2131099722;
    public static final int value_j1 = 2131099779;
    public static final int value_j2 = 2131099879;
    public static final int value_j3 = 2131099937;
    public static final int value_j4 = 2131099994;
    public static final int value_j5 = 2131100046;
    public static final int value_k = 2131099658;
    public static final int value_k0 = 2131099723;
    public static final int value_k1 = 2131099780;
    public static final int value_k2 = 2131099880;
    public static final int value_k3 = 2131099938;
    public static final int value_k4 = 2131099995;
    public static final int value_k5 = 2131100047;
    public static final int value_l = 2131099659;
    public static final int value_l0 = 2131099724;
    /**
     * value_l1 = 2131099824 is 44 above value_k1 = 2131099780, so 2131099781 to 2131099823 belong
     * to no field here.
     */
    public static final int value_l1 = 2131099824;
    public static final int value_l2 = 2131099881;
    public static final int value_l3 = 2131099939;
    public static final int value_l4 = 2131099996;
    public static final int value_l5 = 2131100048;
    public static final int value_m = 2131099660;
    public static final int value_m0 = 2131099725;
    public static final int value_m1 = 2131099825;
    public static final int value_m2 = 2131099882;
    /**
     * value_m3 = 2131099942 skips 2131099940 and 2131099941 after value_l3 = 2131099939.
     */
    public static final int value_m3 = 2131099942;
    public static final int value_m4 = 2131099997;
    public static final int value_m5 = 2131100049;
    public static final int value_n = 2131099661;
    public static final int value_n0 = 2131099726;
    /**
     * value_n1 = 2131099831 leaves 2131099826 to 2131099830 unassigned after value_m1 =
     * 2131099825.
     */
    public static final int value_n1 = 2131099831;
    public static final int value_n2 = 2131099883;
    public static final int value_n3 = 2131099943;
    public static final int value_n4 = 2131099998;
    public static final int value_n5 = 2131100050;
    public static final int value_o = 2131099662;
    public static final int value_o0 = 2131099727;
    public static final int value_o1 = 2131099832;
    public static final int value_o2 = 2131099884;
    public static final int value_o3 = 2131099944;
    public static final int value_o4 = 2131099999;
    public static final int value_o5 = 2131100051;
    public static final int value_p = 2131099663;
    /**
     * value_p0 = 2131099731 skips three numbers, 2131099728 to 2131099730, after value_o0 =
     * 2131099727.
     */
    public static final int value_p0 = 2131099731;
    public static final int value_p1 = 2131099833;
    public static final int value_p2 = 2131099885;
    public static final int value_p3 = 2131099945;
    public static final int value_p4 = 2131100000;
    public static final int value_p5 = 2131100052;
    public static final int value_q = 2131099664;
    public static final int value_q0 = 2131099732;
    public static final int value_q1 = 2131099834;
    public static final int value_q2 = 2131099886;
    public static final int value_q3 = 2131099946;
    public static final int value_q4 = 2131100001;
    public static final int value_q5 = 2131100053;
    public static final int value_r = 2131099665;
    public static final int value_r0 = 2131099733;
    public static final int value_r1 = 2131099835;
    public static final int value_r2 = 2131099887;
    public static final int value_r3 = 2131099947;
    public static final int value_r4 = 2131100002;
    public static final int value_r5 = 2131100054;
    public static final int value_s = 2131099666;
    public static final int value_s0 = 2131099734;
    public static final int value_s1 = 2131099836;
    public static final int value_s2 = 2131099888;
    /**
     * value_s3 = 2131099951 skips 2131099948 to 2131099950 after value_r3. From here the suffix-3
     * run is contiguous up to value_Z3 = 2131099984.
     */
    public static final int value_s3 = 2131099951;
    public static final int value_s4 = 2131100003;
    public static final int value_s5 = 2131100055;
    public static final int value_t = 2131099667;
    public static final int value_t0 = 2131099735;
    public static final int value_t1 = 2131099837;
    public static final int value_t2 = 2131099889;
    public static final int value_t3 = 2131099952;
    public static final int value_t4 = 2131100004;
    public static final int value_t5 = 2131100056;
    public static final int value_u = 2131099668;
    public static final int value_u0 = 2131099736;
    public static final int value_u1 = 2131099838;
    public static final int value_u2 = 2131099890;
    public static final int value_u3 = 2131099953;
    public static final int value_u4 = 2131100005;
    public static final int value_u5 = 2131100057;
    public static final int value_v = 2131099669;
    public static final int value_v0 = 2131099737;
    public static final int value_v1 = 2131099839;
    public static final int value_v2 = 2131099891;
    public static final int value_v3 = 2131099954;
    public static final int value_v4 = 2131100006;
    public static final int value_v5 = 2131100058;
    public static final int value_w = 2131099670;
    public static final int value_w0 = 2131099738;
    public static final int value_w1 = 2131099840;
    public static final int value_w2 = 2131099892;
    public static final int value_w3 = 2131099955;
    public static final int value_w4 = 2131100007;
    public static final int value_w5 = 2131100059;
    public static final int value_x = 2131099671;
    public static final int value_x0 = 2131099739;
    public static final int value_x1 = 2131099841;
    public static final int value_x2 = 2131099893;
    public static final int value_x3 = 2131099956;
    public static final int value_x4 = 2131100008;
    public static final int value_x5 = 2131100060;
    public static final int value_y = 2131099672;
    public static final int value_y0 = 2131099740;
    public static final int value_y1 = 2131099842;
    public static final int value_y2 = 2131099894;
    public static final int value_y3 = 2131099957;
    public static final int value_y4 = 2131100009;
    public static final int value_y5 = 2131100061;
    public static final int value_z = 2131099673;
    public static final int value_z0 = 2131099741;
    public static final int value_z1 = 2131099843;
    public static final int value_z2 = 2131099895;
    public static final int value_z3 = 2131099958;
    public static final int value_z4 = 2131100010;
    public static final int value_z5 = 2131100062;
    /**
     * value_A continues the unsuffixed run directly after value_z (2131099673). Within each
     * suffix, upper-case letters therefore rank above all lower-case ones.
     */
    public static final int value_A = 2131099674;
    public static final int value_A0 = 2131099742;
    public static final int value_A1 = 2131099844;
    public static final int value_A2 = 2131099896;
    public static final int value_A3 = 2131099959;
    public static final int value_A4 = 2131100011;
    public static final int value_A5 = 2131100063;
    public static final int value_B = 2131099675;
    public static final int value_B0 = 2131099743;
    public static final int value_B1 = 2131099845;
    public static final int value_B2 = 2131099897;
    public static final int value_B3 = 2131099960;
    public static final int value_B4 = 2131100012;
    public static final int value_B5 = 2131100064;
    public static final int value_C = 2131099676;
    public static final int value_C0 = 2131099744;
    public static final int value_C1 = 2131099846;
    public static final int value_C2 = 2131099898;
    public static final int value_C3 = 2131099961;
    public static final int value_C4 = 2131100013;
    public static final int value_C5 = 2131100065;
    public static final int value_D = 2131099677;
    public static final int value_D0 = 2131099745;
    public static final int value_D1 = 2131099847;
    public static final int value_D2 = 2131099899;
    public static final int value_D3 = 2131099962;
    public static final int value_D4 = 2131100014;
    public static final int value_D5 = 2131100066;
    public static final int value_E = 2131099678;
    public static final int value_E0 = 2131099746;
    public static final int value_E1 = 2131099848;
    public static final int value_E2 = 2131099900;
    public static final int value_E3 = 2131099963;
    public static final int value_E4 = 2131100015;
    public static final int value_E5 = 2131100067;
    public static final int value_F = 2131099679;
    public static final int value_F0 = 2131099747;
    public static final int value_F1 = 2131099849;
    public static final int value_F2 = 2131099901;
    public static final int value_F3 = 2131099964;
    public static final int value_F4 = 2131100016;
    public static final int value_F5 = 2131100068;
    public static final int value_G = 2131099680;
    public static final int value_G0 = 2131099748;
    public static final int value_G1 = 2131099850;
    public static final int value_G2 = 2131099902;
    public static final int value_G3 = 2131099965;
    public static final int value_G4 = 2131100017;
    public static final int value_G5 = 2131100069;
    public static final int value_H = 2131099681;
    public static final int value_H0 = 2131099749;
    public static final int value_H1 = 2131099851;
    public static final int value_H2 = 2131099903;
    public static final int value_H3 = 2131099966;
    public static final int value_H4 = 2131100018;
    public static final int value_H5 = 2131100070;
    /**
     * value_I = 2131099683 skips 2131099682, which follows value_H = 2131099681 and is held by no
     * field here.
     */
    public static final int value_I = 2131099683;
    public static final int value_I0 = 2131099750;
    public static final int value_I1 = 2131099852;
    public static final int value_I2 = 2131099904;
    public static final int value_I3 = 2131099967;
    public static final int value_I4 = 2131100019;
    public static final int value_I5 = 2131100071;
    public static final int value_J = 2131099684;
    public static final int value_J0 = 2131099751;
    public static final int value_J1 = 2131099853;
    public static final int value_J2 = 2131099905;
    public static final int value_J3 = 2131099968;
    public static final int value_J4 = 2131100020;
    public static final int value_J5 = 2131100072;
    public static final int value_K = 2131099685;
    public static final int value_K0 = 2131099752;
    public static final int value_K1 = 2131099854;
    public static final int value_K2 = 2131099906;
    public static final int value_K3 = 2131099969;
    public static final int value_K4 = 2131100021;
    public static final int value_K5 = 2131100073;
    public static final int value_L = 2131099686;
    public static final int value_L0 = 2131099753;
    public static final int value_L1 = 2131099855;
    public static final int value_L2 = 2131099907;
    public static final int value_L3 = 2131099970;
    public static final int value_L4 = 2131100022;
    public static final int value_L5 = 2131100074;
    public static final int value_M = 2131099687;
    public static final int value_M0 = 2131099754;
    public static final int value_M1 = 2131099856;
    public static final int value_M2 = 2131099908;
    public static final int value_M3 = 2131099971;
    public static final int value_M4 = 2131100023;
    public static final int value_M5 = 2131100075;
    public static final int value_N = 2131099688;
    public static final int value_N0 = 2131099755;
    public static final int value_N1 = 2131099857;
    public static final int value_N2 = 2131099909;
    public static final int value_N3 = 2131099972;
    public static final int value_N4 = 2131100024;
    public static final int value_N5 = 2131100076;
    /**
     * value_O = 2131099694 leaves a gap of five (2131099689 to 2131099693) after value_N =
     * 2131099688.
     */
    public static final int value_O = 2131099694;
    public static final int value_O0 = 2131099756;
    public static final int value_O1 = 2131099858;
    public static final int value_O2 = 2131099910;
    public static final int value_O3 = 2131099973;
    public static final int value_O4 = 2131100025;
    public static final int value_O5 = 2131100077;
    public static final int value_P = 2131099695;
    public static final int value_P0 = 2131099757;
    public static final int value_P1 = 2131099859;
    public static final int value_P2 = 2131099911;
    public static final int value_P3 = 2131099974;
    public static final int value_P4 = 2131100026;
    public static final int value_P5 = 2131100078;
    public static final int value_Q = 2131099696;
    public static final int value_Q0 = 2131099758;
    public static final int value_Q1 = 2131099860;
    public static final int value_Q2 = 2131099912;
    public static final int value_Q3 = 2131099975;
    public static final int value_Q4 = 2131100027;
    public static final int value_Q5 = 2131100079;
    public static final int value_R = 2131099697;
    public static final int value_R0 = 2131099759;
    public static final int value_R1 = 2131099861;
    public static final int value_R2 = 2131099913;
    public static final int value_R3 = 2131099976;
    public static final int value_R4 = 2131100028;
    public static final int value_R5 = 2131100080;
    public static final int value_S = 2131099698;
    public static final int value_S0 = 2131099760;
    public static final int value_S1 = 2131099862;
    public static final int value_S2 = 2131099914;
    public static final int value_S3 = 2131099977;
    public static final int value_S4 = 2131100029;
    public static final int value_S5 = 2131100081;
    public static final int value_T = 2131099699;
    public static final int value_T0 = 2131099761;
    public static final int value_T1 = 2131099863;
    public static final int value_T2 = 2131099915;
    public static final int value_T3 = 2131099978;
    public static final int value_T4 = 2131100030;
    public static final int value_T5 = 2131100082;
    public static final int value_U = 2131099700;
    public static final int value_U0 = 2131099762;
    public static final int value_U1 = 2131099864;
    public static final int value_U2 = 2131099916;
    public static final int value_U3 = 2131099979;
    public static final int value_U4 = 2131100031;
    public static final int value_U5 = 2131100083;
    public static final int value_V = 2131099701;
    public static final int value_V0 = 2131099763;
    public static final int value_V1 = 2131099865;
    public static final int value_V2 = 2131099917;
    public static final int value_V3 = 2131099980;
    public static final int value_V4 = 2131100032;
    public static final int value_V5 = 2131100084;
    public static final int value_W = 2131099702;
    public static final int value_W0 = 2131099764;
    public static final int value_W1 = 2131099866;
    public static final int value_W2 = 2131099918;
    public static final int value_W3 = 2131099981;
    public static final int value_W4 = 2131100033;
    public static final int value_W5 = 2131100085;
    /**
     * value_X = 2131099710 skips 2131099703 to 2131099709 after value_W; value_Y and value_Z then
     * follow at +1 and +2.
     */
    public static final int value_X = 2131099710;
    public static final int value_X0 = 2131099765;
    public static final int value_X1 = 2131099867;
    /**
     * value_X2 = 2131099922 skips 2131099919 to 2131099921 after value_W2 = 2131099918. value_Y2
     * (2131099924) skips 2131099923, and value_Z2 (2131099925) follows it.
     */
    public static final int value_X2 = 2131099922;
    public static final int value_X3 = 2131099982;
    public static final int value_X4 = 2131100034;
    public static final int value_X5 = 2131100086;
    public static final int value_Y = 2131099711;
    public static final int value_Y0 = 2131099766;
    public static final int value_Y1 = 2131099868;
    public static final int value_Y2 = 2131099924;
    public static final int value_Y3 = 2131099983;
    public static final int value_Y4 = 2131100035;
    public static final int value_Y5 = 2131100087;
    public static final int value_Z = 2131099712;
    public static final int value_Z0 = 2131099767;
    public static final int value_Z1 = 2131099869;
    public static final int value_Z2 = 2131099925;
    public static final int value_Z3 = 2131099984;
    public static final int value_Z4 = 2131100036;
    public static final int value_Z5 = 2131100088;
    // Colours of the register error pages (UnderMaintenanceFragment).
    public static final int error_title_color = th.co.peltebex.app.R.color.th_co_tmn_sdk_error_title_color;
    /**
     * Like error_title_color above and the input_ fields below, this takes its value from an
     * R.color field rather than a number written here, so it follows whatever that class assigns.
     * Whether javac inlines these aliases, or accepts them as switch labels, depends on R.color's
     * fields being constant variables themselves.
     */
    public static final int error_description_color = th.co.peltebex.app.R.color.th_co_tmn_sdk_error_description_color;
    // Colours of the input field (k.c.c.e.o.ClientTransactionHandler).
    public static final int input_neutral = th.co.peltebex.app.R.color.th_co_tmn_sdk_input_neutral;
    /**
     * Each input_ alias must name an R.color entry that exists, or this class fails to compile. No
     * check here keeps their values apart from the literal value_ fields.
     */
    public static final int input_success = th.co.peltebex.app.R.color.th_co_tmn_sdk_input_success;
    public static final int input_border = th.co.peltebex.app.R.color.th_co_tmn_sdk_input_border;
    public static final int input_label = th.co.peltebex.app.R.color.th_co_tmn_sdk_input_label;
    /**
     * These aliases hold colour resource ids, not packed colour values. A caller has to resolve
     * one through the platform's resources before using it to paint.
     */
    public static final int input_error = th.co.peltebex.app.R.color.th_co_tmn_sdk_input_error;
}
