package th.co.dorbetor.sdk.internal.style.views

import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import th.co.peltebex.app.MainActivity
import th.co.peltebex.app.R

/** The SDK's full-screen error dialog on the program's activity: texts shown, retry reaches its listener. */
@RunWith(RobolectricTestRunner::class)
class ErrorStyleCommonCashierFullScreenDialogFragmentTest {
    @Test
    fun showsErrorAndRetryCallsBack() {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var retried = 0
        val dialog = ErrorStyleCommonCashierFullScreenDialogFragment.Params(
            title = "No connection",
            message = "Please try again",
            isShowRetryButton = true,
            buttonRetryListener = { retried++ }
        ).show(host.supportFragmentManager)!!
        shadowOf(Looper.getMainLooper()).idle()

        val view = dialog.requireView()
        assertEquals("No connection", view.findViewById<TextView>(R.id.errorTitleText)!!.text.toString())
        assertEquals("Please try again", view.findViewById<TextView>(R.id.errorMessageText)!!.text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.closeButton)!!.visibility)
        assertEquals("Try again", view.findViewById<TextView>(R.id.retryText)!!.text.toString())

        view.findViewById<View>(R.id.retryButton)!!.performClick()
        assertEquals(1, retried)
    }
}
