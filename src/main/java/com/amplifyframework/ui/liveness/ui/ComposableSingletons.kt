/*
 * Provides two composable lambdas that each draw CancelChallengeButton with a remembered no-op
 * cancel callback, and keeps a shared two-slot state array in a static field that is reached by
 * reflection. Object creation and each lambda getter follow one sequence: resolve the field, read
 * the saved array, then either copy its time and derive a new token or obtain a fresh array from a
 * reflectively called static method. After that, a fixed offset is added to the time slot and the
 * array is written back to the same field. Field and method names come from decodeString, so
 * initStrings must run before any lookup.
 */
package com.amplifyframework.ui.liveness.ui

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.datastore.preferences.protobuf.i0_2
import java.lang.reflect.Field
import java.lang.reflect.Method
import lambdas.LambdaFactory
import mixing.IntMixer
import k.c.c.e.o.PackageManager
import k.c.c.e.o.Parcel

/**
 * Holds the singleton composable lambdas of CancelChallengeButton. Creating the object and reading
 * a lambda also refresh the stored runtime check state.
 */
internal object `ComposableSingletons$CancelChallengeButtonKt` {
    /**
     * Encoded byte source read by decodeString; initStrings sets it, and every lookup indexes into
     * it with `!!`.
     */
    private var encodedStrings: ByteArray? = null

    /**
     * Set by initStrings; the two getters mask it to get the start index for their class-name
     * decode.
     */
    private var stringSeed = 0

    /**
     * Runs the same read–refresh–write sequence as the getters, with its own salt, mix constants
     * and a time offset of 4872.
     */
    init {
        initStrings()
        // PackageManager.FrameAnalyzer is called with the same key at every site, and a null
        // result is treated as the field not being resolved yet.
        var fieldRef = PackageManager.FrameAnalyzer(377163735)
        // The platform calls below only feed the name length, key and id arguments passed to
        // PackageManager.analyze.
        if (fieldRef == null) {
            val maxVolume = AudioTrack.getMaxVolume()
            val nameLength = 34 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val key = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
            val id = TextUtils.getCapsMode("", 0, 0) + 2921
            val data = encodedStrings!!
            val nameKey = data[13]
            val nameSeed = data[98]
            val name = arrayOfNulls<Any>(1)
            // The same data[13]/data[98] pair is used at every field lookup, so each site decodes
            // the same field name.
            decodeString(nameKey.toInt(), nameSeed.toShort(), nameSeed.toInt(), name)
            fieldRef = PackageManager.analyze(nameLength, key, id, -836971303, false, name[0] as String, null)
        }

        // The array read here, when not null, is indexed as [0] an IntArray token holder and [1] a
        // LongArray time holder.
        val saved = (fieldRef as Field).get(null) as Array<Any?>?
        var state: Array<Any?>? = null
        var baseTime = 0L
        if (saved != null) {
            val storedTime = (saved[1] as LongArray)[0]
            // Gets the current reference time from the first Method in Parcel.FrameAnalyzer,
            // called statically with no arguments.
            baseTime = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
            // The saved array is only reused while its stored time is strictly later than the
            // reference time. If the times are equal or the stored time is earlier, state stays
            // null and a fresh array is fetched below.
            if (storedTime > baseTime) {
                // The saved state is still valid: copy its time and derive a fresh token.
                state = arrayOfNulls<Any>(2)
                state[0] = IntArray(1)
                val times = LongArray(1)
                state[1] = times
                times[0] = (saved[1] as LongArray)[0]
                // The salt comes from i0_2.b and is mixed with fixed masks; only the resulting int
                // is kept.
                val salt = i0_2.b(215321604)
                val inverted = salt.inv()
                // IntMixer.mix receives the masked salt, a multiplier, a combined term and a
                // per-site constant, and its output is scrambled further below.
                val mixed = IntMixer.mix(
                    (salt or 0xfd7fdede.toInt()).inv() or ((0x1688e7a1 or inverted).inv() or 0x28461800),
                    676,
                    ((0x3c4ede80 or inverted).inv() or 0xc131005e.toInt()) * 676 +
                        ((0x3eceffa1 or salt) * -676 - 410179418),
                    -1464452917
                )
                // These three shift-xor steps form an xorshift32 step. For example, an input of 1
                // gives 8193 after the first step, stays 8193 after the 17-bit step, and ends as
                // 270369 after the final step, which becomes the new token.
                val shifted = mixed xor (mixed shl 13)
                val shiftedAgain = shifted xor (shifted ushr 17)
                (state[0] as IntArray)[0] = shiftedAgain xor (shiftedAgain shl 5)
            }
        }
        // Covers both a missing saved array and an expired one. In these cases the whole array is
        // taken from a static single-int method on a class whose name is decoded at runtime.
        if (state == null) {
            state = try {
                val data = encodedStrings!!
                val classKey = (-data[11]).toShort()
                val classSeed = data[238]
                val className = arrayOfNulls<Any>(1)
                decodeString(classKey.toInt(), (classKey.toInt() or 0x50).toByte().toShort(), classSeed.toInt(), className)
                val type = Class.forName(className[0] as String)
                val methodKey = data[13]
                val methodSeed = data[98]
                val methodName = arrayOfNulls<Any>(1)
                decodeString(methodKey.toInt(), methodSeed.toShort(), methodSeed.toInt(), methodName)
                // The int passed here equals the last argument given to IntMixer.mix at this site,
                // which ties the fresh array to this caller.
                type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    .invoke(null, -1464452917) as Array<Any?>
            } catch (th: Throwable) {
                // Reflection wraps errors from the invoked method. Rethrowing the cause lets
                // callers see the original exception, and the Throwable itself is rethrown when
                // there is no cause.
                throw th.cause ?: th
            }
            // When the array is fresh, its own stored time becomes the base. When it is reused,
            // the base stays the reference time read above.
            baseTime = (state[1] as LongArray)[0]
        }

        (state[1] as LongArray)[0] = baseTime + 4872L

        // The field is resolved again before writing, using the same key and decoded name, so the
        // write goes to the field that was read.
        var targetRef = PackageManager.FrameAnalyzer(377163735)
        if (targetRef == null) {
            val nameLength = 33 - Drawable.resolveOpacity(0, 0)
            val key = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
            val id = 2921 - (ViewConfiguration.getScrollBarSize() shr 8)
            val data = encodedStrings!!
            val nameKey = data[13]
            val nameSeed = data[98]
            val name = arrayOfNulls<Any>(1)
            decodeString(nameKey.toInt(), nameSeed.toShort(), nameSeed.toInt(), name)
            targetRef = PackageManager.analyze(nameLength, key, id, -836971303, false, name[0] as String, null)
        }
        (targetRef as Field).set(null, state)
    }

