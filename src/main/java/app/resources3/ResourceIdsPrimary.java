/*
 * Holds a table of int resource identifiers as public static final fields of an abstract class,
 * plus two aliases for ids taken from an R class in another package. Most fields get a hex literal
 * in their declaration, which makes them constant variables that the compiler copies into any
 * class that reads them. The rest are blank finals that the static block fills in once, when this
 * class is initialized, so readers fetch them at run time. Each RES_ field's value repeats the hex
 * digits in its name, and the values rise in declaration order but skip some numbers. There are no
 * methods or instance state; callers only read the fields.
 */
package app.resources3;

//
// Resource identifiers. Some of them are assigned in the static initializer,
// so they are not compile-time constants.
//
public abstract class ResourceIdsPrimary
{
	/**
	 * A literal initializer makes this a constant variable, so javac writes 0x7F080023 (decimal
	 * 2131230755) straight into each caller's bytecode. Changing the literal has no effect on
	 * callers that are already compiled until they are rebuilt as well. Fields of this kind may
	 * appear in switch case labels and in annotation values.
	 */
	public static final int RES_7F080023 = 0x7F080023;
	public static final int RES_7F080024 = 0x7F080024;
	public static final int RES_7F080025 = 0x7F080025;
	public static final int RES_7F080026 = 0x7F080026;
	public static final int RES_7F080027 = 0x7F080027;
	public static final int RES_7F080028 = 0x7F080028;
	public static final int RES_7F080029 = 0x7F080029;
	public static final int RES_7F08002A = 0x7F08002A;
	public static final int RES_7F08002B = 0x7F08002B;
	public static final int RES_7F08002C = 0x7F08002C;
	public static final int RES_7F08002D = 0x7F08002D;
	public static final int RES_7F08002E = 0x7F08002E;
	public static final int RES_7F08002F = 0x7F08002F;
	public static final int RES_7F080030 = 0x7F080030;
	public static final int RES_7F080031 = 0x7F080031;
	public static final int RES_7F080032 = 0x7F080032;
	public static final int RES_7F080033 = 0x7F080033;
	public static final int RES_7F080034 = 0x7F080034;
	public static final int RES_7F080035 = 0x7F080035;
	public static final int RES_7F080036 = 0x7F080036;
	public static final int RES_7F080037 = 0x7F080037;
	public static final int RES_7F080038 = 0x7F080038;
	public static final int RES_7F080039 = 0x7F080039;
	public static final int RES_7F08003A = 0x7F08003A;
	public static final int RES_7F08003B = 0x7F08003B;
	public static final int RES_7F08003C = 0x7F08003C;
	public static final int RES_7F08003D = 0x7F08003D;
	public static final int RES_7F08003E = 0x7F08003E;
	public static final int RES_7F08003F = 0x7F08003F;
	public static final int RES_7F080040 = 0x7F080040;
	public static final int RES_7F080041 = 0x7F080041;
	public static final int RES_7F080042 = 0x7F080042;
	public static final int RES_7F080043 = 0x7F080043;
	public static final int RES_7F080044 = 0x7F080044;
	public static final int RES_7F080045 = 0x7F080045;
	public static final int RES_7F080046 = 0x7F080046;
	public static final int RES_7F080047 = 0x7F080047;
	public static final int RES_7F080048 = 0x7F080048;
	public static final int RES_7F080049 = 0x7F080049;
	public static final int RES_7F08004A = 0x7F08004A;
	public static final int RES_7F08004B = 0x7F08004B;
	public static final int RES_7F08004C = 0x7F08004C;
	public static final int RES_7F08004D = 0x7F08004D;
	public static final int RES_7F08004E = 0x7F08004E;
	public static final int RES_7F08004F = 0x7F08004F;
	public static final int RES_7F080050 = 0x7F080050;
	public static final int RES_7F080051 = 0x7F080051;
	public static final int RES_7F080052 = 0x7F080052;
	public static final int RES_7F080053 = 0x7F080053;
	public static final int RES_7F080054 = 0x7F080054;
	public static final int RES_7F080055 = 0x7F080055;
	public static final int RES_7F080056 = 0x7F080056;
	public static final int RES_7F080057 = 0x7F080057;
	public static final int RES_7F080058 = 0x7F080058;
	public static final int RES_7F080059 = 0x7F080059;
	public static final int RES_7F08005A = 0x7F08005A;
	public static final int RES_7F08005B = 0x7F08005B;
	public static final int RES_7F08005C = 0x7F08005C;
	public static final int RES_7F08005D = 0x7F08005D;
	public static final int RES_7F08005E = 0x7F08005E;
	public static final int RES_7F08005F = 0x7F08005F;
	public static final int RES_7F080060 = 0x7F080060;
	public static final int RES_7F080061 = 0x7F080061;
	public static final int RES_7F080062 = 0x7F080062;
	public static final int RES_7F080063 = 0x7F080063;
	public static final int RES_7F080064 = 0x7F080064;
	public static final int RES_7F080065 = 0x7F080065;
	public static final int RES_7F080066 = 0x7F080066;
	public static final int RES_7F080067 = 0x7F080067;
	public static final int RES_7F080068 = 0x7F080068;
	public static final int RES_7F080069 = 0x7F080069;
	public static final int RES_7F08006A = 0x7F08006A;
	public static final int RES_7F08006B = 0x7F08006B;
	public static final int RES_7F08006C = 0x7F08006C;
	public static final int RES_7F08006D = 0x7F08006D;
	public static final int RES_7F08006E = 0x7F08006E;
	public static final int RES_7F08006F = 0x7F08006F;
	public static final int RES_7F080070 = 0x7F080070;
	public static final int RES_7F080071 = 0x7F080071;
	public static final int RES_7F080072 = 0x7F080072;
	public static final int RES_7F080073 = 0x7F080073;
	/**
	 * The run jumps from 0x7F080073 to 0x7F08007A, so no field in this class holds 0x7F080074
	 * through 0x7F080079.
	 */
	public static final int RES_7F08007A = 0x7F08007A;
	public static final int RES_7F08007B = 0x7F08007B;
	public static final int RES_7F08007C = 0x7F08007C;
	public static final int RES_7F08007D = 0x7F08007D;
	public static final int RES_7F08007E = 0x7F08007E;
	public static final int RES_7F080080 = 0x7F080080;
	public static final int RES_7F080081 = 0x7F080081;
	public static final int RES_7F080082 = 0x7F080082;
	public static final int RES_7F080083 = 0x7F080083;
	public static final int RES_7F080084 = 0x7F080084;
	public static final int RES_7F080085 = 0x7F080085;
	public static final int RES_7F080086 = 0x7F080086;
	public static final int RES_7F080087 = 0x7F080087;
	public static final int RES_7F080088 = 0x7F080088;
	public static final int RES_7F080089 = 0x7F080089;
	public static final int RES_7F08008A = 0x7F08008A;
	/**
	 * Skips 0x7F08008B and 0x7F08008C; neither value has a field here.
	 */
	public static final int RES_7F08008D = 0x7F08008D;
	public static final int RES_7F08008E = 0x7F08008E;
	public static final int RES_7F08008F = 0x7F08008F;
	public static final int RES_7F080090 = 0x7F080090;
	/**
	 * Skips 0x7F080091 through 0x7F080094.
	 */
	public static final int RES_7F080095 = 0x7F080095;
	public static final int RES_7F080096 = 0x7F080096;
	public static final int RES_7F080097 = 0x7F080097;
	public static final int RES_7F080098 = 0x7F080098;
	public static final int RES_7F080099 = 0x7F080099;
	public static final int RES_7F08009A = 0x7F08009A;
	public static final int RES_7F08009B = 0x7F08009B;
	public static final int RES_7F08009C = 0x7F08009C;
	public static final int RES_7F08009D = 0x7F08009D;
	public static final int RES_7F08009E = 0x7F08009E;
	public static final int RES_7F08009F = 0x7F08009F;
	public static final int RES_7F0800A0 = 0x7F0800A0;
	public static final int RES_7F0800A1 = 0x7F0800A1;
	public static final int RES_7F0800A2 = 0x7F0800A2;
	public static final int RES_7F0800A3 = 0x7F0800A3;
	public static final int RES_7F0800A4 = 0x7F0800A4;
	public static final int RES_7F0800A5 = 0x7F0800A5;
	public static final int RES_7F0800A6 = 0x7F0800A6;
	public static final int RES_7F0800A7 = 0x7F0800A7;
	public static final int RES_7F0800A8 = 0x7F0800A8;
	public static final int RES_7F0800A9 = 0x7F0800A9;
	public static final int RES_7F0800AA = 0x7F0800AA;
	public static final int RES_7F0800AB = 0x7F0800AB;
	public static final int RES_7F0800AC = 0x7F0800AC;
	public static final int RES_7F0800AD = 0x7F0800AD;
	public static final int RES_7F0800AE = 0x7F0800AE;
	public static final int RES_7F0800B1 = 0x7F0800B1;
	public static final int RES_7F0800B2 = 0x7F0800B2;
	/**
	 * Skips 0x7F0800B3 through 0x7F0800B7, after another gap of two just above.
	 */
	public static final int RES_7F0800B8 = 0x7F0800B8;
	public static final int RES_7F0800B9 = 0x7F0800B9;
	public static final int RES_7F0800BA = 0x7F0800BA;
	public static final int RES_7F0800BB = 0x7F0800BB;
	public static final int RES_7F0800BC = 0x7F0800BC;
	public static final int RES_7F0800BE = 0x7F0800BE;
	public static final int RES_7F0800BF = 0x7F0800BF;
	/**
	 * A larger gap: 0x7F0800C0 through 0x7F0800DD have no field, and the list resumes at
	 * 0x7F0800DE.
	 */
	public static final int RES_7F0800DE = 0x7F0800DE;
	public static final int RES_7F0800DF = 0x7F0800DF;
	public static final int RES_7F0800E1 = 0x7F0800E1;
	public static final int RES_7F0800E2 = 0x7F0800E2;
	public static final int RES_7F0800E3 = 0x7F0800E3;
	public static final int RES_7F0800E4 = 0x7F0800E4;
	public static final int RES_7F0800E5 = 0x7F0800E5;
	public static final int RES_7F0800E6 = 0x7F0800E6;
	public static final int RES_7F0800E7 = 0x7F0800E7;
	public static final int RES_7F0800E8 = 0x7F0800E8;
	public static final int RES_7F0800E9 = 0x7F0800E9;
	public static final int RES_7F0800F3 = 0x7F0800F3;
	public static final int RES_7F0800F5 = 0x7F0800F5;
	public static final int RES_7F0800F6 = 0x7F0800F6;
	public static final int RES_7F0800F7 = 0x7F0800F7;
	public static final int RES_7F0800F8 = 0x7F0800F8;
	public static final int RES_7F0800F9 = 0x7F0800F9;
	public static final int RES_7F0800FA = 0x7F0800FA;
	/**
	 * Skips 0x7F0800FB through 0x7F0800FF, and the next field jumps again from 0x7F080100 to
	 * 0x7F08010B.
	 */
	public static final int RES_7F080100 = 0x7F080100;
	public static final int RES_7F08010B = 0x7F08010B;
	public static final int RES_7F08010D = 0x7F08010D;
	public static final int RES_7F08010E = 0x7F08010E;
	public static final int RES_7F08010F = 0x7F08010F;
	public static final int RES_7F080110 = 0x7F080110;
	public static final int RES_7F080111 = 0x7F080111;
	public static final int RES_7F080112 = 0x7F080112;
	public static final int RES_7F080113 = 0x7F080113;
	public static final int RES_7F080114 = 0x7F080114;
	public static final int RES_7F080115 = 0x7F080115;
	public static final int RES_7F080116 = 0x7F080116;
	public static final int RES_7F080117 = 0x7F080117;
	public static final int RES_7F080118 = 0x7F080118;
	public static final int RES_7F080119 = 0x7F080119;
	public static final int RES_7F08011A = 0x7F08011A;
	public static final int RES_7F08011B = 0x7F08011B;
	public static final int RES_7F08011C = 0x7F08011C;
	public static final int RES_7F08011D = 0x7F08011D;
	public static final int RES_7F08011E = 0x7F08011E;
	public static final int RES_7F08011F = 0x7F08011F;
	public static final int RES_7F080121 = 0x7F080121;
	public static final int RES_7F080122 = 0x7F080122;
	public static final int RES_7F080123 = 0x7F080123;
	public static final int RES_7F080124 = 0x7F080124;
	public static final int RES_7F080125 = 0x7F080125;
	public static final int RES_7F080126 = 0x7F080126;
	public static final int RES_7F080127 = 0x7F080127;
	public static final int RES_7F080128 = 0x7F080128;
	public static final int RES_7F080129 = 0x7F080129;
	public static final int RES_7F08012B = 0x7F08012B;
	public static final int RES_7F08012C = 0x7F08012C;
	public static final int RES_7F08012D = 0x7F08012D;
	public static final int RES_7F08012E = 0x7F08012E;
	public static final int RES_7F08012F = 0x7F08012F;
	public static final int RES_7F080130 = 0x7F080130;
	/**
	 * Skips 0x7F080131 through 0x7F080133.
	 */
	public static final int RES_7F080134 = 0x7F080134;
	public static final int RES_7F080135 = 0x7F080135;
	public static final int RES_7F080136 = 0x7F080136;
	public static final int RES_7F080137 = 0x7F080137;
	public static final int RES_7F080138 = 0x7F080138;
	public static final int RES_7F080139 = 0x7F080139;
	public static final int RES_7F08013A = 0x7F08013A;
	public static final int RES_7F08013B = 0x7F08013B;
	public static final int RES_7F08013C = 0x7F08013C;
	public static final int RES_7F08013D = 0x7F08013D;
	public static final int RES_7F08013E = 0x7F08013E;
	public static final int RES_7F08013F = 0x7F08013F;
	public static final int RES_7F080140 = 0x7F080140;
	public static final int RES_7F080141 = 0x7F080141;
	public static final int RES_7F080142 = 0x7F080142;
	public static final int RES_7F080143 = 0x7F080143;
	public static final int RES_7F080144 = 0x7F080144;
	public static final int RES_7F080145 = 0x7F080145;
	public static final int RES_7F080146 = 0x7F080146;
	public static final int RES_7F080147 = 0x7F080147;
	/**
	 * The jump from 0x7F080147 to 0x7F080157 leaves fifteen values, 0x7F080148 through 0x7F080156,
	 * without a field.
	 */
	public static final int RES_7F080157 = 0x7F080157;
	/**
	 * The first blank final: it has no initializer here, so it is not a constant variable even
	 * though it is final. A switch case label or annotation element that names RES_7F080158 fails
	 * to compile, while RES_7F080157 on the line above is accepted. Each read compiles to a field
	 * load, so a value changed in the static block reaches callers without recompiling them.
	 */
	public static final int RES_7F080158;
	public static final int RES_7F080159 = 0x7F080159;
	public static final int RES_7F08015A = 0x7F08015A;
	public static final int RES_7F08015B = 0x7F08015B;
	public static final int RES_7F08015C = 0x7F08015C;
	public static final int RES_7F08015D = 0x7F08015D;
	public static final int RES_7F08015E = 0x7F08015E;
	public static final int RES_7F08015F = 0x7F08015F;
	public static final int RES_7F080160 = 0x7F080160;
	public static final int RES_7F080161 = 0x7F080161;
	public static final int RES_7F080162 = 0x7F080162;
	public static final int RES_7F080163 = 0x7F080163;
	public static final int RES_7F080164 = 0x7F080164;
	public static final int RES_7F080165 = 0x7F080165;
	public static final int RES_7F080166 = 0x7F080166;
	/**
	 * From here on, literal fields and blank fields are interleaved. Only the presence of an
	 * initializer shows which kind a field is. Moving a field from one kind to the other changes
	 * whether callers inline its value, and whether a read of it starts this class's
	 * initialization.
	 */
	public static final int RES_7F080167;
	public static final int RES_7F080168;
	public static final int RES_7F080169 = 0x7F080169;
	public static final int RES_7F08016A;
	public static final int RES_7F08016B;
	public static final int RES_7F08016C;
	public static final int RES_7F08016D = 0x7F08016D;
	public static final int RES_7F08016E = 0x7F08016E;
	public static final int RES_7F08016F;
	public static final int RES_7F080170;
	public static final int RES_7F080171 = 0x7F080171;
	public static final int RES_7F080172 = 0x7F080172;
	public static final int RES_7F080173 = 0x7F080173;
	public static final int RES_7F080174 = 0x7F080174;
	public static final int RES_7F080175 = 0x7F080175;
	public static final int RES_7F080176;
	public static final int RES_7F080177;
	public static final int RES_7F080178;
	public static final int RES_7F080179;
	public static final int RES_7F08017A = 0x7F08017A;
	public static final int RES_7F08017B = 0x7F08017B;
	public static final int RES_7F08017C;
	public static final int RES_7F08017D;
	public static final int RES_7F08017E;
	public static final int RES_7F08017F;
	public static final int RES_7F080180;
	public static final int RES_7F080181 = 0x7F080181;
	public static final int RES_7F080182 = 0x7F080182;
	public static final int RES_7F080183 = 0x7F080183;
	public static final int RES_7F080184;
	public static final int RES_7F080185;
	public static final int RES_7F080186;
	public static final int RES_7F080187;
	public static final int RES_7F080188 = 0x7F080188;
	public static final int RES_7F080189 = 0x7F080189;
	public static final int RES_7F08018A;
	public static final int RES_7F08018B;
	public static final int RES_7F08018C = 0x7F08018C;
	public static final int RES_7F08018D = 0x7F08018D;
	public static final int RES_7F08018E = 0x7F08018E;
	public static final int RES_7F08018F;
	public static final int RES_7F080190;
	public static final int RES_7F080191 = 0x7F080191;
	public static final int RES_7F080192 = 0x7F080192;
	public static final int RES_7F080193;
	public static final int RES_7F080194 = 0x7F080194;
	public static final int RES_7F080195 = 0x7F080195;
	public static final int RES_7F080196 = 0x7F080196;
	public static final int RES_7F080197 = 0x7F080197;
	public static final int RES_7F080198;
	public static final int RES_7F080199;
	public static final int RES_7F08019A = 0x7F08019A;
	public static final int RES_7F08019B = 0x7F08019B;
	public static final int RES_7F08019C = 0x7F08019C;
	public static final int RES_7F08019D = 0x7F08019D;
	public static final int RES_7F08019E = 0x7F08019E;
	public static final int RES_7F08019F = 0x7F08019F;
	public static final int RES_7F0801A0 = 0x7F0801A0;
	public static final int RES_7F0801A1 = 0x7F0801A1;
	public static final int RES_7F0801A2 = 0x7F0801A2;
	public static final int RES_7F0801A3 = 0x7F0801A3;
	public static final int RES_7F0801A4 = 0x7F0801A4;
	public static final int RES_7F0801A5 = 0x7F0801A5;
	public static final int RES_7F0801A6 = 0x7F0801A6;
	public static final int RES_7F0801A7 = 0x7F0801A7;
	public static final int RES_7F0801A8 = 0x7F0801A8;
	public static final int RES_7F0801A9 = 0x7F0801A9;
	/**
	 * Three blank finals in a row. The static block assigns all three in the order they are
	 * declared here.
	 */
	public static final int RES_7F0801AA;
	public static final int RES_7F0801AB;
	public static final int RES_7F0801AC;
	public static final int RES_7F0801AD = 0x7F0801AD;
	public static final int RES_7F0801AE = 0x7F0801AE;
	public static final int RES_7F0801AF = 0x7F0801AF;
	public static final int RES_7F0801B0;
	public static final int RES_7F0801B1 = 0x7F0801B1;
	public static final int RES_7F0801B2 = 0x7F0801B2;
	public static final int RES_7F0801B3 = 0x7F0801B3;
	public static final int RES_7F0801B4 = 0x7F0801B4;
	public static final int RES_7F0801B5 = 0x7F0801B5;
	public static final int RES_7F0801B6;
	public static final int RES_7F0801B7 = 0x7F0801B7;
	public static final int RES_7F0801B8 = 0x7F0801B8;
	public static final int RES_7F0801B9 = 0x7F0801B9;
	public static final int RES_7F0801BA = 0x7F0801BA;
	public static final int RES_7F0801BB;
	public static final int RES_7F0801BC;
	public static final int RES_7F0801BD;
	public static final int RES_7F0801BE = 0x7F0801BE;
	public static final int RES_7F0801BF = 0x7F0801BF;
	public static final int RES_7F0801C0 = 0x7F0801C0;
	public static final int RES_7F0801C1;
	public static final int RES_7F0801C2 = 0x7F0801C2;
	public static final int RES_7F0801C3 = 0x7F0801C3;
	public static final int RES_7F0801C4 = 0x7F0801C4;
	public static final int RES_7F0801C5 = 0x7F0801C5;
	public static final int RES_7F0801C6;
	public static final int RES_7F0801C7;
	public static final int RES_7F0801C8 = 0x7F0801C8;
	public static final int RES_7F0801C9 = 0x7F0801C9;
	public static final int RES_7F0801CA = 0x7F0801CA;
	public static final int RES_7F0801CB = 0x7F0801CB;
	public static final int RES_7F0801CC = 0x7F0801CC;
	public static final int RES_7F0801CD = 0x7F0801CD;
	public static final int RES_7F0801CE = 0x7F0801CE;
	public static final int RES_7F0801CF = 0x7F0801CF;
	public static final int RES_7F0801D0 = 0x7F0801D0;
	/**
	 * RES_7F0801D1 and RES_7F0801D3 are blank, while RES_7F0801D2 between them has a literal. A
	 * switch may use case RES_7F0801D2 but neither of its neighbours.
	 */
	public static final int RES_7F0801D1;
	public static final int RES_7F0801D2 = 0x7F0801D2;
	public static final int RES_7F0801D3;
	public static final int RES_7F0801D4 = 0x7F0801D4;
	public static final int RES_7F0801D5 = 0x7F0801D5;
	public static final int RES_7F0801D6 = 0x7F0801D6;
	public static final int RES_7F0801D7 = 0x7F0801D7;
	public static final int RES_7F0801D8 = 0x7F0801D8;
	public static final int RES_7F0801D9 = 0x7F0801D9;
	public static final int RES_7F0801DA = 0x7F0801DA;
	public static final int RES_7F0801DB = 0x7F0801DB;
	public static final int RES_7F0801DC = 0x7F0801DC;
	public static final int RES_7F0801DD = 0x7F0801DD;
	public static final int RES_7F0801DE = 0x7F0801DE;
	public static final int RES_7F0801DF = 0x7F0801DF;
	public static final int RES_7F0801E0 = 0x7F0801E0;
	public static final int RES_7F0801E1 = 0x7F0801E1;
	public static final int RES_7F0801E2 = 0x7F0801E2;
	public static final int RES_7F0801E3 = 0x7F0801E3;
	public static final int RES_7F0801E4 = 0x7F0801E4;
	public static final int RES_7F0801E5 = 0x7F0801E5;
	public static final int RES_7F0801E6 = 0x7F0801E6;
	public static final int RES_7F0801E7 = 0x7F0801E7;
	public static final int RES_7F0801E8 = 0x7F0801E8;
	public static final int RES_7F0801E9 = 0x7F0801E9;
	public static final int RES_7F0801EA = 0x7F0801EA;
	public static final int RES_7F0801EB = 0x7F0801EB;
	public static final int RES_7F0801EC = 0x7F0801EC;
	public static final int RES_7F0801ED = 0x7F0801ED;
	public static final int RES_7F0801EE = 0x7F0801EE;
	public static final int RES_7F0801EF = 0x7F0801EF;
	public static final int RES_7F0801F0 = 0x7F0801F0;
	/**
	 * The last two blank finals. Any blank final added to this list must also get exactly one
	 * assignment in the static block, or the class does not compile.
	 */
	public static final int RES_7F0801F1;
	public static final int RES_7F0801F2;
	public static final int RES_7F0801F3 = 0x7F0801F3;
	public static final int RES_7F0801F4 = 0x7F0801F4;

