package app.sdk.core.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.resources3.LayoutIds2
import app.resources3.ResourceIdsPrimary
import app.register.ui.common.base.setOnClick
import th.co.dorbetor.sdk.bankinappfundin.databinding.ThCoTmnSdkLayoutAllBankItemBinding
import th.co.dorbetor.sdk.internal.common.model.bankinappfundin.FundInBankData

class AllBankAdapter(
    context: Context,
    data: List<FundInBankData.Data>?
) : BaseItemAdapter<FundInBankData.Data>(context, data) {

    override fun invokeListener(view: View, data: FundInBankData.Data) {
        val binding =
            ThCoTmnSdkLayoutAllBankItemBinding.bind(view)

        binding.textView.text = data.display
        Glide.with(context)
            .load(data.imageUrl)
            .placeholder(ResourceIdsPrimary.bank_logo_default)
            .into(binding.imageView)

        view.setOnClick {
            notifyFrameCallback?.invoke(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).inflate(
            LayoutIds2.th_co_tmn_sdk_layout_all_bank_item, parent,
            false
        ).let { ItemViewHolder(it) }

}
