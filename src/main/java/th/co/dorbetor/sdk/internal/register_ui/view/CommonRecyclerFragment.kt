package th.co.dorbetor.sdk.internal.register_ui.view

import android.content.Context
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
 * One list page of the register pickers: the host activity supplies the adapter, the page shows
 * the items it was made with (see [newInstance]) or the ones given to [updateData].
 */
open class CommonRecyclerFragment<T> : Fragment() {

    /** The host of the list pages: it makes each page's adapter and keeps what was picked. */
    interface OnFragmentInteractionListener<T> {
        fun getAdapter(): BaseListAdapter<T, out RecyclerView.ViewHolder>

        fun getSavedData(): Any
    }

    var binding: ThCoTmnSdkFragmentCommonRecyclerBinding? = null

    @JvmField
    var adapter: BaseListAdapter<T, out RecyclerView.ViewHolder>? = null

    private var listener: OnFragmentInteractionListener<T>? = null

    private var data: ArrayList<T>? = null

    fun getAdapter(): BaseListAdapter<T, out RecyclerView.ViewHolder>? = adapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        @Suppress("UNCHECKED_CAST")
        listener = context as? OnFragmentInteractionListener<T>
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ThCoTmnSdkFragmentCommonRecyclerBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (adapter == null) {
            adapter = listener?.getAdapter()
        }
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
