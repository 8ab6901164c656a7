package res;

/** Drawable ids of the card binding screen's info dialogs. */
public final class DrawableRes {
    public static final int expiryDateInfoImage = th.co.peltebex.app.R.drawable.th_co_tmn_sdk_expiry_date_info;
    public static final int cvvInfoImage = th.co.peltebex.app.R.drawable.th_co_tmn_sdk_cvv_info;
}
