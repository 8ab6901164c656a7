/*
 * Shows a list of FundInBankData.Data items as bank rows. onCreateViewHolder inflates the bank
 * item layout into an ItemViewHolder, and bindItem fills a row from one item: its display text
 * goes into the label, and its imageUrl is loaded into the image with Glide, which shows the
 * default bank logo until the image arrives. The context and the list are handed to
 * BaseListAdapter.
 */
package app.sdk.core.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import app.resources3.LayoutIds2
import app.register.ui.common.base.BaseListAdapter
import app.sdk.core.common.presentation.ItemViewHolder
import res.Drawables
import th.co.dorbetor.sdk.bankinappfundin.databinding.ThCoTmnSdkLayoutAllBankItemBinding
import th.co.dorbetor.sdk.internal.common.model.bankinappfundin.FundInBankData

class AllBankAdapter(
    context: Context,
    data: List<FundInBankData.Data>?
) : BaseListAdapter<FundInBankData.Data, ItemViewHolder>(context, data) {

    override fun bindItem(view: View, data: FundInBankData.Data, position: Int) {
        // The binding is rebuilt from the row view on every bind rather than kept in the holder,
        // so bindItem works with any view inflated from this layout.
        val binding =
            ThCoTmnSdkLayoutAllBankItemBinding.bind(view)

        binding.textView.text = data.display
        Glide.with(context)
            .load(data.imageUrl)
            .placeholder(Drawables.bankLogoDefault)
            .into(binding.imageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        LayoutInflater.from(parent.context).inflate(
            LayoutIds2.th_co_tmn_sdk_layout_all_bank_item, parent,
            false
        ).let { ItemViewHolder(it) }

}
