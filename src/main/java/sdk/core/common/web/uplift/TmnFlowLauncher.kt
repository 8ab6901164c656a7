/*
 * Starts the bank fund-in and uplift flows through the TmnRouter singleton and maps the router's
 * TMNCallback results onto TmnFlowCallbacks listeners. Both launchers read their input from a
 * JsonObject. Two counter-driven caches, one here and one in UpliftCallback's companion, keep a
 * mutable call count and refresh a cached Int only when the count is a multiple of a fixed period.
 */
package sdk.core.common.web.uplift

import android.os.Process
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import th.co.dorbetor.sdk.internal.common.TMNCallback
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult
import th.co.dorbetor.sdk.internal.common.model.TMNBindingResult
import th.co.dorbetor.sdk.internal.common.model.bankinappfundin.BankInAppFundIn
import th.co.dorbetor.sdk.internal.common.model.bankinappfundin.FundInBankData
import th.co.dorbetor.sdk.internal.common.model.uplift.UpliftData
import th.co.dorbetor.sdk.internal.common.model.uplift.UpliftParams
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlParams

object TmnFlowLauncher {

    @JvmField
    var periodicCallCount: Int = 0

    @JvmField
    var periodicCachedValue: Int = 0

    // Refreshes the cached value once every 8355863 calls.
    @JvmStatic
    fun periodicValue(): Int {
        val count = periodicCallCount
        val remainder = count % 8355863
        periodicCallCount = count + 1
        if (remainder != 0) {
            return periodicCachedValue
        }
        periodicCachedValue = androidx.datastore.preferences.protobuf.i0_2.b(718548408)
        return periodicCachedValue
    }

    @JvmStatic
    fun openBankFundIn(
        sourceId: String,
        targetId: String,
        mManagerArray: JsonObject,
        analyticScreenName: FragmentActivity?,
        callback: TmnFlowCallbacks.BankFundInListener
    ) {
        val router = TmnRouter.getInstance()
        // Without a router or an activity the method returns without touching callback, unlike
        // openUplift, which reports onUpliftUnhandled.
        if (router != null && analyticScreenName != null) {
            val mKeyboard = JsonFields.bankArray(mManagerArray)
            // Each array element is re-serialized to a string and parsed by Gson into
            // FundInBankData.Data. A null array leaves bankList null, so bankFundInData below is
            // null too.
            val bankList = mKeyboard?.map { Gson().fromJson(it.toString(), FundInBankData.Data::class.java) }
            // Four keys are drawn from DispatchKey in sequence. The first three are passed in
            // reverse order after the inline fourth, so reordering these lines changes which value
            // lands in each argument.
            val firstKey = DispatchKey.next()
            val secondKey = DispatchKey.next()
            val thirdKey = DispatchKey.next()
            // Third value for BankInAppFundIn; empty when the lookup returns null.
            val reference = JsonFields.dispatch(
                -415549234,
                arrayOf<Any?>(mManagerArray),
                415549236,
                DispatchKey.next(),
                thirdKey,
                secondKey,
                firstKey
            ) as String?
            val bankFundInData = bankList?.let { FundInBankData(false, it) }
            val tmnUrlData = BankInAppFundIn(sourceId, targetId, reference ?: "", bankFundInData).toTmnUrlData()
            router.launch(TmnUrlParams(analyticScreenName, tmnUrlData, BankFundInCallback(callback)))
        }
    }

    @JvmStatic
    fun openUplift(
        mManagerArray: JsonObject,
        analyticScreenName: FragmentActivity?,
        callback: TmnFlowCallbacks.UpliftListener?
    ) {
        val router = TmnRouter.getInstance()
        // Launching also requires the activity to be neither finishing nor destroyed. Otherwise,
        // or with no router, the caller gets onUpliftUnhandled, which is skipped when callback is
        // null.
        if (router != null && analyticScreenName != null && !analyticScreenName.isFinishing && !analyticScreenName.isDestroyed) {
            router.launchUplift(
                UpliftParams(
                    analyticScreenName,
                    UpliftData(JsonFields.upliftInfo(mManagerArray), JsonFields.upliftDetail(mManagerArray)),
                    UpliftCallback(callback)
                )
            )
        } else {
            callback?.onUpliftUnhandled()
        }
    }

    /**
     * Forwards the full TMNAuthResult on success and error but only its message on cancel, which
     * gives null when the result itself is null.
     */
    class BankFundInCallback : TMNCallback<TMNAuthResult> {

        private var listener: TmnFlowCallbacks.BankFundInListener

        constructor(listener: TmnFlowCallbacks.BankFundInListener) {
            this.listener = listener
        }

        override fun onSuccess(result: TMNAuthResult?) {
            listener.onBankFundInSuccess(result)
        }

        override fun onError(result: TMNAuthResult?) {
            listener.onBankFundInError(result)
        }

        override fun onCancel(result: TMNAuthResult?) {
            listener.onBankFundInCancel(result?.message)
        }
    }

    /**
     * Drops the TMNBindingResult and only signals which outcome occurred; each override does
     * nothing when the listener is null.
     */
    class UpliftCallback : TMNCallback<TMNBindingResult> {

        companion object {
            @JvmField
            var stampCallCount: Int = 0

            @JvmField
            var stampCachedValue: Int = 0

            // Refreshes the cached process start time once every 5038224 calls.
            @JvmStatic
            fun processStartStamp(): Int {
                val count = stampCallCount
                val remainder = count % 5038224
                stampCallCount = count + 1
                if (remainder != 0) {
                    return stampCachedValue
                }
                // getStartElapsedRealtime returns a Long in milliseconds, and toInt keeps only its
                // low 32 bits.
                stampCachedValue = Process.getStartElapsedRealtime().toInt()
                return stampCachedValue
            }
        }

        private var listener: TmnFlowCallbacks.UpliftListener? = null

        constructor(listener: TmnFlowCallbacks.UpliftListener?) {
            this.listener = listener
        }

        override fun onSuccess(result: TMNBindingResult?) {
            listener?.onUpliftSuccess()
        }

        override fun onError(result: TMNBindingResult?) {
            listener?.onUpliftError()
        }

        override fun onCancel(result: TMNBindingResult?) {
            listener?.onUpliftCancel()
        }
    }
}
