/*
 * Provides the mapping form of the query URL. The base always comes from the config's
 * webVerifyThaiIdUrl, and the only extra parameter is the stored access token.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.data.repository.AuthPreferenceRepository
import com.weldalia.authentication.data.repository.ConfigsModelRepository

internal class GenerateQueryMappingUseCaseImpl(
    private val authPreferenceRepository: AuthPreferenceRepository,
    private val configsModelRepository: ConfigsModelRepository
) : GenerateQueryParamsUseCaseImpl(
    authPreferenceRepository
),
    GenerateQueryMappingUseCase {

    override fun baseURL(): String {
        return configsModelRepository.getConfigs().webVerifyThaiIdUrl
    }

    override fun moreParams(): String {
        // The token is appended after lang, so the final URL carries it as a query value.
        return "&access_token=${authPreferenceRepository.accessToken}"
    }
}
