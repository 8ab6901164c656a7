/*
 * Broadcasts either a loaded profile or a failure message; both default to null.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.domain.model.ProfileModel

interface BroadcastProfileUseCase {
    fun execute(profileModel: ProfileModel? = null, errorMessage: String? = null)
}
