package com.weldalia.authentication.data.broadcast

import auth.AnalyticFirebaseStore
import com.weldalia.authentication.domain.model.AnalyticFirebaseModel
import com.weldalia.authentication.internal.core.extensions.launchSafe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

internal class BroadcastStateWebViewRepositoryImpl : BroadcastStateWebViewRepository, AnalyticFirebaseStore {

    companion object {
        /**
         * One channel, buffered without limit, for all instances. Each model reaches a single
         * collector and is never replayed.
         */
        private val singleModel = Channel<AnalyticFirebaseModel>(Channel.UNLIMITED)
    }

    override fun setModel(analyticFirebaseModel: AnalyticFirebaseModel) {
        // The send runs off the caller's thread.
        CoroutineScope(Dispatchers.IO).launchSafe {
            singleModel.send(analyticFirebaseModel)
        }
    }

    override fun receiveModel(): Flow<AnalyticFirebaseModel> {
        return singleModel.receiveAsFlow()
    }

    override fun logEvent(model: AnalyticFirebaseModel) = setModel(model)

    override fun observeEvents(): Flow<AnalyticFirebaseModel> = receiveModel()

}
