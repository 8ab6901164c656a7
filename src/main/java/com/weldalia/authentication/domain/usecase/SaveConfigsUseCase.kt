/*
 * Contract for handing a raw configuration JSON string to storage.
 */
package com.weldalia.authentication.domain.usecase

interface SaveConfigsUseCase {
    fun execute(strJson: String)
}
