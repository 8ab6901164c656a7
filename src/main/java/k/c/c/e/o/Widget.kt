/*
 * Stores and reads one boolean flag in SharedPreferences whose file name and key are built by
 * decodeString at call time. Each Widget fetches its preferences lazily through the companion's
 * prefs(), which needs a context from CloneNotSupportedException.Activity.FrameAnalyzer(). The
 * companion's init fills the table source and divisor before any decode runs. Without a context
 * the preferences stay null, FrameAnalyzer() writes nothing and analyze() reports true.
 */
package k.c.c.e.o

import android.content.SharedPreferences
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.datastore.preferences.protobuf.i0_2
import kit.core.common.engine.ops.CloneNotSupportedException

class Widget {

    /**
     * The lazy block runs prefs() once per instance; a null result is cached as well, so an
     * instance created without a context never retries.
     */
    private val analyzeLazy by lazy {
        prefs()
    }

    companion object StateListAnimator {

        // Same bits as 0x98033febf9268bc9, which does not fit a signed Long literal
        private const val TABLE_KEY = -0x67fcc01406d97437L

        /**
         * Source of the substitution table: decodeString XORs each char with TABLE_KEY and keeps
         * the low 16 bits; a null source leaves the table null.
         */
        private var FrameAnalyzer: CharArray? = null
        private var BuildConfig: Char = '\u0000'
        private var attemptAnalyze: Int = 0
        private var getImageProcessor: Int = 1

        /**
         * Runs BuildConfig() when the companion is first initialized, so decodeString always sees
         * the table source and divisor char set.
         */
        init {
            BuildConfig()
        }

        @JvmStatic
        fun BuildConfig() {
            FrameAnalyzer = charArrayOf()
            BuildConfig = '\u8bcd'
        }

        @JvmStatic
        fun prefs(): SharedPreferences? {
            return prefsInternal()
        }

        @JvmStatic
        private fun prefsInternal(): SharedPreferences? {
            // These two private counters are only rewritten with modulo-128 arithmetic and never
            // feed a result; starting from getImageProcessor 1, attemptAnalyze becomes 22.
            attemptAnalyze = ((getImageProcessor + 21) % 128)
            val context = CloneNotSupportedException.Activity.FrameAnalyzer().attemptAnalyze
            if (context != null) {
                // Mode 0 opens the file privately. The shifted ViewConfiguration term is zero
                // whenever the fling velocity is below 65536, leaving a length of 39; intern()
                // returns the canonical String instance.
                val sharedPreferences = context.getSharedPreferences(
                    decodeString(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 39,
                        "",
                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 7).toByte()
                    ).intern(),
                    0
                )
                attemptAnalyze = ((getImageProcessor + 63) % 128)
                return sharedPreferences
            }
            getImageProcessor = ((attemptAnalyze + 15) % 128)
            return null
        }

        // Decodes an obfuscated string: pairwise substitution over the key table, then a fixed XOR
        private fun decodeString(length: Int, encoded: String, key: Byte): String {
            val chars = encoded.toCharArray()
            val mode = Mode()
            val table = FrameAnalyzer?.let { source ->
                CharArray(source.size) { index ->
                    (source[index].code.toLong() xor TABLE_KEY).toInt().toChar()
                }
            }
            // Row width of the square table, taken from TABLE_KEY XOR the BuildConfig char and
            // truncated to 16 bits.
            val divisor = (TABLE_KEY xor BuildConfig.code.toLong()).toInt().toChar()
            val result = CharArray(length)
            val pairsEnd: Int
            // An odd length leaves the last char without a partner, so it is only shifted down by
            // key; for length 7, pairsEnd is 6 and index 6 is handled here.
            if (length % 2 != 0) {
                pairsEnd = length - 1
                result[pairsEnd] = (chars[pairsEnd].code - key).toChar()
            } else {
                pairsEnd = length
            }
            if (pairsEnd > 1) {
                mode.BuildConfig = 0
                while (mode.BuildConfig < pairsEnd) {
                    val index = mode.BuildConfig
                    val first = chars[index]
                    mode.FrameAnalyzer = first
                    val second = chars[index + 1]
                    mode.getImageProcessor = second
                    // An identical pair skips the table and subtracts key from each char.
                    if (first == second) {
                        result[index] = (first.code - key).toChar()
                        result[index + 1] = (second.code - key).toChar()
                    } else {
                        // Each char becomes a cell: row = code / size and column = code % size, so
                        // with size 10 a code of 57 gives row 5, column 7.
                        val size = divisor.code
                        val firstRow = first.code / size
                        mode.attemptAnalyze = firstRow
                        val firstColumn = first.code % size
                        mode.getOnChallengeFailed = firstColumn
                        val secondRow = second.code / size
                        mode.analyze = secondRow
                        val secondColumn = second.code % size
                        mode.getLivenessState = secondColumn
                        // A shared column replaces both rows with results of i0_2.D, a shared row
                        // does the same to both columns, and any other pair swaps columns.
                        if (firstColumn == secondColumn) {
                            val shiftedFirstRow = i0_2.D(firstRow, size, 1, size)
                            mode.attemptAnalyze = shiftedFirstRow
                            val shiftedSecondRow = i0_2.D(secondRow, size, 1, size)
                            mode.analyze = shiftedSecondRow
                            result[index] = table!![shiftedFirstRow * size + firstColumn]
                            result[index + 1] = table[shiftedSecondRow * size + secondColumn]
                        } else if (firstRow == secondRow) {
                            val shiftedFirstColumn = i0_2.D(firstColumn, size, 1, size)
                            mode.getOnChallengeFailed = shiftedFirstColumn
                            val shiftedSecondColumn = i0_2.D(secondColumn, size, 1, size)
                            mode.getLivenessState = shiftedSecondColumn
                            result[index] = table!![firstRow * size + shiftedFirstColumn]
                            result[index + 1] = table[secondRow * size + shiftedSecondColumn]
                        } else {
                            // The swap: cells (2,5) and (4,1) read table cells (2,1) and (4,5).
                            result[index] = table!![firstRow * size + secondColumn]
                            result[index + 1] = table[secondRow * size + firstColumn]
                        }
                    }
                    mode.BuildConfig = index + 2
                }
            }
            // Every output char, including those from the key-subtraction paths, is XORed with
            // 0x359a at the end.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }
    }

    /**
     * Stores true under the decoded key; apply() updates memory at once and writes to disk in the
     * background, and nothing happens when the preferences are null.
     */
    fun FrameAnalyzer() {
        analyzeLazy?.edit()?.putBoolean(
            decodeString(
                17 - (ViewConfiguration.getPressedStateDuration() shr 16),
                "",
                (KeyEvent.normalizeMetaState(0) + 9).toByte()
            ).intern(),
            true
        )?.apply()
    }

    /**
     * Returns false when the key was never written and true when no preferences could be opened.
     */
    fun analyze(): Boolean {
        return analyzeLazy?.getBoolean(
            decodeString(
                17 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                "",
                (9 - (KeyEvent.getMaxKeyCode() shr 16)).toByte()
            ).intern(),
            false
        ) ?: true
    }
}
