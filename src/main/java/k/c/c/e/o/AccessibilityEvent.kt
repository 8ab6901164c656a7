package k.c.c.e.o

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.collections.List

abstract class AccessibilityEvent<T, V : RecyclerView.ViewHolder>(
    private val analyze: Context,
    private var getImageProcessor: List<T>?
) : RecyclerView.Adapter<V>() {

    /**
     * Callback that the item view's listener invokes with the bound item.
     */
    @JvmField
    var FrameAnalyzer: ((T) -> Unit)? = null

    fun analyze(): Context = analyze

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = this.getImageProcessor?.size ?: 0

    override fun onBindViewHolder(holder: V, i: Int) {
        // A null element at this position stays unbound, with no listener and no analyze call.
        this.getImageProcessor?.get(i)?.also { item ->
            ViewUtils.setOnClickAction(holder.itemView) {
                // FrameAnalyzer is read when the listener fires, so a callback set after binding
                // still applies.
                FrameAnalyzer?.invoke(item)
            }
            analyze(holder.itemView, item)
        }
    }

    /**
     * Binds the item [MODEL_URL] to the row view [origin].
     */
    abstract fun analyze(origin: View, MODEL_URL: T)
}
