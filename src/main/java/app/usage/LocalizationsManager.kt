/*
 * Keeps the widget's localized strings in a process-wide singleton and turns keys into display
 * text. initialize loads the JSON map saved by LocalizationStorage, lays any caller-supplied
 * entries over it and ignores every later call. updateLocalizations merges newer entries in memory
 * only. Every getter goes through resolve, which takes the current entry, then the built-in
 * English default, then a caller default, and finally the key itself, before it fills in {name}
 * placeholders. Getters are computed on each access, so they always reflect the latest merge.
 */
package app.usage

import android.content.Context

object LocalizationsManager {

    // Data storage for current localizations
    private var localizations: Map<String, String> = emptyMap()

    /**
     * Only the first initialize loads storage. Nothing resets this flag, so later calls do
     * nothing, even with a different context or initial map.
     */
    private var initialized: Boolean = false

    // Default localizations (Key to Default String)
    private val defaultLocalizations: Map<String, String> = mapOf(
        "home_widget_guest_title" to "Welcome!",
        "home_widget_guest_title_short" to "Welcome!",
        "home_widget_guest_body" to "Ready for a fresh experience? Log in now and explore your personalized feed",
        "home_widget_guest_body_short" to "Log in for you feed",
        "home_widget_guest_button_label" to "Log in",
        "home_widget_usage_unit_gigabyte" to "GB",
        "home_widget_usage_unit_baht" to "THB",
        "home_widget_usage_unit_times" to "messages",
        "home_widget_usage_unit_minutes" to "mins",
        "home_widget_usage_unit_day" to "day",
        "home_widget_usage_unit_days" to "days",
        "home_widget_usage_download_title" to "Download",
        "home_widget_usage_upload_title" to "Upload",
        "home_widget_profile_card_tuc" to "Remaining Usage",
        "core_usage_summary_card_sms_left" to "SMS",
        "core_usage_summary_card_mms_left" to "MMS",
        "core_usage_summary_card_voice_left" to "Voice",
        "core_usage_summary_card_voice_ir_left" to "Int'l call",
        "core_usage_summary_card_internet_left" to "Data",
        "core_usage_summary_card_internet_ir_left" to "Data Roaming",
        "core_usage_summary_card_max_speed" to "Plan speed",
        "core_usage_summary_card_unlimited_data_ir" to "Roam no limit",
        "core_usage_summary_card_unlimited_data" to "Data no limit",
        "core_usage_summary_card_fup_throttled" to "Slower speed",
        "core_usage_summary_card_credit_limit_amount" to "Credit left",
        "component_console_card_bill_info_advance_pay" to "Pay in advance",
        "component_console_card_bill_info_outstanding_balance" to "Outstanding balance",
        "component_console_card_bill_info_valid_thru" to "Valid till {date}",
        "component_console_card_bill_info_valid_in" to "({days} {dayUnit})",
        "component_console_card_bill_info_remaining_balance" to "Remaining balance",
        "component_console_card_bill_info_full_suspend" to "All services suspended",
        "component_console_card_bill_info_some_service_suspend" to "Some services suspended",
        "component_console_card_bill_info_due_date" to "Due date {date}",
        "component_console_card_bill_info_over_due" to "Overdue {date}",
        "component_gauge_pay_as_you_go_title" to "Pay per use",
        "component_gauge_pay_as_you_go_description" to "Use & Pay as you go",
        "component_gauge_special_rate_title" to "Special Voice & Data",
        "component_gauge_special_rate_description" to "See package details",
        "component_profile_card_true_online" to "AcmeOnline",
        "component_profile_card_true_vision" to "AcmeVisions",
        "component_profile_card_true_fixed_line_plus" to "Acme Fixed Line Plus",
        "component_console_card_tvs_channels" to "Channels",
        "component_console_card_tvs_hd_channel" to "HD",
        "component_console_card_tvs_sd_channel" to "SD",
        "component_console_card_flp_call_local_rate" to "\u2022 Local rate: {value} {unit}",
        "component_console_card_flp_call_long_distance_rate" to "\u2022 Long distance rate: {value} {unit}",
        "component_console_card_flp_call_mobile_rate" to "\u2022 Mobile rate: {value} {unit}",
        "component_console_card_flp_call_rate_baht_per_time" to "THB/time",
        "component_console_card_flp_call_rate_baht_per_minute" to "THB/min",
        "component_console_card_tol_gbps" to "Gbps",
        "component_console_card_tol_mbps" to "Mbps",
        "component_console_card_tvs_hd_zero_channel" to "HD Channels",
        "component_console_card_tvs_sd_zero_channel" to "SD Channels",
        "home_widget_nudging_no_data_title" to "Join the fun every day!",
        "home_widget_nudging_no_data_body" to "Win gold & phones on Acme app",
        "home_widget_usage_no_data_title" to "Your day, made smoother!",
        "home_widget_usage_no_data_body" to "Acme App has it all\nJust tap and go",
    )

