package res;

/** String ids of the checkout order and web landing screens. */
public final class Strings {
    public static final int forceExitTitle = th.co.peltebex.app.R.string.force_exit_title;
    public static final int forceExitMessage = th.co.peltebex.app.R.string.force_exit_message;
    public static final int forceExitOk = th.co.peltebex.app.R.string.force_exit_button;
    public static final int checkoutTitle = th.co.peltebex.app.R.string.th_co_tmn_sdk_checkout_title;
    public static final int showMoreLabel = th.co.peltebex.app.R.string.th_co_tmn_sdk_checkout_show_more;
    public static final int showLessLabel = th.co.peltebex.app.R.string.th_co_tmn_sdk_checkout_show_less;
    public static final int exitConfirmTitle = th.co.peltebex.app.R.string.th_co_tmn_sdk_checkout_exit_title;
    public static final int exitConfirmMessage = th.co.peltebex.app.R.string.th_co_tmn_sdk_checkout_exit_message;
    public static final int exitConfirmCancel = th.co.peltebex.app.R.string.th_co_tmn_sdk_checkout_exit_cancel;
    public static final int exitConfirmOk = th.co.peltebex.app.R.string.th_co_tmn_sdk_checkout_exit_ok;
    public static final int checkoutSuccessMessage = th.co.peltebex.app.R.string.th_co_tmn_sdk_checkout_success;
    public static final int defaultErrorTitle = th.co.peltebex.app.R.string.tmn_sdk_error_title;
    public static final int defaultErrorMessage = th.co.peltebex.app.R.string.sdk_error_default;
    public static final int close = th.co.peltebex.app.R.string.tmn_sdk_close;
    public static final int noInternetTitle = th.co.peltebex.app.R.string.th_co_tmn_sdk_no_internet_title;
    public static final int noInternetMessage = th.co.peltebex.app.R.string.th_co_tmn_sdk_no_internet_description;
}
