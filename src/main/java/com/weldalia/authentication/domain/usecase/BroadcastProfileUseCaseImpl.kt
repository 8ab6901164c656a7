/*
 * Reports success whenever a profile is given and ignores any error message. Otherwise it reports
 * failure with the message, or an empty string when that is null.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.data.broadcast.BroadcastStateProfileRepository
import com.weldalia.authentication.domain.model.ProfileModel

class BroadcastProfileUseCaseImpl(
    private val broadcastStateProfileRepository: BroadcastStateProfileRepository
) : BroadcastProfileUseCase {

    override fun execute(profileModel: ProfileModel?, errorMessage: String?) {
        if (profileModel != null) broadcastStateProfileRepository.setSuccess(profileModel)
        else broadcastStateProfileRepository.setFail(errorMessage.orEmpty())
    }
}
