/*
 * Turns a TabsResponse into TabItem entries, marks the default entry as selected and has the view
 * show them, and maps mode changes to menu calls. tbRes is the one TabState kept across loads, and
 * its tabs are replaced only when the response yields at least one valid item.
 */
package app.kyc.core.feature.common

import tabs.TabsPresenter

class TabsPresenterImpl : TabsPresenter() {

    /* class variables */
    private var tbRes: TabState = TabState()
    private var topTBResValueList: ArrayList<TabItem> = arrayListOf()

    override fun getTabState(): TabState {
        return tbRes
    }

    override fun start() {}

    override fun onModeChanged(transformedMode: Boolean, menuTBVisible: Boolean) {
        if (view == null) return

        // Transformed and visible shows the menu, not visible hides it whatever the mode, and
        // visible but not transformed resets it.
        if (transformedMode && menuTBVisible) {
            view?.setMenuVisible(true)
        } else if (!menuTBVisible) {
            view?.setMenuVisible(false)
        } else if (!transformedMode) {
            view?.resetMenu()
        }
    }

    override fun onTabsLoaded(topTBRes: TabsResponse) {
        topTBResValueList = arrayListOf()
        topTBResValueList.addAll(topTBRes.toStyleables())
        /* get tb res. */
        val tbRes = tbRes
        val topTbValueList = topTBResValueList

        if (topTbValueList.size > 0) {
            tbRes.tabs = topTbValueList
            topTbValueList.forEach { col ->
                val name = col.code()
                // Each tab is selected only if its code matches the code of the first tab with
                // isDefault set, so codes A and B with B default select only B; with no default,
                // none is selected.
                val firstRowPSTB = topTbValueList.find { any -> any?.isDefault ?: false }
                val secondRowPosition = firstRowPSTB?.code()

                col.selected = name == secondRowPosition
            }
        }

        /* get tb res. */
        val topTBResSafe = tbRes.selectedTab()
        val position = tbRes.tabs.indexOf(topTBResSafe)

        /* update list */
        view?.showTabs(this.tbRes, position)
    }

    private fun TabsResponse?.toStyleables(): List<TabItem> {
        return this?.items()
                ?.mapNotNull { data ->
                    try {
                        data!!
                        // A null entry or a blank code, title or url throws here and is caught
                        // below, which drops that entry; a null response or item list gives an
                        // empty list.
                        check(!data.code().isNullOrBlank())
                        check(!data.title().isNullOrBlank())
                        check(!data.url().isNullOrBlank())

                        TabItem(data.title(), data)
                    } catch (e: Exception) {
                        null
                    }
                }
                ?: listOf()
    }
}
