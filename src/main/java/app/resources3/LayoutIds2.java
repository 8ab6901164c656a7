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
    public static final int th_co_tmn_sdk_activity_input_mobile = th.co.peltebex.app.R.layout.th_co_tmn_sdk_activity_input_mobile;
    public static final int activityCheckout = th.co.peltebex.app.R.layout.th_co_tmn_sdk_activity_checkout;
    public static final int activityFundInResult = th.co.peltebex.app.R.layout.th_co_tmn_sdk_activity_fund_in_result;
    public static final int activityWeb = th.co.peltebex.app.R.layout.th_co_tmn_sdk_activity_web;
    public static final int fragmentWeb = th.co.peltebex.app.R.layout.th_co_tmn_sdk_fragment_web;
    public static final int fragmentCheckout = th.co.peltebex.app.R.layout.th_co_tmn_sdk_fragment_checkout;
    public static final int itemCashierDetail = th.co.peltebex.app.R.layout.th_co_tmn_sdk_item_cashier_detail;
    public static final int th_co_tmn_sdk_item_cashier_detail_child = th.co.peltebex.app.R.layout.th_co_tmn_sdk_item_cashier_detail_child;
    public static final int th_co_tmn_sdk_activity_forgot_pin_otp = th.co.peltebex.app.R.layout.th_co_tmn_sdk_activity_forgot_pin_otp;
    public static final int th_co_tmn_sdk_activity_common_error = th.co.peltebex.app.R.layout.th_co_tmn_sdk_activity_common_error;
    public static final int layoutCommonFullScreenError = th.co.peltebex.app.R.layout.th_co_tmn_sdk_layout_common_full_screen_error;
    public static final int layoutKeyboard = th.co.peltebex.app.R.layout.th_co_tmn_sdk_layout_keyboard;
    public static final int fragmentCommonFundinSuccess = th.co.peltebex.app.R.layout.th_co_tmn_sdk_fragment_common_fundin_success;
    public static final int pin6View = th.co.peltebex.app.R.layout.th_co_tmn_sdk_pin6_view;
    public static final int th_co_tmn_sdk_layout_toast = th.co.peltebex.app.R.layout.th_co_tmn_sdk_layout_toast;
    public static final int fragmentLoading = th.co.peltebex.app.R.layout.th_co_tmn_sdk_fragment_loading;
    public static final int th_co_tmn_sdk_fragment_placeholder = th.co.peltebex.app.R.layout.th_co_tmn_sdk_fragment_placeholder;
    public static final int th_co_tmn_sdk_activity_main_uplift = th.co.peltebex.app.R.layout.th_co_tmn_sdk_activity_main_uplift;
    public static final int th_co_tmn_sdk_activity_uplift_landing = th.co.peltebex.app.R.layout.th_co_tmn_sdk_activity_uplift_landing;
    public static final int fragmentCommonRecycler = th.co.peltebex.app.R.layout.th_co_tmn_sdk_fragment_common_recycler;
    public static final int th_co_tmn_sdk_fragment_face_liveness = th.co.peltebex.app.R.layout.th_co_tmn_sdk_fragment_face_liveness;
    public static final int th_co_tmn_sdk_fragment_scan_front_card_error = th.co.peltebex.app.R.layout.th_co_tmn_sdk_fragment_scan_front_card_error;
    public static final int N1 = th.co.peltebex.app.R.layout.th_co_tmn_sdk_activity_register_consent;
    public static final int O1 = th.co.peltebex.app.R.layout.th_co_tmn_sdk_activity_register_error;
    public static final int th_co_tmn_sdk_fragment_register_biometric = th.co.peltebex.app.R.layout.th_co_tmn_sdk_fragment_register_biometric;
    public static final int th_co_tmn_sdk_fragment_register_biometric_retry = th.co.peltebex.app.R.layout.th_co_tmn_sdk_fragment_register_biometric_retry;
    public static final int y1 = th.co.peltebex.app.R.layout.th_co_tmn_sdk_activity_common_address_picker;
    public static final int L1 = th.co.peltebex.app.R.layout.th_co_tmn_sdk_activity_occupation_picker;
    public static final int th_co_tmn_sdk_activity_bank_in_app_fund_in = th.co.peltebex.app.R.layout.th_co_tmn_sdk_activity_bank_in_app_fund_in;
    public static final int th_co_tmn_sdk_layout_all_bank_item = th.co.peltebex.app.R.layout.th_co_tmn_sdk_layout_all_bank_item;
}
