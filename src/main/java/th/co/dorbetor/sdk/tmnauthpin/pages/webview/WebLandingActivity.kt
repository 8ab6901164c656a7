/*
 * Hosts one step of an SDK flow that reads the launch data from the intent and sends one of two
 * requests through the presenter. A non-blank barcode web token leads to a barcode token request,
 * and a successful result hands off to the auth PIN launcher. Otherwise a web info request is
 * sent, and a successful result loads a WebFragment into the container. The presenter reports back
 * through the View callbacks, and every failure path shows the same full-screen error dialog,
 * whose actions end the flow with a result. The presenter's view is attached in onCreate before
 * any request and cleared in onDestroy.
 */
package th.co.dorbetor.sdk.tmnauthpin.pages.webview

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.core.common.shared.util.WebRequestData as WebInfoResponse
import com.google.gson.JsonObject
import kit.core.common.entity.ops.BarcodeTokenRequest
import kit.core.common.entity.ops.ErrorResponse
import kit.core.common.entity.ops.FlowResultHandler
import kit.core.common.entity.ops.GenerateCodeResult
import kit.core.common.entity.ops.AuthPinLauncher
import kyc.core.common.ekyc.shared.dismissSafely
import sdk.common.core.extensions.ui.StringDefaults
import kit.core.common.entity.ops.SuccessResultHandler
import kit.core.common.entity.ops.WebInfoRequest
import kit.core.common.entity.ops.WebLandingContract
import org.json.JSONObject
import res.DrawableIds
import res.Strings
import th.co.dorbetor.sdk.internal.common.base.BaseActivity
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlData
import th.co.dorbetor.sdk.internal.style.views.ErrorStyleCommonCashierFullScreenDialogFragment
import th.co.dorbetor.sdk.tmnauthpin.TMNAuthCallback
import th.co.dorbetor.sdk.tmnauthpin.databinding.ThCoTmnSdkActivityWebBinding

private const val SDK_DATA_KEY = "th.co.dorbetor.sdk.internal.common.sdk_data"

class WebLandingActivity : BaseActivity(), WebLandingContract.View {

    lateinit var binding: ThCoTmnSdkActivityWebBinding

    /**
     * Created lazily on first use, which is in onCreate, so each activity instance keeps one
     * presenter for its lifetime.
     */
    val activity: WebLandingContract.Presenter by lazy { WebLandingContract.Presenter() }

    // SDK launch data passed in with the intent
    val urlData: TmnUrlData<*>? by lazy {
        // The typed getParcelableExtra overload exists only from API 33, so older devices use the
        // deprecated untyped call and a cast.
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(SDK_DATA_KEY, TmnUrlData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(SDK_DATA_KEY) as TmnUrlData<*>?
        }
    }

    /**
     * Reads the "url" entry of the launch query params and yields null when the launch data, the
     * map or the entry is missing.
     */
    val urlParam: String?
        get() = urlData?.queryParams?.get("url") as String?

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ThCoTmnSdkActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Attached before either request starts so the presenter's callbacks and progress calls
        // reach this activity.
        activity.view = this

