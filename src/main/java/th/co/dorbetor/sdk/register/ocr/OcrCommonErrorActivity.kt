/*
 * Shows the shared OCR error screen and returns to the caller as cancelled when the user closes
 * it. onCreate builds a ScreenManager and hands it to a ScreenManagerCallback after the superclass
 * has set up the page.
 */
package th.co.dorbetor.sdk.register.ocr

import android.content.Context
import android.content.res.Resources
import android.os.Bundle

import shared.core.common.elements.objects.ScreenManager
import shared.core.common.elements.objects.ScreenManagerCallback

import th.co.dorbetor.sdk.internal.register_ui.pages.ocr.OcrCommonErrorUiActivity

class OcrCommonErrorActivity : OcrCommonErrorUiActivity() {

    override fun onCloseClicked() {
        // The result is set before finish so the launching screen receives RESULT_CANCELED when it
        // regains control.
        setResult(RESULT_CANCELED)
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val manager = ScreenManager()
        ScreenManagerCallback(manager)
    }

    /**
     * This and the overrides below only call through to the superclass and change no behaviour.
     */
    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }
}
