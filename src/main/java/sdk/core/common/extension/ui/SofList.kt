package sdk.core.common.extension.ui

import sdk.checkout.core.entry.sof.SofGroup
import sdk.checkout.core.entry.sof.SofItem

/** The sources of funds of one checkout, and which of them is selected. */
class SofList internal constructor(internal val group: SofGroup) {
    constructor() : this(SofGroup())

    fun getSelected(): CheckoutSelection? = group.selectedItem()?.let { CheckoutSelection(it) }
}

/** A chosen source of funds: its code, type and name. */
class CheckoutSelection internal constructor(item: SofItem) {
    val id: String? = item.code
    val type: String? = item.kind
    val name: String? = item.name
}
