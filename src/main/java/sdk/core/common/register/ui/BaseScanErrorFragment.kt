package sdk.core.common.register.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkFragmentScanFrontCardErrorBinding
import th.co.dorbetor.sdk.webview.WebViewActivity

/**
 * Page shown after a failed card scan: the captured image, a list of hints and a button that goes
 * back to scan again. Back is blocked on this page, so only that button leaves it.
 */
abstract class BaseScanErrorFragment : Fragment() {

    lateinit var binding: ThCoTmnSdkFragmentScanFrontCardErrorBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ThCoTmnSdkFragmentScanFrontCardErrorBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    open fun setupViews() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
    }

    /** Shows the captured card image; without one the preview is hidden. */
    fun showPreview(preview: Bitmap?) {
        binding.previewView.visibility = if (preview == null) View.GONE else View.VISIBLE
        if (preview != null) {
            binding.previewView.background = BitmapDrawable(resources, preview)
        }
    }

    /** Back to the scan page to take the picture again. */
    fun returnRetake() {
        findNavController().popBackStack()
    }

    fun startWebView(url: String, title: String) {
        activity?.let { WebViewActivity.start(it, url, title) }
    }
}
