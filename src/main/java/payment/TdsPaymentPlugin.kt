/*
 * Flutter plugin that answers "getAppId" with the host activity's package name and handles
 * "launchBBL" by opening a URL through an activity-result launcher, then replying to Dart with the
 * payment outcome. The channel is set up on engine attach, and the launcher is registered only for
 * a ComponentActivity host. A launch stores the call's result in pendingResult until the launcher
 * callback answers and clears it.
 */
package payment

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class TdsPaymentPlugin : FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
    private lateinit var channel: MethodChannel
    private var activity: Activity? = null
    private var launcher: ActivityResultLauncher<String>? = null
    private var pendingResult: MethodChannel.Result? = null

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "tds_payment")
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
        // Stays null for a host that is not a ComponentActivity. The callback delivers true, false
        // or null from PaymentResultContract.
        launcher = (activity as? ComponentActivity)?.let { componentActivity ->
            componentActivity.registerForActivityResult(PaymentResultContract()) { isSuccess ->
                pendingResult?.success(isSuccess)
                pendingResult = null
            }
        }
    }

    override fun onDetachedFromActivity() {
        activity = null
        launcher?.unregister()
        launcher = null
    }

    /**
     * A config change unregisters the launcher, and the reattach registers a new one with the new
     * activity.
     */
    override fun onDetachedFromActivityForConfigChanges() = onDetachedFromActivity()
    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) = onAttachedToActivity(binding)

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "getAppId") {
            // Replies null when no activity is attached.
            result.success(activity?.packageName)
            return
        }

        if (call.method == "launchBBL") {
            try {
                val url: String? = call.argument<String>("url")
                launcher?.let {
                    pendingResult = result
                    // A missing url throws NullPointerException here, which the catch turns into a
                    // launch_bbl_failure error. On a successful launch the return skips the reply
                    // below, so only the launcher callback answers.
                    it.launch(url!!)
                    return
                }
            } catch (e: Exception) {
                pendingResult = null
                result.error(
                    "launch_bbl_failure",
                    "method launchBBL error, ${e.message}",
                    null
                )
            }
            return
        }
        result.notImplemented()
    }
}
