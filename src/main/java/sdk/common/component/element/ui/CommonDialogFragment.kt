package sdk.common.component.element.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** The SDK's two-button message dialog with an icon; its buttons go to a [Listener]. */
class CommonDialogFragment : DialogFragment() {

    interface Listener {
        fun onNegative(dialog: DialogFragment)
        fun onPositive(dialog: DialogFragment)
    }

    private var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        isCancelable = args.getBoolean(KEY_CANCELABLE)
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(args.getString(KEY_TITLE))
            .setMessage(args.getString(KEY_MESSAGE))
            .setPositiveButton(args.getString(KEY_POSITIVE)) { _, _ -> listener?.onPositive(this) }
        val icon = args.getInt(KEY_ICON)
        if (icon != 0) builder.setIcon(icon)
        val negative = args.getString(KEY_NEGATIVE)
        if (!negative.isNullOrEmpty()) {
            builder.setNegativeButton(negative) { _, _ -> listener?.onNegative(this) }
        }
        return builder.create()
    }

    companion object {
        private const val KEY_ICON = "icon"
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_NEGATIVE = "negative"
        private const val KEY_POSITIVE = "positive"
        private const val KEY_CANCELABLE = "cancelable"

        /** The dialog's default icon: the platform's alert sign. */
        @JvmStatic
        fun defaultIconRes(): Int = android.R.drawable.ic_dialog_alert

        @JvmStatic
        fun newInstance(
            iconRes: Int,
            title: String?,
            message: String?,
            negativeText: String?,
            positiveText: String?,
            cancelable: Boolean,
            listener: Listener?,
        ): CommonDialogFragment = CommonDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_ICON, iconRes)
                putString(KEY_TITLE, title)
                putString(KEY_MESSAGE, message)
                putString(KEY_NEGATIVE, negativeText)
                putString(KEY_POSITIVE, positiveText)
                putBoolean(KEY_CANCELABLE, cancelable)
            }
            this.listener = listener
        }
    }
}
