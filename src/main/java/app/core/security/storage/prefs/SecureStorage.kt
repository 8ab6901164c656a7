/*
 * Keeps one process-wide store that reads and writes string values in EncryptedSharedPreferences,
 * with keys encrypted by AES256_SIV and values by AES256_GCM under a MasterKey of the AES256_GCM
 * scheme. The single instance, its master key and its preferences are each built lazily on first
 * use, and building the preferences reads the master key, so the key always comes first. Reading
 * barcodeWebToken hands the instance to dispatch, whose read route ends in readString and
 * getPreferencesValue, while writing goes through setValue and apply. The file name, key alias,
 * key store type, preference key and error message are each rebuilt at call time by decode. Most
 * methods also advance the shared counters cursorA and cursorB modulo 128, and the parity of each
 * sum selects the branch that runs.
 */
package app.core.security.storage.prefs

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.datastore.preferences.protobuf.i0_2
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.crypto.tink.shaded.protobuf.P0_2
import java.security.KeyStore

/**
 * Created only by createInstance with the context from ContextHolder; a null context leaves the
 * master key and the preferences null, so reads return null and writes do nothing.
 */
public final class SecureStorage private constructor(private val context: Context?) {
    /**
     * Kotlin's default synchronized lazy runs createMasterKey at most once across threads; a null
     * result is cached, while a thrown exception leaves the delegate uninitialized so the next
     * access tries again.
     */
    private val masterKeyLazy: Lazy<MasterKey?> = lazy { createMasterKey(this) }

    /**
     * Built after the master key, because createPreferences calls createEncryptedPreferences,
     * which reads masterKey.
     */
    private val preferencesLazy: Lazy<SharedPreferences?> = lazy { createPreferences(this) }

    private val masterKey: MasterKey?
        get() {
            // Worked step: with cursorB at 0 the sum is 13, so cursorA becomes 13, the odd branch
            // returns the key and cursorB becomes (13 + 81) % 128 = 94.
            val step = cursorB + 13
            cursorA = step % 128
            if (step % 2 == 0) {
                masterKeyLazy.value
                throw NullPointerException()
            }
            val value = masterKeyLazy.value
            cursorB = (cursorA + 81) % 128
            return value
        }

