/*
 * Base screen that shows the biometric limit layout. It applies insets as top and bottom padding,
 * hides the toolbar's side icons and consumes back presses. The confirm button's action is left to
 * subclasses through onConfirmClick. The view binding exists from onCreateView until onDestroyView
 * clears it, so the fragment keeps no view reference after its view is gone.
 */
package sdk.core.ui.feature.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.client.common.feature.screen.ClickGuard
import kit.core.common.edge.ops.InsetsApplier
import kit.core.common.edge.ops.InsetsSpec
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkFragmentBiometricLimitBinding

internal abstract class BiometricLimitFragment : Fragment() {

    /**
     * Null before the view is created and after it is destroyed, which is why every use goes
     * through a safe call.
     */
    var binding: ThCoTmnSdkFragmentBiometricLimitBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ThCoTmnSdkFragmentBiometricLimitBinding.inflate(inflater, container)
            .also { this.binding = it }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyInsetsPadding(view)

        binding?.toolbar?.apply {
            subtitleText.text = getString(Defaults.StringResources.biometricLimitTitle)
            ViewUtils.checkAndSetVisibility(leftIcon, "", leftIcon, "", 4)
            ViewUtils.checkAndSetVisibility(rightIcon, "", rightIcon, "", 4)
        }
        // The click goes through ClickGuard instead of a plain listener, so onConfirmClick runs
        // only when ClickGuard invokes the lambda.
        binding?.button?.let { ClickGuard.setGuardedClickListener(it) { onConfirmClick() } }
        // Tied to viewLifecycleOwner, so the callback is removed with the view; while it is
        // registered and enabled it takes every back press, so the user cannot leave this screen
        // by pressing back.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The back press is consumed without navigating.
                }
            })
    }

    private fun applyInsetsPadding(view: View) {
        InsetsApplier.apply(view, InsetsSpec.Mode.PADDING, InsetsSpec.Side.TOP, InsetsSpec.Side.BOTTOM)
    }

    /**
     * Invoked from the guarded button click; each subclass decides what confirming the limit does.
     */
    abstract fun onConfirmClick()
}
