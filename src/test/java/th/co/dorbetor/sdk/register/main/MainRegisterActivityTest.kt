package th.co.dorbetor.sdk.register.main

import base.cardFrame
import base.idleMainUntil
import android.content.Intent
import android.os.Looper
import app.authflow.TmnAuthFlow
import ocrbackend.OcrBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.app.AlertDialog
import androidx.fragment.app.FragmentManager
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

    /** Opens the host for [accountStatus] (recreated, as on rotation, when [recreate]); returns it and its pages (the first: the front card OCR page). */
    private fun open(accountStatus: String, recreate: Boolean = false): Pair<MainRegisterActivity, FragmentManager> {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainRegisterActivity::class.java)
            .putExtra("th.co.dorbetor.sdk.internal.common.sdk_data", RegisterData("token-1", accountStatus))
        val controller = Robolectric.buildActivity(MainRegisterActivity::class.java, intent).setup()
        if (recreate) controller.recreate()
        val activity = controller.get()
        return activity to activity.supportFragmentManager.findFragmentById(resources.RegisterIds.navHostFragment)!!.childFragmentManager
    }

    private val FragmentManager.ocrPage get() = fragments.single() as ScanFrontCardLightWeightOcrFragment

    /** A chip card, on a host recreated as on rotation: on to dip-chip consent with the card kept. */
    @Test
    fun frontCardFrameLeadsOn() {
        backend.cardOnCamera("1101700203451", "Somchai", "Jaidee", isChipCard = true)
        val (activity, pages) = open("non_exist", recreate = true)

        pages.ocrPage.onCardImageCaptured(cardFrame())
        check(idleMainUntil { activity.navController.currentDestination?.id != R.id.scanFrontCardPage })

        assertEquals(listOf("POST /oauth2/sdk/ocr/front"), backend.requests)
        assertEquals(R.id.dipChipConsentPage, activity.navController.currentDestination?.id)
        assertEquals("DipChip Consent", (pages.fragments.last() as FragmentPlaceholder).requireArguments().getString("title"))
        assertEquals("1101700203451", activity.registrationData!!.ocrFrontResponse!!.ocrInfo!!.idCardNumber)
    }

    /** A non-chip card the OCR did not detect: the image-not-found dialog; nothing is kept and the flow stays. */
    @Test
    fun undetectedCardShowsImageNotFound() {
        backend.cardOnCamera("1101700203451", isChipCard = false, detected = false)
        val (activity, pages) = open("NON_EXIST")

        pages.ocrPage.onCardImageCaptured(cardFrame())
        check(idleMainUntil { ShadowDialog.getLatestDialog() != null })

        val dialog = shadowOf(ShadowDialog.getLatestDialog() as AlertDialog)
        assertEquals("Card not found", dialog.title.toString())
        assertEquals("We could not find an ID card in the picture. Please try again.", dialog.message.toString())
        assertNull(activity.registrationData!!.ocrFrontResponse)
        assertEquals(R.id.scanFrontCardPage, activity.navController.currentDestination?.id)
    }

    /** Opens the host for [accountStatus] with no card on the camera and fails three scans, pressing each error dialog's button. */
    private fun failThreeScans(accountStatus: String): Pair<MainRegisterActivity, FragmentManager> {
        val (activity, pages) = open(accountStatus)
        val frame = cardFrame()
        repeat(3) { attempt ->
            pages.ocrPage.onCardImageCaptured(frame)
            check(idleMainUntil { activity.registrationData!!.ocrErrorCount > attempt })
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity to pages
    }

    /**
     * The OCR stand-in finds no card: each failed scan shows the error dialog; after the third, the
     * dialog's button leads to the scan error page (new account), which shows the captured image and
     * the scan hints, and whose button goes back to scan again. An existing account (minimal profile)
     * gets only the ordinary error and stays on the scan page.
     */
    @Test
    fun ocrErrorLeadsToScanErrorPage() {
        val (activity, pages) = failThreeScans("NON_EXIST")

        assertEquals(3, backend.requests.size)
        assertEquals(R.id.scanFrontCardErrorPage, activity.navController.currentDestination?.id)
        val errorPage = pages.fragments.last() as ScanFrontCardErrorFragment
        assertEquals(3, errorPage.binding.listView.adapter!!.itemCount)
        assertEquals(android.view.View.VISIBLE, errorPage.binding.previewView.visibility)
        errorPage.binding.rescanButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.scanFrontCardPage, activity.navController.currentDestination?.id)

        val (existing, _) = failThreeScans("MINIMAL_PROFILE")
        assertEquals(R.id.scanFrontCardPage, existing.navController.currentDestination?.id)
        val (closedLoop, _) = failThreeScans("CLOSED_LOOP_THAI_ID")
        assertEquals(R.id.scanFrontCardErrorPage, closedLoop.navController.currentDestination?.id)
    }
}
