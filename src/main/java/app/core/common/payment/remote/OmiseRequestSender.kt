/*
 * Sends an AnalysisRequest to a PaymentClient whose constructor argument is a string decoded at
 * runtime from an int table. The client's callbacks are relayed to a ResultHandler. start goes
 * through send, which wraps the request, decodes the string and registers a ResponseListener.
 * request instead passes Auth0UseCase(req, 9) to Single.B and returns the result. decode runs an
 * 18-entry key schedule through a 16-round transform over pairs of ints.
 */
package app.core.common.payment.remote

import android.content.Context
import android.text.TextUtils
import co.omise.android.api.RequestListener
import gateway.PaymentClient
import io.reactivex.Single
import java.lang.reflect.InvocationTargetException
import models.AnalysisRequest
import models.AnalysisResponse
import operators.ResultEmitter
import reactive.ResultHandler

class OmiseRequestSender {

    companion object {

        /**
         * These four counters are class-wide, are reassigned on calls and are kept in 0..127 by
         * the modulo.
         */
        private var decodeCounterA = 0

        private var decodeCounterB = 1

        private var callCounterA = 0

        private var callCounterB = 1

        // Key schedule used by decode (placeholder values).
        private var keySchedule: IntArray? = intArrayOf(
            0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0
        )

        @JvmStatic
        fun start(req: AnalysisRequest?, handler: ResultHandler) {
            // start is the public entry point and does nothing beyond calling send.
            send(req, handler)
        }

        private fun send(req: AnalysisRequest?, handler: ResultHandler) {
            // The value built by AnalysisResponse.Builder from req is what PaymentClient sends.
            AnalysisResponse.Builder(req).build().let { request ->
                val encoded = intArrayOf(
                    1278344960, 1571959416, 913178343, 1437234855, 980454036, 974016689, 227933055, 1857801592,
                    -958061175, -1286195047, 1354210514, -601562732
                )
                // length limits how many decoded chars become the string. decode produces 24 chars
                // from these 12 ints.
                val length = 24 - TextUtils.getTrimmedLength("")
                val out = arrayOfNulls<Any>(1)
                // decode returns its result through out[0] rather than a return value, so the next
                // line reads and casts that slot.
                decode(encoded, length, out)
                // intern returns the pooled canonical instance of the decoded string.
                val decoded = (out[0] as String).intern()
                // ResponseListener passes the client's success or failure on to handler.
                PaymentClient(decoded).send(request, ResponseListener(handler))
            }
            val next = callCounterB + 19
            callCounterA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun request(req: AnalysisRequest): Single<AnalysisResponse> {
            callCounterB = (callCounterA + 31) % 128
            val single: Single<AnalysisResponse> = Single.B(Auth0UseCase(req, 9))
            val next = callCounterA + 39
            callCounterB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return single
        }

        // Decodes an encrypted string two ints at a time with the unmasked key schedule.
        private fun decode(encoded: IntArray, length: Int, out: Array<Any?>) {
            // state holds the current int offset and the left and right halves of the block being
            // decoded.
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each int yields two chars, so 12 ints give 24 chars.
            val chars = CharArray(encoded.size * 2)
            var keys = keySchedule
            // Each key is XORed with a 64-bit mask and truncated to its low 32 bits. Only the size
            // of this copy is used below.
            if (keys != null) {
                val size = keys.size
                val unmasked = IntArray(size)
                for (index in 0 until size) {
                    unmasked[index] = (keys[index].toLong() xor 0x4f4e49ce3ed5c5daL).toInt()
                }
                keys = unmasked
            }
            val size = keys!!.size
            val roundKeys = IntArray(size)
            // The schedule is unmasked a second time, and this copy is the one that fills
            // roundKeys.
            var source = keySchedule
            if (source != null) {
                val sourceSize = source.size
                val unmasked = IntArray(sourceSize)
                var index = 0
                while (index < sourceSize) {
                    unmasked[index] = (source[index].toLong() xor 0x4f4e49ce3ed5c5daL).toInt()
                    index++
                    decodeCounterA = (decodeCounterB + 93) % 128
                }
                source = unmasked
            }
            // roundKeys gets one entry per schedule entry: indexes 0 to 15 feed the rounds, and 16
            // and 17 feed the final step.
            System.arraycopy(source, 0, roundKeys, 0, size)
            state.offset = 0
            // Each pass reads position and position + 1, so encoded must hold an even number of
            // ints.
            while (true) {
                var position = state.offset
                if (position >= encoded.size) {
                    break
                }
                decodeCounterB = (decodeCounterA + 81) % 128
                val word = encoded[position]
                // Each int is split into high and low 16-bit chars, and the next lines rebuild
                // left and right from those chars.
                block[0] = (word shr 16).toChar()
                block[1] = word.toChar()
                block[2] = (encoded[position + 1] shr 16).toChar()
                position++
                block[3] = encoded[position].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // roundKeys is passed to swapKeyOrder both before and after the rounds of each
                // block.
                BlockCipherState.swapKeyOrder(roundKeys)
                // Each round XORs left with its key and feeds the result to
                // BlockCipherState.round. That output is XORed into right, and then the halves
                // swap.
                for (round in 0 until 16) {
                    decodeCounterA = (decodeCounterB + 117) % 128
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.round(state.left) xor state.right
                    val previousLeft = state.left
                    state.left = mixed
                    state.right = previousLeft
                }
                // After the rounds, the halves are swapped back, XORed with keys 16 and 17, and
                // split into four chars.
                val previousLeft = state.left
                state.left = state.right
                val swappedLeft = state.left
                state.right = previousLeft
                val right = previousLeft xor roundKeys[16]
                state.right = right
                val left = swappedLeft xor roundKeys[17]
                state.left = left
                block[0] = (left ushr 16).toChar()
                block[1] = left.toChar()
                block[2] = (right ushr 16).toChar()
                block[3] = right.toChar()
                BlockCipherState.swapKeyOrder(roundKeys)
                val offset = state.offset
                // Chars are written at offset * 2 because each int gave two chars. offset then
                // moves on by two ints.
                chars[offset * 2] = block[0]
                chars[offset * 2 + 1] = block[1]
                chars[offset * 2 + 2] = block[2]
                chars[offset * 2 + 3] = block[3]
                state.offset = offset + 2
            }
            // Only the first length chars form the string. A length above chars.size would throw.
            out[0] = String(chars, 0, length)
        }
    }

    /**
     * Forwards client outcomes to the handler. Each callback throws ClassCastException if the
     * handler is not a ResultEmitter.
     */
    class ResponseListener(private val handler: ResultHandler) :
        RequestListener<AnalysisResponse> {

        companion object {
            @JvmField
            var cachedDensityDpi = 0

            @JvmField
            var densityCallCount = 0

            // Re-reads the application's screen density once every 5938173 calls.
            @JvmStatic
            @Throws(
                ClassNotFoundException::class,
                IllegalAccessException::class,
                NoSuchMethodException::class,
                InvocationTargetException::class
            )
            fun densityDpi(): Int {
                // Count 0 gives remainder 0, so the first call fills the cache, and later calls
                // reuse it until the count is again a multiple of 5938173.
                val count = densityCallCount
                val remainder = count % 5938173
                densityCallCount = count + 1
                if (remainder != 0) {
                    return cachedDensityDpi
                }
                // Gets the current Application by reflection on ActivityThread. Any reflective
                // failure propagates, as the Throws list declares.
                cachedDensityDpi = (Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null) as Context)
                    .resources.displayMetrics.densityDpi
                return cachedDensityDpi
            }
        }

        override fun onRequestFailed(err: Throwable) {
            (handler as ResultEmitter).onError(err)
        }

        override fun onRequestSucceed(res: AnalysisResponse) {
            (handler as ResultEmitter).onSuccess(res)
        }
    }
}
