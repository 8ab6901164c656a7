package auth

import com.weldalia.authentication.domain.model.Screens
import kotlinx.coroutines.flow.Flow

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
        Ik.O_2.a(Ik.h0_2.c()).launchSafe {
            screensFlow.D(screens)
        }
    }

    /**
     * Get the consumer part of the event bus.
     *
     * @return flow without the ability to send events
     */
    override fun observeScreens(): Flow<Screens> = Lk.p_2.u1(screensFlow)

    companion object {
        /**
         * Channel carrying the screen transition events
         */
        private val screensFlow = Kk.r_2.d<Screens>()
    }
}
