/*
 * Builds the sign-up web URL by filling the two hooks of GenerateQueryParamsUseCaseImpl. The base
 * comes from webSignUpUrl in the configs.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.data.repository.AuthPreferenceRepository
import com.weldalia.authentication.data.repository.ConfigsModelRepository

internal class GenerateQueryRegisterUseCaseImpl(
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val configsModelRepository: ConfigsModelRepository
) : GenerateQueryParamsUseCaseImpl(authPreferenceRepository),
    GenerateQueryRegisterUseCase {

    override fun baseURL(): String = configsModelRepository.getConfigs().webSignUpUrl

    override fun moreParams(): String {
        // Stored flow and scope are followed by two fixed flags; with flow "a" and scope "b" the
        // result is "&flow=a&scope=b&jwt_version=2&root_token=1".
        return "&flow=${authPreferenceRepository.flow}&scope=${authPreferenceRepository.scope}&jwt_version=2&root_token=1"
    }
}
