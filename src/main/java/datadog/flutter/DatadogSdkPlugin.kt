// Written plugin class of the Datadog Flutter plugin, beside its first-commit helpers here
// (JsonConversions, DatadogSdkRegistrar): it starts the served dd-sdk-android core for the Dart side
// and hands the core to the plugin's registrars.
package datadog.flutter

import android.content.Context
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import registration.SdkRegistrar

/**
 * Serves the `datadog_sdk_flutter` channel: `initialize` starts the Datadog core from the Dart
 * configuration (clientToken, env), or keeps the running one; `setTrackingConsent` changes the consent of a started core.
 * Each registrar hears of the application context on attach and of the core once it is started.
 */
class DatadogSdkPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {
    private lateinit var channel: MethodChannel
    private lateinit var context: Context
    private val registrars: List<SdkRegistrar> = listOf(DatadogSdkRegistrar)

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        context = binding.applicationContext
        channel = MethodChannel(binding.binaryMessenger, "datadog_sdk_flutter")
        channel.setMethodCallHandler(this)
        registrars.forEach { it.onContextAttached(context) }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
        registrars.forEach { it.onContextAttached(null) }
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "initialize" -> {
                val configuration = call.argument<Map<String, Any?>>("configuration")
                val clientToken = configuration?.get("clientToken") as? String
                val env = configuration?.get("env") as? String
                if (clientToken == null || env == null) {
                    result.sendMissingParameter(call.method)
                    return
                }
                if (Datadog.isInitialized()) {
                    // A new engine (the activity was recreated) starts Dart again: the running core stays.
                    result.success(null)
                    return
                }
                val consent = trackingConsent(call.argument("trackingConsent")) ?: TrackingConsent.PENDING
                val sdkCore = Datadog.initialize(context, Configuration.Builder(clientToken, env).build(), consent)
                if (sdkCore == null) {
                    result.sendInvalidOperation("Datadog could not be initialized")
                    return
                }
                registrars.forEach { it.onSdkCoreAttached(sdkCore, context) }
                result.success(null)
            }

            "setTrackingConsent" -> {
                val consent = trackingConsent(call.argument("value"))
                if (consent == null) {
                    result.sendMissingParameter(call.method)
                } else if (!Datadog.isInitialized()) {
                    result.sendInvalidOperation("Datadog is not initialized")
                } else {
                    Datadog.setTrackingConsent(consent)
                    result.success(null)
                }
            }

            else -> result.notImplemented()
        }
    }

    /** "TrackingConsent.notGranted", "not_granted" or "NOT_GRANTED" name a consent; anything else is none. */
    private fun trackingConsent(value: String?): TrackingConsent? {
        val name = value?.substringAfterLast('.')?.replace("_", "")?.uppercase() ?: return null
        return TrackingConsent.values().firstOrNull { it.name.replace("_", "") == name }
    }
}
