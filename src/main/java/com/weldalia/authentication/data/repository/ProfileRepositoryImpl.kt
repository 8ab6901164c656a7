/*
 * Fetches the user's profile from the info URL in the configs, sending the caller's IP address and
 * location as form data, and emits one result per collection through a cold flow. Both methods
 * call the same endpoint and follow the same error rules: one yields the parsed model, the other
 * the raw body as a string.
 */
package com.weldalia.authentication.data.repository

import com.weldalia.authentication.data.api.ProfileInterface
import com.weldalia.authentication.data.model.response.ProfileResponse
import com.weldalia.authentication.extensions.toCustomErrorMessage
import com.weldalia.authentication.extensions.toRequestBodyDataForm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class ProfileRepositoryImpl(
    private val profileApi: ProfileInterface,
    private val configsModelRepository: ConfigsModelRepository
) : ProfileRepository {

    override fun getProfile(ipAddress: String, location: String): Flow<ProfileResponse> = flow {
        val response = profileApi.getProfile(
            configsModelRepository.getConfigs().apiGetUserInfoUrl,
            ipAddress.toRequestBodyDataForm(),
            location.toRequestBodyDataForm()
        )
        // A failure status, or a success status with a null body, throws IllegalStateException
        // with the converted error message instead of emitting.
        if (response.isSuccessful) {
            response.body()?.let {
                emit(it)
            } ?: run {
                throw IllegalStateException(response.toCustomErrorMessage().toString())
            }
        } else {
            throw IllegalStateException(response.toCustomErrorMessage().toString())
        }
    }

    /**
     * Sends the same request as getProfile, but delivers the body unparsed as a String.
     */
    override fun getProfileJson(ipAddress: String, location: String): Flow<String> = flow {
        val response = profileApi.getProfileJson(
            configsModelRepository.getConfigs().apiGetUserInfoUrl,
            ipAddress.toRequestBodyDataForm(),
            location.toRequestBodyDataForm()
        )
        if (response.isSuccessful) {
            response.body()?.let {
                emit(it)
            } ?: run {
                throw IllegalStateException(response.toCustomErrorMessage().toString())
            }
        } else {
            throw IllegalStateException(response.toCustomErrorMessage().toString())
        }
    }
}
