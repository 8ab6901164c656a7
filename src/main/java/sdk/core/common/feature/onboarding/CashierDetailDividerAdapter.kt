/*
 * Extends CashierDetailAdapter to show or hide every row's bottom divider after the parent has
 * bound the row, using one flag for all rows.
 */
package sdk.core.common.feature.onboarding

import android.view.View

import th.co.dorbetor.sdk.tmnauthpin.databinding.ThCoTmnSdkItemCashierDetailBinding

class CashierDetailDividerAdapter(items: List<CashierDetailItem>?) : CashierDetailAdapter(items) {
    /**
     * Changing this does not redraw rows already bound. It takes effect on their next bind.
     */
    var isDividerVisible = false
    override fun onBindViewHolder(holder: CashierDetailAdapter.CashierDetailViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        ThCoTmnSdkItemCashierDetailBinding.bind(holder.itemRoot).bottomDivider.run {
            visibility = if (isDividerVisible) View.VISIBLE else View.INVISIBLE
        }
    }
}
