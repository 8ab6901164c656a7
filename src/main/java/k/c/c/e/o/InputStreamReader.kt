/*
 * Wraps a remote service so that each public call is forwarded to it and always returns a Single.
 * Every method first resolves the service, an InterruptedIOException? built by createService from
 * the api factory, usually by going through the companion dispatcher analyze(...) with this
 * instance as the only argument. If the service is present, the method forwards its own arguments
 * to the service. If the service or its result is null, it substitutes the Single from P0_2.h("").
 * The companion counters flowCounter and flowShadow are shared by every instance, and each method
 * advances them with add-then-mod-128 steps whose parity chooses the branch, so which path a call
 * takes depends on all earlier calls.
 */
package k.c.c.e.o

import android.os.SystemClock
import com.google.crypto.tink.shaded.protobuf.P0_2
import io.reactivex.Single

/**
 * The api factory is fixed at construction, and createService is the only place that reads it.
 */
class InputStreamReader private constructor(
    private val api: UnknownError
) {
    /**
     * The public no-argument constructor is the only way to build an instance outside the class,
     * and it always supplies UnsatisfiedLinkError.FrameAnalyzer as the factory.
     */
    constructor() : this(UnsatisfiedLinkError.FrameAnalyzer)

    /**
     * Forwards s and externalizable to the service's FrameAnalyzer. The parity of flowCounter + 31
     * chooses the branch: even parity takes the forwarding path, and a null service or null result
     * falls back to P0_2.h("").
     */
    fun BuildConfig(
        s: kotlin.String,
        externalizable: Externalizable
    ): Single<ThreadGroup<Any>> {
        val counter = flowCounter
        // ((c or k) shl 1) - (c xor k) equals c + k, so next is flowCounter + 31. From the initial
        // flowCounter of 1: (1 or 31) shl 1 = 62, and 1 xor 31 = 30, so next = 32, which is even
        // and enters the branch below.
        val next = ((counter or 0x1f) shl 1) - (counter xor 0x1f)
        flowShadow = next % 128
        val parity = next % 2
        var single: Single<ThreadGroup<Any>>? = null
        if (parity == 0) {
            val serviceArgs = arrayOf<Any?>(this)
            val noiseLast = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
            val noiseFirst = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
            val noiseMiddle = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
            // The key pair and the one-element array are the same in every service lookup in this
            // class. Only the dispatcher branch that reads args[0] alone accepts an array of that
            // size.
            val service = analyze(
                noiseFirst, -614355828, `BidirectionalTypeConverter$ActionBar`.BuildConfig(),
                614355831, noiseMiddle, serviceArgs, noiseLast
            ) as InterruptedIOException?
            if (service != null) {
                single = service.FrameAnalyzer(s, externalizable)
                val shadow = flowShadow
                // (a xor b) + ((a and b) shl 1) is another way of writing a + b, so this stores
                // flowShadow + 0x69 reduced modulo 128.
                flowCounter = ((shadow xor 0x69) + ((shadow and 0x69) shl 1)) % 128
            }
            if (single == null) {
                // This fallback covers two cases: the service was missing, or its FrameAnalyzer
                // returned null.
                single = P0_2.h("")
                flowCounter = (flowShadow + 107) % 128
            }
            val counterAfter = flowCounter
            flowShadow = ((counterAfter xor 0x27) + ((counterAfter and 0x27) shl 1)) % 128
            return single
        }
        val serviceArgs = arrayOf<Any?>(this)
        val noiseLast = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        val noiseFirst = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        val noiseMiddle = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        analyze(
            noiseFirst, -614355828, `BidirectionalTypeConverter$ActionBar`.BuildConfig(),
            614355831, noiseMiddle, serviceArgs, noiseLast
        ) as InterruptedIOException?
        throw NullPointerException()
    }

    fun FrameAnalyzer(
        s: kotlin.String,
        stream: ByteArrayInputStream
    ): Single<ThreadGroup<CharConversionException>> {
        val shadow = flowShadow
        // This is flowShadow + 0x7d in the or/xor form. With the initial flowShadow of 0 it gives
        // 250 - 125 = 125, which is odd, so the else branch performs the lookup.
        val next = ((shadow or 0x7d) shl 1) - (shadow xor 0x7d)
        flowCounter = next % 128
        var single: Single<ThreadGroup<CharConversionException>>?
        val service: InterruptedIOException?
        if (next % 2 == 0) {
            val serviceArgs = arrayOf<Any?>(this)
            val noiseLast = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
            val noiseFirst = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
            val noiseMiddle = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
            service = analyze(
                noiseFirst, -614355828, `BidirectionalTypeConverter$ActionBar`.BuildConfig(),
                614355831, noiseMiddle, serviceArgs, noiseLast
            ) as InterruptedIOException?
            // Always throws ArithmeticException
            val trap = 36 / 0
        } else {
            val serviceArgs = arrayOf<Any?>(this)
            val noiseLast = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
            val noiseFirst = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
            val noiseMiddle = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
            service = analyze(
                noiseFirst, -614355828, `BidirectionalTypeConverter$ActionBar`.BuildConfig(),
                614355831, noiseMiddle, serviceArgs, noiseLast
            ) as InterruptedIOException?
        }
        // With no service, single stays null, so the fallback at the next check supplies the
        // result.
        if (service == null) {
            val counter = flowCounter
            flowShadow = (((counter or 0x1d) shl 1) - (counter xor 0x1d)) % 128
            single = null
        } else {
            val shadowNow = flowShadow
            flowCounter = (((shadowNow or 0x35) shl 1) - (shadowNow xor 0x35)) % 128
            // Forwards to the service overload that takes a ByteArrayInputStream, and returns its
            // Single unchanged unless that Single is null.
            single = service.analyze(s, stream)
            flowCounter = (flowShadow + 121) % 128
        }
        if (single == null) {
            single = P0_2.h("")
            flowCounter = (flowShadow + 17) % 128
        }
        return single
    }

    /**
     * Forwards stream to the service's attemptAnalyze. It resolves the service unconditionally,
     * and falls back to P0_2.h("") when the service or its result is null.
     */
    fun attemptAnalyze(stream: DataOutputStream): Single<ThreadGroup<DataInput>> {
        // Starting from flowShadow = 0, this sets flowCounter to 65.
        flowCounter = (flowShadow + 65) % 128
        val serviceArgs = arrayOf<Any?>(this)
        val noiseLast = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        val noiseFirst = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        val noiseMiddle = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        val service = analyze(
            noiseFirst, -614355828, `BidirectionalTypeConverter$ActionBar`.BuildConfig(),
            614355831, noiseMiddle, serviceArgs, noiseLast
        ) as InterruptedIOException?
        var single: Single<ThreadGroup<DataInput>>?
        if (service != null) {
            val counter = flowCounter
            // This is flowCounter + 0x17 written as xor plus shifted and, reduced modulo 128.
            flowShadow = ((counter xor 0x17) + ((counter and 0x17) shl 1)) % 128
            single = service.attemptAnalyze(stream)
        } else {
            flowShadow = (flowCounter + 103) % 128
            single = null
        }
        if (single == null) {
            single = P0_2.h("")
            val counter = flowCounter
            // In the or/xor identity this is flowCounter + 0x27, modulo 128.
            flowShadow = (((counter or 0x27) shl 1) - (counter xor 0x27)) % 128
        }
        val next = flowCounter + 111
        flowShadow = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return single
    }

    /**
     * Packs this, s and reader into args and lets the dispatcher pick a branch from the key pair.
     * The cast checks only that the value is a Single; because of erasure its element type is
     * never checked, so a mismatched element type only fails later, when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun getImageProcessor(
        s: kotlin.String,
        reader: CharArrayReader
    ): Single<ThreadGroup<Any>> {
        val args = arrayOf<Any?>(this, s, reader)
        val noiseLast = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        val noiseFirst = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        val noiseMiddle = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        return analyze(
            noiseFirst, 404332865, `BidirectionalTypeConverter$ActionBar`.BuildConfig(),
            -404332861, noiseMiddle, args, noiseLast
        ) as Single<ThreadGroup<Any>>
    }

    /**
     * Unlike the other forwarding methods, this one calls createService directly instead of going
     * through the dispatcher. The counter parity chooses the mode passed to it.
     */
    fun FrameAnalyzer(s: kotlin.String): Single<ThreadGroup<Any>> {
        // With flowShadow = 0, next is 109, which is odd, so createService receives 10. An even
        // next would pass 109.
        val next = flowShadow + 109
        flowCounter = next % 128
        var single: Single<ThreadGroup<Any>>? = null
        val service = createService(if (next % 2 == 0) 109 else 10)
        if (service == null) {
            val shadow = flowShadow
            flowCounter = (((shadow or 0x3b) shl 1) - (shadow xor 0x3b)) % 128
        } else {
            val counter = flowCounter
            // This is flowCounter + 0x35 in the xor/and form, and it is stored before forwarding
            // to the service's FrameAnalyzer(s).
            flowShadow = ((counter xor 0x35) + ((counter and 0x35) shl 1)) % 128
            single = service.FrameAnalyzer(s)
        }
        if (single == null) {
            single = P0_2.h("")
            flowCounter = (flowShadow + 115) % 128
        }
        val counterAfter = flowCounter
        flowShadow = (((counterAfter or 0x59) shl 1) - (counterAfter xor 0x59)) % 128
        return single
    }

    /**
     * Both this method and analyze(s, DataInputStream) place a DataInputStream at args[2]. That
     * matches the two dispatcher branches that cast args[2] to DataInputStream; the two methods
     * differ only in their key pair.
     */
    @Suppress("UNCHECKED_CAST")
    fun BuildConfig(
        s: kotlin.String,
        stream: DataInputStream
    ): Single<ThreadGroup<DataOutput>> {
        val args = arrayOf<Any?>(this, s, stream)
        val noiseLast = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        val noiseFirst = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        val noiseMiddle = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        return analyze(
            noiseFirst, 2040787813, `BidirectionalTypeConverter$ActionBar`.BuildConfig(),
            -2040787811, noiseMiddle, args, noiseLast
        ) as Single<ThreadGroup<DataOutput>>
    }

    /**
     * Asks the api factory for an InterruptedIOException implementation. It passes a fixed base
     * address string, the class literal, mode, and a one-element list holding a new StringBuilder.
     * The result may be null, and every caller checks for that. mode is 10 or 109 when called from
     * FrameAnalyzer(s), and 15 or 121 from dispatcher branch 3.
     */
    private fun createService(mode: Int): InterruptedIOException? {
        val service: InterruptedIOException? = api.FrameAnalyzer(
            "https://apis.dorbetor.com",
            InterruptedIOException::class.java,
            mode,
            listOf(StringBuilder())
        )
        val shadow = flowShadow
        // (a and b) + (a or b) equals a + b, so next is flowShadow + 61. Starting from 0 this
        // gives 61.
        val next = (shadow and 0x3d) + (shadow or 0x3d)
        flowCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return service
    }

    /**
     * Forwards s and descriptor to the service's analyze, and returns P0_2.h("") when the service
     * or its Single is null. The branch is chosen by the parity of flowShadow + 93.
     */
    fun analyze(
        s: kotlin.String,
        descriptor: FileDescriptor
    ): Single<ThreadGroup<File>> {
        // With flowShadow = 0, next is 93, which is odd, so the lookup-and-forward branch runs.
        val next = flowShadow + 93
        flowCounter = next % 128
        var single: Single<ThreadGroup<File>>? = null
        if (next % 2 != 0) {
            val serviceArgs = arrayOf<Any?>(this)
            val noiseLast = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
            val noiseFirst = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
            val noiseMiddle = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
            val service = analyze(
                noiseFirst, -614355828, `BidirectionalTypeConverter$ActionBar`.BuildConfig(),
                614355831, noiseMiddle, serviceArgs, noiseLast
            ) as InterruptedIOException?
            val step: Int
            if (service != null) {
                single = service.analyze(s, descriptor)
                val counter = flowCounter
                // Whether the service was found or not, step is flowCounter plus a constant: 0x77
                // here, or 0x51 in the else branch through the and/or identity. flowShadow is then
                // set from step before the method returns.
                step = ((counter or 0x77) shl 1) - (counter xor 0x77)
            } else {
                val counter = flowCounter
                step = (counter and 0x51) + (counter or 0x51)
            }
            flowShadow = step % 128
            if (single == null) {
                return P0_2.h("")
            }
            return single
        }
        val serviceArgs = arrayOf<Any?>(this)
        val noiseLast = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        val noiseFirst = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        val noiseMiddle = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        analyze(
            noiseFirst, -614355828, `BidirectionalTypeConverter$ActionBar`.BuildConfig(),
            614355831, noiseMiddle, serviceArgs, noiseLast
        ) as InterruptedIOException?
        throw NullPointerException()
    }

    /**
     * Packs this, s and closeable for the dispatcher. The branch that casts args[2] to Closeable
     * is dispatchCloseable, which returns an error Single rather than P0_2.h("") when no result is
     * available.
     */
    @Suppress("UNCHECKED_CAST")
    fun analyze(
        s: kotlin.String,
        closeable: Closeable
    ): Single<ThreadGroup<Any>> {
        val args = arrayOf<Any?>(this, s, closeable)
        val noiseLast = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        val noiseFirst = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        val noiseMiddle = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        return analyze(
            noiseFirst, 968617447, `BidirectionalTypeConverter$ActionBar`.BuildConfig(),
            -968617446, noiseMiddle, args, noiseLast
        ) as Single<ThreadGroup<Any>>
    }

    /**
     * Same packing as BuildConfig(s, DataInputStream) but with its own key pair. The Single's
     * element type is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    fun analyze(
        s: kotlin.String,
        stream: DataInputStream
    ): Single<ThreadGroup<DataOutput>> {
        val args = arrayOf<Any?>(this, s, stream)
        val noiseLast = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        val noiseFirst = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        val noiseMiddle = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
        return analyze(
            noiseFirst, -495452353, `BidirectionalTypeConverter$ActionBar`.BuildConfig(),
            495452353, noiseMiddle, args, noiseLast
        ) as Single<ThreadGroup<DataOutput>>
    }

    companion object {
        // State that drives the opaque branch decisions
        private var flowCounter = 1
        /**
         * flowCounter and flowShadow stay within 0..127, because every update ends in % 128
         * applied to a non-negative sum of values below 128 and small constants.
         */
        private var flowShadow = 0

        @JvmField
        var attemptAnalyze = 0

        @JvmField
        var getImageProcessor = 0

        /**
         * Computes a selector from the key pair and noise values and runs the matching call with [args].
         */
        @JvmStatic
        fun analyze(
            firstNoise: Int,
            keyStart: Int,
            secondNoise: Int,
            keyEnd: Int,
            thirdNoise: Int,
            args: Array<Any?>,
            fourthNoise: Int
        ): Any? {
            // By De Morgan, the three mixes reduce as follows. mixLow is (keyEnd and fourthNoise)
            // or (keyEnd and not keyStart) or (fourthNoise and not keyStart). mixMid is keyEnd and
            // not fourthNoise. mixHigh is keyStart or mixMid or (fourthNoise and not keyEnd).
            val notKeyEnd = keyEnd.inv()
            val notFourthNoise = fourthNoise.inv()
            val mixLow = (notKeyEnd or notFourthNoise).inv() or (notKeyEnd or keyStart).inv() or
                (notFourthNoise or keyStart).inv()
            val mixMid = (fourthNoise or notKeyEnd).inv()
            val mixHigh = keyStart or mixMid or (notFourthNoise or keyEnd).inv()
            // The seed is P0_2.a applied to secondNoise, a fixed constant, and a sum of
            // thirdNoise, keyStart, keyEnd and firstNoise. It then feeds the second linear term
            // passed to the selector.
            val seed = P0_2.a(secondNoise, 1728320405, -393945980 * thirdNoise + (keyStart + keyEnd + firstNoise))
            // BranchSelector.select receives the seed and two linear combinations of every input
            // with fixed coefficients. All of this is Int arithmetic that wraps on overflow, so
            // the exact two's-complement products determine the selector.
            val selector = BranchSelector.select(
                seed, -1426456576,
                secondNoise * 147979147 + (thirdNoise * 1574575612 + (firstNoise * -252835169 +
                    (mixHigh * 493 + (mixMid * -493 + (mixLow * -493 + (keyEnd * -252834676 +
                    (keyStart * -252835662 - 192251156))))))),
                2075787264,
                214302720 * seed + (-877658112 * secondNoise + (2076180480 * thirdNoise +
                    (-1326448640 * firstNoise + (226096115 * mixHigh + (-226096115 * mixMid +
                    (mixLow * -226096115 + (-1100352524 * keyEnd + (-1552544754 * keyStart + 1566572544))))))))
            )
            // The selector maps to branches as follows: 1 goes to dispatchCloseable, 2 to
            // dispatchDataInputStream, 3 to createService, 4 to the CharArrayReader branch, and
            // any other value to the DataInputStream branch just below. Every branch casts args by
            // position, so an array of the wrong shape throws ClassCastException or
            // ArrayIndexOutOfBoundsException.
            if (selector != 1) {
                if (selector != 2) {
                    if (selector != 3) {
                        // single is declared here so that the selector-4 path, which skips the
                        // block below, starts with null.
                        var single: Single<*>? = null
                        if (selector != 4) {
                            // The default branch reads three arguments, resolves the service
                            // through a nested dispatch, and calls the service's analyze(s,
                            // stream).
                            val serviceArgs = arrayOf<Any?>(args[0] as InputStreamReader)
                            val s = args[1] as kotlin.String
                            val stream = args[2] as DataInputStream
                            val noiseLast = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
                            val noiseFirst = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
                            val noiseMiddle = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
                            val service = analyze(
                                noiseFirst, -614355828, `BidirectionalTypeConverter$ActionBar`.BuildConfig(),
                                614355831, noiseMiddle, serviceArgs, noiseLast
                            ) as InterruptedIOException?
                            if (service != null) {
                                flowShadow = (flowCounter + 49) % 128
                                single = service.analyze(s, stream)
                                val counter = flowCounter
                                flowShadow = (((counter or 0x27) shl 1) - (counter xor 0x27)) % 128
                            } else {
                                // With no service, only flowCounter moves; single stays null, and
                                // the fallback below applies.
                                flowCounter = (flowShadow + 67) % 128
                            }
                            if (single == null) {
                                single = P0_2.h("")
                                val shadow = flowShadow
                                flowCounter = ((shadow xor 0x7d) + ((shadow and 0x7d) shl 1)) % 128
                            }
                            flowShadow = (flowCounter + 81) % 128
                            return single
                        }
                        val serviceArgs = arrayOf<Any?>(args[0] as InputStreamReader)
                        val s = args[1] as kotlin.String
                        val reader = args[2] as CharArrayReader
                        // Branch 4: the counters advance by 9 before the lookup, and a found
                        // service receives s and reader through attemptAnalyze.
                        flowShadow = (flowCounter + 9) % 128
                        val noiseLast = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
                        val noiseFirst = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
                        val noiseMiddle = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
                        val service = analyze(
                            noiseFirst, -614355828, `BidirectionalTypeConverter$ActionBar`.BuildConfig(),
                            614355831, noiseMiddle, serviceArgs, noiseLast
                        ) as InterruptedIOException?
                        if (service != null) {
                            val counter = flowCounter
                            flowShadow = (((counter or 0x6b) shl 1) - (counter xor 0x6b)) % 128
                            single = service.attemptAnalyze(s, reader)
                        }
                        if (single == null) {
                            // This path returns directly after the fallback, so the flowShadow
                            // step that other branches perform at their end does not happen here.
                            val fallback: Single<*> = P0_2.h("")
                            flowCounter = (flowShadow + 47) % 128
                            return fallback
                        }
                        return single
                    }
                    // Branch 3 reads only args[0], which is why the one-element lookup arrays used
                    // throughout the class land correctly. It returns the service itself, possibly
                    // null, with no fallback.
                    val reader = args[0] as InputStreamReader
                    val counter = flowCounter
                    // next is flowCounter + 63. An odd value asks createService for mode 121, and
                    // an even value for mode 15.
                    val next = ((counter or 0x3f) shl 1) - (counter xor 0x3f)
                    flowShadow = next % 128
                    val service = reader.createService(if (next % 2 != 0) 121 else 15)
                    val counterAfter = flowCounter
                    flowShadow = ((counterAfter and 0x43) + (counterAfter or 0x43)) % 128
                    return service
                }
                return dispatchDataInputStream(args)
            }
            return dispatchCloseable(args)
        }

        /**
         * Handles selector 1: it resolves the service and calls its attemptAnalyze(s, closeable).
         * The branch depends on the parity of flowShadow + 0x77.
         */
        private fun dispatchCloseable(args: Array<Any?>): Any? {
            val reader = args[0] as InputStreamReader
            val s = args[1] as kotlin.String
            val closeable = args[2] as Closeable
            val shadow = flowShadow
            val next = (shadow and 0x77) + (shadow or 0x77)
            flowCounter = next % 128
            if (next % 2 != 0) {
                val serviceArgs = arrayOf<Any?>(reader)
                val noiseLast = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
                val noiseFirst = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
                val noiseMiddle = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
                val service = analyze(
                    noiseFirst, -614355828, `BidirectionalTypeConverter$ActionBar`.BuildConfig(),
                    614355831, noiseMiddle, serviceArgs, noiseLast
                ) as InterruptedIOException?
                var single: Single<ThreadGroup<Any>>?
                if (service != null) {
                    single = service.attemptAnalyze(s, closeable)
                    val shadowNow = flowShadow
                    flowCounter = (((shadowNow or 0x73) shl 1) - (shadowNow xor 0x73)) % 128
                } else {
                    single = null
                }
                if (single == null) {
                    // Unlike every other forwarding path, a missing service or result here yields
                    // a Single that signals SecurityException instead of P0_2.h("").
                    single = Single.error(SecurityException())
                    `BidirectionalTypeConverter$ActionBar`.BuildConfig()
                    `BidirectionalTypeConverter$ActionBar`.BuildConfig()
                }
                // Both sides of the comparison below are built only from reader's identity hash
                // and fixed masks and multipliers, so its outcome can differ between objects and
                // between runs.
                val identityHash = java.lang.System.identityHashCode(reader)
                val scaledHash = -(-(((identityHash.inv() or 0xac98905f.toInt()).inv() or
                    (0x6d2e7d18 or identityHash).inv()) * 333))
                val identityHashAgain = java.lang.System.identityHashCode(reader)
                val maskedHash = (0x8d49331d.toInt() or identityHashAgain).inv()
                val leftTerm = 842851894 -
                    (-(-(((maskedHash and 0x522480e0) or (0x522480e0 xor maskedHash)) * 1504))).inv()
                val rightTerm = -(-(((identityHashAgain and 0xdf6db3fd.toInt()) or
                    (0xdf6db3fd.toInt() xor identityHashAgain)).inv() * -1504))
                val combined = ((leftTerm or rightTerm) shl 1) - (rightTerm xor leftTerm)
                if (((identityHash.inv() or 0x6d2e7d18).inv() or
                        ((0xac98905f.toInt() xor identityHash) or (0xac98905f.toInt() and identityHash)).inv()) * 333 +
                    (((0x4882731d or scaledHash) shl 1) - (scaledHash xor 0x4882731d)) >
                    (combined and 0x8324490) + (0x8324490 or combined)
                ) {
                    throw NullPointerException()
                }
                return single
            }
            val serviceArgs = arrayOf<Any?>(reader)
            val noiseLast = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
            val noiseFirst = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
            val noiseMiddle = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
            analyze(
                noiseFirst, -614355828, `BidirectionalTypeConverter$ActionBar`.BuildConfig(),
                614355831, noiseMiddle, serviceArgs, noiseLast
            ) as InterruptedIOException?
            throw NullPointerException()
        }

        /**
         * Handles selector 2: it resolves the service and forwards s and stream to the service's
         * BuildConfig. The branch depends on the parity of flowCounter + 13.
         */
        private fun dispatchDataInputStream(args: Array<Any?>): Any? {
            val reader = args[0] as InputStreamReader
            val s = args[1] as kotlin.String
            val stream = args[2] as DataInputStream
            val counter = flowCounter
            val next = (counter and 0xd) + (counter or 0xd)
            flowShadow = next % 128
            val service: InterruptedIOException?
            if (next % 2 != 0) {
                val serviceArgs = arrayOf<Any?>(reader)
                val noiseLast = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
                val noiseFirst = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
                val noiseMiddle = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
                service = analyze(
                    noiseFirst, -614355828, `BidirectionalTypeConverter$ActionBar`.BuildConfig(),
                    614355831, noiseMiddle, serviceArgs, noiseLast
                ) as InterruptedIOException?
                // Always throws ArithmeticException
                val trap = 63 / 0
            } else {
                val serviceArgs = arrayOf<Any?>(reader)
                val noiseLast = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
                val noiseFirst = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
                val noiseMiddle = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
                service = analyze(
                    noiseFirst, -614355828, `BidirectionalTypeConverter$ActionBar`.BuildConfig(),
                    614355831, noiseMiddle, serviceArgs, noiseLast
                ) as InterruptedIOException?
            }
            var single: Single<*>?
            if (service == null) {
                // With no service, flowShadow advances by 69 and the fallback at the next check
                // supplies P0_2.h("").
                flowShadow = (flowCounter + 69) % 128
                single = null
            } else {
                val shadow = flowShadow
                // This is flowShadow + 0x1f in the and/or identity, and it is stored before
                // forwarding to the service.
                flowCounter = ((shadow and 0x1f) + (shadow or 0x1f)) % 128
                single = service.BuildConfig(s, stream)
            }
            if (single == null) {
                single = P0_2.h("")
                val shadow = flowShadow
                flowCounter = ((shadow and 0x2b) + (shadow or 0x2b)) % 128
            }
            return single
        }

        /**
         * Performs the standard service lookup: reader alone in a one-element array, the shared
         * key pair, and a cast to InterruptedIOException?. A null result means no service is
         * available.
         */
        private fun serviceFor(reader: InputStreamReader): InterruptedIOException? {
            val args = arrayOf<Any?>(reader)
            val noiseLast = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
            val noiseFirst = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
            val noiseMiddle = `BidirectionalTypeConverter$ActionBar`.BuildConfig()
            return analyze(
                noiseFirst, -614355828, `BidirectionalTypeConverter$ActionBar`.BuildConfig(),
                614355831, noiseMiddle, args, noiseLast
            ) as InterruptedIOException?
        }

        /**
         * Returns a cached uptime value that is refreshed once every 7926163 calls.
         */
        @JvmStatic
        fun analyze(): Int {
            val count = getImageProcessor
            // The modulus is taken before the increment. Once the count passes Int.MAX_VALUE it
            // wraps to negative values; the remainder is then negative or zero, and a refresh
            // still happens only on exact multiples.
            val remainder = count % 7926163
            getImageProcessor = count + 1
            if (remainder != 0) {
                return attemptAnalyze
            }
            // Converting the Long to Int keeps only its low 32 bits, so after about 24.8 days of
            // uptime the cached value wraps to negative numbers.
            attemptAnalyze = SystemClock.uptimeMillis().toInt()
            return attemptAnalyze
        }
    }
}
