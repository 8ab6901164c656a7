/*
 * Declares a channel for passing AnalyticFirebaseModel values from a producer to a Flow collector.
 */
package com.weldalia.authentication.data.broadcast

import com.weldalia.authentication.domain.model.AnalyticFirebaseModel
import kotlinx.coroutines.flow.Flow

interface BroadcastStateWebViewRepository {
    fun setModel(analyticFirebaseModel: AnalyticFirebaseModel)

    fun receiveModel(): Flow<AnalyticFirebaseModel>
}
