/*
 * Checks an ErrorInputLayout's text when the field loses focus, and clears the error while it has
 * focus. setFocusValidation assigns onFocusChanged, so it replaces any earlier handler on that
 * layout.
 */
package app.sdk.core.common.presentation

import android.view.View
import sdk.core.common.ui.base.ErrorInputLayout as InputFieldLayout

private fun applyValidation(validate: (String) -> Pair<Boolean, String>, inputLayout: InputFieldLayout, itemView: View, hasFocus: Boolean) {
    // The validator returns (isValid, message), and the message is used only when isValid is
    // false.
    if(!hasFocus) {
        val (isValid, errorMessage) = validate(inputLayout.binding.value.editText.text.toString())
        if (!isValid) {
            inputLayout.setErrorMessage(errorMessage)
            inputLayout.setErrorActive(true)
            inputLayout.setEnableError(true)
            inputLayout.refreshError()
        } else {
            inputLayout.setErrorActive(false)
            inputLayout.setEnableError(false)
        }
    } else {
        inputLayout.setErrorActive(false)
        inputLayout.setEnableError(false)
    }
}

fun InputFieldLayout.setFocusValidation(validator: (String) -> Pair<Boolean, String>) {
    onFocusChanged = { view, hasFocus -> applyValidation(validator, this, view, hasFocus) }
}
