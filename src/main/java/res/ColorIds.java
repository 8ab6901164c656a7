package res;

/** Colour ids of the full-screen error dialog. */
public final class ColorIds {
    public static final int defaultMessageText = th.co.peltebex.app.R.color.th_co_tmn_sdk_error_description_color;
    public static final int titleText = th.co.peltebex.app.R.color.th_co_tmn_sdk_error_title_color;
}
