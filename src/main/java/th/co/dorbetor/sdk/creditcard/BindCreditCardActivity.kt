/*
 * Collects a card number, holder name, expiry and CVV and hands them to BindCreditCardPresenter,
 * which answers through the BindCreditCardContract.View methods: progress overlay, field errors,
 * dialogs or showAuthorizeWebView. The authorize page runs in a WebView inside the layout, and its
 * callback URL is caught by handleCallbackUrl and passed to traceHolder. traceHolder's listener
 * then returns the barcode-web URL to the caller with RESULT_OK, or shows an alert or a force-exit
 * dialog; back press returns RESULT_CANCELED. Form state lives in the four field handlers of the
 * view binding plus expiryMonth and expiryYear, which only the month/year picker writes. The
 * companion holds key tables and a string decoding routine built from them.
 */
package th.co.dorbetor.sdk.creditcard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CompoundButton
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.core.common.shared.util.hideKeyboard
import app.kyc.core.ui.idcard.MonthYearPickerDialog
import sdk.common.component.element.ui.setOnClickAction
import k.c.c.e.o.ClientTransactionHandler
import org.joda.time.DateTime
import org.json.JSONObject
import res.ColorRes
import res.DrawableRes
import res.StringRes
import sdk.common.component.element.ui.BindCreditCardContract
import sdk.common.component.element.ui.BindCreditCardPresenter
import sdk.common.component.element.ui.CardFormModel
import sdk.common.component.element.ui.CardValidator
import sdk.common.component.element.ui.ConfigProvider
import sdk.common.component.element.ui.ConsentTextHelper
import sdk.common.component.element.ui.CreditCardInfo
import sdk.common.component.element.ui.EventTracker
import sdk.common.component.element.ui.FieldError
import sdk.common.component.element.ui.ForceExitHandler
import sdk.common.component.element.ui.IndexHolder
import sdk.common.component.element.ui.InfoDialogFactory
import sdk.common.component.element.ui.InvalidCardNameReason
import sdk.common.component.element.ui.NetworkUtils
import sdk.common.component.element.ui.PartnerStore
import sdk.common.core.extensions.ui.StringDefaults
import sdk.common.component.element.ui.TraceHolder
import th.co.dorbetor.sdk.webview.WebViewActivity
import sdk.common.core.extensions.ui.ResultKeys
import sdk.core.common.ui.base.DefaultAlertDialog
import th.co.dorbetor.sdk.creditcard.databinding.ThCoTmnSdkActivityBindCreditcardBinding
import th.co.dorbetor.sdk.internal.common.base.BaseActivity
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlData

/**
 * Binds a credit card: the card form (number, holder name, expiry picked from a month/year dialog,
 * CVV) with its field checks and info dialogs, the consent text, the 3-D Secure authorize web view
 * and the result handed back to the caller. Merged from eight pieces that each implemented a part of
 * the screen under its own contract; their view callbacks now stand in the one
 * [BindCreditCardContract.View], and their views are the fields of the layout's binding:
 * firstHandler card number, secondHandler holder name, thirdHandler expiry, fourthHandler CVV.
 */
class BindCreditCardActivity : BaseActivity(), BindCreditCardContract.View {

  /**
   * Set in onCreate before any view work; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: ThCoTmnSdkActivityBindCreditcardBinding
  /**
   * Expiry from the month/year picker, a month of 1 to 12 and a full year such as 2027; both stay
   * null until the picker is first opened, and submit sends 0 for a null value.
   */
  var expiryMonth: Int? = null
  var expiryYear: Int? = null
  /**
   * Attached to this activity in onCreate and detached in onDestroy, so its view calls are
   * expected only between those two.
   */
  private val presenter = BindCreditCardPresenter()
  private val cardFormModel = CardFormModel()
  /**
   * Receives the binding id from handleCallbackUrl and reports back through the listener set in
   * onCreate; released in onDestroy.
   */
  val traceHolder = TraceHolder()

  /**
   * The partner's name for the analytics events; empty when no CLIENT_NAME is configured.
   */
  private val partnerName: String by lazy { BindCreditCardPartnerNameProvider() }

