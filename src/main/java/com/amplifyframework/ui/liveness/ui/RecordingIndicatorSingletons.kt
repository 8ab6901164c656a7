/*
 * Holds three cached composable lambdas that draw a recording indicator, two showing the text
 * "REC" and one showing "RECORDING". Before any of them is handed out, and once when the object is
 * first loaded, the same routine runs. It looks up one shared static field and reads its two-slot
 * state array. If that array's stored time is still ahead of the current time, it makes a fresh
 * copy with a new mixed integer. Otherwise it asks a class, found by a name rebuilt from the byte
 * table, for a new array. Either way it pushes the stored time forward and writes the array back
 * into the field.
 */
package com.amplifyframework.ui.liveness.ui

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.datastore.preferences.protobuf.i0_2
import composition.ComposableLambdas
import k.c.c.e.o.PackageManager
import k.c.c.e.o.Parcel
import java.lang.reflect.Field
import java.lang.reflect.Method
import mixing.Mixer

/**
 * Singleton whose initializer and each property getter repeat the state refresh. Every one of them
 * reads encodedStrings and stringSeed, so initStrings must run before any decodeString call; the
 * init block calls it first for that reason.
 */
object `ComposableSingletons$RecordingIndicatorKt` {
    /**
     * Byte table that decodeString walks to rebuild names; it is set only by initStrings.
     */
    private var encodedStrings: ByteArray? = null
    /**
     * Base value for the name-length arguments; most call sites pass stringSeed - 4 and one passes
     * stringSeed - 5.
     */
    private var stringSeed: Int = 0

