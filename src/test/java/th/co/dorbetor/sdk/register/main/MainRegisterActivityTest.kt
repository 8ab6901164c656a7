package th.co.dorbetor.sdk.register.main

import base.cardFrame
import base.idleMainUntil
import android.content.Intent
import android.os.Looper
import app.authflow.TmnAuthFlow
import ocrbackend.OcrBackend
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import th.co.dorbetor.sdk.register.ocr.front.ScanFrontCardErrorFragment
import th.co.dorbetor.sdk.internal.common.model.register.RegisterData
import th.co.dorbetor.sdk.register.ocr.FragmentPlaceholder
import th.co.dorbetor.sdk.register.ocr.front.ScanFrontCardLightWeightOcrFragment
import th.co.peltebex.app.R

/**
 * Registration host, opened as the consent page opens it: its first page is the front card OCR page; a
 * camera frame of a chip card, read by the OCR stand-in, moves the flow on to the dip-chip consent page.
 */
@RunWith(RobolectricTestRunner::class)
class MainRegisterActivityTest {
    private val backend = OcrBackend()
    private val savedUrl = TmnAuthFlow.serverUrl.also { TmnAuthFlow.serverUrl = backend.baseUrl }

    @After
    fun stopBackend() {
        backend.stop()
        TmnAuthFlow.serverUrl = savedUrl
    }

    @Test
    fun frontCardFrameLeadsOn() {
        backend.cardOnCamera("1101700203451", "Somchai", "Jaidee", isChipCard = true)
        val intent = Intent(RuntimeEnvironment.getApplication(), MainRegisterActivity::class.java)
            .putExtra("th.co.dorbetor.sdk.internal.common.sdk_data", RegisterData("token-1", "non_exist"))
        val activity = Robolectric.buildActivity(MainRegisterActivity::class.java, intent).setup().get()
        val pages = activity.supportFragmentManager.findFragmentById(resources.RegisterIds.navHostFragment)!!.childFragmentManager
        val ocrPage = pages.fragments.single() as ScanFrontCardLightWeightOcrFragment

        ocrPage.onCardImageCaptured(cardFrame())
        check(idleMainUntil { activity.navController.currentDestination?.id != R.id.scanFrontCardPage })

        assertEquals(listOf("POST /oauth2/sdk/ocr/front"), backend.requests)
        assertEquals(R.id.dipChipConsentPage, activity.navController.currentDestination?.id)
        assertEquals("DipChip Consent", (pages.fragments.last() as FragmentPlaceholder).requireArguments().getString("title"))
        assertEquals("1101700203451", activity.registrationData!!.ocrFrontResponse!!.ocrInfo!!.idCardNumber)
    }

    /**
     * The OCR stand-in finds no card: each failed scan shows the error dialog; after the third, the
     * dialog's button leads to the scan error page (new account), which shows the captured image and
     * the scan hints, and whose button goes back to scan again.
     */
    @Test
    fun ocrErrorLeadsToScanErrorPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainRegisterActivity::class.java)
            .putExtra("th.co.dorbetor.sdk.internal.common.sdk_data", RegisterData("token-1", "NON_EXIST"))
        val activity = Robolectric.buildActivity(MainRegisterActivity::class.java, intent).setup().get()
        val pages = activity.supportFragmentManager.findFragmentById(resources.RegisterIds.navHostFragment)!!.childFragmentManager
        val ocrPage = pages.fragments.single() as ScanFrontCardLightWeightOcrFragment
        val frame = cardFrame()

        repeat(3) { attempt ->
            ocrPage.onCardImageCaptured(frame)
            check(idleMainUntil { activity.registrationData!!.ocrErrorCount > attempt })
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(3, backend.requests.size)
        assertEquals(R.id.scanFrontCardErrorPage, activity.navController.currentDestination?.id)
        val errorPage = pages.fragments.last() as ScanFrontCardErrorFragment
        assertEquals(3, errorPage.binding.listView.adapter!!.itemCount)
        assertEquals(android.view.View.VISIBLE, errorPage.binding.previewView.visibility)
        errorPage.binding.rescanButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.scanFrontCardPage, activity.navController.currentDestination?.id)
    }
}