        val barcodeWebToken = urlData?.barcodeWebToken
        // Picks the branch: a token of "abc" takes the barcode path, while null, "" or "   " falls
        // through to the web info request.
        if (barcodeWebToken != null && !barcodeWebToken.isBlank()) {
            activity.getBarcodeToken(
                urlData?.accessToken,
                BarcodeTokenRequest(urlData?.barcodeWebToken ?: "", urlParam)
            )
        } else {
            // An absent access token is passed on as null here, whereas the barcode success path
            // replaces it with an empty string.
            activity.getWebInfo(urlData?.accessToken, createWebInfoRequest())
        }
    }

    private fun createWebInfoRequest(): WebInfoRequest {
        val jsonObject = JSONObject()
        jsonObject.put("", "")
        // With Android's org.json, putting a null value removes the key, so a missing url leaves
        // "url" out of the payload.
        jsonObject.put("url", urlParam)
        return WebInfoRequest(jsonObject.toString())
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // The view is cleared after dispose, so a callback arriving later finds no destroyed
        // activity to update.
        activity.dispose()
        activity.view = null
    }

    override fun onGetBarcodeTokenSuccess(responses: Pair<JsonObject, GenerateCodeResult>) {
        // The pair's JSON goes in as the launcher's third argument and the generated code result
        // as the fourth.
        AuthPinLauncher().launch(
            this,
            urlData?.accessToken ?: "",
            responses.first,
            responses.second,
            object : TMNAuthCallback {
                // Each outcome goes to its matching result handler with the code, message, title
                // and description from the result, and that handler finishes this activity.
                override fun onCancel(result: TMNAuthResult) {
                    FlowResultHandler.finishWithCancel(
                        this@WebLandingActivity,
                        result.code,
                        result.message,
                        result.title,
                        result.description
                    )
                }

                override fun onError(result: TMNAuthResult) {
                    FlowResultHandler.finishWithError(
                        this@WebLandingActivity,
                        result.code,
                        result.message,
                        result.title,
                        result.description
                    )
                }

                override fun onSuccess(result: TMNAuthResult) {
                    // Success also forwards both redirect URLs and the metadata as its string
                    // form.
                    SuccessResultHandler.finishWithSuccess(
                        this@WebLandingActivity,
                        result.code,
                        result.message,
                        result.title,
                        result.description,
                        result.returnUrl,
                        result.partnerRedirectUrl,
                        result.metadata.toString()
                    )
                }

            }
        )
    }

    override fun onWebInfoFail(errorResponse: ErrorResponse<*>?) {
        // The dialog shows the status title and description, and any dialog action ends the flow
        // through finishWithWebInfoError.
        showErrorDialog(
            title = errorResponse?.status?.title,
            message = errorResponse?.status?.description,
            errorCode = errorResponse?.status?.code,
            okClick = { finishWithWebInfoError(errorResponse) }
        )
    }

    /**
     * Builds the error result from the status code and message, and falls back to default strings
     * when the title or description is missing. The description comes from errorStatus, not from
     * status as the dialog uses.
     */
    fun finishWithWebInfoError(errorResponse: ErrorResponse<*>?) {
        val code = errorResponse?.status?.code
        val message = errorResponse?.status?.message
        val title = StringDefaults.orDefault(
            errorResponse?.status?.title,
            getString(Strings.defaultErrorTitle)
        )
        val description = errorResponse?.errorStatus?.description
        FlowResultHandler.finishWithError(
            this,
            code,
            message,
            title,
            FlowResultHandler.appendErrorCode(
                StringDefaults.orDefault(description, getString(Strings.defaultErrorMessage)),
                code
            )
        )
    }

    override fun onWebInfoInvalid() {
        val title = getString(Strings.defaultErrorTitle)
        val message = getString(Strings.defaultErrorMessage)
        showErrorDialog(
            title = title,
            message = message,
            errorCode = "SDK0003",
            okClick = { FlowResultHandler.exitFlow(this, "SDK0003", title, message, 2) }
        )
    }

    override fun onWebInfoSuccess(response: WebInfoResponse) {
        // replace rather than add, so the container only ever holds the newest WebFragment.
        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, WebFragment.newInstance(response))
            .commit()
    }

    override fun showDefaultAlertDialog(title: String?, message: String?) {
        val errorCode = "SDK0000"
        showErrorDialog(
            title = title,
            message = message,
            errorCode = errorCode,
            okClick = { FlowResultHandler.exitFlow(this, "SDK0000", title, message, 2) }
        )
    }

    /**
     * The retry button, the close button and the back action all run okClick and then dismiss, so
     * every way out of the dialog runs the caller's exit action. The retry button is labelled with
     * the close string, and the message has the error code appended to it.
     */
    fun showErrorDialog(
        title: String?,
        message: String?,
        errorCode: String?,
        okClick: () -> Unit
    ) {
        ErrorStyleCommonCashierFullScreenDialogFragment.Params(
            title = StringDefaults.orDefault(title, getString(Strings.defaultErrorTitle)),
            message = FlowResultHandler.appendErrorCode(
                StringDefaults.orDefault(message, getString(Strings.defaultErrorMessage)),
                errorCode
            ),
            isShowCloseButton = true,
            isShowRetryButton = true,
            isShowRetryIconInButton = false,
            isCancelable = true,
            retryButtonText = getString(Strings.close),
            buttonRetryListener = { dialog ->
                okClick()
                dismissSafely(dialog)
            },
            buttonCloseListener = { dialog ->
                okClick()
                dismissSafely(dialog)
            },
            onBackPressed = { dialog ->
                okClick()
                dismissSafely(dialog)
            },
            errorImage = DrawableIds.defaultErrorImage
        )
            .show(supportFragmentManager)
    }

    override fun showForceExitFlowDialog(code: String?, title: String?, message: String?) {
        // The same code is shown in the dialog and passed to exitFlow.
        val errorCode = code
        showErrorDialog(
            title = title,
            message = message,
            errorCode = errorCode,
            okClick = { FlowResultHandler.exitFlow(this, code, title, message, 2) }
        )
    }

    override fun showNoInternetDialog() {
        val title = getString(Strings.noInternetTitle)
        val message = getString(Strings.noInternetMessage)
        showErrorDialog(
            title = title,
            message = message,
            errorCode = "SDK0002",
            okClick = { FlowResultHandler.exitFlow(this, "SDK0002", title, message, 2) }
        )
    }

    override fun showProgress() {
        binding.loadingLayout.root.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.loadingLayout.root.visibility = View.GONE
    }

    override fun onBackPressed() {
        // The back action is ignored while the loading overlay is visible, so the user cannot
        // leave during a pending request.
        if (binding.loadingLayout.root.visibility == View.VISIBLE) return
        super.onBackPressed()
    }

    public override fun attachBaseContext(newBase: Context) =
        super.attachBaseContext(newBase)
}
