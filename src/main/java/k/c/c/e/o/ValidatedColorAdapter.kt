/*
 * Extends the base adapter so each bound item also sets its bottom divider. The divider is
 * invisible on the last row and visible on every other row.
 */
package k.c.c.e.o

import kotlin.collections.List

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import th.co.dorbetor.sdk.tmnauthpin.databinding.ThCoTmnSdkItemCashierDetailBinding

class ValidatedColorAdapter(list: List<CashierDetail>?) : ColorListAdapter(list) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ColorListAdapter.ViewHolder, position)
    }

    /**
     * The base binding runs first (icon and nested list), then the divider is adjusted on the same
     * view.
     */
    override fun bindItem(description: ColorListAdapter.ViewHolder, i: Int) {
        //binding
        super.bindItem(description, i)

        val binding = ThCoTmnSdkItemCashierDetailBinding.bind(description.view)

        //hide the last divider
        var isError = false

        // The divider is set in both cases because rows are recycled; a row that was once last
        // would otherwise stay hidden.
        try {
            // For a list of 3, only i == 2 hides the divider. Any other index throws and ends in
            // the catch.
            if (colors!!.lastIndex == i) {
                binding.bottomDivider.visibility = View.INVISIBLE
            } else throw IllegalStateException("Check failed.")
        } catch (e: Throwable) {
            isError = true
        }

        // Any throwable, including a null list, leaves the divider visible.
        if (isError) {
            // not the last item: keep the divider
            binding.bottomDivider.visibility = View.VISIBLE
        }
    }
}
