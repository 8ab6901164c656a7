/*
 * Before the address-picker screen is built, onCreate runs four checks one after another. Each
 * check reads a stored time stamp from a class loaded through HiddenClassLoader. If the stamp is
 * recent enough against a clock method reached by reflection, the check reuses a stored result
 * table. Otherwise it builds a fresh table through reflective static calls, using a token derived
 * from this activity, and stores the table and a new stamp. Each table holds an actual and an
 * expected int; on a mismatch a MismatchReport is passed to a reflectively found reporter and the
 * method ends by throwing. Only when every check passes does it call super.onCreate, inflate the
 * binding and set up the toolbar; all reflective names come from the companion's decode helpers,
 * and stateA/stateB are stepped throughout.
 */
package th.co.dorbetor.sdk.internal.register_ui.pages.addresspicker

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.Toast

import resources.Strings

import java.lang.reflect.Method

import shared.runtime.common.core.support.CharDecoder
import shared.runtime.common.core.support.HiddenClassLoader
import shared.runtime.common.core.support.IntegrityReport
import shared.runtime.common.core.support.MismatchReport
import shared.runtime.common.core.support.ViewClicks

import th.co.dorbetor.sdk.internal.common.base.BaseActivity
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkActivityCommonAddressPickerBinding

/**
 * Address-picker activity whose onCreate gates the normal screen setup behind four table
 * comparisons, then shows a toolbar with a back button and a title.
 */
internal open class CommonAddressPickerUIActivity : BaseActivity() {

