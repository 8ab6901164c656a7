package th.co.dorbetor.sdk.creditcard

import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import kit.card.common.entry.overlay.BindingCallbackHandler
import kit.card.common.entry.overlay.CardEntryContract
import th.co.dorbetor.sdk.creditcard.databinding.ThCoTmnSdkActivityBindCreditcardBinding
import th.co.dorbetor.sdk.internal.common.base.BaseActivity

internal class BindCreditCardActivity : BaseActivity(), CardEntryContract.Listener {

    companion object {
        private const val OMISE_CALLBACK_URL = "https://sdk-callback.example"
        private const val CC_PARAM_NAME = "binding_id"
    }

    lateinit var binding: ThCoTmnSdkActivityBindCreditcardBinding
    private val traceHolder = BindingCallbackHandler()
    /**
     * Empty when the intent carries no partner name.
     */
    private val partnerName by lazy { intent.getStringExtra(PARTNER_NAME) ?: "" }

    // Any failure while reading the callback URL is treated as "not handled".
    fun handleCallbackUrl(url: String?): Boolean {
        return runCatching {
            // A null url fails the "== true" check, so it returns false without parsing.
            if (url?.startsWith(OMISE_CALLBACK_URL) == true) {
                val uri = Uri.parse(url)
                // Null when the callback has no binding_id parameter; it is passed on as null.
                val bindingId = uri.getQueryParameter(CC_PARAM_NAME)
                // Without SDK data both tokens are sent as empty strings. Returning true means the
                // callback URL was consumed here.
                traceHolder.onBindingResult(
                    getSdkData()?.accessToken.orEmpty(),
                    bindingId,
                    getSdkData()?.barcodeWebToken.orEmpty()
                )
                true
            } else {
                false
            }
        }.getOrDefault(false)
    }

    fun focusAndShowKeyboard() {
        val editText = binding.inputField.fieldBinding.value.inputView
        // The field takes focus first so the forced keyboard types into it.
        editText.requestFocus()
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    fun showSaveCheckbox() {
        binding.saveCardLayout.visibility = View.VISIBLE
        binding.saveCardCheckbox.buttonDrawable = ContextCompat.getDrawable(this, R.drawable.save_card_checkbox_visible)
    }

    fun hideSaveCheckbox() {
        binding.saveCardLayout.visibility = View.GONE
        binding.saveCardCheckbox.buttonDrawable = ContextCompat.getDrawable(this, R.drawable.save_card_checkbox_hidden)
    }
}
