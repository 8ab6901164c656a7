/*
 * Exchanges scanned QR data for an authentication result through one cold flow. The flow reads the
 * endpoint URL from the config provider on every collection. It gathers the token, client, device
 * and location values from the injected stores into a parameter map and calls the exchange API. It
 * then passes the response through the base repository's unwrapping and emits it once.
 */
package auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class QrAuthRepositoryImpl(
    private val exchangeApi: AuthApi,
    private val configsModelRepository: ConfigProvider,
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val sessionRepository: UserSessionStore,
    private val deviceRepository: DeviceRepository,
    errorCodeRepository: ErrorCodeRepository
) : BaseApiRepository(errorCodeRepository),
    ProfileLookup {
    override fun findProfile(
        qrData: String
    ): Flow<Any?> = flow<Any?> {
        val response = exchangeApi.fetchRaw(
            url = configsModelRepository.getConfig().apiAuthQrCode,
            params = hashMapOf<String, String>().apply {
                put("qr_data", qrData)
                // A missing refresh token is sent as an empty string rather than left out of the
                // map.
                put("refresh_token", sessionRepository.getToken().orEmpty())
                put("client_id", authPreferenceRepository.getClientId())
                put("device_id", deviceRepository.getDeviceId())
                put("device_model", deviceRepository.getDeviceModel())
                put("latlong", authPreferenceRepository.getLatLong())
                put("ip_address", authPreferenceRepository.getIpAddress())
                put("scope", authPreferenceRepository.getScope())
                put("grant_type", "qr_code")
            }
        )
        // If unwrapping throws, the flow completes exceptionally without emitting.
        emit(unwrapMappedOrThrow(response))
    }

    private companion object
}
