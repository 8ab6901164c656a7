package sdk.core.ui.common.shared

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.app.AlertDialog
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentActivity
import base.hostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import sdk.common.core.extensions.ui.ResultKeys
import sdk.core.common.ui.base.DefaultAlertDialog
import th.co.dorbetor.sdk.internal.common.model.TMNBindingResult

/** The uplift consent page: its linked consent text and the decline dialog's two ways out. */
@RunWith(RobolectricTestRunner::class)
class UpliftConsentFragmentTest {
    private fun declineAndChoose(fragment: UpliftConsentFragment, button: Int) {
        fragment.binding!!.declineButton.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(true, dialog.isShowing)
        dialog.getButton(button).performClick()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)  // past the click helper's 900 ms
    }

    @Test
    fun pageShowsTheConsentAndItsDeclineDialogKeepsThePageOrCancelsTheFlowWithSdk1000() {
        val fragment = UpliftConsentFragment()
        val activity = hostFragment(fragment)
        assertEquals(activity.getString(th.co.peltebex.app.R.string.th_co_tmn_sdk_consentSdkText), fragment.binding!!.consentTextView.text.toString())
        assertEquals(View.GONE, fragment.binding!!.toolbar.backButton.visibility)
        declineAndChoose(fragment, DialogInterface.BUTTON_POSITIVE)
        assertEquals(false, activity.isFinishing)

        declineAndChoose(fragment, DialogInterface.BUTTON_NEGATIVE)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        val result = IntentCompat.getParcelableExtra(shadowOf(activity).resultIntent, ResultKeys.CANCEL.key, TMNBindingResult::class.java)
        assertEquals("SDK1000" to "TC_CONSENT", result!!.code to result.message)
        assertEquals(true, activity.isFinishing)
        // Restored after its host is recreated (rotation), such a dialog has lost its buttons' callback and is dropped.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        DefaultAlertDialog.newInstance(0, "t", "m", "n", "p", false) { _, _ -> }.showNow(host.get().supportFragmentManager, "alert")
        host.recreate()
        ShadowLooper.idleMainLooper()
        assertEquals(null, host.get().supportFragmentManager.findFragmentByTag("alert"))
    }
}
