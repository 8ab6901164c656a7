package th.co.dorbetor.sdk.webview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import th.co.dorbetor.sdk.internal.common.R
import th.co.peltebex.app.MainActivity

/** The SDK's web page screen, opened from the running program as the SDK's screens open it. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @Test
    fun opensWithHeaderAndClosesFromIt() {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        WebViewActivity.start(host, "https://www.wallet.example/terms", "Terms")
        val intent = shadowOf(host).nextStartedActivity
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        assertEquals("Terms", page.findViewById<TextView>(R.id.tvHeader)!!.text.toString())
        // The SDK screen draws edge to edge, under transparent system bars.
        assertEquals(android.graphics.Color.TRANSPARENT, page.window.statusBarColor)
        val back = page.findViewById<ImageView>(R.id.ivBackHeader)!!
        assertEquals(View.VISIBLE, back.visibility)
        page.findViewById<ImageView>(R.id.ivClose)!!.performClick()
        assertTrue(page.isFinishing)
        val again = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        again.findViewById<ImageView>(R.id.ivBackHeader)!!.performClick()
        assertTrue(again.isFinishing)
    }
}
