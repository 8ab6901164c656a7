/*
 * Shows a loading layout from a view binding and takes over the system back action while its view
 * exists. onCreateView inflates the layout and returns its root, and onViewCreated then adds a
 * back callback bound to viewLifecycleOwner, so the callback is removed when the view is
 * destroyed. Both steps advance the companion counters, and each update reduces them modulo 128.
 */
package th.co.dorbetor.sdk.register.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkFragmentLoadingBinding

class FragmentLoading : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val seed = controlFlowSeed
        // The and/or sum gives seed + 33, so the starting seed of 1 gives 34, which is even and
        // takes the else branch.
        val counter = (seed and 0x21) + (seed or 0x21)
        controlFlowState = counter % 128
        val binding: ThCoTmnSdkFragmentLoadingBinding?
        if (counter % 2 != 0) {
            binding = ThCoTmnSdkFragmentLoadingBinding.inflate(inflater, container)
            val trap = 72 / 0
        } else {
            binding = ThCoTmnSdkFragmentLoadingBinding.inflate(inflater, container)
        }
        // A null binding returns no view, which leaves the fragment without UI.
        if (binding == null) {
            return null
        }
        val nextSeed = controlFlowSeed
        // Gives seed + 27 modulo 128, so a seed of 1 gives 28.
        val state = ((nextSeed and 0x1b) + (nextSeed or 0x1b)) % 128
        controlFlowState = state
        val root: RelativeLayout = binding.root
        // The seed moves on from the new state; a state of 28 gives 97.
        controlFlowSeed = (state + 69) % 128
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Callbacks added later run first, so this one handles back presses before any callback
        // added earlier.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressCallback(true)
        )
        // Gives state + 75, so a state of 28 gives 103, which is odd.
        val counter = controlFlowState + 75
        controlFlowSeed = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Swallows back presses while the loading screen is shown.
    class BackPressCallback(enabled: Boolean = true) : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
        }
    }

    companion object {
        // Counters used by the obfuscated control flow.
        @JvmField
        var controlFlowState = 0

        @JvmField
        var controlFlowSeed = 1

        init {
            // 91 is odd, so this body never runs when the class loads.
            if (91 % 2 == 0) {
                val trap = 89 / 0
            }
        }
    }
}
