/*
 * Hosts the page in a bare AppCompatActivity whose content container has a NavController set
 * before the page is added. It then checks that showProgress and hideProgress toggle
 * contentLayout's visibility, and that pressing back does not finish the activity.
 */
package sdk.common.core.extensions.ui

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The dip-chip consent page keeps the user on it: back is consumed; its overlay follows progress. */
@RunWith(RobolectricTestRunner::class)
class ConsentFragmentTest {
    @Test
    fun backStaysOnThePageAndProgressTogglesTheOverlay() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        // The theme is set before setup runs onCreate, so AppCompat views inflate under an
        // AppCompat theme.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        controller.setup()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        Navigation.setViewNavController(container, NavController(activity))
        val page = ConsentFragment()
        // commitNow runs the page's view creation at once, so binding is available on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(container.id, page).commitNow()

        page.showProgress()
        assertEquals(View.VISIBLE, page.binding!!.contentLayout.visibility)
        page.hideProgress()
        assertEquals(View.GONE, page.binding!!.contentLayout.visibility)

        activity.onBackPressedDispatcher.onBackPressed()
        // Checks two things together: the activity is not finishing, and an enabled back callback
        // is still registered, meaning the page consumed back.
        assertEquals(false to true, activity.isFinishing to activity.onBackPressedDispatcher.hasEnabledCallbacks())
    }
}
