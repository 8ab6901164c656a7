/*
 * Receives the SDK's outcome for a start call and completes the stored Flutter Result with it.
 * Success returns the TMNAuthResult as a JSON string, while cancel and error become Result.error
 * with the plugin's start codes.
 */
package app.res

import com.google.gson.Gson
import io.flutter.plugin.common.MethodChannel.Result
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult
import th.co.dorbetor.sdk.tmnauthpin.TMNAuthCallback

class StartResultCallback constructor(private val result: Result, private val plugin: DorbeTorPlugin ):
    TMNAuthCallback {
    override fun onCancel(tmnAuthResult: TMNAuthResult) {
        // The message repeats the result's code and message, and the details carry the whole
        // result as JSON for Dart to parse.
        result.error(
            DorbeTorPlugin.getStartCancelCode(plugin),
            "CODE=${tmnAuthResult.code}, MSG=${tmnAuthResult.message}",
            Gson().toJson(tmnAuthResult)
        )
    }

    override fun onError(tmnAuthResult: TMNAuthResult) {
        result.error(
            DorbeTorPlugin.getStartErrorCode(plugin),
            "CODE=${tmnAuthResult.code}, MSG=${tmnAuthResult.message}",
            Gson().toJson(tmnAuthResult)
        )
    }

    override fun onSuccess(tmnAuthResult: TMNAuthResult) {
        val gson = Gson()
        val str = gson.toJson(tmnAuthResult)
        result.success(str)
    }
}
