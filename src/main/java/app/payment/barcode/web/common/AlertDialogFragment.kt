/*
 * Shows a modal dialog built from a custom layout, either a one-button info dialog or a two-button
 * confirmation, and sends button taps to a single listener held in the companion object. The
 * create factory stores that listener and packs the type, texts and cancelable flag into the
 * fragment's arguments. onCreateDialog reads them back, inflates the matching layout and wires the
 * buttons. Because the listener is shared, the latest call to create or setListener decides who
 * receives taps from every open instance.
 */
package app.payment.barcode.web.common

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.x_2
import app.AlertDialogBuilder
import app.resources3.LayoutIds2
import app.resources3.ResourceIds2
import app.resources3.ResourceIds4
import res.StringResources

@SuppressLint("ValidFragment")
class AlertDialogFragment : BaseDialogFragment() {

    /**
     * Copy of the shared listener taken when the dialog is built, compared by identity in
     * onDestroy to tell whether another instance has replaced it since.
     */
    private var registeredListener: Listener? = null

    @SuppressLint("WrongConstant")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        registeredListener = listener
        // Throws if the fragment is not attached to an activity, so the dialog can only be built
        // while attached.
        val builder = AlertDialogBuilder(activity!!, ResourceIds4.dialog_theme)
        activity?.let {
            val dialogType = arguments?.getInt("KEY_DIALOG_TYPE")
            // Bundle.getString falls back to the default when the key is absent or holds null, but
            // if arguments itself is null the result is null.
            val title = arguments?.getString("KEY_DIALOG_TITLE", getString(StringResources.dialog_default_title))
            val message = arguments?.getString("KEY_DIALOG_MESSAGE", getString(StringResources.dialog_default_message))
            val positiveLabel = arguments?.getString("KEY_DIALOG_POSITIVE_LABEL", getString(StringResources.dialog_default_positive_label))
            val negativeLabel = arguments?.getString("KEY_DIALOG_NEGATIVE_LABEL", getString(StringResources.dialog_default_negative_label))
            // Defaults to cancelable when there are no arguments or the flag is missing; create
            // always stores it.
            val cancelable = arguments?.getBoolean("KEY_DIALOG_CANCELABLE_LABEL", true) ?: true
            isCancelable = cancelable
            val view: View
            val tvDialogTitle: TextView
            val tvDialogMessage: TextView

            // The negative button stays null on the info path, whose layout has only a positive
            // button.
            var btnDialogPositif: Button? = null
            var btnDialogNegative: Button? = null

            // Any type other than a confirmation (including a missing one) shows the info layout.
            when {
                dialogType != DIALOG_CONFIRMATION -> {
                    view = it.layoutInflater.inflate(LayoutIds2.dialog_info, null)
                    tvDialogTitle = view.findViewById(ResourceIds2.dialog_title)
                    tvDialogMessage = view.findViewById(ResourceIds2.dialog_message)
                    btnDialogPositif = view.findViewById(ResourceIds2.btn_dialog_positive)

                    builder.setView(view)

                    tvDialogTitle.text = title
                    tvDialogMessage.text = message
                    btnDialogPositif!!.text = positiveLabel

                    // Reads the shared listener at tap time rather than registeredListener, so a
                    // listener set later by another create call receives this tap; nothing here
                    // dismisses the dialog.
                    btnDialogPositif!!.setOnClickListener { listener?.onPositive(this) }
                }
                else -> {
                    view = it.layoutInflater.inflate(LayoutIds2.dialog_confirmation, null)
                    tvDialogTitle = view.findViewById(ResourceIds2.dialog_title)
                    tvDialogMessage = view.findViewById(ResourceIds2.dialog_message)
                    btnDialogPositif = view.findViewById(ResourceIds2.btn_dialog_positive)
                    btnDialogNegative = view.findViewById(ResourceIds2.btn_dialog_negative)

                    builder.setView(view)

                    tvDialogTitle.text = title
                    tvDialogMessage.text = message
                    btnDialogPositif!!.text = positiveLabel
                    btnDialogNegative!!.text = negativeLabel

                    btnDialogPositif!!.setOnClickListener { listener?.onPositive(this) }
                    btnDialogNegative!!.setOnClickListener { listener?.onNegative(this) }

                }
            }

        }
        val dialog = builder.create()
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the window's default background so only the inflated layout is drawn;
        // onCreateDialog has already run, so dialog is set by now.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared listener is released only if no newer one replaced it, and kept across a
        // configuration change so the recreated dialog still reaches it.
        if (activity?.isChangingConfigurations != true && listener === registeredListener) {
            listener = null
        }
        registeredListener = null
    }

    /**
     * Adds the fragment through a plain add-and-commit transaction, replacing DialogFragment's own
     * show logic.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (e: Throwable) {
            // Failures while committing the transaction are ignored.
        }

    }

    /**
     * Each callback receives the fragment whose button was tapped.
     */
    interface Listener {
        fun onPositive(dialog: x_2)
        fun onNegative(dialog: x_2)
    }

    companion object {

        /**
         * Values stored under KEY_DIALOG_TYPE by create and compared in onCreateDialog.
         */
        val DIALOG_INFO = 1
        val DIALOG_CONFIRMATION = 2

        /**
         * One listener for all instances; each create or setListener call replaces it.
         */
        private var listener: Listener? = null

        @JvmStatic
        fun setListener(application: Listener) {
            listener = application
        }

        @JvmStatic
        fun create(type: Int,
                   title: String,
                   message: String,
                   negativeLabel: String,
                   posLabel: String,
                   cancelable: Boolean,
                   application: Listener) : AlertDialogFragment {
            // For example, create(..., L1) for dialog A followed by create(..., L2) for dialog B
            // leaves L2 shared, so a tap on A's button calls L2.
            setListener(application)


            val fragment = AlertDialogFragment()
            val bundle = Bundle()
            bundle.putInt("KEY_DIALOG_TYPE", type)
            bundle.putString("KEY_DIALOG_TITLE", title)
            bundle.putString("KEY_DIALOG_MESSAGE", message)
            // Stored for every type, though the info layout never displays it.
            bundle.putString("KEY_DIALOG_NEGATIVE_LABEL", negativeLabel)
            bundle.putString("KEY_DIALOG_POSITIVE_LABEL", posLabel)
            // Read back under the same key in onCreateDialog to set isCancelable.
            bundle.putBoolean("KEY_DIALOG_CANCELABLE_LABEL", cancelable)
            fragment.arguments = bundle
            return fragment
        }

    }

}
