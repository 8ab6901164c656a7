package base

import io.flutter.plugin.common.MethodChannel

/**
 * Test helper: records a channel's answer as the Dart side sees it: the value, "error CODE: message"
 * (with " (details)" when there are any), "notImplemented", or "no reply" while none came.
 */
class Reply : MethodChannel.Result {
    @Volatile var value: Any? = "no reply"
    override fun success(result: Any?) { value = result }
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        value = "error $errorCode: $errorMessage" + (errorDetails?.let { " ($it)" } ?: "")
    }
    override fun notImplemented() { value = "notImplemented" }
}
