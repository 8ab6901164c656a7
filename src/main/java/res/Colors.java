package res;

/** Colour ids of the wallet SDK's shared text helpers. */
public final class Colors {
    public static final int linkTextColor = th.co.peltebex.app.R.color.th_co_tmn_sdk_link_text;
}
