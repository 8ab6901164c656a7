package th.co.dorbetor.sdk.register.ocr.front

import base.cardFrame
import base.hostFragment
import base.idleMainUntil
import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import app.authflow.TmnAuthFlow
import liveness.core.common.entity.ocr.OcrInfo
import ocrbackend.OcrBackend
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Front card OCR: a camera frame goes to the OCR endpoint and its card fields open the personal info page. */
@RunWith(RobolectricTestRunner::class)
class ScanFrontCardLightWeightOcrFragmentTest {
    private class RecordingNavController(context: Context) : NavController(context) {
        var destination = 0
        var args: Bundle? = null
        override fun navigate(resId: Int, args: Bundle?) {
            destination = resId
            this.args = args
        }
    }

    private val backend = OcrBackend()
    private val savedUrl = TmnAuthFlow.serverUrl.also { TmnAuthFlow.serverUrl = backend.baseUrl }

    @After
    fun stopBackend() {
        backend.stop()
        TmnAuthFlow.serverUrl = savedUrl
    }

    @Test
    fun frameIsReadAndOpensPersonalInfo() {
        backend.cardOnCamera("1101700203451", "Somchai", isChipCard = false)

        val navController = RecordingNavController(RuntimeEnvironment.getApplication())
        val fragment = ScanFrontCardLightWeightOcrFragment()
        hostFragment(fragment, navController)

        fragment.onCardImageCaptured(cardFrame())
        check(idleMainUntil { navController.destination != 0 })

        assertEquals(resources.NavigationIds.actionPersonalInfo, navController.destination)
        val info = navController.args!!.getParcelable<OcrInfo>("ARGS_OCR_INFO")!!
        assertEquals("1101700203451", info.idCardNumber)
    }
}
