package th.co.dorbetor.sdk.internal.pin

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** PIN entry block of the set-PIN and create-PIN screens. */
open class PinVerificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
