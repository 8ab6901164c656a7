package app.sdk.register.ui.common

import base.CountingNavController
import base.hostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The registration flow's common error pages: how back presses leave them. */
@RunWith(RobolectricTestRunner::class)
class ErrorRetryFragmentsTest {
    private val navController = CountingNavController()

    @Test
    fun retryPagePopsOnceOnBackThenLetsBackThrough() {
        val activity = hostFragment(CommonErrorRetryFragment(), navController)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1 to false, navController.pops to activity.onBackPressedDispatcher.hasEnabledCallbacks())
    }

    @Test
    fun initialUpliftErrorPageTakesTwoBackPressesEachPoppingOnce() {
        val activity = hostFragment(InitialUpliftErrorFragment(), navController)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1 to true, navController.pops to activity.onBackPressedDispatcher.hasEnabledCallbacks())
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(2 to false, navController.pops to activity.onBackPressedDispatcher.hasEnabledCallbacks())
    }
}
