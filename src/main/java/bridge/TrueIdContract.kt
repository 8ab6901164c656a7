/*
 * Launches TrueIDActivity with the method and language extras, then turns the returned result code
 * and extras into a CallResult.
 */
package bridge

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import callresult.CallResult
import th.dradatia.tds_trueid_plugin.TrueIDActivity

/**
 * Starts TrueIDActivity for one channel method and reads back the extras it finishes with.
 */
class TrueIdContract : ActivityResultContract<TrueIdRequest, CallResult>() {
    /**
     * Holds the method of the latest launch, so parseResult can still name the request when the
     * result has no intent or no method extra. One instance serves each launch in turn.
     */
    private var method: String = ""

    override fun createIntent(context: Context, input: TrueIdRequest): Intent {
        // This is saved before the intent is built; parseResult depends on it as a fallback.
        method = input.method
        return Intent(context, TrueIDActivity::class.java)
            .putExtra("method", input.method)
            .putExtra("language", input.language)
    }

    /**
     * With a null intent, for example after a back press, only requestId and resultCode are set
     * and every other field is null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): CallResult = CallResult(
        requestId = intent?.getStringExtra("method") ?: method,
        resultCode = resultCode,
        data = intent?.getStringExtra("result"),
        errorCode = intent?.getStringExtra("errorCode"),
        errorMessage = intent?.getStringExtra("errorMessage"),
        errorDetails = intent?.getSerializableExtra("errorDetails")
    )
}
