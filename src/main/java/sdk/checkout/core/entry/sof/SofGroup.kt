package sdk.checkout.core.entry.sof

/**
 * Source of funds (SoF) group
 *
 * @property header Header information for the SoF group.
 * @property items List of SoF items in the group.
 */
internal class SofGroup(
    val header: SofHeader = SofHeader(),
) {
    var items: List<SofItem> = emptyList()

    /**
     * Get selected item
     */
    fun selectedItem(): SofItem? = items.firstOrNull { it.selected }
}
