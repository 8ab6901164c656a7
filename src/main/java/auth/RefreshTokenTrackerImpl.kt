package auth

import com.weldalia.authentication.domain.model.TrackRefreshTokenModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

/**
 * Concrete implementation of [RefreshTokenTracker] that publishes and observes
 * [TrackRefreshTokenModel] events over a globally shared channel.
 */
internal class RefreshTokenTrackerImpl : RefreshTokenTracker {

    companion object {
        /**
         * Kept in the companion object, so all tracker instances share one channel. It is
         * buffered without limit: each event goes to exactly one receiver and waits in the channel
         * until some receiver takes it.
         */
        private val refreshTokenFlow = Channel<TrackRefreshTokenModel>(Channel.UNLIMITED)
    }

    /**
     * Tracks a refresh token event by sending it to the shared channel.
     */
    override fun trackRefreshToken(event: TrackRefreshTokenModel) {
        // A new scope per call, so the caller returns at once while the send runs in its own
        // coroutine.
        CoroutineScope(Dispatchers.IO)
            .launch {
                refreshTokenFlow.send(event)
            }
    }

    /**
     * Observes refresh token events as a [Flow].
     *
     */
    override fun observeRefreshTokens(): Flow<TrackRefreshTokenModel> {
        return refreshTokenFlow.receiveAsFlow()
    }
}
