package auth

import com.weldalia.authentication.domain.model.Events
import kotlinx.coroutines.flow.Flow

/** Bus of SDK events: send one, observe them all. */
interface EventChannel2 {
    fun send(event: Events)
    fun observeEvents(): Flow<Events>
}
