package sdk.core.common.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the SDK's fragments: a fragment that is a [ViewBindingOwner.Inflatable] gets its view from
 * its binding (kept in [viewBinding] while the view lives); any other one inflates [layoutId].
 */
abstract class BaseFragment(@LayoutRes private val layoutId: Int) : Fragment(layoutId) {

    protected var viewBinding: ViewBinding? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val owner = this as? ViewBindingOwner.Inflatable<*>
            ?: return super.onCreateView(inflater, container, savedInstanceState)
        return owner.inflater(inflater, container, false).also { viewBinding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
