package res;

/** Font ids of the wallet SDK's shared text helpers. */
public final class Fonts {
    public static final int linkFont = th.co.peltebex.app.R.font.th_co_tmn_sdk_link_font;
}
