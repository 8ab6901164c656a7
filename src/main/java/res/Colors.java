package res;

/** Colour ids of the wallet SDK's shared text helpers. */
public final class Colors {
    public static final int linkTextColor = th.co.peltebex.app.R.color.th_co_tmn_sdk_link_text;
    public static final int bankNameColor = th.co.peltebex.app.R.color.th_co_tmn_sdk_bank_name;
    public static final int bankNameDisabledColor = th.co.peltebex.app.R.color.th_co_tmn_sdk_bank_name_disabled;
}
