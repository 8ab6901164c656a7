/*
 * Runs a chained permission flow inside one activity. It asks first for the phone-state runtime
 * permission, then for the overlay setting and then for the call-screening role. Each step starts
 * the next one only from a result callback, and the request code constants tell those results
 * apart. A denial, or a step already satisfied at the end of the chain, calls finish().
 */
package com.vellelia.iservice.callerid.ui.activity

import android.Manifest
import android.app.role.RoleManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity

import com.vellelia.iservice.callerid.extension.isGranted
import com.vellelia.iservice.callerid.iServiceCallerId

class RequestPermissionActivity : AppCompatActivity() {

    /**
     * The request codes 1, 2 and 3 route each result back to the step that asked for it.
     */
    private val REQUEST_PERMISSION = 1
    private val REQUEST_ROLE_CALL_SCREENING = REQUEST_PERMISSION + 1
    private val REQUEST_OVERLAY = REQUEST_ROLE_CALL_SCREENING + 1

    private val PERMISSIONS = arrayOf<String>(
        Manifest.permission.READ_PHONE_STATE
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestCallerPermission()
    }

    private fun requestCallerPermission() {
        // Before Android M, permissions are granted at install time, so the result callback is
        // invoked directly to continue the same chain.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestPermissions(PERMISSIONS, REQUEST_PERMISSION)
        else
            onRequestPermissionsResult(REQUEST_PERMISSION, PERMISSIONS, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
    }

    private fun requestCallScreening() {
        // The role request needs Android Q. Below Q, or when isEnableCallBlocking is already true,
        // the flow ends here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !iServiceCallerId.instance.isEnableCallBlocking) {
            val roleManager = getSystemService(RoleManager::class.java)!!
            val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING)
            startActivityForResult(intent, REQUEST_ROLE_CALL_SCREENING)
        }else{
            finish()
        }
    }

    private fun requestOverlayPermission() {
        // The overlay grant is made on the system settings screen for this package, so
        // onActivityResult rechecks it instead of reading resultCode.
        if (!iServiceCallerId.instance.isSystemAlertPermissionGranted) {
            val myIntent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            )
            startActivityForResult(myIntent, REQUEST_OVERLAY)
        }else{
            requestCallScreening()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION) {
            // The grantResults array is ignored. Each permission is rechecked directly, and any
            // missing one ends the flow.
            for (permission in PERMISSIONS) {
                if (!permission.isGranted(this)) {
                    finish()
                    return
                }
            }
            requestOverlayPermission()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handle permission code result
        if (requestCode == REQUEST_OVERLAY){
            if(iServiceCallerId.instance.isSystemAlertPermissionGranted){
                requestCallScreening()
                return
            }
        }
        finish()
    }
}
