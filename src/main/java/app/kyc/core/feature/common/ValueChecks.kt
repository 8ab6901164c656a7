/*
 * Two string checks that update the shared callCounter and callStep fields. extractValue cuts a
 * raw string down to the part after a marker produced by decode, and isWithinWindow tests whether
 * a numeric string lies within two minutes of a timestamp. decode writes its result into out[0].
 * The useByteInput and useCharInput flags choose byte, char or int-code input, and decode maps
 * each element, in reverse order, through a table derived from charTable and TABLE_KEY.
 */
package app.kyc.core.feature.common

import android.text.TextUtils
import android.view.ViewConfiguration

object ValueChecks {

    @JvmStatic
    fun extractValue(raw: String): String {
        callCounter = (callStep + 63) % 128
        val value = try {
            val prefixOffset = TextUtils.lastIndexOf("", '0', 0) + 128
            val prefix = arrayOfNulls<Any>(1)
            decode(null, prefixOffset, null, "", prefix)
            // If raw lacks the first decoded string, check throws and the catch returns raw
            // unchanged; any other failure in this block does the same.
            check(raw.contains((prefix[0] as String).intern()))
            val markerOffset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 127
            val marker = arrayOfNulls<Any>(1)
            decode(null, markerOffset, null, "", marker)
            // The result starts 7 characters after where the marker begins: a marker at index 4
            // gives raw.substring(11), and a missing marker (index -1) gives raw.substring(6).
            raw.substring(raw.indexOf((marker[0] as String).intern()) + 7)
        } catch (t: Throwable) {
            raw
        }
        callCounter = (callStep + 17) % 128
        return value
    }

    @JvmStatic
    fun isWithinWindow(
            timestampMs: Long,
            raw: String
    ): Boolean {
        val inRange: Boolean? = try {
            val v = raw.toLong()
            // Bounds are inclusive at 120000 ms either side, so for timestampMs 1000000 the values
            // 880000 through 1120000 pass.
            if ((timestampMs - 2 * 60 * 1000L) <= v && v <= (timestampMs + 2 * 60 * 1000L)) {
                callCounter = (callStep + 27) % 128
                true
            } else {
                false
            }
        } catch (t: Throwable) {
            // A non-numeric raw lands here and ends as false below.
            null
        }
        val result = if (inRange != null) {
            val next = callCounter + 113
            callStep = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            inRange
        } else {
            false
        }
        callStep = (callCounter + 91) % 128
        return result
    }

    private var decodeCounter = 0
    private var decodeStep = 1
    private var callCounter = 0
    private var callStep = 1
    private var charTable: CharArray? = charArrayOf()
    private var charKey = -597663511
    private var useCharInput = true
    private var useByteInput = true
    private const val TABLE_KEY: Long = -0x5fa27fa239f9f01L

    // Decodes an obfuscated string from one of the three inputs into out[0].
    private fun decode(chars: String?, offset: Int, codes: IntArray?, byteSource: String?, out: Array<Any?>) {
        // ISO-8859-1 gives one byte per char.
        val bytes = byteSource?.toByteArray(Charsets.ISO_8859_1)
        var charInput: CharArray? = null
        if (chars != null) {
            decodeCounter = (decodeStep + 5) % 128
            charInput = chars.toCharArray()
        }
        val cursor = DecodeCursor()
        var table = charTable
        // The table is rebuilt on every call by xoring each charTable entry with TABLE_KEY and
        // keeping the low 16 bits as a char; a null charTable leaves table null.
        if (table != null) {
            decodeCounter = (decodeStep + 97) % 128
            val length = table.size
            val decoded = CharArray(length)
            for (i in 0 until length) {
                decoded[i] = (table[i].code.toLong() xor TABLE_KEY).toInt().toChar()
            }
            table = decoded
        }
        // key keeps the low 32 bits of TABLE_KEY xor charKey.
        val key = (TABLE_KEY xor charKey.toLong()).toInt()
        // With useByteInput set, the byte path below runs whatever useCharInput says; otherwise
        // useCharInput chooses chars over int codes.
        if (!useByteInput) {
            if (useCharInput) {
                val input = charInput!!
                cursor.length = input.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (true) {
                    var index = cursor.index
                    var length = cursor.length
                    if (index >= length) {
                        break
                    }
                    val step = decodeStep + 37
                    decodeCounter = step % 128
                    if (step % 2 != 0) {
                        result[index] = (table!![input[(length % 1) ushr index].code shl offset].code * key).toChar()
                    } else {
                        length--
                        result[index] = (table!![input[length - index].code - offset].code - key).toChar()
                        index++
                    }
                    cursor.index = index
                }
                out[0] = String(result)
                return
            }
            val input = codes!!
            cursor.length = input.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (true) {
                var index = cursor.index
                var length = cursor.length
                if (index >= length) {
                    break
                }
                decodeStep = (decodeCounter + 61) % 128
                // Output position i reads input element size-1-i, so the input is reversed; each
                // element is shifted by offset, looked up in table and reduced by key.
                length--
                result[index] = (table!![input[length - index] - offset].code - key).toChar()
                index++
                cursor.index = index
            }
            out[0] = String(result)
            return
        }
        decodeStep = (decodeCounter + 91) % 128
        val input = bytes!!
        cursor.length = input.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (true) {
            var index = cursor.index
            var length = cursor.length
            if (index >= length) {
                break
            }
            // Bytes are signed, so byte values above 127 are negative before offset is added.
            length--
            result[index] = (table!![input[length - index] + offset].code - key).toChar()
            index++
            cursor.index = index
        }
        out[0] = String(result)
    }
}
