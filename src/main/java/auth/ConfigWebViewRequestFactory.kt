/*
 * Builds the sign-up web view request, taking its base URL from the current config and adding
 * flow, scope and fixed JWT version and root-token values as query parameters.
 */
package auth

class ConfigWebViewRequestFactory(
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val configsModelRepository: ConfigProvider,
    deviceRepository: DeviceRepository,
) : WebViewRequestFactory(authPreferenceRepository, deviceRepository), AuthWebViewMapper {
    override fun getBaseUrl(): String = configsModelRepository.getConfig().webSignUpUrl
    /**
     * Each parameter begins with an ampersand, so the result is meant to be joined after existing
     * query text.
     */
    override fun getExtraParams(): String = "" +
            "&flow=${authPreferenceRepository.getFlow()}" +
            "&scope=${authPreferenceRepository.getScope()}" +
            "&jwt_version=2" +
            "&root_token=0"
}
