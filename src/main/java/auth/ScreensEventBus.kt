package auth

import com.weldalia.authentication.domain.model.Screens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Event stream for screens
 */
class ScreensEventBus : ScreenNavigator {

    /**
     * Publish a screen transition event into the channel.
     * The event is sent from a new coroutine.
     *
     * @param screens the screen to transition to
     */
    override fun showScreen(screens: Screens) {
        // The send happens in a launched coroutine, so showScreen returns before the event is
        // delivered.
        CoroutineScope(Dispatchers.IO).launch {
            screensFlow.send(screens)
        }
    }

    /**
     * Get the consumer part of the event bus.
     *
     * @return flow without the ability to send events
     */
    override fun observeScreens(): Flow<Screens> = screensFlow.receiveAsFlow()

    companion object {
        /**
         * Channel carrying the screen transition events
         */
        private val screensFlow = Channel<Screens>(Channel.UNLIMITED)
    }
}
