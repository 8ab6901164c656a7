package th.co.dorbetor.sdk.creditcard

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import aw.StringRes
import shared.core.common.extension.ui.AlertDialogFragment
import shared.core.common.extension.ui.BindCreditCardContract
import shared.core.common.extension.ui.CardInputState
import shared.core.common.extension.ui.ErrorDialog
import shared.core.common.extension.ui.StringUtils
import th.co.dorbetor.sdk.creditcard.databinding.ThCoTmnSdkActivityBindCreditcardBinding
import th.co.dorbetor.sdk.internal.common.base.BaseActivity

class BindCreditCardActivity : BaseActivity(), BindCreditCardContract.View {

    private lateinit var binding: ThCoTmnSdkActivityBindCreditcardBinding

    val partnerName: String by lazy {
        when {
            AppId.isSuperTop -> Constants.TextBase.THE_SUPER_TOP
            AppId.isToto -> Constants.TextBase.TOTO
            else -> Constants.TextBase.TRUE_WALLET
        }
    }

    private var expiryMonth: Int? = null
    private var expiryYear: Int? = null

    val traceHolder: CardInputState = CardInputState()

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    // Shows the error dialog only when there is a description to display.
    fun showErrorDialog(title: String?, description: String?) {
        if (!description.isNullOrBlank()) {
            ErrorDialog.newInstance(title, description).show(supportFragmentManager, "")
        }
    }

    fun focusCardNumber() {
        binding.etEnterCardNumber.requestFocus()
    }

    override fun showDefaultAlertDialog(title: String?, message: String?) {
        val image = AlertDialogFragment.defaultImage()
        AlertDialogFragment.newInstance(
            image,
            StringUtils.orDefault(title, getString(StringRes.alertErrorTitle)),
            StringUtils.orDefault(message, getString(StringRes.alertErrorMessage)),
            "",
            getString(StringRes.alertErrorButton),
            false,
            { dialog, _ ->
                dialog?.dismiss()
            }).show(supportFragmentManager, "Alert Error Dialog")
    }


    class CreditCardNumberFormattingTextWatcher(private val afterTextChanged: (String) -> Unit) :
        TextWatcher {

        private var current: String = ""

        override fun afterTextChanged(s: Editable) {
            if (s.toString() != current) {
                val digits = s.toString().replace(nonDigits, "")

                if (digits.length <= 16) {
                    current = digits.chunked(4).joinToString(separator = " ")
                    s.filters = arrayOf()
                }

                s.replace(0, s.length, current, 0, current.length)
                afterTextChanged.invoke(s.toString())
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Implementation not required.
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Implementation not required.
        }

        companion object {
            private val nonDigits = Regex("")
        }

    }

    override fun attachBaseContext(newBase: Context) {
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

    override fun onPause() {
        super.onPause()
    }

    companion object
}
