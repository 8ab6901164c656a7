/*
 * Contract for posting analytics Events and observing them as a Flow.
 */
package com.weldalia.authentication.data.broadcast

import com.weldalia.authentication.domain.model.Events

import kotlinx.coroutines.flow.Flow

interface BroadcastAnalyticsEventRepository {
    fun setEvent(event: Events)
    fun receiveEvent(): Flow<Events>
}
