package th.co.dorbetor.sdk.internal.style.views

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The OTP field of the OTP screens (bindings InputOtp and BaseOtp): a digits-only edit text that
 * takes at most [OTP_LENGTH] characters.
 */
class CustomConfirmOTPEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(OTP_LENGTH))
    }

    companion object {
        const val OTP_LENGTH = 6
    }
}
