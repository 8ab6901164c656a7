package app.register.ui.common.base

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A null items list counts as empty, so getItemCount returns 0.
 */
abstract class BaseListAdapter<T, V : RecyclerView.ViewHolder>(val context: Context, var items: List<T>?) :
    RecyclerView.Adapter<V>() {
    var itemClickListener: ((T) -> Unit)? = null

    /** Loads the picture of a row from its path at the given size; rows without one show none. */
    var imageLoader: ((String, Int) -> Bitmap?)? = null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    abstract fun bindItem(view: View, item: T, position: Int)

    override fun onBindViewHolder(holder: V, position: Int) {
        items?.let {
            val item = it[position] ?: return
            // The listener is read at click time, so setting it after binding still works.
            holder.itemView.setOnClick {
                itemClickListener?.invoke(item)
            }
            bindItem(holder.itemView, item, position)
        }
    }

}
