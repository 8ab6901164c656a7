/*
 * Button callback for the default alert that BaseFragment.showDefaultAlertDialog creates.
 * Construction and each button press run the same sequence. First it finds the static Field keyed
 * by 377163735 through PackageManager and reads its two-slot array: an IntArray seed and a
 * LongArray expiry. It then reseeds a copy when the expiry is still later than the clock, or
 * fetches a new array by reflection otherwise. Finally it extends slot 1 by an amount specific to
 * each method and writes the array back. Both handlers then derive a value from the seed and pass
 * it, with the dialog, to Probe.check; neither touches the activity.
 */
package k.c.c.e.o

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.datastore.preferences.protobuf.i0_2
import androidx.fragment.app.x_2
import hashing.Mixer
import probe.Probe
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Takes no constructor arguments, so instances differ only in the time-dependent state they read
 * and write.
 */
class ExitDialogListener : DialogManager.DialogCallback {

    /**
     * Runs on construction, so creating the listener for a dialog already updates the shared
     * field. The seed input is the calling thread's id, the fetch argument is -1536526401 and the
     * expiry extension is 4979.
     */
    init {
        // Updates the shared state array kept in the cached field
        var fieldRef = PackageManager.lookup(377163735)
        if (fieldRef == null) {
            val complexToFloat = TypedValue.complexToFloat(0)
            val i = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 33
            val c = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
            val i1 = 2920 - MotionEvent.axisFromString("")
            // byteSeed or 0x14 is 67 or 20. 67 is 0b1000011, so setting bits 2 and 4 gives 87,
            // decode's second argument wherever this expression appears.
            val b = (byteSeed or 0x14).toByte()
            fieldRef = PackageManager.resolve(i, c, i1, -836971303, false, decode(46, b.toInt(), 39), null)
        }
        // Null while the field is empty, which sends control to the reflective fetch.
        val stored = (fieldRef as Field).get(null) as Array<Any?>?
        var timestamp = 0L
        var state: Array<Any?>? = null
        if (stored != null) {
            val expiry = (stored[1] as LongArray)[0]
            // Invokes ClockHolder.methods[0] statically and casts the result to Long.
            timestamp = (ClockHolder.methods[0] as Method).invoke(null) as Long
            // If the stored expiry is still later than the clock value, the array is rebuilt with
            // the same expiry and a new seed. Otherwise state stays null and the array is fetched
            // instead.
            if (expiry > timestamp) {
                val refreshed = arrayOfNulls<Any>(2)
                refreshed[0] = IntArray(1)
                val times = LongArray(1)
                refreshed[1] = times
                times[0] = (stored[1] as LongArray)[0]
                val myTid = android.os.Process.myTid()
                val inverted = myTid.inv()
                val mixed = Mixer.mix((inverted or 0x1a3235a5).inv() or 0x181c018, 560,
                        (myTid or 0xefdfcb7b.toInt()).inv() * -560 + ((0xb93c139 or inverted).inv() * -560 + 543466270),
                        -1536526401)
                // Three xorshift steps, left 13, unsigned right 17, left 5, turn the mixed value
                // into the new seed. For example, 1 becomes 270369.
                val x1 = mixed xor (mixed shl 13)
                val x2 = x1 xor (x1 ushr 17)
                (refreshed[0] as IntArray)[0] = x2 xor (x2 shl 5)
                state = refreshed
            }
        }
        if (state == null) {
            val fetched = try {
                val bytes = encodedBytes
                val b = bytes[72]
                val b1 = bytes[152]
                val holder = Class.forName(decode(b.toShort(), (b.toInt() or 0x40).toByte().toInt(), b1.toInt()))
                val b2 = bytes[10]
                // byteSeed or 0x10 is 83, because 67 has bit 4 clear.
                val b3 = (byteSeed or 0x10).toByte()
                val b4 = (-bytes[76]).toByte()
                holder.getMethod(decode(b2.toShort(), b3.toInt(), b4.toInt()),
                        Int::class.javaPrimitiveType).invoke(null, -1536526401) as Array<Any?>
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException, so the target method's own exception reaches
                // the caller.
                throw e.cause ?: e
            }
            timestamp = (fetched[1] as LongArray)[0]
            state = fetched
        }
        (state[1] as LongArray)[0] = timestamp + 4979L
        // A second lookup is made before writing, and the state goes to whatever field it returns.
        var targetRef = PackageManager.lookup(377163735)
        if (targetRef == null) {
            val threadTime = SystemClock.currentThreadTimeMillis()
            val i = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 32
            val c = (android.os.Process.myPid() shr 22).toChar()
            val i1 = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2921
            val b = (byteSeed or 0x14).toByte()
            targetRef = PackageManager.resolve(i, c, i1, -836971303, false, decode(46, b.toInt(), 39), null)
        }
        (targetRef as Field).set(null, state)
    }

