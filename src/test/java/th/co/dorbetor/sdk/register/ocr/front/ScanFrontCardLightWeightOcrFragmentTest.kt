package th.co.dorbetor.sdk.register.ocr.front

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import liveness.core.common.entity.ocr.OcrInfo
import liveness.core.common.entity.ocr.OkHttpClientFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

    @Test
    fun frameIsReadAndOpensPersonalInfo() {
        // OCR back-end stand-in: answers a non-empty JPEG image with the card fields.
        OkHttpClientFactory.client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            val sent = Buffer().also { request.body!!.writeTo(it) }.readUtf8()
            val image = Base64.decode(JsonParser.parseString(sent).asJsonObject["image"].asString, Base64.NO_WRAP)
            val ok = request.url.encodedPath == "/oauth2/sdk/ocr/front" && image.size > 2 && image[0] == 0xFF.toByte()
            val body = if (ok) {
                """{"code":"0","data":{"is_chip_card":false,"card_detection":{"is_card_detected":true},""" +
                    """"ocr_info":{"id_card_number":"1101700203451","first_name":"Somchai"}}}"""
            } else {
                """{"code":"OCR-400","title":"Unreadable","message":"No card"}"""
            }
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()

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
        val deadline = System.currentTimeMillis() + 5000
        while (navController.destination == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(resources.NavigationIds.actionPersonalInfo, navController.destination)
        val info = navController.args!!.getParcelable<OcrInfo>("ARGS_OCR_INFO")!!
        assertEquals("1101700203451", info.idCardNumber)
        OkHttpClientFactory.client = OkHttpClient()
    }
}
