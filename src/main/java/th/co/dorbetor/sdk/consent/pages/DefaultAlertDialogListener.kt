/*
 * Passes each positive or negative dialog callback to DialogLogger.dispatch with an integer
 * computed from a shared two-slot array kept in a static field. That field is looked up through
 * PackageManager.FrameAnalyzer or, if that gives null, through PackageManager.analyze with a name
 * produced by decode. Slot 0 holds an IntArray with one int, and slot 1 holds a LongArray with one
 * long that is compared against a value from Parcel.FrameAnalyzer. The initializer and both
 * callbacks run one sequence: read the field, rebuild or replace the array, push its long forward
 * and store it back. Only the callbacks then fold slot 0's int and dispatch it.
 */
package th.co.dorbetor.sdk.consent.pages

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.datastore.preferences.protobuf.i0_2
import androidx.fragment.app.DialogFragment
import events.DialogLogger
import k.c.c.e.o.ECField
import k.c.c.e.o.PackageManager
import k.c.c.e.o.Parcel
import java.lang.reflect.Field
import java.lang.reflect.Method
import mixing.SeedMixer

/**
 * The class has no instance fields, so every instance reads and writes the same static array. The
 * initializer seeds from the process id, while onPositive and onNegative seed from
 * System.identityHashCode(this).
 */
class DefaultAlertDialogListener : ECField.ActionBar {

