/*
 * Inflates the consent layout in a navigation fragment whose binding exists only between
 * onCreateView and onDestroyView, and routes back presses to ConsentBackCallback.
 */
package sdk.common.core.extensions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.Navigation
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkFragmentDipchipConsentBinding

open class ConsentFragment : BaseFragment() {
    var binding: ThCoTmnSdkFragmentDipchipConsentBinding? = null
    lateinit var navController: NavController

    /**
     * Progress toggles contentLayout visibility, and it does nothing once binding is cleared.
     */
    override fun showProgress() {
        binding?.contentLayout?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding?.contentLayout?.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ThCoTmnSdkFragmentDipchipConsentBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference to the destroyed view makes later binding access see null.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // Tying the callback to viewLifecycleOwner removes it with the view, so a re-created view
        // does not stack a second callback.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, ConsentBackCallback())
    }
}
