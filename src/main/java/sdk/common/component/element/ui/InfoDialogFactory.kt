package sdk.common.component.element.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** Makes the info dialogs of the card form (an image, a title, a message and one button). */
object InfoDialogFactory {

    @JvmStatic
    fun create(title: String, message: String, onButton: () -> Unit, buttonText: String, imageRes: Int): DialogFragment =
        InfoDialog().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("message", message)
                putString("button", buttonText)
                putInt("image", imageRes)
            }
            this.onButton = onButton
        }

    class InfoDialog : DialogFragment() {
        internal var onButton: (() -> Unit)? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val args = requireArguments()
            val builder = AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"))
                .setPositiveButton(args.getString("button")) { _, _ ->
                    dismissAllowingStateLoss()
                    onButton?.invoke()
                }
            val image = args.getInt("image")
            if (image != 0) builder.setIcon(image)
            return builder.create()
        }
    }
}
