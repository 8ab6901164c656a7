/*
 * Holds 210 public int compile-time constants whose upper 16 bits are all 0x7F0A. Their lower 16
 * bits rise in ascending order from 0x000F to 0x073A, with many gaps. Each name is ID_ plus the
 * constant's own value in eight uppercase hex digits, so the name can be read back as the number.
 * Referencing classes receive the values inlined at compile time. Because the values are constant
 * expressions, they can also serve as switch case labels, where two labels with the same value
 * would fail to compile.
 */
package app.resources2;

/**
 * Abstract and holding only static members, so the constants are read through the class name or
 * inherited by a subclass, and no instance state exists.
 */
public abstract class ResourceIdBlockTwo {

    /**
     * First run: 33 consecutive values, 0x0F through 0x2F. 0x7F0A000F is 2131361807 in decimal;
     * subtracting 0x7F0A0000 (2131361792) leaves 15, the low half.
     */
    public static final int ID_7F0A000F = 0x7F0A000F;
    public static final int ID_7F0A0010 = 0x7F0A0010;
    public static final int ID_7F0A0011 = 0x7F0A0011;
    public static final int ID_7F0A0012 = 0x7F0A0012;
    public static final int ID_7F0A0013 = 0x7F0A0013;
    public static final int ID_7F0A0014 = 0x7F0A0014;
    public static final int ID_7F0A0015 = 0x7F0A0015;
    public static final int ID_7F0A0016 = 0x7F0A0016;
    public static final int ID_7F0A0017 = 0x7F0A0017;
    public static final int ID_7F0A0018 = 0x7F0A0018;
    public static final int ID_7F0A0019 = 0x7F0A0019;
    public static final int ID_7F0A001A = 0x7F0A001A;
    public static final int ID_7F0A001B = 0x7F0A001B;
    public static final int ID_7F0A001C = 0x7F0A001C;
    public static final int ID_7F0A001D = 0x7F0A001D;
    public static final int ID_7F0A001E = 0x7F0A001E;
    public static final int ID_7F0A001F = 0x7F0A001F;
    public static final int ID_7F0A0020 = 0x7F0A0020;
    public static final int ID_7F0A0021 = 0x7F0A0021;
    public static final int ID_7F0A0022 = 0x7F0A0022;
    public static final int ID_7F0A0023 = 0x7F0A0023;
    public static final int ID_7F0A0024 = 0x7F0A0024;
    public static final int ID_7F0A0025 = 0x7F0A0025;
    public static final int ID_7F0A0026 = 0x7F0A0026;
    public static final int ID_7F0A0027 = 0x7F0A0027;
    public static final int ID_7F0A0028 = 0x7F0A0028;
    public static final int ID_7F0A0029 = 0x7F0A0029;
    public static final int ID_7F0A002A = 0x7F0A002A;
    public static final int ID_7F0A002B = 0x7F0A002B;
    public static final int ID_7F0A002C = 0x7F0A002C;
    public static final int ID_7F0A002D = 0x7F0A002D;
    public static final int ID_7F0A002E = 0x7F0A002E;
    public static final int ID_7F0A002F = 0x7F0A002F;
    /**
     * 0x30–0x35 have no constant. The sequence resumes here at 0x36 and runs for seven values to
     * 0x3C.
     */
    public static final int ID_7F0A0036 = 0x7F0A0036;
    public static final int ID_7F0A0037 = 0x7F0A0037;
    public static final int ID_7F0A0038 = 0x7F0A0038;
    public static final int ID_7F0A0039 = 0x7F0A0039;
    public static final int ID_7F0A003A = 0x7F0A003A;
    public static final int ID_7F0A003B = 0x7F0A003B;
    public static final int ID_7F0A003C = 0x7F0A003C;
    /**
     * From here the low halves thin out into pairs and singles such as 0x44, 0x45 and 0x49, with
     * gaps of widely varying size between neighbours.
     */
    public static final int ID_7F0A0044 = 0x7F0A0044;
    public static final int ID_7F0A0045 = 0x7F0A0045;
    public static final int ID_7F0A0049 = 0x7F0A0049;
    public static final int ID_7F0A0050 = 0x7F0A0050;
    public static final int ID_7F0A0053 = 0x7F0A0053;
    public static final int ID_7F0A0054 = 0x7F0A0054;
    public static final int ID_7F0A0055 = 0x7F0A0055;
    public static final int ID_7F0A0056 = 0x7F0A0056;
    public static final int ID_7F0A0057 = 0x7F0A0057;
    /**
     * 0x66 stands alone: the 14 values 0x58–0x65 below it and the 17 values 0x67–0x77 above it
     * have no constant.
     */
    public static final int ID_7F0A0066 = 0x7F0A0066;
    public static final int ID_7F0A0078 = 0x7F0A0078;
    public static final int ID_7F0A0079 = 0x7F0A0079;
    public static final int ID_7F0A007B = 0x7F0A007B;
    public static final int ID_7F0A0080 = 0x7F0A0080;
    public static final int ID_7F0A0093 = 0x7F0A0093;
    public static final int ID_7F0A00B6 = 0x7F0A00B6;
    public static final int ID_7F0A00B8 = 0x7F0A00B8;
    public static final int ID_7F0A00E6 = 0x7F0A00E6;
    public static final int ID_7F0A00E7 = 0x7F0A00E7;
    public static final int ID_7F0A00FB = 0x7F0A00FB;
    public static final int ID_7F0A00FE = 0x7F0A00FE;
    public static final int ID_7F0A010B = 0x7F0A010B;
    public static final int ID_7F0A0115 = 0x7F0A0115;
    /**
     * The step from 0x115 to 0x176 here skips 96 values that have no constant.
     */
    public static final int ID_7F0A0176 = 0x7F0A0176;
    public static final int ID_7F0A019E = 0x7F0A019E;
    public static final int ID_7F0A019F = 0x7F0A019F;
    public static final int ID_7F0A01AB = 0x7F0A01AB;
    public static final int ID_7F0A01AD = 0x7F0A01AD;
    public static final int ID_7F0A01B8 = 0x7F0A01B8;
    public static final int ID_7F0A01B9 = 0x7F0A01B9;
    public static final int ID_7F0A01C8 = 0x7F0A01C8;
    public static final int ID_7F0A01EE = 0x7F0A01EE;
    /**
     * This cluster reads 0x209, then 0x215 and 0x216, then 0x231–0x233 and 0x235, where 0x234 is
     * the one value skipped.
     */
    public static final int ID_7F0A0209 = 0x7F0A0209;
    public static final int ID_7F0A0215 = 0x7F0A0215;
    public static final int ID_7F0A0216 = 0x7F0A0216;
    public static final int ID_7F0A0231 = 0x7F0A0231;
    public static final int ID_7F0A0232 = 0x7F0A0232;
    public static final int ID_7F0A0233 = 0x7F0A0233;
    public static final int ID_7F0A0235 = 0x7F0A0235;
    /**
     * The largest gap between neighbouring constants lands here: after 0x235 the next value is
     * 0x430, so the 506 low-half values in between have no name.
     */
    public static final int ID_7F0A0430 = 0x7F0A0430;
    public static final int ID_7F0A0433 = 0x7F0A0433;
    public static final int ID_7F0A0442 = 0x7F0A0442;
    public static final int ID_7F0A0447 = 0x7F0A0447;
    public static final int ID_7F0A0449 = 0x7F0A0449;
    public static final int ID_7F0A044F = 0x7F0A044F;
    public static final int ID_7F0A046C = 0x7F0A046C;
    public static final int ID_7F0A0470 = 0x7F0A0470;
    public static final int ID_7F0A0475 = 0x7F0A0475;
    /**
     * 0x4BA through 0x4C4 mixes singles with a short run: 0x4C2, 0x4C3 and 0x4C4 are consecutive,
     * while 0x4BB–0x4BD, 0x4BF and 0x4C1 are absent.
     */
    public static final int ID_7F0A04BA = 0x7F0A04BA;
    public static final int ID_7F0A04BE = 0x7F0A04BE;
    public static final int ID_7F0A04C0 = 0x7F0A04C0;
    public static final int ID_7F0A04C2 = 0x7F0A04C2;
    public static final int ID_7F0A04C3 = 0x7F0A04C3;
    public static final int ID_7F0A04C4 = 0x7F0A04C4;
    public static final int ID_7F0A04F1 = 0x7F0A04F1;
    public static final int ID_7F0A051A = 0x7F0A051A;
    public static final int ID_7F0A051B = 0x7F0A051B;
    /**
     * Between 0x51B and 0x55F the constants come in small clusters, such as 0x52A–0x52B and
     * 0x52D–0x52F, because values like 0x52C are not defined.
     */
    public static final int ID_7F0A052A = 0x7F0A052A;
    public static final int ID_7F0A052B = 0x7F0A052B;
    public static final int ID_7F0A052D = 0x7F0A052D;
    public static final int ID_7F0A052E = 0x7F0A052E;
    public static final int ID_7F0A052F = 0x7F0A052F;
    public static final int ID_7F0A0537 = 0x7F0A0537;
    public static final int ID_7F0A053A = 0x7F0A053A;
    public static final int ID_7F0A053D = 0x7F0A053D;
    public static final int ID_7F0A0549 = 0x7F0A0549;
    public static final int ID_7F0A055D = 0x7F0A055D;
    public static final int ID_7F0A055E = 0x7F0A055E;
    public static final int ID_7F0A055F = 0x7F0A055F;
    public static final int ID_7F0A059C = 0x7F0A059C;
    public static final int ID_7F0A05A0 = 0x7F0A05A0;
    public static final int ID_7F0A05A2 = 0x7F0A05A2;
    public static final int ID_7F0A05A3 = 0x7F0A05A3;
    public static final int ID_7F0A05BC = 0x7F0A05BC;
    public static final int ID_7F0A05BE = 0x7F0A05BE;
    public static final int ID_7F0A05BF = 0x7F0A05BF;
    public static final int ID_7F0A05C1 = 0x7F0A05C1;
    /**
     * 0x5C4 through 0x5C9 is six consecutive values. After skipping 0x5CA, the next four,
     * 0x5CB–0x5CE, follow on.
     */
    public static final int ID_7F0A05C4 = 0x7F0A05C4;
    public static final int ID_7F0A05C5 = 0x7F0A05C5;
    public static final int ID_7F0A05C6 = 0x7F0A05C6;
    public static final int ID_7F0A05C7 = 0x7F0A05C7;
    public static final int ID_7F0A05C8 = 0x7F0A05C8;
    public static final int ID_7F0A05C9 = 0x7F0A05C9;
    public static final int ID_7F0A05CB = 0x7F0A05CB;
    public static final int ID_7F0A05CC = 0x7F0A05CC;
    public static final int ID_7F0A05CD = 0x7F0A05CD;
    public static final int ID_7F0A05CE = 0x7F0A05CE;
    public static final int ID_7F0A05D2 = 0x7F0A05D2;
    public static final int ID_7F0A05DA = 0x7F0A05DA;
    public static final int ID_7F0A05E3 = 0x7F0A05E3;
    public static final int ID_7F0A05F2 = 0x7F0A05F2;
    public static final int ID_7F0A05F8 = 0x7F0A05F8;
    public static final int ID_7F0A05F9 = 0x7F0A05F9;
    public static final int ID_7F0A05FA = 0x7F0A05FA;
    /**
     * 0x5FD, 0x5FE, 0x5FF and 0x600 cross a 0x100 boundary in the low half while the upper 16 bits
     * stay 0x7F0A, since the low half only reaches 0x073A.
     */
    public static final int ID_7F0A05FD = 0x7F0A05FD;
    public static final int ID_7F0A05FE = 0x7F0A05FE;
    public static final int ID_7F0A05FF = 0x7F0A05FF;
    public static final int ID_7F0A0600 = 0x7F0A0600;
    public static final int ID_7F0A0602 = 0x7F0A0602;
    public static final int ID_7F0A060E = 0x7F0A060E;
    public static final int ID_7F0A060F = 0x7F0A060F;
    /**
     * 0x616–0x61A is a run of five. 0x61F and then 0x622–0x624 follow after small skips.
     */
    public static final int ID_7F0A0616 = 0x7F0A0616;
    public static final int ID_7F0A0617 = 0x7F0A0617;
    public static final int ID_7F0A0618 = 0x7F0A0618;
    public static final int ID_7F0A0619 = 0x7F0A0619;
    public static final int ID_7F0A061A = 0x7F0A061A;
    public static final int ID_7F0A061F = 0x7F0A061F;
    public static final int ID_7F0A0622 = 0x7F0A0622;
    public static final int ID_7F0A0623 = 0x7F0A0623;
    public static final int ID_7F0A0624 = 0x7F0A0624;
    public static final int ID_7F0A062B = 0x7F0A062B;
    public static final int ID_7F0A062C = 0x7F0A062C;
    public static final int ID_7F0A0633 = 0x7F0A0633;
    public static final int ID_7F0A0634 = 0x7F0A0634;
    public static final int ID_7F0A065E = 0x7F0A065E;
    public static final int ID_7F0A065F = 0x7F0A065F;
    public static final int ID_7F0A0660 = 0x7F0A0660;
    public static final int ID_7F0A0662 = 0x7F0A0662;
    public static final int ID_7F0A0674 = 0x7F0A0674;
    public static final int ID_7F0A0675 = 0x7F0A0675;
    /**
     * 0x6D0 and 0x6D2 are not adjacent, because 0x6D1 has no constant.
     */
    public static final int ID_7F0A06D0 = 0x7F0A06D0;
    public static final int ID_7F0A06D2 = 0x7F0A06D2;
    public static final int ID_7F0A06F7 = 0x7F0A06F7;
    /**
     * The final and longest run: 47 consecutive values from 0x70C to 0x73A with no skips. The n-th
     * entry of the run is 0x70C + n − 1, so the tenth is 0x715.
     */
    public static final int ID_7F0A070C = 0x7F0A070C;
    public static final int ID_7F0A070D = 0x7F0A070D;
    public static final int ID_7F0A070E = 0x7F0A070E;
    public static final int ID_7F0A070F = 0x7F0A070F;
    public static final int ID_7F0A0710 = 0x7F0A0710;
    public static final int ID_7F0A0711 = 0x7F0A0711;
    public static final int ID_7F0A0712 = 0x7F0A0712;
    public static final int ID_7F0A0713 = 0x7F0A0713;
    public static final int ID_7F0A0714 = 0x7F0A0714;
    public static final int ID_7F0A0715 = 0x7F0A0715;
    public static final int ID_7F0A0716 = 0x7F0A0716;
    public static final int ID_7F0A0717 = 0x7F0A0717;
    public static final int ID_7F0A0718 = 0x7F0A0718;
    public static final int ID_7F0A0719 = 0x7F0A0719;
    public static final int ID_7F0A071A = 0x7F0A071A;
    public static final int ID_7F0A071B = 0x7F0A071B;
    public static final int ID_7F0A071C = 0x7F0A071C;
    public static final int ID_7F0A071D = 0x7F0A071D;
    public static final int ID_7F0A071E = 0x7F0A071E;
    public static final int ID_7F0A071F = 0x7F0A071F;
    public static final int ID_7F0A0720 = 0x7F0A0720;
    public static final int ID_7F0A0721 = 0x7F0A0721;
    public static final int ID_7F0A0722 = 0x7F0A0722;
    public static final int ID_7F0A0723 = 0x7F0A0723;
    public static final int ID_7F0A0724 = 0x7F0A0724;
    public static final int ID_7F0A0725 = 0x7F0A0725;
    public static final int ID_7F0A0726 = 0x7F0A0726;
    public static final int ID_7F0A0727 = 0x7F0A0727;
    public static final int ID_7F0A0728 = 0x7F0A0728;
    public static final int ID_7F0A0729 = 0x7F0A0729;
    public static final int ID_7F0A072A = 0x7F0A072A;
    public static final int ID_7F0A072B = 0x7F0A072B;
    public static final int ID_7F0A072C = 0x7F0A072C;
    public static final int ID_7F0A072D = 0x7F0A072D;
    public static final int ID_7F0A072E = 0x7F0A072E;
    public static final int ID_7F0A072F = 0x7F0A072F;
    public static final int ID_7F0A0730 = 0x7F0A0730;
    public static final int ID_7F0A0731 = 0x7F0A0731;
    public static final int ID_7F0A0732 = 0x7F0A0732;
    public static final int ID_7F0A0733 = 0x7F0A0733;
    public static final int ID_7F0A0734 = 0x7F0A0734;
    public static final int ID_7F0A0735 = 0x7F0A0735;
    public static final int ID_7F0A0736 = 0x7F0A0736;
    public static final int ID_7F0A0737 = 0x7F0A0737;
    public static final int ID_7F0A0738 = 0x7F0A0738;
    public static final int ID_7F0A0739 = 0x7F0A0739;
    /**
     * Last constant: 0x7F0A073A is 2131363642 in decimal. Appending after it keeps the ascending
     * order only for values above 0x7F0A073A.
     */
    public static final int ID_7F0A073A = 0x7F0A073A;

}
