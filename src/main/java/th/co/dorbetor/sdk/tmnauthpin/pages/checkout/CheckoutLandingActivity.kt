/*
 * Runs a checkout screen that reads a TmnUrlData extra from the launching intent, registers itself
 * as the callback of a QueuedWork.ActionBar presenter, and passes that presenter the access token
 * and barcode web token. The presenter then calls back to show or hide the loading layout, to show
 * a CheckoutOrderFragment, or to report a failure. Each failure opens a full-screen error dialog
 * and logs it through the tracker, and any way of leaving that dialog ends the activity with an
 * error result. readObject must be set before writeObject is called in onCreate, and it is cleared
 * again in onDestroy.
 */
package th.co.dorbetor.sdk.tmnauthpin.pages.checkout

import android.os.Build
import android.os.Bundle
import android.view.View
import resources.ImageRes
import resources.StringRes
import app.core.partner.auth.login.PartnerEventTracker
import sdk.common.core.extensions.ui.StringDefaults
import sdk.common.core.extensions.ui.finishWithError
import sdk.common.core.extensions.ui.formatMessage
import sdk.core.common.extension.objects.InstantAppResolverService
import sdk.core.common.extension.ui.CheckoutOrderData
import sdk.core.common.extension.objects.Properties
import sdk.core.common.extension.objects.QueuedWork
import th.co.dorbetor.sdk.internal.common.base.BaseActivity
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlData
import th.co.dorbetor.sdk.internal.style.views.ErrorStyleCommonCashierFullScreenDialogFragment
import th.co.dorbetor.sdk.tmnauthpin.databinding.ThCoTmnSdkActivityCheckoutBinding

class CheckoutLandingActivity : BaseActivity(), QueuedWork.TaskDescription {

    /**
     * The binding is not built until setContentView in onCreate first reads it.
     */
    val bindingLazy = lazy {
        ThCoTmnSdkActivityCheckoutBinding.inflate(layoutInflater)
    }
    val binding by bindingLazy

    val presenterLazy = lazy {
        QueuedWork.ActionBar()
    }
    val presenter by presenterLazy

    val urlDataLazy = lazy {
        // API 33 and above use the typed getParcelableExtra, while older versions use the generic
        // form with the same key. If the extra is missing, urlData is null.
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(
                "th.co.dorbetor.sdk.internal.common.sdk_data",
                TmnUrlData::class.java
            )
        } else {
            intent.getParcelableExtra<TmnUrlData<*>>("th.co.dorbetor.sdk.internal.common.sdk_data")
        }
    }
    val urlData by urlDataLazy

    val trackerLazy = lazy {
        PartnerEventTracker()
    }
    val tracker by trackerLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setup content view
        setContentView(binding.root)

        // Setup Check out
        with(presenter) {
            readObject = this@CheckoutLandingActivity
            // With no extra, a null token and an InstantAppResolverService built from "" are
            // passed.
            writeObject(urlData?.accessToken, InstantAppResolverService(urlData?.barcodeWebToken ?: ""))
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        with(presenter) {
            // The no-argument writeObject runs while readObject still points here; clearing
            // readObject afterwards drops the presenter's reference to this destroyed activity.
            writeObject()
            readObject = null
        }
    }

    override fun showProgress() {
        binding.loadingLayout.rootView.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.loadingLayout.rootView.visibility = View.GONE
    }

    override fun onCheckoutSuccess(data: CheckoutOrderData) {
        // replace discards whatever fragment the container held, such as a previous order view.
        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, CheckoutOrderFragment.newInstance(data))
            .commit()
    }

    override fun onCheckoutInvalidData(shopName: String?) {
        // Passing null to returnResultError gives a null code and null title, with the default
        // title and default message strings.
        showErrorDialog(shopName, null, null, null) {
            returnResultError(null)
        }
    }

    override fun showNoInternetDialog() {
        val title = getString(StringRes.no_internet_title)
        val message = getString(StringRes.no_internet_message)
        // The same code goes into the dialog, the tracked event and the finish result.
        val errorCode = "SDK0002"
        showErrorDialog(null, title, message, errorCode) {
            finishWithError(
                errorCode,
                null,
                title,
                message
            )
        }
    }

    override fun onCheckoutFail(errorResponse: Properties<*>?) {
        // readObject is shown as the title, writeObject as the message, and code is passed as the
        // error code.
        val title = errorResponse?.error?.readObject
        val message = errorResponse?.error?.writeObject
        val errorCode = errorResponse?.error?.code
        showErrorDialog(null, title, message, errorCode) {
            returnResultError(errorResponse)
        }
    }

    override fun showForceExitFlowDialog(code: String?, title: String?, message: String?) {
        showErrorDialog(null, title, message, code) {
            finishWithError(
                code,
                null,
                title,
                message
            )
        }
    }

    override fun showDefaultAlertDialog(title: String?, message: String?) {
        // The fixed code SDK0000 is used for both the dialog and the result.
        showErrorDialog(null, title, message, "SDK0000") {
            finishWithError(
                "SDK0000",
                null,
                title,
                message
            )
        }
    }

    override fun onBackPressed() {
        if (binding.loadingLayout.rootView.visibility == View.VISIBLE) {
            // Back navigation is blocked while the progress view is shown
            return
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Null title or message values are replaced with the default strings, the error is logged, and
     * the dialog is shown.
     */
    fun showErrorDialog(
        shopName: String?,
        title: String?,
        message: String?,
        errorCode: String?,
        action: () -> Unit
    ) {
        val errorTitle = StringDefaults.orDefault(title, getString(StringRes.error_default_title))
        val errorMessage = StringDefaults.orDefault(message, getString(StringRes.error_default_message)).formatMessage(errorCode)
        // Null values are sent to the tracker as "", so it always receives strings.
        tracker.trackPaymentError(shopName, errorCode ?: "", errorTitle ?: "", errorMessage ?: "")
        ErrorStyleCommonCashierFullScreenDialogFragment.Params(
            title = errorTitle,
            message = errorMessage,
            buttonRetryListener = CheckoutLandingFullScreenError1 {
                action.invoke()
            },
            retryButtonText = getString(StringRes.error_button_text),
            onDismissListener = CheckoutLandingFullScreenError3 {
                action.invoke()
            },
            onBackPressed = CheckoutLandingFullScreenError2 {
                action.invoke()
            },
            isShowRetryButton = true,
            isShowRetryIconInButton = false,
            errorImage = ImageRes.error_image
        ).show(supportFragmentManager)
    }

    /**
     * readObject becomes the third finishWithError argument, not the title as in showErrorDialog,
     * and values fills the title slot. For example, an error with code "E1" and null readObject
     * gives ("E1", values, default title, formatted writeObject or default message).
     */
    fun returnResultError(errorResponse: Properties<*>?) {
        val errorCode = errorResponse?.error?.code
        val errorTitle = errorResponse?.error?.values
        val errorTankID = errorResponse?.error?.readObject
        val errorDefaultID = getString(StringRes.error_default_title)
        val errorID = StringDefaults.orDefault(errorTankID, errorDefaultID)
        val errorMessage = errorResponse?.error?.writeObject
        val errorDefaultMessage = getString(StringRes.error_default_message)
        val errorMessage1 = StringDefaults.orDefault(errorMessage, errorDefaultMessage)
        val errorMessage2 = errorMessage1.formatMessage(errorCode)

        finishWithError(
            errorCode,
            errorTitle,
            errorID,
            errorMessage2,
        )
    }

}
