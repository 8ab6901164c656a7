package sdk.core.common.extension.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import res.Drawables
import th.co.dorbetor.sdk.tmnauthpin.databinding.ThCoTmnSdkItemCashierDetailBinding
import th.co.dorbetor.sdk.tmnauthpin.databinding.ThCoTmnSdkItemCashierDetailChildBinding

/**
 * The order's items on the checkout screen: one row per item, with its image (when [showImage])
 * and its detail lines (name, description, price). A null list shows no rows.
 */
open class OrderItemsAdapter(val items: List<CheckoutOrderData.Item?>?) :
    RecyclerView.Adapter<OrderItemsAdapter.ViewHolder>() {

    var showImage = false

    class ViewHolder(val binding: ThCoTmnSdkItemCashierDetailBinding) : RecyclerView.ViewHolder(binding.root)

    /** The detail lines row [position] shows. */
    open fun detailsOf(position: Int): List<CheckoutOrderData.Detail?> = items?.getOrNull(position)?.getDetails().orEmpty()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ThCoTmnSdkItemCashierDetailBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = items?.getOrNull(position)
        if (showImage) {
            binding.cashierImageView.visibility = View.VISIBLE
            ImageLoader.load(binding.cashierImageView, item?.getImageUrl(), Drawables.shopLogoPlaceholder)
        } else {
            binding.cashierImageView.visibility = View.GONE
        }
        binding.recyclerView.run {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = DetailLinesAdapter(detailsOf(position))
        }
        binding.separator.visibility = if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE
    }

    override fun getItemCount(): Int = items?.size ?: 0

    private class DetailLinesAdapter(private val details: List<CheckoutOrderData.Detail?>) :
        RecyclerView.Adapter<DetailLinesAdapter.LineHolder>() {

        class LineHolder(val binding: ThCoTmnSdkItemCashierDetailChildBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineHolder =
            LineHolder(ThCoTmnSdkItemCashierDetailChildBinding.inflate(LayoutInflater.from(parent.context), parent))

        override fun onBindViewHolder(holder: LineHolder, position: Int) {
            val detail = details[position]
            holder.binding.titleText.text = detail?.getName().orEmpty()
            holder.binding.descriptionText.text = detail?.getDescription().orEmpty()
            holder.binding.amountText.text = detail?.getPrice().orEmpty()
        }

        override fun getItemCount(): Int = details.size
    }
}

/** The first item: while [isCollapsed] it shows only its first detail line. */
class FirstOrderItemAdapter(items: List<CheckoutOrderData.Item?>?) : OrderItemsAdapter(items) {
    var isCollapsed = false

    override fun detailsOf(position: Int): List<CheckoutOrderData.Detail?> =
        super.detailsOf(position).let { if (isCollapsed) it.take(1) else it }
}
