/*
 * parseResult both returns the parsed result and calls the flow's callback, so calling it twice
 * for one result notifies twice. Wrappers such as the one in TmnAuthFlow.connect delegate to it
 * and can replace the target class.
 */
package app.sdk.common.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import sdk.common.core.extensions.ui.ResultKeys
import th.co.dorbetor.sdk.internal.common.model.TMNParams

/**
 * Starts an SDK screen with the flow's input under the sdk_data extra, and hands the screen's
 * result to the params' callback: RESULT_OK is a success, RESULT_CANCELED a cancel, any other
 * code an error.
 */
open class SdkActivityContract<DATA : Parcelable, RESULT : Parcelable>(
    private val params: TMNParams<DATA, RESULT>?,
    private val activityClass: Class<out Activity>?,
    private val resultClass: Class<RESULT>? = null,
) : ActivityResultContract<DATA, RESULT?>() {

    override fun createIntent(context: Context, input: DATA): Intent {
        // With no activity class the intent has no target, so a caller must set one, as
        // TmnAuthFlow.connect does with setClassName.
        val intent = if (activityClass != null) Intent(context, activityClass) else Intent()
        return intent.putExtra(SDK_DATA, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): RESULT? {
        val key = when (resultCode) {
            Activity.RESULT_OK -> ResultKeys.SUCCESS
            Activity.RESULT_CANCELED -> ResultKeys.CANCEL
            else -> ResultKeys.ERROR
        }
        // The extra is read under the key that matches the outcome, so a result put under another
        // key reads as null; a null intent also gives null.
        val result = intent?.let { readResult(it, key.key) }
        // With no params or no callback, the result is only returned.
        val callback = params?.callback ?: return result
        when (key) {
            ResultKeys.SUCCESS -> callback.onSuccess(result)
            ResultKeys.CANCEL -> callback.onCancel(result)
            ResultKeys.ERROR -> callback.onError(result)
        }
        return result
    }

    /**
     * Without resultClass the typed read isn't possible, so the untyped getParcelableExtra is used
     * and its value is cast unchecked to RESULT.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private fun readResult(intent: Intent, key: String): RESULT? =
        if (resultClass != null) IntentCompat.getParcelableExtra(intent, key, resultClass)
        else intent.getParcelableExtra<Parcelable>(key) as RESULT?

    companion object {
        const val SDK_DATA = "th.co.dorbetor.sdk.internal.common.sdk_data"
    }
}
