/*
 * Contract for posting analytics Screens and observing them as a Flow.
 */
package com.weldalia.authentication.data.broadcast

import com.weldalia.authentication.domain.model.Screens

import kotlinx.coroutines.flow.Flow

interface BroadcastAnalyticsScreenRepository {
    fun setScreen(screens: Screens)
    fun receiveScreen(): Flow<Screens>
}
