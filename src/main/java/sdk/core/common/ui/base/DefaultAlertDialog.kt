package sdk.core.common.ui.base

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** The SDK's default alert dialog; a screen hands it a Listener for its two buttons. */
open class DefaultAlertDialog : DialogFragment() {

    interface Listener {
        fun onNegative(dialog: DialogFragment)

        fun onPositive(dialog: DialogFragment)
    }

    private var onButton: ((DialogInterface?, Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system restores has lost its button callback: drop it rather than show dead buttons.
        if (savedInstanceState != null && onButton == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        isCancelable = args.getBoolean(KEY_CANCELABLE)
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(args.getString(KEY_TITLE))
            .setMessage(args.getString(KEY_MESSAGE))
            .setPositiveButton(args.getString(KEY_POSITIVE)) { dialog, which -> onButton?.invoke(dialog, which) }
        val image = args.getInt(KEY_IMAGE)
        if (image != 0) builder.setIcon(image)
        val negative = args.getString(KEY_NEGATIVE)
        if (!negative.isNullOrEmpty()) {
            builder.setNegativeButton(negative) { dialog, which -> onButton?.invoke(dialog, which) }
        }
        return builder.create()
    }

    companion object {
        private const val KEY_IMAGE = "image"
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_NEGATIVE = "negative"
        private const val KEY_POSITIVE = "positive"
        private const val KEY_CANCELABLE = "cancelable"

        /** The dialog's default image: the platform's alert sign. */
        @JvmStatic
        fun defaultImage(): Int = android.R.drawable.ic_dialog_alert

        /** A dialog whose buttons (negative shown only when its text is not empty) both call [onButton]. */
        @JvmStatic
        fun newInstance(
            image: Int,
            title: String?,
            message: String?,
            negativeText: String?,
            positiveText: String?,
            cancelable: Boolean,
            onButton: ((DialogInterface?, Int) -> Unit)?,
        ): DefaultAlertDialog = DefaultAlertDialog().apply {
            arguments = Bundle().apply {
                putInt(KEY_IMAGE, image)
                putString(KEY_TITLE, title)
                putString(KEY_MESSAGE, message)
                putString(KEY_NEGATIVE, negativeText)
                putString(KEY_POSITIVE, positiveText)
                putBoolean(KEY_CANCELABLE, cancelable)
            }
            this.onButton = onButton
        }

        /** The same dialog, its positive and negative buttons going to [listener]. */
        @JvmStatic
        fun newInstance(
            image: Int,
            title: String?,
            message: String?,
            negativeText: String?,
            positiveText: String?,
            cancelable: Boolean,
            listener: Listener?,
        ): DefaultAlertDialog {
            lateinit var dialog: DefaultAlertDialog
            dialog = newInstance(image, title, message, negativeText, positiveText, cancelable) { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) listener?.onPositive(dialog) else listener?.onNegative(dialog)
            }
            return dialog
        }
    }
}
