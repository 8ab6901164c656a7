package sdk.common.component.element.ui

import androidx.fragment.app.DialogFragment
import sdk.core.common.ui.base.DefaultAlertDialog

/** Makes the info dialogs of the card form (an image, a title, a message and one button). */
object InfoDialogFactory {

    @JvmStatic
    fun create(title: String, message: String, onButton: () -> Unit, buttonText: String, imageRes: Int): DialogFragment =
        DefaultAlertDialog.newInstance(imageRes, title, message, null, buttonText, true) { _, _ -> onButton() }
}
