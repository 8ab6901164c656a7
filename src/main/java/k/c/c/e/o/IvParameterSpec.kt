/*
 * Wraps a NoSuchPaddingException holder. The companion looks up a SecretKeyFactory through that
 * holder to build a Single from two strings, and caches the process start time behind a call
 * counter.
 */
package k.c.c.e.o

import com.google.crypto.tink.shaded.protobuf.P0_2
import io.reactivex.Single
import payment.card.data.StringBuilder
import payment.card.data.ThreadGroup
import payment.card.data.UnknownError

open class IvParameterSpec private constructor(@JvmField val getImageProcessor: NoSuchPaddingException) {
    constructor() : this(NoSuchPaddingException())

    companion object {
        @JvmField
        var FrameAnalyzer = 0

        @JvmField
        var attemptAnalyze = 0

        @JvmStatic
        fun BuildConfig(spec: IvParameterSpec, firstValue: String, secondValue: String): Single<*> {
            // The lookup result is cast as nullable, so a null result leads to the fallback below
            // instead of throwing; "0" and null fill the factory call's last two arguments.
            val factory = UnknownError.Activity.FrameAnalyzer(
                spec.getImageProcessor.FrameAnalyzer,
                "https://apis.wallet.example",
                SecretKeyFactory::class.java,
                listOf(StringBuilder())
            ) as SecretKeyFactory?
            val single: Single<ThreadGroup<DoubleStream>>? = factory?.FrameAnalyzer(firstValue, secondValue, "0", null)
            // Null from either the lookup or the factory call returns P0_2.h instead.
            if (single == null) {
                return P0_2.h("")
            }
            return single
        }

        // Returns the cached process start time, refreshed when the call count is a multiple of 6819039.
        @JvmStatic
        fun getImageProcessor(): Int {
            // The counter starts at 0, so the first call refreshes the value; calls 2 to 6819039
            // return the cached value, and call 6819040 refreshes it again.
            val count = FrameAnalyzer
            val remainder = count % 6819039
            FrameAnalyzer = count + 1
            if (remainder != 0) {
                return attemptAnalyze
            }
            attemptAnalyze = android.os.Process.getStartElapsedRealtime().toInt()
            return attemptAnalyze
        }
    }
}