	/**
	 * Runs once, during class initialization, after the literal field initializers above and
	 * before the two alias fields below, because static initializers execute in textual order. It
	 * assigns each of the 43 blank finals exactly once; Java rejects both a second assignment and
	 * a missing one. A read of any of these fields from another class starts this initialization
	 * if it has not yet run. Reading a literal field does not, because its value was already
	 * inlined at compile time.
	 */
	static
	{
		// Worked example: RES_7F080158 receives 0x7F080158 (decimal 2131231064), the same number
		// its name carries. A caller sees that value only through a run-time load, never as a
		// constant expression.
		RES_7F080158 = 0x7F080158;
		RES_7F080167 = 0x7F080167;
		RES_7F080168 = 0x7F080168;
		RES_7F08016A = 0x7F08016A;
		RES_7F08016B = 0x7F08016B;
		RES_7F08016C = 0x7F08016C;
		RES_7F08016F = 0x7F08016F;
		RES_7F080170 = 0x7F080170;
		RES_7F080176 = 0x7F080176;
		RES_7F080177 = 0x7F080177;
		RES_7F080178 = 0x7F080178;
		RES_7F080179 = 0x7F080179;
		RES_7F08017C = 0x7F08017C;
		RES_7F08017D = 0x7F08017D;
		RES_7F08017E = 0x7F08017E;
		RES_7F08017F = 0x7F08017F;
		RES_7F080180 = 0x7F080180;
		RES_7F080184 = 0x7F080184;
		RES_7F080185 = 0x7F080185;
		RES_7F080186 = 0x7F080186;
		RES_7F080187 = 0x7F080187;
		RES_7F08018A = 0x7F08018A;
		RES_7F08018B = 0x7F08018B;
		RES_7F08018F = 0x7F08018F;
		RES_7F080190 = 0x7F080190;
		RES_7F080193 = 0x7F080193;
		RES_7F080198 = 0x7F080198;
		RES_7F080199 = 0x7F080199;
		RES_7F0801AA = 0x7F0801AA;
		RES_7F0801AB = 0x7F0801AB;
		RES_7F0801AC = 0x7F0801AC;
		RES_7F0801B0 = 0x7F0801B0;
		RES_7F0801B6 = 0x7F0801B6;
		RES_7F0801BB = 0x7F0801BB;
		RES_7F0801BC = 0x7F0801BC;
		RES_7F0801BD = 0x7F0801BD;
		RES_7F0801C1 = 0x7F0801C1;
		RES_7F0801C6 = 0x7F0801C6;
		RES_7F0801C7 = 0x7F0801C7;
		RES_7F0801D1 = 0x7F0801D1;
		RES_7F0801D3 = 0x7F0801D3;
		// The assignments follow the same ascending order as the blank declarations and end with
		// the two declared last. Each line can therefore be matched one to one against its
		// declaration.
		RES_7F0801F1 = 0x7F0801F1;
		RES_7F0801F2 = 0x7F0801F2;
	}
    /**
     * Alias for a dimen id read from the R class in another package. Its initializer runs after
     * the static block, as one of the last two steps of this class's initialization. If the
     * referenced R field is itself a constant variable, this field is one too and callers inline
     * it; otherwise callers read it at run time.
     */
    public static final int defaultWidth = th.co.peltebex.app.R.dimen.th_co_tmn_sdk_label_default_width;
    /**
     * Alias for a drawable id from the same external R class, and it follows the same
     * constant-or-not rule as the field above. Unlike the RES_ fields, its name does not carry its
     * value, so nothing here shows which number it holds.
     */
    public static final int image_placeholder = th.co.peltebex.app.R.drawable.th_co_tmn_sdk_image_placeholder;
}