    // Refreshes the shared state (seed in slot 0, expiry time in slot 1) held in a reflected static field.
    init {
        // The field is looked up by a fixed id each time rather than kept. When that lookup yields
        // null, the fallback builds it from slot, kind, length and a decoded name.
        var field = PackageManager.FrameAnalyzer(377163735)
        if (field == null) {
            // Color.argb(0, 0, 0, 0) is 0, so slot is 33 here.
            val slot = Color.argb(0, 0, 0, 0) + 33
            val kind = TextUtils.indexOf("", "").toChar()
            val length = 2920 - MotionEvent.axisFromString("")
            val offset = (dataOffset + 5).toShort()
            val key = (-encodedData[238]).toByte()
            val name = arrayOfNulls<Any>(1)
            decode(91.toByte(), offset, key, name)
            field = PackageManager.analyze(slot, kind, length, -836971303, false, name[0] as String, null)
        }
        // The field is read statically with a null receiver. If it holds null, control goes to the
        // reflected factory below.
        val cached = (field as Field).get(null) as Array<Any?>?
        var timerState: Array<Any?>? = null
        var now = 0L
        if (cached != null) {
            // Slot 1 holds the expiry, and the cached value is reused only while it is still later
            // than now.
            val expiry = (cached[1] as LongArray)[0]
            now = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
            if (expiry > now) {
                // A new array is built instead of editing the cached one. It copies the old expiry
                // so slot 1 is valid until the advance below overwrites it.
                val fresh = arrayOfNulls<Any>(2)
                fresh[0] = IntArray(1)
                val times = LongArray(1)
                fresh[1] = times
                times[0] = (cached[1] as LongArray)[0]
                // The seed comes from the process id mixed with fixed constants by SeedMixer.mix,
                // so every instance created in one process gets the same seed input here.
                val pid = Process.myPid()
                val seed = SeedMixer.mix(
                    (pid or 0xea1366d1.toInt()).inv() or 0xc00166d0.toInt(),
                    302,
                    (0xee5f6ff3.toInt() or pid).inv() * -604 +
                        (((pid.inv() or 0xee5f6ff3.toInt()).inv() or (0xfbb3f6dd.toInt() or pid).inv()) * -302 + 1871223718),
                    -296978411
                )
                // These three steps apply one 32-bit xorshift round with shifts 13, 17 and 5, and
                // the result becomes slot 0's int.
                val scrambled = seed xor (seed shl 13)
                val shifted = scrambled xor (scrambled ushr 17)
                (fresh[0] as IntArray)[0] = shifted xor (shifted shl 5)
                timerState = fresh
            }
        }
        // This is reached when the field was null or its expiry had passed. In the second case now
        // held the current time, but it is replaced by the long from the returned array.
        if (timerState == null) {
            timerState = try {
                val args = arrayOf<Any?>(-296978411)
                val data = encodedData
                val classKey = data[98]
                val className = arrayOfNulls<Any>(1)
                decode(classKey, (classKey.toInt() or 0xc9).toShort(), classKey, className)
                // Both the owner class name and the method name are decoded. The method is looked
                // up as a public method taking one int and is invoked statically with the constant
                // in args. Its result is then used as a two-slot array of the same shape.
                val owner = Class.forName(className[0] as String)
                val offset = (dataOffset + 5).toShort()
                val key = (-data[238]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decode(91.toByte(), offset, key, methodName)
                owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            now = (timerState[1] as LongArray)[0]
        }
        // Each entry point pushes the expiry forward by its own amount: 4923 here, 5010 in
        // onPositive and 4937 in onNegative. For example, with now at 1000, slot 1 becomes 5923.
        val advanced = now + 4923L
        (timerState[1] as LongArray)[0] = advanced
        // The same lookup is repeated for the write. The array must be advanced before this set so
        // that the stored copy carries the new expiry.
        var target = PackageManager.FrameAnalyzer(377163735)
        if (target == null) {
            val slot = 33 - Color.red(0)
            // Converting 0 yields 0.0, so kind is 0.
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val kind = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
            val length = Color.green(0) + 2921
            val offset = (dataOffset + 5).toShort()
            val key = (-encodedData[238]).toByte()
            val name = arrayOfNulls<Any>(1)
            decode(91.toByte(), offset, key, name)
            target = PackageManager.analyze(slot, kind, length, -836971303, false, name[0] as String, null)
        }
        (target as Field).set(null, timerState)
    }

    /**
     * Refreshes the shared array as the initializer does, but seeds from this instance's identity
     * hash. It then turns slot 0's int into the first argument of DialogLogger.dispatch.
     */
    override fun onPositive(dialog: DialogFragment) {
        var field = PackageManager.FrameAnalyzer(377163735)
        if (field == null) {
            val slot = 32 - TextUtils.lastIndexOf("", '0')
            // resolveOpacity returns its first argument when both opacities match, so kind is 0.
            val kind = Drawable.resolveOpacity(0, 0).toChar()
            val length = TextUtils.indexOf("", '0') + 2922
            val offset = (dataOffset + 5).toShort()
            val key = (-encodedData[238]).toByte()
            val name = arrayOfNulls<Any>(1)
            decode(91.toByte(), offset, key, name)
            field = PackageManager.analyze(slot, kind, length, -836971303, false, name[0] as String, null)
        }
        val cached = (field as Field).get(null) as Array<Any?>?
        var timerState: Array<Any?>? = null
        var now = 0L
        if (cached != null) {
            val expiry = (cached[1] as LongArray)[0]
            now = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
            if (expiry > now) {
                val fresh = arrayOfNulls<Any>(2)
                fresh[0] = IntArray(1)
                val times = LongArray(1)
                fresh[1] = times
                times[0] = (cached[1] as LongArray)[0]
                // Seeding from the identity hash lets the int differ between listener instances
                // within one process.
                val hash = System.identityHashCode(this)
                val inverted = hash.inv()
                val seed = SeedMixer.mix(
                    (hash or 0x356d141).inv() or
                        ((inverted or 0xdd90da62.toInt()).inv() or (0x226f259d or hash).inv()),
                    831,
                    (0xfeef2fbf.toInt() or hash).inv() * -1662 +
                        (((0xfca92ebe.toInt() or inverted).inv() or (0x237ff5dd or hash).inv()) * -831 + 902570042),
                    618558326
                )
                val scrambled = seed xor (seed shl 13)
                val shifted = scrambled xor (scrambled ushr 17)
                (fresh[0] as IntArray)[0] = shifted xor (shifted shl 5)
                timerState = fresh
            }
        }
        if (timerState == null) {
            timerState = try {
                val args = arrayOf<Any?>(618558326)
                val data = encodedData
                // Here the class name is decoded with bytes 56 and 98 and the method name with
                // bytes 12 and 87, unlike in the initializer.
                val classKey = data[56]
                val classShift = data[98]
                val className = arrayOfNulls<Any>(1)
                decode(classKey, 98.toShort(), classShift, className)
                val owner = Class.forName(className[0] as String)
                val offset = data[12].toShort()
                val key = data[87]
                val methodName = arrayOfNulls<Any>(1)
                decode(90.toByte(), offset, key, methodName)
                owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            now = (timerState[1] as LongArray)[0]
        }
        val advanced = now + 5010L
        (timerState[1] as LongArray)[0] = advanced
        var target = PackageManager.FrameAnalyzer(377163735)
        if (target == null) {
            val slot = 32 - TextUtils.lastIndexOf("", '0', 0)
            // Any fade duration below 65536 shifts to 0, which gives kind 0.
            val kind = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
            // getMirror leaves '0' unchanged, so length is 48 + 2873 = 2921.
            val length = AndroidCharacter.getMirror('0').code + 2873
            val offset = (dataOffset + 5).toShort()
            val key = (-encodedData[238]).toByte()
            val name = arrayOfNulls<Any>(1)
            decode(91.toByte(), offset, key, name)
            target = PackageManager.analyze(slot, kind, length, -836971303, false, name[0] as String, null)
        }
        (target as Field).set(null, timerState)
        // The arithmetic below writes plain sums indirectly. Both (a or b) shl 1 minus (a xor b)
        // and (a xor b) plus (a and b) shl 1 equal a + b with 32-bit wraparound.
        val key = (timerState[0] as IntArray)[0]
        val square = key * key
        val linear = -(483069019 * key)
        // Since x.inv() is -x - 1, this reduces to square + linear - key * 1471442731.
        val sum = ((square or linear) shl 1) - (square xor linear) - (-(key * 1471442731)).inv() - 1
        val mixed = ((sum or 0x4ea38289) shl 1) - (0x4ea38289 xor sum)
        val upper = mixed shr 26
        // This equals (upper - 127) / 64, using Int division that truncates toward zero.
        // middlePart likewise equals (middle - 8191) / 4096.
        val upperPart = ((upper xor 0xffffff81.toInt()) + ((upper and 0x7e.inv()) shl 1)) / 64
        val middle = mixed shr 20
        val middlePart = (((middle or 0xffffe001.toInt()) shl 1) - (middle xor 0xffffe001.toInt())) / 4096
        // The left term reduces to mixed + upperPart + 1 and the right term to middlePart + 1, and
        // their xor is negated.
        val folded = -((mixed - ((upperPart xor 1) + ((upperPart and 1) shl 1)).inv() - 1) xor
            (((middlePart or 1) shl 1) - (middlePart xor 1)))
        // (x and 3) + (x or 3) equals x + 3.
        val adjusted = (folded and 3) + (folded or 3)
        val top = adjusted shr 15
        // The first argument is adjusted masked by the negation of i0_2.z's result. The three
        // constants, the string and the dialog pass through unchanged.
        DialogLogger.dispatch(
            (-i0_2.z(top xor 0xfffc0001.toInt(), (top and 0x3fffe.inv()) shl 1, 131072, -2)) and adjusted,
            670, 4020, "5;dialog", dialog
        )
    }

    /**
     * Follows the same sequence as onPositive, but with its own seed mix, reflected argument and
     * advance, and a different fold of slot 0's int before dispatch.
     */
    override fun onNegative(dialog: DialogFragment) {
        var field = PackageManager.FrameAnalyzer(377163735)
        if (field == null) {
            val threadTime = SystemClock.currentThreadTimeMillis()
            // Any non-negative thread time falls to the last branch, giving 1, so slot is 33.
            val slot = 34 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            val complex = TypedValue.complexToFloat(0)
            val kind = (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1).toChar()
            val length = 2921 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val offset = (dataOffset + 5).toShort()
            val key = (-encodedData[238]).toByte()
            val name = arrayOfNulls<Any>(1)
            decode(91.toByte(), offset, key, name)
            field = PackageManager.analyze(slot, kind, length, -836971303, false, name[0] as String, null)
        }
        val cached = (field as Field).get(null) as Array<Any?>?
        var timerState: Array<Any?>? = null
        var now = 0L
        if (cached != null) {
            val expiry = (cached[1] as LongArray)[0]
            now = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
            if (expiry > now) {
                val fresh = arrayOfNulls<Any>(2)
                fresh[0] = IntArray(1)
                val times = LongArray(1)
                fresh[1] = times
                times[0] = (cached[1] as LongArray)[0]
                val hash = System.identityHashCode(this)
                val seed = SeedMixer.mix(
                    (hash or 0xeb3e8a16.toInt()).inv() or ((0xc5789337.toInt() or hash).inv() or 0x108164c8),
                    -69,
                    ((0xd5f9f7ff.toInt() or hash).inv() or (0xfbbfeede.toInt() or hash).inv()) * 69 - 2073358120,
                    -1911382419
                )
                val scrambled = seed xor (seed shl 13)
                val shifted = scrambled xor (scrambled ushr 17)
                (fresh[0] as IntArray)[0] = shifted xor (shifted shl 5)
                timerState = fresh
            }
        }
        if (timerState == null) {
            timerState = try {
                val args = arrayOf<Any?>(2044169855)
                val data = encodedData
                // The class name here is decoded with the negated byte 30, byte 98 and byte 78.
                val classKey = (-data[30]).toByte()
                val classOffset = data[98].toShort()
                val classShift = data[78]
                val className = arrayOfNulls<Any>(1)
                decode(classKey, classOffset, classShift, className)
                val owner = Class.forName(className[0] as String)
                val offset = (dataOffset + 5).toShort()
                val key = (-data[238]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decode(91.toByte(), offset, key, methodName)
                owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            now = (timerState[1] as LongArray)[0]
        }
        val advanced = now + 4937L
        (timerState[1] as LongArray)[0] = advanced
        var target = PackageManager.FrameAnalyzer(377163735)
        if (target == null) {
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // A positive timeout gives slot 33.
            val slot = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 32
            val kind = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
            // A packed position of 0 is a group position, whose child index is -1, so length is
            // 2921.
            val length = ExpandableListView.getPackedPositionChild(0L) + 2922
            val offset = (dataOffset + 5).toShort()
            val key = (-encodedData[238]).toByte()
            val name = arrayOfNulls<Any>(1)
            decode(91.toByte(), offset, key, name)
            target = PackageManager.analyze(slot, kind, length, -836971303, false, name[0] as String, null)
        }
        (target as Field).set(null, timerState)
        // Worked example with key 0: mixed is 0x6328f824, which is 1663629348. upper is 3173 and
        // middle is 12692, and both parts become -1. folded is -1663629348 and adjusted is
        // -1663629342. Its shr 25 is -50, so top is (-50 - 255) / 128 = -2, and the dispatched
        // value is -(top + 2) and adjusted = 0.
        val key = (timerState[0] as IntArray)[0]
        val square = key * key
        val linear = -(739361366 * key)
        // This sum and the two after it are plain additions written as xor plus carry. Together
        // they give key² + linear + quad + 0x6328f824 with wraparound.
        val sum = (square xor linear) + ((square and linear) shl 1)
        val quad = -(key * 1741623734)
        val total = (sum xor quad) + ((quad and sum) shl 1)
        val mixed = (total xor 0x6328f824) + ((0x6328f824 and total) shl 1)
        val upper = mixed shr 19
        // This equals (upper - 16383) / 8192, and middlePart likewise gives (middle - 65535) /
        // 32768; both truncate toward zero.
        val upperPart = (((upper or 0xffffc001.toInt()) shl 1) - (upper xor 0xffffc001.toInt())) / 8192
        val middle = mixed shr 17
        val middlePart = (((middle or 0xffff0001.toInt()) shl 1) - (middle xor 0xffff0001.toInt())) / 32768
        val folded = -((mixed - ((upperPart xor 1) + ((upperPart and 1) shl 1)).inv() - 1) xor
            (((middlePart or 1) shl 1) - (middlePart xor 1)))
        // This equals folded + 6.
        val adjusted = ((folded or 6) shl 1) - (folded xor 6)
        val top = ((adjusted shr 25) - 255) / 128
        DialogLogger.dispatch(
            (-((top xor 1) + ((top and 1) shl 1) + 1)) and adjusted,
            176, 7392, "0;1;13;dialog", dialog
        )
    }

    companion object {
        /**
         * decode reads this array as a chain of additions. The callers also read single key bytes
         * from it at fixed indices.
         */
        private val encodedData = byteArrayOf()
        /**
         * Callers pass dataOffset + 5 = 213 as offsetKey, so decode starts at position 3 and first
         * adds the byte at index 4.
         */
        private val dataOffset = 208

        // Decodes an embedded string from encodedData into out[0].
        private fun decode(sizeKey: Byte, offsetKey: Short, valueKey: Byte, out: Array<Any?>) {
            // Builds a string of 104 - sizeKey bytes. The first byte is 116 - valueKey, and each
            // later byte adds the next element of encodedData to the running value, starting at
            // index 217 - offsetKey. Each value is truncated to a byte when stored. For example,
            // sizeKey 91 gives 13 bytes with a last index of 12.
            var position = 216 - offsetKey
            var value = 116 - valueKey
            val data: ByteArray? = encodedData
            val bytes = ByteArray(104 - sizeKey)
            val last = 103 - sizeKey
            var index: Int
            if (data == null) {
                index = 0
                value = last + value
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to one char, so negative byte values become chars
                    // 128 to 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                index++
                value += data!![position]
            }
        }
    }
}
