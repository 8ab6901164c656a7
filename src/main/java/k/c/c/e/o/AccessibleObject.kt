/*
 * Builds a fixed list of four strings once, when the object is first used, and hands that list out
 * afterwards. The init block sets the decode key first and then runs decode four times. Each call
 * gets a rotation, a length and an offset computed from platform calls on constant inputs, and
 * each result is interned before it is stored. decode shifts the characters by the offset and a
 * key-derived amount, rotates them and optionally reverses them, so the key must be set before any
 * call.
 */
package k.c.c.e.o

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.System
import kotlin.collections.List

object AccessibleObject {
    private var decodeState = 0
    private var decodeTick = 1
    private var decodeKey = 0
    private var accessCount = 0
    private var accessTick = 1
    private var initSeed = 1
    private val nameList: List<String>
    private var initTick = 0

    init {
        initDecodeKey()
        TextUtils.indexOf("", '0', 0, 0)
        KeyEvent.getDeadChar(0, 0)
        ViewConfiguration.getTouchSlop()
        MotionEvent.axisFromString("")
        ViewConfiguration.getWindowTouchSlop()
        Color.rgb(0, 0, 0)
        TypedValue.complexToFraction(0, 0f, 0f)
        View.MeasureSpec.getMode(0)
        android.graphics.drawable.Drawable.resolveOpacity(0, 0)
        View.resolveSize(0, 0)
        TypedValue.complexToFloat(0)
        TextUtils.lastIndexOf("", '0')
        Color.green(0)
        ExpandableListView.getPackedPositionChild(0L)
        SystemClock.currentThreadTimeMillis()
        PointF.length(0f, 0f)
        KeyEvent.keyCodeFromString("")
        ViewConfiguration.getDoubleTapTimeout()
        PointF.length(0f, 0f)
        Color.argb(0, 0, 0, 0)
        ExpandableListView.getPackedPositionForGroup(0)
        TextUtils.indexOf("", "")
        ViewConfiguration.getLongPressTimeout()
        View.MeasureSpec.makeMeasureSpec(0, 0)

        // Any long-press timeout under 65536 ms shifts down to 0, which makes the rotation 2.
        val rotation0 = (ViewConfiguration.getLongPressTimeout() shr 16) + 2
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The sign of the scroll friction is added to 30, so a positive friction gives a length of
        // 31.
        val length0 = (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 30
        val distance = PointF.length(0f, 0f)
        // The length of a zero vector is 0, so the offset stays at 161.
        val offset0 = 161 - (if (distance > 0f) 1 else if (distance == 0f) 0 else -1)
        val names = Array(4) { "" }
        val out0 = arrayOfNulls<Any>(1)
        decode(rotation0, length0, offset0,
            "",
            false, out0)
        names[0] = (out0[0] as String).intern()

        val rotation1 = 22 - TextUtils.getOffsetBefore("", 0)
        val length1 = View.combineMeasuredStates(0, 0) + 29
        val threadTime = SystemClock.currentThreadTimeMillis()
        // Thread CPU time is never negative, so the sign term is 1 and the offset is 158.
        val offset1 = 159 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        val out1 = arrayOfNulls<Any>(1)
        decode(rotation1, length1, offset1,
            "",
            true, out1)
        names[1] = (out1[0] as String).intern()

        // The trimmed length of "" is 0, and indexOf reports -1 when the character is not found,
        // so this gives rotation 2, length 35 and offset 159.
        val rotation2 = 2 - TextUtils.getTrimmedLength("")
        val length2 = 34 - TextUtils.indexOf("", '0', 0, 0)
        val offset2 = TextUtils.indexOf("", '0', 0, 0) + 160
        val out2 = arrayOfNulls<Any>(1)
        decode(rotation2, length2, offset2,
            "",
            false, out2)
        names[2] = (out2[0] as String).intern()

        // Thread priorities run from -20 to 19, so adding 20 and shifting right by 6 always gives
        // 0, and the rotation is 34.
        val rotation3 = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 34
        val length3 = android.graphics.drawable.Drawable.resolveOpacity(0, 0) + 38
        val offset3 = 158 - ExpandableListView.getPackedPositionChild(0L)
        val out3 = arrayOfNulls<Any>(1)
        decode(rotation3, length3, offset3,
            "",
            true, out3)
        names[3] = (out3[0] as String).intern()

        nameList = listOf(*names)
        // With initSeed at 1 the tick is 16, which is even, so the throw below is not reached and
        // initTick becomes 16.
        val tick = initSeed + 15
        initTick = tick % 128
        if (tick % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Must run before decode, because decode reads decodeKey for every character.
     */
    @JvmStatic
    fun initDecodeKey() {
        decodeKey = -331977522
    }

    // Shifts every character by offset and the key, rotates the result left by rotation
    // and reverses it if asked; the decoded string is written to out[0].
    private fun decode(rotation: Int, length: Int, offset: Int, encoded: String?, reverse: Boolean, out: Array<Any?>) {
        var source: Any? = encoded
        if (encoded != null) {
            decodeTick = (decodeState + 107) % 128
            source = encoded.toCharArray()
        }
        val chars = source as CharArray?
        val state = MediaController()
        var result = CharArray(length)
        state.index = 0
        while (true) {
            val index = state.index
            if (index >= length) break
            // encoded must be non-null and hold at least length characters.
            state.currentChar = chars!![index]
            result[index] = (state.currentChar.code + offset).toChar()
            // The amount subtracted is the low 32 bits of the key XOR a fixed mask, so it is the
            // same for every character. toChar wraps the result modulo 65536.
            result[index] = (result[index].code - (decodeKey.toLong() xor 0xb9ee5486ec366c8eUL.toLong()).toInt()).toChar()
            state.index = index + 1
            decodeTick = (decodeState + 11) % 128
        }
        // Rotates left: for length 5, "abcde" with rotation 2 becomes "cdeab". The rotation must
        // not exceed the length.
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            decodeState = (decodeTick + 73) % 128
        }
        // Reversal runs after the rotation, so swapping these two steps would give different
        // output.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (true) {
                val index = state.index
                if (index >= length) break
                reversed[index] = result[length - index - 1]
                state.index = index + 1
            }
            result = reversed
        }
        out[0] = String(result)
    }

    @JvmStatic
    fun names(): List<String> {
        val count = accessCount
        val list = nameList
        accessTick = (count + 25) % 128
        return list
    }
}
