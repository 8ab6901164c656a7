/*
 * Stateless helpers for an authentication SDK: they decode the middle segment of a JWT, check the
 * camera and external-storage permissions, report whether a package has a launch intent, and ask
 * the user before opening a URI. openStoreDialog passes control to openIntentActionView only when
 * the user confirms.
 */
package com.weldalia.authentication.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Base64
import com.weldalia.authentication.sdk.R

object AuthUtils {

    fun getPayload(jwt: String?): String? {
        if (jwt == null) {
            return null
        }
        return try {
            // Keeps the text between the first and second dots, so "a.b.c" yields "b". With no
            // dot, substringAfter returns the whole string, and all of it is decoded.
            val body = jwt.substringAfter(".")
            val payload = body.substringBefore(".")
            // Base64 input that cannot be decoded throws IllegalArgumentException and gives null.
            getJson(payload)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    fun isWriteExternalPermissionAllowed(context: Context?): Boolean {
        // A null context makes the left side null, which never equals PERMISSION_GRANTED, so the
        // result is false.
        return context?.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    fun isCameraPermissionAllowed(context: Context?): Boolean {
        return context?.checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    fun launchApplication(context: Context, packageName: String): Boolean {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
        return intent != null
    }

    private fun getJson(strEncoded: String): String {
        // URL_SAFE expects the '-' and '_' alphabet that JWT segments use.
        val raw = Base64.decode(strEncoded, Base64.URL_SAFE)
        return String(raw, charset("UTF-8"))
    }

    fun openStoreDialog(activity: Activity?, uriString: String) {
        // With a null activity no dialog is shown.
        if (activity != null) {
            val messageAlert = activity.getString(R.string.trueid_install_app)
            val builder = AlertDialog.Builder(activity)
            builder.setMessage(messageAlert)
            builder.setNegativeButton(activity.getString(android.R.string.cancel)) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            builder.setPositiveButton(activity.getString(android.R.string.ok)) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                openIntentActionView(activity, uriString)
            }
            builder.show()
        }
    }

    fun openIntentActionView(activity: Activity, uriString: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(uriString)
        // Suppresses the transition animation of the opened activity.
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        activity.startActivity(intent)
    }
}
