/*
 * Each collection of the flow calls the logout endpoint once at the configured revoke URL and
 * emits the unwrapped result as a single value.
 */
package auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class RevokeTokenUseCaseImpl(
    private val authApi: AuthApi,
    private val configsModelRepository: ConfigProvider,
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val deviceRepository: DeviceRepository,
    errorCodeRepository: ErrorCodeRepository
) : BaseApiRepository(errorCodeRepository), FlowProvider {

    override fun getFlow(): Flow<Any> = flow {
        // All parameters are read when the flow is collected, not when getFlow is called; by is
        // always app.
        val result = unwrapOrThrow(authApi.logout(
            url = configsModelRepository.getConfig().apiRevokeUrl,
            params = hashMapOf(
                "ip_address" to authPreferenceRepository.getIpAddress(),
                "client_id" to authPreferenceRepository.getClientId(),
                "device_model" to deviceRepository.getDeviceModel(),
                "latlong" to authPreferenceRepository.getLatLong(),
                "by" to "app"
            )
        ))
        emit(result)
    }
}
