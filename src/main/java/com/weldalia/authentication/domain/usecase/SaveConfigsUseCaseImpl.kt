/*
 * Passes the configuration JSON straight to the configs repository, with no parsing or checks at
 * this layer.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.data.repository.ConfigsModelRepository

class SaveConfigsUseCaseImpl(
    private val configsModelRepository: ConfigsModelRepository
) : SaveConfigsUseCase {

    override fun execute(strJson: String) {
        configsModelRepository.saveConfigs(strJson)
    }
}
