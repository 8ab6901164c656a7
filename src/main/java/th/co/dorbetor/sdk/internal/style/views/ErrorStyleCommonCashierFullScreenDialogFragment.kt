/*
 * Shows a full-screen error screen whose text, image, buttons and callbacks all come from a Params
 * value held in a field. Callers build Params and call show, newFragmentInstance or
 * showAsFragment; each creates a fragment and stores the Params on it through attachParams.
 * onCreateView inflates the binding, then onViewCreated calls updateView, which fills the text,
 * wires the buttons and finally calls updateImageLayout for the image, colours and retry-button
 * layout. Params is kept neither in arguments nor in saved state, so a fragment recreated by the
 * system starts from defaultParams.
 */
package th.co.dorbetor.sdk.internal.style.views

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import app.client.common.feature.screen.ClickGuard
import app.core.common.shared.util.InsetsOptions.InsetsEdge
import app.core.common.shared.util.InsetsOptions.InsetsMode
import app.core.common.shared.util.applyInsets
import app.core.common.shared.util.orDefaultIfBlank

import res.ColorIds
import res.DimenIds
import res.DrawableIds
import res.NavDestinationIds
import res.StringIds
import res.StyleIds

import sdk.common.core.extensions.ui.runAndFixTransactionTooLargeCrashesInAndroidQ

import th.co.dorbetor.sdk.internal.style.databinding.ThCoTmnSdkLayoutCommonFullScreenErrorBinding

class ErrorStyleCommonCashierFullScreenDialogFragment : DialogFragment() {

    private val defaultParams = Params()

    /**
     * Holds defaultParams until attachParams replaces it; every callback and binding step reads
     * this field.
     */
    private var params = defaultParams
    /**
     * Set only in onCreateView, so updateView, bindRetryButton, updateImageLayout and
     * applyDefaultErrorImage must run after the view is inflated.
     */
    private lateinit var binding: ThCoTmnSdkLayoutCommonFullScreenErrorBinding

    /**
     * The listener fields are var so that onDestroy can clear them on this same instance; each
     * listener receives the fragment that showed it.
     */
    data class Params(
        val title: String? = null,
        val message: String? = null,
        val isShowErrorButton: Boolean = false,
        val isShowCloseButton: Boolean = false,
        val isShowRetryButton: Boolean = false,
        val isShowRetryIconInButton: Boolean = true,
        val retryButtonText: String? = null,
        var buttonErrorListener: ((ErrorStyleCommonCashierFullScreenDialogFragment) -> Unit)? = null,
        var buttonCloseListener: ((ErrorStyleCommonCashierFullScreenDialogFragment) -> Unit)? = null,
        var buttonRetryListener: ((ErrorStyleCommonCashierFullScreenDialogFragment) -> Unit)? = null,
        var onDismissListener: ((ErrorStyleCommonCashierFullScreenDialogFragment) -> Unit)? = null,
        var onBackPressed: ((ErrorStyleCommonCashierFullScreenDialogFragment) -> Unit)? = null,
        var isCancelable: Boolean = false,
        var isDismissWhenClose: Boolean = false,
        @DrawableRes
        val errorImage: Int? = null,
        val imageSize: Int? = null,
        val textMessageColor: Int = ColorIds.defaultMessageText,

        @DimenRes
        val buttonPaddingHorizontal: Int? = null,

        @DimenRes
        val imageMargin: Int = DimenIds.defaultImageMargin
    ) {
        /**
         * Returns the shown fragment, or null when fragmentManager is null or its state is already
         * saved, which keeps DialogFragment.show from committing after onSaveInstanceState.
         */
        fun show(
            fragmentManager: FragmentManager?,
            tag: String = ""
        ): ErrorStyleCommonCashierFullScreenDialogFragment? {
            return fragmentManager?.let {
                if (!it.isStateSaved) {
                    ErrorStyleCommonCashierFullScreenDialogFragment()
                        .attachParams(this)
                        .also { fragment -> fragment.show(fragmentManager, tag) }
                } else {
                    null
                }
            }
        }

        fun newFragmentInstance() = ErrorStyleCommonCashierFullScreenDialogFragment()
            .attachParams(this)

        /**
         * Unlike show, this has no state-saved check and adds the fragment into the activity's
         * content container, so it appears inline rather than in its own dialog window.
         */
        fun showAsFragment(fragmentManager: FragmentManager?, tag: String = "") {
            fragmentManager?.beginTransaction()
                ?.add(android.R.id.content, newFragmentInstance(), tag)
                ?.commit()
        }
    }

