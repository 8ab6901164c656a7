/*
 * Shows a title, a message and two labelled buttons in an AlertDialog built from the fragment's
 * arguments. Positive and negative clicks go to the listener supplied by newInstance.
 */
package sdk.core.ui.common.shared

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** A two-button confirmation dialog that hands each choice to its listener. */
class ConfirmationDialog : DialogFragment() {

    abstract class Listener {
        abstract fun onNegative(dialog: DialogFragment)

        abstract fun onPositive(dialog: DialogFragment)
    }

    /**
     * Set only in newInstance and held in memory, not in the arguments. When it is null, a click
     * still closes the dialog but no one is told.
     */
    private var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws when the fragment was made without newInstance, because the
        // arguments bundle is the only source of the texts.
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(TITLE))
            .setMessage(args.getString(MESSAGE))
            .setPositiveButton(args.getString(POSITIVE)) { _, _ -> listener?.onPositive(this) }
            .setNegativeButton(args.getString(NEGATIVE)) { _, _ -> listener?.onNegative(this) }
            .create()
    }

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val POSITIVE = "positive"
        private const val NEGATIVE = "negative"

        @JvmStatic
        fun newInstance(
            title: String,
            message: String,
            positiveButtonText: String,
            negativeButtonText: String,
            cancelable: Boolean,
            listener: Listener,
        ): ConfirmationDialog = ConfirmationDialog().apply {
            // The texts travel in the arguments bundle, so the framework can restore them when it
            // recreates the fragment.
            arguments = Bundle().apply {
                putString(TITLE, title)
                putString(MESSAGE, message)
                putString(POSITIVE, positiveButtonText)
                putString(NEGATIVE, negativeButtonText)
            }
            // With cancelable false, back presses and outside taps don't dismiss the dialog, and
            // one of the two buttons is the only way out.
            isCancelable = cancelable
            this.listener = listener
        }
    }
}
