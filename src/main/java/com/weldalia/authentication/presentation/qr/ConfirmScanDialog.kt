/*
 * Shows a full-screen, untitled confirmation dialog whose header, message and confirm-button text
 * come from a scanner config entry, then reports the user's choice to one registered listener.
 * Cancelling dismisses and calls onCancel, and tapping confirm dismisses and calls onConfirm.
 * Until setOnConfirmScanListener is called, both paths only dismiss.
 */
package com.weldalia.authentication.presentation.qr

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.weldalia.authentication.sdk.databinding.DialogConfirmQrBinding
import com.weldalia.authentication.domain.model.ConfigsModel
import org.json.JSONException

class ConfirmScanDialog(
    context: Context,
    model: ConfigsModel.ScannerGroup.Scanner?
) : Dialog(context, android.R.style.Theme_Light) {

    private var callback: ConfirmScanListener? = null

    /**
     * Inflated lazily on first access, which happens in init through setContentView, so every
     * later access reuses the same views.
     */
    private val dialogConfirmQrBinding by lazy {
        DialogConfirmQrBinding.inflate(LayoutInflater.from(context))
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(dialogConfirmQrBinding.root)
        // Applied after setContentView so the window fills the screen in both directions.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        try {
            // confirm dialog
            dialogConfirmQrBinding.textViewHeader.text = model?.confirmHeader
            dialogConfirmQrBinding.textViewMessage.text = model?.confirmMessage
            dialogConfirmQrBinding.buttonConfirm.text = model?.confirmButton
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The dialog is dismissed before the listener is told, so the listener runs while the
        // dialog is already closing.
        setOnCancelListener {
            this.dismiss()
            callback?.onCancel()
        }

        dialogConfirmQrBinding.buttonConfirm.setOnClickListener {
            this.dismiss()
            callback?.onConfirm()
        }
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    fun setOnConfirmScanListener(callback: ConfirmScanListener) {
        this.callback = callback
    }

    interface ConfirmScanListener {
        fun onCancel()
        fun onConfirm()
    }
}
