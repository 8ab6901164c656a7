/*
 * Sends a logout request to the revoke URL from the configs, as form data built from stored device
 * values, and emits the parsed response once through a cold flow. Nothing runs until the flow is
 * collected, and each collection sends a new request.
 */
package com.weldalia.authentication.data.repository

import com.weldalia.authentication.data.api.AuthInterface
import com.weldalia.authentication.data.model.response.LogoutResponse
import com.weldalia.authentication.extensions.toCustomErrorMessage
import com.weldalia.authentication.extensions.toRequestBodyDataForm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class LogoutRepositoryImpl(
    private val authApi: AuthInterface,
    private val configsModelRepository: ConfigsModelRepository,
    private val authPreferenceRepository: AuthPreferenceRepository
) : LogoutRepository {

    override fun logout(): Flow<LogoutResponse> = flow {
        // Each of the four stored values becomes one form-data part keyed by its field name.
        val response = authApi.logout(
            configsModelRepository.getConfigs().apiRevokeUrl,
            hashMapOf(
                "ip_address" to authPreferenceRepository.ipAddress
                    .toRequestBodyDataForm(),
                "client_id" to authPreferenceRepository.clientId
                    .toRequestBodyDataForm(),
                "device_model" to authPreferenceRepository.deviceModel
                    .toRequestBodyDataForm(),
                "latlong" to authPreferenceRepository.location
                    .toRequestBodyDataForm()
            )
        )
        // A failure status, or a success status with a null body, ends the flow with an
        // IllegalStateException carrying the converted error message, so nothing is emitted.
        if (response.isSuccessful) {
            response.body()?.let {
                emit(it)
            } ?: run {
                throw IllegalStateException(response.toCustomErrorMessage().toString())
            }
        } else {
            throw IllegalStateException(response.toCustomErrorMessage().toString())
        }
    }
}