    companion object {
        private fun ErrorStyleCommonCashierFullScreenDialogFragment.attachParams(
            params: Params
        ): ErrorStyleCommonCashierFullScreenDialogFragment {
            this.params = params
            return this
        }

        /**
         * Click listeners call this when clicked, so they see the params present at click time.
         */
        private fun getParams(fragment: ErrorStyleCommonCashierFullScreenDialogFragment) =
            fragment.params
    }

    /**
     * Only a cancel (back or outside touch while cancelable) reaches onDismissListener; a
     * dismissAllowingStateLoss from the close button does not pass through here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        params.onDismissListener?.invoke(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog builds the dialog with the same full-screen
        // style.
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.fullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), StyleIds.fullScreenDialog) {
            override fun onBackPressed() {
                // invoke returns Unit, which is never null, so super.onBackPressed runs only when
                // no callback is set; with a callback, the dialog is not closed unless that
                // callback closes it.
                params.onBackPressed?.invoke(this@ErrorStyleCommonCashierFullScreenDialogFragment)
                    ?: super.onBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ThCoTmnSdkLayoutCommonFullScreenErrorBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the error and close listeners on the caller's Params object itself, so reusing
        // that object later shows no close or error callback; the retry, dismiss and back
        // callbacks stay set.
        params.buttonErrorListener = null
        params.buttonCloseListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When the fragment is added through showAsFragment there is no dialog, so this window
        // step is skipped.
        dialog?.window?.runAndFixTransactionTooLargeCrashesInAndroidQ()
        super.onViewCreated(view, savedInstanceState)
        updateView()
        // Applied after binding; with the default false, back and outside touches do not cancel.
        isCancelable = params.isCancelable

        view.applyInsets(
            InsetsMode.PADDING,
            InsetsEdge.TOP,
            InsetsEdge.BOTTOM
        )
    }

    /**
     * Padding example: with buttonPaddingHorizontal set, both sides use it; without it, left uses
     * DimenIds.buttonPaddingHorizontal and right uses buttonPaddingWithIcon when the icon is
     * shown, otherwise the same as left. The label comes from orDefaultIfBlank on retryButtonText
     * with the resolved string resource.
     */
    fun bindRetryButton(@StringRes nonNullRetryButtonText: Int) {
        val buttonPaddingHorizontal = params.buttonPaddingHorizontal
        val paddingLeft =
            resources.getDimensionPixelOffset(buttonPaddingHorizontal ?: DimenIds.buttonPaddingHorizontal)
        val paddingRight = if (params.isShowRetryIconInButton) {
            resources.getDimensionPixelOffset(buttonPaddingHorizontal ?: DimenIds.buttonPaddingWithIcon)
        } else paddingLeft

        binding.retryButton.setPadding(paddingLeft, 0, paddingRight, 0)
        binding.divider.visibility =
            if (params.isShowRetryIconInButton) View.VISIBLE else View.GONE
        binding.retryText.text = params.retryButtonText.orDefaultIfBlank(getString(nonNullRetryButtonText))
    }

