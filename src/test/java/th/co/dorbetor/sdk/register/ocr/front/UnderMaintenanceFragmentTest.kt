package th.co.dorbetor.sdk.register.ocr.front

import androidx.core.os.bundleOf
import base.CountingNavController
import base.hostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The OCR step's maintenance page: the server's texts, or its own, and the close icon goes back. */
@RunWith(RobolectricTestRunner::class)
class UnderMaintenanceFragmentTest {
    @Test
    fun showsServerTextsAndCloseGoesBack() {
        val navController = CountingNavController()
        val fragment = UnderMaintenanceFragment().apply { arguments = bundleOf("ERROR_TITLE" to "Down", "ERROR_DESCRIPTION" to " ") }
        val activity = hostFragment(fragment, navController)

        val binding = fragment.binding!!
        assertEquals("Down", binding.secondaryText.text.toString())
        assertEquals(activity.getString(resource.Strings.maintenanceDescription), binding.primaryText.text.toString())
        binding.toolbar.rightIcon.performClick()
        binding.button.performClick()
        assertEquals(2, navController.pops)

        val described = UnderMaintenanceFragment().apply { arguments = bundleOf("ERROR_DESCRIPTION" to "Back at noon") }
        hostFragment(described, CountingNavController())
        assertEquals("Back at noon", described.binding!!.primaryText.text.toString())
    }

    @Test
    fun backActionsGoBackFromStartCounters() {
        val navController = CountingNavController()
        val fragment = UnderMaintenanceFragment()
        hostFragment(fragment, navController)

        UnderMaintenanceAction(fragment, 0).invoke()
        UnderMaintenanceAction(fragment, 1).invoke()
        assertEquals(2, navController.pops)
    }
}
