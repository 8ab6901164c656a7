/*
 * Adds certificate pins to an OkHttp client builder. applyPins decodes a host pattern and five pin
 * strings through decodeString. It adds each pin for that host to one CertificatePinner.Builder,
 * sets the built pinner on the given builder and returns that builder. decodeString reads from the
 * shared encodedChars table and hands its result back through a one-element out array.
 */
package app.sdk.core.ui.common

import androidx.datastore.preferences.protobuf.i0_2
import okhttp3.CertificatePinner
import sdk.common.component.element.ui.IndexHolder
import okhttp3.OkHttpClient

object ClientPinning {
    @Suppress("UNCHECKED_CAST")
    private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
        throw thrown as T
    }

    private var stateCounter = 0
    private var stateSeed = 1
    private var counter = 1
    private var lastAttempt = 0

    // offsets holds the start, length, shift and rotation applied to the encoded characters.
    private fun decodeString(value: String?, offsets: IntArray, reverse: Boolean, out: Array<Any?>) {
        // Decoding works on a copy in fixed stages: slice the table, optionally chain through
        // bytes, rotate, reverse, then subtract the shift.
        try {
            val bytes = value?.toByteArray(charset(""))
            val io = IndexHolder()
            var chars = '\u0000'
            val offset = offsets[0]
            val length = offsets[1]
            val shift = offsets[2]
            val rotation = offsets[3]
            val flag = encodedChars?.let { encoded ->
                CharArray(encoded.size).also {
                    for (i in it.indices) {
                        // The XOR result is cut to an Int and then to a Char, so only the low 16
                        // bits of the mask change each character.
                        it[i] = (encoded[i].code.toULong() xor 0x55f6c024dc5de6cL.toULong()).toInt().toChar()
                    }
                }
            }
            var resultArray = CharArray(length)
            // Copies length chars starting at offset; offset plus length must stay within the
            // table, or arraycopy throws.
            System.arraycopy(flag!!, offset, resultArray, 0, length)
            if (bytes != null) {
                val mutableCharArray = CharArray(length)
                io.index = 0
                while (io.index < length) {
                    // For a byte of 1 the char comes from i0_2.C. Otherwise it is twice the table
                    // char minus the previous output char, and chars starts at zero, so a first
                    // char 'A' (65) gives 130.
                    mutableCharArray[io.index] = if (bytes[io.index].toInt() == 1) {
                        i0_2.C(resultArray[io.index].code, 2, 1, chars.code).toChar()
                    } else {
                        resultArray[io.index].code.times(2).minus(chars.code).toChar()
                    }
                    chars = mutableCharArray[io.index]
                    io.index = io.index + 1
                }
                resultArray = mutableCharArray
            }
            if (rotation > 0) {
                stateCounter = (stateSeed + 71) % 128
                val rotateBuffer = CharArray(resultArray.size)
                System.arraycopy(resultArray, 0, rotateBuffer, 0, resultArray.size)
                // Moves the first rotation chars to the end: ABCDE with rotation 2 becomes CDEAB.
                System.arraycopy(rotateBuffer, 0, resultArray, resultArray.size - rotation, rotation)
                System.arraycopy(rotateBuffer, rotation, resultArray, 0, resultArray.size - rotation)
                stateCounter = (stateSeed + 89) % 128
            }
            if (reverse) {
                val reversed = CharArray(resultArray.size)
                io.index = 0
                while (io.index < reversed.size) {
                    reversed[io.index] = resultArray[resultArray.size - io.index - 1]
                    io.index = io.index + 1
                }
                stateCounter = (stateSeed + 105) % 128
                resultArray = reversed
            }
            if (shift > 0) {
                val seed = stateSeed + 109
                stateCounter = seed % 128
                val parity = seed % 2
                io.index = 0
                while (io.index < length) {
                    // Subtracts the shift from each of the first length chars: 'd' (100) with
                    // shift 3 becomes 'a' (97).
                    resultArray[io.index] = (resultArray[io.index].code - offsets[2]).toChar()
                    io.index = io.index + 1
                }
            }
            // Returned through out so the caller can read it as a String.
            out[0] = String(resultArray)
        } catch (it: Throwable) {
            // Any failure, including a bad index, leaves decodeString unchanged.
            throw rethrow<RuntimeException>(it)
        }
    }

    /**
     * The table is unmasked again on every decodeString call and is never modified.
     */
    private var encodedChars: CharArray? = charArrayOf()

    @JvmStatic
    fun applyPins(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val out82 = arrayOfNulls<Any>(1)
        decodeString("", intArrayOf(), false, out82)
        // This first decoded value is the hostname pattern for all five pins added below.
        val encodedString = (out82[0] as String).intern()

        val newBuilder = CertificatePinner.Builder()
        val out83 = arrayOfNulls<Any>(1)
        decodeString("", intArrayOf(), false, out83)
        // add returns the same builder, so the pins accumulate in call order.
        val withFirst = newBuilder.add(encodedString, (out83[0] as String).intern())

        val out84 = arrayOfNulls<Any>(1)
        decodeString("", intArrayOf(), false, out84)
        val withSecond = withFirst.add(encodedString, (out84[0] as String).intern())

        val out85 = arrayOfNulls<Any>(1)
        decodeString("", intArrayOf(), false, out85)
        val withThird = withSecond.add(encodedString, (out85[0] as String).intern())

        val out86 = arrayOfNulls<Any>(1)
        decodeString("", intArrayOf(), false, out86)
        val withFourth = withThird.add(encodedString, (out86[0] as String).intern())

        val out87 = arrayOfNulls<Any>(1)
        // Only this last pin is decoded with reverse set.
        decodeString("", intArrayOf(), true, out87)
        // Builds the pinner once all five pins are added and replaces any pinner already on
        // builder. OkHttp then rejects matching hosts whose certificate chain matches none of the
        // pins.
        val result = builder.certificatePinner(withFourth.add(encodedString, (out87[0] as String).intern()).build())
        lastAttempt = (counter + 13) % 128
        return result
    }
}
