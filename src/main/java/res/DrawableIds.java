package res;

/** Drawable ids of the registration flow's pages. */
public final class DrawableIds {
    public static final int noInternetIcon = th.co.peltebex.app.R.drawable.th_co_tmn_sdk_no_internet_icon;
    // Input field (k.c.c.e.o.ClientTransactionHandler) defaults.
    public static final int input_cursor = th.co.peltebex.app.R.drawable.th_co_tmn_sdk_input_cursor;
    public static final int input_background = th.co.peltebex.app.R.drawable.th_co_tmn_sdk_input_background;
    // Full-screen error dialog default image (wallet).
    public static final int defaultErrorImage = th.co.peltebex.app.R.drawable.th_co_tmn_sdk_error_image;
}
