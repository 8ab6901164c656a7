/*
 * Helpers for an Android sign-in flow: decoding the middle segment of a dot-separated token from
 * URL-safe Base64, checking camera permission, and opening a URI in a viewing activity once the
 * user confirms. showOpenUriDialog wires its cancel button to onDialogDismiss and its OK button to
 * onOpenUriConfirmed; both dismiss the dialog, and only OK goes on to openUri.
 */
package auth

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Base64
import resources.R

object AuthUtils {
    fun onOpenUriConfirmed(
        activity: Activity,
        uri: String,
        dialog: DialogInterface,
        @Suppress(
            "UNUSED_PARAMETER"
        ) which: Int
    ) {
        dialog.dismiss()
        openUri(activity, uri)
    }

    fun onDialogDismiss(
        dialog: DialogInterface,
        @Suppress(
            "UNUSED_PARAMETER"
        ) which: Int
    ) {
        dialog.dismiss()
    }

    fun decodeBase64(encoded: String): String {
        // URL_SAFE decoding expects '-' and '_' where standard Base64 has '+' and '/'; the bytes
        // are then read as UTF-8.
        val decodedByte = Base64.decode(encoded, Base64.URL_SAFE)
        return String(decodedByte)
    }

    fun openUri(activity: Activity, uriString: String) {
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW
            ).apply {
                data = Uri.parse(uriString)
                flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            }
        )
    }

    fun hasCameraPermission(context: Context?): Boolean {
        // With a null context the comparison is null against PERMISSION_GRANTED, so the result is
        // false.
        return context?.checkCallingOrSelfPermission(
            android.Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    // Decodes the middle (payload) segment of a dot-separated token.
    fun decodePayload(token: String?): String? {
        return try {
            token?.run {
                // For "a.b.c" this decodes "b"; a token without dots is decoded whole, and a null
                // token returns null.
                decodeBase64(substringAfter(".").substringBefore("."))
            }
        } catch (exception: IllegalArgumentException) {
            // Malformed Base64 is reported and turned into a null result instead of an exception.
            ErrorReporter2.report(exception, "AuthUtils", "getPayload")
            null
        }
    }

    fun showOpenUriDialog(activity: Activity?, uriString: String) {
        // With a null activity no dialog is shown.
        if (activity != null) {
            val message = activity.getString(R.string.open_uri_dialog_message)
            val builder = AlertDialog.Builder(activity)
            builder.setMessage(message)
            builder.setNegativeButton(
                activity.getString(android.R.string.cancel)
            ) { dialog, which -> onDialogDismiss(dialog, which) }
            builder.setPositiveButton(
                activity.getString(android.R.string.ok)
            ) { dialog, which -> onOpenUriConfirmed(activity, uriString, dialog, which) }
            builder.show()
        }
    }
}
