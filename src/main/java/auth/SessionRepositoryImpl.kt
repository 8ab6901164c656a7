package auth

import Lk.u1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class SessionRepositoryImpl : SessionRepository {

    override fun observeSession(): Flow<Unit> {
        return refreshEvents.u1()
    }

    /**
     * Sends a refresh event from a new coroutine scope.
     */
    override fun clearSession() {
        // Both channels are rendezvous, so send waits until a collector is receiving. Launching
        // here keeps clearSession from waiting for it.
        CoroutineScope(Ik.h0_2.c()).launchCoroutine {
            refreshEvents.send(Unit)
        }
    }

    override fun observeSessionState(): Flow<Boolean> {
        return logoutEvents.u1()
    }

    companion object {
        /**
         * These live in the companion, so every instance shares them. Each sent value goes to only
         * one collector.
         */
        private val logoutEvents: Channel<Boolean> = Channel()

        private val refreshEvents: Channel<Unit> = Channel()
    }

}
