/*
 * Contract for loading the analytics configuration as a string flow.
 */
package com.weldalia.authentication.domain.usecase

import kotlinx.coroutines.flow.Flow

interface LoadGoogleAnalyticsAuthorizationUseCase {
    fun execute(): Flow<String>
}
