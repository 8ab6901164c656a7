package th.dradatia.tds_trueid_plugin

import android.app.Activity
import androidx.activity.result.ActivityResultCallback
import callresult.CallResult

/**
 * Answers the caller waiting for a screen's result (kind 22 of crop.CallbackAdapter, which holds
 * the same code among many other callbacks).
 */
class PluginResultCallback(private val plugin: PluginHandler) : ActivityResultCallback<CallResult> {
    override fun onActivityResult(result: CallResult) {
        val pending = plugin.pendingResults[result.requestId]
        if (pending != null) {
            // Only RESULT_OK counts as success; a null errorCode is sent as an empty string.
            if (result.resultCode == Activity.RESULT_OK) {
                pending.success(result.data)
            } else {
                pending.error(result.errorCode.orEmpty(), result.errorMessage, result.errorDetails)
            }
            // Removing the entry means each request is answered once.
            plugin.pendingResults.remove(result.requestId)
        }
    }
}