    // Looks the key up in the current, then the default localizations and fills in {name} placeholders
    fun resolve(
        key: String,
        vararg args: Pair<String, String>,
        defaultVal: String? = null
    ): String {
        // An unknown key with no defaultVal is returned as its own name, so a missing string shows
        // up as the key text, not as a crash or a blank.
        val value = localizations[key] ?: defaultLocalizations[key] ?: defaultVal ?: key
        // The pairs are applied in order, and each one replaces every "{name}" occurrence. A pair
        // with no matching placeholder is ignored, and a placeholder with no pair stays literal.
        // The braces keep "{days}" from matching inside "{dayUnit}", so getValidIn("3", "days")
        // turns "({days} {dayUnit})" into "(3 days)".
        return args.fold(value) { current, (k, v) ->
            current.replace("{$k}", v)
        }
    }

    /**
     * Until this runs, resolve sees an empty current map, and every getter returns its built-in
     * default.
     */
    fun initialize(
        context: Context,
        initialLocalizations: Map<String, String> = emptyMap()
    ) {
        if (initialized) return
        val storage = LocalizationStorage(context)
        val storedLocalizations = storage.loadLocalizations()
        // With Map plus, entries on the right win, so initialLocalizations override stored entries
        // with the same key. The merged map is not written back to storage.
        localizations = storedLocalizations + initialLocalizations
        println("LocalizationsManager initialized with: $localizations")
        initialized = true
    }

    /**
     * New entries overwrite keys that already exist, and keys not mentioned keep their value.
     * Nothing is persisted. If this runs before initialize, the first initialize then replaces
     * these entries with the stored map plus its own argument.
     */
    fun updateLocalizations(newLocalizations: Map<String, String>) {
        localizations = localizations + newLocalizations
        println("LocalizationsManager updated. New current localizations: $localizations")
    }

    // region Public Localization API (Dynamic/No-Arg Getters)

    // Guest localizations
    val guestTitle: String get() = resolve("home_widget_guest_title")
    /**
     * The short variants have their own keys and defaults. They are not truncated from the long
     * text.
     */
    val guestTitleShort: String get() = resolve("home_widget_guest_title_short")
    val guestBody: String get() = resolve("home_widget_guest_body")
    val guestBodyShort: String get() = resolve("home_widget_guest_body_short")
    val guestButtonLabel: String get() = resolve("home_widget_guest_button_label")

    // Formatted strings
    fun getDueDate(date: String): String =
        resolve("component_console_card_bill_info_due_date", "date" to date)

    /**
     * The date is inserted exactly as given. resolve does no date formatting.
     */
    fun getOverDue(date: String): String =
        resolve("component_console_card_bill_info_over_due", "date" to date)

    /**
     * dayUnit is inserted as given. Nothing here chooses between the dayUnit and daysUnit getters.
     */
    fun getValidIn(days: String, dayUnit: String): String =
        resolve("component_console_card_bill_info_valid_in", "days" to days, "dayUnit" to dayUnit)

    fun getValidThru(date: String): String =
        resolve("component_console_card_bill_info_valid_thru", "date" to date)

    /**
     * The default text starts with a bullet character. With value "1" and unit from
     * bahtPerMinuteRate, it gives "• Local rate: 1 THB/min".
     */
    fun getLocalRate(value: String, unit: String): String =
        resolve("component_console_card_flp_call_local_rate", "value" to value, "unit" to unit)

    fun getLongDistanceRate(value: String, unit: String): String =
        resolve("component_console_card_flp_call_long_distance_rate", "value" to value, "unit" to unit)

    fun getMobileRate(value: String, unit: String): String =
        resolve("component_console_card_flp_call_mobile_rate", "value" to value, "unit" to unit)

