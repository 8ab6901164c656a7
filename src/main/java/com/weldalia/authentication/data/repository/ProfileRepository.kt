/*
 * Declares two profile fetches with the same inputs: one returns a parsed ProfileResponse, the
 * other raw JSON.
 */
package com.weldalia.authentication.data.repository

import com.weldalia.authentication.data.model.response.ProfileResponse
import kotlinx.coroutines.flow.Flow

interface ProfileRepository {
    fun getProfile(ipAddress: String, location: String): Flow<ProfileResponse>
    fun getProfileJson(ipAddress: String, location: String): Flow<String>
}
