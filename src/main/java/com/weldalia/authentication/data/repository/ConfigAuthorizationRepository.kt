/*
 * Declares three loaders, each exposing a remote text resource as a Flow of String.
 */
package com.weldalia.authentication.data.repository

import kotlinx.coroutines.flow.Flow

interface ConfigAuthorizationRepository {

    fun loadConfig(): Flow<String>

    fun loadErrorCode(): Flow<String>

    fun loadGoogleAnalytics(): Flow<String>
}
