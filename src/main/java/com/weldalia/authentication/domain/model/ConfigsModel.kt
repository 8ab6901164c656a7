/*
 * Holds remote configuration decoded by Gson. Each field is filled from the JSON key named in its
 * SerializedName, and keeps its initializer value when that key is missing. Service and web page
 * addresses sit at the top level, partner endpoints sit in a nested object, and per-language
 * scanner texts sit in an optional group whose entries OpenDialogModel carries on.
 */
package com.weldalia.authentication.domain.model

import com.google.gson.annotations.SerializedName

class ConfigsModel {

    @SerializedName("api_get_token_url")
    val apiGetTokenUrl = ""

    @SerializedName("api_get_user_info_url")
    val apiGetUserInfoUrl = ""

    @SerializedName("api_revoke_url")
    val apiRevokeUrl = ""

    @SerializedName("api_auth_qrcode")
    val apiAuthQrCode = ""

    @SerializedName("ntp_android")
    val apiNtpTimeUrl = ""

    @SerializedName("jwk_url")
    val apiJwkUrl = ""

    @SerializedName("tmn_binding_url")
    val apiTmnBindingUrl = ""

    @SerializedName("api_get_subscribers")
    val apiGetSubscribers = ""

    @SerializedName("api_biometric_token")
    val apiBiometricToken = ""

    @SerializedName("api_biometric_revoke")
    val apiBiometricRevoke = ""

    /**
     * Defaults to 30 when timeout_api_webview is absent from the JSON.
     */
    @SerializedName("timeout_api_webview")
    val timeoutApiWebview = 30L

    @SerializedName("web_recovery_url")
    val webRecoveryUrl = ""

    @SerializedName("web_signin_url")
    val webSignInUrl = ""

    @SerializedName("web_signup_url")
    val webSignUpUrl = ""

    @SerializedName("web_update_password")
    val webUpdatePassword = ""

    @SerializedName("web_verify_thaiid_url")
    val webVerifyThaiIdUrl = ""

    /**
     * Gson replaces this list as a whole, so a missing key keeps the empty list.
     */
    @SerializedName("whitelist_url")
    var whitelistUrl: List<String> = listOf()

    @SerializedName("kid_android")
    val kidAndroid = ""

    @SerializedName("default_scope")
    val defaultScope = ""

    /**
     * Read from the short key sc. Unlike most fields here it is a var, so it can be reassigned
     * after parsing.
     */
    @SerializedName("sc")
    var keySC = ""

    /**
     * Starts as an empty PartnerModel, so its fields can be read without a null check when the
     * partner key is absent.
     */
    @SerializedName("partner")
    var partner: PartnerModel = PartnerModel()

    class PartnerModel {

        @SerializedName("api_get_subscriber_customer")
        val apiGetSubscriberCustomer = ""

        @SerializedName("api_get_binding_customer")
        val apiGetBindingCustomer = ""

        @SerializedName("api_get_subscriptions_customer")
        val apiGetSubscriptionsCustomer = ""

        @SerializedName("uri_checkout")
        val uriCheckout = ""

        @SerializedName("api_post_orders_b2b")
        val apiPostOrdersB2b = ""

        @SerializedName("api_get_truepoint_customer")
        val apiGetTruePointCustomer = ""

        @SerializedName("api_get_truepoint_default_fields")
        val apiGetTruePointDefaultFields = ""
    }

    /**
     * Unlike partner, this stays null when scanner is absent. Readers must handle a missing group
     * and also a missing en or th entry.
     */
    @SerializedName("scanner")
    var scanner: ScannerGroup? = null

    class ScannerGroup {

        @SerializedName("en")
        var scannerEn: Scanner? = null

        @SerializedName("th")
        var scannerTh: Scanner? = null

        class Scanner {
            @SerializedName("scan_msg_1")
            val scanMessage = ""

            @SerializedName("scan_login")
            val confirmHeader = ""

            @SerializedName("confirm_msg_1")
            val confirmMessage = ""

            @SerializedName("confirm_button")
            val confirmButton = ""
        }
    }
}
