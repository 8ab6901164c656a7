package th.co.dorbetor.sdk.register.ocr

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import th.co.peltebex.app.MainActivity
import th.co.peltebex.app.R

/** The OCR steps' error page: its close icon ends the step as cancelled. */
@RunWith(RobolectricTestRunner::class)
class OcrCommonErrorActivityTest {
    @Test
    fun closeIconCancelsTheStep() {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.startActivityForResult(Intent(host, OcrCommonErrorActivity::class.java), 7)
        val page = Robolectric.buildActivity(OcrCommonErrorActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        page.findViewById<android.view.View>(R.id.toolbar_right_icon)!!.performClick()
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).resultCode)
    }
}
