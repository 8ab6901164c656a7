/*
 * Passes the analytics JSON to the repository unchanged, with no parsing or validation at this
 * layer.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.data.repository.AnalyticsModelRepository

class SaveAnalyticsUseCaseImpl(
    private val analyticsModelRepository: AnalyticsModelRepository
) : SaveAnalyticsUseCase {

    override fun execute(strJson: String) {
        analyticsModelRepository.saveAnalyticsModel(strJson)
    }
}
