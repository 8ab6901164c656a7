/*
 * Makes the aliased ErrorInputLayout read-only by removing focus from it and its edit text, hiding
 * the cursor and turning off clearing.
 */
package sdk.core.ui.feature.screens

import sdk.core.common.ui.base.ErrorInputLayout as ClearableTextInput

fun ClearableTextInput.disableEditing() {
    isFocusable = false
    binding.value.editText.isFocusable = false
    binding.value.editText.isFocusableInTouchMode = false
    binding.value.editText.isCursorVisible = false
    setClearEnabled(false)
}
