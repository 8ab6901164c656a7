/*
 * Shows an error screen whose code, title and message come from the fragment arguments, with code
 * SDK0003 and default string resources as fallbacks, and wires the close and retry taps.
 * onViewCreated attaches the presenter before setupViews, because setupViews hands the error info
 * to it and binds retry to it. As the contract's Events, the fragment redraws the texts, builds an
 * alert dialog with AlertDialogCallback as its listener, navigates to the consent or tutorial
 * pages, or shows an SDK error dialog.
 */
package th.co.dorbetor.sdk.register.uplift

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import kit.core.common.engine.ops.DialogCallback
import kit.core.common.engine.ops.DispatchKeys
import kit.core.common.engine.ops.GeneralAlertDialog
import kit.core.common.engine.ops.InitialUpliftErrorContract
import kit.core.common.engine.ops.InitialUpliftErrorPresenter
import kit.core.common.engine.ops.InitialUpliftSdkFragment
import kit.core.common.engine.ops.SdkError
import kit.core.common.engine.ops.ViewClicks
import kit.core.common.engine.ops.orDefault

import resources.NavigationIds
import resources.StringIds

import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkFragmentInitialUpliftErrorBinding

class InitialUpliftErrorFragment : InitialUpliftSdkFragment<ThCoTmnSdkFragmentInitialUpliftErrorBinding?>()
    , InitialUpliftErrorContract.Events {

    val analyzer = InitialUpliftErrorPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyzer.attachView(this)
        setupViews()
    }

    fun setupViews() {
        // Only the close button of the toolbar is shown on this screen
        with(binding?.toolbar) {
            this?.run {
                titleView.visibility = View.GONE
                logoImage.visibility = View.GONE
                backButton.visibility = View.GONE
                closeButton.visibility = View.VISIBLE
                // Close finishes the whole activity, not just this fragment.
                ViewClicks.setClickListener(closeButton) { activity?.finish() }
            }
        }
        // These fallbacks match the ones in onSdkError.
        val code = arguments?.getString("code").orDefault("SDK0003")
        val title = arguments?.getString("title").orDefault(getString(StringIds.defaultErrorTitle))
        val message = arguments?.getString("message").orDefault(getString(StringIds.defaultErrorMessage))
        analyzer.setErrorInfo(code, title, message)
        binding?.textTitle?.text = title
        binding?.textMessage?.text = message
        binding?.buttonRetry?.let { button ->
            ViewClicks.setClickListener(button) { analyzer.retry() }
        }
    }

    override fun showDefaultAlertDialog(title: String?, message: String?) {
        // Without an attached activity there is no fragment manager, and no dialog is built.
        val fragmentManager = activity?.supportFragmentManager ?: return
        // args is read by position: slot 0 holds the dialog instance, slot 1 the fragment manager
        // and slot 2 the tag.
        val args = arrayOfNulls<Any>(3)
        val iconRes = GeneralAlertDialog.Factory.defaultIconRes()
        val dialogTitle = title.orDefault(getString(StringIds.defaultErrorTitle))
        val dialogMessage = message.orDefault(getString(StringIds.defaultErrorMessage))
        val positiveText = getString(StringIds.alertPositiveButton)
        // A new AlertDialogCallback is created for each dialog, so its init block runs each time
        // this method builds one.
        args[0] = GeneralAlertDialog.Factory.newInstance(
            iconRes, dialogTitle, dialogMessage, "", positiveText, false,
            AlertDialogCallback(), 0, null, 896)
        args[1] = fragmentManager
        args[2] = "Alert Error Dialog"
        // Four keys are drawn in order, and the first two are passed last in swapped order, so
        // reordering these calls changes which value reaches each parameter.
        val firstKey = DispatchKeys.Provider.next()
        val secondKey = DispatchKeys.Provider.next()
        GeneralAlertDialog.dispatch(793248381, args, DispatchKeys.Provider.next(),
            DispatchKeys.Provider.next(), -793248376, secondKey, firstKey)
    }

    /**
     * Only the texts change here; the error info given to the presenter in setupViews stays as it
     * was.
     */
    override fun showErrorWithRetry(title: String?, message: String?) {
        binding?.textTitle?.text = title.orDefault(getString(StringIds.defaultErrorTitle))
        binding?.textMessage?.text = message.orDefault(getString(StringIds.defaultErrorMessage))
    }

    /**
     * Resolves both resource ids to strings and delegates to the String overload.
     */
    override fun showDefaultAlertDialog(title: Int, message: Int) {
        showDefaultAlertDialog(getString(title), getString(message))
    }

    /**
     * The names travel as navigation arguments under the keys firstName and lastName.
     */
    override fun gotoDipChipConsentPage(firstName: String, lastName: String) {
        val action = bundleOf(
            "firstName" to firstName,
            "lastName" to lastName
        )
        navController.navigate(NavigationIds.fragmentDipChipConsent, action)
    }

    override fun gotoScanFrontTutorialPage() {
        navController.navigate(NavigationIds.fragmentTutorialFrontIdCard)
    }
    /**
     * Returns early when detached; a null SdkError or null fields fall back to SDK0003 and the
     * default strings.
     */
    override fun onSdkError(data: SdkError?) {
        val context = activity ?: return
        val code = data?.code ?: "SDK0003"
        val message = data?.message.orDefault(getString(StringIds.defaultErrorMessage))
        val title = data?.title.orDefault(getString(StringIds.defaultErrorTitle))

        DialogCallback.showAlertDialog(context, code, null, title, message, 2)
    }
}
