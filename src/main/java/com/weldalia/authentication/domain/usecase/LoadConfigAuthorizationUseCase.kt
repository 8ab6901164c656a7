/*
 * Contract for loading the authorization configuration as a string flow.
 */
package com.weldalia.authentication.domain.usecase

import kotlinx.coroutines.flow.Flow

interface LoadConfigAuthorizationUseCase {
    fun execute(): Flow<String>
}
