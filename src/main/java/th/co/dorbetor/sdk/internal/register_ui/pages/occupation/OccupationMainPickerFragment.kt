/*
 * Shows the entries of the current PickerDataHolder in a paged recycler list, turning each string
 * into a PickerItem with its getImageFile result. The adapter gets an image loader that treats
 * each item's data as a file path. newInstance builds the fragment and hands the optional list to
 * CommonRecyclerFragment.newInstance.
 */
package th.co.dorbetor.sdk.internal.register_ui.pages.occupation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import java.util.ArrayList
import shared.core.common.widget.picker.PickerDataHolder
import shared.core.common.widget.picker.PickerItem
import shared.core.common.widget.picker.getImageFile
import th.co.dorbetor.sdk.internal.register_ui.view.CommonRecyclerFragment
import th.co.dorbetor.sdk.internal.register_ui.view.CommonRecyclerWithPagerFragment

class OccupationMainPickerFragment :
    CommonRecyclerWithPagerFragment<PickerItem, String>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A file that fails to decode gives null, and a decoded bitmap is scaled to size by size,
        // so non-square images are stretched.
        adapter?.imageLoader = { data, size ->
            BitmapFactory.decodeFile(data)?.let { Bitmap.createScaledBitmap(it, size, size, true) }
        }
        // Only show the list when there is at least one entry
        PickerDataHolder.current()?.items?.takeIf { it.isNotEmpty() }?.let { data ->
            updateData(data.toMutableList().toPickerItemList())
        }
    }

    fun List<String?>.toPickerItemList(): ArrayList<PickerItem> =
        ArrayList<PickerItem>().apply {
            this@toPickerItemList.forEach {
                // A null string still becomes an item, with false as its second value.
                add(PickerItem(it, it?.getImageFile(context) ?: false))
            }
        }

    companion object {

        /**
         * Factory method to create an instance of this fragment
         * @param data list of items
         */
        fun newInstance(data: ArrayList<PickerItem>? = null): OccupationMainPickerFragment {
            val fragment = OccupationMainPickerFragment::class.java.newInstance()
            // The result of this call is ignored; the fragment created above is the one returned.
            CommonRecyclerFragment.newInstance(fragment, data)
            return fragment
        }
    }
}
