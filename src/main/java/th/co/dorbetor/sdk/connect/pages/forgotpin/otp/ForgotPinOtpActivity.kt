/*
 * Gates the forgot-PIN OTP screen behind four integrity checks that run at the start of onCreate,
 * and only then shows ForgotPinOtpFragment. Each check reads a stored values array and its
 * timestamp from static fields reached through ReflectionCache. It reuses the array while the
 * timestamp is recent; otherwise it computes the array again through reflected static calls and
 * stores both back. Class, method and field names for those calls come from the companion's
 * decrypt routines, which build strings from key tables that ffi fills during companion init. The
 * companion counters stateX and layerCount change throughout the class, and the parity of their
 * sums picks branches.
 */
package th.co.dorbetor.sdk.connect.pages.forgotpin.otp

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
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
import android.widget.Toast
import java.lang.reflect.Method
import java.util.ArrayList
import kit.core.common.extension.internal.BackPressHandler
import kit.core.common.extension.internal.IntegrityEvent
import kit.core.common.extension.internal.IntegrityFailure
import kit.core.common.extension.internal.ProgressView
import kit.core.common.extension.internal.ReflectionCache
import kit.core.common.extension.internal.SessionStore
import kit.core.common.extension.internal.StringDecoder
import kit.core.common.extension.internal.ViewClickExtensions
import res.NavDestinationIds
import res.StringRes
import th.co.dorbetor.sdk.connect.databinding.ThCoTmnSdkActivityForgotPinOtpBinding
import th.co.dorbetor.sdk.internal.common.base.BaseActivity

/**
 * Implements ProgressView by toggling pbProgressIndicator. Both progress calls read binding, which
 * onCreate sets only after all four checks have passed.
 */
class ForgotPinOtpActivity : BaseActivity(), ProgressView {

    /**
     * Assigned in onCreate after the checks. bindActionBar, showProgress and hideProgress all read
     * it, so calling any of them before that point fails with
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ThCoTmnSdkActivityForgotPinOtpBinding

    companion object {
        /**
         * Builds the launch intent with ref as a string extra. getfragment reads that extra back
         * with getStringExtra and falls back to an empty string when the intent has no value.
         */
        fun intentFor(context: Context, ref: String): Intent =
            Intent(context, ForgotPinOtpActivity::class.java).apply {
                putExtra("", ref)
            }

        /**
         * Set to 46 by ffi. Callers mask it with 0x18, and 46 and 0x18 is 8, which becomes the
         * value seed for decryptB when it names the identity method.
         */
        @JvmField
        var seedValue: Int = 0
        /**
         * Set to 96 by ffi. The first check's failure report passes keyIndexE + 1, which is 97, as
         * decryptC's offset seed, so reading starts at keyBytesD[146 - 97], which is
         * keyBytesD[49].
         */
        @JvmField
        var keyIndexE: Int = 0
        /**
         * Key table read by decryptC. It names the targets that receive an IntegrityFailure, and
         * in the fourth check it also names the compute class and method.
         */
        @JvmField
        var keyBytesD: ByteArray? = null
        /**
         * Key table read by decryptB. It names the identity lookup used by every check, and in the
         * fourth check it also names a parameter type.
         */
        @JvmField
        var keyBytesW: ByteArray? = null
        /**
         * In decryptString it is XORed with a fixed constant, and the result serves both as the
         * StringDecoder key and as the per-position multiplier.
         */
        @JvmField
        var key: Long = 0L
        /**
         * Set to 241 by ffi. Callers pass keyIndexB and 7, which is 1, as decryptA's value seed.
         */
        @JvmField
        var keyIndexB: Int = 0
        /**
         * Key table read by decryptA. It supplies the stamp and values field names for every check
         * and the compute method names for the first three checks.
         */
        @JvmField
        var keyBytesA: ByteArray? = null
        /**
         * One of two counters kept in 0..127. Methods set one counter to the other plus a
         * constant, modulo 128, and some of them branch or throw on the parity of the unreduced
         * sum.
         */
        @JvmField
        var layerCount: Int = 0
        /**
         * Partner counter of layerCount. onCreate and the other methods start from its current
         * value, so the branch each one takes depends on which calls ran before.
         */
        @JvmField
        var stateX: Int = 0

