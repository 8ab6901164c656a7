package th.co.dorbetor.sdk.register.ocr.front

import base.idleMainUntil
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.authflow.TmnAuthFlow
import java.io.ByteArrayOutputStream
import liveness.core.common.entity.ocr.OcrInfo
import ocrbackend.OcrBackend
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        controller.setup()
        val navController = RecordingNavController(activity)
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        Navigation.setViewNavController(container, navController)
        val fragment = ScanFrontCardLightWeightOcrFragment()
        activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()

        // The camera frame the test feeds.
        val frame = ByteArrayOutputStream().also {
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        fragment.onCardImageCaptured(frame)
        idleMainUntil { navController.destination != 0 }

        assertEquals(resources.NavigationIds.actionPersonalInfo, navController.destination)
        val info = navController.args!!.getParcelable<OcrInfo>("ARGS_OCR_INFO")!!
        assertEquals("1101700203451", info.idCardNumber)
    }
}
