package app.register.ui.common.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of ActionItemAdapter; the adapter binds the row through its view.
 */
class ActionItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
