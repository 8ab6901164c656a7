package th.co.dorbetor.sdk.register.ocr.front

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The OCR step's maintenance page: the server's texts, or its own, and the close icon goes back. */
@RunWith(RobolectricTestRunner::class)
class UnderMaintenanceFragmentTest {
    private class CountingNavController(context: Context) : NavController(context) {
        var pops = 0
        override fun popBackStack(): Boolean {
            pops++
            return false
        }
    }

    @Test
    fun showsServerTextsAndCloseGoesBack() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        controller.setup()
        val navController = CountingNavController(activity)
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        Navigation.setViewNavController(container, navController)
        val fragment = UnderMaintenanceFragment().apply { arguments = bundleOf("ERROR_TITLE" to "Down", "ERROR_DESCRIPTION" to " ") }
        activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()

        val binding = fragment.binding!!
        assertEquals("Down", binding.secondaryText.text.toString())
        assertEquals(activity.getString(resource.Strings.maintenanceDescription), binding.primaryText.text.toString())
        binding.toolbar.rightIcon.performClick()
        binding.button.performClick()
        assertEquals(2, navController.pops)
    }
}