        /**
         * Runs on first use of the companion. ffi fills the key fields first. Then layerCount 1
         * gives next 26, so stateX becomes 26, and because 26 is even no exception is thrown.
         */
        init {
            ffi()
            stateX = 0
            layerCount = 1
            val next = layerCount + 25
            stateX = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun ffi() {
            keyBytesD = byteArrayOf()
            keyIndexE = 96
            keyBytesA = byteArrayOf()
            keyIndexB = 241
            keyBytesW = byteArrayOf()
            seedValue = 46
            key = -1209658993931831974L
        }

        /**
         * Writes a string of 11 - lengthSeed bytes into result[0]. The first byte is 119 -
         * valueSeed, and each later byte is the previous one minus the next keyBytesA entry,
         * reading from offsetSeed + 5 upward. For example, offsetSeed -1 with lengthSeed 0 gives
         * 11 bytes built from keyBytesA[4] through keyBytesA[13]. ISO-8859-1 maps each byte to one
         * character.
         */
        @JvmStatic
        fun decryptA(
            valueSeed: Byte,
            lengthSeed: Byte,
            offsetSeed: Byte,
            result: Array<Any?>
        ) {
            val length = 11 - lengthSeed
            val keyBytes = keyBytesA
            // Starts four past offsetSeed. Because index is incremented before each read, the
            // first table entry used is offsetSeed + 5.
            var index = offsetSeed + 4
            var value = 119 - valueSeed
            val buffer = ByteArray(length)
            val last = length - 1
            // With no table, the start value is reflected against the last index and becomes last
            // - (119 - valueSeed).
            if (keyBytes == null) {
                value = -value + last
            }
            var position = 0
            // Each pass writes the byte before checking for the end, so a one-byte result returns
            // without reading the table. A length of zero fails on the first write, and a negative
            // length fails when the array is created.
            while (true) {
                buffer[position] = value.toByte()
                if (position == last) {
                    result[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                index++
                val next = keyBytes!![index]
                position++
                value = -next + value
            }
        }

        /**
         * Builds lengthSeed * 7 + 16 bytes, starting from valueSeed + 97. Each later byte
         * subtracts the next keyBytesW entry and then 4. index is bumped before the first write,
         * so reads begin at offsetSeed + 5. For example, lengthSeed 1 gives 23 bytes.
         */
        @JvmStatic
        fun decryptB(valueSeed: Byte, offsetSeed: Short, lengthSeed: Int, result: Array<Any?>) {
            var value = valueSeed + 97
            val keyBytes = keyBytesW
            val length = lengthSeed * 7 + 16
            var index = offsetSeed + 4
            val buffer = ByteArray(length)
            val last = length - 1
            // With no table, the start value becomes last - value - 4 before the loop begins.
            if (keyBytes == null) {
                value = last - value - 4
            }
            var position = 0
            while (true) {
                index++
                buffer[position] = value.toByte()
                if (position == last) {
                    result[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                val next = keyBytes!![index]
                position++
                value = value - next - 4
            }
        }

        /**
         * Builds 79 - lengthSeed bytes, starting from valueSeed + 107. Each later byte adds
         * keyBytesD[index] - 2, with index starting at 146 - offsetSeed and rising by one per
         * byte. For example, offsetSeed 132 starts reading at keyBytesD[14].
         */
        @JvmStatic
        fun decryptC(
            lengthSeed: Int,
            valueSeed: Byte,
            offsetSeed: Int,
            result: Array<Any?>
        ) {
            var value = valueSeed + 107
            var index = 146 - offsetSeed
            val keyBytes = keyBytesD
            val length = 79 - lengthSeed
            val buffer = ByteArray(length)
            // Starts at -1 because the loop increments before writing, so the first byte lands at
            // index 0.
            var position = -1
            val last = length - 1
            // With no table, index is first folded into the start value and then advanced by one.
            if (keyBytes == null) {
                value = index + value - 2
                index++
            }
            while (true) {
                position++
                buffer[position] = value.toByte()
                if (position == last) {
                    result[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                value = value + keyBytes!![index] - 2
                index++
            }
        }

        /**
         * Decodes encoded through StringDecoder with a key derived from key. It then unmasks every
         * character from index 4 on by XORing it with one of the first four characters, chosen by
         * index % 4, and with its distance from index 4 times the same derived key. For an
         * 8-character decoded array, positions 4 to 7 use multipliers 0 to 3 and form the result,
         * so the four leading characters are dropped.
         */
        @JvmStatic
        fun decryptString(
            encoded: String?,
            seed: Int,
            result: Array<Any?>
        ) {
            val chars = encoded?.toCharArray()
            val decoder = StringDecoder()
            val decoded = StringDecoder.decode(key xor 0xB6A354F0F02F4077uL.toLong(), chars, seed)
            // The loop position and offset live in the StringDecoder instance rather than in
            // locals, so each pass reads them back from the decoder.
            decoder.position = 4
            while (decoder.position < decoded.size) {
                val index = decoder.position
                val offset = index - 4
                decoder.offset = offset
                // The XOR is done on Long and then truncated through Int to a 16-bit char, so only
                // the low bits of offset times the key affect the character.
                decoded[index] = (decoded[index].code.toLong() xor decoded[index % 4].code.toLong() xor
                        (offset.toLong() * (key xor 0xB6A354F0F02F4077uL.toLong()))).toInt().toChar()
                decoder.position = index + 1
            }
            result[0] = String(decoded, 4, decoded.size - 4)
        }
    }

    /**
     * Runs all four checks before super.onCreate, so a mismatch throws before the layout exists
     * and while binding is still unset. After a values array is read or computed, each check
     * compares the first int of values[0] with the first int of values[1].
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // With stateX 26 left by the companion init, start is 31, which is odd, so the else branch
        // runs. The two branches decode the class and method names with different seed
        // expressions.
        val start = stateX + 5
        layerCount = start % 128
        // Class and method that supply the current time for the freshness checks below
        val timeSourceClass: String
        val timeSourceMethod: String
        if (start % 2 == 0) {
            val className = arrayOfNulls<Any>(1)
            decryptString("", ViewConfiguration.getScrollDefaultDelay() / 122, className)
            timeSourceClass = className[0] as String
            val methodName = arrayOfNulls<Any>(1)
            decryptString("", -TextUtils.lastIndexOf("", '0', 1), methodName)
            timeSourceMethod = methodName[0] as String
        } else {
            val className = arrayOfNulls<Any>(1)
            decryptString("", (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1, className)
            timeSourceClass = className[0] as String
            val methodName = arrayOfNulls<Any>(1)
            decryptString("", -TextUtils.lastIndexOf("", '0', 0), methodName)
            timeSourceMethod = methodName[0] as String
        }
        // Advances stateX from the updated layerCount. The same add-a-constant, modulo-128 step
        // recurs between the stages below.
        stateX = (layerCount + 25) % 128

        // First integrity check: a stored result is reused while its timestamp is recent,
        // otherwise it is computed again and stored together with a new timestamp
        val firstStamp = try {
            // A stamp of -1 marks that no values have been stored, and the check then goes
            // straight to computing them. Any reflection failure while reading the stamp becomes a
            // RuntimeException with no message or cause.
            val holder = ReflectionCache.loadClass(
                30 - ExpandableListView.getPackedPositionChild(0L),
                262 - View.combineMeasuredStates(0, 0),
                ((Process.getThreadPriority(0) + 20) shr 6).toChar()
            ) as Class<*>
            val stampName = arrayOfNulls<Any>(1)
            decryptA(0, 0, -1, stampName)
            holder.getField(stampName[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        // firstValues stays null until it is read from the cache field or computed. compareFirst
        // becomes false only when no Context can be found, and that skips this check's comparison.
        var firstValues: Array<Any?>? = null
        var firstCached = false
        var compareFirst = true
        if (firstStamp != -1L) {
            stateX = (layerCount + 11) % 128
            val now = try {
                Class.forName(timeSourceClass).getDeclaredMethod(timeSourceMethod).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Reuse window of 2033: a stamp of 1000 stays valid while the time source returns up
            // to 3033, and a reading of 3034 forces recomputation.
            if (firstStamp + 2033L >= now) {
                stateX = (layerCount + 53) % 128
                val holder = ReflectionCache.loadClass(
                    31 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    262 - View.MeasureSpec.getSize(0),
                    (1 - Process.getElapsedCpuTime().compareTo(0L)).toChar()
                ) as Class<*>
                val bytesA = keyBytesA
                val valuesName = arrayOfNulls<Any>(1)
                decryptA((keyIndexB and 7).toByte(), bytesA!![26], bytesA[5], valuesName)
                // The cast accepts a null stored array. A null value passes here and fails only at
                // the comparison below, on firstValues!!.
                firstValues = holder.getField(valuesName[0] as String).get(null) as Array<Any?>?
                stateX = (layerCount + 21) % 128
                firstCached = true
            }
        }
        if (!firstCached) {
            // baseContext goes through this class's getBaseContext override. When it returns null,
            // a static method located by decoded names supplies the Context instead.
            var context: Context? = baseContext
            if (context == null) {
                val sum = layerCount + 73
                stateX = sum % 128
                if (sum % 2 == 0) {
                    val className = arrayOfNulls<Any>(1)
                    decryptString("", 1 - ExpandableListView.getPackedPositionGroup(0L), className)
                    val methodName = arrayOfNulls<Any>(1)
                    decryptString("", -TextUtils.indexOf("", '0'), methodName)
                    context = Class.forName(className[0] as String).getMethod(methodName[0] as String)
                        .invoke(null) as Context?
                } else {
                    val className = arrayOfNulls<Any>(1)
                    decryptString("", ExpandableListView.getPackedPositionGroup(1L) + 1, className)
                    val methodName = arrayOfNulls<Any>(1)
                    decryptString("", -TextUtils.indexOf("", '\u0004'), methodName)
                    context = Class.forName(className[0] as String).getMethod(methodName[0] as String)
                        .invoke(null) as Context?
                }
            }
            // The application context replaces the found context before the compute call. If
            // applicationContext is null, context stays null and the comparison is skipped.
            if (context != null) {
                layerCount = (stateX + 121) % 128
                context = context.applicationContext
                stateX = (layerCount + 11) % 128
            }
            if (context == null) {
                compareFirst = false
            } else {
                val sum = stateX + 107
                layerCount = sum % 128
                // An even sum throws NullPointerException before the identity is computed.
                if (sum % 2 == 0) {
                    throw NullPointerException()
                }
                // identity is an Int returned by a static method, named by decryptB, that receives
                // this activity. Exceptions from the reflected call are unwrapped, so the callee's
                // own exception propagates instead of the reflection wrapper.
                val identity = try {
                    val bytesW = keyBytesW
                    val classSeed = (-bytesW!![32]).toByte()
                    val classLength = bytesW[25]
                    val className = arrayOfNulls<Any>(1)
                    // The class seed is the negated keyBytesW[32]. Shifted left by two and cut to
                    // a byte, the same value also becomes the offset seed, so that arithmetic
                    // wraps within byte range.
                    decryptB(classSeed, (classSeed.toInt() shl 2).toByte().toShort(), classLength.toInt(), className)
                    val methodName = arrayOfNulls<Any>(1)
                    decryptB((seedValue and 0x18).toByte(), 21, keyBytesW!![25].toInt(), methodName)
                    Class.forName(className[0] as String).getMethod(methodName[0] as String, Any::class.java)
                        .invoke(null, this) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                firstValues = try {
                    // The compute method is looked up once and kept in ReflectionCache.methodCache
                    // under a fixed int key. Later lookups through that cache skip the class load
                    // and name decoding.
                    val methodCache = ReflectionCache.methodCache
                    var method = methodCache[-1443640305]
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(
                            32 - AudioTrack.getMaxVolume().compareTo(0.0F),
                            262 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            ExpandableListView.getPackedPositionType(0L).toChar()
                        ) as Class<*>
                        val seed = keyBytesA!![12]
                        val methodName = arrayOfNulls<Any>(1)
                        decryptA(seed, (seed.toInt() or 8).toByte(), -1, methodName)
                        method = holder.getMethod(
                            methodName[0] as String,
                            Context::class.java,
                            Int::class.javaPrimitiveType
                        )
                        // The Method is cached before it is invoked, so even if the invocation
                        // throws, the next run finds the Method already cached.
                        methodCache.put(-1443640305, method)
                    }
                    (method as Method).invoke(null, context, identity) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val valuesHolder = ReflectionCache.loadClass(
                    31 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                    AudioTrack.getMaxVolume().compareTo(0.0F) + 261,
                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                ) as Class<*>
                val bytesA = keyBytesA
                val valuesName = arrayOfNulls<Any>(1)
                decryptA((keyIndexB and 7).toByte(), bytesA!![26], bytesA[5], valuesName)
                // Writes the new values array first and the time reading second. A failure between
                // the two writes leaves the new values paired with the previous stamp.
                valuesHolder.getField(valuesName[0] as String).set(null, firstValues)
                val now = try {
                    Class.forName(timeSourceClass).getDeclaredMethod(timeSourceMethod).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampHolder = ReflectionCache.loadClass(
                    79 - AndroidCharacter.getMirror('0').code,
                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 262,
                    Color.blue(0).toChar()
                ) as Class<*>
                val stampName = arrayOfNulls<Any>(1)
                decryptA(0, 0, -1, stampName)
                // The stamp is written under the same field name that was read at the start of
                // this check, so a later run within the window reuses these values.
                stampHolder.getField(stampName[0] as String).set(null, now)
            }
        }
        if (compareFirst) {
            // values[1] holds the expected int and values[0] the actual one, each as the first
            // element of an IntArray. A null array or a wrong element type throws here instead of
            // producing a report.
            val expected = (firstValues!![1] as IntArray)[0]
            val actual = (firstValues[0] as IntArray)[0]
            if (actual != expected) {
                // Each check passes its own constant as the third argument: 512 here, then 4, 16
                // and 8 in the later checks.
                val failure = IntegrityFailure(actual, expected, 512)
                layerCount = (stateX + 87) % 128
                try {
                    val bytesD = keyBytesD
                    val classSeed = (-bytesD!![23]).toByte()
                    val classValue = bytesD[78]
                    val className = arrayOfNulls<Any>(1)
                    // The report goes to a static method that takes an IntegrityEvent and is named
                    // by decryptC from keyBytesD. It runs before the throw, so the failure is
                    // reported even though onCreate then aborts.
                    decryptC(classSeed.toInt(), classValue, (keyIndexE + 1).toShort().toInt(), className)
                    val methodName = arrayOfNulls<Any>(1)
                    decryptC((bytesD[98] + 1).toByte().toInt(), bytesD[96], 132, methodName)
                    Class.forName(className[0] as String)
                        .getMethod(methodName[0] as String, IntegrityEvent::class.java)
                        .invoke(null, failure)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Throws with the actual value as the message, so super.onCreate and the layout
                // setup never run.
                throw RuntimeException(actual.toString())
            }
        }

        // Second integrity check
        val secondStart = stateX + 35
        // Branches on the parity of secondStart. Only the odd branch assigns keyBytes, and it
        // names the stamp field from keyBytesA[4] and keyBytesA[14] - 1.
        layerCount = secondStart % 128
        // The second, third and fourth checks index this local rather than keyBytesA. It holds
        // keyBytesA only after the odd branch below has run.
        var keyBytes: ByteArray? = null
        var secondStamp = 0L
        try {
            if (secondStart % 2 != 0) {
                val holder = ReflectionCache.loadClass(
                    31 - TypedValue.complexToFraction(0, 0.0F, 0.0F).compareTo(0.0F),
                    262 - TypedValue.complexToFloat(0).compareTo(0.0F),
                    View.MeasureSpec.getSize(0).toChar()
                ) as Class<*>
                keyBytes = keyBytesA
                val seed = keyBytes!![4]
                val offset = (keyBytes[14] - 1).toByte()
                val stampName = arrayOfNulls<Any>(1)
                decryptA(seed, (seed - 4).toByte(), offset, stampName)
                secondStamp = holder.getField(stampName[0] as String).getLong(null)
            } else {
                val holder = ReflectionCache.loadClass(
                    32 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                    ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 263,
                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toChar()
                ) as Class<*>
                val bytesA = keyBytesA
                val seed = bytesA!![4]
                val offset = (bytesA[14] - 1).toByte()
                val stampName = arrayOfNulls<Any>(1)
                decryptA(seed, (seed - 4).toByte(), offset, stampName)
                holder.getField(stampName[0] as String).getLong(null)
                throw NullPointerException()
            }
        } catch (e: Exception) {
            // Any exception while reading the second stamp surfaces as a RuntimeException with no
            // message or cause.
            throw RuntimeException()
        }
        var secondValues: Array<Any?>? = null
        var secondCached = false
        var compareSecond = true
        if (secondStamp != -1L) {
            layerCount = (stateX + 115) % 128
            val now = try {
                Class.forName(timeSourceClass).getDeclaredMethod(timeSourceMethod).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Reuse window of 1997: a stamp of 5000 is reused while the time reading is at most
            // 6997.
            if (secondStamp + 1997L >= now) {
                val sum = stateX + 49
                layerCount = sum % 128
                // An odd sum reads the stored values and marks them cached. The even branch reads
                // the field as well but then throws ArithmeticException.
                if (sum % 2 != 0) {
                    val holder = ReflectionCache.loadClass(
                        31 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                        ExpandableListView.getPackedPositionType(0L) + 262,
                        (-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar()
                    ) as Class<*>
                    val valuesName = arrayOfNulls<Any>(1)
                    decryptA((keyIndexB and 7).toByte(), keyBytes!![4], keyBytes[7], valuesName)
                    secondValues = holder.getField(valuesName[0] as String).get(null) as Array<Any?>?
                } else {
                    val holder = ReflectionCache.loadClass(
                        31 - TextUtils.getOffsetBefore("", 0),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 262,
                        Color.green(0).toChar()
                    ) as Class<*>
                    val valuesName = arrayOfNulls<Any>(1)
                    decryptA((keyIndexB and 7).toByte(), keyBytes!![4], keyBytes[7], valuesName)
                    secondValues = holder.getField(valuesName[0] as String).get(null) as Array<Any?>?
                    throw ArithmeticException("/ by zero")
                }
                secondCached = true
            }
        }
        if (!secondCached) {
            // Same Context lookup as in the first check: baseContext first, then a static method
            // named by decryptString. The two fallback branches differ in their seeds and in the
            // parameter list given to getMethod.
            var context: Context? = baseContext
            if (context == null) {
                val sum = stateX + 49
                layerCount = sum % 128
                if (sum % 2 != 0) {
                    val className = arrayOfNulls<Any>(1)
                    decryptString("", 1 - (ViewConfiguration.getDoubleTapTimeout() shr 16), className)
                    val methodName = arrayOfNulls<Any>(1)
                    decryptString("", -TextUtils.indexOf("", '0'), methodName)
                    context = Class.forName(className[0] as String).getMethod(methodName[0] as String)
                        .invoke(null) as Context?
                } else {
                    val className = arrayOfNulls<Any>(1)
                    decryptString("", 0 shr (ViewConfiguration.getDoubleTapTimeout() % 58), className)
                    val methodName = arrayOfNulls<Any>(1)
                    decryptString("", -TextUtils.indexOf("", '\u000c'), methodName)
                    context = Class.forName(className[0] as String)
                        .getMethod(methodName[0] as String, *arrayOfNulls<Class<*>>(1))
                        .invoke(null) as Context?
                }
                layerCount = (stateX + 7) % 128
            }
            if (context != null) {
                stateX = (layerCount + 69) % 128
                context = context.applicationContext
            }
            if (context == null) {
                compareSecond = false
            } else {
                val sum = layerCount + 9
                stateX = sum % 128
                // An odd sum throws ArithmeticException before the identity call.
                if (sum % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                layerCount = (stateX + 95) % 128
                val identity = try {
                    val bytesW = keyBytesW
                    val classSeed = (-bytesW!![32]).toByte()
                    val classLength = bytesW[25]
                    val className = arrayOfNulls<Any>(1)
                    decryptB(classSeed, (classSeed.toInt() shl 2).toByte().toShort(), classLength.toInt(), className)
                    val methodName = arrayOfNulls<Any>(1)
                    decryptB((seedValue and 0x18).toByte(), 21, keyBytesW!![25].toInt(), methodName)
                    Class.forName(className[0] as String).getMethod(methodName[0] as String, Any::class.java)
                        .invoke(null, this) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                secondValues = try {
                    val methodCache = ReflectionCache.methodCache
                    // This check uses its own cache key, so its compute Method is stored
                    // separately from the first check's.
                    var method = methodCache[238550321]
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(
                            31 - View.MeasureSpec.getSize(0),
                            262 - TextUtils.getTrimmedLength(""),
                            (-1 - Process.getGidForName("")).toChar()
                        ) as Class<*>
                        val seed = keyBytes!![4]
                        val offset = (keyBytes[14] - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        // The method name uses the same decryptA seeds as this check's stamp
                        // field, keyBytes[4] and keyBytes[14] - 1, but is resolved on the class
                        // loaded just above.
                        decryptA(seed, (seed - 4).toByte(), offset, methodName)
                        method = holder.getMethod(
                            methodName[0] as String,
                            Context::class.java,
                            Int::class.javaPrimitiveType
                        )
                        methodCache.put(238550321, method)
                    }
                    (method as Method).invoke(null, context, identity) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val valuesHolder = ReflectionCache.loadClass(
                    31 - TypedValue.complexToFloat(0).compareTo(0.0F),
                    Color.green(0) + 262,
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                ) as Class<*>
                val valuesName = arrayOfNulls<Any>(1)
                // The values field is named from keyBytes[4] and keyBytes[7], matching the read on
                // the cached path above, so later runs find this array.
                decryptA((keyIndexB and 7).toByte(), keyBytes!![4], keyBytes[7], valuesName)
                valuesHolder.getField(valuesName[0] as String).set(null, secondValues)
                val now = try {
                    Class.forName(timeSourceClass).getDeclaredMethod(timeSourceMethod).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampHolder = ReflectionCache.loadClass(
                    31 - ((Process.getThreadPriority(0) + 20) shr 6),
                    TextUtils.getCapsMode("", 0, 0) + 262,
                    (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar()
                ) as Class<*>
                // The stamp is stored under the name read at the start of this check, so the next
                // run compares against this reading.
                val stampSeed = keyBytes[4]
                val stampOffset = (keyBytes[14] - 1).toByte()
                val stampName = arrayOfNulls<Any>(1)
                decryptA(stampSeed, (stampSeed - 4).toByte(), stampOffset, stampName)
                stampHolder.getField(stampName[0] as String).set(null, now)
                layerCount = (stateX + 3) % 128
            }
        }
        if (compareSecond) {
            val expected = (secondValues!![1] as IntArray)[0]
            val actual = (secondValues[0] as IntArray)[0]
            if (actual != expected) {
                val failure = IntegrityFailure(actual, expected, 4)
                // Both assignments derive from the same saved stateX, so only current + 81 modulo
                // 128 remains in layerCount.
                val current = stateX
                layerCount = (current + 83) % 128
                layerCount = (current + 81) % 128
                try {
                    val bytesD = keyBytesD
                    val classLength = (bytesD!![38] + 1).toByte()
                    val classValue = bytesD[12]
                    val className = arrayOfNulls<Any>(1)
                    // The class offset seed is keyBytesD[12] OR 0x7b, so decryptC starts reading
                    // at 146 minus that value.
                    decryptC(classLength.toInt(), classValue, (classValue.toInt() or 0x7b).toShort().toInt(), className)
                    val methodLength = (-bytesD[134]).toByte()
                    val methodValue = bytesD[10]
                    val methodOffset = bytesD[12].toShort()
                    val methodName = arrayOfNulls<Any>(1)
                    decryptC(methodLength.toInt(), methodValue, methodOffset.toInt(), methodName)
                    Class.forName(className[0] as String)
                        .getMethod(methodName[0] as String, IntegrityEvent::class.java)
                        .invoke(null, failure)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // (actual - 1) * actual is always even, so this divides by zero
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), Toast.LENGTH_SHORT).show()
                layerCount = (stateX + 11) % 128
            }
        }

        // Third integrity check
        stateX = (layerCount + 47) % 128
        // The name is built through keyBytes, which only the odd branch of the second check
        // assigned. The seeds are keyBytes[12] and that byte OR 8 as the length seed, giving a
        // name of 11 minus that many bytes.
        val thirdStamp = try {
            val holder = ReflectionCache.loadClass(
                32 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                262 - (ViewConfiguration.getScrollBarSize() shr 8),
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
            ) as Class<*>
            val seed = keyBytes!![12]
            val stampName = arrayOfNulls<Any>(1)
            decryptA(seed, (seed.toInt() or 8).toByte(), -1, stampName)
            holder.getField(stampName[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        var thirdValues: Array<Any?>? = null
        var thirdCached = false
        if (thirdStamp != -1L) {
            layerCount = (stateX + 117) % 128
            val now = try {
                Class.forName(timeSourceClass).getDeclaredMethod(timeSourceMethod).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Reuse window of 2030: a stamp exactly 2030 below the current reading is still
            // reused.
            if (thirdStamp + 2030L >= now) {
                val sum = layerCount + 17
                stateX = sum % 128
                // An odd sum reads the values and then throws ArithmeticException. An even sum
                // falls through to the read below and marks the values cached.
                if (sum % 2 != 0) {
                    val holder = ReflectionCache.loadClass(
                        SystemClock.uptimeMillis().compareTo(0L) + 30,
                        AudioTrack.getMinVolume().compareTo(0.0F) + 262,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                    ) as Class<*>
                    val valuesName = arrayOfNulls<Any>(1)
                    decryptA(37, (keyBytes!![5] + 1).toByte(), -1, valuesName)
                    thirdValues = holder.getField(valuesName[0] as String).get(null) as Array<Any?>?
                    throw ArithmeticException("/ by zero")
                }
                val holder = ReflectionCache.loadClass(
                    KeyEvent.normalizeMetaState(0) + 31,
                    262 - KeyEvent.getDeadChar(0, 0),
                    Color.green(0).toChar()
                ) as Class<*>
                val valuesName = arrayOfNulls<Any>(1)
                decryptA(37, (keyBytes!![5] + 1).toByte(), -1, valuesName)
                thirdValues = holder.getField(valuesName[0] as String).get(null) as Array<Any?>?
                thirdCached = true
            }
        }
        // No Context is needed here because the compute method takes only the identity Int. When
        // the values are not cached this path always runs, and the comparison after it is never
        // skipped.
        if (!thirdCached) {
            stateX = (layerCount + 93) % 128
            val identity = try {
                val bytesW = keyBytesW
                val classSeed = (-bytesW!![32]).toByte()
                val classLength = bytesW[25]
                val className = arrayOfNulls<Any>(1)
                decryptB(classSeed, (classSeed.toInt() shl 2).toByte().toShort(), classLength.toInt(), className)
                val methodName = arrayOfNulls<Any>(1)
                decryptB((seedValue and 0x18).toByte(), 21, keyBytesW!![25].toInt(), methodName)
                Class.forName(className[0] as String).getMethod(methodName[0] as String, Any::class.java)
                    .invoke(null, this) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            thirdValues = try {
                val methodCache = ReflectionCache.methodCache
                var method = methodCache[2055940283]
                if (method == null) {
                    val holder = ReflectionCache.loadClass(
                        31 - Color.green(0),
                        KeyEvent.getDeadChar(0, 0) + 262,
                        TextUtils.indexOf("", "", 0).toChar()
                    ) as Class<*>
                    val seed = keyBytes!![12]
                    val methodName = arrayOfNulls<Any>(1)
                    decryptA(seed, (seed.toInt() or 8).toByte(), -1, methodName)
                    // Looked up with a single int parameter and cached under a key separate from
                    // the other checks.
                    method = holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    methodCache.put(2055940283, method)
                }
                (method as Method).invoke(null, identity) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val valuesHolder = ReflectionCache.loadClass(
                PointF.length(0.0F, 0.0F).compareTo(0.0F) + 31,
                (ViewConfiguration.getPressedStateDuration() shr 16) + 262,
                (ViewConfiguration.getScrollFriction().compareTo(0.0F) - 1).toChar()
            ) as Class<*>
            val valuesName = arrayOfNulls<Any>(1)
            decryptA(37, (keyBytes!![5] + 1).toByte(), -1, valuesName)
            // Values and stamp are stored under the same names the cached path reads, so the next
            // onCreate within the window skips this computation.
            valuesHolder.getField(valuesName[0] as String).set(null, thirdValues)
            val now = try {
                Class.forName(timeSourceClass).getDeclaredMethod(timeSourceMethod).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ReflectionCache.loadClass(
                31 - TextUtils.indexOf("", ""),
                KeyEvent.getModifierMetaStateMask().toByte() + 263,
                (1 - ViewConfiguration.getScrollFriction().compareTo(0.0F)).toChar()
            ) as Class<*>
            val stampSeed = keyBytes[12]
            val stampName = arrayOfNulls<Any>(1)
            decryptA(stampSeed, (stampSeed.toInt() or 8).toByte(), -1, stampName)
            stampHolder.getField(stampName[0] as String).set(null, now)
        }
        // Runs every time this point is reached. A null thirdValues fails here on the !! operator.
        val thirdExpected = (thirdValues!![1] as IntArray)[0]
        val thirdActual = (thirdValues[0] as IntArray)[0]
        if (thirdActual != thirdExpected) {
            ArrayList<String?>().add(thirdValues[2] as String?)
            val failure = IntegrityFailure(thirdActual, thirdExpected, 16)
            stateX = (layerCount + 55) % 128
            try {
                val bytesD = keyBytesD
                val classLength = (-bytesD!![29]).toByte()
                val classValue = bytesD[12]
                val className = arrayOfNulls<Any>(1)
                // The offset seed equals classValue itself, so decryptC starts reading at
                // keyBytesD[146 - keyBytesD[12]].
                decryptC(classLength.toInt(), classValue, classValue.toInt(), className)
                val methodLength = bytesD[98]
                val methodValue = (-bytesD[35]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decryptC(methodLength.toInt(), methodValue, (methodValue.toInt() or 0x82).toShort().toInt(), methodName)
                Class.forName(className[0] as String)
                    .getMethod(methodName[0] as String, IntegrityEvent::class.java)
                    .invoke(null, failure)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Ends onCreate with NullPointerException after the report has been sent.
            throw NullPointerException()
        }

        // Fourth integrity check
        val beforeFourth = stateX
        // layerCount is overwritten on the next line from the same saved stateX. Only beforeFourth
        // + 73 modulo 128 survives, and the unreduced sum picks the branch.
        layerCount = (beforeFourth + 119) % 128
        val fourthStart = beforeFourth + 73
        layerCount = fourthStart % 128
        var fourthStamp = 0L
        // fourthFresh means the values must be computed. It is set when the stored stamp is -1, or
        // later when the stamp has aged out.
        var fourthFresh = false
        try {
            if (fourthStart % 2 != 0) {
                val holder = ReflectionCache.loadClass(
                    36 - Process.getGidForName(""),
                    TypedValue.complexToFraction(0, 0.0F, 0.0F).compareTo(0.0F) + 293,
                    (Color.rgb(0, 0, 0) + 16777216).toChar()
                ) as Class<*>
                val stampName = arrayOfNulls<Any>(1)
                // The stamp name uses the same decryptA seeds the first check uses for its values
                // field name: keyIndexB and 7, keyBytes[26] and keyBytes[5].
                decryptA((keyIndexB and 7).toByte(), keyBytes!![26], keyBytes[5], stampName)
                fourthStamp = holder.getField(stampName[0] as String).getLong(null)
                if (fourthStamp == -1L) {
                    fourthFresh = true
                }
            } else {
                val holder = ReflectionCache.loadClass(
                    SystemClock.elapsedRealtime().compareTo(0L) + 36,
                    292 - ExpandableListView.getPackedPositionChild(0L),
                    Color.argb(0, 0, 0, 0).toChar()
                ) as Class<*>
                val stampName = arrayOfNulls<Any>(1)
                decryptA((keyIndexB and 7).toByte(), keyBytes!![26], keyBytes[5], stampName)
                fourthStamp = holder.getField(stampName[0] as String).getLong(null)
                throw ArithmeticException("/ by zero")
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }
        var fourthValues: Array<Any?>? = null
        if (!fourthFresh) {
            val sum = stateX + 125
            layerCount = sum % 128
            // stale inverts the reuse test of the earlier checks. On an odd sum, a stamp of 100 is
            // stale from a time reading of 2064 onward, because 100 + 1963 is 2063.
            val stale = try {
                if (sum % 2 != 0) {
                    fourthStamp + 1963L < (Class.forName(timeSourceClass).getDeclaredMethod(timeSourceMethod)
                        .invoke(null) as Long)
                } else {
                    fourthStamp / 1963L < (Class.forName(timeSourceClass)
                        .getDeclaredMethod(timeSourceMethod, *arrayOfNulls<Class<*>>(1))
                        .invoke(null) as Long)
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }
            if (stale) {
                fourthFresh = true
            } else {
                // Not stale, so the values come from the stored field named by keyBytes[12], with
                // that byte OR 8 as the length seed.
                val holder = ReflectionCache.loadClass(
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 37,
                    293 - KeyEvent.normalizeMetaState(0),
                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar()
                ) as Class<*>
                val seed = keyBytes!![12]
                val valuesName = arrayOfNulls<Any>(1)
                decryptA(seed, (seed.toInt() or 8).toByte(), -1, valuesName)
                fourthValues = holder.getField(valuesName[0] as String).get(null) as Array<Any?>?
            }
        }
        var compareFourth = true
        if (fourthFresh) {
            // Same fallback lookup as before: when baseContext is null, a static method named by
            // decryptString supplies the Context, and stateX then advances from layerCount.
            var context: Context? = baseContext
            if (context == null) {
                val sum = layerCount + 107
                stateX = sum % 128
                if (sum % 2 == 0) {
                    val className = arrayOfNulls<Any>(1)
                    decryptString("", View.resolveSizeAndState(0, 0, 0) + 1, className)
                    val methodName = arrayOfNulls<Any>(1)
                    decryptString("", 1 - (ViewConfiguration.getDoubleTapTimeout() shr 16), methodName)
                    context = Class.forName(className[0] as String).getMethod(methodName[0] as String)
                        .invoke(null) as Context?
                } else {
                    val className = arrayOfNulls<Any>(1)
                    decryptString("", View.resolveSizeAndState(1, 0, 0), className)
                    val doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout()
                    val methodName = arrayOfNulls<Any>(1)
                    decryptString("", 0 shl (doubleTapTimeout + 11), methodName)
                    context = Class.forName(className[0] as String).getMethod(methodName[0] as String)
                        .invoke(null) as Context?
                }
                stateX = (layerCount + 23) % 128
            }
            if (context != null) {
                val sum = layerCount + 13
                stateX = sum % 128
                // An odd sum reads the application context and then throws NullPointerException.
                if (sum % 2 != 0) {
                    context.applicationContext
                    throw NullPointerException()
                }
                context = context.applicationContext
                stateX = (layerCount + 21) % 128
            }
            if (context == null) {
                compareFourth = false
            } else {
                // Both assignments start from the same saved stateX, so only current + 103 modulo
                // 128 remains in layerCount.
                val current = stateX
                layerCount = (current + 121) % 128
                layerCount = (current + 103) % 128
                val identity = try {
                    val bytesW = keyBytesW
                    val classSeed = (-bytesW!![32]).toByte()
                    val classLength = bytesW[25]
                    val className = arrayOfNulls<Any>(1)
                    decryptB(classSeed, (classSeed.toInt() shl 2).toByte().toShort(), classLength.toInt(), className)
                    val methodName = arrayOfNulls<Any>(1)
                    decryptB((seedValue and 0x18).toByte(), 21, keyBytesW!![25].toInt(), methodName)
                    Class.forName(className[0] as String).getMethod(methodName[0] as String, Any::class.java)
                        .invoke(null, this) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                layerCount = (stateX + 5) % 128
                stateX = (layerCount + 103) % 128
                // Unlike the earlier checks, the compute class and method are both named by
                // decryptC and looked up without methodCache. The first parameter type is itself a
                // class named by decryptB, and the call passes context, identity and the constant
                // 4.
                fourthValues = try {
                    val bytesD = keyBytesD
                    val className = arrayOfNulls<Any>(1)
                    decryptC(bytesD!![12].toInt(), bytesD[85], (-bytesD[134]).toShort().toInt(), className)
                    val holder = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decryptC((bytesD[98] + 1).toByte().toInt(), bytesD[96], 132, methodName)
                    val bytesW = keyBytesW
                    val typeName = arrayOfNulls<Any>(1)
                    decryptB(bytesW!![25], bytesW[7].toShort(), bytesW[9].toInt(), typeName)
                    // getMethod matches declared parameter types exactly, so the decoded type, int
                    // and int must equal the target's signature, or the lookup throws
                    // NoSuchMethodException.
                    val parameterTypes = arrayOf(
                        Class.forName(typeName[0] as String),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    holder.getMethod(methodName[0] as String, *parameterTypes)
                        .invoke(null, context, identity, 4) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val valuesHolder = ReflectionCache.loadClass(
                    AudioTrack.getMinVolume().compareTo(0.0F) + 37,
                    TypedValue.complexToFloat(0).compareTo(0.0F) + 293,
                    (1 - ViewConfiguration.getScrollFriction().compareTo(0.0F)).toChar()
                ) as Class<*>
                val valuesSeed = keyBytes!![12]
                val valuesName = arrayOfNulls<Any>(1)
                decryptA(valuesSeed, (valuesSeed.toInt() or 8).toByte(), -1, valuesName)
                // Stored under the field name the not-stale path reads. The stamp is then written
                // under the name read at the start of this check.
                valuesHolder.getField(valuesName[0] as String).set(null, fourthValues)
                val now = try {
                    Class.forName(timeSourceClass).getDeclaredMethod(timeSourceMethod).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampHolder = ReflectionCache.loadClass(
                    37 - (Process.myTid() shr 22),
                    ((Process.getThreadPriority(0) + 20) shr 6) + 293,
                    (-1 - TextUtils.indexOf("", '0')).toChar()
                ) as Class<*>
                val stampName = arrayOfNulls<Any>(1)
                decryptA((keyIndexB and 7).toByte(), keyBytes[26], keyBytes[5], stampName)
                stampHolder.getField(stampName[0] as String).set(null, now)
                stateX = (layerCount + 31) % 128
            }
        }
        // Skipped only when no Context could be obtained for the computation.
        if (compareFourth) {
            val expected = (fourthValues!![1] as IntArray)[0]
            val actual = (fourthValues[0] as IntArray)[0]
            if (actual != expected) {
                // Before reporting, two more static methods, each cached under its own key,
                // receive the values array. Their results are collected in a local list.
                val collected = ArrayList<Any?>()
                val methodCache = ReflectionCache.methodCache
                val firstPart = try {
                    var method = methodCache[1945980316]
                    if (method == null) {
                        // The method is resolved with a single Object-array parameter. The invoke
                        // call wraps fourthValues in a one-element array, so reflection passes the
                        // whole array as that one argument rather than its elements.
                        method = (ReflectionCache.loadClass(
                            Color.red(0) + 35,
                            2191 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            (63964 - TextUtils.indexOf("", "", 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Array<Any>::class.java)
                        methodCache.put(1945980316, method)
                    }
                    (method as Method).invoke(null, *arrayOf<Any?>(fourthValues))
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                collected.add(firstPart)
                val secondPart = try {
                    var method = methodCache[1710150524]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            35 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            2190 - TextUtils.lastIndexOf("", '0', 0, 0),
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 63964).toChar()
                        ) as Class<*>).getMethod("", Array<Any>::class.java)
                        methodCache.put(1710150524, method)
                    }
                    (method as Method).invoke(null, *arrayOf<Any?>(fourthValues))
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                collected.add(secondPart)
                val failure = IntegrityFailure(actual, expected, 8)
                stateX = (layerCount + 59) % 128
                try {
                    val bytesD = keyBytesD
                    val classLength = (-bytesD!![29]).toByte()
                    val classValue = bytesD[12]
                    val className = arrayOfNulls<Any>(1)
                    decryptC(classLength.toInt(), classValue, classValue.toInt(), className)
                    val methodLength = bytesD[98]
                    val methodValue = (-bytesD[35]).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decryptC(methodLength.toInt(), methodValue, (methodValue.toInt() or 0x82).toShort().toInt(), methodName)
                    Class.forName(className[0] as String)
                        .getMethod(methodName[0] as String, IntegrityEvent::class.java)
                        .invoke(null, failure)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Throws with the actual value as the message, as the first check does, so the
                // activity setup below is never reached.
                throw RuntimeException(actual.toString())
            }
        }

        // Reached only when no check found a mismatch. The activity is created, the layout is
        // inflated and bound, and the fragment is added.
        super.onCreate(savedInstanceState)
        // binding must be set before bindActionBar runs, because that method reads flNavigationBar
        // from it.
        binding = ThCoTmnSdkActivityForgotPinOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindActionBar()
        // Called on every onCreate, including recreation with a saved state, so a new fragment is
        // handed over each time.
        getfragment()
    }

    /**
     * Builds ForgotPinOtpFragment from the ref extra and the session's mobile number, each
     * defaulting to an empty string. It passes the container id and the fragment to the object
     * obtained from supportFragmentManager.
     */
    fun getfragment() {
        val start = layerCount + 91
        stateX = start % 128
        val fragmentTransaction = supportFragmentManager.u()
        val containerId = NavDestinationIds.fragmentContainer
        val launchIntent = intent
        var mobile: String? = null
        var ref: String?
        if (launchIntent == null) {
            stateX = (layerCount + 41) % 128
            ref = null
        } else {
            val next = stateX + 73
            layerCount = next % 128
            ref = launchIntent.getStringExtra("")
            // An even sum throws ArithmeticException after the extra has been read.
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        var mobileArgument = ""
        // A null ref becomes an empty string, but an odd sum throws ArithmeticException first.
        if (ref == null) {
            val next = layerCount + 19
            stateX = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            ref = ""
        }
        // SessionStore.current() may return null. In that case mobile stays null and the fragment
        // gets an empty mobile argument.
        val session = SessionStore.current()
        if (session != null) {
            val current = stateX
            layerCount = (current + 3) % 128
            mobile = session.mobileNumber
            layerCount = (current + 99) % 128
        } else {
            stateX = (layerCount + 47) % 128
        }
        if (mobile != null) {
            mobileArgument = mobile
        } else {
            val next = stateX + 99
            layerCount = next % 128
            // With no mobile number, an even sum throws ArithmeticException.
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        fragmentTransaction.y(
            containerId,
            ForgotPinOtpFragment
                .newInstance(ref, mobileArgument)
        )
            .m()
        stateX = (layerCount + 25) % 128
    }

    /**
     * Shows the back button, routes its click to onBackPressed and sets the title from
     * StringRes.forgotPinOtpTitle. An odd start sum throws NullPointerException before binding is
     * touched.
     */
    fun bindActionBar() {
        val start = layerCount + 23
        stateX = start % 128
        if (start % 2 != 0) {
            throw NullPointerException()
        }
        binding.flNavigationBar.apply {
            btnNavigationBack.apply {
                visibility = View.VISIBLE
                // The click goes through onBackPressed, so the on-screen button and the system
                // back key both end in BackPressHandler.
                ViewClickExtensions.setOnClick(this) {
                    onBackPressed()
                }
            }
            tvNavigationTitle.text = getString(StringRes.forgotPinOtpTitle)
        }
        layerCount = (stateX + 47) % 128
    }

    /**
     * Delegates to BackPressHandler without calling super, so any finishing or navigation is left
     * to that handler.
     */
    override fun onBackPressed() {
        stateX = (layerCount + 3) % 128
        BackPressHandler.onBackPressed(this)
        layerCount = (stateX + 97) % 128
    }

    /**
     * Makes the progress indicator visible. An odd start sum throws before the change, and an even
     * follow-up sum throws after it.
     */
    override fun showProgress() {
        val start = layerCount + 65
        stateX = start % 128
        if (start % 2 != 0) {
            throw NullPointerException()
        }
        binding.pbProgressIndicator.visibility = View.VISIBLE
        val next = stateX + 37
        layerCount = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Hides the indicator with GONE, so it also gives up its layout space. An odd follow-up sum
     * throws after the change.
     */
    override fun hideProgress() {
        layerCount = (stateX + 57) % 128
        binding.pbProgressIndicator.visibility = View.GONE
        val next = layerCount + 107
        stateX = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

    override fun getApplicationContext(): Context? {
        return super.getApplicationContext()
    }

    /**
     * onCreate reads baseContext through this override. When it returns null, each check falls
     * back to the reflective Context lookup.
     */
    override fun getBaseContext(): Context? {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }
}