  /**
   * Read again from the intent on every access rather than cached.
   */
  private val data: TmnUrlData<*>?
    get() = getSdkData()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ThCoTmnSdkActivityBindCreditcardBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // The presenter is attached before setupView wires the submit click, so a click never reaches
    // a presenter without a view.
    presenter.attachView(this)
    // The 3-D Secure page hands its binding id to traceHolder (handleCallbackUrl); its authorization
    // ends the screen with the card's barcode-web URL.
    traceHolder.listener = object : TraceHolder.Listener {
      override fun onAuthorized(barcodeWebUrl: String, cardBrand: String, cardBank: String) {
        hideAuthorizeWebView()
        // Success is logged before onSaveCardSuccess finishes the screen, while the card number is
        // still in the form for getBinNumber.
        sendMixpanelBindCardSuccess(cardBrand, cardBank)
        onSaveCardSuccess(barcodeWebUrl)
      }

      override fun onFailed(code: String?, title: String?, message: String?) {
        hideAuthorizeWebView()
        // A null code means a plain error that leaves the user on the form; any code leads to the
        // force-exit dialog, which ends the flow on confirm.
        if (code == null) showDefaultAlertDialog(title, message) else showForceExitFlowDialog(code, title, message)
      }
    }
    setUpToolbar()
    setupView()
  }

  // Takes the focus off the form's fields.
  private fun clearFocus() {
    currentFocus?.clearFocus()
  }

  private fun requestFocusCVC() {
    // Moves focus to the CVV edit text; used right after an expiry date is picked.
    binding.fourthHandler.fieldBinding.value.analyze.requestFocus()
  }

  // Redraws each field after its error state was changed.
  private fun applyColor() {
    binding.firstHandler.refreshError()
    binding.secondHandler.refreshError()
    binding.thirdHandler.refreshError()
    binding.fourthHandler.refreshError()
  }

  // An error not tied to a field is shown in the default alert dialog.
  private fun handleOtherFieldError() {
    showDefaultAlertDialog(null as String?, null)
  }

  // Opens the terms or privacy page; nothing happens while its URL is not configured.
  private fun openWebViewDialog(title: String, url: String?) {
    if (url.isNullOrBlank()) return
    WebViewActivity.start(this, url, title)
  }

  // The save-card checkbox shows its checked or unchecked mark.
  private fun onCheckboxToggled() {
    binding.checkBox.buttonDrawable = ContextCompat.getDrawable(
      this,
      if (binding.checkBox.isChecked) R.drawable.save_card_checkbox_visible else R.drawable.save_card_checkbox_hidden
    )
  }

  private fun setUpToolbar() {
    val t = binding.toolbarBinding
    with(t.titleText) {
      text = getString(StringRes.bindCreditCardTitle)
    }

    val img = t.leftIcon
    img.visibility = View.VISIBLE
    // The toolbar back icon runs the same three-way back handling as the system back key.
    img.setOnClickAction {
        onBackPressed()
    }
  }

    /**
     * Makes the expiry field untypeable: it cannot take focus, shows no cursor and has no clear
     * button, so its text only changes through the picker opened by its click.
     */
    private fun ClientTransactionHandler.lockInputFields() {
        setFocusable(false)
        with(fieldBinding.value.analyze) {
            isFocusable = false
            isFocusableInTouchMode = false
            isCursorVisible = false
        }
        setClearEnabled(false)
    }

    /**
     * Gaining focus switches off the field's error flag and error display; losing focus leaves
     * them as they are.
     */
    private fun ClientTransactionHandler.hideErrorOnFocus() {
      setOnFocusChanged { _, hasFocus ->
        if (hasFocus) {
          errorActive = false
          enableError = false
        }
      }
    }

    // Any failure while reading the callback URL is treated as "not handled".
    fun handleCallbackUrl(url: String?): Boolean {
        return runCatching {
            // Only URLs starting with OMISE_CALLBACK_URL are taken; for a query of binding_id=42
            // traceHolder gets "42" with the access and barcode-web tokens (empty when absent),
            // and a missing parameter passes null. Returning true keeps the WebView from loading
            // the callback URL itself.
            if (url?.startsWith(OMISE_CALLBACK_URL) == true) {
                val uri = Uri.parse(url)
                val bindingId = uri.getQueryParameter(CC_PARAM_NAME)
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
        val editText = binding.firstHandler.fieldBinding.value.analyze
        editText.requestFocus()
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        // SHOW_FORCED makes the keyboard open even though the focus was set from code rather than
        // by a tap.
        inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    fun showSaveCheckbox() {
        // bottomLayout also carries the submit click set in setupView, so hiding it removes the
        // way to submit as well.
        binding.bottomLayout.visibility = View.VISIBLE
        binding.checkBox.buttonDrawable = ContextCompat.getDrawable(this, R.drawable.save_card_checkbox_visible)
    }

    fun hideSaveCheckbox() {
        binding.bottomLayout.visibility = View.GONE
        binding.checkBox.buttonDrawable = ContextCompat.getDrawable(this, R.drawable.save_card_checkbox_hidden)
    }

    fun showDatePickerDialog() {
        // The keyboard and focus are dropped first so the dialog does not open over a typing
        // field.
        hideKeyboard(currentFocus, 0)
        clearFocus()
        val cal = DateTime()
        // Default the picker to the current date when nothing has been chosen yet
        if (expiryYear == null || expiryMonth == null) {
            // These defaults are written before the picker shows, so dismissing it without a
            // choice still leaves the current month and year to be submitted.
            expiryMonth = cal.monthOfYear
            expiryYear = cal.year
        }
        // Both values are non-null at this point, so the nested lets always open the picker; a
        // picked date is kept, so reopening starts at the last choice.
        expiryMonth?.let { curMonth ->
            expiryYear?.let { curYear ->
                MonthYearPickerDialog.newInstance(
                    getString(StringRes.expiryDate),
                    curMonth, curYear, object :
                        MonthYearPickerDialog.OnDateSetListener {
                        override fun onDateSet(dialog: DialogFragment?, month: Int, year: Int) {
                            dialog?.dismissAllowingStateLoss()
                            this@BindCreditCardActivity.expiryMonth = month
                            this@BindCreditCardActivity.expiryYear = year
                            // Month 3 and year 2027 show as 03/27; focus then moves on to CVV and
                            // the expiry error is cleared because a new value now stands.
                            binding.thirdHandler.fieldBinding.value.analyze.setText(formatCardExpDate(month, year))
                            requestFocusCVC()
                            binding.thirdHandler.errorActive = false
                            binding.thirdHandler.enableError = false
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
        // The contract's context is the activity itself.
        return this
    }

    override fun hideAuthorizeWebView() {
        binding.webView.visibility = View.GONE
    }

    override fun hideProgress() {
        binding.loadingBinding.root.visibility = View.GONE
    }

    override fun isNetworkconnected(): Boolean {
        val netInfo: NetworkInfo? = NetworkUtils.getNetworkInfo(this)
        // No network info counts as offline.
        return netInfo?.isConnected ?: false
    }

    override fun onBackPressed() {
        // Back first closes a visible authorize page and stops its load, leaving the form open for
        // another try.
        if (binding.webView.visibility == View.VISIBLE) {
            binding.webView.visibility = View.GONE
            binding.webView.stopLoading()
        } else if (binding.loadingBinding.root.visibility == View.VISIBLE) {
            // Back is ignored while loading
        } else {
            // Otherwise the caller gets RESULT_CANCELED with a TMNAuthResult carrying the fixed
            // pair SDK1000 and BINDING_CREDIT_CARD.
            setResult(
                Activity.RESULT_CANCELED, Intent()
                    .putExtra(
                        ResultKeys.CANCEL.key,
                        TMNAuthResult(
                            "SDK1000",
                            "BINDING_CREDIT_CARD"
                        )
                    )
            )
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reverses what onCreate set up: the presenter's view and traceHolder's use; both follow
        // super.onDestroy().
        presenter.detachView()
        traceHolder.release()
    }

    override fun onResume() {
        super.onResume()
        // The input event is sent on every resume, not only the first, with an empty partner id
        // when PartnerStore has none.
        val name = partnerName
        // Tracking failures are ignored.
        runCatching {
            val partnerId = PartnerStore.partnerId() ?: ""
            EventTracker.track("Tie Credit Card Input", JSONObject().apply {
                put("Partner id", partnerId)
                put("Partner name", name)
            })
        }
    }

    override fun onSaveCardSuccess(barcodeWebUrl: String) {
        // The barcode-web URL goes back under ResultKeys.SUCCESS with RESULT_OK, and the screen
        // closes.
        val data = Intent().apply {
            putExtra(ResultKeys.SUCCESS.key, TMNAuthResult(barcodeWebCardUrl = barcodeWebUrl))
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    fun getSdkData(): TmnUrlData<*>? {
        // Null when the caller put no TmnUrlData under this key; the submit and callback paths
        // then use empty tokens.
        return intent.getParcelableExtra<TmnUrlData<*>>("th.co.dorbetor.sdk.internal.common.sdk_data")
    }

    private fun setupView() {
        // A tap outside the fields hides the keyboard and drops focus.
        binding.containerLayout.setOnClickAction {
            hideKeyboard(currentFocus, 0)
            clearFocus()
        }

        binding.firstHandler.apply {
            fieldBinding.value.analyze.apply {
                imeOptions = EditorInfo.IME_ACTION_NEXT
                setRawInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                setOnEditorActionListener(object : TextView.OnEditorActionListener {
                    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                        if (actionId != EditorInfo.IME_ACTION_NEXT) return false
                        // Next on the card number jumps straight to CVV, skipping holder name and
                        // expiry.
                        binding.fourthHandler.fieldBinding.value.analyze.requestFocus()
                        return true
                    }
                })
            }
            hideErrorOnFocus()
        }
        binding.firstHandler.fieldBinding.value.analyze.apply {
            // Set after the raw input type above, so this later setting decides the number field's
            // keyboard.
            inputType = InputType.TYPE_CLASS_NUMBER
        }

        binding.thirdHandler.apply {
            hideErrorOnFocus()
            lockInputFields()
            // A tap on the locked expiry field opens the month/year picker.
            fieldBinding.value.analyze.setOnClickAction {
                showDatePickerDialog()
            }
            setLabelImageOnClick {
                // The info dialog's action is empty, so its button only closes it.
                val dialog = InfoDialogFactory.create(
                    getString(StringRes.expiryDateInfoTitle),
                    getString(StringRes.expiryDateInfoMessage),
                    {},
                    getString(StringRes.infoDialogButton),
                    DrawableRes.expiryDateInfoImage
                )
                supportFragmentManager?.let { dialog.show(it, null) }
            }
        }

        binding.fourthHandler.apply {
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

        binding.firstHandler.apply {
            hideErrorOnFocus()
            // Each formatted change first clears the number error, then flags the card as
            // unsupported once the formatted text is six characters or longer and CardValidator
            // rejects it.
            fieldBinding.value.analyze.addTextChangedListener(CreditCardNumberFormattingTextWatcher({
                binding.firstHandler.apply {
                    errorActive = false
                    enableError = false
                    if (it.length >= 6 && CardValidator.isUnsupportedCard(it)) {
                        setErrorMessage(getString(StringRes.cardNumberError))
                        errorActive = true
                        enableError = true
                        showError()
                    }
                }
            }))
        }

        // Both consent links go through openWebViewDialog, so a link does nothing while its config
        // URL is missing or blank.
        ConsentTextHelper.setup(
            binding.subtitleText,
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
        binding.checkBox.also {
            // The activity is passed to the companion's handleCheckChanged, which redraws the
            // checkbox mark.
            it.setOnCheckedChangeListener { button, isChecked ->
                handleCheckChanged(this, button, isChecked)
            }
        }

        binding.bottomLayout.also {
            it.setOnClickAction {
                hideKeyboard(currentFocus, 0)
                clearFocus()
                // Sends the tokens (empty when the intent has none), the save flag and the form:
                // number as displayed, CVV, expiry with 0 for a missing month or year, and the
                // trimmed holder name.
                presenter.bindCreditCard(
                    data?.accessToken.orEmpty(),
                    data?.barcodeWebToken.orEmpty(),
                    binding.checkBox.isChecked,
                    CreditCardInfo(
                        binding.firstHandler.fieldBinding.value.analyze.text.toString(),
                        binding.fourthHandler.fieldBinding.value.analyze.text.toString(),
                        expiryMonth ?: 0,
                        expiryYear ?: 0,
                        binding.secondHandler.fieldBinding.value.analyze.text.toString().trim()
                    )
                )
            }
        }

        binding.secondHandler.also {
            it.fieldBinding.value.analyze.apply {
                // AllCaps is appended to the field's existing filters, so those stay in force.
                filters = arrayOf(*filters, InputFilter.AllCaps())
                imeOptions = EditorInfo.IME_ACTION_NEXT
                setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                setOnEditorActionListener(object : TextView.OnEditorActionListener {
                    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                        if (actionId != EditorInfo.IME_ACTION_NEXT) return false
                        // Next on the holder name trims it and hides the keyboard instead of
                        // moving focus on.
                        setText(text.toString().trim())
                        this@BindCreditCardActivity.hideKeyboard(currentFocus, 0)
                        return true
                    }
                })
            }
            // Losing focus trims the name; gaining focus clears its error.
            it.setOnFocusChanged { _, hasFocus ->
                if (!hasFocus) {
                    binding.secondHandler.fieldBinding.value.analyze.apply {
                        setText(text.toString().trim())
                    }
                } else {
                    it.errorActive = false
                    it.enableError = false
                }
            }
        }
    }

    // First six digits of the entered card number, or an empty string if they cannot be read.
    fun getBinNumber(): String = runCatching {
        // Formatter spaces are removed first, so 4111 1111 1111 1111 gives 411111; fewer than six
        // characters makes substring throw and the result is empty.
        binding.firstHandler.fieldBinding.value.analyze.text.toString()
            .replace(" ", "")
            .trim()
            .substring(0, 6)
    }.getOrDefault("")

    override fun sendMixpanelBindCardSuccess(cardBrand: String, cardBank: String) {
        val binNumber = getBinNumber()

        val partnerName = this.partnerName
        // Tracking errors are swallowed so a failed event cannot block the result that follows in
        // onAuthorized.
        runCatching {
            val mixpanelPartnerId = PartnerStore.partnerId() ?: ""
            val mainProperties = JSONObject().apply {
                put("Partner id", mixpanelPartnerId)
                put("Partner name", partnerName)
                put("BIN number 6 digit", binNumber)
                put("Issuer", cardBank)
                put("Card network", cardBrand)
            }
            EventTracker.track("Tie Credit Card", mainProperties)
            // Besides the event, the people profile gets a last-tied timestamp and the issuer
            // appended to its issuer list.
            EventTracker.setPeopleProperties(JSONObject().apply { put("Last tied credit card", EventTracker.timestamp()) })
            EventTracker.appendPeopleProperty("List of credit card issuer", cardBank)
        }
    }

    override fun showDefaultAlertDialog(@androidx.annotation.StringRes title: Int, @androidx.annotation.StringRes message: Int) {
        // Looks up both resource ids and reuses the String overload with its fallbacks.
        showDefaultAlertDialog(getString(title), getString(message))
    }

    override fun showAuthorizeWebView(url: String) {
        binding.webView.run {
            visibility = View.VISIBLE

            webChromeClient = WebChromeClient()

            setInitialScale(100)

            with(settings) {
                // JavaScript is on for the loaded page; pinch zoom works with on-screen controls
                // hidden, and the page lays out on a wide viewport.
                @Suppress("SetJavaScriptEnabled")
                javaScriptEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
                defaultZoom = WebSettings.ZoomDensity.CLOSE
                useWideViewPort = true
                setSupportZoom(true)
                minimumFontSize = 1
            }

            // Both overloads route to handleCallbackUrl: the request-based one on API 24 and
            // later, the string one on older devices, so the callback is caught on either.
            webViewClient = object : WebViewClient() {
                @RequiresApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean = handleCallbackUrl(request?.url.toString())

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
                    handleCallbackUrl(url)
            }
        }
        val binNumber = getBinNumber()
        // With no expiry chosen, 0 is used for month and year before formatting.
        val expDate = formatCardExpDate(expiryMonth ?: 0, expiryYear ?: 0)
        val partnerName = this.partnerName
        runCatching {
            val mixpanelPartnerId = PartnerStore.partnerId() ?: ""
            val mainProperties = JSONObject().apply {
                put("Partner id", mixpanelPartnerId)
                put("Partner name", partnerName)
                put("BIN number 6 digit", binNumber)
                put("Expiry", expDate)
            }
            // The VBV event and the last-BIN people property are recorded before the page loads;
            // any tracking error is swallowed.
            EventTracker.track("Tie Credit Card VBV", mainProperties)
            val enterProperties = JSONObject().apply {
                put("Last credit card BIN number input", binNumber)
            }
            EventTracker.setPeopleProperties(enterProperties)
        }
        // The load comes last, after the client is set, so the first navigation already passes the
        // callback check.
        binding.webView.loadUrl(url)
    }

    override fun showError(fields: List<FieldError>) {
        // Every field is cleared first, so only fields in this list end up flagged; an empty list
        // clears all errors.
        binding.firstHandler.errorActive = false
        binding.firstHandler.enableError = false
        binding.secondHandler.errorActive = false
        binding.secondHandler.enableError = false
        binding.thirdHandler.errorActive = false
        binding.thirdHandler.enableError = false
        binding.fourthHandler.errorActive = false
        binding.fourthHandler.enableError = false

        applyColor()
        // A later error for the same field replaces the earlier message.
        fields.forEach {
            when (it) {
                is FieldError.CardCvv -> {
                    binding.fourthHandler.setErrorMessage(getString(th.co.dorbetor.sdk.internal.R.string.th_co_tmn_sdk_cardInfo_error_cardCvv))
                    binding.fourthHandler.errorActive = true
                    binding.fourthHandler.enableError = true
                    binding.fourthHandler.refreshError()
                }
                is FieldError.ExpireDate -> {
                    binding.thirdHandler.setErrorMessage(getString(th.co.dorbetor.sdk.internal.R.string.th_co_tmn_sdk_cardInfo_error_expireDate))
                    binding.thirdHandler.errorActive = true
                    binding.thirdHandler.enableError = true
                    binding.thirdHandler.refreshError()
                }
                is FieldError.CardNumber -> {
                    binding.firstHandler.setErrorMessage(getString(th.co.dorbetor.sdk.internal.R.string.th_co_tmn_sdk_cardInfo_error_cardNumber))
                    binding.firstHandler.errorActive = true
                    binding.firstHandler.enableError = true
                    binding.firstHandler.refreshError()
                }
                is FieldError.CardName -> {
                    // An InvalidCardNameReason gets the card-name message; any other reason gets
                    // the cardExpire string.
                    val message = if (it.reason is InvalidCardNameReason) {
                        getString(th.co.dorbetor.sdk.internal.R.string.th_co_tmn_sdk_cardInfo_error_cardName)
                    } else {
                        getString(th.co.dorbetor.sdk.internal.R.string.th_co_tmn_sdk_cardInfo_error_cardExpire)
                    }
                    binding.secondHandler.setErrorMessage(message)
                    binding.secondHandler.errorActive = true
                    binding.secondHandler.enableError = true
                    binding.secondHandler.refreshError()
                }
                is FieldError.Other -> {
                    // Each Other entry opens its own default alert.
                    handleOtherFieldError()
                }
                else -> {
                }
            }
        }
    }

    override fun showNoInternetDialog() {
        // Goes through the Int overload, which looks up both strings.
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
        // A null title or message is passed through StringDefaults.orDefault with a save-failed
        // title and a duplicate-name message as fallbacks.
        DefaultAlertDialog.newInstance(
            DefaultAlertDialog.defaultImage(),
            StringDefaults.orDefault(title, getString(th.co.dorbetor.sdk.internal.R.string.th_co_tmn_sdk_creditCard_save_failed)),
            StringDefaults.orDefault(message, getString(th.co.dorbetor.sdk.internal.R.string.th_co_tmn_sdk_creditCard_cardName_error_duplicate)),
            "",
            getString(th.co.dorbetor.sdk.internal.R.string.th_co_tmn_sdk_cardInfo_dialog_button),
            false,
            object : DefaultAlertDialog.Listener {
                // Cancel only closes the dialog and leaves the user on the form.
                override fun onNegative(dialog: DialogFragment) {
                    dialog.dismissAllowingStateLoss()
                }

                override fun onPositive(dialog: DialogFragment) {
                    dialog.dismissAllowingStateLoss()
                    // Confirm exits with the raw code, title and message, not the fallback texts
                    // shown in the dialog.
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
        val loadingView = binding.loadingBinding
        // Same overlay as showProgress; while it is visible, back presses are ignored.
        loadingView.root.visibility = View.VISIBLE
    }

    override fun showProgress() {
        binding.loadingBinding.root.visibility = View.VISIBLE
    }

    // Shows the error dialog only when there is a description to display.
    fun showErrorDialog(title: String?, description: String?) {
        // A blank description shows nothing, even when a title is given.
        if (!description.isNullOrBlank()) {
            DefaultAlertDialog.newInstance(0, title, description, null, getString(android.R.string.ok), true, onButton = null).show(supportFragmentManager, "")
        }
    }

    fun focusCardNumber() {
        // Focuses the field handler itself, not its edit text as focusAndShowKeyboard does, and
        // opens no keyboard.
        binding.firstHandler.requestFocus()
    }

    override fun showDefaultAlertDialog(title: String?, message: String?) {
        val image = DefaultAlertDialog.defaultImage()
        // A null title or message gets the alert defaults; the single button only dismisses.
        DefaultAlertDialog.newInstance(
            image,
            StringDefaults.orDefault(title, getString(StringRes.alertErrorTitle)),
            StringDefaults.orDefault(message, getString(StringRes.alertErrorMessage)),
            "",
            getString(StringRes.alertErrorButton),
            false,
            { dialog, _ ->
                dialog?.dismiss()
            }).show(supportFragmentManager, "Alert Error Dialog")
    }

    /**
     * Groups the typed card number in blocks of four and passes each formatted value to the given
     * callback.
     */
    class CreditCardNumberFormattingTextWatcher(private val afterTextChanged: (String) -> Unit) :
        TextWatcher {

        /**
         * Last text this watcher wrote; comparing against it stops the watcher from reacting to
         * its own replace call.
         */
        private var current: String = ""

        override fun afterTextChanged(s: Editable) {
            if (s.toString() != current) {
                // Characters matching nonDigits are removed and the rest grouped in fours, so
                // 12345678 becomes 1234 5678.
                val digits = s.toString().replace(nonDigits, "")

                // Above 16 characters current keeps its old value, and the replace below writes it
                // back, so the extra keystroke is dropped.
                if (digits.length <= 16) {
                    current = digits.chunked(4).joinToString(separator = " ")
                    // Filters are cleared so they cannot alter the formatted text written by
                    // replace.
                    s.filters = arrayOf()
                }

                // This replace fires afterTextChanged again, which then stops at the equality
                // check above.
                s.replace(0, s.length, current, 0, current.length)
                // The callback sees the formatted text, spaces included.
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

    /**
     * These overrides only delegate to the superclass and add no behaviour.
     */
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

  /**
   * JVM static fields for decryptString's tables and counters, filled by the init block below.
   */
  companion object {
    @JvmField
    val mapSlice: ByteArray? = null
    @JvmField
    val conf = 0
    @JvmField
    val byteKeys: ByteArray? = null
    @JvmField
    val feat = 0
    @JvmField
    var charKeys: CharArray? = null
    @JvmField
    var byteTable: ByteArray? = null
    const val DEFAULT_VALUE = 0
    const val DEFAULT_FLAG = 0
    /**
     * handleCallbackUrl matches this as a prefix and reads the binding id from the query parameter
     * named by CC_PARAM_NAME.
     */
    private const val OMISE_CALLBACK_URL = "https://sdk-callback.example"
    private const val CC_PARAM_NAME = "binding_id"
    @JvmField
    var primaryCounter = 0
    @JvmField
    var secondaryCounter = 0

    init {
      // Runs once, when the companion is first loaded: keys B, then keys A, then the counters,
      // then tables B and tables A.
      initKeysB()
      initKeysA()
      primaryCounter = 0
      // The two counters start one apart, at 0 and 1.
      secondaryCounter = 1
      initTablesB()
      initTablesA()
    }

    // The key and byte tables of decryptString. Their data is emptied in this copy of the code, so
    // these leave the tables unset (decryptString is not called by the screen).
    private fun initKeysA() {}

    private fun initKeysB() {}

    private fun initTablesA() {}

    private fun initTablesB() {}

    // Formats the expiry date as MM/YY, the year taken as an offset from 2000.
    private fun formatCardExpDate(m: Int, y: Int) = "${m.toString().padStart(2, '0')}/${y - 2000}"

    // Decodes a string from the char key table; the result is written to out[0].
    @JvmStatic
    fun decryptString(
      lengths: IntArray,
      isEncrypted: Boolean,
      encodedString: String?,
      out: Array<Any?>
    ) {
      // encodedString is read as ISO-8859-1, one byte per char; its first length bytes act as
      // per-position flags where 1 adds one.
      val encodedBytes = encodedString?.toByteArray(charset("ISO-8859-1"))
      val i = IndexHolder()
      // lengths needs at least four values: start and count in the key table, an amount subtracted
      // from each char at the end, and a left rotation.
      val offset = lengths[0]
      val length = lengths[1]
      val unicodeDiff = lengths[2]
      val rot = lengths[3]
      // Each key char is XORed with the fixed constant and cut back to a char; a null charKeys
      // leaves this null.
      val charKeyLocal = charKeys?.let { keys ->
        CharArray(keys.size) { j ->
          (keys[j].code.toLong() xor 0x230613c71d966f54L).toInt().toChar()
        }
      }
      val buffer = CharArray(length)

      // charKeys must be set and hold at least offset + length chars; otherwise arraycopy throws.
      System.arraycopy(charKeyLocal, offset, buffer, 0, length)

      // Each char is twice its key char minus the previous result, plus one where the flag byte is
      // 1: keys 5 and 7 with flags 0 and 1 give 10, then 2*7+1-10 = 5. Without encodedString the
      // key chars are used unchanged.
      val xorDecoded = encodedBytes?.let { b ->
        val r = CharArray(length)
        var t = '\u0000'
        i.index = 0
        while (i.index < length) {
          // An encodedString shorter than length throws here, when reading its bytes.
          r[i.index] = if (b[i.index].toInt() == 1) {
            (2 * buffer[i.index].code + 1 - t.code).toChar()
          } else {
            (2 * buffer[i.index].code - t.code).toChar()
          }
          t = r[i.index]

          i.index++
        }
        r
      } ?: buffer

      // Rotates left by rot in place: abcde with rot 2 becomes cdeab, the two leading chars moved
      // to the end.
      val rotated = if (rot > 0) {
        CharArray(length).apply {
          System.arraycopy(xorDecoded, 0, this, 0, length)
          System.arraycopy(this, 0, xorDecoded, length - rot, rot)
          System.arraycopy(this, rot, xorDecoded, 0, length - rot)
        }
        xorDecoded
      } else {
        xorDecoded
      }

      // When isEncrypted is set the chars are reversed, so cdeab becomes baedc.
      val reversed = if (isEncrypted) {
        CharArray(length).apply {
          i.index = 0
          while (i.index < length) {
            this[i.index] = rotated[length - i.index - 1]
            i.index++
          }
        }
      } else {
        rotated
      }

      // A positive unicodeDiff is subtracted from every char code; zero or less leaves the chars
      // as they are.
      return (if (unicodeDiff > 0) {
        CharArray(reversed.size).apply {
          i.index = 0
          while (i.index < size) {
            this[i.index] = (reversed[i.index].code - unicodeDiff).toChar()
            i.index++
          }
        }
      } else {
        reversed
      }).let {
        // The result goes into out[0], so the caller's array needs at least one slot.
        out[0] = String(it)
      }
    }

    private fun handleCheckChanged(binding: BindCreditCardActivity, button: CompoundButton, isChecked: Boolean) {
        // button and isChecked are not used; onCheckboxToggled reads the checked state from the
        // view itself.
        binding.onCheckboxToggled()
    }
  }
}
