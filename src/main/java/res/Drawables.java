package res;

/** Drawable ids of the login SDK's QR screens. */
public final class Drawables {
    public static final int statusIconGeneral = th.co.peltebex.app.R.drawable.auth_sdk_status_icon_general;
    public static final int statusIconLogin = th.co.peltebex.app.R.drawable.auth_sdk_status_icon_login;
    public static final int bankLogoDefault = th.co.peltebex.app.R.drawable.th_co_tmn_sdk_bank_logo_default;
    public static final int bankItemBackground = th.co.peltebex.app.R.drawable.th_co_tmn_sdk_bank_item_background;
    public static final int bankItemSelectedBackground = th.co.peltebex.app.R.drawable.th_co_tmn_sdk_bank_item_selected_background;
    public static final int bankItemDisabledBackground = th.co.peltebex.app.R.drawable.th_co_tmn_sdk_bank_item_disabled_background;
    public static final int shopLogoPlaceholder = th.co.peltebex.app.R.drawable.th_co_tmn_sdk_shop_logo_placeholder;
}
