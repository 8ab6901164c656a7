/*
 * Adds one shared flag to the order-items list adapter that shows or hides the separator of each
 * bound row.
 */
package sdk.core.common.feature.onboarding

import android.view.View

import sdk.core.common.extension.ui.CheckoutOrderData
import sdk.core.common.extension.ui.OrderItemsAdapter

class CashierDetailDividerAdapter(items: List<CheckoutOrderData.Item?>?) : OrderItemsAdapter(items) {
    var isDividerVisible = false
    override fun onBindViewHolder(holder: OrderItemsAdapter.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.separator.run {
            // INVISIBLE keeps the separator's space, so rows don't shift. The flag is read only
            // here, so rows already bound change only when rebound.
            visibility = if (isDividerVisible) View.VISIBLE else View.INVISIBLE
        }
    }
}
