/*
 * Builds the account-recovery web URL by filling the two hooks of GenerateQueryParamsUseCaseImpl.
 * The base URL comes from the loaded configs' webRecoveryUrl, and the only extra parameter is the
 * stored flow value.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.data.repository.AuthPreferenceRepository
import com.weldalia.authentication.data.repository.ConfigsModelRepository

internal class GenerateQueryRecoveryUseCaseImpl(
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val configsModelRepository: ConfigsModelRepository
) : GenerateQueryParamsUseCaseImpl(
    authPreferenceRepository
), GenerateQueryRecoveryUseCase {

    override fun baseURL(): String = configsModelRepository.getConfigs().webRecoveryUrl

    /**
     * Begins with '&' so it can follow other query parameters, and the value is read on each call.
     */
    override fun moreParams(): String = "&flow=${authPreferenceRepository.flow}"
}
