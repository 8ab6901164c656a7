package th.co.dorbetor.sdk.internal.register_ui.view

import android.content.Context

/**
 * A list page inside the pickers' pager: picking a row moves the host to another page through
 * [OnPageChangedListener].
 */
open class CommonRecyclerWithPagerFragment<T, S> : CommonRecyclerFragment<T>() {

    /** The pager host: it moves to [selectedPosition] with what was picked on this page. */
    interface OnPageChangedListener<T> {
        fun onNextPage(selectedPosition: Int, selectedData: T?)
    }

    @JvmField
    var pageChangedListener: OnPageChangedListener<T>? = null

    fun getPageChangedListener(): OnPageChangedListener<T>? = pageChangedListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        @Suppress("UNCHECKED_CAST")
        pageChangedListener = context as? OnPageChangedListener<T>
    }

    override fun onDetach() {
        super.onDetach()
        pageChangedListener = null
    }
}
