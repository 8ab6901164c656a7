/*
 * Contract for a use case that emits the profile as a model.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.domain.model.ProfileModel
import kotlinx.coroutines.flow.Flow

interface GetProfileUseCase {
    fun execute(): Flow<ProfileModel>
}
