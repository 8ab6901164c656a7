/*
 * Builds a QR-code login request from stored configuration and device preferences, posts it as
 * multipart form parts, and exposes the response body as a cold Flow. Nothing runs until the flow
 * is collected, and each collection rereads the endpoint and preferences and sends a fresh
 * request.
 */
package com.weldalia.authentication.data.repository

import com.weldalia.authentication.data.api.AuthInterface
import com.weldalia.authentication.extensions.toCustomErrorMessage
import com.weldalia.authentication.extensions.toRequestBodyDataForm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

internal class QrLoginRepositoryImpl(
    private val exchangeApi: AuthInterface,
    private val configsModelRepository: ConfigsModelRepository,
    private val authPreferenceRepository: AuthPreferenceRepository
) : QrLoginRepository {
    companion object {
        /**
         * Sent as the grant_type part so the endpoint treats the request as a QR-code grant.
         */
        private const val GRANT_TYPE_QR = "qr_code"
    }

    override fun loginQrCode(qrData: String): Flow<String> {
        return flow {
            val apiAuthQrCode = configsModelRepository.getConfigs().apiAuthQrCode
            val refreshToken = authPreferenceRepository.getRefreshToken()
            val map = HashMap<String, RequestBody>()
            map["qr_data"] = qrData.toRequestBodyDataForm()
            // A missing refresh token becomes an empty form value rather than dropping the field.
            map["refresh_token"] = refreshToken.orEmpty().toRequestBodyDataForm()
            map["client_id"] = authPreferenceRepository.getClientId().toRequestBodyDataForm()
            map["device_id"] = authPreferenceRepository.getDeviceId().toRequestBodyDataForm()
            map["device_model"] = authPreferenceRepository.getDeviceModel().toRequestBodyDataForm()
            map["latlong"] = authPreferenceRepository.getLocation().toRequestBodyDataForm()
            map["ip_address"] = authPreferenceRepository.getIpAddress().toRequestBodyDataForm()
            map["scope"] = authPreferenceRepository.getScope().toRequestBodyDataForm()
            map["grant_type"] = GRANT_TYPE_QR.toRequestBodyDataForm()
            val response = exchangeApi.loginQrCode(apiAuthQrCode, map)
            if (response.isSuccessful) {
                // A success with a null body still fails: error throws IllegalStateException into
                // the collector instead of emitting.
                emit(response.body() ?: error(response.toCustomErrorMessage().toString()))
            } else {
                // Non-success HTTP codes end the flow with the converted message and emit nothing.
                error(response.toCustomErrorMessage().toString())
            }
        }
    }
}
