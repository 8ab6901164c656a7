package res;

/** Drawable ids of the registration flow's pages. */
public final class DrawableIds {
    public static final int noInternetIcon = th.co.peltebex.app.R.drawable.th_co_tmn_sdk_no_internet_icon;
}
