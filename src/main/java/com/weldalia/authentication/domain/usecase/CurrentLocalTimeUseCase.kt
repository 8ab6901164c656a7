/*
 * Supplies the current local time as a nullable Long.
 */
package com.weldalia.authentication.domain.usecase

internal interface CurrentLocalTimeUseCase {
    fun execute(): Long?
}
