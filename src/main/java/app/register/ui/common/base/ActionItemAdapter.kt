/*
 * Shows a list of strings as rows, each with a title and a divider. BaseListAdapter's
 * onBindViewHolder sets the row-wide click and then calls bindItem, which fills the row and
 * reports container clicks by index.
 */
package app.register.ui.common.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources3.LayoutIds2
import app.sdk.core.common.presentation.ItemViewHolder
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkLayoutActionItemBinding

class ActionItemAdapter(context: Context, data: List<String>?) :
    BaseListAdapter<String, ItemViewHolder>(context, data) {
    var onIndexClick: ((Int) -> Unit)? = null
    /**
     * Applies to every row's divider; false uses INVISIBLE, so the divider keeps its space. A
     * change shows only on rows bound afterwards.
     */
    var isVisible = true
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(context)
                .inflate(LayoutIds2.actionItem, parent, false)
        )
    }

    override fun bindItem(view: View, item: String, position: Int) {
        val view = ThCoTmnSdkLayoutActionItemBinding.bind(view)
        view.divider.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        view.title.text = item
        // The position is captured at bind time, so the index reported is the row's position when
        // it was last bound.
        view.container.setOnClick { onIndexClick?.invoke(position) }
    }
}
