/*
 * Hosts an inflated layout whose content area is shown or hidden by the progress calls, and makes
 * the back key perform one navigation pop. onCreateView builds the binding, and onViewCreated
 * first caches the NavController and then runs setupViews. setupViews registers the back handler,
 * and subclasses may override it. The binding exists only between onCreateView and onDestroyView.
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
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkFragmentCommonErrorRetryBinding

open class CommonErrorRetryFragment : BaseFragment() {
    /**
     * Null before onCreateView and after onDestroyView, so every use goes through safe calls and
     * does nothing while no view exists.
     */
    var binding: ThCoTmnSdkFragmentCommonErrorRetryBinding? = null

    /**
     * Set in onViewCreated; BackCallback reads it, so it must be assigned before the callback can
     * fire.
     */
    lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ThCoTmnSdkFragmentCommonErrorRetryBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initViews because the back handler registered there depends on
        // navController.
        navController = Navigation.findNavController(view)

        initViews()
    }

    private fun initViews() {
        setupViews()
    }

    /**
     * An override that skips super loses the back handler. Registering with viewLifecycleOwner
     * detaches it when the view is destroyed.
     */
    open fun setupViews() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackCallback())
    }

    override fun showProgress() {
        binding?.contentLayout?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding?.contentLayout?.visibility = View.GONE
    }

    private inner class BackCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navController.popBackStack()

            // Removing itself after the pop means only the first back press is handled here, and
            // later presses fall through to other callbacks.
            remove()
        }
    }
}
