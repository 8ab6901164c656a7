package sdk.core.common.register.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.register.ui.common.base.BaseListAdapter
import th.co.peltebex.app.R

/**
 * A row of the scan error list: its [title] (or the string [titleId]), and the page [url] that a
 * click on it opens (none for the scan hints).
 */
class ErrorListItem(val title: String?, val url: String? = null, val titleId: Int = 0) {
    companion object {
        fun scanHints(): List<ErrorListItem> = listOf(
            R.string.th_co_tmn_sdk_scan_error_hint_frame,
            R.string.th_co_tmn_sdk_scan_error_hint_glare,
            R.string.th_co_tmn_sdk_scan_error_hint_focus,
        ).map { ErrorListItem(null, titleId = it) }
    }
}

/** One text row per item. */
class ErrorListAdapter(context: Context, itemList: List<ErrorListItem>) :
    BaseListAdapter<ErrorListItem, ErrorListAdapter.Holder>(context, itemList) {

    class Holder(view: TextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        return Holder(TextView(context).apply { setPadding(padding, padding, padding, padding) })
    }

    override fun bindItem(view: View, item: ErrorListItem, position: Int) {
        (view as TextView).text = item.title ?: context.getString(item.titleId)
    }
}
