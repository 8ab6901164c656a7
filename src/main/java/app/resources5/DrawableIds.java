/*
 * Provides integer ids for drawable resources as public static constants. Every value shares the
 * prefix 7f07: the base 0x7f070000 is 2131165184, and each field's value is that base plus the low
 * 16 bits of its name. The class is abstract and has no instance members, so it is used only
 * through its static fields.
 */
package app.resources5;

/** Drawable resource ids, each named by its hex value. */
public abstract class DrawableIds
{
	/**
	 * drawable_7f070000 holds the base itself, 2130706432 + 458752 = 2131165184, where 458752 is
	 * 0x070000.
	 */
	public static final int drawable_7f070000 = 2131165184;
	public static final int drawable_7f070001 = 2131165185;
	public static final int drawable_7f070002 = 2131165186;
	public static final int drawable_7f070003 = 2131165187;
	public static final int drawable_7f070004 = 2131165188;
	public static final int drawable_7f070005 = 2131165189;
	public static final int drawable_7f070006 = 2131165190;
	public static final int drawable_7f070007 = 2131165191;
	public static final int drawable_7f070008 = 2131165192;
	public static final int drawable_7f070009 = 2131165193;
	public static final int drawable_7f07000a = 2131165194;
	public static final int drawable_7f07000b = 2131165195;
	public static final int drawable_7f07000c = 2131165196;
	public static final int drawable_7f07000d = 2131165197;
	public static final int drawable_7f07000e = 2131165198;
	public static final int drawable_7f07000f = 2131165199;
	/**
	 * The fields from 7f070000 through 7f070050 form one unbroken run, so for any offset k from 0
	 * to 0x50 the value is 2131165184 + k. For example, drawable_7f070010 is 2131165184 + 16 =
	 * 2131165200.
	 */
	public static final int drawable_7f070010 = 2131165200;
	public static final int drawable_7f070011 = 2131165201;
	public static final int drawable_7f070012 = 2131165202;
	public static final int drawable_7f070013 = 2131165203;
	public static final int drawable_7f070014 = 2131165204;
	public static final int drawable_7f070015 = 2131165205;
	public static final int drawable_7f070016 = 2131165206;
	public static final int drawable_7f070017 = 2131165207;
	public static final int drawable_7f070018 = 2131165208;
	public static final int drawable_7f070019 = 2131165209;
	public static final int drawable_7f07001a = 2131165210;
	public static final int drawable_7f07001b = 2131165211;
	public static final int drawable_7f07001c = 2131165212;
	public static final int drawable_7f07001d = 2131165213;
	public static final int drawable_7f07001e = 2131165214;
	public static final int drawable_7f07001f = 2131165215;
	public static final int drawable_7f070020 = 2131165216;
	public static final int drawable_7f070021 = 2131165217;
	public static final int drawable_7f070022 = 2131165218;
	public static final int drawable_7f070023 = 2131165219;
	public static final int drawable_7f070024 = 2131165220;
	public static final int drawable_7f070025 = 2131165221;
	public static final int drawable_7f070026 = 2131165222;
	public static final int drawable_7f070027 = 2131165223;
	public static final int drawable_7f070028 = 2131165224;
	public static final int drawable_7f070029 = 2131165225;
	public static final int drawable_7f07002a = 2131165226;
	public static final int drawable_7f07002b = 2131165227;
	public static final int drawable_7f07002c = 2131165228;
	public static final int drawable_7f07002d = 2131165229;
	public static final int drawable_7f07002e = 2131165230;
	public static final int drawable_7f07002f = 2131165231;
	public static final int drawable_7f070030 = 2131165232;
	public static final int drawable_7f070031 = 2131165233;
	public static final int drawable_7f070032 = 2131165234;
	public static final int drawable_7f070033 = 2131165235;
	public static final int drawable_7f070034 = 2131165236;
	public static final int drawable_7f070035 = 2131165237;
	public static final int drawable_7f070036 = 2131165238;
	public static final int drawable_7f070037 = 2131165239;
	public static final int drawable_7f070038 = 2131165240;
	public static final int drawable_7f070039 = 2131165241;
	public static final int drawable_7f07003a = 2131165242;
	public static final int drawable_7f07003b = 2131165243;
	public static final int drawable_7f07003c = 2131165244;
	public static final int drawable_7f07003d = 2131165245;
	public static final int drawable_7f07003e = 2131165246;
	public static final int drawable_7f07003f = 2131165247;
	public static final int drawable_7f070040 = 2131165248;
	public static final int drawable_7f070041 = 2131165249;
	public static final int drawable_7f070042 = 2131165250;
	public static final int drawable_7f070043 = 2131165251;
	public static final int drawable_7f070044 = 2131165252;
	public static final int drawable_7f070045 = 2131165253;
	public static final int drawable_7f070046 = 2131165254;
	public static final int drawable_7f070047 = 2131165255;
	public static final int drawable_7f070048 = 2131165256;
	public static final int drawable_7f070049 = 2131165257;
	public static final int drawable_7f07004a = 2131165258;
	public static final int drawable_7f07004b = 2131165259;
	public static final int drawable_7f07004c = 2131165260;
	public static final int drawable_7f07004d = 2131165261;
	public static final int drawable_7f07004e = 2131165262;
	public static final int drawable_7f07004f = 2131165263;
	public static final int drawable_7f070050 = 2131165264;
	/**
	 * The run breaks after 7f070050 (2131165264). The next field, drawable_7f07009e, is 0x9e = 158
	 * past the base at 2131165342, 78 further on.
	 */
	public static final int drawable_7f07009e = 2131165342;
	public static final int drawable_7f07009f = 2131165343;
	/**
	 * drawable_7f070138 uses the upper entry byte: 0x138 = 312, so its value is 2131165184 + 312 =
	 * 2131165496. The seven fields from here to 7f07013e are consecutive and end at 2131165502.
	 */
	public static final int drawable_7f070138 = 2131165496;
	public static final int drawable_7f070139 = 2131165497;
	public static final int drawable_7f07013a = 2131165498;
	public static final int drawable_7f07013b = 2131165499;
	public static final int drawable_7f07013c = 2131165500;
	public static final int drawable_7f07013d = 2131165501;
	public static final int drawable_7f07013e = 2131165502;
	/**
	 * 7f070285 has no field, so drawable_7f070284 (2131165828) is followed directly by
	 * drawable_7f070286 (2131165830). Adding one to 2131165828 gives a value that no field here
	 * holds.
	 */
	public static final int drawable_7f070284 = 2131165828;
	public static final int drawable_7f070286 = 2131165830;
	public static final int drawable_7f070287 = 2131165831;
	public static final int drawable_7f070288 = 2131165832;
	public static final int drawable_7f070289 = 2131165833;
	public static final int drawable_7f07028a = 2131165834;
	public static final int drawable_7f07028b = 2131165835;
	/**
	 * drawable_7f07028c has the largest value here, 2131165184 + 652 = 2131165836. Like every
	 * field in these groups it stays under Integer.MAX_VALUE, so it is a positive int.
	 */
	public static final int drawable_7f07028c = 2131165836;
}
