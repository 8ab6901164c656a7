package th.co.dorbetor.sdk.internal.register_ui.pages.ocr

import android.os.Bundle
import android.view.View
import app.register.ui.common.base.setOnClick
import th.co.dorbetor.sdk.connect.databinding.ThCoTmnSdkActivityCommonErrorBinding
import th.co.dorbetor.sdk.internal.common.base.BaseActivity

/**
 * The OCR steps' common error page, on the SDK's common error layout: the toolbar's close icon
 * calls [onCloseClicked], which the register screen overrides.
 */
open class OcrCommonErrorUiActivity : BaseActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflated = ThCoTmnSdkActivityCommonErrorBinding.inflate(layoutInflater)
        setContentView(inflated.rootView)
        inflated.toolbar.apply {
            toolbar.visibility = View.VISIBLE
            leftIcon.visibility = View.GONE
            rightIcon.visibility = View.VISIBLE
            rightIcon.setOnClick { onCloseClicked() }
        }
    }

    open fun onCloseClicked() {
        finish()
    }
}