    /**
     * Negative-button handler. The seed input is the int part of uptimeMillis, the fetch argument
     * is 288523631 and the extension is 4885. The derived value passes through i0_2.z before
     * Probe.check.
     */
    override fun onNegative(dialog: x_2) {
        var fieldRef = PackageManager.lookup(377163735)
        if (fieldRef == null) {
            val i = 32 - KeyEvent.getModifierMetaStateMask().toByte()
            val c = TextUtils.indexOf("", "", 0, 0).toChar()
            val i1 = 2921 - Color.argb(0, 0, 0, 0)
            val b = (byteSeed or 0x14).toByte()
            fieldRef = PackageManager.resolve(i, c, i1, -836971303, false, decode(46, b.toInt(), 39), null)
        }
        val stored = (fieldRef as Field).get(null) as Array<Any?>?
        var timestamp = 0L
        var state: Array<Any?>? = null
        if (stored != null) {
            val expiry = (stored[1] as LongArray)[0]
            timestamp = (ClockHolder.methods[0] as Method).invoke(null) as Long
            if (expiry > timestamp) {
                val refreshed = arrayOfNulls<Any>(2)
                refreshed[0] = IntArray(1)
                val times = LongArray(1)
                refreshed[1] = times
                times[0] = (stored[1] as LongArray)[0]
                val uptime = SystemClock.uptimeMillis().toInt()
                val mixed = Mixer.mix((uptime or 0xefe7bdaf.toInt()).inv() or 0xc8218480.toInt(), 235,
                        ((0xc921a5a8.toInt() or uptime).inv() or 0xeee79c87.toInt()) * -470
                                + (((uptime.inv() or 0xc921a5a8.toInt()).inv() or 0xeee79c87.toInt()) * -235 + 555500693),
                        288523631)
                val x1 = mixed xor (mixed shl 13)
                val x2 = x1 xor (x1 ushr 17)
                (refreshed[0] as IntArray)[0] = x2 xor (x2 shl 5)
                state = refreshed
            }
        }
        if (state == null) {
            val fetched = try {
                val b = encodedBytes[55]
                val holder = Class.forName(decode(b.toShort(), b.toInt(), b.toInt()))
                val b2 = (byteSeed or 0x14).toByte()
                holder.getMethod(decode(46, b2.toInt(), 39),
                        Int::class.javaPrimitiveType).invoke(null, 288523631) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            timestamp = (fetched[1] as LongArray)[0]
            state = fetched
        }
        (state[1] as LongArray)[0] = timestamp + 4885L
        var targetRef = PackageManager.lookup(377163735)
        if (targetRef == null) {
            val i = 32 - ImageFormat.getBitsPerPixel(0)
            val c = (ViewConfiguration.getTouchSlop() shr 8).toChar()
            val i1 = 2921 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val b = (byteSeed or 0x14).toByte()
            targetRef = PackageManager.resolve(i, c, i1, -836971303, false, decode(46, b.toInt(), 39), null)
        }
        (targetRef as Field).set(null, state)
        // Int arithmetic with wrap-around. (a and b) + (a or b) and ((a or b) shl 1) - (a xor b)
        // each equal a + b.
        val seed = (state[0] as IntArray)[0]
        val square = seed * seed
        val t2 = -(922576123 * seed)
        val t3 = (square and t2) + (square or t2)
        val t4 = -(seed * -141142097)
        val t5 = ((t3 or t4) shl 1) - (t4 xor t3) - 745437127
        val t6 = t5 shr 23
        val t7 = (((t6 or 0xfffffc01.toInt()) shl 1) - (t6 xor 0xfffffc01.toInt())) / 512
        val t8 = ((t7 or 1) shl 1) - (t7 xor 1)
        val t9 = ((t5 shr 28) - 31) / 16
        val t10 = -(((t5 xor t8) + ((t8 and t5) shl 1)) xor ((t9 xor 1) + ((t9 and 1) shl 1))) + 4
        val t11 = t10 shr 16
        val folded = i0_2.z(t11 xor 0xfffe0001.toInt(), (t11 and 0x1fffe.inv()) shl 1, 65536, -1)
        Probe.check(t10 and -((folded and 1) + (folded or 1)), 1598, 31960, "5/28/dialog", dialog)
    }

    /**
     * Positive-button handler. The seed input is i0_2.b(872093058), the extension is 5038, and a
     * missing or expired array is fetched with -660960926.
     */
    override fun onPositive(dialog: x_2) {
        var fieldRef = PackageManager.lookup(377163735)
        if (fieldRef == null) {
            val i = 33 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val c = TextUtils.indexOf("", "", 0).toChar()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val i1 = 2921 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
            val b = (byteSeed or 0x14).toByte()
            fieldRef = PackageManager.resolve(i, c, i1, -836971303, false, decode(46, b.toInt(), 39), null)
        }
        val stored = (fieldRef as Field).get(null) as Array<Any?>?
        var timestamp = 0L
        var state: Array<Any?>? = null
        if (stored != null) {
            val expiry = (stored[1] as LongArray)[0]
            timestamp = (ClockHolder.methods[0] as Method).invoke(null) as Long
            if (expiry > timestamp) {
                val refreshed = arrayOfNulls<Any>(2)
                refreshed[0] = IntArray(1)
                val times = LongArray(1)
                refreshed[1] = times
                times[0] = (stored[1] as LongArray)[0]
                val hashed = i0_2.b(872093058)
                val mixed = Mixer.mix((hashed or 0xff4a4fbc.toInt()).inv() or 0xa5b040, 490,
                        (0xffeffffc.toInt() or hashed.inv()) * -490 - 1154892978, -411868470)
                val x1 = mixed xor (mixed shl 13)
                val x2 = x1 xor (x1 ushr 17)
                (refreshed[0] as IntArray)[0] = x2 xor (x2 shl 5)
                state = refreshed
            }
        }
        if (state == null) {
            val fetched = try {
                val bytes = encodedBytes
                val b = bytes[72]
                val b1 = bytes[96]
                val b2 = bytes[46]
                val holder = Class.forName(decode(b.toShort(), b1.toInt(), b2.toInt()))
                val b3 = (byteSeed or 0x14).toByte()
                holder.getMethod(decode(46, b3.toInt(), 39),
                        Int::class.javaPrimitiveType).invoke(null, -660960926) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            timestamp = (fetched[1] as LongArray)[0]
            state = fetched
        }
        (state[1] as LongArray)[0] = timestamp + 5038L
        var targetRef = PackageManager.lookup(377163735)
        if (targetRef == null) {
            val i = KeyEvent.getModifierMetaStateMask().toByte() + 34
            val c = TextUtils.indexOf("", "", 0, 0).toChar()
            val i1 = View.combineMeasuredStates(0, 0) + 2921
            val b = (byteSeed or 0x14).toByte()
            targetRef = PackageManager.resolve(i, c, i1, -836971303, false, decode(46, b.toInt(), 39), null)
        }
        (targetRef as Field).set(null, state)
        // Same sum rewrites as onNegative. The t7 term passes through i0_2.z before it is combined
        // into t10.
        val seed = (state[0] as IntArray)[0]
        val square = seed * seed
        val t2 = -(422954831 * seed)
        val t3 = (square and t2) + (square or t2)
        val t4 = -(seed * 766930073)
        val t5 = ((t3 or t4) shl 1) - (t4 xor t3)
        val t6 = ((t5 or 0xa7919090.toInt()) shl 1) - (0xa7919090.toInt() xor t5)
        val t7 = t6 shr 19
        val folded = i0_2.z(t7 xor 0xffffc001.toInt(), (t7 and 0x3ffe.inv()) shl 1, 8192, -1)
        val t8 = t6 shr 21
        val t9 = ((t8 and 0xffe.inv()) + (t8 or 0xfffff001.toInt())) / 2048
        val t10 = -(((t9 and 1) + (t9 or 1)) xor ((t6 xor folded) + ((folded and t6) shl 1)))
        val t11 = (t10 xor 2) + ((t10 and 2) shl 1)
        val t12 = ((t11 shr 18) - 32767) / 16384
        // Hands the masked value, two int constants, a label and the dialog to Probe.check. No
        // result is read back.
        Probe.check(-((t12 and 1) + (t12 or 1) - -1) and t11, 567, 12474, "8\\18\\12\\24\\dialog", dialog)
    }

    /**
     * Shared by every listener instance. encodedBytes is decode's byte source, and byteSeed feeds
     * decode's second argument through bitwise or.
     */
    private companion object {
        private val encodedBytes = byteArrayOf()
        private val byteSeed = 67

        /**
         * Builds a string of 100 - i chars. The first byte is 116 - s, and each later byte is the
         * previous one minus encodedBytes at the next index, counting up from 82 - 2 * i1. Each
         * byte becomes a char from 0 to 255. With i = 87 the result has 13 chars. i must stay
         * below 100: at 100 the buffer is empty and its first write throws, and above 100
         * ByteArray throws NegativeArraySizeException.
         */
        private fun decode(s: Short, i: Int, i1: Int): String {
            var value = 116 - s
            val source: ByteArray? = encodedBytes
            var index = 81 - i1 * 2
            val out = ByteArray(100 - i)
            val last = 99 - i
            var pos = 0
            if (source == null) {
                value = index + -last
            }
            while (true) {
                index++
                out[pos] = value.toByte()
                if (pos == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                pos++
                value += -source!![index]
            }
        }
    }
}
