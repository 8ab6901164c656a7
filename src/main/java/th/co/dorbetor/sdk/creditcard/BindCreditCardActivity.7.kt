package th.co.dorbetor.sdk.creditcard

import android.view.View
import androidx.fragment.app.DialogFragment

import sdk.common.core.shared.ui.BindCreditCardContract
import sdk.common.core.shared.ui.CommonDialogFragment
import sdk.common.core.shared.ui.FieldError
import sdk.common.core.shared.ui.ForceExitHandler
import sdk.common.core.shared.ui.InvalidCardNameReason
import sdk.common.core.shared.ui.TextDefaults

import th.co.dorbetor.sdk.creditcard.databinding.ThCoTmnSdkActivityBindCreditcardBinding
import th.co.dorbetor.sdk.internal.common.base.BaseActivity

internal class BindCreditCardActivity : BaseActivity(), BindCreditCardContract.Screen {
    lateinit var binding: ThCoTmnSdkActivityBindCreditcardBinding

    /**
     * Every input's error is cleared first, so a field missing from the new list loses its earlier
     * error. An empty list therefore leaves all four inputs without errors.
     */
    override fun showError(fields: List<FieldError>) {
        binding.cardNumberInput.setErrorActive(false)
        binding.cardNumberInput.setEnableError(false)
        binding.cardNameInput.setErrorActive(false)
        binding.cardNameInput.setEnableError(false)
        binding.expireDateInput.setErrorActive(false)
        binding.expireDateInput.setEnableError(false)
        binding.cardCvvInput.setErrorActive(false)
        binding.cardCvvInput.setEnableError(false)

        applyColor()
        fields.forEach {
            when (it) {
                is FieldError.CardCvv -> {
                    binding.cardCvvInput.setErrorMessage(getString(th.co.dorbetor.sdk.internal.R.string.th_co_tmn_sdk_cardInfo_error_cardCvv))
                    binding.cardCvvInput.setErrorActive(true)
                    binding.cardCvvInput.setEnableError(true)
                    binding.cardCvvInput.refreshError()
                }
                is FieldError.ExpireDate -> {
                    binding.expireDateInput.setErrorMessage(getString(th.co.dorbetor.sdk.internal.R.string.th_co_tmn_sdk_cardInfo_error_expireDate))
                    binding.expireDateInput.setErrorActive(true)
                    binding.expireDateInput.setEnableError(true)
                    binding.expireDateInput.refreshError()
                }
                is FieldError.CardNumber -> {
                    binding.cardNumberInput.setErrorMessage(getString(th.co.dorbetor.sdk.internal.R.string.th_co_tmn_sdk_cardInfo_error_cardNumber))
                    binding.cardNumberInput.setErrorActive(true)
                    binding.cardNumberInput.setEnableError(true)
                    binding.cardNumberInput.refreshError()
                }
                is FieldError.CardName -> {
                    // Only an InvalidCardNameReason gets the card-name message. Any other reason
                    // on the name field shows the card-expiry string instead.
                    val message = if (it.reason is InvalidCardNameReason) {
                        getString(th.co.dorbetor.sdk.internal.R.string.th_co_tmn_sdk_cardInfo_error_cardName)
                    } else {
                        getString(th.co.dorbetor.sdk.internal.R.string.th_co_tmn_sdk_cardInfo_error_cardExpire)
                    }
                    binding.cardNameInput.setErrorMessage(message)
                    binding.cardNameInput.setErrorActive(true)
                    binding.cardNameInput.setEnableError(true)
                    binding.cardNameInput.refreshError()
                }
                is FieldError.Other -> {
                    // Other is not tied to an input, so it goes to handleOtherFieldError rather
                    // than to any field.
                    handleOtherFieldError()
                }
                else -> {
                }
            }
        }
    }

    override fun showNoInternetDialog() {
        showDefaultAlertDialog(
            th.co.dorbetor.sdk.internal.R.string.th_co_tmn_sdk_cardInfo_save_dialog_no_internet_message,
            th.co.dorbetor.sdk.internal.R.string.th_co_tmn_sdk_error_noInternet
        )
    }


    override fun showForceExitFlowDialog(
        code: String?,
        title: String?,
        message: String?
    ) {
        // A null title or message is passed through TextDefaults.orDefault with a save-failed
        // title and a duplicate-name message as fallbacks.
        CommonDialogFragment.newInstance(
            CommonDialogFragment.defaultIconRes(),
            TextDefaults.orDefault(title, getString(th.co.dorbetor.sdk.internal.R.string.th_co_tmn_sdk_creditCard_save_failed)),
            TextDefaults.orDefault(message, getString(th.co.dorbetor.sdk.internal.R.string.th_co_tmn_sdk_creditCard_cardName_error_duplicate)),
            "",
            getString(th.co.dorbetor.sdk.internal.R.string.th_co_tmn_sdk_cardInfo_dialog_button),
            false,
            object : CommonDialogFragment.Listener {
                override fun onNegative(dialog: DialogFragment) {
                    dialog.dismissAllowingStateLoss()
                }

                // The dialog is dismissed before the flow exits. dismissAllowingStateLoss does not
                // throw if the activity state is already saved.
                override fun onPositive(dialog: DialogFragment) {
                    dialog.dismissAllowingStateLoss()
                    // exitFlow receives the raw title and message, which may be null, not the
                    // fallback texts shown in the dialog.
                    ForceExitHandler.exitFlow(
                        context = this@BindCreditCardActivity,
                        status = code,
                        expiredAt = null,
                        title = title,
                        message = message
                    )
                }
            }).show(
            supportFragmentManager,
            "Force Exit Dialog"
        )

    }

    override fun showFullScreenLoading() {
        val loadingView = binding.loadingLayout
        // This only shows the overlay. Nothing in this method hides it again.
        loadingView.loadingOverlay.visibility = View.VISIBLE
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
