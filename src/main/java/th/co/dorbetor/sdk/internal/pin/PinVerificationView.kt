package th.co.dorbetor.sdk.internal.pin

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** PIN entry block of the set-PIN and create-PIN screens. */
open class PinVerificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The screen hosting the block: told which step runs and how the entry ended. */
    interface Listener {
        fun onSetupNewPin()

        fun onSetupConfirmPin()

        fun onNotMatchConfirmPin6(errorMessage: String)

        fun onVerified(validPin: String)

        fun onPinUnsecured(onConfirm: () -> Unit, onChange: () -> Unit)
    }

    private var listener: Listener? = null

    /** The new PIN while it is being confirmed; null in the first step. */
    var readObject: String? = null
        private set

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /** The block keeps no typed digits of its own, so there is nothing to clear. */
    fun clearPin() {
    }

    /** Drops the new PIN and goes back to the first step. */
    fun reset() {
        readObject = null
        listener?.onSetupNewPin()
    }
}
