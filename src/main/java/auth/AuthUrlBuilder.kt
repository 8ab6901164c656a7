package auth

internal class AuthUrlBuilder(
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val configsModelRepository: ConfigProvider,
    private val deviceRepository: DeviceRepository
) : WebViewRequestFactory(authPreferenceRepository, deviceRepository), WebViewRequestMapperR {

    /**
     * The cached sign in url, or the web sign in url of the configs when none is cached.
     */
    override fun getBaseUrl(): String = authPreferenceRepository.getCachedSignInUrl() ?: configsModelRepository.getConfig().webSignInUrl

    /**
     * Extra query parameters appended to the request
     */
    override fun getExtraParams(): String =
        "&flow=" +
                authPreferenceRepository.getFlowParam() +
                "&scope=" +
                authPreferenceRepository.getScopeParam() +
                "&app_version=" +
                deviceRepository.getAppVersion() +
                "&jwt_version=2&root_token=0"
}
