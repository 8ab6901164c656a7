/*
 * Feeds the address picker's fragments to a pager, pairing each position with a tab title loaded
 * once from string resources when the adapter is built.
 */
package sdk.core.common.entity.model

import androidx.fragment.app.v0_2
import resources.StringResources
import th.co.dorbetor.sdk.internal.register_ui.view.CommonRecyclerFragment
import th.co.dorbetor.sdk.register.additional.addresspicker.CommonAddressPickerActivity

class TabsPagerAdapter(
    private val activity: CommonAddressPickerActivity,
    private val items: ArrayList<CommonRecyclerFragment<AddressPickerItem>>,
) : v0_2(activity.supportFragmentManager) {

    private val titles = listOf(
        activity.getString(StringResources.addressPickerFirstTabTitle),
        activity.getString(StringResources.addressPickerSecondTabTitle),
        activity.getString(StringResources.addressPickerThirdTabTitle)
    )

    override fun getCount(): Int = items.size

    override fun getItem(position: Int) = items[position]

    /**
     * Only three titles exist while the count follows items, so positions must stay below three.
     */
    override fun getPageTitle(position: Int) = titles[position]
}