    /**
     * Built once by LambdaFactory under key -1862551778 and returned unchanged by its getter.
     */
    private val lambda1862551778: Function2<Composer, Int, Unit> =
        LambdaFactory.create(-1862551778, false, ::composeLambda1862551778)

    /**
     * Keyed by -1739561416, the same key passed to traceEventStart, so trace events point to this
     * lambda. Its body matches composeLambda1862551778 apart from that key and the trace label.
     */
    private val lambda1739561416: Function2<Composer, Int, Unit> =
        LambdaFactory.create(
            -1739561416,
            false
        ) { composer: Composer, i: Int ->
            if (composer.shouldExecute(i and 3 != 2, i and 1)) {
                // Tracing calls are paired, so traceEventEnd only runs when traceEventStart ran.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1739561416,
                        i,
                        -1,
                        "com.amplifyframework.ui.liveness.ui.ComposableSingletons\$CancelChallengeButtonKt.lambda\$-1739561416.<anonymous> (CancelChallengeButton.kt:87)"
                    )
                }
                // The empty callback is stored in the composer on the first composition. Later
                // recompositions get the same instance back, so CancelChallengeButton sees an
                // unchanged argument.
                val result = composer.rememberedValue()
                val onCancel =
                    if (result == Composer.Empty) {
                        val function0: () -> Unit = {}
                        composer.updateRememberedValue(function0)
                        function0
                    } else result
                // Passes null first, an empty string second and the remembered callback third,
                // with 432 and 1 as the trailing integer flags.
                CancelChallengeButton(null, "", onCancel as () -> Unit, composer, 432, 1)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When shouldExecute reports nothing to do, the group is skipped and the button is
                // not recomposed.
                composer.skipToGroupEnd()
            }
        }

    /**
     * Each read repeats the field refresh with the free-memory salt and a 5031 time offset before
     * returning the cached lambda. Reading the property therefore always writes the shared field.
     */
    internal val `lambda$-1739561416`: Function2<Composer, Int, Unit>
        get() {
            var fieldRef = PackageManager.FrameAnalyzer(377163735)
            if (fieldRef == null) {
                val nameLength = 32 - TextUtils.lastIndexOf("", '0', 0)
                val key = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                val id = 2920 - KeyEvent.getModifierMetaStateMask().toByte()
                val data = encodedStrings!!
                val nameKey = data[13]
                val nameSeed = data[98]
                val name = arrayOfNulls<Any>(1)
                decodeString(nameKey.toInt(), nameSeed.toShort(), nameSeed.toInt(), name)
                fieldRef = PackageManager.analyze(nameLength, key, id, -836971303, false, name[0] as String, null)
            }

            // The logic matches the init block. Only the salt source, the mix constants, the
            // decode arguments and the time offset differ.
            val saved = (fieldRef as Field).get(null) as Array<Any?>?
            var state: Array<Any?>? = null
            var baseTime = 0L
            if (saved != null) {
                val storedTime = (saved[1] as LongArray)[0]
                baseTime = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
                if (storedTime > baseTime) {
                    // The saved state is still valid: copy its time and derive a fresh token.
                    state = arrayOfNulls<Any>(2)
                    state[0] = IntArray(1)
                    val times = LongArray(1)
                    state[1] = times
                    times[0] = (saved[1] as LongArray)[0]
                    // The salt is the low 32 bits of the runtime's current free memory, so the
                    // derived token varies between calls.
                    val inverted = Runtime.getRuntime().freeMemory().toInt().inv()
                    val mixed = IntMixer.mix(
                        (inverted or 0xffda9f7f.toInt()).inv() or 0x100945e,
                        241,
                        ((0xed8a9e7f.toInt() or inverted).inv() or 0x12500100) * -241 + 1904950112,
                        -546023164
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val shiftedAgain = shifted xor (shifted ushr 17)
                    (state[0] as IntArray)[0] = shiftedAgain xor (shiftedAgain shl 5)
                }
            }
            if (state == null) {
                state = try {
                    // Masking stringSeed with 0x3dd gives the decode start. The class-name length
                    // and seed come from data[24] and data[69].
                    val classKey = (stringSeed and 0x3dd).toShort()
                    val data = encodedStrings!!
                    val classLength = data[24]
                    val classSeed = data[69]
                    val className = arrayOfNulls<Any>(1)
                    decodeString(classKey.toInt(), classLength.toShort(), classSeed.toInt(), className)
                    val type = Class.forName(className[0] as String)
                    val methodKey = data[13]
                    val methodSeed = data[98]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(methodKey.toInt(), methodSeed.toShort(), methodSeed.toInt(), methodName)
                    type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        .invoke(null, -546023164) as Array<Any?>
                } catch (th: Throwable) {
                    // Unwraps the reflective invocation error in the same way as the init block.
                    throw th.cause ?: th
                }
                baseTime = (state[1] as LongArray)[0]
            }

            (state[1] as LongArray)[0] = baseTime + 5031L

            // The write-back field uses the same key and decoded name as the read at the top of
            // this getter.
            var targetRef = PackageManager.FrameAnalyzer(377163735)
            if (targetRef == null) {
                val nameLength = Color.alpha(0) + 33
                val key = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val id = 2922 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val data = encodedStrings!!
                val nameKey = data[13]
                val nameSeed = data[98]
                val name = arrayOfNulls<Any>(1)
                decodeString(nameKey.toInt(), nameSeed.toShort(), nameSeed.toInt(), name)
                targetRef = PackageManager.analyze(nameLength, key, id, -836971303, false, name[0] as String, null)
            }
            (targetRef as Field).set(null, state)
            // The lambda instance is fixed; only the shared field changes on each read.
            return lambda1739561416
        }

    /**
     * Same sequence as the other getter, but the salt is this object's identity hash and the time
     * offset is 5027.
     */
    internal val `lambda$-1862551778`: Function2<Composer, Int, Unit>
        get() {
            var fieldRef = PackageManager.FrameAnalyzer(377163735)
            if (fieldRef == null) {
                val nameLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 33
                val key = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                val id = 2921 - Gravity.getAbsoluteGravity(0, 0)
                val data = encodedStrings!!
                val nameKey = data[13]
                val nameSeed = data[98]
                val name = arrayOfNulls<Any>(1)
                decodeString(nameKey.toInt(), nameSeed.toShort(), nameSeed.toInt(), name)
                fieldRef = PackageManager.analyze(nameLength, key, id, -836971303, false, name[0] as String, null)
            }

            val saved = (fieldRef as Field).get(null) as Array<Any?>?
            var state: Array<Any?>? = null
            var baseTime = 0L
            if (saved != null) {
                val storedTime = (saved[1] as LongArray)[0]
                baseTime = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
                if (storedTime > baseTime) {
                    // The saved state is still valid: copy its time and derive a fresh token.
                    state = arrayOfNulls<Any>(2)
                    state[0] = IntArray(1)
                    val times = LongArray(1)
                    state[1] = times
                    times[0] = (saved[1] as LongArray)[0]
                    // System.identityHashCode stays fixed for this singleton, so the salt is the
                    // same on every call within a process.
                    val identityHash = System.identityHashCode(this)
                    val inverted = identityHash.inv()
                    val mixed = IntMixer.mix(
                        (identityHash or 0xe7448743.toInt()).inv() or 0x80a7820 or (inverted or 0x1dbb7ebe).inv(),
                        521,
                        (0xd0a7e22 or identityHash) * 521 +
                            (((inverted or 0xd0a7e22).inv() or 0x18bb78bc) * -1042 - 252446136),
                        -21104385
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val shiftedAgain = shifted xor (shifted ushr 17)
                    (state[0] as IntArray)[0] = shiftedAgain xor (shiftedAgain shl 5)
                }
            }
            if (state == null) {
                state = try {
                    // Here the class name uses stringSeed masked with 0x17b and a fixed length of
                    // 73. The method name uses a fixed start of 199 with its length and seed taken
                    // from data[27] and negated data[112].
                    val classKey = (stringSeed and 0x17b).toShort()
                    val data = encodedStrings!!
                    val classSeed = data[238]
                    val className = arrayOfNulls<Any>(1)
                    decodeString(classKey.toInt(), 73.toShort(), classSeed.toInt(), className)
                    val type = Class.forName(className[0] as String)
                    val methodLength = data[27]
                    val methodSeed = (-data[112]).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(199, methodLength.toShort(), methodSeed.toInt(), methodName)
                    type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        .invoke(null, -21104385) as Array<Any?>
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                baseTime = (state[1] as LongArray)[0]
            }

            (state[1] as LongArray)[0] = baseTime + 5027L

            var targetRef = PackageManager.FrameAnalyzer(377163735)
            if (targetRef == null) {
                val nameLength = TextUtils.lastIndexOf("", '0') + 34
                val key = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                val id = KeyEvent.normalizeMetaState(0) + 2921
                val data = encodedStrings!!
                val nameKey = data[13]
                val nameSeed = data[98]
                val name = arrayOfNulls<Any>(1)
                decodeString(nameKey.toInt(), nameSeed.toShort(), nameSeed.toInt(), name)
                targetRef = PackageManager.analyze(nameLength, key, id, -836971303, false, name[0] as String, null)
            }
            (targetRef as Field).set(null, state)
            // Returns the lambda built from composeLambda1862551778 once the field has been
            // written.
            return lambda1862551778
        }

    // Builds a string from the running sum of the negated encoded bytes and stores it in out[0].
    private fun decodeString(
        start: Int,
        length: Short,
        seed: Int,
        out: Array<Any?>
    ) {
        // Output byte k is seed+70 minus the sum of data[start+5] through data[start+4+k], each
        // truncated to a byte. For example, seed 10 gives 80 as the first byte, and if
        // data[start+5] is 3 the next byte is 77.
        var value = seed + 70
        var index = start + 4
        val data = encodedStrings
        // The output always holds length+13 bytes, so a length of 0 still yields 13 characters.
        val decodedBytes = ByteArray(length + 13)
        val last = length + 12
        var position = -1
        if (data == null) {
            value = index + -value
        }
        // Writes a byte, stops after index length+12, and only then reads the next source byte.
        // The number of source bytes read is therefore one less than the output length.
        while (true) {
            position++
            decodedBytes[position] = value.toByte()
            if (position == last) {
                // Each byte becomes the char with the same low 8 bits.
                out[0] = String(decodedBytes, Charsets.ISO_8859_1)
                return
            }
            index++
            value += -data!![index]
        }
    }

    /**
     * Must run before decodeString or any field lookup, because those read encodedStrings with
     * `!!`. The init block calls it first.
     */
    @JvmStatic
    fun initStrings() {
        encodedStrings = byteArrayOf()
        stringSeed = 246
    }

    /**
     * The body of lambda1862551778 keeps the remember, call and trace pattern of the other lambda,
     * under key -1862551778.
     */
    private fun composeLambda1862551778(composer: Composer, i: Int) {
        // The skip check uses the low bits of i. A value of 2 in the low two bits counts as
        // unchanged, and shouldExecute then decides whether to run the body.
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1862551778,
                    i,
                    -1,
                    "com.amplifyframework.ui.liveness.ui.ComposableSingletons\$CancelChallengeButtonKt.lambda\$-1862551778.<anonymous> (CancelChallengeButton.kt:74)"
                )
            }
            // Reuses the stored callback after the first composition, so the button's onCancel
            // argument stays the same across recompositions.
            val result = composer.rememberedValue()
            val onCancel = if (result == Composer.Empty) {
                val function0: () -> Unit = {}
                composer.updateRememberedValue(function0)
                function0
            } else result
            // Gets the same arguments and flags as the other lambda's call; only the trace key and
            // label differ.
            CancelChallengeButton(null, "", onCancel as () -> Unit, composer, 432, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
