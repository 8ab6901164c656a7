/*
 * Opens the input URL with ACTION_VIEW. The result is true when the "payment_status" extra equals
 * "success", false for any other value, and null on a non-OK result code or a missing intent.
 */
package payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class PaymentResultContract : ActivityResultContract<String, Boolean?>() {
    override fun createIntent(context: Context, input: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(input))
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean? {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            return intent.getStringExtra("payment_status") == "success"
        }
        return null
    }
}
