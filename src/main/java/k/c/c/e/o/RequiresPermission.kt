/*
 * Shows a nullable list of checkout order details as rows in a RecyclerView. Each row's title,
 * description and amount texts come from the item's name, description and price. Rows are inflated
 * from the cashier detail child binding and are bound again by position whenever they are reused.
 */
package k.c.c.e.o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sdk.core.common.extension.ui.CheckoutOrderData
import th.co.dorbetor.sdk.tmnauthpin.databinding.ThCoTmnSdkItemCashierDetailChildBinding

class RequiresPermission(
    private var items: MutableList<CheckoutOrderData.Detail>?
) : RecyclerView.Adapter<RequiresPermission.TaskDescription>() {

    /**
     * A null list gives zero rows, not an error.
     */
    override fun getItemCount() : Int = items?.size ?: 0

    override fun onBindViewHolder(holder: TaskDescription, position: Int) {
        // getOrNull keeps an out-of-range position from throwing; a missing item sets all three
        // texts to null.
        val item = items?.getOrNull(position)
        // The binding is rebuilt from the holder's root view on every bind instead of being kept
        // in the holder.
        val binding = ThCoTmnSdkItemCashierDetailChildBinding.bind(holder.rootView)
        binding.titleText.text = item?.getName()
        binding.descriptionText.text = item?.getDescription()
        binding.amountText.text = item?.getPrice()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskDescription {
        val view = ThCoTmnSdkItemCashierDetailChildBinding.inflate(LayoutInflater.from(parent.context), parent).root
        return TaskDescription(view)
    }

    class TaskDescription(
        val rootView: View
    ) : RecyclerView.ViewHolder(rootView)
}
