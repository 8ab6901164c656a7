/*
 * Contract for publishing a loaded ProfileModel or a failure message, each on its own Flow.
 */
package com.weldalia.authentication.data.broadcast

import com.weldalia.authentication.domain.model.ProfileModel

import kotlinx.coroutines.flow.Flow

interface BroadcastStateProfileRepository {
    fun setSuccess(model: ProfileModel)
    fun receiveSuccess(): Flow<ProfileModel>
    fun setFail(message: String)
    fun receiveFail(): Flow<String>
}
