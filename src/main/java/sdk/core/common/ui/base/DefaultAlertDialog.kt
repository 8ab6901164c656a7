package sdk.core.common.ui.base

import androidx.fragment.app.DialogFragment

/** The SDK's default alert dialog; a screen hands it a Listener for its two buttons. */
open class DefaultAlertDialog : DialogFragment() {

    interface Listener {
        fun onNegative(dialog: DialogFragment)

        fun onPositive(dialog: DialogFragment)
    }
}
