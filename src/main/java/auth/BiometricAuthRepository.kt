/*
 * Sends two biometric token requests through AuthApi, each to an endpoint read from the current
 * config. observeSession asks for a token, using the client credentials, the region as username,
 * the scopes and device data. observeSessionFor sends an existing silent token with device and
 * location data to the revoke endpoint. Both return cold flows: nothing is read or sent until a
 * collector starts, and each new collection repeats the request. Each response goes through the
 * inherited unwrapMappedOrThrow before it is emitted.
 */
package auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BiometricAuthRepository(
    private val authApi: AuthApi,
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val sessionRepository: UserSessionStore,
    private val configsModelRepository: ConfigProvider,
    private val deviceRepository: DeviceRepository,
    errorCodeRepository: ErrorCodeRepository
) : BaseApiRepository(errorCodeRepository), SessionFlowSource {

    companion object {
        /**
         * Sent as silent_token_type in both requests.
         */
        private const val TOKEN_TYPE_TRUE_BIO = "biometric"
    }

    override fun observeSession(): Flow<Any?> {
        return flow {
            val params = hashMapOf(
                "client_id" to authPreferenceRepository.getClientId(),
                "client_secret" to authPreferenceRepository.getClientSecret(),
                "username" to (sessionRepository.getRegion() ?: ""),
                "scope" to authPreferenceRepository.getScopes(),
                "device_id" to deviceRepository.getDeviceId(),
                "ip_address" to authPreferenceRepository.getIpAddress(),
                "silent_token_type" to TOKEN_TYPE_TRUE_BIO
            )

            val apiUrl =
                configsModelRepository.getConfig().apiBiometricToken
            val authResponse = authApi.fetchRawText(apiUrl, params)
            emit(unwrapMappedOrThrow(authResponse))
        }
    }

    override fun observeSessionFor(silentToken: String): Flow<Any?> {
        return flow {
            val params = hashMapOf(
                "client_id" to authPreferenceRepository.getClientId(),
                "client_secret" to authPreferenceRepository.getClientSecret(),
                "silent_token" to silentToken,
                "by" to "device",
                "device_id" to deviceRepository.getDeviceId(),
                "device_model" to deviceRepository.getDeviceModel(),
                "latlong" to authPreferenceRepository.getLatLong(),
                "ip_address" to authPreferenceRepository.getIpAddress(),
                "silent_token_type" to TOKEN_TYPE_TRUE_BIO,
            )
            val apiUrl =
                configsModelRepository.getConfig().apiBiometricRevoke
            // This call goes through fetchStatus, while observeSession uses fetchRawText.
            val authResponse = authApi.fetchStatus(apiUrl, params)
            emit(unwrapMappedOrThrow(authResponse))
        }
    }
}
