package sdk.core.common.extension.ui

import sdk.core.common.feature.shared.BasePresenter

/** The checkout order screen: the order's details and the sources of funds to pay from. */
interface CheckoutContract {

    interface View : BasePresenter.View {
        fun showOrderDetails(isVisible: Boolean)
        fun hideOrderDetails()
        fun setupSofListUI(sofList: SofList, position: Int)
    }

    open class Presenter : BasePresenter<CheckoutContract.View>() {
        private var selectionState = SofList()

        fun getSelectionState(): SofList = selectionState

        /** The details can be expanded when the first item has detail lines or there are more items. */
        fun onItemsLoaded(hasFirstItemDetails: Boolean, hasMoreItems: Boolean) {
            val view = view ?: return
            view.showOrderDetails(hasFirstItemDetails || hasMoreItems)
        }

        /** Shows the order's sources of funds, scrolled to the one already selected (else the first). */
        fun loadCheckout(data: CheckoutOrderData) {
            val sofList = SofList(data.getSofGroup())
            selectionState = sofList
            val position = sofList.group.items.indexOfFirst { it.selected }.coerceAtLeast(0)
            view?.setupSofListUI(sofList, position)
        }
    }
}
