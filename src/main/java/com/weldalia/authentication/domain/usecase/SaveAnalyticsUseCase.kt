/*
 * Contract for handing a raw analytics JSON string to storage.
 */
package com.weldalia.authentication.domain.usecase

interface SaveAnalyticsUseCase {
    fun execute(strJson: String)
}
