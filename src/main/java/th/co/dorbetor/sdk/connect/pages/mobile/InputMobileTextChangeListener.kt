/*
 * Reformats the typed mobile number in place and checks its prefix. The callback rewrites the
 * EditText with the formatted number and moves the cursor to the end. It then asks the presenter's
 * view to show a prefix error unless the first character is '0'.
 */
package th.co.dorbetor.sdk.connect.pages.mobile

import android.widget.EditText
import res.StringRes
import sdk.core.common.ui.base.InputMobileContract
import sdk.core.common.ui.base.formatMobileNumber

internal class InputMobileTextChangeListener(
    private val editText: EditText,
    private val activity: InputMobileActivity
) : (String) -> Unit {
    override fun invoke(mobileNo: String) {
        val formattedText = mobileNo.formatMobileNumber()
        // Comparing first means setText runs only when formatting actually changes the text.
        if (editText.text.toString() != formattedText) {
            editText.setText(formattedText)
            editText.setSelection(editText.text.length)
        }
        val length = mobileNo.length
        if (length > 0) {
            activity.presenter?.let {
                val view = it.view as InputMobileContract.View?
                if (mobileNo.isNotEmpty()) {
                    val first = mobileNo.first()
                    // The check reads the raw input, not the formatted text: "812" shows the
                    // prefix error and "081" hides it.
                    if (first != '0') {
                        view?.showPhoneNumberError(StringRes.error_phone_number_prefix)
                    } else {
                        view?.hidePhoneNumberError()
                    }
                } else {
                    view?.hidePhoneNumberError()
                }
            }
        } else {
            // Empty input clears the error through the activity itself rather than through the
            // presenter's view.
            activity.hidePhoneNumberError()
        }
    }
}
