package app.res

import com.google.gson.Gson
import io.flutter.plugin.common.MethodChannel.Result
import th.co.dorbetor.sdk.internal.common.TMNCallback
import th.co.dorbetor.sdk.internal.common.model.TMNBindingResult

/**
 * Turns one connect outcome into one Flutter reply, as StartResultCallback does for "start":
 * cancel and error become result.error with the plugin's connect codes, success the JSON string.
 */
class ConnectResultCallback constructor(private val result: Result, private val plugin: DorbeTorPlugin) :
    TMNCallback<TMNBindingResult> {
    override fun onSuccess(data: TMNBindingResult?) {
        result.success(Gson().toJson(data))
    }

    override fun onError(data: TMNBindingResult?) {
        result.error(
            DorbeTorPlugin.getConnectErrorCode(plugin),
            "CODE=${data?.code}, MSG=${data?.message}",
            Gson().toJson(data)
        )
    }

    override fun onCancel(data: TMNBindingResult?) {
        result.error(
            DorbeTorPlugin.getConnectCancelCode(plugin),
            "CODE=${data?.code}, MSG=${data?.message}",
            Gson().toJson(data)
        )
    }
}
