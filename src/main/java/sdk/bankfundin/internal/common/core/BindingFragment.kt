/*
 * Base fragment that inflates its view through the binding inflater of subclasses that implement
 * BindingContracts.Inflatable, and holds the binding in viewBinding until the view is destroyed.
 * Other subclasses use standard layout inflation.
 */
package sdk.bankfundin.internal.common.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BindingFragment : Fragment {

    var viewBinding: ViewBinding? = null

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (this is BindingContracts.Inflatable) {
            // Passing false leaves attaching the root to the fragment manager.
            val binding = (this as BindingContracts.Inflatable).bindingInflater().invoke(inflater, container, false)
            viewBinding = binding
            return binding.root.also {
                AppLog.logger()
                System.identityHashCode(this)
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        if (this is BindingContracts.Inflatable) {
            // Dropping the binding here keeps it from outliving its views.
            viewBinding = null
        }
    }
}
