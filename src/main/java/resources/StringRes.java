package resources;

/** String ids of the checkout landing screen and its error dialog. */
public final class StringRes {
    public static final int no_internet_title = th.co.peltebex.app.R.string.th_co_tmn_sdk_no_internet_title;
    public static final int no_internet_message = th.co.peltebex.app.R.string.th_co_tmn_sdk_no_internet_description;
    public static final int error_default_title = th.co.peltebex.app.R.string.th_co_tmn_sdk_checkout_error_title;
    public static final int error_default_message = th.co.peltebex.app.R.string.th_co_tmn_sdk_checkout_error_message;
    public static final int error_button_text = th.co.peltebex.app.R.string.th_co_tmn_sdk_checkout_error_button;
}
