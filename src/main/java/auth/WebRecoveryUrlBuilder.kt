/*
 * Sets up the web-view request factory for account recovery: the base URL comes from the config,
 * and the stored flow is added as an extra parameter.
 */
package auth

class WebRecoveryUrlBuilder(
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val configsModelRepository: ConfigProvider,
    deviceRepository: DeviceRepository
) : WebViewRequestFactory(authPreferenceRepository, deviceRepository), WebViewRequestMapper {

    override fun getBaseUrl(): String {
        return configsModelRepository.getConfig().webRecoveryUrl
    }

    override fun getExtraParams(): String {
        // The stored flow is inserted as it is, with no URL encoding.
        return "&flow=${authPreferenceRepository.getFlow()}"
    }
}
