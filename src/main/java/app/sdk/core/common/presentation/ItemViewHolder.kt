/*
 * Minimal RecyclerView holder that only wraps the given item view.
 */
package app.sdk.core.common.presentation

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(private val view: View): RecyclerView.ViewHolder(view)
