package auth

import com.weldalia.authentication.domain.model.Events
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AuthEventChannel : EventChannel2 {
    companion object {
        /**
         * Shared by every instance. It is buffered without limit, so each event waits in the
         * channel for a receiver and reaches only one collector.
         */
        val events: Channel<Events> = Channel(Channel.UNLIMITED)
    }

    override fun send(event: Events) {
        // Launched so callers never suspend.
        CoroutineScope(Dispatchers.IO).launch {
            events.send(event)
        }
    }

    override fun observeEvents(): Flow<Events> = events.receiveAsFlow()
}
