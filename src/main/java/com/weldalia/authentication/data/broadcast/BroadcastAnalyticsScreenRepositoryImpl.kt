package com.weldalia.authentication.data.broadcast

import com.weldalia.authentication.domain.model.Screens
import com.weldalia.authentication.internal.core.extensions.launchSafe

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class BroadcastAnalyticsScreenRepositoryImpl : BroadcastAnalyticsScreenRepository {

    companion object {
        /**
         * Shared across instances through the companion. It is buffered without limit, so a sent
         * screen waits in the channel for a collector.
         */
        private val singleScreen = Channel<Screens>(Channel.UNLIMITED)
    }

    override fun setScreen(screens: Screens) {
        // Returns without waiting. Each screen sent while nothing collects stays buffered until a
        // collector appears.
        CoroutineScope(Dispatchers.IO).launchSafe {
            singleScreen.send(screens)
        }
    }

    /**
     * Several collectors split the screens between them rather than each getting all.
     */
    override fun receiveScreen(): Flow<Screens> = singleScreen.receiveAsFlow()
}
