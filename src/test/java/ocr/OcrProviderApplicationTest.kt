/*
 * Launches the main activity so the real application object exists. It then checks that the
 * application, seen as an OcrProviderApplication, hands out the very ocrDelegate instance it
 * holds.
 */
package ocr

import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import th.co.peltebex.app.MainActivity
import th.co.peltebex.app.MainApplication

/** The uplift screens reach the OCR data provider through the started application. */
@RunWith(RobolectricTestRunner::class)
class OcrProviderApplicationTest {
    @Test
    fun startedApplicationHandsItsOcrServiceToTheUpliftScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val application = activity.application as OcrProviderApplication
        // assertSame checks identity, so a provider built anew on each call would fail.
        assertSame((application as MainApplication).ocrDelegate, application.ocrDataProvider())
    }
}
