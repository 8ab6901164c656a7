/*
 * Holds remote configuration for registration, terms, biometrics, OCR, occupation lists, bank
 * fund-in and redirect prefixes as one immutable data class. Each property carries a JsonKey
 * annotation naming its source key, and every property defaults to null, so any absent value reads
 * as null and callers must supply their own fallback. The private fund-in map can be read only
 * through a method that builds a new map keyed by lowercase strings.
 */
package app.config.remote.data.model

import com.google.gson.m_2
import k.c.c.e.o.JsonKey

/**
 * All constructor parameters have null defaults, so an instance can be built with no arguments. In
 * lowercasedFundInConfig a null map gives null and an empty map gives an empty map; keys that
 * differ only by case collide, and associate keeps the later entry, so with "Bank" then "BANK" the
 * result holds one "bank" key mapped to the second value.
 */
data class AppRemoteConfig constructor(
    @JsonKey("registration_help_url")
    val registrationHelpUrl: String? = null,
    @JsonKey("register.webview.faq.url")
    val registerWebViewFaqUrl: String? = null,
    @JsonKey("registration_required_age")
    val registrationRequiredAge: Int? = null,
    @JsonKey("dip_chip_dopa_verification_limit")
    val dopaVerificationLimit: Int? = null,
    @JsonKey("register_terms_v2")
    val registerTerms: RegisterTerms? = null,
    @JsonKey("biometric_tutorial_guide")
    val biometricTutorialGuide: BiometricTutorialGuide? = null,
    @JsonKey("income_range_list_url")
    val incomeRangeListUrl: String? = null,
    @JsonKey("source_of_income_edd_list_url")
    val sourceOfIncomeEddListUrl: String? = null,
    @JsonKey("purpose_of_transaction_list_url")
    val purposeOfTransactionListUrl: String? = null,
    @JsonKey("occupation_main_list")
    val occupationMainList: List<String>? = null,
    @JsonKey("occupation_other_list")
    val occupationOtherList: OccupationOtherList? = null,
    @JsonKey("update_terms_condition")
    val updateTermsCondition: UpdateTermsCondition? = null,
    @JsonKey("addcreditcard_webview_termofservice_url")
    val creditCardWebViewTosUrl: String? = null,
    @JsonKey("addcreditcard_webview_policy_url")
    val creditCardWebViewPolicyUrl: String? = null,
    @JsonKey("uplift_landing_help_url")
    val upliftLandingHelpUrl: String? = null,
    @JsonKey("biometric_consent_message_register")
    val biometricConsentMessageRegister: BiometricConsentMessage? = null,
    @JsonKey("biometric_consent_message_uplift")
    val biometricConsentMessageUplift: BiometricConsentMessage? = null,
    @JsonKey("tmn_deeplinks")
    val tmnDeeplinks: m_2? = null,
    @JsonKey("ocr_instruction_screen")
    val ocrInstructionScreen: OcrInstructionScreen? = null,
    @JsonKey("fundin_default_amount")
    val fundInDefaultAmount: String? = null,
    @JsonKey("fundin_prefill_amount")
    val fundInPrefillAmount: List<String>? = null,
    @JsonKey("banklist_banner")
    val banklistBanner: String? = null,
    @JsonKey("banklist_title")
    val banklistTitle: String? = null,
    @JsonKey("verify_bank_fundin_api_timeout_in_second")
    val verifyBankFundinApiTimeoutInSecond: Int? = null,
    @JsonKey("verify_bank_fundin_max_attempt")
    val verifyBankFundinMaxAttempt: Int? = null,
    @JsonKey("verify_bank_fundin_delay_in_millisecond")
    val verifyBankFundinDelayInMillisecond: Long? = null,
    @JsonKey("ocr_detect_api_delay_unit_in_millisecond")
    val ocrDetectApiDelayUnitInMillisecond: Int? = null,
    @JsonKey("fundin_config")
    private val _fundInConfig: Map<String, FundInConfig>? = null,
    @JsonKey("mini_tc_privacy_policy")
    val miniTcPrivacyPolicy: MiniTcPrivacyPolicy? = null,
    @JsonKey("allow_redirect_prefix_url")
    val allowRedirectPrefixUrl: List<String>? = null,
    @JsonKey("dipchip_uplift_instruction_info")
    val dipchipUpliftInstructionInfo: DipchipUpliftInstructionInfo? = null
) {
    // Fund-in config with its keys lowercased (Locale.ROOT).
    fun lowercasedFundInConfig(): Map<String, FundInConfig>? =
        _fundInConfig?.entries?.associate { entry -> entry.key.lowercase() to entry.value }

    // Replaces the generated data-class toString, so printing or interpolating an instance yields
    // the constant text "Object" and shows no field values.
    override fun toString(): String {
        return "Object"
    }
}
