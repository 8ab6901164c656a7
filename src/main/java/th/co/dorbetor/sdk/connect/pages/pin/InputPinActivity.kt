/*
 * Runs a PIN login screen: a custom on-screen keyboard fills a PIN field, each completed PIN goes
 * to the presenter for validation, and the presenter reports back through the Screen methods. A
 * passing PIN triggers an uplift call, and its callbacks either end the screen with a cancel or
 * error result or hand control back to the presenter. The presenter is attached in onCreate and
 * detached in onDestroy, so its callbacks only reach this screen between those two calls. A
 * forgot-PIN flow runs through an activity result launcher. Its error results end this screen,
 * while a success only shows a message.
 */
package th.co.dorbetor.sdk.connect.pages.pin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import json.JsonMapper
import kit.connect.common.engine.objects.Analytics
import kit.connect.common.engine.objects.InputPinContract
import kit.connect.common.engine.objects.InputPinPresenter
import kit.connect.common.engine.objects.InputPinTracker
import kit.connect.common.engine.objects.MessageStyle
import kit.connect.common.engine.objects.ResultExtra
import kit.connect.common.engine.objects.SdkSession
import kit.connect.common.engine.objects.TimeProvider
import kit.connect.common.engine.objects.UpliftService
import kit.connect.common.engine.objects.ValidatePinResponse
import kit.connect.common.engine.objects.returnCancelResult
import kit.connect.common.engine.objects.returnErrorResult
import kit.connect.common.engine.objects.setOnClick
import kit.connect.common.engine.objects.showMessage
import org.json.JSONObject
import resources.ColorRes
import resources.NavDestinationIds
import resources.StringRes
import th.co.dorbetor.sdk.connect.bases.BaseConnectActivity
import th.co.dorbetor.sdk.connect.databinding.ThCoTmnSdkActivityInputPinBinding
import th.co.dorbetor.sdk.connect.pages.forgotpin.ForgotPinActivity
import th.co.dorbetor.sdk.consent.pages.ConsentBindingActivity
import th.co.dorbetor.sdk.internal.common.TMNCallback
import th.co.dorbetor.sdk.internal.common.model.TMNBindingResult
import th.co.dorbetor.sdk.internal.common.model.uplift.UpliftData
import th.co.dorbetor.sdk.internal.common.model.uplift.UpliftParams
import th.co.dorbetor.sdk.internal.pin.PinView
import th.co.dorbetor.sdk.internal.pin.databinding.ThCoTmnSdkPin6ViewBinding

/**
 * Implements the presenter's Screen contract so the presenter can drive progress, navigation and
 * results, and acts as the PIN view's listener so it receives PIN entries.
 */
class InputPinActivity : BaseConnectActivity(), InputPinContract.Screen, PinView.PinChangeListener {

    private lateinit var binding: ThCoTmnSdkActivityInputPinBinding

    /**
     * Assigned in onCreate, because the Activity Result API requires registration before the
     * activity reaches STARTED; launching before that assignment would throw an
     * uninitialized-property error.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Nullable and always called with ?., so a missing presenter turns PIN entry and uplift
     * success into no-ops instead of crashes.
     */
    private var presenter: InputPinContract.Presenter? = null
    private val tracker = InputPinTracker()

    private val partnerName: String by lazy { "" }

    override fun gotoConsentBinding() {
        val intent = Intent(this, ConsentBindingActivity::class.java)
        // FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result target to the consent screen,
        // and finish() removes the PIN screen, so the consent screen's result goes to whoever
        // started this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        startActivity(intent)
        finish()
    }

    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    override fun onBackPressed() {
        // Back from the toolbar or the system ends the flow with a cancel result carrying a fixed
        // code and step label.
        returnCancelResult(this, "SDK1000", "LOGIN_PIN6", null, null)
    }

    override fun returnResultSuccess(data: TMNBindingResult?) {
        // Only authCode is carried over, and it becomes null when data is null. The returned code,
        // message and title are always replaced with fixed success values.
        val result = data?.authCode
        val intent = Intent().putExtra(
            ResultExtra.SUCCESS.key, TMNBindingResult(
                "0",
                "success",
                getString(StringRes.bindingSuccess),
                authCode = result,
            )
        )
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getContext(): Context {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ThCoTmnSdkActivityInputPinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter is attached before setupView wires the listeners, so PIN events can never
        // arrive before a presenter exists.
        val inputPinPresenter = InputPinPresenter()
        inputPinPresenter.attachView(this)
        presenter = inputPinPresenter
        setupView()
        activityResultLauncher =
            this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleActivityResult(result)
            }
        val config = SdkSession.getConfig()
        // The tracking value is null when the session has no config, and it is still passed to
        // trackScreen.
        val trackingValue = config?.trackingValue
        InputPinTracker.trackScreen(this, trackingValue)
    }

