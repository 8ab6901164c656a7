/*
 * Shows bank items in a RecyclerView, styling each row by its disabled and selected flags and
 * reporting taps on enabled rows through onItemClick as a position-item pair. ListAdapter diffs
 * each submitted list with BankDiffCallback. onBindViewHolder sets the logo, name, message and
 * background, then hands the item to BankViewHolder.bindClick, which attaches or clears the click
 * listener.
 */
package sdk.core.common.feature.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import app.client.common.feature.screen.ClickGuard

import res.Colors
import res.Drawables

import th.co.dorbetor.sdk.bankinappfundin.databinding.ThCoTmnSdkLayoutBankItemBinding

class BankListAdapter : ListAdapter<BankListResponse.BankItem, BankListAdapter.BankViewHolder>(BankListAdapter.BankDiffCallback()) {

    /**
     * The callback is read at bind time and captured by the row's listener, so a callback set
     * later reaches a row only after that row is bound again.
     */
    var onItemClick: ((Pair<Int, BankListResponse.BankItem>) -> Unit)? = null

    override fun onCreateViewHolder(group: ViewGroup, i: Int): BankViewHolder {
        val binding = ThCoTmnSdkLayoutBankItemBinding.inflate(LayoutInflater.from(group.context), group)
        return BankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BankViewHolder, i: Int) {
        val item = getItem(i)
        holder.binding.apply {
            // Glide shows the default bank drawable while the logo URL loads, and keeps showing it
            // if loading fails, because no error drawable is set.
            Glide.with(imageView.context)
                .load(item.logoUrl)
                .placeholder(Drawables.bankLogoDefault)
                .into(imageView)
            primaryText.run {
                text = item.name
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (item.isDisabled) Colors.bankNameDisabledColor else Colors.bankNameColor
                    )
                )
            }
            secondaryText.run {
                text = item.disabledMessage
                // The message is GONE rather than INVISIBLE for enabled banks, so it takes no
                // space in the row.
                setVisibility(if (item.isDisabled) View.VISIBLE else View.GONE)
            }
            rootView.setBackgroundResource(
                when {
                    item.isDisabled -> Drawables.bankItemDisabledBackground
                    item.isSelected -> Drawables.bankItemSelectedBackground
                    else -> Drawables.bankItemBackground
                }
            )
        }
        // The listener is replaced on every bind because views are recycled. It captures the
        // position as bound, and a click reports that position unchanged.
        holder.bindClick(item, i, onItemClick)
    }


    class BankViewHolder(val binding: ThCoTmnSdkLayoutBankItemBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        fun bindClick(value: BankListResponse.BankItem, i: Int, function: ((Pair<Int, BankListResponse.BankItem>) -> Unit)?) {
            // A disabled row gets a null listener, so a recycled view cannot keep the listener of
            // an enabled item it showed before.
            if (value.isDisabled) {
                binding.rootView.setOnClickListener(null)
            } else {
                // For an enabled row, a tap sends the pair (i, value), for example (2, item) for
                // the third row.
                ClickGuard.setGuardedClickListener(binding.rootView) { dispatchClick(function, i, value) }
            }
        }

        companion object {
            private fun dispatchClick(
                function: ((Pair<Int, BankListResponse.BankItem>) -> Unit)?,
                i: Int,
                value: BankListResponse.BankItem
            ) {
                // Does nothing when no callback is set.
                function?.invoke(i to value)
            }
        }
    }

    class BankDiffCallback : DiffUtil.ItemCallback<BankListResponse.BankItem>() {
        override fun areContentsTheSame(oldItem: BankListResponse.BankItem, newItem: BankListResponse.BankItem): Boolean {
            return oldItem == newItem
        }

        /**
         * Item identity uses the same equals check as content. Any difference that equals detects
         * therefore makes DiffUtil treat the row as a different item, removed and inserted rather
         * than updated in place.
         */
        override fun areItemsTheSame(oldItem: BankListResponse.BankItem, newItem: BankListResponse.BankItem): Boolean {
            return oldItem == newItem
        }
    }
}
