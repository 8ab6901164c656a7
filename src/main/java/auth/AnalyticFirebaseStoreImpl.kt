package auth

import com.weldalia.authentication.domain.model.AnalyticFirebaseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The web-view state bus: each logged loading event is sent to whoever observes the events
 * (AuthManager). The channel lives in the companion, so all instances share it.
 */
class AnalyticFirebaseStoreImpl : AnalyticFirebaseStore {

    companion object {
        private val webViewEvents = Channel<AnalyticFirebaseModel>()
    }

    override fun logEvent(model: AnalyticFirebaseModel) {
        CoroutineScope(Dispatchers.IO).launch {
            webViewEvents.send(model)
        }
    }

    override fun observeEvents(): Flow<AnalyticFirebaseModel> = webViewEvents.receiveAsFlow()
}