    /**
     * With no stored entry, these fall back to the defaults above. For example, smsLeft gives
     * "SMS".
     */
    val smsLeft: String get() = resolve("core_usage_summary_card_sms_left")
    val mmsLeft: String get() = resolve("core_usage_summary_card_mms_left")
    val voiceLeft: String get() = resolve("core_usage_summary_card_voice_left")
    val voiceIrLeft: String get() = resolve("core_usage_summary_card_voice_ir_left")
    val internetLeft: String get() = resolve("core_usage_summary_card_internet_left")
    val internetIrLeft: String get() = resolve("core_usage_summary_card_internet_ir_left")
    val maxSpeed: String get() = resolve("core_usage_summary_card_max_speed")
    val unlimitedDataIr: String get() = resolve("core_usage_summary_card_unlimited_data_ir")
    val unlimitedData: String get() = resolve("core_usage_summary_card_unlimited_data")
    val fupThrottled: String get() = resolve("core_usage_summary_card_fup_throttled")
    val creditLimitAmount: String get() = resolve("core_usage_summary_card_credit_limit_amount")
    val downloadTitle: String get() = resolve("home_widget_usage_download_title")
    val uploadTitle: String get() = resolve("home_widget_usage_upload_title")

    val profileCardTuc: String get() = resolve("home_widget_profile_card_tuc")

    // Bill info localizations
    val advancePay: String get() = resolve("component_console_card_bill_info_advance_pay")
    val outstandingBalance: String get() = resolve("component_console_card_bill_info_outstanding_balance")
    val remainingBalance: String get() = resolve("component_console_card_bill_info_remaining_balance")
    val fullSuspend: String get() = resolve("component_console_card_bill_info_full_suspend")
    val someServiceSuspend: String get() = resolve("component_console_card_bill_info_some_service_suspend")

    // Gauge localizations
    val payAsYouGoTitle: String get() = resolve("component_gauge_pay_as_you_go_title")
    val payAsYouGoDescription: String get() = resolve("component_gauge_pay_as_you_go_description")
    val specialRateTitle: String get() = resolve("component_gauge_special_rate_title")
    val specialRateDescription: String get() = resolve("component_gauge_special_rate_description")

    // Service names
    val trueOnlineTitle: String get() = resolve("component_profile_card_true_online")
    val trueVisionTitle: String get() = resolve("component_profile_card_true_vision")
    val fixedLinePlusTitle: String get() = resolve("component_profile_card_true_fixed_line_plus")

    // Channel localizations
    val channelsTitle: String get() = resolve("component_console_card_tvs_channels")
    val hdChannelTitle: String get() = resolve("component_console_card_tvs_hd_channel")
    val sdChannelTitle: String get() = resolve("component_console_card_tvs_sd_channel")
    /**
     * These have keys and defaults separate from hdChannelTitle and sdChannelTitle, such as "HD
     * Channels" in place of "HD".
     */
    val hdZeroChannelTitle: String get() = resolve("component_console_card_tvs_hd_zero_channel")
    val sdZeroChannelTitle: String get() = resolve("component_console_card_tvs_sd_zero_channel")

    // Speed unit
    val mbpsUnit: String get() = resolve("component_console_card_tol_mbps")
    val gbpsUnit: String get() = resolve("component_console_card_tol_gbps")

    // Time unit
    val dayUnit: String get() = resolve("home_widget_usage_unit_day")
    /**
     * This is the plural counterpart of dayUnit, with the default "days" against "day".
     */
    val daysUnit: String get() = resolve("home_widget_usage_unit_days")

    // Call rate units
    val bahtPerTimeRate: String get() = resolve("component_console_card_flp_call_rate_baht_per_time")
    val bahtPerMinuteRate: String get() = resolve("component_console_card_flp_call_rate_baht_per_minute")

    // Units
    val gigabyteUnit: String get() = resolve("home_widget_usage_unit_gigabyte")
    /**
     * The default "THB" differs from the "THB/time" and "THB/min" rate units, which have their own
     * keys.
     */
    val bahtUnit: String get() = resolve("home_widget_usage_unit_baht")
    val timesUnit: String get() = resolve("home_widget_usage_unit_times")
    val minutesUnit: String get() = resolve("home_widget_usage_unit_minutes")

    // Nudging State
    val nudgingNoDataTitle: String get() = resolve("home_widget_nudging_no_data_title")
    val nudgingNoDataBody: String get() = resolve("home_widget_nudging_no_data_body")

    // No Data State (Usage Header)
    val usageNoDataTitle: String get() = resolve("home_widget_usage_no_data_title")
    /**
     * The default contains a newline character, so the text spans two lines.
     */
    val usageNoDataBody: String get() = resolve("home_widget_usage_no_data_body")

    // endregion

}
