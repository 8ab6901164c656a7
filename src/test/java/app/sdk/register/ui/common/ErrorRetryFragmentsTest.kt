/*
 * Hosts each error fragment in a plain AppCompatActivity whose container carries a
 * CountingNavController, so back presses can be counted as pops without a navigation graph. The
 * retry page pops once on back and then disables its callback, letting later presses through. The
 * initial uplift page stays enabled after one press and disables after the second.
 */
package app.sdk.register.ui.common

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The registration flow's common error pages: progress overlay and how back presses leave them. */
@RunWith(RobolectricTestRunner::class)
class ErrorRetryFragmentsTest {
    /**
     * Counts pops and returns false, since there is no back stack to pop.
     */
    private class CountingNavController(context: Context) : NavController(context) {
        var pops = 0
        override fun popBackStack(): Boolean {
            pops++
            return false
        }
    }

    /**
     * Created but not set up, so show() can apply an AppCompat theme before onCreate runs.
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    private val activity: AppCompatActivity = controller.get()
    private val navController = CountingNavController(activity)

    private fun show(fragment: Fragment) {
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        controller.setup()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        // Lets the fragment find this controller from its view by walking up to the container.
        Navigation.setViewNavController(container, navController)
        // commitNow creates the fragment's view before the test touches its binding or presses
        // back.
        activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
    }

    @Test
    fun retryPagePopsOnceOnBackThenLetsBackThrough() {
        val fragment = CommonErrorRetryFragment()
        show(fragment)
        fragment.showProgress()
        assertEquals(View.VISIBLE, fragment.binding!!.contentLayout.visibility)
        fragment.hideProgress()
        assertEquals(View.GONE, fragment.binding!!.contentLayout.visibility)

        activity.onBackPressedDispatcher.onBackPressed()
        // With no enabled callbacks left, a further press would reach the activity itself.
        assertEquals(1 to false, navController.pops to activity.onBackPressedDispatcher.hasEnabledCallbacks())
    }

    @Test
    fun initialUpliftErrorPageTakesTwoBackPressesEachPoppingOnce() {
        show(InitialUpliftErrorFragment())
        activity.onBackPressedDispatcher.onBackPressed()
        // The callback is still enabled, so the second press is handled by the page too.
        assertEquals(1 to true, navController.pops to activity.onBackPressedDispatcher.hasEnabledCallbacks())
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(2 to false, navController.pops to activity.onBackPressedDispatcher.hasEnabledCallbacks())
    }
}
