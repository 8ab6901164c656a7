/*
 * Shows identity verification items in a RecyclerView. Each row is inflated from one item layout
 * into a plain view holder and filled through view binding. A row gets a title, an optional
 * message, a remotely loaded image and a divider that is hidden on the final row. The item count
 * and the last-row check both read the same items list and treat null as empty.
 */
package register.ui.common.entry.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.common.shared.util.setMargins
import app.register.ui.common.base.BaseListAdapter
import app.resources3.LayoutIds2
import app.resources3.ResourceIds
import app.resources3.ResourceIdsPrimary
import app.sdk.core.common.presentation.ItemViewHolder as SimpleViewHolder
import com.bumptech.glide.Glide
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkItemIdentityVerificationBinding

class IdentityVerificationAdapter(context: Context, items: List<IdentityVerificationItem>) : BaseListAdapter<IdentityVerificationItem, RecyclerView.ViewHolder>(context, items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return SimpleViewHolder(LayoutInflater.from(context).inflate(LayoutIds2.th_co_tmn_sdk_item_identity_verification, parent, false))
    }

    override fun bindItem(view: View, item: IdentityVerificationItem, position: Int) {
        val binding = ThCoTmnSdkItemIdentityVerificationBinding.bind(view)
        binding.tvTitle.text = item.title
        if (item.message.isNullOrEmpty()) {
            // When there is no message, the title gets a fixed top margin in place of the hidden
            // message line.
            binding.tvTitle.setMargins(top = context.resources.getDimensionPixelSize(ResourceIds.title_top_margin))
            binding.tvMessage.visibility = View.GONE
        } else {
            binding.tvMessage.text = item.message
            binding.tvMessage.visibility = View.VISIBLE
        }
        // The same placeholder is shown while the image loads and when the load fails.
        Glide.with(context)
            .load(item.imageUrl ?: "")
            .placeholder(ResourceIdsPrimary.image_placeholder)
            .error(ResourceIdsPrimary.image_placeholder)
            .into(binding.ivImage)

        // Hide the divider of the last item.
        if (position == (items?.size ?: 0) - 1) {
            // With three items, position 2 is the last one and loses its divider.
            binding.divider.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0
}
