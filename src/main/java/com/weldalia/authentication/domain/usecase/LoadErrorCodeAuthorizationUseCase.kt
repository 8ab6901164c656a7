/*
 * Contract for loading authorization error codes as a string flow.
 */
package com.weldalia.authentication.domain.usecase

import kotlinx.coroutines.flow.Flow

interface LoadErrorCodeAuthorizationUseCase {
    fun execute(): Flow<String>
}
