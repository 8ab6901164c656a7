package sdk.core.ui.common.shared

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import sdk.common.core.extensions.ui.ResultKeys
import th.co.dorbetor.sdk.internal.common.model.TMNBindingResult

/** The uplift consent page: its linked consent text, progress overlay and the decline dialog's two ways out. */
@RunWith(RobolectricTestRunner::class)
class UpliftConsentFragmentTest {
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    private val activity: AppCompatActivity = controller.get()

    private fun show(): UpliftConsentFragment {
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        controller.setup()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        Navigation.setViewNavController(container, NavController(activity))
        val fragment = UpliftConsentFragment()
        activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        return fragment
    }

    private fun declineAndChoose(button: Int) {
        show().binding!!.declineButton.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(true, dialog.isShowing)
        dialog.getButton(button).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun pageShowsTheLinkedConsentTextAndTogglesItsProgress() {
        val fragment = show()
        val binding = fragment.binding!!
        assertEquals(activity.getString(th.co.peltebex.app.R.string.th_co_tmn_sdk_consentSdkText), binding.consentTextView.text.toString())
        assertEquals(View.GONE, binding.toolbar.backButton.visibility)
        fragment.showProgress()
        assertEquals(View.VISIBLE, binding.progressView.visibility)
        fragment.hideProgress()
        assertEquals(View.GONE, binding.progressView.visibility)
    }

    @Test
    fun leavingFromTheDeclineDialogCancelsTheFlowWithSdk1000() {
        declineAndChoose(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        val result = IntentCompat.getParcelableExtra(shadowOf(activity).resultIntent, ResultKeys.CANCEL.key, TMNBindingResult::class.java)
        assertEquals("SDK1000" to "TC_CONSENT", result!!.code to result.message)
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun stayingFromTheDeclineDialogKeepsThePage() {
        declineAndChoose(DialogInterface.BUTTON_POSITIVE)
        assertEquals(false, activity.isFinishing)
    }
}
