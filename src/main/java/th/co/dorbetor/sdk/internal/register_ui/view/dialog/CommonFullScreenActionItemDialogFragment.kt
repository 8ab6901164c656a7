/*
 * A full-screen dialog that shows a vertical list of action items from a caller-supplied adapter,
 * with an optional toolbar title, page title, back button and close button. Callers build a Params
 * and call its show, which creates the fragment around those Params. onCreate sets the full-screen
 * style, onCreateView inflates the binding, and onViewCreated makes the window full screen, wires
 * every view from Params and pads the root for insets. Item taps flow from the adapter's
 * onIndexClick to the Params item listener, which receives this fragment and the position.
 */
package th.co.dorbetor.sdk.internal.register_ui.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.core.common.shared.util.InsetsOptions.InsetsEdge
import app.core.common.shared.util.InsetsOptions.InsetsMode
import app.core.common.shared.util.applyInsets
import app.register.ui.common.base.ActionItemAdapter
import app.kyc.core.feature.common.FormatUtils
import app.register.ui.common.base.setOnClick
import kit.core.common.extensions.ui.WindowExtensions
import kyc.core.common.ekyc.shared.dismissSafely
import res.StyleIds
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkLayoutCommonFullscreenRvBinding

class CommonFullScreenActionItemDialogFragment(private val params: Params) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.fullScreenDialog)
    }

    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ThCoTmnSdkLayoutCommonFullscreenRvBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ThCoTmnSdkLayoutCommonFullscreenRvBinding.inflate(inflater, container)
        return binding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the close callback on the shared Params, so a later dialog shown from the same
        // Params has no close callback unless it is set again.
        params.setCloseButtonClickListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.let {
            WindowExtensions.setupFullScreen(it)
        }
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Taken from Params, where it defaults to false, so back presses and outside taps do not
        // dismiss the dialog.
        isCancelable = params.isCancelable()

        view.applyInsets(
            InsetsMode.PADDING,
            InsetsEdge.TOP,
            InsetsEdge.BOTTOM
        )
    }

    /**
     * Any exception thrown here stops the remaining setup steps, leaving later views unwired.
     */
    private fun initView() {
        // Failures while binding the views are swallowed
        runCatching {
            setToolbarTitle(params.getToolbarTitle())

            val pageTitleView = binding.txtPageTitle
            // Only a null page title hides the view; an empty string still leaves it VISIBLE with
            // no text.
            val hasPageTitle = params.getPageTitle()?.let {
                binding.txtPageTitle.text = it
                true
            } ?: false
            pageTitleView.visibility = if (hasPageTitle) View.VISIBLE else View.GONE

            binding.toolbar.btnBack.run {
                // INVISIBLE rather than GONE keeps the button's space in the toolbar layout.
                visibility = if (params.isShowBackButton()) View.VISIBLE else View.INVISIBLE
                setOnClick {
                    dismissSafely(this@CommonFullScreenActionItemDialogFragment)
                }
            }

            setupCloseButton()

            FormatUtils.setupVerticalList(binding.recyclerView, requireContext(), params.getAdapterRecycler())
            // The item listener is looked up from Params at tap time, so a listener set through
            // setOnItemsClickListener after show still receives taps.
            params.getAdapterRecycler().onIndexClick = { position ->
                params.getOnItemsClickListener()?.invoke(this@CommonFullScreenActionItemDialogFragment, position)
            }
        }
    }

    private fun setToolbarTitle(title: String?) {
        if (title != null) {
            binding.toolbar.txtTitle.text = title
            binding.toolbar.titleLayout.visibility = View.VISIBLE
        } else {
            binding.toolbar.titleLayout.visibility = View.GONE
        }
    }

    private fun setupCloseButton() {
        binding.toolbar.btnClose.run {
            if (params.isShowCloseButton()) {
                visibility = View.VISIBLE
                setOnClick {
                    // The dialog is dismissed before the close callback runs, so the callback
                    // receives a fragment that is already closing.
                    dismiss()
                    params.getCloseButtonClickListener()?.invoke(this@CommonFullScreenActionItemDialogFragment)
                }
            } else {
                visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Holds the dialog's configuration; only the two listeners can be replaced after construction,
     * and the adapter is the one required argument.
     */
    class Params constructor(
        private val toolbarTitle: String? = null,
        private val pageTitle: String? = null,
        private val isShowCloseButton: Boolean = false,
        private val isShowBackButton: Boolean = false,

        private var onItemsClickListener: ((CommonFullScreenActionItemDialogFragment, position: Int) -> Unit)? = null,
        private var closeButtonClickListener: ((CommonFullScreenActionItemDialogFragment) -> Unit)? = null,

        private val isCancelable: Boolean = false,
        private val adapterRecycler: ActionItemAdapter
    ) {
        fun getAdapterRecycler() = adapterRecycler

        fun getCloseButtonClickListener() = closeButtonClickListener

        fun getOnItemsClickListener() = onItemsClickListener

        fun getPageTitle() = pageTitle

        fun getToolbarTitle() = toolbarTitle

        fun isCancelable() = isCancelable

        fun isShowBackButton() = isShowBackButton

        fun isShowCloseButton() = isShowCloseButton

        fun setCloseButtonClickListener(listener: ((CommonFullScreenActionItemDialogFragment) -> Unit)?) {
            closeButtonClickListener = listener
        }

        fun setOnItemsClickListener(listener: ((CommonFullScreenActionItemDialogFragment, position: Int) -> Unit)?) {
            onItemsClickListener = listener
        }

        fun show(
            manager: FragmentManager?,
            tag: String = ""
        ): CommonFullScreenActionItemDialogFragment {
            return CommonFullScreenActionItemDialogFragment(this).apply {
                // With a null manager the fragment is built and returned without being shown.
                manager?.let { show(it, tag) }
            }
        }
    }
}
