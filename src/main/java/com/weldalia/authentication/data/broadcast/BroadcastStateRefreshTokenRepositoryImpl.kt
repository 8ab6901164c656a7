package com.weldalia.authentication.data.broadcast

import com.weldalia.authentication.domain.model.TrackRefreshTokenModel
import com.weldalia.authentication.internal.core.extensions.launchSafe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

internal class BroadcastStateRefreshTokenRepositoryImpl : BroadcastStateRefreshTokenRepository {

    companion object {
        /**
         * Shared by every instance, so all setters and collectors use one channel. It is
         * buffered without limit, and each event is handed to exactly one collector.
         */
        private val singleEvent = Channel<TrackRefreshTokenModel>(Channel.UNLIMITED)
    }

    override fun setEvent(event: String) {
        // The send runs in its own coroutine, so setEvent returns at once.
        CoroutineScope(Dispatchers.IO).launchSafe {
            val model = TrackRefreshTokenModel()
            model.event = event
            singleEvent.send(model)
        }
    }

    override fun receiveEvent(): Flow<TrackRefreshTokenModel> {
        return singleEvent.receiveAsFlow()
    }

}
