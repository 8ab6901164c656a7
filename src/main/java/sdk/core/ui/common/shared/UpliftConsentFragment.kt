/*
 * Shows a consent screen with clickable terms and privacy links, an accept control and a decline
 * control, and swallows system back presses while its view exists. The view binding is created in
 * onCreateView, read by setupViewsAction and the progress methods, and cleared in onDestroyView,
 * so all access goes through a nullable reference. The terms, policy and accept clicks go to open
 * hooks that do nothing here. Decline opens a dialog whose negative button finishes the host
 * activity with a cancel result. startWebView opens a URL in WebViewActivity for subclasses to
 * call.
 */
package sdk.core.ui.common.shared

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import k.c.c.e.o.ProgressView
import sdk.common.core.extensions.ui.BaseFragment
import sdk.core.common.ui.base.DefaultAlertDialog
import th.co.dorbetor.sdk.internal.common.model.TMNBindingResult
import th.co.dorbetor.sdk.internal.register_ui.R
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkFragmentUpliftConsentBinding
import th.co.dorbetor.sdk.webview.WebViewActivity
import app.core.common.base.util.setClickableTexts
import app.register.ui.common.base.setOnClick as enableClick
import sdk.common.core.extensions.ui.ResultKeys as ResultExtra

open class UpliftConsentFragment : BaseFragment(), ProgressView {
    /**
     * Non-null only between onCreateView and onDestroyView; every reader uses safe calls, so calls
     * outside that window do nothing.
     */
    var binding: ThCoTmnSdkFragmentUpliftConsentBinding? = null

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ThCoTmnSdkFragmentUpliftConsentBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Finds the controller from the view tree, which throws IllegalStateException if the view
        // is not inside a navigation host.
        navController = Navigation.findNavController(view)

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // registered again when it is recreated; created enabled, so it takes back presses ahead
        // of the activity's default handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses are consumed while this screen is shown.
            }
        })

        // Runs after onCreateView has set the binding.
        setupViewsAction()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops references to the destroyed view hierarchy.
        binding = null
    }

    override fun showProgress() {
        binding?.progressView?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding?.progressView?.visibility = View.GONE
    }

    private fun setupViewsAction() {
        // The local copy narrows the nullable property to non-null for the rest of the method.
        val binding = this.binding ?: return
        // Each nullable view in the binding is simply skipped when it is null.
        binding.toolbar?.let { toolbar ->
            toolbar.backButton.visibility = View.GONE
            toolbar.backIcon.visibility = View.GONE
            toolbar.closeButton.visibility = View.GONE
            toolbar.closeIcon.visibility = View.GONE
        }

        // If the fragment is detached, activity is null and the consent text gets no links.
        activity?.let { activity ->
            binding.consentTextView?.let { textView ->
                val consentSdkText = getString(R.string.th_co_tmn_sdk_consentSdkText)
                val sdkTermsAndCondition =
                    getString(R.string.th_co_tmn_sdk_sdkTermsAndCondition)
                val consentSdkPrivacyPolicy =
                    getString(R.string.th_co_tmn_sdk_consentSdkPrivacyPolicyText)

                // The link texts come before their callbacks in the same order, so terms clicks
                // reach onTermsClicked and policy clicks reach onPolicyClicked.
                setClickableTexts(
                    textView,
                    activity,
                    consentSdkText,
                    sdkTermsAndCondition,
                    consentSdkPrivacyPolicy,
                    { onTermsClicked() },
                    { onPolicyClicked() },
                    R.color.th_co_tmn_brand_primary_normal
                )
            }
        }
        binding.declineButton?.enableClick { onDeclineClicked() }
        binding.acceptTextView?.enableClick { onAcceptClicked() }
    }

    // Hook for subclasses; does nothing by default.
    open fun onTermsClicked() {
    }

    // Hook for subclasses; does nothing by default.
    open fun onPolicyClicked() {
    }

    // Hook for subclasses; does nothing by default.
    open fun onAcceptClicked() {
    }

    open fun onDeclineClicked() {
        // Nothing is shown when the fragment is not attached.
        activity?.let { activity ->
            val title = getString(R.string.th_co_tmn_sdk_consent_alreadyCancel)
            val message = getString(R.string.th_co_tmn_sdk_consent_exitThisPage)
            val negativeButtonText = getString(R.string.th_co_tmn_sdk_consent_cancel)
            val positiveButtonText = getString(R.string.th_co_tmn_sdk_okay)
            DefaultAlertDialog.newInstance(
                0,
                title,
                message,
                negativeButtonText,
                positiveButtonText,
                false,
                object : DefaultAlertDialog.Listener {
                    override fun onNegative(dialog: DialogFragment) {
                        // The activity is looked up again when the button is pressed, so a
                        // fragment detached by then sets no result.
                        this@UpliftConsentFragment.activity?.let { currentActivity ->
                            currentActivity.setResult(
                                Activity.RESULT_CANCELED,
                                Intent().putExtra(
                                    ResultExtra.CANCEL.key,
                                    TMNBindingResult("SDK1000", "TC_CONSENT")
                                )
                            )
                            // setResult comes before finish so the cancel extra reaches the
                            // caller.
                            currentActivity.finish()
                        }
                    }

                    override fun onPositive(dialog: DialogFragment) {
                        // Keeps the user on the consent screen.
                    }
                }).show(activity.supportFragmentManager, "Denied Dialog")
        }
    }

    /**
     * Does nothing when the fragment is detached.
     */
    open fun startWebView(url: String, title: String) {
        activity?.let {
            WebViewActivity.start(
                it,
                url,
                title
            )
        }
    }

}
