/*
 * Requests tokens from the token endpoint for three kinds of grant (an authorization code with its
 * PKCE verifier, a refresh token and a login code) and returns each response as a cold flow. Each
 * flow reads the token URL from the config provider and reads device and preference values only
 * when it is collected. It then posts through AuthApi, unwraps the result with helpers inherited
 * from BaseApiRepository and casts it to ExchangeAuthorizationResponse.
 */
package auth

import com.weldalia.authentication.data.model.response.ExchangeAuthorizationResponse
import kotlinx.coroutines.flow.flow

class TokenRepositoryImpl(
    private val exchangeApi: AuthApi,
    private val configsModelRepository: ConfigProvider,
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val deviceRepository: DeviceRepository,
    errorCodeRepository: ErrorCodeRepository
) : BaseApiRepository(errorCodeRepository), TokenRepository {
    companion object {
        private const val AUTHORIZATION_CODE = "authorization_code"
        private const val REFRESH_TOKEN = "refresh_token"
    }

    /**
     * Nothing runs until the flow is collected, and every collection reads the config again and
     * sends a new request.
     */
    override fun fetchTokenByCode(verifier: String, code: String) = flow {
        val apiGetTokenUrl = configsModelRepository.getConfig().apiGetTokenUrl
        val body = mapOf(
            "code" to code,
            "code_verifier" to verifier,
            "client_id" to authPreferenceRepository.getClientId(),
            "device_id" to deviceRepository.getDeviceId(),
            "device_model" to deviceRepository.getDeviceModel(),
            "latlong" to authPreferenceRepository.getLatLong(),
            "ip_address" to authPreferenceRepository.getIpAddress(),
            "redirect_uri" to authPreferenceRepository.getRedirectUri(),
            "grant_type" to AUTHORIZATION_CODE,
            "jwt_version" to "2"
        )
        // This path alone uses unwrapOrThrow, where the other two use unwrapMappedOrThrow. The
        // cast throws ClassCastException if the unwrapped value has another type.
        emit(unwrapOrThrow(
            exchangeApi.exchange(apiGetTokenUrl, body)
        ) as ExchangeAuthorizationResponse)
    }

    override fun refreshToken(refreshToken: String) = flow {
        val apiGetTokenUrl =
            configsModelRepository.getConfig().apiGetTokenUrl
        // Unlike the code exchange, this body sends scope and leaves out redirect_uri and
        // code_verifier.
        val payload = mapOf(
            "refresh_token" to refreshToken,
            "client_id" to authPreferenceRepository.getClientId(),
            "device_id" to deviceRepository.getDeviceId(),
            "device_model" to deviceRepository.getDeviceModel(),
            "latlong" to authPreferenceRepository.getLatLong(),
            "ip_address" to authPreferenceRepository.getIpAddress(),
            "scope" to authPreferenceRepository.getScope(),
            "grant_type" to REFRESH_TOKEN,
            "jwt_version" to "2"
        )

        emit(unwrapMappedOrThrow(
            exchangeApi.exchangeByUrl(
                apiGetTokenUrl,
                payload
            )
        ) as ExchangeAuthorizationResponse)
    }

    override fun loginWithCode(loginCode: String) = flow {
        val apiGetTokenUrl = configsModelRepository.getConfig().apiGetTokenUrl
        // The body carries only the login code, scope and jwt_version: there is no client_id, no
        // device or location field and no grant_type.
        val request = mapOf(
            "login_code" to loginCode,
            "scope" to authPreferenceRepository.getScope(),
            "jwt_version" to "2"
        )

        // This posts through refreshExchange, a different AuthApi call from the exchangeByUrl used
        // for refresh, to the same token URL.
        emit(unwrapMappedOrThrow(
            exchangeApi.refreshExchange(
                apiGetTokenUrl,
                request
            )
        ) as ExchangeAuthorizationResponse)
    }
}
