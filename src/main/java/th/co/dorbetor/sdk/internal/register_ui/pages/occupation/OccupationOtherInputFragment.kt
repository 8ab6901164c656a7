/*
 * Collects a free-text occupation, requires it to be non-empty, and returns it to the hosting
 * activity as the "selected_occupation" extra before finishing that activity. Both the button and
 * the keyboard's Next action call submitInput, which runs validateInput first. validateInput sets
 * the error flags on handler, and the text watcher resets them on the next edit. The binding
 * exists only between onCreateView and onDestroyView, so every access is null-safe.
 */
package th.co.dorbetor.sdk.internal.register_ui.pages.occupation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import app.core.common.shared.util.hideKeyboard
import app.register.ui.common.base.setOnClick
import th.co.dorbetor.sdk.internal.register_ui.R
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkFragmentOccupationOtherInputBinding

class OccupationOtherInputFragment : Fragment() {

    /**
     * Non-null only while the view exists; callbacks that fire after onDestroyView find null and
     * do nothing.
     */
    private var binding: ThCoTmnSdkFragmentOccupationOtherInputBinding? = null

    companion object {
        fun newInstance(): OccupationOtherInputFragment {

            return OccupationOtherInputFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val bindingVar = ThCoTmnSdkFragmentOccupationOtherInputBinding.inflate(inflater,container)
        binding = bindingVar
        return bindingVar.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.contentLayout?.setOnClick { clearFocusAndHideKeyboard() }
        binding?.handler?.let { handler ->
            val editText = handler.BuildConfig.value.analyze
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    // Any edit hides the error shown for an empty input
                    binding?.handler?.let {
                        // Resets the same two flags that validateInput sets, so the error
                        // disappears as soon as the user types.
                        it.errorActive = false
                        it.enableError = false
                    }
                }
            })
            editText.imeOptions = EditorInfo.IME_ACTION_NEXT
            // Sets plain text with suggestions off.
            editText.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
            // Only IME_ACTION_NEXT is consumed by returning true; any other action returns false
            // and keeps its default handling.
            editText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    submitInput()
                    true
                } else {
                    false
                }
            }
        }
        binding?.button?.setOnClick { submitInput() }
    }

    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        // Dropping focus when the fragment stops being visible keeps the keyboard from staying
        // open over other content.
        if (!visible) {
            clearFocusAndHideKeyboard()
        }
    }

    // Returns the entered occupation to the calling activity once it passes validation
    private fun submitInput() {
        if (!validateInput()) return
        // orEmpty turns a missing binding into "", so the extra is never null.
        val occupation = binding?.handler?.BuildConfig?.value?.analyze?.text?.toString().orEmpty()
        activity?.run {
            // The activity, not just this fragment, finishes, handing the result to whoever
            // started it for a result.
            setResult(Activity.RESULT_OK, Intent().putExtra("selected_occupation", occupation))
            finish()
        }
    }

    // Shows an error on the input and returns false when nothing was entered
    private fun validateInput(): Boolean {
        val handler = binding?.handler
        // Only an empty string fails; " " passes. If handler is null the check is skipped and true
        // is returned.
        if (handler != null && handler.BuildConfig.value.analyze.text.toString().isEmpty()) {
            binding?.handler?.let {
                val message = getString(R.string.th_co_tmn_sdk_occupation_other_input_error)
                it.setErrorMessage(message)
                it.errorActive = true
                it.enableError = true
                it.refreshError()
            }
            return false
        }
        return true
    }

    private fun clearFocusAndHideKeyboard() {
        val inputs = listOf(binding?.handler)
        // Any exception while clearing focus is swallowed, so the keyboard is still hidden below.
        runCatching {
            check(inputs.isNotEmpty())
            inputs.forEach { it?.BuildConfig?.value?.analyze?.clearFocus() }
        }
        // currentFocus may already be null after the clearFocus above.
        activity?.let { it.hideKeyboard(it.currentFocus, 0) }
    }

}
