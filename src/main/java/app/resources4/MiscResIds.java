/*
 * Holds only int constants, laid out in rows of mostly four fields. Reading down one place in each
 * row gives runs of values that mostly rise by one, and each run carries on from where another
 * ends. The set spans 2131099648 at resourceId103 to 2131100089 at resourceId096, with gaps. Ten
 * fields are blank finals that get their values in the static block.
 */
package app.resources4;

/**
 * Abstract with no abstract members, so it cannot be instantiated and its fields are reached
 * through the class name.
 */
public abstract class MiscResIds {
	 /**
	  * resourceId005 starts a run at 2131099674 that follows the first field of each row down to
	  * resourceId100 (2131099736). It then moves to the second field and ends at resourceId204
	  * (2131099762), with gaps along the way.
	  */
	 public static final int resourceId005 = 2131099674;
	 /**
	  * Blank final; the static block gives it 2131099763, one above resourceId204, which starts
	  * the run held by the second field of each row.
	  */
	 public static final int resourceId006;
	 public static final int resourceId007 = 2131099867;
	 public static final int resourceId008 = 2131099925;
	 /**
	  * These are distinct from resourceId107b to resourceId110b further down, so the number in a
	  * name gives neither source order nor value order: resourceId107 is 2131099675 while
	  * resourceId107b is 2131099649.
	  */
	 public static final int resourceId107 = 2131099675;
	 public static final int resourceId108;
	 public static final int resourceId109 = 2131099868;
	 /**
	  * 2131099927 is two above resourceId008 at 2131099925; no field in this class holds
	  * 2131099926.
	  */
	 public static final int resourceId110 = 2131099927;
	 public static final int resourceId009 = 2131099676;
	 public static final int resourceId010;
	 public static final int resourceId011 = 2131099869;
	 public static final int resourceId012 = 2131099928;
	 public static final int resourceId013 = 2131099677;
	 public static final int resourceId014;
	 public static final int resourceId015 = 2131099870;
	 public static final int resourceId016 = 2131099929;
	 public static final int resourceId017 = 2131099678;
	 public static final int resourceId018 = 2131099767;
	 public static final int resourceId019 = 2131099871;
	 public static final int resourceId020 = 2131099930;
	 public static final int resourceId021 = 2131099679;
	 public static final int resourceId022 = 2131099768;
	 public static final int resourceId023 = 2131099872;
	 public static final int resourceId024 = 2131099931;
	 public static final int resourceId025 = 2131099680;
	 public static final int resourceId026 = 2131099769;
	 public static final int resourceId027 = 2131099873;
	 public static final int resourceId028 = 2131099932;
	 /**
	  * The first-field run skips from 2131099680 to 2131099683 here, so the runs are not
	  * contiguous and a value cannot be worked out by counting rows.
	  */
	 public static final int resourceId029 = 2131099683;
	 public static final int resourceId030 = 2131099770;
	 public static final int resourceId031 = 2131099874;
	 public static final int resourceId032 = 2131099933;
	 public static final int resourceId033 = 2131099684;
	 public static final int resourceId034 = 2131099771;
	 public static final int resourceId035 = 2131099875;
	 public static final int resourceId036 = 2131099934;
	 public static final int resourceId037 = 2131099685;
	 public static final int resourceId038 = 2131099772;
	 public static final int resourceId039 = 2131099876;
	 public static final int resourceId040 = 2131099935;
	 public static final int resourceId041 = 2131099686;
	 /**
	  * 2131099777 follows resourceId038 at 2131099772, which leaves four values unused in the
	  * second-field run.
	  */
	 public static final int resourceId042 = 2131099777;
	 public static final int resourceId043 = 2131099877;
	 public static final int resourceId044 = 2131099936;
	 public static final int resourceId045 = 2131099687;
	 public static final int resourceId046 = 2131099778;
	 public static final int resourceId047 = 2131099878;
	 public static final int resourceId048 = 2131099937;
	 public static final int resourceId049 = 2131099688;
	 public static final int resourceId050 = 2131099779;
	 public static final int resourceId051 = 2131099879;
	 public static final int resourceId052 = 2131099938;
	 public static final int resourceId053 = 2131099694;
	 public static final int resourceId054 = 2131099780;
	 public static final int resourceId055 = 2131099880;
	 public static final int resourceId056 = 2131099939;
	 public static final int resourceId057 = 2131099695;
	 /**
	  * Jumps from 2131099780 to 2131099824, the widest gap in the run that starts at
	  * resourceId006.
	  */
	 public static final int resourceId058 = 2131099824;
	 public static final int resourceId059 = 2131099881;
	 public static final int resourceId060 = 2131099942;
	 public static final int resourceId061 = 2131099699;
	 public static final int resourceId062 = 2131099825;
	 public static final int resourceId063 = 2131099882;
	 public static final int resourceId064 = 2131099943;
	 public static final int resourceId065 = 2131099700;
	 public static final int resourceId066 = 2131099831;
	 public static final int resourceId067 = 2131099883;
	 public static final int resourceId068 = 2131099944;
	 public static final int resourceId069 = 2131099701;
	 public static final int resourceId070 = 2131099832;
	 public static final int resourceId071 = 2131099884;
	 public static final int resourceId072 = 2131099945;
	 public static final int resourceId073 = 2131099702;
	 public static final int resourceId074 = 2131099833;
	 public static final int resourceId075 = 2131099885;
	 public static final int resourceId076 = 2131099946;
	 public static final int resourceId077 = 2131099706;
	 public static final int resourceId078 = 2131099834;
	 public static final int resourceId079 = 2131099886;
	 public static final int resourceId080 = 2131099947;
	 public static final int resourceId081 = 2131099731;
	 public static final int resourceId082 = 2131099835;
	 public static final int resourceId083 = 2131099887;
	 public static final int resourceId084 = 2131099948;
	 public static final int resourceId085 = 2131099732;
	 public static final int resourceId086 = 2131099836;
	 /**
	  * Blank final; it gets 2131099888, which fills the step between resourceId083 at 2131099887
	  * and resourceId091 at 2131099889.
	  */
	 public static final int resourceId087;
	 public static final int resourceId088 = 2131099949;
	 public static final int resourceId089 = 2131099733;
	 public static final int resourceId090 = 2131099837;
	 public static final int resourceId091 = 2131099889;
	 /**
	  * resourceId092 and resourceId096 hold 2131100088 and 2131100089, the two highest values
	  * here. They are far above resourceId088 at 2131099949, where the fourth-field run otherwise
	  * ends.
	  */
	 public static final int resourceId092 = 2131100088;
	 public static final int resourceId093 = 2131099734;
	 public static final int resourceId094 = 2131099838;
	 public static final int resourceId095 = 2131099890;
	 public static final int resourceId096 = 2131100089;
	 /**
	  * From this row the rows hold three fields for two rows, then four again once a new run
	  * begins at resourceId103. Each older run then shifts one place right: resourceId100 holds
	  * 2131099736 as a first field, and resourceId104 continues with 2131099737 as a second field.
	  */
	 public static final int resourceId097 = 2131099735;
	 public static final int resourceId098 = 2131099839;
	 public static final int resourceId099 = 2131099891;
	 public static final int resourceId100 = 2131099736;
	 public static final int resourceId101 = 2131099840;
	 public static final int resourceId102 = 2131099892;
	 /**
	  * 2131099648 is the lowest value here. It opens a run that rises by one through the first
	  * field of each later row to 2131099673 at resourceId203, one below resourceId005.
	  */
	 public static final int resourceId103 = 2131099648;
	 public static final int resourceId104 = 2131099737;
	 public static final int resourceId105 = 2131099841;
	 public static final int resourceId106 = 2131099893;
	 public static final int resourceId107b = 2131099649;
	 public static final int resourceId108b = 2131099738;
	 public static final int resourceId109b = 2131099842;
	 public static final int resourceId110b = 2131099894;
	 public static final int resourceId111 = 2131099650;
	 public static final int resourceId112 = 2131099739;
	 public static final int resourceId113 = 2131099843;
	 public static final int resourceId114 = 2131099895;
	 public static final int resourceId115 = 2131099651;
	 public static final int resourceId116 = 2131099740;
	 public static final int resourceId117 = 2131099844;
	 public static final int resourceId118 = 2131099896;
	 public static final int resourceId119 = 2131099652;
	 public static final int resourceId120 = 2131099741;
	 public static final int resourceId121 = 2131099845;
	 public static final int resourceId122 = 2131099897;
	 public static final int resourceId123 = 2131099653;
	 public static final int resourceId124 = 2131099742;
	 public static final int resourceId125 = 2131099846;
	 public static final int resourceId126 = 2131099898;
	 public static final int resourceId127 = 2131099654;
	 public static final int resourceId128 = 2131099743;
	 public static final int resourceId129 = 2131099847;
	 public static final int resourceId130 = 2131099899;
	 public static final int resourceId131 = 2131099655;
	 public static final int resourceId132 = 2131099744;
	 public static final int resourceId133 = 2131099848;
	 public static final int resourceId134 = 2131099900;
	 public static final int resourceId135 = 2131099656;
	 public static final int resourceId136 = 2131099745;
	 public static final int resourceId137 = 2131099849;
	 public static final int resourceId138 = 2131099901;
	 public static final int resourceId139 = 2131099657;
	 public static final int resourceId140 = 2131099746;
	 public static final int resourceId141 = 2131099850;
	 public static final int resourceId142 = 2131099902;
	 public static final int resourceId143 = 2131099658;
	 public static final int resourceId144 = 2131099747;
	 public static final int resourceId145 = 2131099851;
	 public static final int resourceId146 = 2131099903;
	 public static final int resourceId147 = 2131099659;
	 public static final int resourceId148 = 2131099748;
	 public static final int resourceId149 = 2131099852;
	 public static final int resourceId150 = 2131099904;
	 public static final int resourceId151 = 2131099660;
	 public static final int resourceId152 = 2131099749;
	 public static final int resourceId153 = 2131099853;
	 public static final int resourceId154 = 2131099905;
	 public static final int resourceId155 = 2131099661;
	 public static final int resourceId156 = 2131099750;
	 public static final int resourceId157 = 2131099854;
	 public static final int resourceId158 = 2131099906;
	 public static final int resourceId159 = 2131099662;
	 public static final int resourceId160 = 2131099751;
	 public static final int resourceId161 = 2131099855;
	 public static final int resourceId162 = 2131099907;
	 public static final int resourceId163 = 2131099663;
	 public static final int resourceId164 = 2131099752;
	 public static final int resourceId165 = 2131099856;
	 public static final int resourceId166 = 2131099908;
	 public static final int resourceId167 = 2131099664;
	 public static final int resourceId168 = 2131099753;
	 public static final int resourceId169 = 2131099857;
	 public static final int resourceId170 = 2131099909;
	 public static final int resourceId171 = 2131099665;
	 public static final int resourceId172 = 2131099754;
	 public static final int resourceId173 = 2131099858;
	 public static final int resourceId174 = 2131099910;
	 public static final int resourceId175 = 2131099666;
	 public static final int resourceId176 = 2131099755;
	 public static final int resourceId177 = 2131099859;
	 /**
	  * resourceId178 and resourceId182 are blank finals set to 2131099911 and 2131099912. They sit
	  * between resourceId174 at 2131099910 and resourceId186 at 2131099913.
	  */
	 public static final int resourceId178;
	 public static final int resourceId179 = 2131099667;
	 public static final int resourceId180 = 2131099756;
	 public static final int resourceId181 = 2131099860;
	 public static final int resourceId182;
	 public static final int resourceId183 = 2131099668;
	 public static final int resourceId184 = 2131099757;
	 public static final int resourceId185 = 2131099861;
	 public static final int resourceId186 = 2131099913;
	 public static final int resourceId187 = 2131099669;
	 public static final int resourceId188 = 2131099758;
	 public static final int resourceId189 = 2131099862;
	 public static final int resourceId190 = 2131099914;
	 public static final int resourceId191 = 2131099670;
	 /**
	  * The whole row resourceId192 to resourceId194 is filled by the static block with 2131099759,
	  * 2131099863 and 2131099915. Each fits between its neighbours in the same place, for example
	  * 2131099758 at resourceId188 and 2131099760 at resourceId196.
	  */
	 public static final int resourceId192;
	 public static final int resourceId193;
	 public static final int resourceId194;
	 public static final int resourceId195 = 2131099671;
	 public static final int resourceId196 = 2131099760;
	 public static final int resourceId197 = 2131099864;
	 public static final int resourceId198 = 2131099916;
	 public static final int resourceId199 = 2131099672;
	 public static final int resourceId200 = 2131099761;
	 public static final int resourceId201 = 2131099865;
	 public static final int resourceId202 = 2131099917;
	 public static final int resourceId203 = 2131099673;
	 public static final int resourceId204 = 2131099762;
	 public static final int resourceId205 = 2131099866;
	 /**
	  * 2131099924 ends the run that starts at resourceId007 (2131099867) and is one below
	  * resourceId008, where the fourth-field run begins. No field holds 2131099918 to 2131099923.
	  */
	 public static final int resourceId206 = 2131099924;

	static {
		 // Each blank final must be assigned exactly once here or compilation fails. Fields with
		 // initializers are compile-time constants and are copied into calling code when it
		 // compiles, so changing one of them requires recompiling its users, which is not needed
		 // for these ten.
		 resourceId006 = 2131099763;
		 // resourceId006, resourceId108, resourceId010 and resourceId014 get 2131099763 to
		 // 2131099766 in turn, the first four values of the second-field run, in the order they
		 // are declared.
		 resourceId108 = 2131099764;
		 resourceId010 = 2131099765;
		 resourceId014 = 2131099766;
		 resourceId087 = 2131099888;
		 resourceId178 = 2131099911;
		 resourceId182 = 2131099912;
		 resourceId192 = 2131099759;
		 resourceId193 = 2131099863;
		 resourceId194 = 2131099915;
	}
}