    /**
     * Runs once when the object is loaded, so the shared field holds a state array with a deadline
     * before any lambda is read.
     */
    init {
        initStrings()
        // Reads the shared state field, refreshes its timestamp and writes it back.
        var fieldRef = PackageManager.FrameAnalyzer(377163735)
        // A null lookup means the field reference is not resolved yet. The name is then rebuilt
        // and passed, together with the fixed key -836971303, to resolve it.
        if (fieldRef == null) {
            val offset = Color.green(0) + 33
            val marker = Color.blue(0).toChar()
            val span = MotionEvent.axisFromString("") + 2922
            val nameLength = (stringSeed - 4).toByte()
            val nameSeed = encodedStrings!![98]
            val name = arrayOfNulls<Any>(1)
            // Rebuilds the field's name from table offset 312 into name[0]; every field lookup in
            // this file uses these same start and seed arguments.
            decodeString(312, nameLength.toShort(), nameSeed.toInt(), name)
            fieldRef = PackageManager.analyze(offset, marker, span, -836971303, false, name[0] as String, null)
        }
        // The field is static, so get(null) is used. A null result means no state has been stored
        // yet, and the code takes the factory path below.
        val cached = (fieldRef as Field).get(null) as Array<Any?>?
        var now = 0L
        var fresh: Array<Any?>? = null
        if (cached != null) {
            // Slot 1 of a state array is a one-element LongArray holding its expiry time, and slot
            // 0 is a one-element IntArray.
            val expiry = (cached[1] as LongArray)[0]
            // The current time comes from the first Method in Parcel.FrameAnalyzer, invoked
            // statically with no arguments.
            now = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
            // The cached state is reused only while its expiry is strictly later than now. For
            // example, expiry 10000 and now 9000 gives a fresh copy, while now 10000 or later
            // falls through to the factory.
            if (expiry > now) {
                val created = arrayOfNulls<Any>(2)
                created[0] = IntArray(1)
                val times = LongArray(1)
                created[1] = times
                times[0] = (cached[1] as LongArray)[0]
                // The free-heap size, truncated to Int, feeds the mixed value, so the integer in
                // slot 0 differs between runs.
                val freeMemory = Runtime.getRuntime().freeMemory().toInt()
                val mixed = Mixer.mix(
                    (freeMemory or 0xcff9fd18.toInt()).inv(),
                    283,
                    ((0xcfd06d08.toInt() or freeMemory).inv() or 0x299010) * -283 + 1404582030,
                    1871590817,
                )
                // The shifts of 13, 17 and 5 are the xorshift32 steps, applied once to the mixed
                // value before it is stored in slot 0.
                val shifted = mixed xor (mixed shl 13)
                val folded = shifted xor (shifted ushr 17)
                (created[0] as IntArray)[0] = folded xor (folded shl 5)
                fresh = created
            }
        }
        val state: Array<Any?>
        // Either the copied state or a factory-built one is used; both have the same two-slot
        // layout.
        if (fresh != null) {
            state = fresh
        } else {
            // Factory path: it rebuilds a class name and a method name, then calls that class's
            // static method taking one int, with the key 1871590817, to get a new state array.
            state = try {
                val args = arrayOf<Any?>(1871590817)
                val bytes = encodedStrings!!
                val classLength = (-bytes[65]).toByte()
                val classSeed = bytes[337]
                val className = arrayOfNulls<Any>(1)
                decodeString(300, classLength.toShort(), classSeed.toInt(), className)
                val holder = Class.forName(className[0] as String)
                val methodLength = (stringSeed - 4).toByte()
                val methodSeed = bytes[98]
                val methodName = arrayOfNulls<Any>(1)
                decodeString(312, methodLength.toShort(), methodSeed.toInt(), methodName)
                holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // On the factory path the base time is the new array's own stored time, replacing any
            // current time read above. For example, a stored time of 20000 leads to a deadline of
            // 25013.
            now = (state[1] as LongArray)[0]
        }
        // The deadline is always rewritten, on the copied state as well, so each refresh moves
        // expiry forward from now or from the factory's time.
        val deadline = now + 5013L
        (state[1] as LongArray)[0] = deadline
        // The field reference is looked up again with the same key before the write. If that
        // lookup returns null, it is resolved through analyze just as above.
        var targetRef = PackageManager.FrameAnalyzer(377163735)
        if (targetRef == null) {
            val offset = 32 - MotionEvent.axisFromString("")
            val marker = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
            val span = (ViewConfiguration.getTapTimeout() shr 16) + 2921
            val nameLength = (stringSeed - 4).toByte()
            val nameSeed = encodedStrings!![98]
            val name = arrayOfNulls<Any>(1)
            decodeString(312, nameLength.toShort(), nameSeed.toInt(), name)
            targetRef = PackageManager.analyze(offset, marker, span, -836971303, false, name[0] as String, null)
        }
        (targetRef as Field).set(null, state)
    }

    /**
     * Lambda that shows "REC". Its getter runs the state refresh before returning the stored
     * lambda.
     */
    internal val `lambda$1564390526`: (Composer, Int) -> Unit =
        ComposableLambdas.create(1564390526, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Trace events are emitted only while a trace is being recorded, so the start and
                // end calls stay paired.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1564390526,
                        changed,
                        -1,
                        "com.amplifyframework.ui.liveness.ui.ComposableSingletons\$RecordingIndicatorKt.lambda\$1564390526.<anonymous> (RecordingIndicator.kt:90)",
                    )
                }
                // Draws the indicator with the text "REC" and a null second argument.
                RecordingIndicator("REC", null, composer, 6, 2)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
        get() {
            // The getter repeats the init block's refresh on every read, so each access can
            // replace or extend the shared state.
            var fieldRef = PackageManager.FrameAnalyzer(377163735)
            if (fieldRef == null) {
                val offset = 33 - TextUtils.indexOf("", "", 0)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val marker = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
                val span = 2921 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                val nameLength = (stringSeed - 4).toByte()
                val nameSeed = encodedStrings!![98]
                val name = arrayOfNulls<Any>(1)
                decodeString(312, nameLength.toShort(), nameSeed.toInt(), name)
                fieldRef = PackageManager.analyze(offset, marker, span, -836971303, false, name[0] as String, null)
            }
            // Same check as in the init block: a null or expired state leads to the factory path.
            val cached = (fieldRef as Field).get(null) as Array<Any?>?
            var now = 0L
            var fresh: Array<Any?>? = null
            if (cached != null) {
                val expiry = (cached[1] as LongArray)[0]
                now = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
                if (expiry > now) {
                    val created = arrayOfNulls<Any>(2)
                    created[0] = IntArray(1)
                    val times = LongArray(1)
                    created[1] = times
                    times[0] = (cached[1] as LongArray)[0]
                    // The inverted result of i0_2.a() is the varying input to Mixer.mix here.
                    val inverted = i0_2.a().inv()
                    val mixed = Mixer.mix(
                        (inverted or 0xbe7a72e).inv() or 0xedc61761.toInt(),
                        494,
                        (0xefe7b76f.toInt() or inverted) * 494 + 1367661470,
                        2132076977,
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    (created[0] as IntArray)[0] = folded xor (folded shl 5)
                    fresh = created
                }
            }
            val state: Array<Any?>
            if (fresh != null) {
                state = fresh
            } else {
                state = try {
                    // The factory key here is 2132076977. The class name is rebuilt from offset
                    // 201, with its length taken from table byte 98.
                    val args = arrayOf<Any?>(2132076977)
                    val bytes = encodedStrings!!
                    val classLength = bytes[98]
                    val classSeed = bytes[337]
                    val className = arrayOfNulls<Any>(1)
                    decodeString(201, classLength.toShort(), classSeed.toInt(), className)
                    val holder = Class.forName(className[0] as String)
                    val methodLength = (stringSeed - 4).toByte()
                    val methodSeed = bytes[98]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(312, methodLength.toShort(), methodSeed.toInt(), methodName)
                    holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                now = (state[1] as LongArray)[0]
            }
            // This getter extends the deadline by 4957, not 5013, so the window depends on which
            // member ran last.
            val deadline = now + 4957L
            (state[1] as LongArray)[0] = deadline
            var targetRef = PackageManager.FrameAnalyzer(377163735)
            if (targetRef == null) {
                val offset = View.resolveSizeAndState(0, 0, 0) + 33
                val marker = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                val span = 2921 - KeyEvent.keyCodeFromString("")
                val nameLength = (stringSeed - 4).toByte()
                val nameSeed = encodedStrings!![98]
                val name = arrayOfNulls<Any>(1)
                decodeString(312, nameLength.toShort(), nameSeed.toInt(), name)
                targetRef = PackageManager.analyze(offset, marker, span, -836971303, false, name[0] as String, null)
            }
            (targetRef as Field).set(null, state)
            // Returns the backing field, which is the lambda created once at initialization; the
            // refresh above does not change it.
            return field
        }

    /**
     * Lambda that shows "RECORDING"; its getter repeats the same refresh with its own constants.
     */
    internal val `lambda$1064246070`: (Composer, Int) -> Unit =
        ComposableLambdas.create(1064246070, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1064246070,
                        changed,
                        -1,
                        "com.amplifyframework.ui.liveness.ui.ComposableSingletons\$RecordingIndicatorKt.lambda\$1064246070.<anonymous> (RecordingIndicator.kt:98)",
                    )
                }
                // Same call as the other lambdas, but with the longer label "RECORDING".
                RecordingIndicator("RECORDING", null, composer, 6, 2)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
        get() {
            var fieldRef = PackageManager.FrameAnalyzer(377163735)
            if (fieldRef == null) {
                val offset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 33
                val marker = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                val span = 2921 - (ViewConfiguration.getTouchSlop() shr 8)
                val nameLength = (stringSeed - 4).toByte()
                val nameSeed = encodedStrings!![98]
                val name = arrayOfNulls<Any>(1)
                decodeString(312, nameLength.toShort(), nameSeed.toInt(), name)
                fieldRef = PackageManager.analyze(offset, marker, span, -836971303, false, name[0] as String, null)
            }
            val cached = (fieldRef as Field).get(null) as Array<Any?>?
            var now = 0L
            var fresh: Array<Any?>? = null
            if (cached != null) {
                val expiry = (cached[1] as LongArray)[0]
                now = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
                if (expiry > now) {
                    val created = arrayOfNulls<Any>(2)
                    created[0] = IntArray(1)
                    val times = LongArray(1)
                    created[1] = times
                    times[0] = (cached[1] as LongArray)[0]
                    // The identity hash of this singleton is the varying input here, and it is
                    // combined with constants through OR and inversion before mixing.
                    val identityHashCode = System.identityHashCode(this)
                    val inverted = identityHashCode.inv()
                    val mixed = Mixer.mix(
                        (identityHashCode or 0xffb7ffdf.toInt()).inv() or
                            ((inverted or 0x245da0a4).inv() or (0x168563a or inverted).inv()),
                        568,
                        ((0xfe97a9c5.toInt() or identityHashCode).inv() or (0xdba25f5b.toInt() or identityHashCode).inv() or
                            (0x257df6be or inverted).inv()) * -568 +
                            (
                                ((0xfe97a9c5.toInt() or inverted).inv() or 0x480020 or (0xdba25f5b.toInt() or inverted).inv()) *
                                    -1136 - 184437906
                                ),
                        1078826868,
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    (created[0] as IntArray)[0] = folded xor (folded shl 5)
                    fresh = created
                }
            }
            val state: Array<Any?>
            if (fresh != null) {
                state = fresh
            } else {
                state = try {
                    // Factory key 1078826868. Here both the start offsets and the seeds come from
                    // table bytes, not fixed numbers.
                    val args = arrayOf<Any?>(1078826868)
                    val bytes = encodedStrings!!
                    val classStart = bytes[1].toShort()
                    val classLength = (-bytes[56]).toByte()
                    val classSeed = bytes[337]
                    val className = arrayOfNulls<Any>(1)
                    decodeString(classStart.toInt(), classLength.toShort(), classSeed.toInt(), className)
                    val holder = Class.forName(className[0] as String)
                    val methodStart = bytes[10].toShort()
                    // The method-name length uses stringSeed - 5, one more than elsewhere, so the
                    // decoded length is one byte longer than in the other calls.
                    val methodLength = (stringSeed - 5).toByte()
                    val methodSeed = (-bytes[112]).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(methodStart.toInt(), methodLength.toShort(), methodSeed.toInt(), methodName)
                    holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                now = (state[1] as LongArray)[0]
            }
            // A deadline 4860 past the base time is stored by this getter.
            val deadline = now + 4860L
            (state[1] as LongArray)[0] = deadline
            var targetRef = PackageManager.FrameAnalyzer(377163735)
            if (targetRef == null) {
                val offset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 33
                val marker = TextUtils.getOffsetBefore("", 0).toChar()
                val span = TextUtils.getCapsMode("", 0, 0) + 2921
                val nameLength = (stringSeed - 4).toByte()
                val nameSeed = encodedStrings!![98]
                val name = arrayOfNulls<Any>(1)
                decodeString(312, nameLength.toShort(), nameSeed.toInt(), name)
                targetRef = PackageManager.analyze(offset, marker, span, -836971303, false, name[0] as String, null)
            }
            (targetRef as Field).set(null, state)
            // The lambda returned is unaffected by the state refresh.
            return field
        }

    /**
     * Lambda that shows "REC"; its body matches the first lambda, but its group key and refresh
     * constants differ.
     */
    internal val `lambda$-58030538`: (Composer, Int) -> Unit =
        ComposableLambdas.create(-58030538, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -58030538,
                        changed,
                        -1,
                        "com.amplifyframework.ui.liveness.ui.ComposableSingletons\$RecordingIndicatorKt.lambda\$-58030538.<anonymous> (RecordingIndicator.kt:121)",
                    )
                }
                // Same label and arguments as the first lambda.
                RecordingIndicator("REC", null, composer, 6, 2)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
        get() {
            var fieldRef = PackageManager.FrameAnalyzer(377163735)
            if (fieldRef == null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val offset = 34 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                val complexToFloat = TypedValue.complexToFloat(0)
                val marker = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
                val span = 2921 - TextUtils.getTrimmedLength("")
                val nameLength = (stringSeed - 4).toByte()
                val nameSeed = encodedStrings!![98]
                val name = arrayOfNulls<Any>(1)
                decodeString(312, nameLength.toShort(), nameSeed.toInt(), name)
                fieldRef = PackageManager.analyze(offset, marker, span, -836971303, false, name[0] as String, null)
            }
            val cached = (fieldRef as Field).get(null) as Array<Any?>?
            var now = 0L
            var fresh: Array<Any?>? = null
            if (cached != null) {
                val expiry = (cached[1] as LongArray)[0]
                now = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
                if (expiry > now) {
                    val created = arrayOfNulls<Any>(2)
                    created[0] = IntArray(1)
                    val times = LongArray(1)
                    created[1] = times
                    times[0] = (cached[1] as LongArray)[0]
                    // The identity hash feeds Mixer.mix through a different mask expression than
                    // the RECORDING getter uses.
                    val identityHashCode = System.identityHashCode(this)
                    val inverted = identityHashCode.inv()
                    val mixed = Mixer.mix(
                        (0x1ea9869 or inverted).inv() or 0xd84f70b7.toInt(),
                        68,
                        (0xfe5f77b7.toInt() or inverted).inv() * -68 +
                            (
                                ((identityHashCode or 0xfe156796.toInt()).inv() or ((0xd9eff8ff.toInt() or inverted).inv() or 0x4a1021)) *
                                    -68 + 855409190
                                ),
                        -79872732,
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    (created[0] as IntArray)[0] = folded xor (folded shl 5)
                    fresh = created
                }
            }
            val state: Array<Any?>
            if (fresh != null) {
                state = fresh
            } else {
                state = try {
                    // Factory key -79872732. The class-name start, length and seed come from table
                    // bytes 98, 30 and 69.
                    val args = arrayOf<Any?>(-79872732)
                    val bytes = encodedStrings!!
                    val classStart = bytes[98].toShort()
                    val classLength = bytes[30]
                    val classSeed = bytes[69]
                    val className = arrayOfNulls<Any>(1)
                    decodeString(classStart.toInt(), classLength.toShort(), classSeed.toInt(), className)
                    val holder = Class.forName(className[0] as String)
                    val methodLength = (stringSeed - 4).toByte()
                    val methodSeed = bytes[98]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(312, methodLength.toShort(), methodSeed.toInt(), methodName)
                    holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                now = (state[1] as LongArray)[0]
            }
            // A deadline 4867 past the base time is stored.
            val deadline = now + 4867L
            (state[1] as LongArray)[0] = deadline
            var targetRef = PackageManager.FrameAnalyzer(377163735)
            if (targetRef == null) {
                val offset = (ViewConfiguration.getLongPressTimeout() shr 16) + 33
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val marker = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar()
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val span = 2921 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                val nameLength = (stringSeed - 4).toByte()
                val nameSeed = encodedStrings!![98]
                val name = arrayOfNulls<Any>(1)
                decodeString(312, nameLength.toShort(), nameSeed.toInt(), name)
                targetRef = PackageManager.analyze(offset, marker, span, -836971303, false, name[0] as String, null)
            }
            (targetRef as Field).set(null, state)
            // Returns the lambda built at initialization.
            return field
        }

    // Rebuilds a string from the encoded byte table and stores it in out[0].
    private fun decodeString(start: Int, lengthOffset: Short, seed: Int, out: Array<Any?>) {
        // The table is read once; the loop then reads bytes forward from index 316 - start onward.
        val bytes = encodedStrings
        // The first output byte is seed + 70. Each later byte is the previous value minus the next
        // table byte, with no wrap handling beyond toByte.
        var value = seed + 70
        var index = 315 - start
        // The output length is 104 - lengthOffset. For example, lengthOffset 100 gives 4 bytes and
        // last = 3, so the loop writes positions 0 to 3 and then returns.
        val decoded = ByteArray(104 - lengthOffset)
        val last = 103 - lengthOffset
        var position = 0
        // With no table, the starting value is derived from index and last instead.
        if (bytes == null) {
            value = index + -last
        }
        // index is increased before the write. So with start 312 the first table byte subtracted
        // is at index 4, then 5, and so on.
        while (true) {
            index++
            decoded[position] = value.toByte()
            if (position == last) {
                // Bytes map one to one to chars under ISO-8859-1, so each decoded byte becomes
                // exactly one character.
                out[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            position++
            value += -bytes!![index]
        }
    }

    /**
     * Exposed as a JVM static method so it can be called without the object instance. It must run
     * before decodeString.
     */
    @JvmStatic
    fun initStrings() {
        // Resets the table on every call, so calling it again replaces the current table.
        encodedStrings = byteArrayOf()
        // Fixes stringSeed, making the usual name-length argument stringSeed - 4 the same at every
        // call site.
        stringSeed = 95
    }
}
