/*
 * Wraps a Flow and a per-item action into a suspending function that, when run, collects the flow
 * and hands each emitted value to the action. Before that, the constructor, invoke, create and
 * collectFlow each run the same guard pass. A pass looks up a static Field keyed 377163735 through
 * PackageManager, or resolves it reflectively by a decoded name. It reads a two-slot state array
 * from that field, reuses or refetches it, advances its long slot by a fixed step and writes it
 * back. invoke runs two passes, then create builds a copy whose constructor runs one, and
 * collectFlow runs the last pass before collecting.
 */
package th.co.dorbetor.sdk.register.ocr.front

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.datastore.preferences.protobuf.i0_2
import k.c.c.e.o.PackageManager
import k.c.c.e.o.Parcel
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import seed.SeedMixer

/**
 * thisBindTo is the source flow, and action runs once per emitted value, in emission order, on the
 * collecting coroutine. Both are handed unchanged to the copy that create builds. Because the
 * class extends suspend (CoroutineScope) -> Unit, an instance can be passed wherever such a
 * suspending function is expected.
 */
class BaseLightWeightOcrFragmentBindTo<T>(
    private val thisBindTo: Flow<T>,
    private val action: (T) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs on every construction, including the one inside create, so merely building an instance
     * already reads and replaces the shared array before any collection starts.
     */
    init {
        // Refreshes the shared guard state and pushes its timestamp forward.
        var stateField = PackageManager.FrameAnalyzer(377163735)
        // A null lookup falls back to PackageManager.analyze with three computed arguments, two
        // fixed ones and a name decoded from encodedBytes. Here lookupIndex is 34 minus the sign
        // of elapsedRealtime, which gives 33 whenever that value is positive.
        if (stateField == null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val lookupIndex = 34 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            val maxVolume = AudioTrack.getMaxVolume()
            val lookupKind = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
            val lookupOffset = 2921 - View.getDefaultSize(0, 0)
            val bytes = encodedBytes
            val nameOut = arrayOfNulls<Any>(1)
            decodeString((-bytes[403]).toByte().toInt(), 378, bytes[55].toInt(), nameOut)
            stateField = PackageManager.analyze(
                lookupIndex, lookupKind, lookupOffset,
                -836971303, false,
                nameOut[0] as String, null
            )
        }
        // The field is static, so it is read with get(null). A null value means no array has been
        // stored yet, and control skips to fetching a fresh one.
        val previous = (stateField as Field).get(null) as Array<Any?>?
        var current = 0L
        var state: Array<Any?>? = null
        if (previous != null) {
            val expiry = (previous[1] as LongArray)[0]
            // Slot 1 of the stored array holds a long limit. It is compared with the Long returned
            // by calling the first Method in Parcel.FrameAnalyzer statically with no arguments.
            current = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
            // Only a limit strictly above that value lets the old state be reused; an equal or
            // lower limit leads to a fresh fetch below. Example: a limit of 10,000 against 9,000
            // is reused, and the write-back then sets slot 1 to 9,000 + 4935 = 13,935.
            if (expiry > current) {
                // Builds a new two-slot array instead of mutating the old one: slot 0 is an Int,
                // and slot 1 is a Long copied from the previous limit.
                state = arrayOf(IntArray(1), LongArray(1))
                (state[1] as LongArray)[0] = (previous[1] as LongArray)[0]
                // The input to the mixer is the inverted value of i0_2.b for a fixed key, combined
                // with fixed masks. The result then passes through the three 32-bit xorshift steps
                // (13 left, 17 unsigned right, 5 left) before it is stored in slot 0.
                val inverted = i0_2.b(790451673).inv()
                var seed = SeedMixer.mix(
                    inverted or 0xffc5bdb7.toInt(),
                    -828,
                    ((inverted or 0xffc5bdb7.toInt()).inv() or 0x26003927) * -828 + 1376808166,
                    764837801
                )
                seed = seed xor (seed shl 13)
                seed = seed xor (seed ushr 17)
                (state[0] as IntArray)[0] = seed xor (seed shl 5)
            }
        }
        // Reached when nothing was stored or the stored limit was not above the compared value.
        // The class and method names are decoded from encodedBytes, and the named public static
        // method taking one int is called with this pass's own key. It must return an array with
        // the same two-slot layout, or the casts below throw.
        if (state == null) {
            state = try {
                val bytes = encodedBytes
                val classNameOut = arrayOfNulls<Any>(1)
                decodeString(bytes[27].toInt(), 366, bytes[41].toInt(), classNameOut)
                val target = Class.forName(classNameOut[0] as String)
                val methodNameOut = arrayOfNulls<Any>(1)
                decodeString(bytes[12].toInt(), 340, bytes[131].toInt(), methodNameOut)
                target.getMethod(methodNameOut[0] as String, Int::class.javaPrimitiveType)
                    .invoke(null, 1898454729) as Array<Any?>
            } catch (e: Throwable) {
                // Reflection wraps an exception thrown inside the target in an
                // InvocationTargetException. Rethrowing its cause lets the callee's own exception
                // reach the caller, while failures that have no cause, such as a missing class,
                // propagate unchanged.
                throw e.cause ?: e
            }
            // For a freshly fetched array the base is its own slot 1, so the write-back simply
            // adds the step to it. The reuse path instead bases the new value on the value read
            // from Parcel.FrameAnalyzer.
            current = (state[1] as LongArray)[0]
        }
        (state[1] as LongArray)[0] = current + 4935L
        // The field is looked up again rather than reusing stateField, with a differently computed
        // but same-shaped fallback, and the new array is stored there. Any later pass that reads
        // this field sees the advanced slot 1.
        var updatedField = PackageManager.FrameAnalyzer(377163735)
        if (updatedField == null) {
            val lookupIndex = AndroidCharacter.getMirror('0').code - 15
            val lookupKind = View.combineMeasuredStates(0, 0).toChar()
            val lookupOffset = View.resolveSizeAndState(0, 0, 0) + 2921
            val bytes = encodedBytes
            val nameOut = arrayOfNulls<Any>(1)
            decodeString((-bytes[403]).toByte().toInt(), 378, bytes[55].toInt(), nameOut)
            updatedField = PackageManager.analyze(
                lookupIndex, lookupKind, lookupOffset,
                -836971303, false,
                nameOut[0] as String, null
            )
        }
        (updatedField as Field).set(null, state)
    }

    /**
     * Runs two guard passes back to back, each with its own seed recipe, key and step (5000, then
     * 4907). It then collects through a fresh instance from create, not through this one. The call
     * returns only once the flow completes or throws.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Guard step of the untyped entry point.
        var stateField = PackageManager.FrameAnalyzer(377163735)
        if (stateField == null) {
            val lookupIndex = 33 - KeyEvent.getDeadChar(0, 0)
            val lookupKind = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
            val uptimeMillis = SystemClock.uptimeMillis()
            val lookupOffset = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 2920
            val bytes = encodedBytes
            val nameOut = arrayOfNulls<Any>(1)
            decodeString((-bytes[403]).toByte().toInt(), 378, bytes[55].toInt(), nameOut)
            stateField = PackageManager.analyze(
                lookupIndex, lookupKind, lookupOffset,
                -836971303, false,
                nameOut[0] as String, null
            )
        }
        val previous = (stateField as Field).get(null) as Array<Any?>?
        var current = 0L
        var state: Array<Any?>? = null
        if (previous != null) {
            val expiry = (previous[1] as LongArray)[0]
            current = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
            if (expiry > current) {
                state = arrayOf(IntArray(1), LongArray(1))
                (state[1] as LongArray)[0] = (previous[1] as LongArray)[0]
                // Here the seed input is this instance's identity hash code, mixed with fixed
                // masks, instead of the i0_2 value used in init.
                val identity = System.identityHashCode(this)
                val inverted = identity.inv()
                var seed = SeedMixer.mix(
                    (inverted or 0x1ea8e8fb).inv(),
                    886,
                    ((inverted or 0x71d0de3).inv() or 0x1ea8e8fb) * -1772 +
                        (((inverted or 0x1fbdedfb).inv() or ((0xf8e2f21c.toInt() or identity).inv() or 0x60808e3)) * 886 - 1067151200),
                    -1303728080
                )
                seed = seed xor (seed shl 13)
                seed = seed xor (seed ushr 17)
                (state[0] as IntArray)[0] = seed xor (seed shl 5)
            }
        }
        if (state == null) {
            state = try {
                val bytes = encodedBytes
                val classNameOut = arrayOfNulls<Any>(1)
                decodeString(bytes[27].toInt(), bytes[55].toShort(), (-bytes[90]).toByte().toInt(), classNameOut)
                val target = Class.forName(classNameOut[0] as String)
                val methodNameOut = arrayOfNulls<Any>(1)
                // The method name for this fetch is decoded with the same arguments the
                // field-lookup fallbacks use for their name. Only the class name is taken from a
                // different window of encodedBytes.
                decodeString((-bytes[403]).toByte().toInt(), 378, bytes[55].toInt(), methodNameOut)
                target.getMethod(methodNameOut[0] as String, Int::class.javaPrimitiveType)
                    .invoke(null, -1303728080) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            current = (state[1] as LongArray)[0]
        }
        (state[1] as LongArray)[0] = current + 5000L
        var updatedField = PackageManager.FrameAnalyzer(377163735)
        if (updatedField == null) {
            val lookupIndex = View.MeasureSpec.getSize(0) + 33
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val lookupKind = (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val lookupOffset = 2922 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val bytes = encodedBytes
            val nameOut = arrayOfNulls<Any>(1)
            decodeString((-bytes[403]).toByte().toInt(), 378, bytes[55].toInt(), nameOut)
            updatedField = PackageManager.analyze(
                lookupIndex, lookupKind, lookupOffset,
                -836971303, false,
                nameOut[0] as String, null
            )
        }
        (updatedField as Field).set(null, state)

        // Guard step of the typed entry point.
        var scopeField = PackageManager.FrameAnalyzer(377163735)
        // This second pass repeats the whole sequence of read, reuse or refetch, advance and store
        // on the same key. The array it checks is therefore the one the first pass stored just
        // above.
        if (scopeField == null) {
            val lookupIndex = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 33
            val lookupKind = Color.blue(0).toChar()
            val length = PointF.length(0.0f, 0.0f)
            val lookupOffset = 2921 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
            val bytes = encodedBytes
            val nameOut = arrayOfNulls<Any>(1)
            decodeString((-bytes[403]).toByte().toInt(), 378, bytes[55].toInt(), nameOut)
            scopeField = PackageManager.analyze(
                lookupIndex, lookupKind, lookupOffset,
                -836971303, false,
                nameOut[0] as String, null
            )
        }
        val scopePrevious = (scopeField as Field).get(null) as Array<Any?>?
        var scopeCurrent = 0L
        var scopeState: Array<Any?>? = null
        if (scopePrevious != null) {
            val expiry = (scopePrevious[1] as LongArray)[0]
            scopeCurrent = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
            if (expiry > scopeCurrent) {
                scopeState = arrayOf(IntArray(1), LongArray(1))
                (scopeState[1] as LongArray)[0] = (scopePrevious[1] as LongArray)[0]
                // Again seeded from the identity hash code, but through different masks and
                // constants, so the slot 0 value differs from the first pass even for the same
                // instance.
                val identity = System.identityHashCode(this)
                val inverted = identity.inv()
                var seed = SeedMixer.mix(
                    (identity or 0x157beebe).inv() or
                        ((inverted or 0xfacfff67.toInt()).inv() or (0xefb5f7df.toInt() or identity).inv()),
                    192,
                    ((0xea85f747.toInt() or inverted).inv() or 0x104a0820) * -384 +
                        ((0x1e606 or inverted) * -192 + 2050956638),
                    149177791
                )
                seed = seed xor (seed shl 13)
                seed = seed xor (seed ushr 17)
                (scopeState[0] as IntArray)[0] = seed xor (seed shl 5)
            }
        }
        if (scopeState == null) {
            scopeState = try {
                val bytes = encodedBytes
                val first = bytes[55].toInt()
                val classNameOut = arrayOfNulls<Any>(1)
                decodeString(first, (first or 0x62).toShort(), 73, classNameOut)
                val target = Class.forName(classNameOut[0] as String)
                val methodNameOut = arrayOfNulls<Any>(1)
                decodeString(bytes[153].toInt(), bytes[12].toShort(), bytes[13].toInt(), methodNameOut)
                target.getMethod(methodNameOut[0] as String, Int::class.javaPrimitiveType)
                    .invoke(null, 149177791) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            scopeCurrent = (scopeState[1] as LongArray)[0]
        }
        (scopeState[1] as LongArray)[0] = scopeCurrent + 4907L
        var scopeUpdatedField = PackageManager.FrameAnalyzer(377163735)
        if (scopeUpdatedField == null) {
            val lookupIndex = 32 - ImageFormat.getBitsPerPixel(0)
            val lookupKind = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
            val lookupOffset = View.resolveSize(0, 0) + 2921
            val bytes = encodedBytes
            val nameOut = arrayOfNulls<Any>(1)
            decodeString((-bytes[403]).toByte().toInt(), 378, bytes[55].toInt(), nameOut)
            scopeUpdatedField = PackageManager.analyze(
                lookupIndex, lookupKind, lookupOffset,
                -836971303, false,
                nameOut[0] as String, null
            )
        }
        (scopeUpdatedField as Field).set(null, scopeState)
        // create returns a copy over the same flow and action, and the copy's constructor runs the
        // init pass. collectFlow then runs on that copy, so four passes in total precede
        // collection.
        create().collectFlow()
    }

    /**
     * Runs a guard pass seeded from free heap memory with a step of 5048, then constructs the
     * copy. The copy's init pass follows immediately, so each create call contributes two passes
     * in sequence.
     */
    private fun create(): BaseLightWeightOcrFragmentBindTo<T> {
        var stateField = PackageManager.FrameAnalyzer(377163735)
        if (stateField == null) {
            val lookupIndex = (ViewConfiguration.getTouchSlop() shr 8) + 33
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val lookupKind = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
            val lookupOffset = 2920 - ExpandableListView.getPackedPositionChild(0L)
            val bytes = encodedBytes
            val nameOut = arrayOfNulls<Any>(1)
            decodeString((-bytes[403]).toByte().toInt(), 378, bytes[55].toInt(), nameOut)
            stateField = PackageManager.analyze(
                lookupIndex, lookupKind, lookupOffset,
                -836971303, false,
                nameOut[0] as String, null
            )
        }
        val previous = (stateField as Field).get(null) as Array<Any?>?
        var current = 0L
        var state: Array<Any?>? = null
        if (previous != null) {
            val expiry = (previous[1] as LongArray)[0]
            current = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
            if (expiry > current) {
                state = arrayOf(IntArray(1), LongArray(1))
                (state[1] as LongArray)[0] = (previous[1] as LongArray)[0]
                // freeMemory is a Long, and toInt keeps only its low 32 bits before the masking
                // below.
                val freeMemory = Runtime.getRuntime().freeMemory().toInt()
                var seed = SeedMixer.mix(
                    (freeMemory or 0xfecbf7ef.toInt()).inv() or 0x1401c000,
                    130,
                    (freeMemory.inv() or 0xfecbf7ef.toInt()).inv() * 130 + 1618370238,
                    -1822483298
                )
                seed = seed xor (seed shl 13)
                seed = seed xor (seed ushr 17)
                (state[0] as IntArray)[0] = seed xor (seed shl 5)
            }
        }
        if (state == null) {
            state = try {
                val bytes = encodedBytes
                val first = bytes[55].toInt()
                val classNameOut = arrayOfNulls<Any>(1)
                decodeString(first, (first or 0xc9).toShort(), 91, classNameOut)
                val target = Class.forName(classNameOut[0] as String)
                val methodNameOut = arrayOfNulls<Any>(1)
                decodeString((-bytes[403]).toByte().toInt(), 378, bytes[55].toInt(), methodNameOut)
                target.getMethod(methodNameOut[0] as String, Int::class.javaPrimitiveType)
                    .invoke(null, -1822483298) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            current = (state[1] as LongArray)[0]
        }
        (state[1] as LongArray)[0] = current + 5048L
        var updatedField = PackageManager.FrameAnalyzer(377163735)
        if (updatedField == null) {
            val lookupIndex = (Process.myPid() shr 22) + 33
            val lookupKind = TextUtils.indexOf("", "", 0, 0).toChar()
            val lookupOffset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 2921
            val bytes = encodedBytes
            val nameOut = arrayOfNulls<Any>(1)
            decodeString((-bytes[403]).toByte().toInt(), 378, bytes[55].toInt(), nameOut)
            updatedField = PackageManager.analyze(
                lookupIndex, lookupKind, lookupOffset,
                -836971303, false,
                nameOut[0] as String, null
            )
        }
        (updatedField as Field).set(null, state)
        return BaseLightWeightOcrFragmentBindTo(thisBindTo, action)
    }

    /**
     * The last guard pass before collection, seeded from i0_2.a with a step of 5027. The flow is
     * collected only after this pass has stored its array.
     */
    private suspend fun collectFlow() {
        var stateField = PackageManager.FrameAnalyzer(377163735)
        if (stateField == null) {
            val lookupIndex = Color.blue(0) + 33
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val lookupKind = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
            val lookupOffset = 2920 - TextUtils.indexOf("", '0', 0)
            val bytes = encodedBytes
            val nameOut = arrayOfNulls<Any>(1)
            decodeString((-bytes[403]).toByte().toInt(), 378, bytes[55].toInt(), nameOut)
            stateField = PackageManager.analyze(
                lookupIndex, lookupKind, lookupOffset,
                -836971303, false,
                nameOut[0] as String, null
            )
        }
        val previous = (stateField as Field).get(null) as Array<Any?>?
        var current = 0L
        var state: Array<Any?>? = null
        if (previous != null) {
            val expiry = (previous[1] as LongArray)[0]
            current = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
            if (expiry > current) {
                state = arrayOf(IntArray(1), LongArray(1))
                (state[1] as LongArray)[0] = (previous[1] as LongArray)[0]
                // i0_2.a() is called with no key, unlike the keyed i0_2.b call in init. Its value
                // is masked twice, once directly and once inverted, to build the mixer arguments.
                val random = i0_2.a()
                val masked = (random or 0xf030cd1).inv()
                var seed = SeedMixer.mix(
                    masked or 0x34c903b0,
                    245,
                    masked * -245 + (((random.inv() or 0xf030cd1).inv() or 0xc034f00e.toInt()) * -245 + 1132079732),
                    -808780652
                )
                seed = seed xor (seed shl 13)
                seed = seed xor (seed ushr 17)
                (state[0] as IntArray)[0] = seed xor (seed shl 5)
            }
        }
        if (state == null) {
            state = try {
                val bytes = encodedBytes
                val classNameOut = arrayOfNulls<Any>(1)
                decodeString(bytes[27].toInt(), 324, bytes[6].toInt(), classNameOut)
                val target = Class.forName(classNameOut[0] as String)
                val methodNameOut = arrayOfNulls<Any>(1)
                decodeString((-bytes[403]).toByte().toInt(), 378, bytes[55].toInt(), methodNameOut)
                target.getMethod(methodNameOut[0] as String, Int::class.javaPrimitiveType)
                    .invoke(null, -808780652) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            current = (state[1] as LongArray)[0]
        }
        (state[1] as LongArray)[0] = current + 5027L
        var updatedField = PackageManager.FrameAnalyzer(377163735)
        if (updatedField == null) {
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val lookupIndex = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 33
            val lookupKind = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
            val lookupOffset = 2969 - AndroidCharacter.getMirror('0').code
            val bytes = encodedBytes
            val nameOut = arrayOfNulls<Any>(1)
            decodeString((-bytes[403]).toByte().toInt(), 378, bytes[55].toInt(), nameOut)
            updatedField = PackageManager.analyze(
                lookupIndex, lookupKind, lookupOffset,
                -836971303, false,
                nameOut[0] as String, null
            )
        }
        (updatedField as Field).set(null, state)
        // collect suspends until the flow completes, delivering values to action one at a time. An
        // exception from the flow or from action ends collection and propagates through invoke to
        // its caller.
        thisBindTo.collect { value -> action(value) }
    }

    companion object {
        /**
         * The source for every decoded class, method and field name; each decodeString call reads
         * its own window of it.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        // Rebuilds a string from running byte deltas in encodedBytes.
        private fun decodeString(offset: Int, position: Short, length: Int, out: Array<Any?>) {
            val bytes = encodedBytes
            // The output length is length + 13, reading starts at index 382 - position, and the
            // first byte is 116 - offset. Example: with position 378 and length 0, thirteen bytes
            // are produced using deltas read from index 4 onward.
            val size = length + 13
            var index = 382 - position
            var value = 116 - offset
            val result = ByteArray(size)
            var count: Int
            if (bytes == null) {
                value = index + value
                index++
                count = 0
            } else {
                count = 0
            }
            // Each iteration writes the running value before checking the length, so exactly size
            // bytes are emitted and only size - 1 deltas are read. Because value is an Int, toByte
            // keeps just its low eight bits, so sums wrap modulo 256.
            while (true) {
                val next = count + 1
                result[count] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to the character with the same code from 0 to 255,
                    // so the string has exactly size characters. It is returned through out[0]
                    // because the function itself returns Unit.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += bytes[index]
                index++
                count = next
            }
        }
    }
}
