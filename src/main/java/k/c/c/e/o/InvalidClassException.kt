/*
 * Builds RxJava Singles for two card requests and routes their follow-up work through a shared
 * static dispatcher. The first request sends the key and firstValue right away; each value it
 * emits is mapped, together with secondValue, into a further request. The second request joins the
 * encrypted CVV and PIN, transforms them with FrameAnalyzer, and sends them with the key. Each
 * request packs an argument array whose element 0 is this instance's reader and passes it to
 * InputStreamReader.analyze with values from BidirectionalTypeConverter$ActionBar. The companion
 * keeps two counters, updated after these calls, and a BuildConfig dispatcher that either builds a
 * new request or invokes a stored function.
 */
package k.c.c.e.o

import android.view.MotionEvent
import android.view.ViewConfiguration
import com.google.crypto.tink.shaded.protobuf.P0_2
import io.reactivex.Single
import java.lang.reflect.Field
import payment.card.data.IllegalArgumentException
import payment.card.data.ThreadGroup
import reactive.SingleProducer

/**
 * Holds the reader placed at index 0 of each request array built in this class, and the helper
 * that transforms the card fields before sending.
 */
open class InvalidClassException private constructor(
    private val BuildConfig: InputStreamReader,
    private val FrameAnalyzer: IllegalArgumentException
) {
    // The default FrameAnalyzer is read from a static INSTANCE field located through PackageManager.
    @Throws(java.lang.IllegalAccessException::class)
    constructor() : this(
        InputStreamReader(),
        ((PackageManager.FrameAnalyzer(1733828948) ?: PackageManager.analyze(
            (ViewConfiguration.getLongPressTimeout() shr 16) + 35,
            (MotionEvent.axisFromString("") + 1).toChar(),
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 2745,
            -1086326182,
            false,
            "INSTANCE",
            null
        )) as Field).get(null) as IllegalArgumentException
    )

    /**
     * firstValue is wrapped in Closeable and sent right away; secondValue only reaches the
     * callback, which forwards it with key and each emitted ThreadGroup to the companion
     * getImageProcessor.
     */
    @Suppress("UNCHECKED_CAST")
    fun attemptAnalyze(key: String, secondValue: String, firstValue: String): Single<ThreadGroup<DataOutput>> {
        val args = arrayOf<Any?>(BuildConfig, key, Closeable(firstValue))
        val nonce = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        val seed = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        val jitter = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        val single = InputStreamReader.analyze(
            seed, 968617447,
            `BidirectionalTypeConverter$ActionBar`.BuildConfig(), -968617446, jitter, args, nonce
        ) as Single<Any?>
        val request: (ThreadGroup<*>) -> SingleProducer<*> = { group ->
            InvalidClassException.getImageProcessor(this, key, secondValue, group)
        }
        // Each value from the first Single is handed with the callback to the companion
        // attemptAnalyze, which sends both through the dispatcher's function branch.
        val single1 = single.b0 { value -> InvalidClassException.attemptAnalyze(request, value) } as Single<ThreadGroup<DataOutput>>
        // Bumps the shared counter pair; attemptAnalyze keeps next modulo 128, so analyze 1 gives
        // next 122 and attemptAnalyze 122.
        val next = analyze + 121
        attemptAnalyze = next % 128
        if (next % 2 != 0) {
            57 / 0
        }
        return single1
    }

    @Suppress("UNCHECKED_CAST")
    fun BuildConfig(key: String, encryptedCVV: String, pinEnc: String): Single<ThreadGroup<Any>> {
        val args = arrayOfNulls<Any>(3)
        // The two card fields are concatenated with no separator before
        // FrameAnalyzer.attemptAnalyze, so their order matters; the result is wrapped in
        // CharArrayReader.
        val processed = FrameAnalyzer.attemptAnalyze(encryptedCVV + pinEnc)
        args[0] = BuildConfig
        args[1] = key
        args[2] = CharArrayReader(processed)
        val nonce = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        val seed = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        val jitter = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        val single = InputStreamReader.analyze(
            seed, 404332865,
            `BidirectionalTypeConverter$ActionBar`.BuildConfig(), -404332861, jitter, args, nonce
        ) as Single<ThreadGroup<Any>>
        val current = analyze
        // Equals current + 0x6d, because (a or b) * 2 - (a xor b) = a + b; for current 1: 109 shl
        // 1 = 218, 1 xor 109 = 108, and 218 - 108 = 110.
        val next = ((current or 0x6d) shl 1) - (current xor 0x6d)
        attemptAnalyze = next % 128
        if (next % 2 != 0) {
            11 / 0
        }
        return single
    }

    companion object {
        /**
         * Counters shared by all instances; each one is rewritten from the other modulo 128.
         */
        private var analyze = 1
        private var attemptAnalyze = 0

        // Runs one of two packed bodies, chosen by an opaque check over the key arguments.
        @JvmStatic
        fun BuildConfig(
            seed: Int,
            selector: Int,
            selectorMate: Int,
            salt: Int,
            jitter: Int,
            args: Array<Any?>,
            nonce: Int
        ): Any? {
            // Bit masks over seed, selector and selectorMate: seedOnly keeps seed bits set in
            // neither selector nor selectorMate; overlap adds bits in both selector and
            // selectorMate and selector bits not in seed; exclusive adds selector bits in neither
            // seed nor selectorMate. Together with union they feed both weighted sums given to
            // Checksum.compute.
            val inverted = selector.inv()
            val seedOnly = (seed.inv() or selectorMate or selector).inv()
            val overlap = (selectorMate.inv() or inverted).inv() or (inverted or seed).inv() or seedOnly
            val exclusive = (seed or (inverted or selectorMate)).inv() or seedOnly
            val union = selectorMate or selector
            // hash mixes salt with nonce, selectorMate, selector and jitter, and is reused in the
            // last argument of the check.
            val hash = P0_2.a(salt, -1665280692, -1865910757 * nonce + (selectorMate + selector + jitter))
            // The first branch runs when the check does not return 1, and it needs args to hold
            // the owner, the key and a String at indices 0 to 2. Otherwise args[0] must be a
            // Function1 and args[1] its input.
            if (Checksum.compute(
                    hash,
                    -834797568,
                    salt * 1657508740 + (nonce * -195242759 + (jitter * -52583813 +
                        (union * 415 + (exclusive * -415 + (overlap * 415 +
                        (selector * -52584228 + (selectorMate * -52584228 + 761582770))))))),
                    1251344384,
                    1566179328 * hash + (-912261120 * salt + (-1540882432 * nonce + (1324875776 * jitter +
                        (-2063747539 * union + (2063747539 * exclusive + (overlap * -2063747539 +
                        (-906343980 * selector + (selectorMate * -906343980 - 215482368))))))))
                ) != 1
            ) {
                // Builds a new request from the owner's reader, the key and the string wrapped in
                // DataInputStream; any fourth element, such as the ThreadGroup, is ignored here.
                val params = arrayOfNulls<Any>(3)
                val owner = args[0] as InvalidClassException
                val key = args[1] as String
                val value = args[2] as String
                params[0] = owner.BuildConfig
                params[1] = key
                params[2] = DataInputStream(value)
                val callNonce = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
                val callSeed = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
                val callJitter = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
                val single = InputStreamReader.analyze(
                    callSeed, -495452353,
                    `BidirectionalTypeConverter$ActionBar`.BuildConfig(), 495452353, callJitter, params, callNonce
                ) as Single<*>
                // Writes analyze as attemptAnalyze + 0x49 modulo 128, since (a and b) + (a or b) =
                // a + b; for 0 this gives 73.
                val current = attemptAnalyze
                analyze = ((current and 0x49) + (current or 0x49)) % 128
                return single
            }
            return getImageProcessor(args)
        }

        @Suppress("UNCHECKED_CAST")
        private fun getImageProcessor(args: Array<Any?>): Any? {
            // Calls the stored function with args[1]; its result must be a SingleProducer, or the
            // cast throws ClassCastException.
            val function = args[0] as Function1<Any?, Any?>
            val value = args[1]
            val next = analyze + 87
            attemptAnalyze = next % 128
            if (next % 2 != 0) {
                val result = function.invoke(value) as SingleProducer<*>
                30 / 0
                return result
            }
            return function.invoke(value) as SingleProducer<*>
        }

        private fun attemptAnalyze(function: Function1<*, *>, value: Any?): SingleProducer<*> {
            // State.analyze is evaluated four times: for seed, jitter and nonce, then for salt in
            // the argument list. Here selector and selectorMate sum to 1.
            val args = arrayOf<Any?>(function, value)
            val seed = State.analyze()
            val jitter = State.analyze()
            val nonce = State.analyze()
            return BuildConfig(seed, -257690019, 257690020, State.analyze(), jitter, args, nonce) as SingleProducer<*>
        }

        private fun getImageProcessor(
            owner: InvalidClassException,
            key: String,
            value: String,
            group: ThreadGroup<*>
        ): SingleProducer<*> {
            // Packs owner, key, value and group as four elements; here selector and selectorMate
            // sum to 0, unlike the function path.
            val args = arrayOf<Any?>(owner, key, value, group)
            val seed = State.analyze()
            val jitter = State.analyze()
            val nonce = State.analyze()
            return BuildConfig(seed, -396852462, 396852462, State.analyze(), jitter, args, nonce) as SingleProducer<*>
        }
    }
}
