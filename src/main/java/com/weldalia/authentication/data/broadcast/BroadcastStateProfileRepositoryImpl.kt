/*
 * Carries profile load outcomes from producers to a collector, with loaded profiles and failure
 * messages each in their own channel. Setters launch a send on the IO dispatcher and return
 * without waiting, and receivers expose the channels as flows, so senders and the collector need
 * no particular call order.
 */
package com.weldalia.authentication.data.broadcast

import com.weldalia.authentication.domain.model.ProfileModel
import com.weldalia.authentication.internal.core.extensions.launchSafe

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class BroadcastStateProfileRepositoryImpl : BroadcastStateProfileRepository {

    companion object {
        /**
         * These channels are shared process-wide through the companion. Each sent value waits in
         * the channel for a collector.
         */
        private val singleSuccess = Channel<ProfileModel>(Channel.UNLIMITED)
        private val singleFail = Channel<String>(Channel.UNLIMITED)
    }

    override fun setSuccess(model: ProfileModel) {
        CoroutineScope(Dispatchers.IO).launchSafe {
            singleSuccess.send(model)
        }
    }

    /**
     * With several collectors of this flow, each value reaches only one of them, not all.
     */
    override fun receiveSuccess(): Flow<ProfileModel> = singleSuccess.receiveAsFlow()

    override fun setFail(message: String) {
        CoroutineScope(Dispatchers.IO).launchSafe {
            singleFail.send(message)
        }
    }

    override fun receiveFail(): Flow<String> = singleFail.receiveAsFlow()
}
