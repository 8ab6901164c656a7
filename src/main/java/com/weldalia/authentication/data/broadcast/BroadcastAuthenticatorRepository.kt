/*
 * Contract for signalling authenticator success and revoke as two separate Unit event streams.
 */
package com.weldalia.authentication.data.broadcast

import kotlin.Unit

import kotlinx.coroutines.flow.Flow

interface BroadcastAuthenticatorRepository {
    fun setActionSuccess()
    fun receiveActionSuccess(): Flow<Unit>
    fun setActionRevoke()
    fun receiveActionRevoke(): Flow<Unit>
}
