package res;

/** Colour ids of the card binding screen. */
public final class ColorRes {
    public static final int linkColor = th.co.peltebex.app.R.color.th_co_tmn_sdk_link_text;
}
