package app.resources3;

/** Layout ids the SDK's view bindings inflate, as R-like constants. */
public abstract class LayoutIds2 {
    public static final int th_co_tmn_sdk_activity_webpage = th.co.peltebex.app.R.layout.th_co_tmn_sdk_activity_webpage;
    public static final int activityBindCreditcard = th.co.peltebex.app.R.layout.th_co_tmn_sdk_activity_bind_creditcard;
    public static final int fragmentDialogWebView = th.co.peltebex.app.R.layout.th_co_tmn_sdk_fragment_dialog_web_view;
    public static final int th_co_tmn_sdk_fragment_all_bank = th.co.peltebex.app.R.layout.th_co_tmn_sdk_fragment_all_bank;
    public static final int th_co_tmn_sdk_fragment_bank_fund_in_confirm = th.co.peltebex.app.R.layout.th_co_tmn_sdk_fragment_bank_fund_in_confirm;
    public static final int th_co_tmn_sdk_fragment_bank_fund_in_web_view = th.co.peltebex.app.R.layout.th_co_tmn_sdk_fragment_bank_fund_in_web_view;
    public static final int th_co_tmn_sdk_layout_bank_item = th.co.peltebex.app.R.layout.th_co_tmn_sdk_layout_bank_item;
    public static final int th_co_tmn_sdk_layout_destination_item = th.co.peltebex.app.R.layout.th_co_tmn_sdk_layout_destination_item;
    public static final int fragmentCommonErrorRetry = th.co.peltebex.app.R.layout.th_co_tmn_sdk_fragment_common_error_retry;
    public static final int fragmentInitialUpliftError = th.co.peltebex.app.R.layout.th_co_tmn_sdk_fragment_initial_uplift_error;
    public static final int fragmentBiometricLimit = th.co.peltebex.app.R.layout.th_co_tmn_sdk_fragment_biometric_limit;
    public static final int fragmentDipchipConsent = th.co.peltebex.app.R.layout.th_co_tmn_sdk_fragment_dipchip_consent;
}
