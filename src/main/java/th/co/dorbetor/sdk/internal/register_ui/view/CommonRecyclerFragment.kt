package th.co.dorbetor.sdk.internal.register_ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.register.ui.common.base.BaseListAdapter
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkFragmentCommonRecyclerBinding

/**
 * One list page of the register pickers: the page shows the items it was made with (see
 * [newInstance]) or the ones given to [updateData] in its [adapter].
 */
open class CommonRecyclerFragment<T> : Fragment() {

    var binding: ThCoTmnSdkFragmentCommonRecyclerBinding? = null

    @JvmField
    var adapter: BaseListAdapter<T, out RecyclerView.ViewHolder>? = null

    private var data: ArrayList<T>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ThCoTmnSdkFragmentCommonRecyclerBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter?.let { listAdapter ->
            data?.let { listAdapter.items = it }
        }
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CommonRecyclerFragment.adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Shows [items] in place of the list the page had. */
    fun updateData(items: ArrayList<T>) {
        data = items
        adapter?.let {
            it.items = items
            it.notifyDataSetChanged()
        }
    }

    companion object {
        /** Gives [fragment] the items it shows first. */
        fun <T> newInstance(fragment: CommonRecyclerFragment<T>, data: ArrayList<T>?): CommonRecyclerFragment<T> {
            fragment.data = data
            return fragment
        }
    }
}
