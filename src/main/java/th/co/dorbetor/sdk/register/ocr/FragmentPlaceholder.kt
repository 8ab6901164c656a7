/*
 * Shows a placeholder screen: the inflated binding's root becomes the fragment's view, then a
 * non-blank "title" argument, if given, replaces the placeholder text and a back-press callback is
 * registered. Two shared static counters are updated on each branch, with values kept in 0..127 by
 * modulo 128.
 */
package th.co.dorbetor.sdk.register.ocr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkFragmentPlaceholderBinding

class FragmentPlaceholder : Fragment() {

    /**
     * Set in onCreateView and read in onViewCreated, so it stays null until the view is inflated.
     */
    @JvmField
    var binding: ThCoTmnSdkFragmentPlaceholderBinding? = null

    companion object {
        // Counters stepped along every branch of the control flow
        @JvmField
        var secondaryCounter = 0

        @JvmField
        var primaryCounter = 1

        /**
         * With primaryCounter at 1, (1 + 57) % 2 is 0, so loading the class does not throw.
         */
        init { if ((primaryCounter + 57) % 2 != 0) throw NullPointerException() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every counter update takes a sum modulo 128, so both counters stay within 0..127.
        secondaryCounter = (primaryCounter + 21) % 128
        val binding1 = ThCoTmnSdkFragmentPlaceholderBinding.inflate(inflater, container)
        binding = binding1
        val rootLayout: View?
        if (binding1 != null) {
            primaryCounter = (secondaryCounter + 61) % 128
            rootLayout = binding1.rootLayout
        } else {
            secondaryCounter = (primaryCounter + 7) % 128
            rootLayout = null
        }
        return rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val entry = primaryCounter + 23
        secondaryCounter = entry % 128
        if (entry % 2 != 0) {
            super.onViewCreated(view, savedInstanceState)
            throw NullPointerException()
        }
        super.onViewCreated(view, savedInstanceState)
        val currentBinding = binding
        if (currentBinding != null) {
            primaryCounter = (secondaryCounter + 89) % 128
            val args = arguments
            val title: String?
            if (args != null) {
                secondaryCounter = (primaryCounter + 115) % 128
                title = args.getString("title")
            } else {
                primaryCounter = (secondaryCounter + 13) % 128
                title = null
            }
            var shownTitle: String? = null
            if (title != null) {
                val current = primaryCounter
                // (a or b) shl 1 minus (a xor b) equals a + b, so this is current + 41; for
                // example, current 10 gives 51.
                val f = ((current or 41) shl 1) - (current xor 41)
                secondaryCounter = f % 128
                if (f % 2 != 0) {
                    title.isBlank()
                    throw NullPointerException()
                }
                // A blank title such as "  " leaves shownTitle null, so the layout's own
                // placeholder text is kept.
                if (!title.isBlank()) {
                    primaryCounter = (secondaryCounter + 25) % 128
                    val title3 = secondaryCounter
                    // (a xor b) + ((a and b) shl 1) also equals a + b, giving (title3 + 121) %
                    // 128.
                    primaryCounter = ((title3 xor 121) + ((title3 and 121) shl 1)) % 128
                    shownTitle = title
                }
            }
            if (shownTitle != null) {
                val current = primaryCounter
                secondaryCounter = (((current or 65) shl 1) - (current xor 65)) % 128
                currentBinding.placeholderText.text = shownTitle
                val title3 = secondaryCounter
                primaryCounter = ((title3 xor 55) + ((title3 and 55) shl 1)) % 128
            }
        } else {
            val current = secondaryCounter
            // (a and b) + (a or b) equals a + b, so this is (current + 21) % 128.
            primaryCounter = ((current and 21) + (current or 21)) % 128
        }

        // The callback is bound to the view lifecycle, so it is removed when the view is destroyed
        // and added again each time the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(true))
    }

    // Consumes back presses while this screen is shown
    class BackPressCallback(enabled: Boolean = true) : OnBackPressedCallback(enabled) {
        /**
         * The callback stays enabled, so the dispatcher keeps sending back presses here instead of
         * letting the activity handle them, and back does nothing.
         */
        override fun handleOnBackPressed() {
            isEnabled = true
        }
    }
}
