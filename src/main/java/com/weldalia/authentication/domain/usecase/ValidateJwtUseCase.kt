/*
 * Declares JWT validation that maps a current time, possibly null, to a ValidateCase.
 */
package com.weldalia.authentication.domain.usecase

interface ValidateJwtUseCase {
    fun execute(currentTime: Long?): ValidateCase
}
