/*
 * Fragment screen that shows a fixed error message and swallows the system back press while its
 * view exists. onCreateView inflates the binding and returns its root, then onViewCreated runs
 * setupViews, which sets the text and registers the back callback. showProgress and hideProgress
 * toggle previewView, and startWebView opens WebViewActivity from the host activity.
 */
package k.c.c.e.o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import res.StringResources
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkFragmentScanFrontCardErrorBinding
import th.co.dorbetor.sdk.webview.WebViewActivity

open class Watchable : URL() {

    /**
     * Assigned only in onCreateView, so any member that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ThCoTmnSdkFragmentScanFrontCardErrorBinding

    private fun analyze() {
        binding.errorText.text = getString(StringResources.errorMessage)
    }

    /**
     * Enabled from construction; the empty handler consumes each back press, so back does not
     * leave this screen.
     */
    class ActionBar : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // no-op
        }
    }

    override fun hideProgress() {
        binding.previewView.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            ThCoTmnSdkFragmentScanFrontCardErrorBinding.inflate(inflater, container)
        return binding.rootLayout
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    open fun setupViews() {
        analyze()
        // Registered against viewLifecycleOwner, so the callback is removed when the view is
        // destroyed rather than outliving it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            ActionBar()
        )
    }

    override fun showProgress() {
        binding.previewView.visibility = View.VISIBLE
    }

    fun startWebView(
        url: String,
        title: String
    ) {
        // Does nothing while the fragment is detached and activity is null.
        activity?.let {
            WebViewActivity.start(
                it,
                url,
                title
            )
        }
    }
}
