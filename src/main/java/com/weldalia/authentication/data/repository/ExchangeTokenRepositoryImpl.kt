/*
 * Sends three kinds of token exchange to the token URL from the current configuration, converting
 * each argument and each client and device value from AuthPreferenceRepository with
 * toRequestBodyDataForm. Each method returns a cold flow, so nothing is sent until it is
 * collected, and every collection sends a new request. A non-success status or an empty body is
 * thrown as IllegalStateException carrying the custom error message, so collectors must catch it.
 */
package com.weldalia.authentication.data.repository

import com.weldalia.authentication.data.api.AuthInterface
import com.weldalia.authentication.data.model.response.ExchangeAuthorizationResponse
import com.weldalia.authentication.extensions.toCustomErrorMessage
import com.weldalia.authentication.extensions.toRequestBodyDataForm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class ExchangeTokenRepositoryImpl(
    private val exchangeApi: AuthInterface,
    private val configsModelRepository: ConfigsModelRepository,
    private val authPreferenceRepository: AuthPreferenceRepository
) : ExchangeTokenRepository {

    companion object {
        private const val GRANT_TYPE_REFRESH = "refresh_token"
        private const val GRANT_TYPE_AUTH = "authorization_code"
        /**
         * Sent as root_token by the authorization and login-code exchanges but not by the refresh
         * exchange.
         */
        private const val DEFAULT_VALUE = "1"
        private const val JWT_VERSION = "2"
    }

    /**
     * getConfigs and the preference values are read when the flow is collected, so a saveConfigs
     * or environment change made before collection applies to the request.
     */
    override fun exchangeAuth(verifier: String, code: String): Flow<ExchangeAuthorizationResponse> = flow {
        val request = exchangeApi.exchangeAuthorization(
            configsModelRepository.getConfigs().apiGetTokenUrl,
            hashMapOf(
                "code" to code.toRequestBodyDataForm(),
                "code_verifier" to verifier.toRequestBodyDataForm(),
                "client_id" to authPreferenceRepository.clientId.toRequestBodyDataForm(),
                "device_id" to authPreferenceRepository.deviceId.toRequestBodyDataForm(),
                "device_model" to authPreferenceRepository.deviceModel.toRequestBodyDataForm(),
                "latlong" to authPreferenceRepository.location.toRequestBodyDataForm(),
                "ip_address" to authPreferenceRepository.ipAddress.toRequestBodyDataForm(),
                "redirect_uri" to authPreferenceRepository.redirectUri.toRequestBodyDataForm(),
                "grant_type" to GRANT_TYPE_AUTH.toRequestBodyDataForm(),
                "root_token" to DEFAULT_VALUE.toRequestBodyDataForm(),
                "jwt_version" to JWT_VERSION.toRequestBodyDataForm(),
            )
        )

        // The status is checked first so that an error response's body is never emitted.
        if (!request.isSuccessful) {
            throw IllegalStateException(request.toCustomErrorMessage().toString())
        }

        // A successful status with no body is still treated as a failure.
        emit(request.body() ?: throw IllegalStateException(request.toCustomErrorMessage().toString()))
    }

    /**
     * Sends only the login code, scope and the fixed flags, with no client, device, redirect or
     * grant_type fields, unlike the other two exchanges.
     */
    override fun exchangeCode(loginCode: String): Flow<ExchangeAuthorizationResponse> = flow {
        val request = exchangeApi.exchangeLoginCode(
            configsModelRepository.getConfigs().apiGetTokenUrl,
            hashMapOf(
                "login_code" to loginCode.toRequestBodyDataForm(),
                "scope" to authPreferenceRepository.scope.toRequestBodyDataForm(),
                "root_token" to DEFAULT_VALUE.toRequestBodyDataForm(),
                "jwt_version" to JWT_VERSION.toRequestBodyDataForm(),
            )
        )

        if (!request.isSuccessful) {
            throw IllegalStateException(request.toCustomErrorMessage().toString())
        }

        emit(request.body() ?: throw IllegalStateException(request.toCustomErrorMessage().toString()))
    }

    /**
     * Refresh grant: adds scope and leaves out redirect_uri and root_token compared with
     * exchangeAuth.
     */
    override fun exchangeToken(refreshToken: String): Flow<ExchangeAuthorizationResponse> = flow {
        val request = exchangeApi.exchangeToken(
            configsModelRepository.getConfigs().apiGetTokenUrl,
            hashMapOf(
                "refresh_token" to refreshToken.toRequestBodyDataForm(),
                "client_id" to authPreferenceRepository.clientId.toRequestBodyDataForm(),
                "device_id" to authPreferenceRepository.deviceId.toRequestBodyDataForm(),
                "device_model" to authPreferenceRepository.deviceModel.toRequestBodyDataForm(),
                "latlong" to authPreferenceRepository.location.toRequestBodyDataForm(),
                "ip_address" to authPreferenceRepository.ipAddress.toRequestBodyDataForm(),
                "scope" to authPreferenceRepository.scope.toRequestBodyDataForm(),
                "grant_type" to GRANT_TYPE_REFRESH.toRequestBodyDataForm(),
                "jwt_version" to JWT_VERSION.toRequestBodyDataForm(),
            )
        )

        if (!request.isSuccessful) {
            throw IllegalStateException(request.toCustomErrorMessage().toString())
        }

        emit(request.body() ?: throw IllegalStateException(request.toCustomErrorMessage().toString()))
    }
}
