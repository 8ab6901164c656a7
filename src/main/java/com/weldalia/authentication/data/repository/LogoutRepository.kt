/*
 * Declares logout as a Flow yielding the server's logout response.
 */
package com.weldalia.authentication.data.repository

import com.weldalia.authentication.data.model.response.LogoutResponse
import kotlinx.coroutines.flow.Flow

interface LogoutRepository {
    fun logout(): Flow<LogoutResponse>
}
