package res;

/** Drawable ids of the login SDK's QR screens. */
public final class Drawables {
    public static final int statusIconGeneral = th.co.peltebex.app.R.drawable.auth_sdk_status_icon_general;
    public static final int statusIconLogin = th.co.peltebex.app.R.drawable.auth_sdk_status_icon_login;
}
