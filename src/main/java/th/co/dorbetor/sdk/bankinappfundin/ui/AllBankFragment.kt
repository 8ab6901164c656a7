package th.co.dorbetor.sdk.bankinappfundin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.register.ui.common.base.setOnClick
import app.sdk.core.ui.common.AllBankAdapter
import sdk.common.core.extensions.ui.finishWithCancel
import sdk.core.common.base.ui.BaseFragment
import sdk.core.common.base.ui.ViewBindingOwner
import th.co.dorbetor.sdk.bankinappfundin.databinding.ThCoTmnSdkFragmentAllBankBinding
import th.co.dorbetor.sdk.internal.common.model.bankinappfundin.BankInAppFundIn

/**
 * The fund-in's list of all banks (the flow's input when no bank is chosen). Closing it, or going
 * back, ends the flow as cancelled (SDK1000).
 */
class AllBankFragment : BaseFragment(R.layout.th_co_tmn_sdk_fragment_all_bank),
    ViewBindingOwner.Inflatable<ThCoTmnSdkFragmentAllBankBinding> {

    val bankInAppFundIn: BankInAppFundIn? by lazy { (activity as? BankInAppFundInActivity)?.urlData }

    private val binding: ThCoTmnSdkFragmentAllBankBinding?
        get() = viewBinding as? ThCoTmnSdkFragmentAllBankBinding

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> ThCoTmnSdkFragmentAllBankBinding
        get() = ThCoTmnSdkFragmentAllBankBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = AllBankAdapter(view.context, bankInAppFundIn?.fundInBankData?.data)
        binding.toolbar.leftIcon.setOnClick { close() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = close()
        })
    }

    private fun close() {
        activity.finishWithCancel()
    }
}
