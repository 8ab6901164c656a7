package sdk.checkout.core.entry.sof

/** Told when a selectable source of funds is picked. */
internal fun interface SofItemClickListener {
    fun onSofItemClick(position: Int, item: SofItem)
}
