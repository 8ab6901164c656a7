/*
 * Shows a full-screen confirmation dialog with no title, fills its texts from a scanner
 * configuration and reports the user's choice through an optional callback. The constructor
 * inflates the layout, sets the texts and wires cancel and confirm to static companion handlers.
 * Both handlers dismiss the dialog first and then notify the callback. The callback must be set
 * with setCallback before the user acts, otherwise the event is dropped.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import auth.AuthLogger
import auth.SplashBinding
import com.weldalia.authentication.domain.model.ConfigsModel
import org.json.JSONException

/**
 * Full-screen dialog asking the user to confirm a scan, showing the header,
 * message and button texts configured for the given scanner.
 */
class ConfirmScanDialog(
    context: Context,
    scanner: ConfigsModel.ScannerGroup.Scanner?
) : Dialog(context, android.R.style.Theme_Light) {

    private var confirmCallback: ConfirmScanCallback? = null

    /**
     * The binding is lazy, but setContentView in init reads it first, so the layout is inflated
     * during construction.
     */
    val binding: SplashBinding by lazy {
        SplashBinding.inflate(LayoutInflater.from(context))
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        try {
            // A null scanner leaves all three texts empty, because each safe call yields null.
            binding.confirmHeader.text = scanner?.confirmHeader
            binding.confirmMessage.text = scanner?.confirmMessage
            binding.confirmButton.text = scanner?.confirmButton
        } catch (e: JSONException) {
            // The failure is only logged, so the dialog is still built and its listeners below are
            // still attached.
            AuthLogger.logException(e, "ConfirmScanDialog", "ConfirmScanDialog.init")
        }
        setOnCancelListener { dialogInterface -> onCancelled(this, dialogInterface) }
        binding.confirmButton.setOnClickListener(ClickHandler(this, 0))
    }

    fun setCallback(callback: ConfirmScanCallback) {
        confirmCallback = callback
    }

    companion object {
        @JvmStatic
        fun onCancelled(dialog: ConfirmScanDialog, dialogInterface: DialogInterface?) {
            dialog.dismiss()
            // The dialog is dismissed before the callback runs, so the callback sees it already
            // closed.
            dialog.confirmCallback?.onCancel()
        }

        @JvmStatic
        fun onConfirmClicked(dialog: ConfirmScanDialog, view: View?) {
            dialog.dismiss()
            dialog.confirmCallback?.onConfirm()
        }
    }
}
