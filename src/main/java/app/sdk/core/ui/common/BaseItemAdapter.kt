package app.sdk.core.ui.common

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over a fixed list of items: the subclass makes the item view and binds each item
 * in [invokeListener]; [notifyFrameCallback] is told which item was picked.
 */
abstract class BaseItemAdapter<T>(
    val context: Context,
    private val data: List<T>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var notifyFrameCallback: ((T) -> Unit)? = null

    abstract fun invokeListener(view: View, data: T)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data?.getOrNull(position) ?: return
        invokeListener(holder.itemView, item)
    }

    override fun getItemCount(): Int = data?.size ?: 0

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
