/*
 * Draws each item of one SofGroup as a RecyclerView row and keeps a single selection among its
 * items. onBindViewHolder reads each item's highlighted and selected flags to choose background,
 * colors and labels, and wires the row's click to handleItemClick. That method changes the
 * selected flags on the group's items in place, redraws the old and new rows, then notifies the
 * listener, so the group is state shared between binding and clicks.
 */
package sdk.checkout.core.entry.sof

import android.content.Context
import th.co.peltebex.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.client.common.feature.screen.ClickGuard
import com.bumptech.glide.load.engine.DiskCacheStrategy
import th.co.dorbetor.sdk.tmnauthpin.databinding.ThCoTmnSdkLayoutCheckoutSofItemBinding

/**
 * The group is read on every bind, and clicks change the selected flags of its items.
 */
internal class SofItemAdapter(
    private val context: Context,
    private val group: SofGroup,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called only for clicks on highlighted items that were not already selected; when null, such
     * clicks still change the selection.
     */
    var listener: SofItemClickListener? = null

    private var header: SofHeader = SofHeader()

    /**
     * Handle click locally and notify external listener.
     *
     * @param item clicked item
     * @param position clicked position
     */
    private fun handleItemClick(item: SofItem?, position: Int) {
        // Null items, items that are not highlighted and the already selected item are ignored, so
        // repeated taps do not notify again.
        item?.let { value ->
            if (value.highlighted && !value.selected) {
                // A negative position skips the selection change, but the listener below is still
                // called.
                if (position >= 0) {
                    // Any exception here, such as a position past the end of the items list, is
                    // swallowed, and the listener call below still runs.
                    runCatching {
                        // Example: item 0 is selected and highlighted item 2 is tapped; item 0 is
                        // cleared and redrawn, item 2 is marked selected and redrawn, then the
                        // listener gets (2, item).
                        group.selectedItem()?.let {
                            it.selected = false
                            val index = group.items.indexOf(it)
                            if (index >= 0) {
                                notifyItemChanged(index)
                            }
                        }
                        group.items[position].selected = true
                        notifyItemChanged(position)
                    }
                }
                listener?.onSofItemClick(position, value)
            }
        }
    }

    /**
     * Every row uses the same layout, so a single view type is enough.
     */
    override fun getItemViewType(position: Int): Int = 0

    override fun getItemCount(): Int = group.items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SofItemViewHolder) {
            val item = group.items[position]

            val subtitle = item.subtitle
            // A null or empty subtitle hides the view, and null becomes an empty string so a
            // reused row shows no earlier text.
            holder.subtitleView.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            holder.subtitleView.text = subtitle ?: ""

            // Icons are never saved to Glide's disk cache but can come from its memory cache; the
            // placeholder shows until the load ends.
            Glide.with(holder.iconView.context)
                .load(item.iconUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false)
                .placeholder(R.drawable.th_co_tmn_sdk_sof_icon_placeholder)
                .into(holder.iconView)

            // The highlighted and selected flags together pick one of four backgrounds, and
            // highlighted rows also get the highlighted subtitle color.
            if (item.highlighted) {
                holder.subtitleView.setTextColor(ContextCompat.getColor(context, R.color.th_co_tmn_sdk_sof_text_highlighted))
                holder.containerView.setBackgroundResource(
                    if (item.selected) {
                        R.drawable.th_co_tmn_sdk_sof_item_highlighted_selected_background
                    } else {
                        R.drawable.th_co_tmn_sdk_sof_item_highlighted_background
                    },
                )
            } else {
                holder.containerView.setBackgroundResource(
                    if (item.selected) {
                        R.drawable.th_co_tmn_sdk_sof_item_selected_background
                    } else {
                        R.drawable.th_co_tmn_sdk_sof_item_background
                    },
                )
                holder.subtitleView.setTextColor(ContextCompat.getColor(context, R.color.th_co_tmn_sdk_sof_text_secondary))
            }

            // Each slot holds a label paired with a color resource, or null when the label is null
            // or blank, which hides the matching view below.
            val age = Age()
            if (item.highlighted) {
                // Highlighted rows put firstLabel in amountView and color secondLabel as
                // highlighted; other rows put primaryText in amountView instead.
                age.primary = item.firstLabel.takeUnless { it.isNullOrBlank() }?.let { it to R.color.th_co_tmn_sdk_sof_text_secondary }
                age.secondary = item.secondLabel.takeUnless { it.isNullOrBlank() }?.let { it to R.color.th_co_tmn_sdk_sof_text_highlighted }
            } else {
                age.primary = item.primaryText.takeUnless { it.isNullOrBlank() }?.let { it to R.color.th_co_tmn_sdk_sof_text_primary }
                age.secondary = item.secondLabel.takeUnless { it.isNullOrBlank() }?.let { it to R.color.th_co_tmn_sdk_sof_text_secondary }
            }

            age.primary?.let { text ->
                holder.amountView.text = text.first
                holder.amountView.setTextColor(ContextCompat.getColor(holder.amountView.context, text.second))
                holder.amountView.visibility = View.VISIBLE
            } ?: run {
                holder.amountView.visibility = View.GONE
            }
            age.secondary?.let { text ->
                holder.titleView.text = text.first
                holder.titleView.setTextColor(ContextCompat.getColor(holder.titleView.context, text.second))
                // The title is bold only when the item's kind equals the BALANCE type's value;
                // every other kind gets the regular font.
                holder.titleView.typeface = if (item.kind == SofHeader.SofType.BALANCE.value) {
                    ResourcesCompat.getFont(holder.titleView.context, R.font.th_co_tmn_sdk_sof_title_bold)
                } else {
                    ResourcesCompat.getFont(holder.titleView.context, R.font.th_co_tmn_sdk_sof_title_regular)
                }
                holder.titleView.visibility = View.VISIBLE
            } ?: run {
                holder.titleView.visibility = View.GONE
            }

            // Clicking the item selects it and notifies the listener.
            ClickGuard.setGuardedClickListener(holder.containerView) {
                handleItemClick(item, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view: View = LayoutInflater
            .from(context)
            .inflate(R.layout.th_co_tmn_sdk_layout_checkout_sof_item, parent, false)
        return SofItemViewHolder(view = view)
    }

    /**
     * SOF item view holder.
     */
    inner class SofItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val rootView: View = view

        /**
         * Binding happens once per holder, so child views are looked up only when the holder is
         * created.
         */
        private val binding = ThCoTmnSdkLayoutCheckoutSofItemBinding.bind(rootView)

        /**
         * Icon view
         */
        val iconView: ImageView = binding.iconImage

        /**
         * Subtitle view
         */
        val subtitleView: TextView = binding.subtitleText

        /**
         * Title view
         */
        val titleView: TextView = binding.titleText

        /**
         * Amount view
         */
        val amountView: TextView = binding.amountText

        /**
         * Container view
         */
        val containerView: View = binding.itemContainer
    }
}
