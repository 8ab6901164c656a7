/*
 * Drives an ErrorInputLayout by calling its onFocusChanged hook directly, with no real focus. The
 * error text and clear button are then read from its binding. Validation runs when focus is lost
 * and is hidden again when focus returns.
 */
package app.sdk.core.common.presentation

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sdk.core.common.ui.base.ErrorInputLayout
import sdk.core.ui.feature.screens.disableEditing

/** Form fields: validation when focus leaves, error cleared when focus returns, and locked fields. */
@RunWith(RobolectricTestRunner::class)
class InputValidationTest {
    private val field = ErrorInputLayout(RuntimeEnvironment.getApplication())
    private val views = field.binding.value

    /**
     * Sets the text first, because the validator reads it when focus is reported lost.
     */
    private fun leave(text: String) {
        views.editText.setText(text)
        field.onFocusChanged!!(views.editText, false)
    }

    @Test
    fun errorShowsOnlyAfterLeavingTheFieldWithInvalidText() {
        // The validator returns a pair of validity and message; only exactly 13 characters count
        // as valid.
        field.setFocusValidation { (it.length == 13) to "Enter all 13 digits" }
        leave("123")
        assertEquals(View.VISIBLE to "Enter all 13 digits", views.errorText.visibility to views.errorText.text.toString())

        // Regaining focus hides the error even though "123" is still invalid.
        field.onFocusChanged!!(views.editText, true)
        assertEquals(View.GONE, views.errorText.visibility)

        leave("1234567890123")
        assertEquals(View.GONE, views.errorText.visibility)
    }

    @Test
    fun disabledFieldTakesNoInputAndHidesItsClearButton() {
        field.disableEditing()
        // All three focus flags must be false.
        assertEquals(false, views.editText.isFocusable || views.editText.isFocusableInTouchMode || field.isFocusable)
        assertEquals(View.GONE, views.clearButton.visibility)
    }
}
