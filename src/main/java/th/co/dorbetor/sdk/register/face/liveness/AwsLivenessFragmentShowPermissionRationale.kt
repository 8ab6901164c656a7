/*
 * Wires the two buttons of a bottom-sheet permission rationale for AwsLivenessFragment, and holds
 * a static routine that checks objects fetched through reflection against two expected values. The
 * constructor and each callback run one sequence. Each finds a static Field through FieldRegistry
 * and reads a two-slot state array from it. It then either rebuilds that array, when its stored
 * long is ahead of a clock reading, or fetches a new one by calling a static int-argument method
 * through reflection. It adds a fixed step to the long slot and writes the array back. The class,
 * method and field names used for reflection are rebuilt at run time by decodeBytes, decodeChars
 * and decodeString, which share the companion's mutable counters.
 */
package th.co.dorbetor.sdk.register.face.liveness

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.datastore.preferences.protobuf.i0_2
import androidx.fragment.app.DialogFragment
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Array as ReflectArray
import kit.common.core.engine.ops.BottomSheets
import kit.common.core.engine.ops.CharCursor
import kit.common.core.engine.ops.ClockRegistry
import kit.common.core.engine.ops.FieldRegistry
import kit.common.core.engine.ops.LoopIndex
import kit.common.core.engine.ops.RuntimeProbe
import p7.DialogDispatcher
import V3.IntMixer

/**
 * The fragment is referenced only by onPositive, which uses it to open the camera permission
 * setting. The declared exceptions come from the reflective lookups and calls in init. Any of
 * those can fail during construction, so callers must be ready for them at the point where the
 * callback object is built.
 */