    // Result of the forgot-PIN flow
    private fun handleActivityResult(result: ActivityResult) {
        // RESULT_OK means the PIN was reset, so the user stays here and sees a message.
        // RESULT_FIRST_USER is propagated as an error that ends this screen. Any other code, such
        // as RESULT_CANCELED, leaves the user on the PIN screen with no action.
        if (result.resultCode == Activity.RESULT_OK) {
            showMessage(this, null, getString(StringRes.forgotPinSuccess), MessageStyle())
        } else if (result.resultCode == Activity.RESULT_FIRST_USER) {
            val bindingResult = result.data?.getParcelableExtra<TMNBindingResult>(ResultExtra.ERROR.key)
            returnErrorResult(
                this,
                bindingResult?.code,
                bindingResult?.message,
                bindingResult?.title,
                bindingResult?.description
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detachView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setupView() {
        val model = binding
        with(model.toolbar) {
            title.text = getString(StringRes.inputPinTitle)
            title.setTextColor(resources.getColor(ColorRes.toolbarTitle))
            title.textSize = 16f
        }

        with(model.toolbar.back) {
            this.visibility = View.VISIBLE

            setOnClick({
                onBackPressed()
            })
        }

        with(model.forgotPin) {
            setOnClick({
                val ref = SdkSession.getPartnerId().orEmpty()
                val name = getPartnerName()
                // The analytics call is wrapped in runCatching, so a JSON or tracking exception
                // cannot stop the forgot-PIN screen from launching below.
                runCatching {
                    val jsonObject = JSONObject()
                    jsonObject.put("Partner id", ref)
                    jsonObject.put("Partner name", name)
                    Analytics.trackEvent("Forgot Password Partner", jsonObject)
                }

                activityResultLauncher.launch(
                    Intent(
                        this@InputPinActivity, ForgotPinActivity::class.java
                    )
                )
            })
        }

        with(model.keyboard) {
            // The custom keyboard types straight into the PIN view's inner EditText, found by id,
            // which is the only input path because the lines below turn off the system keyboard.
            setInputView(model.pinView.findViewById<View>(NavDestinationIds.pinInput) as EditText)
        }

        with(model.pinView) {
            setPinViewListener(this@InputPinActivity)

            with(viewBinding.value as ThCoTmnSdkPin6ViewBinding) {
                val value = this@with.pinInput
                // These two lines turn off the system soft keyboard and hardware key input, so
                // digits can only come from the custom keyboard.
                value.showSoftInputOnFocus = false
                value.keyListener = null
            }
        }
    }

    override fun onPinChangeListener(pin: String) {
        // Each PIN reported here is sent to the presenter for validation. Intermediate changes in
        // onPinChanging are ignored.
        presenter?.validatePin(pin)
    }

    override fun onPinChanging(pin: String) {

    }

    override fun onValidatePinSuccess(response: ValidatePinResponse) {
        // Progress is hidden here, while the uplift call below shows no progress of its own.
        hideProgress()
        val ref1 = SdkSession.getPartnerId().orEmpty()
        val ref2 = response.userValue.orEmpty()
        val name = getPartnerName()
        // A failure in analytics is swallowed, so the uplift step always runs.
        runCatching {
            val obj1 = JSONObject()
            obj1.put("Partner id", ref1)
            obj1.put("Partner name", name)
            obj1.put("Method", "PIN6")
            Analytics.trackEvent("Log in Partner", obj1)

            val obj2 = JSONObject()
            obj2.put("Last partner login", TimeProvider.now())
            obj2.put("", ref2)
            Analytics.setUserProperties(obj2)
        }

        val uplift = UpliftService.getInstance()
        // getInstance may return null. In that case, or if uplift itself yields null, the elvis
        // branch ends the screen with a default error result.
        uplift?.uplift(
            UpliftParams(
                this@InputPinActivity,
                UpliftData(SdkSession.getConfig()?.upliftValue.orEmpty(), JsonMapper().toJson(response)),
                object : TMNCallback<TMNBindingResult> {
                    override fun onCancel(data: TMNBindingResult?) {
                        returnCancelResult(this@InputPinActivity, data?.code, data?.message, data?.title, data?.description)
                    }

                    override fun onError(data: TMNBindingResult?) {
                        returnErrorResult(this@InputPinActivity, data?.code, data?.message, data?.title, data?.description)
                    }

                    override fun onSuccess(data: TMNBindingResult?) {
                        // On uplift success the presenter decides the next step, such as
                        // returnResultSuccess or gotoConsentBinding.
                        this@InputPinActivity.presenter?.onUpliftSuccess(data)
                    }
                }
            )
        ) ?: returnErrorResult(this@InputPinActivity)
    }

    override fun onValidatePinFail(title: String?, message: String?, isShowErrorDialog: Boolean) {
        (binding.pinView.viewBinding.value as ThCoTmnSdkPin6ViewBinding).pinInput.text = ""
        if (isShowErrorDialog) showDefaultAlertDialog(title, message)
        val ref = SdkSession.getPartnerId().orEmpty()
        val name = getPartnerName()
        runCatching {
            val obj1 = JSONObject()
            obj1.put("Partner id", ref)
            obj1.put("Partner name", name)
            obj1.put("Method", "PIN6")
            Analytics.trackEvent("Log in Partner Fail", obj1)
        }
    }

    private fun getPartnerName(): String {
        return partnerName
    }

    companion object {
        /**
         * A null context makes this a no-op. FORWARD_RESULT means the caller's result target, not
         * the calling activity itself, receives this screen's result.
         */
        fun start(context: Context?) {
            context?.let {
                val intent = Intent(it, InputPinActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                it.startActivity(intent)
            }
        }

    }
}
