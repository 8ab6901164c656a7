/*
 * Subclasses the fragment so that onConfirmClick only counts, then hosts it in a bare
 * AppCompatActivity under an AppCompat theme. The test checks the toolbar's subtitle and hidden
 * icons. It also checks that two quick taps on the button confirm once and that back does not
 * finish the activity.
 */
package sdk.core.ui.feature.screens

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The biometric-limit page: its toolbar, a single confirm per tap burst, and back swallowed. */
@RunWith(RobolectricTestRunner::class)
class BiometricLimitFragmentTest {
    /**
     * Replaces the confirm action with a counter, so the test can see how many taps got through.
     */
    internal class LimitPage : BiometricLimitFragment() {
        var confirms = 0
        override fun onConfirmClick() {
            confirms++
        }
    }

    @Test
    fun confirmIsTheOnlyWayOut() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        controller.setup()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val page = LimitPage()
        activity.supportFragmentManager.beginTransaction().add(container.id, page).commitNow()

        val binding = page.binding!!
        assertEquals(activity.getString(th.co.peltebex.app.R.string.th_co_tmn_sdk_biometric_limit_title), binding.toolbar.subtitleText.text.toString())
        // INVISIBLE rather than GONE, so both icons keep their space in the toolbar.
        assertEquals(View.INVISIBLE to View.INVISIBLE, binding.toolbar.leftIcon.visibility to binding.toolbar.rightIcon.visibility)

        binding.button.performClick()
        // The second tap comes straight after the first and is dropped, so a quick double tap
        // confirms once.
        binding.button.performClick()
        assertEquals(1, page.confirms)

        // Back is consumed by the page, leaving confirm as the only exit.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(false, activity.isFinishing)
    }
}
