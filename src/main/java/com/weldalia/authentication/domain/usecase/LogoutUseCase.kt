/*
 * Contract for a logout call that emits a LogoutResponse.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.data.model.response.LogoutResponse
import kotlinx.coroutines.flow.Flow

interface LogoutUseCase {
    fun execute(): Flow<LogoutResponse>
}
