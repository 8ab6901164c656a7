/*
 * Opens MaintenanceActivity as the connect flow does. It calls start() from a running
 * MainActivity, then builds the activity from the intent that helper started. It checks that texts
 * from the server are shown and back presses are ignored. It also checks that the close icon
 * finishes with RESULT_FIRST_USER and a TMNBindingResult under ResultKeys.ERROR, coded SDK0000
 * with message UNDER_MAINTENANCE.
 */
package th.co.dorbetor.sdk.connect.pages.error

import android.app.Activity
import android.widget.TextView
import androidx.core.content.IntentCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.common.core.extensions.ui.ResultKeys
import th.co.dorbetor.sdk.internal.common.model.TMNBindingResult
import th.co.peltebex.app.MainActivity
import th.co.peltebex.app.R

/** The connect flow's maintenance page: server texts or its own, no way back, closing ends the flow. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceActivityTest {
    private fun open(title: String?, message: String?): MaintenanceActivity {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MaintenanceActivity.start(host, title, message)
        // The captured intent carries the title and message that start() put in, so the page shows
        // what the caller passed.
        return Robolectric.buildActivity(MaintenanceActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun showsServerTextsIgnoresBackAndClosesWithUnderMaintenance() {
        val page = open("Down", "Back at noon")
        assertEquals("Down", page.findViewById<TextView>(R.id.errorText)!!.text.toString())
        assertEquals("Back at noon", page.findViewById<TextView>(R.id.errorDescription)!!.text.toString())

        // onBackPressed leaves the page open; only the close icon ends it.
        page.onBackPressed()
        assertFalse(page.isFinishing)

        page.findViewById<android.view.View>(R.id.toolbar_right_icon)!!.performClick()
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(page).resultCode)
        val result = IntentCompat.getParcelableExtra(shadowOf(page).resultIntent, ResultKeys.ERROR.key, TMNBindingResult::class.java)!!
        assertEquals("SDK0000", result.code)
        assertEquals("UNDER_MAINTENANCE", result.message)
    }

    @Test
    fun fallsBackToItsOwnTextsWhenTheServerSendsNone() {
        // Null and blank text both count as missing, and each is replaced by the page's own string
        // resource.
        val page = open(null, " ")
        assertEquals(page.getString(R.string.th_co_tmn_sdk_maintenance_title), page.findViewById<TextView>(R.id.errorText)!!.text.toString())
        assertEquals(page.getString(R.string.th_co_tmn_sdk_maintenance_description), page.findViewById<TextView>(R.id.errorDescription)!!.text.toString())
    }
}
