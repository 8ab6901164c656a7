package com.weldalia.authentication.data.broadcast

import com.weldalia.authentication.domain.model.Events
import com.weldalia.authentication.internal.core.extensions.launchSafe

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class BroadcastAnalyticsEventRepositoryImpl : BroadcastAnalyticsEventRepository {

    companion object {
        /**
         * Lives in the companion, so all instances share it. It is buffered without limit, so a
         * sent event waits in the channel until a collector takes it.
         */
        private val singleEvent = Channel<Events>(Channel.UNLIMITED)
    }

    override fun setEvent(event: Events) {
        // Each call starts its own coroutine and returns at once. With no collector the event stays
        // buffered, and separate calls may arrive out of order.
        CoroutineScope(Dispatchers.IO).launchSafe {
            singleEvent.send(event)
        }
    }

    /**
     * Each event reaches only one collector, not every collector.
     */
    override fun receiveEvent(): Flow<Events> = singleEvent.receiveAsFlow()
}
