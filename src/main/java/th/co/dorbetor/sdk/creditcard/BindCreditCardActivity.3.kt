package th.co.dorbetor.sdk.creditcard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.view.View
import androidx.fragment.app.DialogFragment
import kit.common.core.extension.ui.AuthContract
import kit.common.core.extension.ui.AuthResultKey
import kit.common.core.extension.ui.KeyboardUtils
import kit.common.core.extension.ui.MonthYearPickerDialog
import kit.common.core.extension.ui.NetworkUtils
import org.joda.time.DateTime
import resources.StringRes
import th.co.dorbetor.sdk.creditcard.databinding.ThCoTmnSdkActivityBindCreditcardBinding
import th.co.dorbetor.sdk.internal.common.base.BaseActivity
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult

class BindCreditCardActivity : BaseActivity(), AuthContract.Screen {

    private lateinit var binding: ThCoTmnSdkActivityBindCreditcardBinding
    private var month: Int? = null
    private var year: Int? = null

    fun showExpiryDatePicker() {
        KeyboardUtils.hideKeyboard(this, currentFocus, 0)
        prepareForDatePicker()
        val cal = DateTime()
        // Default the picker to the current date when nothing has been chosen yet
        if (year == null || month == null) {
            month = cal.r0()
            year = cal.N0()
        }
        // let gives non-null copies of the mutable fields for the dialog call.
        month?.let { curMonth ->
            year?.let { curYear ->
                MonthYearPickerDialog.newInstance(
                    getString(StringRes.expiry_date),
                    curMonth, curYear, object :
                        MonthYearPickerDialog.OnDateSetListener {
                        override fun onDateSet(dialog: DialogFragment?, month: Int, year: Int) {
                            // dismissAllowingStateLoss does not throw if the activity state was
                            // already saved when the date is picked.
                            dialog?.dismissAllowingStateLoss()
                            // Qualified with this@ because the callback parameters shadow the
                            // fields.
                            this@BindCreditCardActivity.month = month
                            this@BindCreditCardActivity.year = year
                            binding.expiryDateInput.viewBinding.valueText.setText(formatCardExpDate(month, year))
                            requestFocusCVC()
                            binding.expiryDateInput.setErrorActive(false)
                            binding.expiryDateInput.setEnableError(false)
                        }
                    }
                ).show(
                    supportFragmentManager,
                    "showDatePickerDialog"
                )
            }
        }
    }

    override fun getContext(): Context {
        return this
    }

    override fun hideAuthorizeWebView() {
        binding.authorizeWebView.visibility = View.GONE
    }

    override fun hideProgress() {
        binding.progressView.visibility = View.GONE
        binding.loadingLayout.container.visibility = View.GONE
    }

    override fun isNetworkconnected(): Boolean {
        val netInfo: NetworkInfo? = NetworkUtils.getNetworkInfo(this)
        // A null NetworkInfo counts as not connected.
        return netInfo?.isConnected ?: false
    }

    override fun onBackPressed() {
        // Checks run in this order: an open authorization web view is closed first, and any
        // visible loading view makes back do nothing.
        if (binding.authorizeWebView.visibility == View.VISIBLE) {
            binding.authorizeWebView.visibility = View.GONE
            // Loading is stopped because a hidden web view could still finish its page load.
            binding.authorizeWebView.stopLoading()
        } else if (binding.loadingLayout.container.visibility == View.VISIBLE) {
            // Back is ignored while loading
        } else if (binding.progressView.visibility == View.VISIBLE) {
            // Back is ignored while loading
        } else {
            // The canceled result carries a TMNAuthResult under the CANCEL key, so the caller gets
            // a code and a flow name rather than an empty intent.
            setResult(
                Activity.RESULT_CANCELED, Intent()
                    .putExtra(
                        AuthResultKey.CANCEL.key,
                        TMNAuthResult(
                            "SDK1000",
                            "BINDING_CREDIT_CARD"
                        )
                    )
            )
            finish()
        }
    }
}
