/*
 * Builds the Thai ID verification web view request, taking its base URL from the current config
 * and sending bearer and device headers with no extra query parameters.
 */
package auth

class VerifyThaiIdRequestFactory(
    private val configsModelRepository: ConfigProvider,
    private val sessionRepository: UserSessionStore,
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val deviceRepository: DeviceRepository,
) : WebViewRequestFactory(authPreferenceRepository, deviceRepository), AuthWebViewMapperH {

    override fun getBaseUrl(): String =
        configsModelRepository.getConfig().webVerifyThaiIdUrl

    /**
     * Adds these headers to those from the parent factory. Map plus keeps the right side's value
     * on a clashing key, so these override any parent header with the same name.
     */
    override fun getHeaders(): Map<String, String> {
        return super.getHeaders() + mapOf(
            "Authorization" to "Bearer ${sessionRepository.getLocale()}",
            "x-device_id" to deviceRepository.getDeviceId(),
            "x-device_model" to deviceRepository.getDeviceModel(),
            "x-os_version" to deviceRepository.getOsVersion(),
            "x-appname" to authPreferenceRepository.getAppName(),
            "x-app_version" to deviceRepository.getAppVersion(),
            "x-platform" to deviceRepository.getPlatformName(),
            "x-lang" to authPreferenceRepository.getLanguage(),
            "x-viewmode" to "full"
        )
    }

    override fun getExtraParams(): String = ""
}
