/*
 * A RecyclerView adapter that shows each CashierDetail entry as an inflated item with an optional
 * icon and a nested vertical list of that entry's items. onCreateViewHolder inflates the item
 * layout, and onBindViewHolder casts the holder and hands off to the overridable bindItem. The
 * forceIcon flag is shared state read on every bind.
 */
package k.c.c.e.o

import kotlin.collections.List

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.co.dorbetor.sdk.tmnauthpin.R
import th.co.dorbetor.sdk.tmnauthpin.databinding.ThCoTmnSdkItemCashierDetailBinding

open class ColorListAdapter(val colors: List<CashierDetail>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When true, the icon container stays visible even for entries with no iconUrl, and the loader
     * is still called with that URL and the placeholder.
     */
    var forceIcon = false

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * The cast only holds for holders made by onCreateViewHolder below.
         */
        bindItem(holder as ViewHolder, position)
    }

    open fun bindItem(description: ViewHolder, i: Int) {
        val color = colors?.get(i)

        // bind attaches to the already inflated view, so recycled rows are not inflated again.
        val binding = ThCoTmnSdkItemCashierDetailBinding.bind(description.view)

        //icon
        if (!color?.iconUrl.isNullOrEmpty() || forceIcon) {
            binding.container.visibility = View.VISIBLE

            ImageLoader.load(binding.icon, color?.iconUrl, R.drawable.ic_placeholder)
        } else binding.container.visibility = View.GONE

        //recycler
        binding.recyclerView.run {
            // The inner list does not scroll on its own.
            isNestedScrollingEnabled = false

            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // A new layout manager and adapter are created on every bind, so recycled rows never
            // show the items of a previous entry.
            adapter = CashierDetailItemAdapter(color?.items)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ThCoTmnSdkItemCashierDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding.root)
    }

    /**
     * A null list gives zero rows, so bindItem is not reached with a null list.
     */
    override fun getItemCount() = colors?.size ?: 0
}