    fun updateView() {
        // Failures while binding the views are ignored.
        runCatching {
            // A null or blank title or message keeps whatever text the layout already holds.
            if (!params.title.isNullOrBlank()) {
                binding.titleText.text = params.title
            }
            if (!params.message.isNullOrBlank()) {
                binding.messageText.text = params.message
            }

            // Runs even when the retry button is hidden, so its text and padding are always set.
            bindRetryButton(StringIds.retryButtonText)

            if (params.isShowCloseButton) {
                binding.closeButton.visibility = View.VISIBLE
                ClickGuard.setGuardedClickListener(binding.closeButton) {
                    getParams(this).buttonCloseListener?.invoke(this)
                    // Closing is opt-in: without isDismissWhenClose the close button only calls
                    // the listener.
                    if (getParams(this).isDismissWhenClose)
                        dismissAllowingStateLoss()
                }
            } else {
                binding.closeButton.visibility = View.GONE
            }

            if (params.isShowRetryButton) {
                binding.retryButton.visibility = View.VISIBLE
                ClickGuard.setGuardedClickListener(binding.retryButton) {
                    getParams(this).buttonRetryListener?.invoke(this)
                }
            } else {
                binding.retryButton.visibility = View.GONE
            }


            // When errorImage is null, the default image is set later by applyDefaultErrorImage
            // inside updateImageLayout.
            params.errorImage?.let {
                binding.errorImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.errorImage.context,
                        it
                    )
                )
            }

            // imageSize sets only the width, as a raw pixel value; the local params shadows the
            // fragment field inside this block.
            params.imageSize?.let {
                val params = binding.errorImage.layoutParams
                params.width = it
                binding.errorImage.layoutParams = params

            }

            // Runs last and overrides part of bindRetryButton: the divider is hidden and the retry
            // padding is recomputed.
            updateImageLayout()
        }
    }

    fun updateImageLayout() {
        binding.errorImage.apply {
            applyDefaultErrorImage()
            layoutParams = (layoutParams as? RelativeLayout.LayoutParams)?.also {
                it.addRule(RelativeLayout.BELOW, NavDestinationIds.errorImageAnchor)
                // Only the bottom margin comes from imageMargin; the left, top and right margins
                // are reset to zero.
                val bottomMargin = resources.getDimensionPixelOffset(params.imageMargin)
                it.setMargins(0, 0, 0, bottomMargin)
            }
        }
        binding.titleText.apply {
            setTextColor(ContextCompat.getColor(context, ColorIds.titleText))
        }

        binding.messageText.apply {
            setTextColor(ContextCompat.getColor(context, params.textMessageColor))
        }

        binding.retryButton.apply {

            val padding = resources.getDimensionPixelSize(DimenIds.retryButtonMargin)
            layoutParams = (layoutParams as? RelativeLayout.LayoutParams)?.also {
                it.setMargins(padding, padding, padding, padding)
            }
            val paddingVertical = resources.getDimensionPixelSize(DimenIds.retryButtonPaddingVertical)
            // Keeps the horizontal padding set by bindRetryButton and replaces only the vertical
            // padding.
            setPadding(paddingLeft, paddingVertical, paddingRight, paddingVertical)

            // Without a custom buttonPaddingHorizontal, the horizontal padding becomes
            // retryButtonPaddingStart on the left and buttonPaddingHorizontal on the right,
            // replacing the icon-based right padding from bindRetryButton.
            if (params.buttonPaddingHorizontal == null) {
                val horizontalPadding = resources.getDimensionPixelSize(DimenIds.retryButtonPaddingStart)
                val horizontalPaddingRight = resources.getDimensionPixelSize(DimenIds.buttonPaddingHorizontal)
                setPadding(horizontalPadding, paddingTop, horizontalPaddingRight, paddingBottom)
            }
            minimumWidth = resources.getDimensionPixelSize(DimenIds.retryButtonMinWidth)
        }

        // Hidden whatever isShowRetryIconInButton is, since this runs after bindRetryButton set
        // it.
        binding.divider.visibility = View.GONE
        binding.retryText.apply {
            setTypeface(typeface, Typeface.BOLD)
            setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Leaves any caller-supplied errorImage untouched and fills in the default drawable only when
     * errorImage is null.
     */
    fun applyDefaultErrorImage() {
        if (params.errorImage == null)
            binding.errorImage.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.errorImage.context,
                    DrawableIds.defaultErrorImage
                )
            )
    }
}
