package sdk.common.core.extensions.ui

import base.hostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dip-chip consent page keeps the user on it: back is consumed. */
@RunWith(RobolectricTestRunner::class)
class ConsentFragmentTest {
    @Test
    fun backStaysOnThePage() {
        val activity = hostFragment(ConsentFragment())

        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(false to true, activity.isFinishing to activity.onBackPressedDispatcher.hasEnabledCallbacks())
    }
}
