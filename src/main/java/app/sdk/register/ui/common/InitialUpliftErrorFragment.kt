/*
 * Hosts an inflated layout whose content area is toggled by the progress calls, and adds back-key
 * handling in two stages. onViewCreated registers SecurityBackCallback and then, through
 * setupViews, SecurityBackCallback2. The dispatcher asks the most recently added enabled callback
 * first. So the first back press reaches SecurityBackCallback2, which pops the stack and removes
 * itself. If this view still exists, a second press reaches SecurityBackCallback, which pops and
 * removes itself as well. A subclass that overrides setupViews without super keeps only the
 * first-registered callback.
 */
package app.sdk.register.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.Navigation
import sdk.common.core.extensions.ui.BaseFragment
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkFragmentInitialUpliftErrorBinding

open class InitialUpliftErrorFragment : BaseFragment() {
    /**
     * Null outside the span from onCreateView to onDestroyView, so the progress methods do nothing
     * once the view is destroyed.
     */
    var binding: ThCoTmnSdkFragmentInitialUpliftErrorBinding? = null

    lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ThCoTmnSdkFragmentInitialUpliftErrorBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before either callback is registered, because both read navController when they
        // fire.
        navController = Navigation.findNavController(view)

        // Registered before setupViews runs, so this callback sits below SecurityBackCallback2 and
        // only handles a press after that one removes itself.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, SecurityBackCallback())

        initViews()
    }

    private fun initViews() {
        setupViews()
    }

    open fun setupViews() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, SecurityBackCallback2())
    }

    override fun showProgress() {
        binding?.contentLayout?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding?.contentLayout?.visibility = View.GONE
    }

    private inner class SecurityBackCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navController.popBackStack()
            // Self-removal limits this handler to one press; after it, back presses go to other
            // callbacks or the default behavior.
            remove()
        }
    }

    private inner class SecurityBackCallback2 : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navController.popBackStack()
            remove()
        }
    }
}
