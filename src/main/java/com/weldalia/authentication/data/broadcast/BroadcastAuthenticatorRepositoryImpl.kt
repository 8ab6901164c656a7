package com.weldalia.authentication.data.broadcast

import com.weldalia.authentication.internal.core.extensions.launchSafe

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class BroadcastAuthenticatorRepositoryImpl : BroadcastAuthenticatorRepository {

    companion object {
        /**
         * Both channels are shared by all instances and are conflated. A signal is held until a
         * collector takes it.
         */
        private val singleSuccess = Channel<Unit>(Channel.CONFLATED)
        private val singleRevoke = Channel<Unit>(Channel.CONFLATED)
    }

    override fun setActionSuccess() {
        // The caller never waits. A success with no collector stays held in the channel.
        CoroutineScope(Dispatchers.IO).launchSafe {
            singleSuccess.send(Unit)
        }
    }

    override fun receiveActionSuccess(): Flow<Unit> {
        // Each signal reaches only one collector.
        return singleSuccess.receiveAsFlow()
    }

    override fun setActionRevoke() {
        CoroutineScope(Dispatchers.IO).launchSafe {
            singleRevoke.send(Unit)
        }
    }

    override fun receiveActionRevoke(): Flow<Unit> {
        return singleRevoke.receiveAsFlow()
    }
}
