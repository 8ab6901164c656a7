/*
 * Contract for a use case that emits the profile as JSON text.
 */
package com.weldalia.authentication.domain.usecase

import kotlinx.coroutines.flow.Flow

interface GetProfileJsonUseCase {
    fun execute(): Flow<String>
}
