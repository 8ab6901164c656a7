/*
 * Logs a "Redirect Fundin - Click Confirm" event with bank, amount and partner fields, and caches
 * the current thread id behind a call counter.
 */
package k.c.c.e.o

import android.os.Process
import org.json.JSONObject

class WindowId {

    fun attemptAnalyze(
        bankName: String,
        amount: String,
        partnerName: String
    ) {
        // runCatching drops any exception from building the JSON or from the send call, so the
        // click handler never throws.
        runCatching {
            JSONObject().run {
                put("Bank name",
                    bankName
                )
                put("Amount",
                    amount
                )
                put("Partner name",
                    partnerName
                )
                SerializablePermission.FrameAnalyzer(
                    "Redirect Fundin - Click Confirm",
                    this
                )
            }
        }
    }

    companion object TaskDescription {

        @JvmField
        var attemptAnalyze: Int = 0

        @JvmField
        var getImageProcessor: Int = 0

        @JvmStatic
        fun FrameAnalyzer() : Int {
            // Post-increment makes the first call (counter 0) and every 7060748th call refresh the
            // cached Process.myTid(); all other calls return the stored value.
            if (getImageProcessor++ % 7060748 != 0) return attemptAnalyze
            this.attemptAnalyze = Process.myTid()
            return attemptAnalyze
        }
    }
}