class AwsLivenessFragmentShowPermissionRationale @Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
) constructor(private val fragment: AwsLivenessFragment) : BottomSheets.ActionBar {

    /**
     * init runs the shared state refresh once per instance with a step of 4870. The callbacks
     * repeat the same steps with their own step and mix inputs. The state layout is slot 0 as a
     * one-element IntArray and slot 1 as a one-element LongArray. A change to that layout must be
     * made at all three sites and matched by whatever array the fallback method returns.
     */
    init {
        // FieldRegistry.lookup is tried first with the id used at every other site. Only when it
        // returns null is the field resolved from a decoded name, so a registry hit skips decoding
        // entirely.
        var holder = FieldRegistry.lookup(377163735)
        if (holder == null) {
            // The resolve arguments are built from platform queries through shifts and additions.
            // shr 16 drops the low 16 bits, so any key repeat delay below 65536 adds nothing and
            // offset stays 33.
            val offset = 33 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val mode = ExpandableListView.getPackedPositionType(0L).toChar()
            val length = TextUtils.indexOf("", '0') + 2922
            // Both position arguments to decodeBytes come from the same byte-table entry. The
            // length is that entry ORed with 0x57, so every name decode for this field uses one
            // parameter set. For example, an entry of 0 gives length 87, and decodeBytes then
            // produces 100 - 87 = 13 characters.
            val first = encodedBytes!![55]
            val second = first
            val nameOut = arrayOfNulls<Any>(1)
            decodeBytes(first.toInt(), second.toInt(), (second.toInt() or 0x57).toByte(), nameOut)
            holder = FieldRegistry.resolve(offset, mode, length, -836971303, false, nameOut[0] as String, null)
        }
        // A non-null value that is not an object array throws ClassCastException here. The types
        // of the slots themselves are checked only when stored[1] is cast below.
        val stored = (holder as Field).get(null) as Array<Any?>?
        var longValue = 0L
        var fresh: Array<Any?>? = null
        if (stored != null) {
            // The stored long is compared against the value returned by ClockRegistry.methods[0].
            // A strictly greater stored value leads to a rebuilt array. An equal or smaller one
            // leaves fresh null, so the reflective fetch below supplies the state instead.
            val expiry = (stored[1] as LongArray)[0]
            // longValue keeps this clock reading. On the rebuilt path it is the base for the new
            // long at the step below, so the stored value becomes the clock reading plus 4870.
            longValue = (ClockRegistry.methods[0] as Method).invoke(null) as Long
            if (expiry > longValue) {
                // The new array first copies the old long into slot 1, but the step further down
                // overwrites that copy. Only the int slot receives a genuinely new value here.
                val created = arrayOfNulls<Any>(2)
                created[0] = IntArray(1)
                val times = LongArray(1).also { created[1] = it }
                val previous = (stored[1] as LongArray)[0]
                times[0] = previous
                // Free heap memory, truncated to Int, is one input to IntMixer.mix, so the int
                // slot varies with heap state at the moment of the call.
                val memory = Runtime.getRuntime().freeMemory().toInt()
                val mixed = IntMixer.mix(
                    (memory or 0xdeb24e22.toInt()).inv() or 0x2105b0dc, 490,
                    ((0xffb7fefe.toInt() or memory.inv()) * -490) - 180119098,
                    -1575693851
                )
                // The value is shifted left by 13, unsigned right by 17 and left by 5, XORing each
                // result back in, which is the 32-bit xorshift sequence. ushr at 17 matters,
                // because shr would smear the sign bit across the top bits.
                val shifted = mixed xor (mixed shl 13)
                val folded = shifted xor (shifted ushr 17)
                (created[0] as IntArray)[0] = folded xor (folded shl 5)
                fresh = created
            }
        }
        // state ends up either as the rebuilt array or as the array returned by a reflective
        // static call. It is never null past this point, because the fetch either returns or
        // throws.
        val state: Array<Any?>
        if (fresh != null) {
            state = fresh
        } else {
            state = try {
                // 810084281 is the only argument passed. The called method must return an object
                // array with the same slot layout, because slot 1 is read as a LongArray right
                // after the call.
                val args = arrayOf<Any?>(810084281)
                val table = encodedBytes!!
                val offset = table[34]
                val start = table[33]
                val classOut = arrayOfNulls<Any>(1)
                decodeBytes(offset.toInt(), start.toInt(), 73, classOut)
                // Class.forName throws ClassNotFoundException, and getMethod throws
                // NoSuchMethodException, when a decoded name does not match. Both leave the catch
                // below unchanged, because they carry no cause, and they propagate out of the
                // constructor.
                val type = Class.forName(classOut[0] as String)
                val methodOffset = table[153]
                val methodStart = table[0]
                val methodLength = table[2]
                val methodOut = arrayOfNulls<Any>(1)
                decodeBytes(methodOffset.toInt(), methodStart.toInt(), methodLength, methodOut)
                type.getMethod(methodOut[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // On this path longValue is read from the fetched array, not from the clock. The step
            // below is therefore added to whatever value that method returned.
            longValue = (state[1] as LongArray)[0]
        }
        // 4870 is the constructor's step; onNegative uses 4863 and onPositive uses 5021. For
        // example, a clock reading of 1000 on the rebuilt path stores 5870.
        val updated = longValue + 4870L
        (state[1] as LongArray)[0] = updated
        // The field is looked up again rather than reusing holder, and it is resolved with its own
        // platform-derived arguments when the registry returns null. The set call replaces
        // whatever array was stored, so the last writer wins.
        var target = FieldRegistry.lookup(377163735)
        if (target == null) {
            val offset = 33 - (android.os.Process.myTid() shr 22)
            val mode = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
            val length = 2920 - KeyEvent.getModifierMetaStateMask().toByte()
            val first = encodedBytes!![55]
            val second = first
            val nameOut = arrayOfNulls<Any>(1)
            decodeBytes(first.toInt(), second.toInt(), (second.toInt() or 0x57).toByte(), nameOut)
            target = FieldRegistry.resolve(offset, mode, length, -836971303, false, nameOut[0] as String, null)
        }
        (target as Field).set(null, state)
    }

    /**
     * Runs the same state refresh as init, with step 4863 and mix seed -133785450. It then derives
     * a small int from the state's int slot and passes it, with the dialog, to
     * DialogDispatcher.dispatch. This method does not dismiss the dialog itself.
     */
    override fun onNegative(dialog: DialogFragment) {
        var holder = FieldRegistry.lookup(377163735)
        if (holder == null) {
            val offset = (ViewConfiguration.getWindowTouchSlop() shr 8) + 33
            val mode = KeyEvent.normalizeMetaState(0).toChar()
            val length = TextUtils.indexOf("", "", 0) + 2921
            val first = encodedBytes!![55]
            val second = first
            val nameOut = arrayOfNulls<Any>(1)
            decodeBytes(first.toInt(), second.toInt(), (second.toInt() or 0x57).toByte(), nameOut)
            holder = FieldRegistry.resolve(offset, mode, length, -836971303, false, nameOut[0] as String, null)
        }
        val stored = (holder as Field).get(null) as Array<Any?>?
        var longValue = 0L
        var fresh: Array<Any?>? = null
        if (stored != null) {
            // flowState and flowStep are advanced modulo 128 along the way. Neither value feeds
            // the state array or the dispatched number.
            flowState = (flowStep + 63) % 128
            val expiry = (stored[1] as LongArray)[0]
            longValue = (ClockRegistry.methods[0] as Method).invoke(null) as Long
            if (expiry > longValue) {
                val created = arrayOfNulls<Any>(2)
                created[0] = IntArray(1)
                val times = LongArray(1).also { created[1] = it }
                val previous = (stored[1] as LongArray)[0]
                times[0] = previous
                // The process start uptime takes the place of free memory as the mix input. The
                // new int slot therefore depends on when the process started, not on heap usage.
                val uptime = android.os.Process.getStartUptimeMillis().toInt()
                val notUptime = uptime.inv()
                val mixed = IntMixer.mix(
                    (uptime or 0xd1873e72.toInt()).inv() or 0x26480101 or (notUptime or 0xff7df5dd.toInt()).inv(), 521,
                    ((0xf74d3551.toInt() or uptime) * 521) + ((((notUptime or 0xf74d3551.toInt()).inv() or 0x2e78c18d) * -1042) + 1835425018),
                    -133785450
                )
                val shifted = mixed xor (mixed shl 13)
                val folded = shifted xor (shifted ushr 17)
                (created[0] as IntArray)[0] = folded xor (folded shl 5)
                flowState = (flowStep + 3) % 128
                fresh = created
            }
        }
        val state: Array<Any?>
        if (fresh != null) {
            state = fresh
        } else {
            // step is captured once, so both flowState assignments use the same base, and the
            // second overwrites the first.
            val step = flowStep
            flowState = (step + 63) % 128
            flowState = (step + 99) % 128
            state = try {
                // -133785450 is both the reflective argument here and the last IntMixer.mix
                // argument on the rebuilt path.
                val args = arrayOf<Any?>(-133785450)
                val table = encodedBytes!!
                // The class name is decoded from a fixed offset of 39, starting one above table
                // entry 9. The method name reuses the entry-55 parameters shared by the field name
                // decodes.
                val start = (table[9] + 1).toByte()
                val length = table[55]
                val classOut = arrayOfNulls<Any>(1)
                decodeBytes(39, start.toInt(), length, classOut)
                val type = Class.forName(classOut[0] as String)
                val methodOffset = table[55]
                val methodStart = methodOffset
                val methodOut = arrayOfNulls<Any>(1)
                decodeBytes(methodOffset.toInt(), methodStart.toInt(), (methodStart.toInt() or 0x57).toByte(), methodOut)
                type.getMethod(methodOut[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            longValue = (state[1] as LongArray)[0]
        }
        val updated = longValue + 4863L
        (state[1] as LongArray)[0] = updated
        var target = FieldRegistry.lookup(377163735)
        if (target == null) {
            val offset = View.MeasureSpec.getSize(0) + 33
            val mode = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
            val length = 2921 - TextUtils.getTrimmedLength("")
            val first = encodedBytes!![55]
            val second = first
            val nameOut = arrayOfNulls<Any>(1)
            decodeBytes(first.toInt(), second.toInt(), (second.toInt() or 0x57).toByte(), nameOut)
            target = FieldRegistry.resolve(offset, mode, length, -836971303, false, nameOut[0] as String, null)
        }
        (target as Field).set(null, state)
        // From here to the dispatch is plain Int arithmetic on state[0][0], and all of it wraps on
        // overflow. Three recurring forms each equal a + b: ((a or b) shl 1) - (a xor b), (a xor
        // b) + ((a and b) shl 1), and (a and b) + (a or b).
        val value = (state[0] as IntArray)[0]
        val square = value * value
        val linear = -(722390118 * value)
        // By the first form, sum is square + linear, that is v*v - 722390118*v.
        val sum = ((square or linear) shl 1) - (square xor linear)
        val offsetTerm = -(value * -439877852)
        // total equals sum + 439877852*v, which makes it a quadratic in v modulo 2^32. For
        // example, v = 0 gives total = 0.
        val total = (sum and offsetTerm) + (offsetTerm or sum)
        // By the second form, shifted is total + 0x8b230999. With v = 0 that is 0x8b230999 itself,
        // a negative Int.
        val shifted = (total xor 0x8b230999.toInt()) + ((0x8b230999.toInt() and total) shl 1)
        // shr 27 is arithmetic, so topBits lies in -16..15. By the first form, topSign is (topBits
        // - 63) / 32 truncated toward zero. That gives -2 when shifted is negative and -1
        // otherwise.
        val topBits = shifted shr 27
        val topSign = (((topBits or 0xffffffc1.toInt()) shl 1) - (topBits xor 0xffffffc1.toInt())) / 32
        // topIncrement is topSign + 1, so it is -1 for a negative shifted and 0 otherwise.
        val topIncrement = (topSign xor 1) + ((topSign and 1) shl 1)
        val topByte = shifted shr 24
        // 0x1fe.inv() equals 0xfffffe01, so this is (topByte - 511) / 256. It is -2 for a negative
        // shifted and -1 otherwise, which makes byteSign + 1 the same sign mask as topIncrement.
        val byteSign = ((topByte xor 0xfffffe01.toInt()) + ((topByte and 0x1fe.inv()) shl 1)) / 256
        // The inner sum is shifted + mask, and XORing it with the same mask gives the absolute
        // value of shifted. negated is therefore -|shifted|. Int.MIN_VALUE stays unchanged.
        val negated = -(((byteSign xor 1) + ((byteSign and 1) shl 1)) xor (((shifted or topIncrement) shl 1) - (topIncrement xor shifted)))
        // adjusted is negated + 6, which is 6 - |shifted|.
        val adjusted = (negated xor 6) + ((negated and 6) shl 1)
        val adjustedTop = adjusted shr 24
        // The same sign test is applied again. signIncrement becomes -1 when adjusted is negative
        // and 0 otherwise.
        val adjustedSign = (((adjustedTop or 0xfffffe01.toInt()) shl 1) - (adjustedTop xor 0xfffffe01.toInt())) / 256
        val signIncrement = ((adjustedSign or 1) shl 1) - (adjustedSign xor 1)
        // The mask is 0 when adjusted is negative and -1 otherwise, so the first argument equals
        // max(6 - |shifted|, 0) and stays within 0..6. With v = 0, |shifted| is large and the
        // argument is 0.
        DialogDispatcher.dispatch((-(((signIncrement or 1) shl 1) - (signIncrement xor 1))) and adjusted, 1461, 52596, "", dialog)
    }

    /**
     * Runs the state refresh with step 5021, mixing in this object's identity hash. It stores the
     * state, then opens the app's camera permission setting through the fragment and dismisses the
     * dialog.
     */
    override fun onPositive(dialog: DialogFragment) {
        var holder = FieldRegistry.lookup(377163735)
        if (holder == null) {
            val offset = 33 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
            val mode = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
            val length = 2921 - ExpandableListView.getPackedPositionGroup(0L)
            val first = encodedBytes!![55]
            val second = first
            val nameOut = arrayOfNulls<Any>(1)
            decodeBytes(first.toInt(), second.toInt(), (second.toInt() or 0x57).toByte(), nameOut)
            holder = FieldRegistry.resolve(offset, mode, length, -836971303, false, nameOut[0] as String, null)
        }
        val stored = (holder as Field).get(null) as Array<Any?>?
        var longValue = 0L
        var fresh: Array<Any?>? = null
        if (stored != null) {
            // flowStep feeds flowState here, and flowState feeds flowStep further down. These
            // counters only chain into each other.
            flowState = (flowStep + 1) % 128
            val expiry = (stored[1] as LongArray)[0]
            longValue = (ClockRegistry.methods[0] as Method).invoke(null) as Long
            if (expiry > longValue) {
                val created = arrayOfNulls<Any>(2)
                created[0] = IntArray(1)
                val times = LongArray(1).also { created[1] = it }
                val previous = (stored[1] as LongArray)[0]
                times[0] = previous
                // System.identityHashCode(this) is the mix input, so two callback instances
                // usually put different values in the int slot.
                val identityHashCode = System.identityHashCode(this)
                val lowMask = (identityHashCode or 0x8b7c93).inv()
                val mixed = IntMixer.mix(
                    lowMask, 880,
                    (((0xff74836c.toInt() or identityHashCode.inv()).inv() or 0x253a7a4b or lowMask) * -880) +
                        ((((0xff74836c.toInt() or identityHashCode).inv() or 0xa7803 or (0xdac585b4.toInt() or identityHashCode).inv()) * -880) - 28929538),
                    -1480292996
                )
                val shifted = mixed xor (mixed shl 13)
                val folded = shifted xor (shifted ushr 17)
                (created[0] as IntArray)[0] = folded xor (folded shl 5)
                // This is the one place in the callbacks where flowStep is assigned; everywhere
                // else it is only read.
                flowStep = (flowState + 21) % 128
                fresh = created
            }
        }
        val state: Array<Any?>
        if (fresh != null) {
            state = fresh
        } else {
            flowState = (flowStep + 37) % 128
            state = try {
                val args = arrayOf<Any?>(-1480292996)
                val table = encodedBytes!!
                val offset = table[178]
                val start = table[33]
                // The decode length is the negated value of table entry 96, narrowed back to a
                // byte.
                val length = (-table[96]).toByte()
                val classOut = arrayOfNulls<Any>(1)
                decodeBytes(offset.toInt(), start.toInt(), length, classOut)
                val type = Class.forName(classOut[0] as String)
                val methodOffset = table[55]
                val methodStart = methodOffset
                val methodOut = arrayOfNulls<Any>(1)
                decodeBytes(methodOffset.toInt(), methodStart.toInt(), (methodStart.toInt() or 0x57).toByte(), methodOut)
                type.getMethod(methodOut[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            longValue = (state[1] as LongArray)[0]
        }
        // 5021 is this callback's step.
        val updated = longValue + 5021L
        (state[1] as LongArray)[0] = updated
        var target = FieldRegistry.lookup(377163735)
        if (target == null) {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // The sign of complexToFraction, as -1, 0 or 1, is subtracted from 33 to form the
            // resolve offset.
            val offset = 33 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
            val mode = TextUtils.getTrimmedLength("").toChar()
            val length = Color.argb(0, 0, 0, 0) + 2921
            val first = encodedBytes!![55]
            val second = first
            val nameOut = arrayOfNulls<Any>(1)
            decodeBytes(first.toInt(), second.toInt(), (second.toInt() or 0x57).toByte(), nameOut)
            target = FieldRegistry.resolve(offset, mode, length, -836971303, false, nameOut[0] as String, null)
        }
        (target as Field).set(null, state)
        // The state is written before the settings screen is opened, so the update is in place
        // even if the user leaves the app. The dialog is then dismissed with
        // dismissAllowingStateLoss, which does not throw when the host has already saved its
        // state.
        fragment.openAppCameraPermissionSetting()
        dialog.dismissAllowingStateLoss()
    }

    /**
     * The companion's fields and decoders are shared across all instances, so decode calls from
     * any thread or instance advance the same counters.
     */
    companion object {
        /**
         * This is the byte table read by decodeBytes and, at fixed indices, by the callers.
         * initTables replaces it.
         */
        private var encodedBytes: ByteArray? = null
        private var byteSeed = 0
        /**
         * stepCounter and roundCounter are modulo-128 counters advanced by decodeChars and
         * decodeString. decodeString branches on their parity, so the order of earlier decode
         * calls changes later results.
         */
        private var stepCounter = 0
        private var roundCounter = 1
        /**
         * flowState and flowStep start at 0 and 1 through the companion init. Only the callbacks
         * advance them.
         */
        private var flowState = 0
        private var flowStep = 0
        /**
         * charTable is the source for decodeChars, read at offset plus index. charKey is folded
         * into every character that decodeChars produces.
         */
        private var charTable: CharArray = charArrayOf()
        private var charKey = 0L
        /**
         * cipherTable is the source for decodeString. Each call unmasks it into a new array, so
         * the stored table itself stays masked.
         */
        private var cipherTable: CharArray? = null

        /**
         * initTables runs first, then the counters and character tables are set. initTables is
         * public and static, so calling it later resets only the byte table.
         */
        init {
            initTables()
            flowState = 0
            flowStep = 1
            charTable = charArrayOf()
            charKey = -3083544340426106055L
            cipherTable = charArrayOf()
        }

        // Result slots: [0] hash, [1] unused, [2] and [3] derived from the seed.
        @JvmStatic
        fun verifyPackage(context: Context?, seed: Int, key: Int): Array<Any?> {
            // With no context, nothing is reflected. Slots 2 and 3 both get seed, and slot 0 gets
            // a hash of seed and key.
            if (context == null) {
                val result = arrayOfNulls<Any>(4)
                val hashSlot = IntArray(1).also { result[0] = it }
                val seedSlot = IntArray(1).also { result[2] = it }
                val keySlot = IntArray(1).also { result[3] = it }
                seedSlot[0] = seed
                keySlot[0] = seed
                result[1] = null
                // base depends on seed alone, while key enters through keyScaled and the masks
                // below. Changing either input changes the final hash.
                val base = (((0x21cbc59c or seed).inv() or 0xd699f64) * 529) + ((((seed.inv() or 0x21cbc59c).inv() or 0xc201a60) * 529) + 858989056)
                val baseScaled = base * 881
                val keyScaled = key * 881
                val notBase = base.inv()
                val leftMask = (key.inv() or notBase).inv() or ((notBase xor seed) or (notBase and seed)).inv()
                val notKey = key.inv()
                val rightMask = ((notKey and seed) or (notKey xor seed)).inv()
                val partial = (((leftMask and rightMask) or (leftMask xor rightMask)) * -880) + (((baseScaled or keyScaled) shl 1) - (baseScaled xor keyScaled))
                val notSeed = seed.inv()
                val commonMask = ((notBase and notSeed) or (notBase xor notSeed)).inv()
                val keyTerm = -(-((((key and commonMask) or (key xor commonMask)) or (base or seed).inv()) * -880))
                val hash = (partial xor keyTerm) + ((keyTerm and partial) shl 1) - (((seed and base) or (base xor seed)).inv() * 880).inv() - 1
                // This applies the same 13/17/5 xorshift as the callbacks. The assignment's (~a
                // and b) or (~b and a) form is a xor b.
                val shifted = (hash shl 13) xor hash
                val folded = shifted xor (shifted ushr 17)
                val spread = folded shl 5
                hashSlot[0] = (folded.inv() and spread) or (spread.inv() and folded)
                return result
            }
            // Every return@fallback leaves the block and reaches the default result further down.
            // Its slot 3 holds seed, while a match sets slot 3 to seed xor 1.
            run fallback@{
                var shift = 0
                var mode = '\u0000'
                var trimmed = 0
                var probe = 0
                try {
                    // These platform probes feed the first class-name decode. If any of them
                    // throws, the check is skipped and the default result is returned.
                    shift = ViewConfiguration.getDoubleTapTimeout() shr 16
                    mode = Drawable.resolveOpacity(0, 0).toChar()
                    trimmed = -TextUtils.getTrimmedLength("")
                    probe = RuntimeProbe.sample()
                } catch (e: Throwable) {
                    return@fallback
                }
                var notSeed = 0
                var invertedSeed = 0
                var signatureMask = 0
                var matched: Array<Any?>? = null
                var matchedHash: IntArray? = null
                // Any Throwable in this block goes to the default result rather than to the
                // caller, unlike in the callbacks. That includes a failed lookup, a cast failure
                // or a null expected value.
                try {
                    val trimScaled = trimmed * 399
                    val trimSum = (trimScaled xor 0x3b3a) + ((trimScaled and 0x3b3a) shl 1)
                    val notTrim = trimmed.inv()
                    val trimLow = ((notTrim xor 0x26) or (notTrim and 0x26)).inv()
                    val trimMask = (0xffffffd9.toInt() xor trimmed) or (0x26.inv() and trimmed)
                    val notTrimMask = trimMask.inv()
                    val trimUnion = (trimLow xor notTrimMask) or (trimLow and notTrimMask)
                    val probeMask = ((0xffffffd9.toInt() xor probe) or (0x26.inv() and probe)).inv()
                    val unionTerm = -(-(((trimUnion xor probeMask) or (trimUnion and probeMask)) * 398))
                    val trimBase = (trimSum and unionTerm) + (unionTerm or trimSum)
                    val trimTerm = ((trimmed xor 0x26) or (trimmed and 0x26)) * -1194
                    val notProbe = probe.inv()
                    val probeLow = ((0x26.inv() and notProbe) or (0xffffffd9.toInt() xor notProbe)).inv()
                    val trimHigh = (trimmed.inv() or 0x26).inv()
                    val highUnion = (probeLow and trimHigh) or (probeLow xor trimHigh)
                    val invertedTrimMask = trimMask.inv()
                    val classOut = arrayOfNulls<Any>(1)
                    decodeChars(
                        shift, mode,
                        (((highUnion and invertedTrimMask) or (highUnion xor invertedTrimMask)) * 398) + ((trimBase xor trimTerm) + ((trimTerm and trimBase) shl 1)),
                        classOut
                    )
                    // Creates a two-element array typed to a decoded class. Its two elements are
                    // the instances built below from decoded strings through a String constructor.
                    val expected = ReflectArray.newInstance(Class.forName(classOut[0] as String), 2) as Array<Any?>
                    val firstKeyOut = arrayOfNulls<Any>(1)
                    decodeString(true, "", intArrayOf(), firstKeyOut)
                    val firstKey = firstKeyOut[0] as String
                    // The inner catch rethrows the cause of InvocationTargetException. The outer
                    // catch then turns any failure into the default result.
                    val firstExpected: Any? = try {
                        val ctorArgs = arrayOf<Any?>(firstKey)
                        val nameOffset = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val nameKey = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val nameLength = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 37
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeChars(nameOffset, nameKey, nameLength, nameOut)
                        Class.forName(nameOut[0] as String).getDeclaredConstructor(String::class.java).newInstance(*ctorArgs)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    expected[0] = firstExpected
                    val secondKeyOut = arrayOfNulls<Any>(1)
                    decodeString(false, "", intArrayOf(), secondKeyOut)
                    val secondKey = secondKeyOut[0] as String
                    val secondExpected: Any? = try {
                        val ctorArgs = arrayOf<Any?>(secondKey)
                        val nameOffset = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                        val nameKey = View.MeasureSpec.getMode(0).toChar()
                        val emptyIndex = -(-TextUtils.indexOf("", "", 0, 0))
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeChars(nameOffset, nameKey, ((emptyIndex or 0x26) shl 1) - (emptyIndex xor 0x26), nameOut)
                        Class.forName(nameOut[0] as String).getDeclaredConstructor(String::class.java).newInstance(*ctorArgs)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    expected[1] = secondExpected
                    // Invokes a decoded no-argument method on context through a decoded class. The
                    // result is used below as the receiver of a (String, int) call.
                    val packageManager: Any? = try {
                        val trimmedLength = TextUtils.getTrimmedLength("")
                        val lengthScaled = trimmedLength * 69
                        val notLength = trimmedLength.inv()
                        val lengthMask = (notLength and 0x26.inv()) or (notLength xor 0xffffffd9.toInt())
                        // notSeed and invertedSeed are both seed.inv(). They are set inside this
                        // try because later expressions in the loop reuse them.
                        notSeed = seed.inv()
                        val maskUnion = ((lengthMask and notSeed) or (lengthMask xor notSeed)).inv() or ((trimmedLength xor 0x26) or (trimmedLength and 0x26)).inv()
                        val seedLow = ((seed xor 0x26) or (seed and 0x26)).inv()
                        val lengthComplement = trimmedLength.inv()
                        invertedSeed = seed.inv()
                        val complementUnion = (lengthComplement xor invertedSeed) or (lengthComplement and invertedSeed)
                        val offsetBase = (((complementUnion and 0x26) or (complementUnion xor 0x26)).inv() * -68) +
                            ((((maskUnion and seedLow) or (maskUnion xor seedLow)) * -68) + (((lengthScaled or 0xfffff60e.toInt()) shl 1) - (lengthScaled xor 0xfffff60e.toInt())))
                        val invertedLow = ((0xffffffd9.toInt() xor invertedSeed) or (0x26.inv() and invertedSeed)).inv()
                        val offsetTerm = ((lengthComplement and invertedLow) or (lengthComplement xor invertedLow)) * 68
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val nameKey = (-2 - (-(-(if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1))).inv()).toChar()
                        val nameLength = 22 - ExpandableListView.getPackedPositionType(0L).inv()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeChars((offsetBase and offsetTerm) + (offsetTerm or offsetBase), nameKey, nameLength, nameOut)
                        val contextClass = Class.forName(nameOut[0] as String)
                        val methodOffset = TextUtils.getCapsMode("", 0, 0) + 61
                        val methodKey = KeyEvent.normalizeMetaState(0).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val methodLength = 17 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1).inv()
                        val methodOut = arrayOfNulls<Any>(1)
                        decodeChars(methodOffset, methodKey, methodLength, methodOut)
                        contextClass.getMethod(methodOut[0] as String).invoke(context)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // A second decoded no-argument method on context supplies the String argument
                    // for the next call.
                    val packageName: Any? = try {
                        val delay = ViewConfiguration.getScrollDefaultDelay() shr 16
                        val sample = RuntimeProbe.sample()
                        val delayScaled = delay * 522
                        val notSample = sample.inv()
                        val sampleLow = ((notSample xor 0x26) or (notSample and 0x26)).inv()
                        val delayTerm = (delayScaled xor 0xffffb2d0.toInt()) + ((delayScaled and 0x4d2f.inv()) shl 1) -
                            (((delay xor sampleLow) or (sampleLow and delay)) * -1042).inv() - 1
                        val sampleTerm = -(-((sample or 0x26) * 521))
                        val delaySum = (delayTerm xor sampleTerm) + ((sampleTerm and delayTerm) shl 1)
                        val notDelay = delay.inv()
                        val delayHigh = (notDelay or 0xffffffd9.toInt()).inv()
                        val delaySample = ((notDelay xor sample) or (notDelay and sample)).inv()
                        val mixTerm = (((delaySample and delayHigh) or (delayHigh xor delaySample)) or ((delay and notSample) or (notSample xor delay) or 0x26).inv()) * 521
                        val classKey = TextUtils.getCapsMode("", 0, 0).toChar()
                        val child = -ExpandableListView.getPackedPositionChild(0L)
                        val classNameOut = arrayOfNulls<Any>(1)
                        decodeChars((delaySum xor mixTerm) + ((delaySum and mixTerm) shl 1), classKey, (child xor 0x16) + ((child and 0x16) shl 1), classNameOut)
                        val contextClass = Class.forName(classNameOut[0] as String)
                        val cacheShift = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                        val cacheScaled = cacheShift * 569
                        val cacheBase = (cacheScaled and 0xad5e) + (cacheScaled or 0xad5e)
                        val notCache = cacheShift.inv()
                        val cacheMask = (notCache xor 0xffffffb1.toInt()) or (notCache and 0x4e.inv())
                        val notCacheMask = cacheMask.inv()
                        val cacheSeed = ((notCache xor notSeed) or (notCache and notSeed)).inv()
                        val maskSeed = (notCacheMask xor cacheSeed) or (notCacheMask and cacheSeed)
                        val highSeed = (0xffffffb1.toInt() or invertedSeed).inv()
                        val seedTerm = -(-(((maskSeed xor highSeed) or (maskSeed and highSeed)) * -1136))
                        val cacheSum = (cacheBase xor seedTerm) + ((seedTerm and cacheBase) shl 1)
                        val cacheOrSeed = (notCache or seed).inv()
                        val seedMask = ((0xffffffb1.toInt() xor seed) or (0x4e.inv() and seed)).inv()
                        val seedUnion = (cacheOrSeed and seedMask) or (cacheOrSeed xor seedMask)
                        val invertedCache = (invertedSeed xor cacheShift) or (invertedSeed and cacheShift)
                        val invertedLow = ((invertedCache and 0x4e) or (invertedCache xor 0x4e)).inv()
                        val unionScaled = ((seedUnion and invertedLow) or (seedUnion xor invertedLow)) * -568
                        val cacheTotal = (cacheSum xor unionScaled) + ((unionScaled and cacheSum) shl 1)
                        val cacheNotSeed = (cacheShift or notSeed).inv()
                        val notSeedLow = ((notSeed xor 0x4e) or (notSeed and 0x4e)).inv()
                        val lowUnion = (cacheNotSeed and notSeedLow) or (cacheNotSeed xor notSeedLow)
                        val maskedSeed = ((cacheMask xor seed) or (cacheMask and seed)).inv()
                        val lowTerm = -(-(((lowUnion and maskedSeed) or (lowUnion xor maskedSeed)) * 568))
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val packedSign = -(if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                        val secondSample = RuntimeProbe.sample()
                        val signScaled = packedSign * 306
                        val signHigh = (0x962c or packedSign).inv()
                        val signSample = (packedSign or secondSample).inv()
                        val keyBase = (signScaled xor 0x262) + ((signScaled and 0x262) shl 1) - -11763864 -
                            (-(-(((signHigh xor signSample) or (signHigh and signSample)) * 305))).inv() - 1
                        val notSecondSample = secondSample.inv()
                        val keyTerm = -(-((((packedSign and notSecondSample) or (notSecondSample xor packedSign)).inv() or 0xffff69d3.toInt()) * 305))
                        val methodLength = (ViewConfiguration.getTouchSlop() shr 8) + 14
                        val methodOut = arrayOfNulls<Any>(1)
                        decodeChars(
                            ((cacheTotal or lowTerm) shl 1) - (lowTerm xor cacheTotal),
                            ((keyBase xor keyTerm) + ((keyTerm and keyBase) shl 1)).toChar(),
                            methodLength, methodOut
                        )
                        contextClass.getMethod(methodOut[0] as String).invoke(context)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Calls a decoded (String, int) method on the first context result, passing
                    // the second result and 64. The method is looked up on a class named by
                    // decodeString.
                    val packageInfo: Any? = try {
                        val infoArgs = arrayOfNulls<Any>(2)
                        infoArgs[1] = 64
                        infoArgs[0] = packageName
                        val classNameOut = arrayOfNulls<Any>(1)
                        decodeString(false, "", intArrayOf(), classNameOut)
                        val managerClass = Class.forName(classNameOut[0] as String)
                        val methodOut = arrayOfNulls<Any>(1)
                        decodeString(false, "", intArrayOf(), methodOut)
                        managerClass.getMethod(methodOut[0] as String, String::class.java, Int::class.javaPrimitiveType).invoke(packageManager, *infoArgs)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The decoded class and field name select a public field of that call's
                    // result. The field is read as an object array, so a non-array value throws
                    // and ends in the default result.
                    val negIndex = -TextUtils.indexOf("", "")
                    val fieldOffset = (negIndex and 0x5c) + (negIndex or 0x5c)
                    val fieldKey = TextUtils.indexOf("", "", 0).toChar()
                    val negDelay = -(ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val fieldSample = RuntimeProbe.sample()
                    val sampleUnion = (fieldSample xor 0x1e) or (fieldSample and 0x1e)
                    val notNegDelay = negDelay.inv()
                    val fieldBase = (((sampleUnion and notNegDelay) or (sampleUnion xor notNegDelay)) * -381) + ((negDelay * -380) + 11460)
                    val delayHighMask = ((notNegDelay xor 0xffffffe1.toInt()) or (notNegDelay and 0x1e.inv())).inv()
                    val sampleHigh = (fieldSample.inv() or 0x1e).inv()
                    val highMix = (sampleHigh and delayHighMask) or (delayHighMask xor sampleHigh)
                    val delayLow = (negDelay or 0x1e).inv()
                    val fieldLowTerm = -(-(((delayLow and highMix) or (highMix xor delayLow)) * 381))
                    val fieldSum = (fieldBase xor fieldLowTerm) + ((fieldLowTerm and fieldBase) shl 1)
                    val fieldTerm = (notNegDelay or 0x1e).inv() * 381
                    val infoClassOut = arrayOfNulls<Any>(1)
                    decodeChars(fieldOffset, fieldKey, (fieldSum and fieldTerm) + (fieldTerm or fieldSum), infoClassOut)
                    val infoClass = Class.forName(infoClassOut[0] as String)
                    val fieldOut = arrayOfNulls<Any>(1)
                    decodeString(true, "", intArrayOf(), fieldOut)
                    val signatures = infoClass.getField(fieldOut[0] as String).get(packageInfo) as Array<Any?>
                    // Each element is examined in order. Per element, a factory comes from a
                    // static String method, a byte array from the element, and a produced object
                    // from passing those bytes to the factory.
                    val count = signatures.size
                    var index = 0
                    outer@ while (index < count) {
                        val signature = signatures[index]
                        val factoryKeyOut = arrayOfNulls<Any>(1)
                        decodeString(false, "", intArrayOf(), factoryKeyOut)
                        val factoryKey = factoryKeyOut[0] as String
                        var candidate: Int
                        // The factory is obtained by invoking a decoded static method with a
                        // decoded String argument. The receiver passed to invoke is null.
                        val factory: Any? = try {
                            val factoryArgs = arrayOf<Any?>(factoryKey)
                            val nameOffset = 121 - (ViewConfiguration.getKeyRepeatDelay() shr 16).inv()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val lengthSign = if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1
                            val signScaled = lengthSign * -520
                            val notSign = lengthSign.inv()
                            val signMask = notSign or 0x59ec
                            val keyBase = (((signMask xor seed) or (signMask and seed)).inv() * 521) + ((signScaled xor 0xb75b38) + ((signScaled and 0xb75b38) shl 1))
                            val keyTerm = -(-(((0xffffa613.toInt() xor lengthSign) or (0x59ec.inv() and lengthSign)).inv() * -1042))
                            val keySum = (keyBase xor keyTerm) + ((keyBase and keyTerm) shl 1)
                            val signLow = ((lengthSign and 0x59ec.inv()) or (0xffffa613.toInt() xor lengthSign)).inv()
                            val signSeed = (notSign and notSeed) or (notSign xor notSeed)
                            val signSeedLow = ((signSeed and 0x59ec) or (signSeed xor 0x59ec)).inv()
                            val keyScaled = ((signSeedLow and signLow) or (signLow xor signSeedLow)) * 521
                            val green = -Color.green(0)
                            val greenBase = (green * 765) - 56499 - (-(-((((invertedSeed xor green) or (invertedSeed and green)).inv() or 0x25) * 764))).inv() - 1
                            val notGreen = green.inv()
                            val greenLow = ((notGreen xor 0x25) or (notGreen and 0x25)).inv()
                            // signatureMask depends only on seed. It is assigned here because the
                            // next reflective step reuses it in its name arithmetic.
                            signatureMask = ((notSeed xor 0x25) or (notSeed and 0x25)).inv()
                            val maskTerm = ((greenLow xor signatureMask) or (greenLow and signatureMask)) * -1528
                            val greenSum = (greenBase and maskTerm) + (greenBase or maskTerm)
                            val greenHigh = (green.inv() or 0x25).inv()
                            val greenMask = (0xffffffda.toInt() or green).inv()
                            val greenTerm = -(-((((green and notSeed) or (notSeed xor green)).inv() or ((greenHigh xor greenMask) or (greenHigh and greenMask))) * 764))
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeChars(nameOffset, ((keySum and keyScaled) + (keySum or keyScaled)).toChar(), (greenSum xor greenTerm) + ((greenSum and greenTerm) shl 1), nameOut)
                            val factoryClass = Class.forName(nameOut[0] as String)
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeString(false, "", intArrayOf(), methodOut)
                            factoryClass.getMethod(methodOut[0] as String, String::class.java).invoke(null, *factoryArgs)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // A decoded no-argument method on the element yields the bytes. The bytes
                        // are wrapped in an in-memory stream, so nothing is read from disk.
                        val encoded: ByteArray? = try {
                            val classNameOut = arrayOfNulls<Any>(1)
                            decodeString(true, "", intArrayOf(), classNameOut)
                            val signatureClass = Class.forName(classNameOut[0] as String)
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeString(true, "", intArrayOf(), methodOut)
                            signatureClass.getMethod(methodOut[0] as String).invoke(signature) as ByteArray?
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        val stream = ByteArrayInputStream(encoded)
                        // The factory method takes an InputStream. candidate is set to 0 only
                        // after that call returns, so the comparison loop always starts at
                        // expected[0].
                        val certificate: Any? = try {
                            val streamArgs = arrayOf<Any?>(stream)
                            val nameOffset = 121 - (-Color.argb(0, 0, 0, 0)).inv()
                            val sizeValue = -(-View.MeasureSpec.getSize(0))
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val groupSign = -(if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                            val groupBase = groupSign * 302 + 22311
                            val groupSeed = (groupSign.inv() or notSeed).inv()
                            val groupTerm = ((groupSeed and 0x25) or (groupSeed xor 0x25)) * -602
                            val notGroup = groupSign.inv()
                            val groupUnion = (groupSign and notSeed) or (notSeed xor groupSign)
                            val nameBase = ((((groupUnion and 0x25) or (groupUnion xor 0x25)).inv() or
                                (((notGroup and seed) or (notGroup xor seed)).inv() or ((notGroup xor 0xffffffda.toInt()) or (notGroup and 0x25.inv())).inv())) * -301) +
                                ((groupBase xor groupTerm) + ((groupBase and groupTerm) shl 1))
                            val signatureTerm = -(-(signatureMask * 301))
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeChars(
                                nameOffset, ((sizeValue and 0x59ec) + (sizeValue or 0x59ec)).toChar(),
                                ((nameBase or signatureTerm) shl 1) - (signatureTerm xor nameBase), nameOut
                            )
                            val factoryClass = Class.forName(nameOut[0] as String)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val floatSign = -(if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                            val sample = RuntimeProbe.sample()
                            val floatScaled = floatSign * -919
                            val floatBase = ((floatScaled or 0xfffdc537.toInt()) shl 1) - (floatScaled xor 0xfffdc537.toInt())
                            val notFloatSign = floatSign.inv()
                            val floatMask = (notFloatSign xor 0xffffff60.toInt()) or (notFloatSign and 0x9f.inv())
                            val maskSample = ((floatMask and sample) or (floatMask xor sample)).inv()
                            val notSample = sample.inv()
                            val sampleHighMask = ((0xffffff60.toInt() xor notSample) or (0x9f.inv() and notSample) or floatSign).inv()
                            val sampleTerm = -(-(((maskSample xor sampleHighMask) or (maskSample and sampleHighMask)) * 920))
                            val offsetSum = (floatBase and sampleTerm) + (sampleTerm or floatBase)
                            val offsetTerm = -(-((((notFloatSign xor 0xffffff60.toInt()) or (notFloatSign and 0x9f.inv())).inv() or ((notFloatSign xor notSample) or (notFloatSign and notSample)).inv()) * 920))
                            val highMask = (notFloatSign xor 0xffffff60.toInt()) or (notFloatSign and 0x9f.inv())
                            val lowMask = (notFloatSign and 0x9f) or (notFloatSign xor 0x9f)
                            val floatLow = (floatSign and 0x9f.inv()) or (0xffffff60.toInt() xor floatSign)
                            val packedGroupAgain = ExpandableListView.getPackedPositionForGroup(0)
                            val groupSignAgain = -(if (packedGroupAgain < 0L) -1 else if (packedGroupAgain == 0L) 0 else 1)
                            val notGroupSign = groupSignAgain.inv()
                            val groupMask = (groupSignAgain xor 0x14cf) or (groupSignAgain and 0x14cf)
                            val notGroupMask = notGroupSign or 0x14cf
                            val groupLow = ((groupSignAgain and 0x14cf.inv()) or (0xffffeb30.toInt() xor groupSignAgain)).inv()
                            val seedLow = ((seed xor 0x14cf) or (seed and 0x14cf)).inv()
                            val methodLength = 19 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeChars(
                                (offsetSum and offsetTerm) + (offsetTerm or offsetSum) -
                                    (-(-((((floatLow and sample) or (floatLow xor sample)).inv() or
                                        (((lowMask and sample) or (lowMask xor sample)).inv() or ((highMask and notSample) or (highMask xor notSample)).inv())) * 920))).inv() - 1,
                                ((((groupLow and seedLow) or (groupLow xor seedLow)) * 302) +
                                    ((((notGroupMask and seed) or (notGroupMask xor seed)).inv() * -604) +
                                        (((((notGroupSign xor notSeed) or (notGroupSign and notSeed) or 0x14cf).inv()) or ((groupMask and seed) or (groupMask xor seed)).inv()) * -302 +
                                            (groupSignAgain * 303 - 1603427)))).toChar(),
                                methodLength, methodOut
                            )
                            val generated = factoryClass.getMethod(methodOut[0] as String, InputStream::class.java).invoke(factory, *streamArgs)
                            candidate = 0
                            generated
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // The loop compares the produced object's decoded no-argument result
                        // against expected[0] and then expected[1]. When both miss, index advances
                        // to the next element.
                        while (true) {
                            if (candidate >= 2) {
                                index++
                                break
                            }
                            val expectedValue = expected[candidate]
                            val actual: Any? = try {
                                val deadChar = KeyEvent.getDeadChar(0, 0)
                                val deadScaled = deadChar * 306 + 610
                                val deadBase = (deadScaled and 0xd4c4) + (deadScaled or 0xd4c4)
                                val deadLow = ((deadChar xor 0xb2) or (deadChar and 0xb2)).inv()
                                val deadSeed = ((deadChar xor seed) or (deadChar and seed)).inv()
                                val deadTerm = ((deadLow and deadSeed) or (deadLow xor deadSeed)) * 305
                                val deadSum = ((deadBase or deadTerm) shl 1) - (deadTerm xor deadBase)
                                val seedTerm = -(-((((deadChar and notSeed) or (notSeed xor deadChar)).inv() or 0xffffff4d.toInt()) * 305))
                                val nameOffset = (deadSum xor seedTerm) + ((seedTerm and deadSum) shl 1)
                                val fade = ViewConfiguration.getScrollBarFadeDuration() shr 16
                                val fadeScaled = fade * 236
                                val fadeBase = (fadeScaled and 0xe5b6ed) + (fadeScaled or 0xe5b6ed)
                                val notFade = fade.inv()
                                val fadeSeed = ((notFade xor invertedSeed) or (notFade and invertedSeed)).inv()
                                val fadeTerm = -(-(((fadeSeed and 0x7cdb) or (fadeSeed xor 0x7cdb)) * -235))
                                val fadeSum = ((fadeBase or fadeTerm) shl 1) - (fadeTerm xor fadeBase)
                                val fadeMask = ((notFade xor seed) or (notFade and seed)).inv()
                                val fadeMaskTerm = -(-(((fadeMask and 0x7cdb) or (fadeMask xor 0x7cdb)) * -470))
                                val keySum = (fadeSum xor fadeMaskTerm) + ((fadeMaskTerm and fadeSum) shl 1)
                                val fadeLow = ((fade and 0x7cdb.inv()) or (0xffff8324.toInt() xor fade)).inv()
                                val fadeUnion = (notFade and 0x7cdb) or (notFade xor 0x7cdb)
                                val unionSeed = ((fadeUnion and seed) or (fadeUnion xor seed)).inv()
                                val fadeLowTerm = -(-(((fadeLow and unionSeed) or (fadeLow xor unionSeed)) * 235))
                                val nameKey = ((keySum xor fadeLowTerm) + ((fadeLowTerm and keySum) shl 1)).toChar()
                                val fadeAgain = ViewConfiguration.getScrollBarFadeDuration() shr 16
                                val sample = RuntimeProbe.sample()
                                val fadeNegScaled = fadeAgain * -167
                                val notFadeAgain = fadeAgain.inv()
                                val notSample = sample.inv()
                                val lengthBase = ((((0xffffffdd.toInt() or notSample).inv()) or ((notFadeAgain and 0x22.inv()) or (notFadeAgain xor 0xffffffdd.toInt())).inv()) * 168) +
                                    (((fadeNegScaled or 0xffffe9d2.toInt()) shl 1) - (fadeNegScaled xor 0xffffe9d2.toInt()))
                                val fadeComplement = fadeAgain.inv()
                                val complementTerm = ((fadeComplement xor 0xffffffdd.toInt()) or (fadeComplement and 0x22.inv()) or sample).inv() * 168
                                val lengthSum = ((lengthBase or complementTerm) shl 1) - (lengthBase xor complementTerm)
                                val complementSample = (fadeComplement or notSample).inv()
                                val complementLow = ((fadeComplement and 0x22) or (fadeComplement xor 0x22)).inv()
                                val fadeHigh = fadeAgain or 0xffffffdd.toInt()
                                val highTerm = -(-(((complementSample and complementLow) or (complementSample xor complementLow) or ((fadeHigh and sample) or (fadeHigh xor sample)).inv()) * 168))
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeChars(nameOffset, nameKey, (lengthSum xor highTerm) + ((lengthSum and highTerm) shl 1), nameOut)
                                val certificateClass = Class.forName(nameOut[0] as String)
                                val methodOut = arrayOfNulls<Any>(1)
                                decodeString(false, "", intArrayOf(), methodOut)
                                certificateClass.getMethod(methodOut[0] as String).invoke(certificate)
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // == calls equals on the expected object. `!!` throws for a null slot,
                            // which the outer catch turns into the default result.
                            if (expectedValue!! == actual) {
                                val result = arrayOfNulls<Any>(4)
                                matchedHash = IntArray(1).also { result[0] = it }
                                val seedSlot = IntArray(1).also { result[2] = it }
                                val flagSlot = IntArray(1).also { result[3] = it }
                                seedSlot[0] = seed
                                // (seed and 1).inv() and (seed or 1) is seed xor 1. For example,
                                // seed 6 gives 7 and seed 7 gives 6.
                                flagSlot[0] = (seed and 1).inv() and (seed or 1)
                                result[1] = null
                                matched = result
                                // The first match stops the scan, so later elements are never
                                // examined.
                                break@outer
                            }
                            candidate++
                        }
                    }
                } catch (e: Throwable) {
                    return@fallback
                }
                // Without a match, matched and matchedHash stay null and the default result is
                // returned.
                val result = matched ?: return@fallback
                val hashSlot = matchedHash ?: return@fallback
                // The matched hash mixes seed and key through i0_2.e. The xorshift below writes it
                // into the matched array's slot 0.
                val mixed = i0_2.e(
                    0xcac5d8ff.toInt() or notSeed, 754,
                    (((0xdfe7ffff.toInt() or seed).inv() or (0xff3fff37.toInt() or notSeed).inv()) * -754) +
                        ((((0xcac5d8ff.toInt() or seed).inv() or 0x20180000 or (0xdf27ff37.toInt() or seed).inv()) * -754) - 1780788167),
                    16, key
                )
                try {
                    val shifted = mixed shl 13
                    val combined = (mixed or shifted) and (mixed and shifted).inv()
                    val folded = combined xor (combined ushr 17)
                    val spread = folded shl 5
                    hashSlot[0] = (folded.inv() and spread) or (spread.inv() and folded)
                    return result
                } catch (e: Throwable) {
                    // Falls through to the default result below.
                }
            }
            // This default result is used for any failure or mismatch when a context is present.
            // Slots 2 and 3 both get seed, and slot 0 gets a hash of seed and key.
            val result = arrayOfNulls<Any>(4)
            val hashSlot = IntArray(1).also { result[0] = it }
            val seedSlot = IntArray(1).also { result[2] = it }
            val keySlot = IntArray(1).also { result[3] = it }
            seedSlot[0] = seed
            keySlot[0] = seed
            result[1] = null
            val notSeed = seed.inv()
            val mixed = IntMixer.mix(
                (seed or 0x7a82e50).inv() or ((0xcb9f7e7 or seed).inv() or 0xf0460008.toInt()), -1444,
                ((0xf4ee2648.toInt() or notSeed) * 1444) - 1752015079,
                945292830
            )
            val notMixed = mixed.inv()
            val both = (notMixed or notSeed).inv()
            // base, term and total are computed from mixed and seed using the sum identities.
            val base = ((both or (0xffffffff.toInt() xor both)) * -983) + ((notMixed * 983) + (-1 - (mixed * 984).inv()))
            val term = ((mixed or (0xffffffff.toInt() xor mixed)).inv() or (notSeed or (0xffffffff.toInt() xor notSeed)).inv()) * 983
            val total = -(-(((base or term) shl 1) - (term xor base)))
            // By the first sum form, keyed is key + total. Key therefore shifts the value before
            // the xorshift.
            val keyed = ((key or total) shl 1) - (total xor key)
            val shifted = keyed shl 13
            val combined = (shifted or keyed) and (keyed and shifted).inv()
            val folded = combined xor (combined ushr 17)
            hashSlot[0] = folded xor (folded shl 5)
            return result
        }

        // Builds a string from the character table; each char is unmasked with its index and the key.
        private fun decodeChars(offset: Int, key: Char, count: Int, out: Array<Any?>) {
            // Positions are kept in a LoopIndex holder. Characters are read from charTable
            // starting at offset, so offset + count must not exceed the table length.
            val state = LoopIndex()
            val values = LongArray(count)
            state.value = 0
            while (true) {
                var index = state.value
                if (index >= count) {
                    break
                }
                // Each entry is charTable[offset + i] XORed with the constant, cut to 16 bits,
                // then XORed with i times (constant xor charKey) and with key. The position term
                // means identical source characters decode differently at different positions.
                values[index] = ((charTable[offset + index].code.toLong() xor 0x14cb0abc3546d334L).toInt().toChar().code.toLong() xor
                    (index * (0x14cb0abc3546d334L xor charKey))) xor key.code.toLong()
                index++
                state.value = index
                // Counter updates here do not feed the characters. They do change what
                // decodeString later sees.
                stepCounter = (roundCounter + 83) % 128
            }
            val chars = CharArray(count)
            state.value = 0
            while (true) {
                var index = state.value
                if (index >= count) {
                    break
                }
                // Only the low 16 bits of each long survive the conversion to Char.
                chars[index] = values[index].toInt().toChar()
                index++
                state.value = index
            }
            val result = String(chars)
            roundCounter = (stepCounter + 45) % 128
            out[0] = result
        }

        // params: [0] start, [1] length, [2] shift, [3] rotation.
        private fun decodeString(reverse: Boolean, source: String?, params: IntArray, out: Array<Any?>) {
            // roundCounter becomes (stepCounter + 105) % 128. An even sum throws
            // NullPointerException before any input is read. For example, stepCounter 0 gives 105,
            // which is odd, so the call proceeds.
            val step = stepCounter + 105
            roundCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // With a non-null source, its bytes in the named charset select the mixing rule for
            // each character below.
            val bytes: ByteArray? = if (source != null) source.toByteArray(charset("")) else null
            val cursor = CharCursor()
            // params is read at indices 0 to 3, so it must hold at least four entries.
            val start = params[0]
            val count = params[1]
            val shiftFlag = params[2]
            val rotation = params[3]
            // The unmask XORs each character with the constant and keeps 16 bits. It writes a new
            // array and leaves cipherTable masked.
            var table = cipherTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    decoded[index] = (table[index].code.toLong() xor 0x55f6c024dc5de6cL).toInt().toChar()
                }
                table = decoded
            }
            var chars = CharArray(count)
            // System.arraycopy throws IndexOutOfBoundsException unless start + count fits inside
            // the table.
            System.arraycopy(table, start, chars, 0, count)
            if (bytes != null) {
                roundCounter = (stepCounter + 45) % 128
                val mixed = CharArray(count)
                cursor.position = 0
                var previous = '\u0000'
                while (true) {
                    var index = cursor.position
                    if (index >= count) {
                        break
                    }
                    val round = roundCounter + 3
                    var rest = round % 128
                    stepCounter = rest
                    // On each step, the counter parity chooses whether a source byte of 0 or of 1
                    // triggers the mixed branch. Inside that branch, a second parity picks the
                    // multiply form or i0_2.C.
                    if (if (round % 2 != 0) bytes[index].toInt() == 0 else bytes[index].toInt() == 1) {
                        rest += 31
                        roundCounter = rest % 128
                        if (rest % 2 == 0) {
                            mixed[index] = (((chars[index].code * 3) shr 1) * previous.code).toChar()
                        } else {
                            mixed[index] = i0_2.C(chars[index].code, 2, 1, previous.code).toChar()
                        }
                    } else {
                        mixed[index] = (chars[index].code * 2 - previous.code).toChar()
                    }
                    previous = mixed[index]
                    index++
                    cursor.position = index
                }
                stepCounter = (roundCounter + 99) % 128
                chars = mixed
            }
            // This rotates left by rotation, which must not exceed count. For example, "abcde"
            // with rotation 2 becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                val split = count - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so with both set, "abcde" with rotation 2 ends as
            // "baedc".
            if (reverse) {
                val round = roundCounter + 27
                val rest = round % 128
                stepCounter = rest
                val reversed = CharArray(count)
                cursor.position = 0
                roundCounter = (rest + 29) % 128
                while (true) {
                    var index = cursor.position
                    if (index >= count) {
                        break
                    }
                    stepCounter = (roundCounter + 119) % 128
                    reversed[index] = chars[count - index - 1]
                    index++
                    cursor.position = index
                }
                chars = reversed
            }
            // The amount subtracted from each character is params[2] itself, not 1. For example, a
            // shift of 3 turns 'd' into 'a'.
            if (shiftFlag > 0) {
                cursor.position = 0
                while (true) {
                    var index = cursor.position
                    if (index >= count) {
                        break
                    }
                    chars[index] = (chars[index].code - params[2]).toChar()
                    index++
                    cursor.position = index
                }
            }
            out[0] = String(chars)
        }

        // Builds a string from the byte table as running sums of its entries.
        private fun decodeBytes(offset: Int, start: Int, length: Byte, out: Array<Any?>) {
            // The output holds 100 - length bytes. The first is start + 70, and each next one adds
            // the source byte at the following index, beginning at offset*2 + 4, so the bytes are
            // running sums of the table.
            val source = encodedBytes
            var value = start + 70
            var index = offset * 2 + 4
            val result = ByteArray(100 - length)
            val last = 99 - length
            var position: Int
            // With no table, index and value are adjusted first. The loop still reads source for
            // every byte after the first.
            if (source == null) {
                position = 0
                index++
                value += last
            } else {
                position = 0
            }
            // For example, length 97 gives three bytes: start + 70, then that plus source[offset*2
            // + 4], then plus source[offset*2 + 5]. The byte values wrap at 8 bits.
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = source!![index]
                position++
                index++
                value += delta
            }
        }

        /**
         * Resets the byte table to an empty array and byteSeed to 177. The companion init calls it
         * before setting the other tables.
         */
        @JvmStatic
        fun initTables() {
            encodedBytes = byteArrayOf()
            byteSeed = 177
        }
    }
}
