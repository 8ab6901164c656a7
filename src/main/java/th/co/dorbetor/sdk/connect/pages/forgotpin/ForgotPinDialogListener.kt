/*
 * Dialog listener whose constructor and whose positive and negative callbacks each refresh a
 * static two-slot state array reached through a reflected Field. Slot 0 holds an IntArray seed and
 * slot 1 a LongArray value. Each pass resets that value to a base plus a per-caller step. A new
 * seed is mixed locally when the stored value is still ahead of a reference value; otherwise the
 * whole array comes from a static method found by reflection. Each callback then derives an
 * integer key from the seed and passes it, with a fixed tag and the dialog, to
 * Dispatcher.dispatch.
 */
package th.co.dorbetor.sdk.connect.pages.forgotpin

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import androidx.datastore.preferences.protobuf.i0_2
import androidx.fragment.app.x_2
import dispatch.Dispatcher
import k.c.c.e.o.ECField
import k.c.c.e.o.PackageManager
import k.c.c.e.o.Parcel
import mixing.SeedMixer
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ForgotPinDialogListener @Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class,
) constructor() : ECField.ActionBar {

    // Refreshes the shared state held in the reflected field.
    init {
        // The Field is first looked up by id. Only if that lookup returns null is it resolved
        // through PackageManager.analyze, using a name built by decodeName.
        var holder: Any? = PackageManager.FrameAnalyzer(377163735)
        if (holder == null) {
            val first = (ViewConfiguration.getFadingEdgeLength() shr 16) + 33
            val marker = TextUtils.indexOf("", "", 0).toChar()
            val second = 2921 - View.MeasureSpec.getMode(0)
            val offset = encodedNames[135]
            val decoded = arrayOfNulls<Any>(1)
            decodeName(164, 73, offset.toShort(), decoded)
            holder = PackageManager.analyze(first, marker, second, -836971303, false, decoded[0] as String, null)
        }
        // A null field value means no state is stored yet, which sends control to the reflective
        // fetch below.
        val previous = (holder as Field).get(null) as Array<Any?>?
        var longValue = 0L
        var state: Array<Any?>? = null
        if (previous != null) {
            val stored = (previous[1] as LongArray)[0]
            // The Long returned when the first Method in Parcel.FrameAnalyzer is invoked
            // statically with no arguments is the reference value. It is compared with the stored
            // value and also serves as the base for the new one.
            longValue = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
            // Only a stored value strictly greater than the reference takes the local path. An
            // equal or smaller value, like a missing array, falls through to the reflective fetch.
            if (stored > longValue) {
                val fresh = arrayOfNulls<Any>(2)
                fresh[0] = IntArray(1)
                val times = LongArray(1)
                fresh[1] = times
                times[0] = (previous[1] as LongArray)[0]
                val seed = i0_2.b(655669589)
                val inverted = seed.inv()
                val mixed = SeedMixer.mix(
                    (seed or 0x15a3eddd).inv() or ((inverted or 0xeadc927a.toInt()).inv() or 0x10220901),
                    757,
                    (0xfafe9b7b.toInt() or seed).inv() * 1514 + ((0x10a28959 or inverted) * -757 - 727498558),
                    -2031960546,
                )
                // These lines run a xorshift step with shifts 13, 17 and 5. Each shift-xor can be
                // undone, so a zero mix result stays zero and any other result maps to a distinct
                // nonzero seed.
                val shifted = mixed xor (mixed shl 13)
                val folded = shifted xor (shifted ushr 17)
                (fresh[0] as IntArray)[0] = folded xor (folded shl 5)
                state = fresh
            }
        }
        if (state == null) {
            // Calls a public static method that takes one int, on a class loaded by name, passing
            // the same constant given to SeedMixer.mix above. The cast expects an array with the
            // two slots described above.
            state = try {
                val args = arrayOf<Any?>(-2031960546)
                val table = encodedNames
                val offset = table[102]
                val className = arrayOfNulls<Any>(1)
                decodeName(152, offset, offset.toShort(), className)
                val target = Class.forName(className[0] as String)
                val start = (table[43] - 1).toShort()
                val nameOffset = (-table[87]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeName(start.toInt(), (start + 5).toByte(), nameOffset.toShort(), methodName)
                target.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // On this path the base is the fetched array's own value, which replaces any reference
            // read above. It is then advanced by 4979 from there.
            longValue = (state[1] as LongArray)[0]
        }
        (state[1] as LongArray)[0] = longValue + 4979L
        var target: Any? = PackageManager.FrameAnalyzer(377163735)
        if (target == null) {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val first = 34 - zoomControlsTimeout.compareTo(0L)
            val marker = View.getDefaultSize(0, 0).toChar()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val second = elapsedRealtimeNanos.compareTo(0L) + 2920
            val offset = encodedNames[135]
            val decoded = arrayOfNulls<Any>(1)
            decodeName(164, 73, offset.toShort(), decoded)
            target = PackageManager.analyze(first, marker, second, -836971303, false, decoded[0] as String, null)
        }
        (target as Field).set(null, state)
    }

    /**
     * Refreshes the shared state with 5001 as the step, then dispatches a key derived from the
     * seed. If the derived value is negative, the key sent is 0.
     */
    override fun onNegative(dialog: x_2) {
        var holder: Any? = PackageManager.FrameAnalyzer(377163735)
        if (holder == null) {
            val first = 33 - (ViewConfiguration.getEdgeSlop() shr 16)
            val marker = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
            val second = Gravity.getAbsoluteGravity(0, 0) + 2921
            val offset = encodedNames[135]
            val decoded = arrayOfNulls<Any>(1)
            decodeName(164, 73, offset.toShort(), decoded)
            holder = PackageManager.analyze(first, marker, second, -836971303, false, decoded[0] as String, null)
        }
        val previous = (holder as Field).get(null) as Array<Any?>?
        var longValue = 0L
        var state: Array<Any?>? = null
        if (previous != null) {
            val stored = (previous[1] as LongArray)[0]
            longValue = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
            if (stored > longValue) {
                val fresh = arrayOfNulls<Any>(2)
                fresh[0] = IntArray(1)
                val times = LongArray(1)
                fresh[1] = times
                times[0] = (previous[1] as LongArray)[0]
                // Here the mix input is the low 32 bits of SystemClock.uptimeMillis, so the local
                // seed varies with the time of the call.
                val uptime = SystemClock.uptimeMillis().toInt()
                val mixed = SeedMixer.mix(
                    (uptime.inv() or 0x18931b7d).inv() or 0xd935f6de.toInt(),
                    398,
                    ((0x18931b7d or uptime).inv() or 0xd935f6de.toInt()) * 398 + 1040866454,
                    -180912393,
                )
                val shifted = mixed xor (mixed shl 13)
                val folded = shifted xor (shifted ushr 17)
                (fresh[0] as IntArray)[0] = folded xor (folded shl 5)
                state = fresh
            }
        }
        if (state == null) {
            state = try {
                val args = arrayOf<Any?>(-180912393)
                val base = nameOffset
                val start = (base shl 1).toShort()
                val table = encodedNames
                val offset = table[28]
                val className = arrayOfNulls<Any>(1)
                decodeName(start.toInt(), (start.toInt() or 0x21).toByte(), offset.toShort(), className)
                val target = Class.forName(className[0] as String)
                val nameStart = table[102].toShort()
                val nameSize = (-table[31]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeName(nameStart.toInt(), nameSize, base.toByte().toShort(), methodName)
                target.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            longValue = (state[1] as LongArray)[0]
        }
        (state[1] as LongArray)[0] = longValue + 5001L
        var target: Any? = PackageManager.FrameAnalyzer(377163735)
        if (target == null) {
            val first = 32 - Process.getGidForName("")
            val marker = (Process.myTid() shr 22).toChar()
            val second = Process.getGidForName("") + 2922
            val offset = encodedNames[135]
            val decoded = arrayOfNulls<Any>(1)
            decodeName(164, 73, offset.toShort(), decoded)
            target = PackageManager.analyze(first, marker, second, -836971303, false, decoded[0] as String, null)
        }
        (target as Field).set(null, state)
        val seed = (state[0] as IntArray)[0]
        // With 32-bit wraparound, the next lines compute total = seed² − 2037178988·seed +
        // 2061023076, because ((a or b) shl 1) − (a xor b) equals a + b. For seed 0, total is
        // 2061023076.
        val squared = seed * seed
        val negScaled = -(1943380016 * seed)
        val partial = ((squared or negScaled) shl 1) - (squared xor negScaled)
        val negOffset = -(seed * 93798972)
        val total = ((partial or negOffset) shl 1) - (negOffset xor partial) - -2061023076
        val topBits = total shr 27
        // topQuotient is −1 for a non-negative total and −2 for a negative one. For example, seed
        // 0 gives topBits 15 and (15 − 63) / 32 = −1. The next line therefore leaves total as it
        // is when total is non-negative and subtracts 1 otherwise.
        val topQuotient = ((topBits and 0x3e.inv()) + (topBits or 0xffffffc1.toInt())) / 32
        val mixedKey = -((total - ((topQuotient and 1) + (topQuotient or 1)).inv() - 1) xor
                i0_2.B(total shr 19, 16383, 8192, -1)) + 3
        // highQuotient is −1 when mixedKey is non-negative and −2 when it is negative. For
        // example, a highByte of −1 gives (−1 − 511) / 256 = −2. adjusted is highQuotient + 1, and
        // the mask is −(adjusted + 1), so a negative mixedKey is dispatched as 0 and any other
        // value is passed unchanged.
        val highByte = mixedKey shr 24
        val highQuotient = (((highByte or 0xfffffe01.toInt()) shl 1) - (highByte xor 0xfffffe01.toInt())) / 256
        val adjusted = ((highQuotient or 1) shl 1) - (highQuotient xor 1)
        Dispatcher.dispatch(mixedKey and -((adjusted xor 1) + ((adjusted and 1) shl 1)), 383, 9192, "18;5;11;dialog", dialog)
    }

    /**
     * Runs the same refresh as onNegative, with 4911 as the step and a local mix seeded from this
     * listener's identity hash. It then dispatches 1 when its polynomial in the seed is zero and 0
     * otherwise.
     */
    override fun onPositive(dialog: x_2) {
        var holder: Any? = PackageManager.FrameAnalyzer(377163735)
        if (holder == null) {
            val first = 33 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val marker = (Color.rgb(0, 0, 0) + 16777216).toChar()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val second = zoomControlsTimeout.compareTo(0L) + 2920
            val offset = encodedNames[135]
            val decoded = arrayOfNulls<Any>(1)
            decodeName(164, 73, offset.toShort(), decoded)
            holder = PackageManager.analyze(first, marker, second, -836971303, false, decoded[0] as String, null)
        }
        val previous = (holder as Field).get(null) as Array<Any?>?
        var longValue = 0L
        var state: Array<Any?>? = null
        if (previous != null) {
            val stored = (previous[1] as LongArray)[0]
            longValue = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
            if (stored > longValue) {
                val fresh = arrayOfNulls<Any>(2)
                fresh[0] = IntArray(1)
                val times = LongArray(1)
                fresh[1] = times
                times[0] = (previous[1] as LongArray)[0]
                val identityHashCode = System.identityHashCode(this)
                val inverted = identityHashCode.inv()
                val mixed = SeedMixer.mix(
                    identityHashCode or 0x15245400,
                    54,
                    ((0xf76e5e04.toInt() or identityHashCode).inv() or 0x15245400 or (inverted or 0x891a1fb).inv()) * 54 +
                            ((0x81a118 or (0x1d3454e3 or inverted).inv()) * -108 - 1570090484),
                    410174077,
                )
                val shifted = mixed xor (mixed shl 13)
                val folded = shifted xor (shifted ushr 17)
                (fresh[0] as IntArray)[0] = folded xor (folded shl 5)
                state = fresh
            }
        }
        if (state == null) {
            state = try {
                val args = arrayOf<Any?>(410174077)
                val table = encodedNames
                val start = (table[120] - 1).toShort()
                val offset = table[28]
                val className = arrayOfNulls<Any>(1)
                decodeName(start.toInt(), (start + 3).toByte(), offset.toShort(), className)
                val target = Class.forName(className[0] as String)
                val nameOffset = table[135]
                val methodName = arrayOfNulls<Any>(1)
                decodeName(164, 73, nameOffset.toShort(), methodName)
                target.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            longValue = (state[1] as LongArray)[0]
        }
        (state[1] as LongArray)[0] = longValue + 4911L
        var target: Any? = PackageManager.FrameAnalyzer(377163735)
        if (target == null) {
            val first = TextUtils.getTrimmedLength("") + 33
            val uptimeMillis = SystemClock.uptimeMillis()
            val marker = (1 - uptimeMillis.compareTo(0L)).toChar()
            val second = 2921 - View.getDefaultSize(0, 0)
            val offset = encodedNames[135]
            val decoded = arrayOfNulls<Any>(1)
            decodeName(164, 73, offset.toShort(), decoded)
            target = PackageManager.analyze(first, marker, second, -836971303, false, decoded[0] as String, null)
        }
        (target as Field).set(null, state)
        val seed = (state[0] as IntArray)[0]
        val squared = seed * seed
        val negScaled = -(1260090175 * seed)
        // partial works out to seed² − 383053604·seed, because subtracting inv(x) and then 1 adds
        // x back. The next line adds 0xc8c10f44 to give total.
        val partial = (squared xor negScaled) + ((squared and negScaled) shl 1) - (-(seed * -877036571)).inv() - 1
        val total = ((partial or 0xc8c10f44.toInt()) shl 1) - (0xc8c10f44.toInt() xor partial)
        val topBits = total shr 28
        // topAdjusted and midQuotient + 1 are both −1 for a negative total and 0 otherwise.
        // combined is therefore −total when total ≥ 0 and total itself when total is negative,
        // which is −|total|.
        val topQuotient = ((topBits and 0x1e.inv()) + (topBits or 0xffffffe1.toInt())) / 16
        val topAdjusted = (topQuotient xor 1) + ((topQuotient and 1) shl 1)
        val midBits = total shr 21
        val midQuotient = ((midBits xor 0xfffff001.toInt()) + ((midBits and 0xffe.inv()) shl 1)) / 2048
        val combined = -(((midQuotient and 1) + (midQuotient or 1)) xor
                ((total xor topAdjusted) + ((topAdjusted and total) shl 1)))
        // adjusted is combined + 1, so it is non-negative only when total is 0 (giving 1) or ±1
        // (giving 0). The final mask keeps non-negative values and turns negative ones into 0, so
        // the dispatched key is 1 exactly when total is 0.
        val adjusted = (combined and 1) + (combined or 1)
        val highBits = adjusted shr 25
        val highQuotient = (((highBits or 0xffffff01.toInt()) shl 1) - (highBits xor 0xffffff01.toInt())) / 128
        Dispatcher.dispatch(-(((highQuotient or 1) shl 1) - (highQuotient xor 1) + 1) and adjusted, 471, 4239, "20/10/11/dialog", dialog)
    }

    private companion object {
        private val encodedNames = byteArrayOf()
        /**
         * Used only by onNegative's reflective fetch, where it is doubled to form the start index
         * and also serves as the value base.
         */
        private val nameOffset = 13

        // Rebuilds a string from the encoded byte table.
        @JvmStatic
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeName(indexBase: Int, sizeBase: Byte, valueBase: Short, out: Array<Any?>) {
            val source: ByteArray? = encodedNames
            // With indexBase i, sizeBase s and valueBase v, the first character is 116 − v, the
            // string has 86 − s characters, and reads begin just after position 167 − i. For
            // example, (164, 73, …) gives 13 characters built from the 12 bytes at positions 4 to
            // 15. A sizeBase of 86 or more fails on the first write.
            var value = 116 - valueBase
            val size = 86 - sizeBase
            var index = 167 - indexBase
            val buffer = ByteArray(size)
            var position: Int
            if (source == null) {
                position = 0
                value = index + -size
            } else {
                position = 0
            }
            while (true) {
                index++
                buffer[position] = value.toByte()
                if (++position == size) {
                    // The constructor with hibyte 0 maps each byte to the char with the same
                    // unsigned value, from 0 to 255.
                    out[0] = java.lang.String(buffer, 0)
                    return
                }
                // Each following character is the previous value minus the next table byte. Only
                // its low 8 bits are kept when it is stored.
                value += -source!![index]
            }
        }
    }
}
