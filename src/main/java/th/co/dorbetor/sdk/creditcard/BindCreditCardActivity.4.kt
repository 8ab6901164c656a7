package th.co.dorbetor.sdk.creditcard

import android.app.Activity
import android.content.Intent
import kit.core.common.shared.support.CardBinding
import kit.core.common.shared.support.EventTracker
import kit.core.common.shared.support.PartnerStore
import kit.core.common.shared.support.ResultKey
import kit.core.common.shared.support.TraceHolder
import org.json.JSONObject
import th.co.dorbetor.sdk.internal.common.base.BaseActivity
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlData

// Activity that binds a credit card and hands the saved card's barcode URL back to the caller.
class BindCreditCardActivity : BaseActivity(), CardBinding.Listener {

    val traceHolder = TraceHolder()
    val partnerName: String by
        lazy { PartnerStore.partnerName() }

    override fun onDestroy() {
        super.onDestroy()
        traceHolder.release()
    }

    override fun onResume() {
        super.onResume()
        // Read outside runCatching, so a failure in the lazy partner-name lookup is not swallowed,
        // and lazy retries it on later reads.
        val name = partnerName
        // Tracking failures are ignored.
        runCatching {
            // A missing partner id is sent as an empty value rather than left out.
            val partnerId = PartnerStore.partnerId() ?: ""
            EventTracker.track("Tie Credit Card Input", JSONObject().apply {
                put("Partner id", partnerId)
                put("Partner name", name)
            })
        }
    }

    /**
     * The caller receives RESULT_OK with the URL inside a TMNAuthResult under the SUCCESS key.
     */
    override fun onSaveCardSuccess(barcodeWebUrl: String) {
        val data = Intent().apply {
            putExtra(ResultKey.SUCCESS.key, TMNAuthResult(barcodeWebCardUrl = barcodeWebUrl))
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    fun getSdkData(): TmnUrlData? {
        // Null when the launching intent carries no such extra.
        return intent.getParcelableExtra<TmnUrlData>("th.co.dorbetor.sdk.internal.common.sdk_data")
    }
}
