/*
 * Shows a list of destination items, each with a radio button, an image loaded by Glide, a title,
 * a subtitle and a background that reflects selection. Taps are passed to onItemClick with the
 * item and its position. The adapter never changes selection itself, so a new list must be
 * submitted for the checked state to change.
 */
package sdk.bankfundin.internal.common.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources3.Defaults
import com.bumptech.glide.Glide
import app.register.ui.common.base.setOnClick as setClickAction
import sdk.bankfundin.internal.common.core.DestinationModels.DestinationItem
import th.co.dorbetor.sdk.bankinappfundin.databinding.ThCoTmnSdkLayoutDestinationItemBinding

class DestinationAdapter : ListAdapter<DestinationItem, DestinationAdapter.ViewHolder>(ItemDiffCallback()) {

    /**
     * The handler is read at bind time, so assigning it later affects only rows bound afterwards.
     */
    var onItemClick: ((Pair<Int, DestinationItem>) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ThCoTmnSdkLayoutDestinationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        with(holder.binding) {
            radioButton.isChecked = item.isSelected

            // The placeholder shows while the image loads.
            Glide.with(imageView.context)
                .load(item.imageUrl)
                .placeholder(item.placeholder)
                .into(imageView)

            subtitleText.text = item.subtitle
            titleText.apply {
                text = item.title
                // The title is hidden when it is null, empty or blank.
                isVisible = item.title?.isNotBlank() == true
            }

            rootView.setBackgroundResource(
                if (item.isSelected) {
                    Defaults.ResourceIdsPrimary.destinationItemSelectedBackground
                } else {
                    Defaults.ResourceIdsPrimary.destinationItemBackground
                }
            )
        }

        holder.bindClick(
            item = item,
            position = position,
            onItemClick = onItemClick
        )
    }

    class ViewHolder(val binding: ThCoTmnSdkLayoutDestinationItemBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        fun bindClick(
            item: DestinationItem,
            position: Int,
            onItemClick: ((Pair<Int, DestinationItem>) -> Unit)?
        ) {
            // The position reported is the one from the latest bind of this holder.
            binding.rootView.setClickAction {
                onItemClick?.invoke(position to item)
            }
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<DestinationItem>() {

        /**
         * Identity is full equality, so a change in isSelected makes DiffUtil treat the row as
         * removed and inserted rather than changed.
         */
        override fun areItemsTheSame(oldItem: DestinationItem, newItem: DestinationItem): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: DestinationItem, newItem: DestinationItem): Boolean =
            oldItem == newItem
    }

}