    private val sharedPreferences: SharedPreferences?
        get() {
            // Worked step: with cursorB at 94 the sum is 185, cursorA becomes 57, the odd branch
            // takes the value, then 57 + 19 = 76 sets cursorB to 76, which is even, so the value
            // is returned.
            val step = cursorB + 91
            cursorA = step % 128
            if (step % 2 == 0) {
                preferencesLazy.value
                throw NullPointerException()
            }
            val value = preferencesLazy.value
            val next = cursorA + 19
            cursorB = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * Returns null without throwing when the master key or the context is missing, so
     * createPreferences sees no failure then and does not retry; exceptions from
     * EncryptedSharedPreferences.create propagate to createPreferences.
     */
    private fun createEncryptedPreferences(): SharedPreferences? {
        val masterKey = masterKey
        masterKey ?: return null
        val step = cursorB + 77
        var next = step % 128
        cursorA = next
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val context = context
        if (context != null) {
            // The file name length is 33 minus the offset from getOffsetBefore, and the shift is
            // 59 plus the sign of elapsed real time, which compareTo gives as -1, 0 or 1.
            val length = 33 - TextUtils.getOffsetBefore("", 0)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val shift = (elapsedRealtime.compareTo(0L) + 59).toByte()
            val out = arrayOfNulls<Any>(1)
            decode(length, "", shift, out)
            // The interned decoded name is the preferences file name; deletePreferencesFile must
            // decode the same name for its deletion to reach this file.
            return EncryptedSharedPreferences.create(
                context,
                (out[0] as String).intern(),
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }
        next += 107
        cursorB = next % 128
        return null
    }

    /**
     * Removes the preferences file so createPreferences can start over with a new one; exceptions
     * are handed to ErrorReporter instead of propagating.
     */
    private fun deletePreferencesFile() {
        var state = cursorB
        val step = state + 69
        cursorA = step % 128
        if (step % 2 != 0) {
            try {
                val context = context
                if (context != null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    // The length is 33 minus the sign, -1, 0 or 1, of complexToFloat(0).
                    val length = 33 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    val shift = (TextUtils.getOffsetAfter("", 0) + 60).toByte()
                    val out = arrayOfNulls<Any>(1)
                    decode(length, "", shift, out)
                    // The Boolean result of deleteSharedPreferences is ignored, so a file that was
                    // absent is not treated as an error.
                    context.deleteSharedPreferences((out[0] as String).intern())
                    return
                }
            } catch (exception: Exception) {
                // Failures are reported and swallowed, so the recovery in createPreferences still
                // goes on to its retry.
                ErrorReporter.report(exception)
                return
            }
            state += 71
            cursorA = state % 128
            if (state % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        try {
            throw NullPointerException()
        } catch (exception: Exception) {
            ErrorReporter.report(exception)
        }
    }

    /**
     * The fallback is null in both paths: getString is given null, and unavailable preferences
     * also return null, so a missing key and a missing store read the same.
     */
    private fun getPreferencesValue(key: String?, defaultValue: String?): String? {
        cursorB = (cursorA + 109) % 128
        val preferences = sharedPreferences
        if (preferences != null) {
            val value = preferences.getString(key, null)
            cursorA = (cursorB + 85) % 128
            return value
        }
        return null
    }

    /**
     * Reading and writing compute their key arguments separately, in dispatch and in this setter;
     * changing one without the other would read a different key than the one written.
     */
    public var barcodeWebToken: String?
        get() {
            // The getter passes itself as args[0], which the read route of dispatch casts back to
            // SecureStorage; the four DispatchKeys values and the paired constants feed
            // RouteSelector.
            val args = arrayOf<Any?>(this)
            val keyA = DispatchKeys.Source.next()
            val keyB = DispatchKeys.Source.next()
            return dispatch(DispatchKeys.Source.next(), keyA, 852093048, keyB, DispatchKeys.Source.next(), -852093048, args) as String?
        }
        set(value) {
            cursorA = (cursorB + 15) % 128
            // Thread priorities lie between -20 and 19, so (priority + 20) shr 6 is 0 and the key
            // length stays 17; the shift is 45 plus the sign of convertQuartSecToDecDegrees(0).
            val length = 17 - ((Process.getThreadPriority(0) + 20) shr 6)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val shift = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 45).toByte()
            val out = arrayOfNulls<Any>(1)
            decode(length, "", shift, out)
            // A null value goes to putString, which for SharedPreferences removes the key.
            setValue((out[0] as String).intern(), value)
            val step = cursorA + 63
            cursorB = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

    /**
     * Writes nothing when the preferences or the editor are unavailable; apply updates memory at
     * once and writes to disk asynchronously, so disk errors are not reported here.
     */
    private fun setValue(key: String, value: String?) {
        val sharedPreferences = sharedPreferences
        sharedPreferences ?: return
        val editor = sharedPreferences.edit()
        editor ?: return
        val step = cursorB + 43
        cursorA = step % 128
        val edited: SharedPreferences.Editor? = if (step % 2 == 0) {
            val result = editor.putString(key, value)
            val trap = 8 / 0
            result
        } else {
            editor.putString(key, value)
        }
        edited ?: return
        edited.apply()
        cursorA = (cursorB + 97) % 128
    }

    companion object {
        private var decodeCursorA: Int = 0
        private var decodeCursorB: Int = 1
        private var initCursor: Int = 0
        /**
         * cursorA and cursorB are shared by every instance and thread with no synchronization;
         * each method adds a constant, keeps the sum modulo 128, and lets its parity pick a
         * branch.
         */
        private var cursorA: Int = 1
        private var cursorB: Int = 0
        /**
         * Set by initCipherTable and unmasked by decode on every call; cipherKey yields the grid
         * width decode uses.
         */
        private var cipherTable: CharArray? = null
        private var cipherKey: Char = '\u0000'
        private var initState: Int = 0
        /**
         * Assigned in init after the cipher table is set, so createInstance and everything it
         * decodes run with the table in place.
         */
        private val instanceLazy: Lazy<SecureStorage>
        private var instanceCursor: Int = 1
        private var instanceState: Int = 0

        init {
            initState = 1
            // The table must be set first because decode reads it; the platform calls that follow
            // discard their results.
            initCipherTable()
            TextUtils.indexOf("", '0', 0)
            ExpandableListView.getPackedPositionChild(0L)
            SystemClock.currentThreadTimeMillis()
            Gravity.getAbsoluteGravity(0, 0)
            SystemClock.elapsedRealtimeNanos()
            Color.alpha(0)
            TypedValue.complexToFraction(0, 0.0f, 0.0f)
            View.resolveSize(0, 0)
            instanceLazy = lazy { createInstance() }
            val step = initCursor + 23
            initState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        fun getInstance(): SecureStorage {
            val state = instanceCursor
            // The step equals instanceCursor + 0x29, because (a or b) * 2 - (a xor b) is a + b;
            // with instanceCursor 1 it gives 82 - 40 = 42, stored in instanceState.
            val step = ((state or 0x29) shl 1) - (state xor 0x29)
            instanceState = step % 128
            val parity = step % 2
            // The value comes from instanceLazy through instanceDelegate, so createInstance runs
            // at most once.
            val value = instanceDelegate().value
            if (parity != 0) {
                val trap = 67 / 0
            }
            return value
        }

        @JvmStatic
        fun instanceDelegate(): Lazy<SecureStorage> {
            var state = cursorB
            val step = state + 87
            cursorA = step % 128
            val delegate: Lazy<SecureStorage>
            if (step % 2 == 0) {
                delegate = instanceLazy
                val trap = 75 / 0
            } else {
                delegate = instanceLazy
            }
            state += 43
            cursorA = state % 128
            if (state % 2 == 0) {
                val trap = 98 / 0
            }
            return delegate
        }

        private fun createInstance(): SecureStorage {
            // The context is read from ContextHolder only at first use; a null context there stays
            // with the single instance for the life of the process.
            val storage = SecureStorage(ContextHolder.getInstance().context)
            val step = cursorB + 69
            cursorA = step % 128
            if (step % 2 == 0) {
                val trap = 8 / 0
            }
            return storage
        }

        /**
         * Returns null when the storage has no context; otherwise MasterKey.Builder builds the key
         * under the decoded alias, creating it in the Android key store if it is absent.
         */
        private fun createMasterKey(storage: SecureStorage): MasterKey? {
            var state = cursorB
            val step = state + 31
            cursorA = step % 128
            val context: Context
            if (step % 2 == 0) {
                val current = storage.context
                val trap = 45 / 0
                if (current == null) {
                    state += 39
                    cursorA = state % 128
                    return null
                }
                context = current
            } else {
                val current = storage.context
                if (current == null) {
                    state += 39
                    cursorA = state % 128
                    return null
                }
                context = current
            }
            val uptimeMillis = SystemClock.uptimeMillis()
            // Both uptime readings are compared with zero, so the length is 31 minus the sign and
            // the shift is 122 plus the sign.
            val length = 31 - uptimeMillis.compareTo(0L)
            val uptimeMillis1 = SystemClock.uptimeMillis()
            val shift = (uptimeMillis1.compareTo(0L) + 122).toByte()
            val out = arrayOfNulls<Any>(1)
            decode(length, "", shift, out)
            val alias = (out[0] as String).intern()
            return MasterKey.Builder(context, alias).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        }

        // On failure the preferences file and the key store entry are cleared and creation is retried.
        private fun createPreferences(storage: SecureStorage): SharedPreferences? {
            val step = cursorA + 15
            cursorB = step % 128
            val parity = step % 2
            var preferences: SharedPreferences? = null
            // failed is true for any exception from the first attempt; a null result without an
            // exception is not a failure and is returned as it is.
            val failed: Boolean = try {
                if (parity == 0) {
                    preferences = storage.createEncryptedPreferences()
                } else {
                    storage.createEncryptedPreferences()
                    throw NullPointerException()
                }
                false
            } catch (exception: Exception) {
                true
            }
            if (failed) {
                storage.deletePreferencesFile()
                val args = arrayOfNulls<Any>(0)
                val keyA = DispatchKeys.Source.next()
                val keyB = DispatchKeys.Source.next()
                // This dispatch passes an empty argument array, so only the key store route can
                // complete for it; the read route would find no args[0].
                dispatch(DispatchKeys.Source.next(), keyA, -1878674384, keyB, DispatchKeys.Source.next(), 1878674385, args)
                try {
                    // The retry still uses the master key already cached by masterKeyLazy.
                    preferences = storage.createEncryptedPreferences()
                } catch (exception: Exception) {
                    val context = storage.context
                    if (context != null) {
                        // If the retry also fails, a long toast with a decoded message is shown
                        // and null is returned; preferencesLazy caches that null, so no later
                        // access retries.
                        val length = 32 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val shift = (61 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte()
                        val out = arrayOfNulls<Any>(1)
                        decode(length, "", shift, out)
                        Toast.makeText(context, (out[0] as String).intern(), Toast.LENGTH_LONG).show()
                    }
                }
            }
            cursorB = (cursorA + 27) % 128
            return preferences
        }

        private fun dispatchRecovery() {
            val args = arrayOfNulls<Any>(0)
            val keyA = DispatchKeys.Source.next()
            val keyB = DispatchKeys.Source.next()
            dispatch(DispatchKeys.Source.next(), keyA, -1878674384, keyB, DispatchKeys.Source.next(), 1878674385, args)
        }

        // Routes either to reading a stored string or to deleting a key store entry.
        @JvmStatic
        fun dispatch(seed: Int, keyA: Int, code: Int, keyB: Int, keyC: Int, check: Int, args: Array<Any?>): Any? {
            // maskX, maskY and maskZ are bitwise mixes of keyA, code and check; with mixed from
            // P0_2.a they feed RouteSelector.select, and any result other than 1 takes the read
            // route.
            val notA = keyA.inv()
            val maskX = (notA or code).inv() or (check or code).inv()
            val maskY = check or keyA
            val maskZ = (keyA or code.inv()).inv() or (notA or check.inv()).inv() or maskY.inv()
            val mixed = P0_2.a(keyC, -44904237, 1350191703 * seed + (check + code + keyB))
            if (RouteSelector.select(
                    mixed,
                    155058176,
                    keyC * 1845144771 + (seed * 1507858311 + (keyB * 1657716305
                            + (maskZ * 918 + (maskY * 918 + (maskX * -918 + (code * 1657715387 + (check * 1657715387 + 2046152777))))))),
                    417464320,
                    1339949056 * mixed + (-766246912 * keyC + (-71041024 * seed + (266076160 * keyB + (826660534 * maskZ
                            + (maskY * 826660534 + (-826660534 * maskX + (-560584373 * code + (check * -560584373 - 948043776))))))))
                ) != 1
            ) {
                // The read route needs a SecureStorage in args[0]; the preference key is decoded
                // along one of two branches chosen by the parity of cursorB + 119.
                val storage = args[0] as SecureStorage
                val step = cursorB + 119
                cursorA = step % 128
                val key: Any?
                if (step % 2 == 0) {
                    val length = 25 ushr TextUtils.getOffsetAfter("", 1)
                    val shift = (124 / (ViewConfiguration.getKeyRepeatDelay() + 3)).toByte()
                    val out = arrayOfNulls<Any>(1)
                    decode(length, "", shift, out)
                    key = out[0]
                } else {
                    val length = TextUtils.getOffsetAfter("", 0) + 17
                    val shift = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 45).toByte()
                    val out = arrayOfNulls<Any>(1)
                    decode(length, "", shift, out)
                    key = out[0]
                }
                return readString(storage, (key as String).intern())
            }
            return deleteKeyStoreEntry(args)
        }

        /**
         * Looks up the key store by a decoded type, loads it and deletes the entry under a decoded
         * alias; both after success and after a reported exception it returns null.
         */
        private fun deleteKeyStoreEntry(args: Array<Any?>): Any? {
            cursorA = (cursorB + 83) % 128
            try {
                val length = 14 - MotionEvent.axisFromString("")
                val shift = (145 - AndroidCharacter.getMirror('0').code).toByte()
                val out = arrayOfNulls<Any>(1)
                decode(length, "", shift, out)
                val keyStore = KeyStore.getInstance((out[0] as String).intern())
                // A KeyStore must be loaded before entries can be read or deleted; null means no
                // load parameters.
                keyStore.load(null)
                // Both inputs come from calls with constant arguments, so the alias length and
                // shift are the same on every call.
                val aliasLength = Gravity.getAbsoluteGravity(0, 0) + 30
                val aliasShift = (Color.rgb(0, 0, 0) + 16777339).toByte()
                val aliasOut = arrayOfNulls<Any>(1)
                decode(aliasLength, "", aliasShift, aliasOut)
                keyStore.deleteEntry((aliasOut[0] as String).intern())
            } catch (exception: Exception) {
                ErrorReporter.report(exception)
                return null
            }
            val step = cursorB + 69
            cursorA = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun readString(storage: SecureStorage, key: String): String? {
            val step = cursorA + 35
            cursorB = step % 128
            if (step % 2 != 0) {
                storage.getPreferencesValue(key, null)
                throw NullPointerException()
            }
            // The result is passed back to dispatch, which returns it as the getter's String?.
            val value = storage.getPreferencesValue(key, null)
            val next = cursorA + 37
            cursorB = next % 128
            if (next % 2 != 0) {
                val trap = 55 / 0
            }
            return value
        }

        // Decodes an obfuscated string literal; the result is stored in out[0].
        private fun decode(length: Int, encoded: String?, shift: Byte, out: Array<Any?>) {
            // A null encoded string leaves chars null, which works only for length 0, since both
            // the odd tail and the pair loop index into chars.
            val chars: CharArray?
            if (encoded != null) {
                decodeCursorA = (decodeCursorB + 63) % 128
                chars = encoded.toCharArray()
            } else {
                chars = null
            }
            val state = CipherState()
            var table = cipherTable
            if (table != null) {
                val size = table.size
                val unmasked = CharArray(size)
                for (index in 0 until size) {
                    // Each stored char is XORed with a fixed 64-bit constant, and toInt().toChar()
                    // keeps only the low 16 bits, which gives the grid used below.
                    unmasked[index] = (table[index].code.toLong() xor -0x67fcc01406d97437L).toInt().toChar()
                }
                table = unmasked
            }
            // width is the side of the square grid; a cell is addressed as row * width + column.
            val width = (-0x67fcc01406d97437L xor cipherKey.code.toLong()).toInt().toChar().code
            val result = CharArray(length)
            val pairEnd: Int
            // An odd length leaves one char outside the pairs, which is only lowered by shift; for
            // length 5 the pairs are indexes 0-1 and 2-3 and index 4 is shifted.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (chars!![pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                state.index = 0
                while (true) {
                    var index = state.index
                    if (index >= pairEnd) {
                        break
                    }
                    val first = chars!![index]
                    state.first = first
                    val second = chars[index + 1]
                    state.second = second
                    // A pair of equal chars skips the grid; each char is lowered by shift.
                    if (first == second) {
                        decodeCursorB = (decodeCursorA + 111) % 128
                        result[index] = (first.code - shift).toChar()
                        result[index + 1] = (second.code - shift).toChar()
                    } else {
                        // Each char code splits into a row (code / width) and a column (code %
                        // width); with width 8, code 19 gives row 2, column 3.
                        val firstRow = first.code / width
                        state.firstRow = firstRow
                        val firstCol = first.code % width
                        state.firstCol = firstCol
                        val secondRow = second.code / width
                        state.secondRow = secondRow
                        val secondCol = second.code % width
                        state.secondCol = secondCol
                        // Same column: both rows pass through i0_2.D and both chars are read from
                        // the new rows in their own columns.
                        if (firstCol == secondCol) {
                            decodeCursorB = (decodeCursorA + 97) % 128
                            val shiftedFirstRow = i0_2.D(firstRow, width, 1, width)
                            state.firstRow = shiftedFirstRow
                            val shiftedSecondRow = i0_2.D(secondRow, width, 1, width)
                            state.secondRow = shiftedSecondRow
                            result[index] = table!![shiftedFirstRow * width + firstCol]
                            result[index + 1] = table!![shiftedSecondRow * width + secondCol]
                        } else if (firstRow == secondRow) {
                            // Same row: both columns pass through i0_2.D and both chars are read
                            // from the new columns in the shared row.
                            val shiftedFirstCol = i0_2.D(firstCol, width, 1, width)
                            state.firstCol = shiftedFirstCol
                            val shiftedSecondCol = i0_2.D(secondCol, width, 1, width)
                            state.secondCol = shiftedSecondCol
                            result[index] = table!![firstRow * width + shiftedFirstCol]
                            result[index + 1] = table!![secondRow * width + shiftedSecondCol]
                            decodeCursorB = (decodeCursorA + 1) % 128
                        } else {
                            // Otherwise the chars swap columns and keep their rows, taking the
                            // other corners of the rectangle they span; (2,3) and (5,1) read cells
                            // (2,1) and (5,3).
                            result[index] = table!![firstRow * width + secondCol]
                            result[index + 1] = table!![secondRow * width + firstCol]
                        }
                    }
                    index += 2
                    state.index = index
                }
            }
            var position = 0
            // A last pass XORs each char with one of two 16-bit constants, chosen by the parity of
            // decodeCursorA + 53; the odd branch advances one char at a time.
            while (position < length) {
                val step = decodeCursorA + 53
                decodeCursorB = step % 128
                if (step % 2 == 0) {
                    result[position] = (result[position].code xor 0x83e).toChar()
                    position += 106
                    continue
                }
                result[position] = (result[position].code xor 0x359a).toChar()
                position++
            }
            // Callers read out[0], cast it to String and intern it.
            out[0] = String(result)
        }

        @JvmStatic
        fun initCipherTable() {
            cipherTable = charArrayOf()
            cipherKey = '\u8bcf'
        }
    }
}
