package th.co.dorbetor.sdk.internal.register_ui.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kit.core.common.extensions.ui.ActionItemAdapter
import kit.core.common.extensions.ui.InsetsConfig
import kit.core.common.extensions.ui.InsetsExtensions
import kit.core.common.extensions.ui.RecyclerViewExtensions
import kit.core.common.extensions.ui.UiExtensions
import kit.core.common.extensions.ui.WindowExtensions
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkLayoutCommonFullscreenRvBinding
import theme.Styles

class CommonFullScreenActionItemDialogFragment(private val params: Params) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, Styles.FullScreenDialog)
    }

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
        params.setCloseButtonClickListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.let {
            WindowExtensions.setupFullScreen(it)
        }
        super.onViewCreated(view, savedInstanceState)
        initView()
        isCancelable = params.isCancelable()

        InsetsExtensions.applyInsets(
            view,
            InsetsConfig.Type.PADDING,
            InsetsConfig.Edge.TOP,
            InsetsConfig.Edge.BOTTOM
        )
    }

    private fun initView() {
        // Failures while binding the views are swallowed
        runCatching {
            setToolbarTitle(params.getToolbarTitle())

            val pageTitleView = binding.txtPageTitle
            val hasPageTitle = params.getPageTitle()?.let {
                binding.txtPageTitle.text = it
                true
            } ?: false
            pageTitleView.visibility = if (hasPageTitle) View.VISIBLE else View.GONE

            binding.toolbar.btnBack.run {
                visibility = if (params.isShowBackButton()) View.VISIBLE else View.INVISIBLE
                UiExtensions.setOnClick(this) {
                    UiExtensions.dismissDialog(this@CommonFullScreenActionItemDialogFragment)
                }
            }

            setupCloseButton()

            RecyclerViewExtensions.setupWithAdapter(binding.recyclerView, context, params.getAdapterRecycler())
            params.getAdapterRecycler().onItemClickListener = { position ->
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
                UiExtensions.setOnClick(this) {
                    dismiss()
                    params.getCloseButtonClickListener()?.invoke(this@CommonFullScreenActionItemDialogFragment)
                }
            } else {
                visibility = View.INVISIBLE
            }
        }
    }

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
                manager?.let { show(it, tag) }
            }
        }
    }
}
