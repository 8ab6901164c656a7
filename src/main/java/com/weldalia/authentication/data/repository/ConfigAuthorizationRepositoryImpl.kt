/*
 * Wraps each ConfigAuthorizationInterface call in a cold flow that emits its single String result.
 * The call runs only when the flow is collected, and again on every new collection. Any exception
 * from the call reaches the collector.
 */
package com.weldalia.authentication.data.repository

import com.weldalia.authentication.data.api.ConfigAuthorizationInterface
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ConfigAuthorizationRepositoryImpl(
    private val configAuthorizationInterface: ConfigAuthorizationInterface,
) : ConfigAuthorizationRepository {

    override fun loadConfig(): Flow<String> = flow {
        emit(configAuthorizationInterface.loadConfig())
    }

    override fun loadErrorCode(): Flow<String> = flow {
        emit(configAuthorizationInterface.loadErrorCode())
    }

    override fun loadGoogleAnalytics(): Flow<String> = flow {
        emit(configAuthorizationInterface.loadGA())
    }
}
