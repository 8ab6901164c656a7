/*
 * Backs the occupation picker's pager: the page count and the pages come from the supplied
 * fragment list, and the titles come from a fixed three-entry list read from string resources at
 * construction.
 */
package app.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.v0_2
import app.resources3.StringResources
import th.co.dorbetor.sdk.internal.register_ui.pages.occupation.OccupationPickerActivity

class OccupationPagerAdapter(private val activity: OccupationPickerActivity, private val fragments: ArrayList<Fragment>) : v0_2(activity.supportFragmentManager) {
    /**
     * The title list always has three entries, and the first two use the same resource.
     * getPageTitle throws IndexOutOfBoundsException for any position above 2, even when more
     * fragments are supplied.
     */
    private val titles = listOf(activity.getString(StringResources.occupationTabTitle),
                                activity.getString(StringResources.occupationTabTitle),
                                activity.getString(StringResources.occupationOtherTabTitle))

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
