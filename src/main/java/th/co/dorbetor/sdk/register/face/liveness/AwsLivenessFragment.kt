/*
 * Gates a liveness face scan on the camera permission and routes session outcomes to dialogs or
 * helpers. init checks the permission: if it is granted, the listener (the parent fragment or the
 * activity, cast to IntFunction) gets onFaceScanReady; if a rationale is needed, a dialog offers a
 * jump to the app settings; otherwise the permission is requested. The permission answer and child
 * results under "aws_liveness_result" both go to a LivenessResultListener. start branches on
 * session.getOnChallengeFailed(): when it is true, the session and the child manager go to
 * IntBinaryOperator.getImageProcessor; when it is false, an error dialog is shown.
 */
package th.co.dorbetor.sdk.register.face.liveness

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import k.c.c.e.o.Consumer
import k.c.c.e.o.ECField
import k.c.c.e.o.Function
import k.c.c.e.o.IntBinaryOperator
import k.c.c.e.o.IntFunction
import k.c.c.e.o.PrintStream
import k.c.c.e.o.SyncFailedException

import res.Layouts
import res.Strings

import th.co.dorbetor.sdk.register.additional.addresspicker.LazyStringSupplier

class AwsLivenessFragment : SyncFailedException(Layouts.fragment_aws_liveness), Function {

    /**
     * Built only on the first read of value, which happens in start when getOnChallengeFailed() is
     * true.
     */
    @JvmField
    val lazyHelper = lazy(LazyStringSupplier(1))

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment reaches the created state.
     */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), LivenessResultListener(this))

    // The result of the app settings screen is not used
    @JvmField
    val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun init() {
        // Returns without doing anything when the fragment is not attached.
        val context = context ?: return
        val activity = activity ?: return
        // The grant is checked first, so the rationale is only considered while the permission is
        // missing.
        when {
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED -> notifyFaceScanReady()
            ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA) -> {
                showPermissionRationale()
            }
            else -> {
                // The user's answer is delivered to the LivenessResultListener given to
                // permissionLauncher.
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to this fragment's lifecycle; registering again after the view is recreated
        // replaces the earlier listener for the same key.
        childFragmentManager.setFragmentResultListener("aws_liveness_result", this, LivenessResultListener(this))
    }

    override fun start(session: Consumer) {
        if (session.getOnChallengeFailed()) {
            val helper = lazyHelper.value as IntBinaryOperator
            val childManager = childFragmentManager
            IntBinaryOperator.getImageProcessor(session, childManager)
        } else {
            val childManager = childFragmentManager
            // Same dialog call as the rationale, but with an empty third text and an action that
            // does nothing.
            val dialog = ECField.StateListAnimator.analyze(
                ECField.StateListAnimator.attemptAnalyze(),
                getString(Strings.liveness_session_error_title),
                getString(Strings.liveness_session_error_message),
                "",
                getString(Strings.liveness_session_error_button),
                false,
                { },
                0,
                null,
                896
            )
            // Unlike the rationale dialog, this one passes null instead of a tag string.
            ECField.analyze(
                793248381,
                arrayOf(dialog, childManager, null),
                PrintStream.Application.FrameAnalyzer(),
                PrintStream.Application.FrameAnalyzer(),
                -793248376,
                PrintStream.Application.FrameAnalyzer(),
                PrintStream.Application.FrameAnalyzer()
            )
        }
    }

    private fun showPermissionRationale() {
        val childManager = childFragmentManager
        // The lambda opens the settings page; the Result it returns is discarded by the dialog.
        val dialog = ECField.StateListAnimator.analyze(
            ECField.StateListAnimator.BuildConfig(),
            getString(Strings.permission_rationale_title),
            getString(Strings.permission_rationale_message),
            getString(Strings.permission_rationale_first_button),
            getString(Strings.permission_rationale_second_button),
            false,
            { openAppCameraPermissionSetting() },
            0,
            null,
            896
        )
        ECField.analyze(
            793248381,
            arrayOf(dialog, childManager, "Alert Error Dialog"),
            PrintStream.Application.FrameAnalyzer(),
            PrintStream.Application.FrameAnalyzer(),
            -793248376,
            PrintStream.Application.FrameAnalyzer(),
            PrintStream.Application.FrameAnalyzer()
        )
    }

    // Opens the system settings page of this app so the camera permission can be granted there
    private fun openAppCameraPermissionSetting(): Result<Intent> = runCatching {
        // runCatching turns failures into a failed Result, such as requireActivity throwing when
        // detached or launch finding no settings activity.
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        // The "package" URI names this app, so the settings page shows its own permission screen.
        intent.data = Uri.fromParts("package", requireActivity().packageName, null)
        settingsLauncher.launch(intent)
        intent
    }

    // The listener is the parent fragment, or the activity when there is no parent fragment
    private fun getFaceScanListener(): IntFunction? {
        val parent: Any? = parentFragment ?: activity
        // The safe cast yields null when the host does not implement IntFunction, and then
        // notifyFaceScanReady does nothing.
        return parent as? IntFunction
    }

    private fun notifyFaceScanReady() {
        getFaceScanListener()?.onFaceScanReady()
    }
}