    /**
     * Returns a `ThCoTmnSdkActivityCommonAddressPickerBinding` instance to access views by their Id programmatically
     * @throws UninitializedPropertyAccessException if binding has not yet been initialized
     */
    @JvmField
    var bindingField: ThCoTmnSdkActivityCommonAddressPickerBinding? = null
    /**
     * Non-null view of bindingField: the getter returns the stored binding or throws
     * UninitializedPropertyAccessException, so it must not be read before onCreate assigns it
     * after the checks.
     */
    var binding: ThCoTmnSdkActivityCommonAddressPickerBinding
        get() {
            // Each access steps the shared stateB counter from stateA; the sum is reduced modulo
            // 128, so counters stay in 0..127 while they start non-negative.
            val counter = stateA
            stateB = (counter + 45) % 128
            // Reads the backing field once so the null test and the returned value refer to the
            // same object.
            val current = bindingField
            if (current != null) {
                val next = counter + 29
                stateB = next % 128
                if (next % 2 == 0) {
                    val unused = 84 / 0
                }
                return current
            }
            throw UninitializedPropertyAccessException("")
        }
        set(obj) {
            stateB = (stateA + 71) % 128
            // Writes the backing field that the getter reads, then advances the shared counters.
            bindingField = obj
            val next = stateB + 47
            stateA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

    /**
     * Runs the four checks before super.onCreate. Any mismatch ends in an exception, so
     * super.onCreate and the view setup are reached only when every performed comparison matches.
     */
    public override fun onCreate(bundle: Bundle?) {
        stateA = (stateB + 9) % 128
        val clockClassHolder = arrayOfNulls<Any>(1)
        // The decoded class and method names name the static no-arg clock that supplies a Long for
        // every freshness test and every new stamp in this method; both names are decoded once and
        // reused.
        decodeString("", ViewConfiguration.getMaximumDrawingCacheSize() shr 24, clockClassHolder)
        val clockClassName = clockClassHolder[0] as String
        val clockMethodHolder = arrayOfNulls<Any>(1)
        decodeString("", View.resolveSize(0, 0), clockMethodHolder)
        val clockMethodName = clockMethodHolder[0] as String
        stateB = (stateA + 103) % 128
        stateA = (stateB + 29) % 128

        // First check: a stored result table is reused while its time stamp is recent, otherwise it is recomputed
        var seed = 0
        // Reads the first stored stamp as a static long field; any reflection failure is turned
        // into a bare RuntimeException, which aborts onCreate.
        val firstStamp: Long = try {
            val stampClass = HiddenClassLoader.load(31 - TextUtils.getTrimmedLength(""), 261 - TextUtils.lastIndexOf("", '0', 0), View.MeasureSpec.getMode(0).toChar()) as Class<*>
            // keyIndex is 21 after initKeyA, so seed is 21. Later calls derive their arguments
            // from it: seed ushr 1 is 10, seed and 3 is 1, seed.toByte() stays 21.
            seed = keyIndex
            val nameHolder = arrayOfNulls<Any>(1)
            // With lengthCode 0, valueCode 0 and offsetCode 21, decodeWithKeyA builds an 11-byte
            // name whose first byte is 119 and reads key bytes from index 4 onward.
            decodeWithKeyA(0, 0, seed.toByte().toInt(), nameHolder)
            stampClass.getField(nameHolder[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        var firstTable: Array<Any?>? = null
        var firstCached = false
        // Comparison is on by default and is turned off only when no Context can be found to build
        // a fresh table.
        var compareFirst = true
        // A stamp of -1 means nothing is stored yet, so the freshness test is skipped and a fresh
        // table is built.
        if (firstStamp != -1L) {
            stateB = (stateA + 93) % 128
            val stillValid = try {
                // The stored table is reused while stamp + 1983 is not below the clock. For
                // example, a stamp of 10000 passes for clock readings up to 11983 and fails at
                // 11984.
                firstStamp + 1983L >= (Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long)
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // On the odd-parity path the stored table is read from a static field whose name is
            // decoded from keyBytesA, and the fresh computation is skipped.
            if (stillValid) {
                val next = stateA + 29
                stateB = next % 128
                if (next % 2 != 0) {
                    val tableClass = HiddenClassLoader.load(CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 31, 261 - MotionEvent.axisFromString(""), (android.os.Process.myPid() shr 22).toChar()) as Class<*>
                    // keyBytesA must be non-null here; the !! throws NullPointerException
                    // otherwise.
                    val keyA = keyBytesA!!
                    val first = keyA[26]
                    val negated = (-keyA[6]).toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeWithKeyA(first.toShort(), (first - 3).toByte().toShort(), negated.toInt(), nameHolder)
                    firstTable = tableClass.getField(nameHolder[0] as String).get(null) as Array<Any?>?
                    stateA = (stateB + 65) % 128
                    firstCached = true
                } else {
                    val tableClass = HiddenClassLoader.load(30 - ExpandableListView.getPackedPositionForChild(0, 0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }, (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 262, Color.argb(0, 0, 0, 0).toChar()) as Class<*>
                    val keyA = keyBytesA!!
                    val first = keyA[26]
                    val negated = (-keyA[6]).toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeWithKeyA(first.toShort(), (first - 3).toByte().toShort(), negated.toInt(), nameHolder)
                    tableClass.getField(nameHolder[0] as String).get(null) as Array<Any?>?
                    throw NullPointerException()
                }
            }
        }
        // This block builds a fresh table when none was reused. It needs a Context, a token and a
        // reflective table call, and it writes both the table and the current clock value back for
        // later reuse.
        if (!firstCached) {
            // The activity's base context is preferred. When it is null, a Context is obtained
            // from a static no-arg method whose class and method names are decoded at run time.
            var context: Context? = baseContext
            if (context == null) {
                val next = stateA + 113
                stateB = next % 128
                if (next % 2 != 0) {
                    val classHolder = arrayOfNulls<Any>(1)
                    decodeString("", ViewConfiguration.getPressedStateDuration() shr 16, classHolder)
                    val appClass = Class.forName(classHolder[0] as String)
                    val methodHolder = arrayOfNulls<Any>(1)
                    decodeString("", ViewConfiguration.getMinimumFlingVelocity() shr 16, methodHolder)
                    context = appClass.getMethod(methodHolder[0] as String).invoke(null) as Context?
                } else {
                    val classHolder = arrayOfNulls<Any>(1)
                    decodeString("", ViewConfiguration.getPressedStateDuration() shr 120, classHolder)
                    val appClass = Class.forName(classHolder[0] as String)
                    val velocity = ViewConfiguration.getMinimumFlingVelocity()
                    val methodHolder = arrayOfNulls<Any>(1)
                    decodeString("", velocity - 123, methodHolder)
                    context = appClass.getMethod(methodHolder[0] as String).invoke(null) as Context?
                }
                stateB = (stateA + 69) % 128
            }
            if (context != null) {
                stateA = (stateB + 23) % 128
                // The application context is used instead of the activity context for the table
                // call.
                context = context.applicationContext
                stateA = (stateB + 103) % 128
            }
            // Without any Context no table can be computed, so the first comparison is skipped
            // rather than failing.
            if (context == null) {
                compareFirst = false
            } else {
                val next = stateB + 75
                stateA = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                stateB = (stateA + 41) % 128
                // The token is an Int returned by a static method that takes this activity as its
                // only argument; the class and method names come from decodeWithKeyW.
                val token = try {
                    val args = arrayOf<Any?>(this)
                    val keyW = keyBytesW!!
                    val classHolder = arrayOfNulls<Any>(1)
                    decodeWithKeyW(keyW[25].toInt(), keyW[25].toShort(), keyW[32].toInt(), classHolder)
                    val tokenClass = Class.forName(classHolder[0] as String)
                    val keyW2 = keyBytesW!!
                    val methodHolder = arrayOfNulls<Any>(1)
                    decodeWithKeyW(keyW2[25].toInt(), keyW2[31].toShort(), keyW2[31].toInt() and 0x38, methodHolder)
                    tokenClass.getMethod(methodHolder[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception, so the cause is rethrown when
                    // present and the original throwable otherwise; callers see the underlying
                    // exception type.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Computes the first table by calling a static (Context, int) method with the
                // application context and the token.
                val table = try {
                    val args = arrayOf<Any?>(context, token)
                    val cache = HiddenClassLoader.methodCache
                    // The resolved Method is kept in HiddenClassLoader.methodCache under a fixed
                    // int key. Lookup and decoding happen only on the first call, and later calls
                    // reuse the cached entry.
                    var method: Any? = cache[-1443640305]
                    if (method == null) {
                        val tableClass = HiddenClassLoader.load(CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 31, 262 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), (ViewConfiguration.getScrollBarSize() shr 8).toChar()) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeWithKeyA((seed ushr 1).toByte().toShort(), keyBytesA!![12].toShort(), seed.toByte().toInt(), nameHolder)
                        method = tableClass.getMethod(nameHolder[0] as String, Context::class.java, Int::class.javaPrimitiveType)
                        cache[-1443640305] = method
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>?
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Stores the fresh table in a static field and then stores the current clock value
                // as its stamp. The next onCreate within the freshness window reuses this table
                // instead of recomputing it.
                val storeClass = HiddenClassLoader.load(Color.blue(0) + 31, android.os.Process.getGidForName("") + 263, (1 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toChar()) as Class<*>
                val keyA = keyBytesA!!
                val first = keyA[26]
                val negated = (-keyA[6]).toByte()
                val fieldHolder = arrayOfNulls<Any>(1)
                decodeWithKeyA(first.toShort(), (first - 3).toByte().toShort(), negated.toInt(), fieldHolder)
                storeClass.getField(fieldHolder[0] as String).set(null, table)
                val now = try {
                    Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampStore = HiddenClassLoader.load(31 - View.combineMeasuredStates(0, 0), ExpandableListView.getPackedPositionGroup(0L) + 262, View.getDefaultSize(0, 0).toChar()) as Class<*>
                val stampHolder = arrayOfNulls<Any>(1)
                decodeWithKeyA(0, 0, seed.toByte().toInt(), stampHolder)
                // The stamp field name is decoded with the same arguments as the read at the start
                // of the check, so the write and the later read refer to the same field.
                stampStore.getField(stampHolder[0] as String).set(null, now)
                stateA = (stateB + 17) % 128
                firstTable = table
            }
        }
        // Tables hold the actual value at element 0 and the expected value at element 1, each as
        // the first entry of an IntArray; other element types cause ClassCastException.
        if (compareFirst) {
            val table = firstTable!!
            val expected = (table[1] as IntArray)[0]
            val actual = (table[0] as IntArray)[0]
            if (actual != expected) {
                // The third argument identifies the check: 512 here, then 4, 16 and 8 for the
                // later checks.
                val report = MismatchReport(actual, expected, 512)
                stateA = (stateB + 57) % 128
                // The report goes to a static method that takes an IntegrityReport; its class and
                // method names are decoded from keyBytesD.
                try {
                    val args = arrayOf<Any?>(report)
                    val keyD = keyBytesD!!
                    val classHolder = arrayOfNulls<Any>(1)
                    decodeWithKeyD((keyD[127] - 1).toByte().toInt(), keyD[14].toShort(), keyD[78].toInt(), classHolder)
                    val reporterClass = Class.forName(classHolder[0] as String)
                    val methodHolder = arrayOfNulls<Any>(1)
                    decodeWithKeyD(95, keyD[107].toShort(), keyD[34].toInt(), methodHolder)
                    reporterClass.getMethod(methodHolder[0] as String, IntegrityReport::class.java).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // After reporting, the first mismatch aborts onCreate with a RuntimeException
                // whose message is the actual value.
                throw RuntimeException(actual.toString())
            }
        }

        // Second check, same scheme with another stored table
        stateA = (stateB + 125) % 128
        // keys holds keyBytesA from here on and is read with !! by the later checks, so it must be
        // non-null once this assignment runs.
        var keys: ByteArray? = null
        var secondTable: Array<Any?>? = null
        var secondCached = false
        var compareSecond = true
        // The second check follows the same read, reuse or recompute, store and compare pattern,
        // with its own stamp field, table field, window and cache key.
        val secondStamp: Long = try {
            val stampClass = HiddenClassLoader.load(31 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), 261 - TextUtils.lastIndexOf("", '0'), (-1 - TextUtils.indexOf("", '0', 0)).toChar()) as Class<*>
            keys = keyBytesA
            val fourth = keys!![4]
            val nameHolder = arrayOfNulls<Any>(1)
            // With seed 21, the length argument is 1 and the decoded name has 10 bytes; the value
            // and offset come from keys[4].
            decodeWithKeyA((seed and 3).toByte().toShort(), fourth.toShort(), (fourth - 5).toByte().toInt(), nameHolder)
            stampClass.getField(nameHolder[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        // As in the first check, -1 means no stored stamp, which forces a fresh table.
        if (secondStamp != -1L) {
            val next = stateB + 21
            stateA = next % 128
            val stillValid = try {
                if (next % 2 == 0) {
                    // On the even-parity path the stored table counts as fresh while stamp + 1913
                    // is not below the clock.
                    secondStamp + 1913L >= (Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long)
                } else {
                    (secondStamp xor 0x779L) >= (Class.forName(clockClassName).getDeclaredMethod(clockMethodName, *arrayOfNulls<Class<*>>(1)).invoke(null) as Long)
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }
            if (stillValid) {
                stateB = (stateA + 125) % 128
                val tableClass = HiddenClassLoader.load(Color.red(0) + 31, -16776954 - Color.rgb(0, 0, 0), (AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 1).toChar()) as Class<*>
                val fourth = keys!![4]
                val nameHolder = arrayOfNulls<Any>(1)
                decodeWithKeyA(fourth.toShort(), (fourth - 4).toByte().toShort(), fourth.toInt(), nameHolder)
                // The reused table is read from a static field whose name is decoded from keys[4],
                // the same name later used to store a fresh table.
                secondTable = tableClass.getField(nameHolder[0] as String).get(null) as Array<Any?>?
                stateA = (stateB + 77) % 128
                secondCached = true
            }
        }
        // Fresh computation for the second check mirrors the first: find a Context, fetch the
        // token, call a static (Context, int) method, then store the table and stamp.
        if (!secondCached) {
            var context: Context? = baseContext
            if (context == null) {
                val next = stateA + 9
                stateB = next % 128
                if (next % 2 == 0) {
                    val classHolder = arrayOfNulls<Any>(1)
                    decodeString("", KeyEvent.normalizeMetaState(0), classHolder)
                    val appClass = Class.forName(classHolder[0] as String)
                    val methodHolder = arrayOfNulls<Any>(1)
                    decodeString("", ViewConfiguration.getTouchSlop() shl 51, methodHolder)
                    context = appClass.getMethod(methodHolder[0] as String).invoke(null) as Context?
                } else {
                    val classHolder = arrayOfNulls<Any>(1)
                    decodeString("", KeyEvent.normalizeMetaState(0), classHolder)
                    val appClass = Class.forName(classHolder[0] as String)
                    val methodHolder = arrayOfNulls<Any>(1)
                    decodeString("", ViewConfiguration.getTouchSlop() shr 8, methodHolder)
                    context = appClass.getMethod(methodHolder[0] as String).invoke(null) as Context?
                }
            }
            if (context != null) {
                stateA = (stateB + 77) % 128
                context = context.applicationContext
                stateB = (stateA + 107) % 128
            }
            // Without a Context the second comparison is skipped.
            if (context == null) {
                compareSecond = false
            } else {
                stateA = (stateB + 111) % 128
                stateB = (stateA + 51) % 128
                val token = try {
                    val args = arrayOf<Any?>(this)
                    val keyW = keyBytesW!!
                    val classHolder = arrayOfNulls<Any>(1)
                    decodeWithKeyW(keyW[25].toInt(), keyW[25].toShort(), keyW[32].toInt(), classHolder)
                    val tokenClass = Class.forName(classHolder[0] as String)
                    val keyW2 = keyBytesW!!
                    val methodHolder = arrayOfNulls<Any>(1)
                    decodeWithKeyW(keyW2[25].toInt(), keyW2[31].toShort(), keyW2[31].toInt() and 0x38, methodHolder)
                    tokenClass.getMethod(methodHolder[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val table = try {
                    val args = arrayOf<Any?>(context, token)
                    val cache = HiddenClassLoader.methodCache
                    // Cache key 238550321 keeps this table method separate from the first check's
                    // entry.
                    var method: Any? = cache[238550321]
                    if (method == null) {
                        val tableClass = HiddenClassLoader.load(31 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), 261 - TextUtils.lastIndexOf("", '0', 0), View.resolveSizeAndState(0, 0, 0).toChar()) as Class<*>
                        val fourth = keys!![4]
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeWithKeyA((seed and 3).toByte().toShort(), fourth.toShort(), (fourth - 5).toByte().toInt(), nameHolder)
                        method = tableClass.getMethod(nameHolder[0] as String, Context::class.java, Int::class.javaPrimitiveType)
                        cache[238550321] = method
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>?
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val storeClass = HiddenClassLoader.load(TextUtils.getCapsMode("", 0, 0) + 31, 262 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), (SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 1).toChar()) as Class<*>
                val fourth = keys!![4]
                val fieldHolder = arrayOfNulls<Any>(1)
                decodeWithKeyA(fourth.toShort(), (fourth - 4).toByte().toShort(), fourth.toInt(), fieldHolder)
                // Stores the fresh table under the field name that the reuse path reads.
                storeClass.getField(fieldHolder[0] as String).set(null, table)
                val now = try {
                    Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampStore = HiddenClassLoader.load(TextUtils.lastIndexOf("", '0', 0) + 32, Color.argb(0, 0, 0, 0) + 262, View.getDefaultSize(0, 0).toChar()) as Class<*>
                val stampFourth = keys!![4]
                val stampHolder = arrayOfNulls<Any>(1)
                decodeWithKeyA((seed and 3).toByte().toShort(), stampFourth.toShort(), (stampFourth - 5).toByte().toInt(), stampHolder)
                // The stamp name is decoded with the same arguments as the read at the start of
                // this check, so later runs can test its freshness.
                stampStore.getField(stampHolder[0] as String).set(null, now)
                secondTable = table
            }
        }
        // Compares element 0 against element 1 exactly as in the first check.
        if (compareSecond) {
            val table = secondTable!!
            val expected = (table[1] as IntArray)[0]
            val actual = (table[0] as IntArray)[0]
            if (actual != expected) {
                // Check code 4 marks a mismatch in the second table.
                val report = MismatchReport(actual, expected, 4)
                stateA = (stateB + 121) % 128
                try {
                    val args = arrayOf<Any?>(report)
                    val keyD = keyBytesD!!
                    val negated = (-keyD[74]).toByte()
                    val fifth = keyD[5]
                    val classHolder = arrayOfNulls<Any>(1)
                    decodeWithKeyD(negated.toInt(), fifth.toShort(), (fifth.toInt() or 0x12).toByte().toInt(), classHolder)
                    val reporterClass = Class.forName(classHolder[0] as String)
                    val fortyThird = keyD[43]
                    val negatedThirteenth = (-keyD[13]).toByte()
                    val methodHolder = arrayOfNulls<Any>(1)
                    decodeWithKeyD(fortyThird.toInt(), negatedThirteenth.toShort(), fortyThird.toInt(), methodHolder)
                    reporterClass.getMethod(methodHolder[0] as String, IntegrityReport::class.java).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The divisor is always zero, so this ends in an ArithmeticException
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show()
                stateA = (stateB + 125) % 128
            }
        }

        // Third check
        stateA = (stateB + 89) % 128
        // The parity of this sum selects which branch reads the third stamp.
        val thirdParity = stateA + 19
        stateB = thirdParity % 128
        var thirdTable: Array<Any?>? = null
        var thirdCached = false
        var thirdStamp = 0L
        var thirdPresent = false
        // Both branches decode the stamp field name with seed-derived arguments and keys[12];
        // thirdPresent is true only when the stamp is not -1.
        try {
            if (thirdParity % 2 == 0) {
                val stampClass = HiddenClassLoader.load(31 - (ViewConfiguration.getScrollDefaultDelay() shr 16), (KeyEvent.getMaxKeyCode() shr 16) + 262, CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }.toChar()) as Class<*>
                val nameHolder = arrayOfNulls<Any>(1)
                decodeWithKeyA((seed ushr 1).toByte().toShort(), keys!![12].toShort(), seed.toByte().toInt(), nameHolder)
                thirdStamp = stampClass.getField(nameHolder[0] as String).getLong(null)
                val unused = 36 / 0
                thirdPresent = thirdStamp != -1L
            } else {
                val stampClass = HiddenClassLoader.load(31 - TextUtils.indexOf("", ""), MotionEvent.axisFromString("") + 263, (-1 - TextUtils.lastIndexOf("", '0')).toChar()) as Class<*>
                val nameHolder = arrayOfNulls<Any>(1)
                decodeWithKeyA((seed ushr 1).toByte().toShort(), keys!![12].toShort(), seed.toByte().toInt(), nameHolder)
                thirdStamp = stampClass.getField(nameHolder[0] as String).getLong(null)
                thirdPresent = thirdStamp != -1L
            }
        } catch (e: Exception) {
            // Any reflection failure while reading the stamp becomes a bare RuntimeException.
            throw RuntimeException()
        }
        if (thirdPresent) {
            stateB = (stateA + 23) % 128
            val stillValid = try {
                // The third table counts as fresh while stamp + 1996 is not below the clock.
                thirdStamp + 1996L >= (Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long)
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // On the even-parity path the stored table is read from a static field and reused.
            if (stillValid) {
                val next = stateB + 103
                stateA = next % 128
                if (next % 2 == 0) {
                    val tableClass = HiddenClassLoader.load(32 - SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }, SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 261, (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeWithKeyA((seed ushr 1).toByte().toShort(), 37, seed.toByte().toInt(), nameHolder)
                    thirdTable = tableClass.getField(nameHolder[0] as String).get(null) as Array<Any?>?
                    stateA = (stateB + 59) % 128
                    thirdCached = true
                } else {
                    val tableClass = HiddenClassLoader.load(32 - SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }, 262 - TextUtils.indexOf("", "", 0, 0), (ImageFormat.getBitsPerPixel(0) + 1).toChar()) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeWithKeyA((seed ushr 1).toByte().toShort(), 37, seed.toByte().toInt(), nameHolder)
                    tableClass.getField(nameHolder[0] as String).get(null) as Array<Any?>?
                    throw NullPointerException()
                }
            }
        }
        // Unlike the other checks, the fresh third table needs no Context. It is computed from the
        // token alone, so this check has no skip flag and always compares.
        if (!thirdCached) {
            stateA = (stateB + 121) % 128
            val token = try {
                val args = arrayOf<Any?>(this)
                val keyW = keyBytesW!!
                val classHolder = arrayOfNulls<Any>(1)
                decodeWithKeyW(keyW[25].toInt(), keyW[25].toShort(), keyW[32].toInt(), classHolder)
                val tokenClass = Class.forName(classHolder[0] as String)
                val keyW2 = keyBytesW!!
                val methodHolder = arrayOfNulls<Any>(1)
                decodeWithKeyW(keyW2[25].toInt(), keyW2[31].toShort(), keyW2[31].toInt() and 0x38, methodHolder)
                tokenClass.getMethod(methodHolder[0] as String, Any::class.java).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val table = try {
                // The table method takes a single int, the token.
                val args = arrayOf<Any?>(token)
                val cache = HiddenClassLoader.methodCache
                // Cache key 2055940283 holds the static (int) method once resolved.
                var method: Any? = cache[2055940283]
                if (method == null) {
                    val tableClass = HiddenClassLoader.load(31 - (ViewConfiguration.getPressedStateDuration() shr 16), ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 262, (android.os.Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 1).toChar()) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeWithKeyA((seed ushr 1).toByte().toShort(), keys!![12].toShort(), seed.toByte().toInt(), nameHolder)
                    method = tableClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    cache[2055940283] = method
                }
                (method as Method).invoke(null, *args) as Array<Any?>?
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val storeClass = HiddenClassLoader.load(android.os.Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 30, 262 - (ViewConfiguration.getLongPressTimeout() shr 16), TextUtils.getOffsetBefore("", 0).toChar()) as Class<*>
            val fieldHolder = arrayOfNulls<Any>(1)
            decodeWithKeyA((seed ushr 1).toByte().toShort(), 37, seed.toByte().toInt(), fieldHolder)
            // The table is stored under the same name that the reuse path reads, with valueCode
            // fixed at 37.
            storeClass.getField(fieldHolder[0] as String).set(null, table)
            val now = try {
                Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampStore = HiddenClassLoader.load(31 - View.MeasureSpec.getSize(0), 262 - KeyEvent.getDeadChar(0, 0), ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()) as Class<*>
            val stampHolder = arrayOfNulls<Any>(1)
            decodeWithKeyA((seed ushr 1).toByte().toShort(), keys!![12].toShort(), seed.toByte().toInt(), stampHolder)
            // Records the current clock value as the third stamp, decoded with the same arguments
            // as the stamp read.
            stampStore.getField(stampHolder[0] as String).set(null, now)
            thirdTable = table
        }
        // The !! throws NullPointerException if the table call returned null.
        val checkedThird = thirdTable!!
        val thirdExpected = (checkedThird[1] as IntArray)[0]
        val thirdActual = (checkedThird[0] as IntArray)[0]
        // A mismatch in the third table reports code 16 and then aborts with NullPointerException.
        if (thirdActual != thirdExpected) {
            // Element 2 must be a String or null; any other type fails the cast with
            // ClassCastException.
            ArrayList<Any?>().add(checkedThird[2] as String?)
            val report = MismatchReport(thirdActual, thirdExpected, 16)
            try {
                val args = arrayOf<Any?>(report)
                val keyD = keyBytesD!!
                val classHolder = arrayOfNulls<Any>(1)
                decodeWithKeyD(keyD[43].toInt(), keyD[5].toShort(), keyD[127].toInt(), classHolder)
                val reporterClass = Class.forName(classHolder[0] as String)
                val methodHolder = arrayOfNulls<Any>(1)
                decodeWithKeyD(105, keyD[17].toShort(), keyD[1].toInt(), methodHolder)
                reporterClass.getMethod(methodHolder[0] as String, IntegrityReport::class.java).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The third check ends with NullPointerException instead of the RuntimeException used
            // by the first and fourth checks.
            throw NullPointerException()
        }

        // Fourth check
        stateB = (stateA + 15) % 128
        var fourthTable: Array<Any?>? = null
        var fourthCached = false
        var compareFourth = true
        // The fourth stamp field name is decoded from keys[26] and keys[6], the same arguments
        // used later to store the new stamp.
        val fourthStamp: Long = try {
            val stampClass = HiddenClassLoader.load(android.os.Process.getGidForName("") + 38, (ViewConfiguration.getDoubleTapTimeout() shr 16) + 293, ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()) as Class<*>
            val first = keys!![26]
            val negated = (-keys!![6]).toByte()
            val nameHolder = arrayOfNulls<Any>(1)
            decodeWithKeyA(first.toShort(), (first - 3).toByte().toShort(), negated.toInt(), nameHolder)
            stampClass.getField(nameHolder[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        // As elsewhere, -1 means no stored stamp, and the freshness test is skipped.
        if (fourthStamp != -1L) {
            val next = stateA + 107
            stateB = next % 128
            val stillValid = try {
                if (next % 2 == 0) {
                    fourthStamp / 2030L >= (Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null, *arrayOfNulls<Any>(1)) as Long)
                } else {
                    // On the odd-parity path the table counts as fresh while stamp + 2030 is not
                    // below the clock.
                    fourthStamp + 2030L >= (Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long)
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }
            if (stillValid) {
                // The reused fourth table is read from a static field named with seed-derived
                // arguments and keys[12].
                val tableClass = HiddenClassLoader.load(37 - ExpandableListView.getPackedPositionGroup(0L), 294 - SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }, Gravity.getAbsoluteGravity(0, 0).toChar()) as Class<*>
                val nameHolder = arrayOfNulls<Any>(1)
                decodeWithKeyA((seed ushr 1).toByte().toShort(), keys!![12].toShort(), seed.toByte().toInt(), nameHolder)
                fourthTable = tableClass.getField(nameHolder[0] as String).get(null) as Array<Any?>?
                stateA = (stateB + 111) % 128
                fourthCached = true
            }
        }
        // Fresh computation for the fourth check needs a Context; without one, compareFourth is
        // cleared and the comparison is skipped.
        if (!fourthCached) {
            var context: Context? = baseContext
            if (context == null) {
                stateA = (stateB + 87) % 128
                val classHolder = arrayOfNulls<Any>(1)
                decodeString("", KeyEvent.getDeadChar(0, 0), classHolder)
                val appClass = Class.forName(classHolder[0] as String)
                val methodHolder = arrayOfNulls<Any>(1)
                decodeString("", AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 1, methodHolder)
                context = appClass.getMethod(methodHolder[0] as String).invoke(null) as Context?
            }
            if (context != null) {
                stateA = (stateB + 85) % 128
                context = context.applicationContext
            }
            if (context == null) {
                compareFourth = false
            } else {
                val counter = stateA
                stateB = (counter + 117) % 128
                stateB = (counter + 51) % 128
                stateB = (counter + 51) % 128
                val token = try {
                    val args = arrayOf<Any?>(this)
                    val keyW = keyBytesW!!
                    val classHolder = arrayOfNulls<Any>(1)
                    decodeWithKeyW(keyW[25].toInt(), keyW[25].toShort(), keyW[32].toInt(), classHolder)
                    val tokenClass = Class.forName(classHolder[0] as String)
                    val keyW2 = keyBytesW!!
                    val methodHolder = arrayOfNulls<Any>(1)
                    decodeWithKeyW(keyW2[25].toInt(), keyW2[31].toShort(), keyW2[31].toInt() and 0x38, methodHolder)
                    tokenClass.getMethod(methodHolder[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val counterAfterToken = stateA
                stateB = (counterAfterToken + 91) % 128
                stateB = (counterAfterToken + 49) % 128
                // The fourth table method is resolved on every call instead of being cached. Its
                // class and method names come from keyBytesD, and its first parameter type comes
                // from keyBytesW.
                val table = try {
                    // The arguments are the application context, the token and the fixed int 4,
                    // matching the three parameter types built below.
                    val args = arrayOf<Any?>(context, token, 4)
                    val keyD = keyBytesD!!
                    val classHolder = arrayOfNulls<Any>(1)
                    decodeWithKeyD(86, keyD[43].toShort(), keyD[0].toInt(), classHolder)
                    val tableClass = Class.forName(classHolder[0] as String)
                    val thirtySeventh = keyD[37]
                    val methodHolder = arrayOfNulls<Any>(1)
                    decodeWithKeyD(thirtySeventh.toInt(), keyD[78].toShort(), thirtySeventh.toInt(), methodHolder)
                    val methodName = methodHolder[0] as String
                    // Parameter types are a class resolved by name, then int and int; index 2
                    // reuses index 1.
                    val parameterTypes = arrayOfNulls<Class<*>>(3)
                    val keyW = keyBytesW!!
                    val seventh = keyW[7]
                    val typeHolder = arrayOfNulls<Any>(1)
                    decodeWithKeyW(seventh.toInt(), (seventh.toInt() or 0x24).toByte().toShort(), keyW[25].toInt(), typeHolder)
                    parameterTypes[0] = Class.forName(typeHolder[0] as String)
                    parameterTypes[1] = Int::class.javaPrimitiveType
                    parameterTypes[2] = parameterTypes[1]
                    tableClass.getMethod(methodName, *parameterTypes).invoke(null, *args) as Array<Any?>?
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Stores the fresh fourth table, then the current clock value as its stamp, so the
                // next run can reuse them.
                val storeClass = HiddenClassLoader.load(37 - Color.red(0), View.resolveSizeAndState(0, 0, 0) + 293, (TextUtils.lastIndexOf("", '0') + 1).toChar()) as Class<*>
                val fieldHolder = arrayOfNulls<Any>(1)
                decodeWithKeyA((seed ushr 1).toByte().toShort(), keys!![12].toShort(), seed.toByte().toInt(), fieldHolder)
                storeClass.getField(fieldHolder[0] as String).set(null, table)
                val now = try {
                    Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampStore = HiddenClassLoader.load(TextUtils.indexOf("", "", 0, 0) + 37, (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 293, (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()) as Class<*>
                val first = keys!![26]
                val negated = (-keys!![6]).toByte()
                val stampHolder = arrayOfNulls<Any>(1)
                decodeWithKeyA(first.toShort(), (first - 3).toByte().toShort(), negated.toInt(), stampHolder)
                stampStore.getField(stampHolder[0] as String).set(null, now)
                fourthTable = table
            }
        }
        // On a fourth mismatch, two extra static methods are called with the table before the
        // report is sent.
        if (compareFourth) {
            val table = fourthTable!!
            val expected = (table[1] as IntArray)[0]
            val actual = (table[0] as IntArray)[0]
            if (actual != expected) {
                val results = ArrayList<Any?>()
                val cache = HiddenClassLoader.methodCache
                // Both helper Methods are cached under their own keys in
                // HiddenClassLoader.methodCache, and each takes the table as an Object array.
                val firstResult = try {
                    val args = arrayOf<Any?>(table)
                    var method: Any? = cache[1945980316]
                    if (method == null) {
                        method = (HiddenClassLoader.load(35 - View.MeasureSpec.getSize(0), 2191 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), (View.getDefaultSize(0, 0) + 63964).toChar()) as Class<*>)
                            .getMethod("", Array<Any>::class.java)
                        cache[1945980316] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The helpers' results are collected in order; the first helper runs before the
                // second.
                results.add(firstResult)
                val secondResult = try {
                    val args = arrayOf<Any?>(table)
                    var method: Any? = cache[1710150524]
                    if (method == null) {
                        method = (HiddenClassLoader.load(ExpandableListView.getPackedPositionType(0L) + 35, 2191 - AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }, ((ViewConfiguration.getJumpTapTimeout() shr 16) + 63964).toChar()) as Class<*>)
                            .getMethod("", Array<Any>::class.java)
                        cache[1710150524] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                results.add(secondResult)
                // Check code 8 marks a fourth-table mismatch; the report uses the same decoded
                // reporter as the third check.
                val report = MismatchReport(actual, expected, 8)
                stateB = (stateA + 105) % 128
                try {
                    val args = arrayOf<Any?>(report)
                    val keyD = keyBytesD!!
                    val classHolder = arrayOfNulls<Any>(1)
                    decodeWithKeyD(keyD[43].toInt(), keyD[5].toShort(), keyD[127].toInt(), classHolder)
                    val reporterClass = Class.forName(classHolder[0] as String)
                    val methodHolder = arrayOfNulls<Any>(1)
                    decodeWithKeyD(105, keyD[17].toShort(), keyD[1].toInt(), methodHolder)
                    reporterClass.getMethod(methodHolder[0] as String, IntegrityReport::class.java).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // After reporting, the method aborts with a RuntimeException whose message is the
                // actual value.
                throw RuntimeException(actual.toString())
            }
        }

        // Reached only after all four checks, so the activity's own setup never runs on a
        // mismatch.
        super.onCreate(bundle)
        // Binding is assigned before any view access, because the getter throws while bindingField
        // is null.
        binding = ThCoTmnSdkActivityCommonAddressPickerBinding.inflate(layoutInflater)
        setContentView(this.binding.root)
        val backButton: ImageView = binding.toolbar.backButton
        // The toolbar back button goes back through onBackPressed and is made visible.
        ViewClicks.setOnClick(backButton) { onBackPressed() }
        backButton.visibility = View.VISIBLE
        // The title text comes from the Strings resource holder.
        binding.toolbar.titleText.setText(getText(Strings.addressPickerTitle))
    }

    /**
     * Lifecycle and context overrides here only delegate to the superclass and add no behavior.
     */
    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    /**
     * Shared static state: stateA and stateB are the counters stepped throughout onCreate and the
     * binding accessors, and the key fields feed the decode helpers.
     */
    companion object {
        @JvmField
        var stateA: Int = 0
        @JvmField
        var stateB: Int = 1
        @JvmField
        var keySeed: Long = 0L
        @JvmField
        var keyOffset: Int = 0
        @JvmField
        var keyWIndex: Int = 0
        @JvmField
        var keyIndex: Int = 0
        @JvmField
        var keyBytesA: ByteArray? = null
        @JvmField
        var keyBytesW: ByteArray? = null
        @JvmField
        var keyBytesD: ByteArray? = null

        /**
         * Initialization order matters. keyBytesD is set before keyBytesA, which also sets
         * keyIndex to 21; the counters are then reset to 0 and 1, keyBytesW follows, and keySeed
         * is set last. decodeString runs only after this block completes.
         */
        init {
            CommonAddressPickerUIActivity.keyIndex = 0
            CommonAddressPickerUIActivity.keyBytesD = null
            CommonAddressPickerUIActivity.initKeyD()
            CommonAddressPickerUIActivity.initKeyA()
            CommonAddressPickerUIActivity.stateA = 0
            CommonAddressPickerUIActivity.stateB = 1
            CommonAddressPickerUIActivity.initKeyW()
            CommonAddressPickerUIActivity.keySeed = 7438503753222285583L
        }

        /**
         * Decodes a string into result[0] using keySeed, the given offset and CharDecoder; callers
         * pass a one-element holder and read it back.
         */
        @JvmStatic
        fun decodeString(
            encoded: String?,
            offset: Int,
            result: Array<Any?>
        ) {
            val chars: CharArray? = encoded?.toCharArray()
            val decoder = CharDecoder()
            // The key value is keySeed xor a fixed constant, and the same expression is recomputed
            // inside the loop.
            val decoded = CharDecoder.decode(CommonAddressPickerUIActivity.keySeed xor 0xB6A354F0F02F4077uL.toLong(), chars, offset)
            decoder.index = 4
            while (true) {
                val position = decoder.index
                if (position >= decoded.size) {
                    break
                }
                // Characters from index 4 on are transformed; step is the distance from index 4.
                decoder.offset = position - 4
                val step = decoder.offset
                // Each character is xored with one of the first four characters (position % 4) and
                // with step times the key, truncated to a Char. For example, position 5 uses
                // decoded[1] and step 1.
                decoded[position] = ((decoded[position].code xor decoded[position % 4].code).toLong() xor (step * (CommonAddressPickerUIActivity.keySeed xor 0xB6A354F0F02F4077uL.toLong()))).toInt().toChar()
                decoder.index = position + 1
            }
            // The first four characters act only as mixing material and are dropped from the
            // result.
            result[0] = java.lang.String(decoded, 4, (decoded.size - 4))
        }

        /**
         * Sets keyBytesA and sets keyIndex to 21, which onCreate reads as seed.
         */
        private fun initKeyA() {
            CommonAddressPickerUIActivity.keyBytesA = byteArrayOf()
            CommonAddressPickerUIActivity.keyIndex = 21
        }

        private fun initKeyD() {
            CommonAddressPickerUIActivity.keyBytesD = byteArrayOf()
            CommonAddressPickerUIActivity.keyOffset = 45
        }

        private fun initKeyW() {
            CommonAddressPickerUIActivity.keyBytesW = byteArrayOf()
            CommonAddressPickerUIActivity.keyWIndex = 4
        }

        /**
         * Builds a string into result[0] from byte arithmetic over keyBytesA. The first byte is
         * 119 - valueCode, each later byte is the previous one minus the next key byte, and
         * reading starts at 25 - offsetCode.
         */
        @JvmStatic
        fun decodeWithKeyA(
            lengthCode: Short,
            valueCode: Short,
            offsetCode: Int,
            result: Array<Any?>
        ) {
            var current = 119 - valueCode
            // Length is 11 - lengthCode and must be at least 1. A negative length throws
            // NegativeArraySizeException, and 0 fails on the first write.
            val length = 11 - lengthCode
            var position = 25 - offsetCode
            val key = CommonAddressPickerUIActivity.keyBytesA
            val bytes = ByteArray(length)
            // When keyBytesA is null, the first byte becomes position - length and position moves
            // on; the !! below still throws if more than one byte is needed.
            if (key == null) {
                current = -length + position
                position++
            }
            var index = 0
            while (true) {
                val next = index + 1
                // Writes length bytes and reads length - 1 key bytes. For example, length 11 with
                // offsetCode 21 reads key indices 4 to 13.
                bytes[index] = current.toByte()
                if (next == length) {
                    // The String(byte[], int) constructor maps each byte to a char with high byte
                    // 0, so every char is in 0..255.
                    result[0] = java.lang.String(bytes, 0)
                    return
                }
                val b = key!![position]
                position++
                index = next
                current = -b + current
            }
        }

        /**
         * Builds a string into result[0] from keyBytesW. Length is lengthCode * 7 + 16, the first
         * byte is valueCode + 97, and each later byte adds the next key byte and subtracts 4.
         */
        @JvmStatic
        fun decodeWithKeyW(
            lengthCode: Int,
            offsetCode: Short,
            valueCode: Int,
            result: Array<Any?>
        ) {
            val key = CommonAddressPickerUIActivity.keyBytesW
            var current = valueCode + 97
            val length = lengthCode * 7 + 16
            // Because position is incremented before each write, the first key byte read is at
            // index 41 - offsetCode.
            var position = 40 - offsetCode
            val bytes = ByteArray(length)
            var index = -1
            val last = length - 1
            // With a null key, the first byte becomes position + current - 4; reading further
            // bytes then throws NullPointerException.
            if (key == null) {
                current = position + current - 4
            }
            while (true) {
                index++
                position++
                bytes[index] = current.toByte()
                if (index == last) {
                    result[0] = java.lang.String(bytes, 0)
                    return
                }
                // For example, with lengthCode 0 the result has 16 bytes and reads 15 consecutive
                // key bytes.
                current = current + key!![position] - 4
            }
        }

        /**
         * Builds a string into result[0] from keyBytesD. Length is lengthCode + 1, the first byte
         * is valueCode + 99, and each later byte subtracts the next key byte plus 1.
         */
        @JvmStatic
        fun decodeWithKeyD(
            offsetCode: Int,
            valueCode: Short,
            lengthCode: Int,
            result: Array<Any?>
        ) {
            val length = lengthCode + 1
            val key = CommonAddressPickerUIActivity.keyBytesD
            var current = valueCode + 99
            // Position starts at 108 - offsetCode and is incremented before each read, so the
            // first key byte read is at 109 - offsetCode.
            var position = 108 - offsetCode
            val bytes = ByteArray(length)
            // With a null key, the first byte becomes position - length - 1.
            if (key == null) {
                current = position + -length - 1
            }
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = current.toByte()
                position++
                if (next == length) {
                    result[0] = java.lang.String(bytes, 0)
                    return
                }
                val b = key!![position]
                index = next
                // For example, lengthCode 0 gives a single byte (valueCode + 99) and reads no key
                // bytes.
                current = current + -b - 1
            }
        }
    }
}
