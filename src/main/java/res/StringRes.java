package res;

/** String ids of the QR scanner's camera-permission dialog (Thai and English). */
public final class StringRes {
    public static final int permissionMessage = th.co.peltebex.app.R.string.auth_sdk_permission_message;
    public static final int permissionMessageEn = th.co.peltebex.app.R.string.auth_sdk_permission_message_en;
    public static final int openSettings = th.co.peltebex.app.R.string.auth_sdk_open_settings;
    public static final int openSettingsEn = th.co.peltebex.app.R.string.auth_sdk_open_settings_en;
    public static final int cancel = th.co.peltebex.app.R.string.auth_sdk_cancel;
    public static final int cancelEn = th.co.peltebex.app.R.string.auth_sdk_cancel_en;

    // Card binding screen (th.co.dorbetor.sdk.creditcard.BindCreditCardActivity).
    public static final int bindCreditCardTitle = th.co.peltebex.app.R.string.th_co_tmn_sdk_creditCard_title;
    public static final int expiryDate = th.co.peltebex.app.R.string.th_co_tmn_sdk_creditCard_expiryDate;
    public static final int expiryDateInfoTitle = th.co.peltebex.app.R.string.th_co_tmn_sdk_creditCard_expiryDate_info_title;
    public static final int expiryDateInfoMessage = th.co.peltebex.app.R.string.th_co_tmn_sdk_creditCard_expiryDate_info_message;
    public static final int cvvInfoTitle = th.co.peltebex.app.R.string.th_co_tmn_sdk_creditCard_cvv_info_title;
    public static final int cvvInfoMessage = th.co.peltebex.app.R.string.th_co_tmn_sdk_creditCard_cvv_info_message;
    public static final int infoDialogButton = th.co.peltebex.app.R.string.th_co_tmn_sdk_creditCard_info_button;
    public static final int cardNumberError = th.co.peltebex.app.R.string.th_co_tmn_sdk_creditCard_cardNumber_unsupported;
    public static final int consentMessage = th.co.peltebex.app.R.string.th_co_tmn_sdk_creditCard_consent_message;
    public static final int consentTermsLabel = th.co.peltebex.app.R.string.th_co_tmn_sdk_creditCard_consent_terms;
    public static final int consentPrivacyLabel = th.co.peltebex.app.R.string.th_co_tmn_sdk_creditCard_consent_privacy;
    public static final int termsAndConditionsTitle = th.co.peltebex.app.R.string.th_co_tmn_sdk_creditCard_terms_title;
    public static final int privacyPolicyTitle = th.co.peltebex.app.R.string.th_co_tmn_sdk_creditCard_privacy_title;
    public static final int alertErrorTitle = th.co.peltebex.app.R.string.th_co_tmn_sdk_creditCard_alert_title;
    public static final int alertErrorMessage = th.co.peltebex.app.R.string.th_co_tmn_sdk_creditCard_alert_message;
    public static final int alertErrorButton = th.co.peltebex.app.R.string.th_co_tmn_sdk_creditCard_alert_button;
}
