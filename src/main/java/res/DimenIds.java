package res;

/** Dimension ids of the full-screen error dialog. */
public final class DimenIds {
    public static final int defaultImageMargin = th.co.peltebex.app.R.dimen.th_co_tmn_sdk_error_image_margin;
    public static final int buttonPaddingHorizontal = th.co.peltebex.app.R.dimen.th_co_tmn_sdk_button_padding_horizontal;
    public static final int buttonPaddingWithIcon = th.co.peltebex.app.R.dimen.th_co_tmn_sdk_button_padding_with_icon;
    public static final int retryButtonMargin = th.co.peltebex.app.R.dimen.th_co_tmn_sdk_retry_button_margin;
    public static final int retryButtonPaddingVertical = th.co.peltebex.app.R.dimen.th_co_tmn_sdk_retry_button_padding_vertical;
    public static final int retryButtonPaddingStart = th.co.peltebex.app.R.dimen.th_co_tmn_sdk_retry_button_padding_start;
    public static final int retryButtonMinWidth = th.co.peltebex.app.R.dimen.th_co_tmn_sdk_retry_button_min_width;
}
