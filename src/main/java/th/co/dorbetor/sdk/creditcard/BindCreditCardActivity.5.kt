package th.co.dorbetor.sdk.creditcard

import android.text.InputFilter
import android.text.InputType
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import res.ColorRes
import res.DrawableRes
import res.StringRes
import shared.sdk.core.common.internal.BindCreditCardContract
import shared.sdk.core.common.internal.CardFormModel
import shared.sdk.core.common.internal.CardValidator
import shared.sdk.core.common.internal.ClickUtils
import shared.sdk.core.common.internal.ConfigProvider
import shared.sdk.core.common.internal.ConsentTextHelper
import shared.sdk.core.common.internal.CreditCardInfo
import shared.sdk.core.common.internal.InfoDialogFactory
import shared.sdk.core.common.internal.KeyboardUtils
import th.co.dorbetor.sdk.creditcard.databinding.ThCoTmnSdkActivityBindCreditcardBinding
import th.co.dorbetor.sdk.internal.common.base.BaseActivity

class BindCreditCardActivity : BaseActivity(), BindCreditCardContract.View {

    private lateinit var binding: ThCoTmnSdkActivityBindCreditcardBinding
    private val cardFormModel = CardFormModel()

    /**
     * Read once on first use; an empty string when no config is available.
     */
    private val partnerName: String by lazy {
        ConfigProvider.getConfig()?.partnerName.orEmpty()
    }

    private fun setupView() {
        ClickUtils.setOnClick(binding.contentLayout) {
            KeyboardUtils.hideKeyboard(this, currentFocus, 0)
            clearFocus()
        }

        binding.cardNumberField.apply {
            fieldBinding.value.editText.apply {
                imeOptions = EditorInfo.IME_ACTION_NEXT
                setRawInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                setOnEditorActionListener(object : TextView.OnEditorActionListener {
                    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                        // Returning false leaves other IME actions to the default handling.
                        if (actionId != EditorInfo.IME_ACTION_NEXT) return false
                        // Next jumps straight to the CVV, skipping the expiry field, which is
                        // filled through its date picker.
                        binding.cvvField.fieldBinding.value.editText.requestFocus()
                        return true
                    }
                })
            }
            hideErrorOnFocus()
        }
        // Setting inputType replaces the whole value, so the no-suggestion and multi-line flags
        // set above no longer apply to this field. Keep this after the setRawInputType call, or
        // those flags will win instead.
        binding.cardNumberField.fieldBinding.value.editText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
        }

        binding.expiryDateField.apply {
            hideErrorOnFocus()
            // Tapping this field opens the date picker, and the month and year values it sets are
            // what get submitted, not the field's text.
            lockInputFields()
            ClickUtils.setOnClick(fieldBinding.value.editText) {
                showDatePickerDialog()
            }
            setLabelImageOnClick {
                val dialog = InfoDialogFactory.create(
                    getString(StringRes.expiryDateInfoTitle),
                    getString(StringRes.expiryDateInfoMessage),
                    {},
                    getString(StringRes.infoDialogButton),
                    DrawableRes.expiryDateInfoImage
                )
                // The dialog is shown only when a fragment manager is available.
                supportFragmentManager?.let { dialog.show(it, null) }
            }
        }

        binding.cvvField.apply {
            hideErrorOnFocus()
            setLabelImageOnClick {
                val dialog = InfoDialogFactory.create(
                    getString(StringRes.cvvInfoTitle),
                    getString(StringRes.cvvInfoMessage),
                    {},
                    getString(StringRes.infoDialogButton),
                    DrawableRes.cvvInfoImage
                )
                supportFragmentManager?.let { dialog.show(it, null) }
            }
        }

        binding.cardNumberField.apply {
            hideErrorOnFocus()
            fieldBinding.value.editText.addTextChangedListener(CreditCardNumberFormattingTextWatcher({
                binding.cardNumberField.apply {
                    setErrorActive(false)
                    setEnableError(false)
                    // Unsupported-card errors only appear from six characters on. The error is
                    // cleared on every change first, so it disappears as soon as the text stops
                    // matching.
                    if (it.length >= 6 && CardValidator.isUnsupportedCard(it)) {
                        setErrorMessage(getString(StringRes.cardNumberError))
                        setErrorActive(true)
                        setEnableError(true)
                        showError()
                    }
                }
            }))
        }

        ConsentTextHelper.setup(
            binding.consentTextView,
            this,
            getString(StringRes.consentMessage),
            getString(StringRes.consentTermsLabel),
            getString(StringRes.consentPrivacyLabel),
            {
                openWebViewDialog(
                    getString(StringRes.termsAndConditionsTitle),
                    ConfigProvider.getConfig()?.termsAndConditionsUrl
                )
            },
            {
                openWebViewDialog(
                    getString(StringRes.privacyPolicyTitle),
                    ConfigProvider.getConfig()?.privacyPolicyUrl
                )
            },
            ColorRes.linkColor
        )
        binding.saveCardCheckBox.also {
            it.setOnCheckedChangeListener { button, isChecked ->
                onSaveCardCheckedChanged(this, button, isChecked)
            }
        }

        binding.bindCardButton.also {
            ClickUtils.setOnClick(it) {
                KeyboardUtils.hideKeyboard(this, currentFocus, 0)
                clearFocus()
                presenter.bindCreditCard(
                    data?.accessToken.orEmpty(),
                    data?.barcodeWebToken.orEmpty(),
                    binding.saveCardCheckBox.isChecked,
                    CreditCardInfo(
                        binding.cardNumberField.fieldBinding.value.editText.text.toString(),
                        binding.cvvField.fieldBinding.value.editText.text.toString(),
                        month ?: 0,
                        year ?: 0,
                        binding.cardHolderNameField.fieldBinding.value.editText.text.toString().trim()
                    )
                )
            }
        }

        binding.cardHolderNameField.also {
            it.fieldBinding.value.editText.apply {
                // Appends AllCaps to the existing filters rather than replacing them, so any
                // filters already set, such as a length limit, stay in force.
                filters = arrayOf(*filters, InputFilter.AllCaps())
                imeOptions = EditorInfo.IME_ACTION_NEXT
                setRawInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                setOnEditorActionListener(object : TextView.OnEditorActionListener {
                    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                        if (actionId != EditorInfo.IME_ACTION_NEXT) return false
                        setText(text.toString().trim())
                        // Next on the last text field trims the name and closes the keyboard
                        // instead of moving focus.
                        KeyboardUtils.hideKeyboard(this@BindCreditCardActivity, currentFocus, 0)
                        return true
                    }
                })
            }
            it.setOnFocusChanged { _, hasFocus ->
                if (!hasFocus) {
                    binding.cardHolderNameField.fieldBinding.value.editText.apply {
                        setText(text.toString().trim())
                    }
                } else {
                    // Regaining focus clears any error shown on the name.
                    it.setErrorActive(false)
                    it.setEnableError(false)
                }
            }
        }
    }
}
