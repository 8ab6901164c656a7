/*
 * Assembles an authorization request URL from two subclass hooks: execute puts baseURL first, then
 * a fixed device tag, the state and code challenge from Auth0Model, and stored client and device
 * values, and finally moreParams. Only the stored values pass through encode.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.data.repository.AuthPreferenceRepository
import com.weldalia.authentication.domain.model.Auth0Model
import java.net.URLEncoder

internal abstract class GenerateQueryParamsUseCaseImpl(
    private val authPreferenceRepository: AuthPreferenceRepository
) : GenerateQueryParamsUseCase {

    override fun execute(
        auth0Model: Auth0Model
    ): String = "${baseURL()}?" +
            "device=android" +
            "&state=${auth0Model.state}" +
            "&code_challenge=${auth0Model.codeChallenge}" +
            "&code_challenge_method=${auth0Model.codeMethod}" +
            "&client_id=${encode(authPreferenceRepository.clientId)}" +
            "&redirect_uri=${encode(authPreferenceRepository.redirectUri)}" +
            "&device_id=${encode(authPreferenceRepository.deviceId)}" +
            "&device_model=${encode(authPreferenceRepository.deviceModel)}" +
            "&latlong=${encode(authPreferenceRepository.location)}" +
            "&ip_address=${encode(authPreferenceRepository.ipAddress)}" +
            "&lang=${encode(authPreferenceRepository.language)}" +
            moreParams()

    /**
     * Uses toString, so a null becomes the text null; URLEncoder applies form encoding, so a space
     * becomes +.
     */
    private fun encode(value: Any?): String = URLEncoder.encode(value.toString(), "UTF-8")

    abstract fun baseURL(): String
    abstract fun moreParams(): String
}
