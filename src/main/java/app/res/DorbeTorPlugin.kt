/*
 * Bridges a Flutter method channel to the TmnAuthFlow SDK. Dart calls arrive in onMethodCall,
 * which reads string arguments, builds SDK parameters around the attached activity and passes a
 * result callback to the SDK; that callback answers the Dart call later. The activity field is set
 * by the attach and reattach hooks and cleared by both detach hooks, so connect and start only
 * reach the SDK while an activity is attached. The channel is created when the engine attaches,
 * and its handler is removed when the engine detaches.
 */
package app.res

import androidx.fragment.app.FragmentActivity
import app.authflow.TmnAuthFlow
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import th.co.dorbetor.sdk.internal.common.model.connect.TMNConnectData
import th.co.dorbetor.sdk.internal.common.model.connect.TMNConnectParams

/**
 * Serves "getPlatformVersion", "connect" and "start" on the "tds_dorbetor_plugin" channel. The
 * SDK flows need a FragmentActivity, so the attached activity is tracked here.
 */
class DorbeTorPlugin : FlutterPlugin, MethodCallHandler, ActivityAware {

    /**
     * Fixed error codes that the result callbacks put into Result.error, so Dart can tell a user
     * cancel from an SDK failure, separately for start and for connect.
     */
    companion object {
        fun getStartCancelCode(plugin: DorbeTorPlugin) : String {
            return "ERROR_TMNSDK_START_CANCEL";
        }
        fun getStartErrorCode(plugin: DorbeTorPlugin) : String {
            return "ERROR_TMNSDK_START_ERROR";
        }
        fun getConnectCancelCode(plugin: DorbeTorPlugin) : String {
            return "ERROR_TMNSDK_CONNECT_CANCEL";
        }
        fun getConnectErrorCode(plugin: DorbeTorPlugin) : String {
            return "ERROR_TMNSDK_CONNECT_ERROR";
        }

    }

    /**
     * Cast to FragmentActivity on attach, so a host activity of any other type makes the cast
     * throw.
     */
    var activity : FragmentActivity? = null
    /// The MethodChannel that will the communication between Flutter and native Android
    ///
    /// This local reference serves to register the plugin with the Flutter Engine and unregister it
    /// when the Flutter Engine is detached from the Activity
    private lateinit var channel : MethodChannel

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "tds_dorbetor_plugin")
        channel.setMethodCallHandler(this)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        this.activity = binding.activity as FragmentActivity
    }

    override fun onDetachedFromActivity() {
       this.activity = null
    }

    /**
     * Cleared during configuration changes too, so calls that arrive before reattach get the
     * no-activity error.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        this.activity = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        this.activity = binding.activity as FragmentActivity
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    /**
     * getPlatformVersion answers at once; connect and start answer later through callback objects
     * that hold on to this Result.
     */
    override fun onMethodCall(call: MethodCall, result: Result) {
        if (call.method == "getPlatformVersion") {
            result.success("Android " + TmnAuthFlow.getBaseUrl())
        } else if (call.method == "connect") {
            // With no activity the call fails with ERROR_CODE_NO_ACTIVITY; activityNow is then
            // null, so the rest of the branch is skipped.
            if (activity == null && result != null) {
                result.error("ERROR_CODE_NO_ACTIVITY", "fragment activity are required", null);
            }
            // Copies the mutable field into a local so the null check smart-casts it and the value
            // cannot change before it is used.
            var activityNow = activity
            if (activityNow != null) {

                // clientID must be sent, because a missing value throws at the !! assertion; the
                // other arguments may be null.
                var clientID: String = call.argument<String>("clientID")!!
                var mobileNumber:String? = call.argument<String>("mobileNumber")
                var thaiID:String? = call.argument<String>("thaiID")
                var authenticationFlag:String? = call.argument<String>("authenticationFlag")
                var metadata:String? = call.argument<String>("metadata")
                try {
                    // The terms URL comes from the app's own string resources, not from Dart.
                    var connectParams:TMNConnectParams = TMNConnectParams(activityNow,
                        TMNConnectData(clientID, activityNow.resources.getString(
                            R.string.tmn_authpin_terms_url_en
                        ),mobileNumber,thaiID,authenticationFlag,metadata),
                        ConnectResultCallback(result, this)
                    )
                    TmnAuthFlow.connect(connectParams)
                }catch (e: Error){}
            }
            
        }else if (call.method == "start") {
            if (activity == null && result != null) {
                result.error("ERROR_CODE_NO_ACTIVITY", "fragment activity are required", null);
            }
            var activityNow = activity
            if (activityNow != null) {
                // accessToken is required in the same way; paymentData may be null.
                var accessToken: String = call.argument<String>("accessToken")!!
                var paymentData:String? = call.argument<String>("paymentData")
                TmnAuthFlow.authenticate(activityNow, accessToken, paymentData, StartResultCallback(result,this))
            }

        } else {
            result.notImplemented()
        }
    }
}
