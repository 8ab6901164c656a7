/*
 * Refreshes a shared state array whenever the consent dialog's buttons are pressed, and logs a
 * value derived from it through DialogLogger.logDialog. The instance initializer, onNegative and
 * onPositive each run the same cycle. They find a static field through PackageManager, read the
 * two-slot array stored in it and compare its expiry with the clock from Parcel.FrameAnalyzer[0].
 * If the state is still live, they keep that expiry and draw a new seed through SeedMixer and an
 * xorshift step; otherwise they load a new array through a reflective static call. They then push
 * the expiry forward and write the array back. Only the two callbacks log.
 */
package th.co.dorbetor.sdk.register.consent

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.datastore.preferences.protobuf.i0_2
import androidx.fragment.app.DialogFragment
import k.c.c.e.o.ECField
import k.c.c.e.o.PackageManager
import k.c.c.e.o.Parcel
import logging.DialogLogger
import mixing.SeedMixer
import java.lang.reflect.Field
import java.lang.reflect.Method

/** Positive and negative callbacks of the dip-chip consent alert dialog. */
class DipChipConsentDialogCallbacks : ECField.ActionBar {

    /**
     * Runs the refresh cycle once per instance without logging, so the state is written before any
     * button press.
     */
    init {
        // Every lookup in this class passes the same key 377163735 and, on a miss, the same name
        // arguments, so all reads and writes aim at one field.
        var stateField: Any? = PackageManager.FrameAnalyzer(377163735)
        if (stateField == null) {
            val slot = 33 - View.resolveSizeAndState(0, 0, 0)
            val tag = Drawable.resolveOpacity(0, 0).toChar()
            val code = 2921 - Drawable.resolveOpacity(0, 0)
            val nameStart = encodedStrings[98]
            val nameOffset = encodedStrings[27].toShort()
            val fieldName = arrayOfNulls<Any>(1)
            decodeString(nameStart.toInt(), nameOffset, nameStart.toInt(), fieldName)
            stateField = PackageManager.analyze(slot, tag, code, -836971303, false, fieldName[0] as String, null)
        }
        // The get uses a null receiver, so the field must be static. A null value means no state
        // yet and forces the reflective load. Slot 0 holds an IntArray seed, and slot 1 holds a
        // LongArray whose first entry is the expiry.
        val state = (stateField as Field).get(null) as Array<Any?>?
        var now = 0L
        var fresh: Array<Any?>? = null
        // Reuse the cached state while it has not expired yet
        if (state != null) {
            val expiry = (state[1] as LongArray)[0]
            // The clock is read only when state exists; if the state has expired, the else branch
            // below replaces now anyway.
            now = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
            if (expiry > now) {
                // Builds a new array instead of editing state, keeping the old expiry but carrying
                // a new seed.
                val copy = arrayOfNulls<Any>(2)
                copy[0] = IntArray(1)
                val times = LongArray(1)
                copy[1] = times
                times[0] = (state[1] as LongArray)[0]
                // The mixer input is derived from the process start uptime combined with fixed
                // constants.
                val uptime = Process.getStartUptimeMillis().toInt().inv()
                val mixed = SeedMixer.mix(
                    (uptime or 0x6559248).inv() or 0xe08f9b69.toInt(), 783,
                    (0xe6df9b69.toInt() or uptime).inv() * -783 + 1317642423,
                    1978500931
                )
                // xorshift step
                val shiftedLeft = mixed xor (mixed shl 13)
                // The middle step uses ushr, so zeros shift in and high bits fold down regardless
                // of sign. For example, mixed = 1 gives 8193, then 8193, then 270369.
                val shiftedRight = shiftedLeft xor (shiftedLeft ushr 17)
                (copy[0] as IntArray)[0] = shiftedRight xor (shiftedRight shl 5)
                fresh = copy
            }
        }
        val result: Array<Any?>
        if (fresh != null) {
            result = fresh
        } else {
            // With no live state, a static one-int method is called by reflection with the same
            // argument that SeedMixer received above; decodeString supplies the class and method
            // names.
            result = try {
                val args = arrayOf<Any?>(1978500931)
                val classStart = (-encodedStrings[238]).toByte()
                val classOffset = encodedStrings[11].toShort()
                val className = arrayOfNulls<Any>(1)
                decodeString(classStart.toInt(), classOffset, (classOffset.toInt() or 0x50).toByte().toInt(), className)
                val holder = Class.forName(className[0] as String)
                val methodStart = encodedStrings[98]
                val methodOffset = encodedStrings[27].toShort()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(methodStart.toInt(), methodOffset, methodStart.toInt(), methodName)
                holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so its
                // cause is rethrown. Failures with no cause, such as a missing class, propagate
                // unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // A freshly loaded array supplies its own stored time as the base for the new expiry.
            now = (result[1] as LongArray)[0]
        }
        (result[1] as LongArray)[0] = now + 5013L
        var targetField: Any? = PackageManager.FrameAnalyzer(377163735)
        if (targetField == null) {
            val slot = ExpandableListView.getPackedPositionChild(0L) + 34
            val tag = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
            val code = TextUtils.getOffsetBefore("", 0) + 2921
            val nameStart = encodedStrings[98]
            val nameOffset = encodedStrings[27].toShort()
            val fieldName = arrayOfNulls<Any>(1)
            decodeString(nameStart.toInt(), nameOffset, nameStart.toInt(), fieldName)
            targetField = PackageManager.analyze(slot, tag, code, -836971303, false, fieldName[0] as String, null)
        }
        (targetField as Field).set(null, result)
    }

    /**
     * Runs the shared refresh with a memory-based seed and a step of 4915, then folds the seed
     * into the first argument of logDialog.
     */
    override fun onNegative(dialog: DialogFragment) {
        var stateField: Any? = PackageManager.FrameAnalyzer(377163735)
        if (stateField == null) {
            val slot = 33 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val tag = (-1 - MotionEvent.axisFromString("")).toChar()
            val code = 2921 - KeyEvent.keyCodeFromString("")
            val nameStart = encodedStrings[98]
            val nameOffset = encodedStrings[27].toShort()
            val fieldName = arrayOfNulls<Any>(1)
            decodeString(nameStart.toInt(), nameOffset, nameStart.toInt(), fieldName)
            stateField = PackageManager.analyze(slot, tag, code, -836971303, false, fieldName[0] as String, null)
        }
        val state = (stateField as Field).get(null) as Array<Any?>?
        var now = 0L
        var fresh: Array<Any?>? = null
        // Reuse the cached state while it has not expired yet
        if (state != null) {
            val expiry = (state[1] as LongArray)[0]
            now = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
            if (expiry > now) {
                val copy = arrayOfNulls<Any>(2)
                copy[0] = IntArray(1)
                val times = LongArray(1)
                copy[1] = times
                times[0] = (state[1] as LongArray)[0]
                // totalMemory changes as the heap grows, and converting it to Int keeps only its
                // low 32 bits.
                val memory = Runtime.getRuntime().totalMemory().toInt()
                val mixed = SeedMixer.mix(
                    memory or 0x938cdde, 104,
                    (memory.inv() or 0x1dbdedde).inv() * -104 +
                        (((0xe372d6ff.toInt() or memory).inv() or 0x8080900) * 104 - 849761106),
                    -56317688
                )
                // xorshift step
                val shiftedLeft = mixed xor (mixed shl 13)
                val shiftedRight = shiftedLeft xor (shiftedLeft ushr 17)
                (copy[0] as IntArray)[0] = shiftedRight xor (shiftedRight shl 5)
                fresh = copy
            }
        }
        val result: Array<Any?>
        if (fresh != null) {
            result = fresh
        } else {
            result = try {
                // The argument again matches the last SeedMixer argument above, as in init
                // (1978500931) and onPositive (1475347768).
                val args = arrayOf<Any?>(-56317688)
                val classStart = (-encodedStrings[69]).toByte()
                val classEnd = (-encodedStrings[24]).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeString(classStart.toInt(), 212, classEnd.toInt(), className)
                val holder = Class.forName(className[0] as String)
                val methodStart = encodedStrings[98]
                val methodOffset = encodedStrings[27].toShort()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(methodStart.toInt(), methodOffset, methodStart.toInt(), methodName)
                holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            now = (result[1] as LongArray)[0]
        }
        (result[1] as LongArray)[0] = now + 4915L
        var targetField: Any? = PackageManager.FrameAnalyzer(377163735)
        if (targetField == null) {
            val slot = 33 - ((Process.getThreadPriority(0) + 20) shr 6)
            val tag = (ViewConfiguration.getTapTimeout() shr 16).toChar()
            val code = Process.getGidForName("") + 2922
            val nameStart = encodedStrings[98]
            val nameOffset = encodedStrings[27].toShort()
            val fieldName = arrayOfNulls<Any>(1)
            decodeString(nameStart.toInt(), nameOffset, nameStart.toInt(), fieldName)
            targetField = PackageManager.analyze(slot, tag, code, -836971303, false, fieldName[0] as String, null)
        }
        (targetField as Field).set(null, result)
        // The seed is read after the write-back, so the logged value comes from the same array the
        // next call will find.
        val seed = (result[0] as IntArray)[0]
        val square = seed * seed
        val scaled = -(1860153665 * seed)
        // ((a or b) shl 1) - (a xor b) equals a + b with 32-bit wraparound. For example, 3 and 5
        // give 14 - 6 = 8. So sum is square + scaled.
        val sum = ((square or scaled) shl 1) - (square xor scaled)
        val offset = -(seed * 399856601)
        // Because (x and y) + (x or y) = x + y, mixed is sum + offset - 608730711.
        val mixed = (sum and offset) + (offset or sum) - 608730711
        val highBits = mixed shr 29
        // Both masks equal -15, so this is (highBits - 15) / 8, truncated toward zero. highBits
        // lies in -4..3, so the quotient is -1 or -2.
        val highQuotient = ((highBits and 0xe.inv()) + (highBits or 0xfffffff1.toInt())) / 8
        val midBits = mixed shr 22
        // By the xor-plus-twice-and identity this is (midBits - 2047) / 1024.
        val midQuotient = ((midBits xor 0xfffff801.toInt()) + ((midBits and 0x7fe.inv()) shl 1)) / 1024
        val folded = -((mixed - (((highQuotient or 1) shl 1) - (highQuotient xor 1)).inv() - 1) xor
            ((midQuotient and 1) + (midQuotient or 1)))
        // The same sum identity gives folded + 2.
        val shifted = ((folded or 2) shl 1) - (folded xor 2)
        val topBits = shifted shr 27
        // This is (topBits - 63) / 32. The first logDialog argument then masks shifted with
        // -(topQuotient + 2).
        val topQuotient = (((topBits or 0xffffffc1.toInt()) shl 1) - (topBits xor 0xffffffc1.toInt())) / 32
        DialogLogger.logDialog(
            (-(((topQuotient or 1) shl 1) - (topQuotient xor 1) + 1)) and shifted,
            768, 9216, "18;21;dialog", dialog
        )
    }

    /**
     * Runs the shared refresh with a seed from i0_2.b and a step of 4852, then logs with 269,
     * 28245 and its own label.
     */
    override fun onPositive(dialog: DialogFragment) {
        var stateField: Any? = PackageManager.FrameAnalyzer(377163735)
        if (stateField == null) {
            val slot = Color.alpha(0) + 33
            val tag = (ViewConfiguration.getTapTimeout() shr 16).toChar()
            val code = ImageFormat.getBitsPerPixel(0) + 2922
            val nameStart = encodedStrings[98]
            val nameOffset = encodedStrings[27].toShort()
            val fieldName = arrayOfNulls<Any>(1)
            decodeString(nameStart.toInt(), nameOffset, nameStart.toInt(), fieldName)
            stateField = PackageManager.analyze(slot, tag, code, -836971303, false, fieldName[0] as String, null)
        }
        val state = (stateField as Field).get(null) as Array<Any?>?
        var now = 0L
        var fresh: Array<Any?>? = null
        // Reuse the cached state while it has not expired yet
        if (state != null) {
            val expiry = (state[1] as LongArray)[0]
            now = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
            if (expiry > now) {
                val copy = arrayOfNulls<Any>(2)
                copy[0] = IntArray(1)
                val times = LongArray(1)
                copy[1] = times
                times[0] = (state[1] as LongArray)[0]
                // The mixer input comes from i0_2.b called with a fixed argument.
                val base = i0_2.b(1733818638)
                val inverted = base.inv()
                val mixed = SeedMixer.mix(
                    (base or 0xd88e3ccc.toInt()).inv() or 0x26500323 or (inverted or 0xff75f3bb.toInt()).inv(), 521,
                    (0xfe5433ab.toInt() or base) * 521 +
                        (((inverted or 0xfe5433ab.toInt()).inv() or 0x2771c333) * -1042 - 756084058),
                    1475347768
                )
                // xorshift step
                val shiftedLeft = mixed xor (mixed shl 13)
                val shiftedRight = shiftedLeft xor (shiftedLeft ushr 17)
                (copy[0] as IntArray)[0] = shiftedRight xor (shiftedRight shl 5)
                fresh = copy
            }
        }
        val result: Array<Any?>
        if (fresh != null) {
            result = fresh
        } else {
            result = try {
                val args = arrayOf<Any?>(1475347768)
                val classStart = (-encodedStrings[238]).toByte()
                val className = arrayOfNulls<Any>(1)
                // Unlike the other loads, this call passes literal offset and size values instead
                // of table entries.
                decodeString(classStart.toInt(), 114, 73, className)
                val holder = Class.forName(className[0] as String)
                val methodStart = encodedStrings[112]
                // 6 or 0xc1 gives 199.
                val methodOffset = (ENCODED_OFFSET or 0xc1).toShort()
                val methodEnd = encodedStrings[13]
                val methodName = arrayOfNulls<Any>(1)
                decodeString(methodStart.toInt(), methodOffset, methodEnd.toInt(), methodName)
                holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            now = (result[1] as LongArray)[0]
        }
        (result[1] as LongArray)[0] = now + 4852L
        var targetField: Any? = PackageManager.FrameAnalyzer(377163735)
        if (targetField == null) {
            val slot = 33 - View.combineMeasuredStates(0, 0)
            val tag = (KeyEvent.getMaxKeyCode() shr 16).toChar()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // elapsedRealtime counts up from boot, so its sign is 1 and code is 2921, matching the
            // other lookups.
            val code = 2922 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            val nameStart = encodedStrings[98]
            val nameOffset = encodedStrings[27].toShort()
            val fieldName = arrayOfNulls<Any>(1)
            decodeString(nameStart.toInt(), nameOffset, nameStart.toInt(), fieldName)
            targetField = PackageManager.analyze(slot, tag, code, -836971303, false, fieldName[0] as String, null)
        }
        (targetField as Field).set(null, result)
        val seed = (result[0] as IntArray)[0]
        // x - y.inv() - 1 equals x + y, so square is seed² - 651682880·seed.
        val square = seed * seed - (-(651682880 * seed)).inv() - 1
        val scaled = -(seed * -488499942)
        val sum = ((square or scaled) shl 1) - (scaled xor square)
        // Again a disguised sum: sum + 0xaabd0ce9.
        val offset = ((sum or 0xaabd0ce9.toInt()) shl 1) - (0xaabd0ce9.toInt() xor sum)
        val adjusted = offset - i0_2.B(offset shr 23, 1023, 512, -1).inv() - 1
        val highBits = offset shr 24
        // This is (highBits - 511) / 256; the next line adds 1 to the quotient.
        val highQuotient = ((highBits xor 0xfffffe01.toInt()) + ((highBits and 0x1fe.inv()) shl 1)) / 256
        // folded is 7 minus (adjusted xor (highQuotient + 1)).
        val folded = -(adjusted xor ((highQuotient xor 1) + ((highQuotient and 1) shl 1))) + 7
        val midBits = folded shr 18
        // This is (midBits - 32767) / 16384.
        val midQuotient = ((midBits and 0x7ffe.inv()) + (midBits or 0xffff8001.toInt())) / 16384
        val incremented = (midQuotient and 1) + (midQuotient or 1)
        // The mask is -(incremented + 1), which is -(midQuotient + 2).
        DialogLogger.logDialog(
            folded and -((incremented xor 1) + ((incremented and 1) shl 1)),
            269, 28245, "30\\22\\13\\17\\30\\dialog", dialog
        )
    }

    companion object {
        /**
         * Callers read fixed positions here to get decodeString arguments, and decodeString reads
         * consecutive entries as byte deltas.
         */
        private val encodedStrings = byteArrayOf()

        /**
         * Used only in onPositive, where ORing with 0xc1 gives 199.
         */
        private const val ENCODED_OFFSET = 6

        /** Rebuilds a string from [encodedStrings] and stores it in out[0]. */
        private fun decodeString(start: Int, position: Short, sizeBase: Int, out: Array<Any?>) {
            // The cursor is advanced before each delta is read, so the first delta comes from
            // position + 5.
            var cursor = position + 4
            val table = encodedStrings
            // The output is a running sum starting at start + 70. For example, start 0 with deltas
            // 1 and 2 yields the bytes 70, 71 and 73.
            var value = start + 70
            // The string length is sizeBase + 13. A sizeBase of -12 gives one byte; lower values
            // fail when the array is created or first written.
            val decoded = ByteArray(sizeBase + 13)
            val lastIndex = sizeBase + 12
            var index: Int
            if (table == null) {
                index = 0
                value = lastIndex + value
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps the low eight bits, so sums past 127 wrap.
                decoded[index] = value.toByte()
                cursor++
                if (index == lastIndex) {
                    // Each byte maps to the char with the same low eight bits
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += table[cursor]
            }
        }
    }
}
