/*
 * Shows ListItem titles in a list. onCreateViewHolder inflates the common list-item layout without
 * attaching it to the parent. onBindItem binds that same view to fill its title text.
 */
package app.sdk.common.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import resources.LayoutIds
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkHolderCommonListItemBinding

class CommonListAdapter
private constructor(
    context: Context,
    list: List<ListItem>? = null
) : BaseListAdapter<ListItem, ListViewHolder<ListItem>>(
    context, list
) {

    override fun onBindItem(
        itemView: View,
        item: ListItem?,
        position: Int
    ) {
        val textView: TextView =
            ThCoTmnSdkHolderCommonListItemBinding.bind(itemView).titleText

        // A null item or null title writes an empty string, so a recycled view never keeps an
        // earlier row's title.
        textView.text = item?.title ?: ""
    }

    override
    fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListViewHolder<ListItem> {
        val view = LayoutInflater.from(parent.context).inflate(
            LayoutIds.holderCommonListItem,
            parent,
            false
        )
        return ListViewHolder(view)
    }
}
