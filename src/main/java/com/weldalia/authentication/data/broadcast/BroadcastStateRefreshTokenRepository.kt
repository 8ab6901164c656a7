/*
 * Contract that takes a refresh-token event as a String and exposes TrackRefreshTokenModel updates
 * as a Flow.
 */
package com.weldalia.authentication.data.broadcast

import com.weldalia.authentication.domain.model.TrackRefreshTokenModel

import kotlinx.coroutines.flow.Flow

interface BroadcastStateRefreshTokenRepository {
    fun setEvent(event: String)
    fun receiveEvent(): Flow<TrackRefreshTokenModel>
}
