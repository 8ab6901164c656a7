package auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class SessionRepositoryImpl : SessionRepository {

    override fun observeSession(): Flow<Unit> {
        return refreshEvents.receiveAsFlow()
    }

    /**
     * Sends a refresh event from a new coroutine scope.
     */
    override fun clearSession() {
        // refreshEvents is conflated, so send keeps the latest event until a collector receives it
        // and does not wait. Launching here keeps clearSession off the calling thread.
        CoroutineScope(Dispatchers.IO).launch {
            refreshEvents.send(Unit)
        }
    }

    override fun observeSessionState(): Flow<Boolean> {
        return logoutEvents.receiveAsFlow()
    }

    companion object {
        /**
         * These live in the companion, so every instance shares them. Each sent value goes to only
         * one collector.
         */
        private val logoutEvents: Channel<Boolean> = Channel()

        private val refreshEvents: Channel<Unit> = Channel(Channel.CONFLATED)
    }

}
