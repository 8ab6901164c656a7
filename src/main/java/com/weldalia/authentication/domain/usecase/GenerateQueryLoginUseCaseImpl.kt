/*
 * Builds the login URL for the shared query builder in GenerateQueryParamsUseCaseImpl, whose
 * execute calls both overrides here: baseURL picks the address before the "?", and moreParams adds
 * login-specific parameters at the end.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.data.repository.AuthPreferenceRepository
import com.weldalia.authentication.data.repository.ConfigsModelRepository

internal class GenerateQueryLoginUseCaseImpl(
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val configsModelRepository: ConfigsModelRepository
) : GenerateQueryParamsUseCaseImpl(authPreferenceRepository),
    GenerateQueryLoginUseCase {

    override fun baseURL(): String {
        // A stored non-empty loginUrl takes priority; the config sign-in URL is only the fallback.
        return authPreferenceRepository.loginUrl
            .ifEmpty { configsModelRepository.getConfigs().webSignInUrl }
    }

    override fun moreParams(): String {
        // The string starts with "&" because execute appends it right after lang; these values are
        // inserted as they are, without encode.
        return "&flow=${authPreferenceRepository.flow}" +
                "&scope=${authPreferenceRepository.scope}" +
                "&app_version=${authPreferenceRepository.appVersion}" +
                "&jwt_version=2" +
                "&root_token=1"
    }
}
