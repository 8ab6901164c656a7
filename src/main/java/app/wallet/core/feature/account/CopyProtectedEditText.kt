/*
 * Provides an edit text that can switch off copy, paste and the paste handle. Its attribute-taking
 * constructors also run reflective bookkeeping on a two-slot state array held in a static field,
 * which MemberCache finds. They either derive a fresh state or fetch one from a static method
 * named through decode, then advance its time and write it back. Finally a value derived from the
 * key goes into one more call, and anything thrown along the way escapes to whoever inflates the
 * view.
 */
package app.wallet.core.feature.account

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.datastore.preferences.protobuf.i0_2

import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import V3.BitMixer

internal class CopyProtectedEditText : AppCompatEditText {

    /**
     * Setting true installs a callback that refuses every action mode and turns off long clicks.
     * Setting false later only changes the flag and leaves both in place, though onTouchEvent then
     * stops altering the editor.
     */
    var isDisableCopyPaste: Boolean = false
        set(value) {
            if (value) {
                customSelectionActionModeCallback = DisabledActionModeCallback()
                isLongClickable = false
            }
            field = value
        }

    /**
     * The single-argument constructor skips the bookkeeping; only the two attribute-taking
     * constructors run it.
     */
    constructor(context: Context) : super(context)

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Reads the state array held in a reflectively resolved static field and stores an updated one
        var stateField = MemberCache.lookup(377163735)
        // The read here and the write near the end both use cache id 377163735 and the same
        // decoded name, so they reach the same field.
        if (stateField == null) {
            // The resolve arguments come from platform calls on fixed inputs: getMirror('0')
            // returns '0', so 48 - 15 = 33, and packed position 0 is group 0, giving 2921.
            val lowArg = AndroidCharacter.getMirror('0').code - 15
            val charArg = TextUtils.indexOf("", "", 0).toChar()
            val highArg = ExpandableListView.getPackedPositionGroup(0L) + 2921
            val bytes = encodedBytes
            val start = bytes[31]
            val offset = (-bytes[76]).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decode(start.toShort(), offset.toInt(), start.toInt(), nameOut)
            stateField = MemberCache.resolve(lowArg, charArg, highArg, -836971303, false, nameOut[0] as String, null)
        }
        // The field holds null or an array whose slot 0 is a one-element IntArray key and slot 1 a
        // one-element LongArray time; any other shape fails the casts.
        val previousState = (stateField as Field).get(null) as Array<Any?>?
        var timestamp = 0L
        var createdState: Array<Any?>? = null
        if (previousState != null) {
            val storedTime = (previousState[1] as LongArray)[0]
            // The first entry of ClockMethods.methods is invoked statically with no arguments and
            // must return a Long.
            timestamp = (ClockMethods.methods[0] as Method).invoke(null) as Long
            // A fresh state is built only when the stored time lies ahead of the clock; otherwise
            // the state comes from the reflective method call below.
            if (storedTime > timestamp) {
                createdState = arrayOfNulls(2)
                createdState[0] = IntArray(1)
                val times = LongArray(1)
                createdState[1] = times
                val previousTime = (previousState[1] as LongArray)[0]
                // This copied time is overwritten after the branch with the clock reading plus the
                // step, because timestamp already holds the clock value.
                times[0] = previousTime
                // The seed comes from the process start time, so every construction within one
                // process feeds the mixer the same input.
                val startTime = Process.getStartElapsedRealtime().toInt()
                val invertedStart = startTime.inv()
                val mixed = BitMixer.mix(
                    (0x12478acd or invertedStart).inv() or 0x380d81ac,
                    217,
                    ((startTime or 0xc7f27e53.toInt()).inv() or 0x28080120) * 217 +
                            (((0xc7f27e53.toInt() or invertedStart).inv() or (0x12478acd or startTime).inv()) * 217 -
                                    1652241948),
                    -1771959082
                )
                // The shifts 13, 17 and 5 form one xorshift32 step on the mixed value, and the
                // result becomes the stored key.
                val shiftedLeft = mixed xor (mixed shl 13)
                val shiftedRight = shiftedLeft xor (shiftedLeft ushr 17)
                (createdState[0] as IntArray)[0] = shiftedRight xor (shiftedRight shl 5)
            }
        }
        val state: Array<Any?>
        if (createdState != null) {
            state = createdState
        } else {
            // Any failure while loading the class or calling the method is rethrown as its cause
            // when one exists, so an InvocationTargetException surfaces as the exception the
            // target threw.
            state = try {
                val args = arrayOf<Any?>(-1771959082)
                val bytes = encodedBytes
                val classStart = (-bytes[55]).toByte()
                val classOffset = (-bytes[41]).toByte()
                val classValue = bytes[75]
                val classNameOut = arrayOfNulls<Any>(1)
                decode(classStart.toShort(), classOffset.toInt(), classValue.toInt(), classNameOut)
                val holderClass = Class.forName(classNameOut[0] as String)
                val methodStart = bytes[72]
                val methodOffset = bytes[35]
                val methodNameOut = arrayOfNulls<Any>(1)
                decode(methodStart.toShort(), methodOffset.toInt(), 33, methodNameOut)
                // The decoded class must offer a public static method taking one int. Its result
                // is the state array, and the int passed is the same constant given to
                // BitMixer.mix above.
                holderClass.getMethod(methodNameOut[0] as String, Int::class.java).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            timestamp = (state[1] as LongArray)[0]
        }
        // Either way the time in slot 1 moves forward by 4942; for example, a clock reading of
        // 10000 in a freshly built state becomes 14942.
        val updatedTime = timestamp + 4942L
        (state[1] as LongArray)[0] = updatedTime
        var targetField = MemberCache.lookup(377163735)
        if (targetField == null) {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            // Each clock term reduces to its sign. With the usual positive readings these give 34
            // - 1 = 33, char 1 - 1 = 0 and 1 + 2920 = 2921, the same triple as the first lookup.
            val lowArg = 34 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val charArg = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
            val uptimeMillis = SystemClock.uptimeMillis()
            val highArg = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 2920
            val bytes = encodedBytes
            val start = bytes[31]
            val offset = (-bytes[76]).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decode(start.toShort(), offset.toInt(), start.toInt(), nameOut)
            targetField = MemberCache.resolve(lowArg, charArg, highArg, -836971303, false, nameOut[0] as String, null)
        }
        (targetField as Field).set(null, state)

        val key = (state[0] as IntArray)[0]
        val poly = key * key - (-(1104693956 * key)).inv() - 1 - (-(key * 758289202)).inv() - 1
        val biased = (poly xor 0x5aeaaa19) + ((0x5aeaaa19 and poly) shl 1)
        val highBits = biased shr 29
        val mask = i0_2.z(highBits and 0xe.inv(), highBits or 0xfffffff1.toInt(), 8, -1)
        val highByte = biased shr 25
        val highQuotient = ((highByte and 0xfe.inv()) + (highByte or 0xffffff01.toInt())) / 128
        val negated = -((((highQuotient or 1) shl 1) - (highQuotient xor 1)) xor ((biased and mask) + (mask or biased)))
        val adjusted = ((negated or 2) shl 1) - (negated xor 2)
        val topByte = adjusted shr 24
        val topQuotient = ((topByte and 0x1fe.inv()) + (topByte or 0xfffffe01.toInt())) / 256
        // rounded feeds the divisor below. The string has 19 characters, so substring accepts a
        // quotient from 0 to 19, and a zero divisor ends in ArithmeticException. If the masked
        // term is 28, the divisor is 43708 and substring(1) is taken.
        val rounded = (topQuotient and 1) + (topQuotient or 1)
        // The result is unused; the call can throw for unexpected state
        "14/15/4/26/12/attrs".substring(43708 / (((-((rounded and 1) + (rounded or 1))) and adjusted) * 1561))
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Runs the same sequence as the two-argument constructor, but with a different mixer seed, a
     * time step of 4887 and a final call into i0_2.s instead of substring.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        // Reads the state array held in a reflectively resolved static field and stores an updated one
        var stateField = MemberCache.lookup(377163735)
        if (stateField == null) {
            // The arguments again come from constant inputs; resolveOpacity(0, 0) returns 0 for
            // equal opacities, and Color.blue(0) is 0.
            val lowArg = Drawable.resolveOpacity(0, 0) + 33
            val charArg = Color.blue(0).toChar()
            val highArg = 2920 - Process.getGidForName("")
            val bytes = encodedBytes
            val start = bytes[31]
            val offset = (-bytes[76]).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decode(start.toShort(), offset.toInt(), start.toInt(), nameOut)
            stateField = MemberCache.resolve(lowArg, charArg, highArg, -836971303, false, nameOut[0] as String, null)
        }
        val previousState = (stateField as Field).get(null) as Array<Any?>?
        var timestamp = 0L
        var createdState: Array<Any?>? = null
        if (previousState != null) {
            val storedTime = (previousState[1] as LongArray)[0]
            timestamp = (ClockMethods.methods[0] as Method).invoke(null) as Long
            if (storedTime > timestamp) {
                createdState = arrayOfNulls(2)
                createdState[0] = IntArray(1)
                val times = LongArray(1)
                createdState[1] = times
                val previousTime = (previousState[1] as LongArray)[0]
                times[0] = previousTime
                // The key seed here comes from i0_2.b with a fixed argument instead of the process
                // start time.
                val seed = i0_2.b(1407298980)
                val mixed = BitMixer.mix(
                    seed or 0x30b81f58,
                    104,
                    (seed.inv() or 0xf5bddfde.toInt()).inv() * -104 +
                            (((0xaf22879 or seed).inv() or 0x30081700) * 104 - 849761106),
                    -135138004
                )
                val shiftedLeft = mixed xor (mixed shl 13)
                val shiftedRight = shiftedLeft xor (shiftedLeft ushr 17)
                (createdState[0] as IntArray)[0] = shiftedRight xor (shiftedRight shl 5)
            }
        }
        val state: Array<Any?>
        if (createdState != null) {
            state = createdState
        } else {
            state = try {
                val args = arrayOf<Any?>(-135138004)
                val bytes = encodedBytes
                val classStart = bytes[10]
                val classOffset = bytes[31]
                val classValue = bytes[75]
                val classNameOut = arrayOfNulls<Any>(1)
                decode(classStart.toShort(), classOffset.toInt(), classValue.toInt(), classNameOut)
                val holderClass = Class.forName(classNameOut[0] as String)
                val methodStart = bytes[31]
                val methodOffset = (-bytes[76]).toByte()
                val methodNameOut = arrayOfNulls<Any>(1)
                // The method name is decoded with the same arguments as the field name, so both
                // strings are equal.
                decode(methodStart.toShort(), methodOffset.toInt(), methodStart.toInt(), methodNameOut)
                holderClass.getMethod(methodNameOut[0] as String, Int::class.java).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            timestamp = (state[1] as LongArray)[0]
        }
        // The time in slot 1 advances by 4887 here, against 4942 in the two-argument constructor.
        val updatedTime = timestamp + 4887L
        (state[1] as LongArray)[0] = updatedTime
        var targetField = MemberCache.lookup(377163735)
        if (targetField == null) {
            val lowArg = (ViewConfiguration.getPressedStateDuration() shr 16) + 33
            val charArg = TextUtils.getTrimmedLength("").toChar()
            val highArg = 2920 - MotionEvent.axisFromString("")
            val bytes = encodedBytes
            val start = bytes[31]
            val offset = (-bytes[76]).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            decode(start.toShort(), offset.toInt(), start.toInt(), nameOut)
            targetField = MemberCache.resolve(lowArg, charArg, highArg, -836971303, false, nameOut[0] as String, null)
        }
        (targetField as Field).set(null, state)

        val key = (state[0] as IntArray)[0]
        val poly = key * key - (-(1112223970 * key)).inv() - 1
        val scaled = -(key * -1953526912)
        val sum = ((poly or scaled) shl 1) - (scaled xor poly)
        val biased = ((sum or 0x95620561.toInt()) shl 1) - (0x95620561.toInt() xor sum)
        val highBits = biased shr 26
        val highQuotient = ((highBits and 0x7e.inv()) + (highBits or 0xffffff81.toInt())) / 64
        val midBits = biased shr 20
        val midQuotient = (((midBits or 0xffffe001.toInt()) shl 1) - (midBits xor 0xffffe001.toInt())) / 4096
        val combined = -((biased - ((highQuotient xor 1) + ((highQuotient and 1) shl 1)).inv() - 1) xor
                (((midQuotient or 1) shl 1) - (midQuotient xor 1))) + 7
        val topBits = combined shr 25
        val topQuotient = (((topBits or 0xffffff01.toInt()) shl 1) - (topBits xor 0xffffff01.toInt())) / 128
        // The masked value, two constants, a label and the view's context are passed to i0_2.s,
        // and anything it throws escapes the constructor.
        i0_2.s(combined and -((topQuotient xor 1) + ((topQuotient and 1) shl 1) + 1), 529, 7406, "1,context", context)
    }

    /**
     * On ACTION_DOWN (action 0) it reaches into TextView's private editor and clears its
     * insertion-controller flag, which hides the cursor handle that offers paste. The event is
     * always passed on to super afterwards.
     */
    override fun onTouchEvent(p0: MotionEvent): Boolean {
        if (p0.action == 0)
            try {
                // check throws IllegalStateException while the flag is false, and the empty catch
                // absorbs it, so the reflection runs only when copy and paste are disabled.
                // Reflective failures on platforms lacking these private fields are absorbed the
                // same way.
                check(isDisableCopyPaste)
                val declaredField = TextView::class.java.getDeclaredField("mEditor")
                declaredField.isAccessible = true
                val editor = declaredField[this]
                val declaredField2 = Class.forName("android.widget.Editor").getDeclaredField("mInsertionControllerEnabled")
                declaredField2.isAccessible = true
                declaredField2[editor] = false
            } catch (th: Throwable) {
            }
        return super.onTouchEvent(p0)
    }

    /**
     * Returning false keeps the keyboard from offering suggestions, whatever the flag says.
     */
    override fun isSuggestionsEnabled() = false

    /**
     * Returning false from onCreateActionMode cancels the selection action mode, so no cut, copy
     * or paste menu appears.
     */
    inner class DisabledActionModeCallback : ActionMode.Callback {
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false
        override fun onCreateActionMode(mode: ActionMode, menu: Menu) = false
        override fun onDestroyActionMode(mode: ActionMode) {
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false
    }

    companion object {

        private val encodedBytes = byteArrayOf()

        private const val SEED = 112

        // Builds a string byte by byte from encodedBytes and writes it to out[0]
        private fun decode(lengthSeed: Short, offsetSeed: Int, valueSeed: Int, out: Array<Any?>) {
            var value = valueSeed + 70
            // The output length is lengthSeed * 2 + 13, so a seed of 3 gives 19 bytes.
            val length = lengthSeed * 2 + 13
            val source = encodedBytes
            // Reading starts one past 57 - offsetSeed * 2, because index is bumped before each
            // read; an offsetSeed of 5 makes the first read at 48. Each later byte is the previous
            // one minus the read byte minus 7.
            var index = 57 - offsetSeed * 2
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                value = length + -value - 7
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (++position == length) {
                    // The hibyte String constructor maps each byte to the char whose high byte is
                    // 0, so bytes 0x80 to 0xFF become chars U+0080 to U+00FF.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                value = value + -source[index] - 7
            }
        }
    }
}
