/*
 * Starts the registration and uplift flows behind a cached, time-limited state array and routes
 * their security-check results. Each entry point reads a static field resolved through FieldCache.
 * It keeps the stored state while its expiry is still ahead of TimeSource, or else builds a fresh
 * state through a reflective call, then pushes the expiry forward and writes the state back. It
 * then subscribes callbacks wrapping the params to SecurityCheck.observe(), and dispatch holds the
 * branch bodies those callbacks share. Class, method and field names come from the string decoder
 * over encodedBytes, so the table must be set before any entry point runs, which the init block
 * ensures.
 */
package th.co.dorbetor.sdk.register.internal

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import blending.TermBlender
import callbacks.FunctionConsumer
import com.google.crypto.tink.shaded.protobuf.P0_2
import app.uplift.callbacks.RegisterCallbacks
import app.uplift.callbacks.UpliftCallbacks
import guard.core.check.env.ops.ErrorCodes
import guard.core.check.env.ops.ErrorFactory
import guard.core.check.env.ops.FieldCache
import guard.core.check.env.ops.OpaqueSource
import guard.core.check.env.ops.SecurityCheck
import guard.core.check.env.ops.SecurityResult
import guard.core.check.env.ops.TermCombiner
import guard.core.check.env.ops.TimeSource
import io.reactivex.Observable
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.jvm.internal.Intrinsics
import mixing.TermMixer
import th.co.dorbetor.sdk.internal.common.model.register.RegisterParams
import th.co.dorbetor.sdk.internal.common.model.uplift.UpliftParams
import th.co.dorbetor.sdk.register.RegisterSDKLandingFragment
import th.co.dorbetor.sdk.register.consent.RegisterConsentActivity

/**
 * A Kotlin object has one instance, so encodedBytes, seed, flowCounter and flowToggle are
 * process-wide and every call in this class reads and updates the same values.
 */
object ResourceUtil {
    // Table the string decoder below reads its running sums from.
    @JvmField
    var encodedBytes: ByteArray? = null

    /**
     * Set to 34 by initEncodedBytes. The entry points OR it with 0xc (34 or 12 gives 46) to form
     * the start byte of a decoded class name.
     */
    @JvmField
    var seed = 0

    init {
        // Runs once, when the object is first touched, so the table and seed exist before any
        // getString call reads them.
        initEncodedBytes()
    }

    /**
     * Public and static, so calling it again puts the table and seed back to exactly these values.
     */
    @JvmStatic
    fun initEncodedBytes() {
        // Each entry is a signed delta that the string decoder adds to a running character value.
        // A call with key k first reads index 204 - k and then moves forward one entry per
        // character.
        encodedBytes =
            byteArrayOf(
                59,
                54,
                -122,
                -120,
                44,
                -17,
                12,
                -8,
                -36,
                45,
                -13,
                11,
                13,
                1,
                -21,
                13,
                -12,
                -58,
                53,
                12,
                -65,
                70,
                -2,
                3,
                -16,
                8,
                2,
                -1,
                -9,
                20,
                -75,
                69,
                -15,
                7,
                -61,
                68,
                -13,
                2,
                2,
                10,
                1,
                -15,
                13,
                -68,
                65,
                -12,
                15,
                -68,
                56,
                12,
                -3,
                -1,
                6,
                -70,
                20,
                31,
                18,
                -14,
                -25,
                29,
                -2,
                1,
                12,
                -29,
                14,
                4,
                -2,
                1,
                12,
                -37,
                20,
                15,
                -44,
                44,
                -17,
                6,
                6,
                -8,
                9,
                6,
                -80,
                79,
                -14,
                15,
                1,
                -5,
                -33,
                19,
                17,
                -14,
                13,
                4,
                -21,
                1,
                10,
                -7,
                14,
                -79,
                0,
                69,
                5,
                -2,
                -3,
                5,
                -9,
                -1,
                -64,
                62,
                7,
                5,
                -10,
                -16,
                27,
                -75,
                15,
                -15,
                13,
                -13,
                13,
                -12,
                -58,
                53,
                12,
                -65,
                70,
                -2,
                3,
                -16,
                8,
                2,
                -1,
                -9,
                20,
                -75,
                69,
                -15,
                7,
                -61,
                68,
                -13,
                2,
                2,
                10,
                1,
                -15,
                13,
                -68,
                65,
                -12,
                15,
                -68,
                56,
                12,
                -3,
                -1,
                6,
                -70,
                20,
                31,
                18,
                -14,
                -25,
                29,
                -2,
                1,
                12,
                -29,
                14,
                4,
                -2,
                1,
                12,
                -37,
                20,
                15,
                -44,
                44,
                -17,
                6,
                6,
                -8,
                9,
                6,
                -80,
                79,
                -14,
                15,
                1,
                -5,
                -33,
                19,
                17,
                -14,
                13,
                4,
                -21,
                1,
                10,
                -7,
                14,
                -79,
                13,
                -13,
                13,
                19,
                0,
                -15,
                8,
                3,
                4,
                -51,
                45,
                -13,
                11,
                13,
                1,
                -21,
            )
        // Assigned after the table, so both are ready together before the first decode.
        seed = 34
    }

    // Counters that drive the parity branches spread through this class.
    @JvmField
    var flowCounter = 0

    /**
     * Starts at 1 while flowCounter starts at 0. The first uplift call therefore computes 0 + 27 =
     * 27, which is odd, and takes the odd-parity lookup branch.
     */
    @JvmField
    var flowToggle = 1

    // Shared body of the callbacks; the selector computed from the arguments picks the branch.
    @JvmStatic
    fun dispatch(x: Int, y: Int, z: Int, w: Int, u: Int, args: Array<Any?>, v: Int): Any? {
        val notZ = z.inv()
        // maskA, maskB and maskC are bitwise mixes of y, z and v. They and the raw arguments enter
        // the selector only as weighted sums inside TermCombiner.combine, so changing any single
        // argument can move the call to a different branch.
        val maskA = (notZ or y).inv() or (notZ or v).inv()
        val notYOrZ = y.inv() or z
        val maskB = (notYOrZ or v).inv()
        val maskC = (y or v.inv()).inv() or notYOrZ.inv()
        val mixed = P0_2.a(x, 549715570, 243328196 * w + (z + v + u))
        val selector =
            TermCombiner.combine(
                mixed,
                484507648,
                x * 1030937622 + (w * -1383267380 + (u * 1467388771 +
                    (maskC * 934 + (maskB * -934 + (maskA * -934 + (v * 1467387837 + (z * 1467389705 + 421362043))))))),
                1164771328,
                1005256704 * mixed + (665583616 * x + (781713408 * w + (1552285696 * u + (-1643121246 * maskC +
                    (1643121246 * maskB + (maskA * 1643121246 + (-1099560353 * v + (-90835549 * z + 1264254976)))))))),
            )
        // Branch order: results other than 1, 2 and 3 run the innermost block first. Selector 3
        // runs the block after it, selector 2 the RegisterParams block, and selector 1 the final
        // block.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    // Default branch: args[0] must be a one-argument function and args[1] its
                    // argument. The function's return value is dropped and the branch returns
                    // null.
                    val function = args[0] as (Any?) -> Any?
                    val argument = args[1]
                    val toggle = flowToggle
                    // (a xor b) + ((a and b) shl 1) equals a + b, so next is flowToggle + 17. With
                    // flowToggle 1 this gives 18, which is even, and the later step 1 + 5 = 6 is
                    // also even, so the branch returns null.
                    val next = (toggle xor 0x11) + ((toggle and 0x11) shl 1)
                    flowCounter = next % 128
                    val parity = next % 2
                    function.invoke(argument)
                    if (parity != 0) {
                        throw NullPointerException()
                    }
                    val toggleAfter = flowToggle
                    val nextAfter = (toggleAfter xor 5) + ((toggleAfter and 5) shl 1)
                    flowCounter = nextAfter % 128
                    if (nextAfter % 2 != 0) {
                        val trap = 26 / 0
                    }
                    return null
                }
                // Selector 3 has the same function-and-argument shape, but it steps flowCounter +
                // 15 into flowToggle and tests parity the other way round: only an odd sum returns
                // null.
                val function = args[0] as (Any?) -> Any?
                val argument = args[1]
                val counter = flowCounter
                val next = (counter xor 0xf) + ((counter and 0xf) shl 1)
                flowToggle = next % 128
                val parity = next % 2
                function.invoke(argument)
                if (parity == 0) {
                    throw NullPointerException()
                }
                return null
            }
            // Selector 2 expects RegisterParams in args[0] and a SecurityResult in args[1]. Any
            // other types make the casts throw ClassCastException.
            val params = args[0] as RegisterParams
            val result = args[1] as SecurityResult
            val counter = flowCounter
            // ((a or b) shl 1) - (a xor b) also equals a + b, so flowToggle becomes (flowCounter +
            // 39) mod 128.
            flowToggle = (((counter or 0x27) shl 1) - (counter xor 0x27)) % 128
            // A passed result shows the landing fragment on the caller's activity through its
            // support fragment manager and passes RegisterConsentActivity as the screen class. A
            // failed result only reports an error through params.callback, so exactly one of the
            // two happens.
            if (result.passed) {
                RegisterSDKLandingFragment(params, RegisterConsentActivity::class.java)
                    .show(params.fragmentActivity.supportFragmentManager, null)
                flowToggle = (flowCounter + 43) % 128
            } else {
                // The error is built by ErrorFactory from a new SecurityException that
                // ErrorCodes.attach tags with code SDK0005, together with the same activity.
                params.callback
                    .onError(
                        ErrorFactory.create(
                            ErrorCodes.attach(th.co.dorbetor.sdk.internal.secure.exception.SecurityException(), "SDK0005"),
                            params.fragmentActivity,
                        ),
                    )
            }
            // Returns Unit only when flowCounter + 37 is odd. For example, flowCounter 0 gives 37,
            // so the branch returns normally.
            val unit = Unit
            val counterAfter = flowCounter
            val next = ((counterAfter or 0x25) shl 1) - (counterAfter xor 0x25)
            flowToggle = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return unit
        }
        // Selector 1 sets flowCounter to flowToggle + 47 and returns only when that sum is even.
        // With flowToggle 1 the sum is 48, and flowToggle then becomes (48 + 81) mod 128 = 1
        // again.
        val function = args[0] as (Any?) -> Any?
        val argument = args[1]
        val toggle = flowToggle
        val next = (toggle xor 0x2f) + ((toggle and 0x2f) shl 1)
        flowCounter = next % 128
        val parity = next % 2
        function.invoke(argument)
        if (parity != 0) {
            throw NullPointerException()
        }
        val counter = flowCounter
        flowToggle = (((counter or 0x51) shl 1) - (counter xor 0x51)) % 128
        return null
    }

    /**
     * Uplift entry point. It refreshes the cached state and its expiry, runs a non-null check on
     * params, and then subscribes UpliftCallbacks to SecurityCheck.observe().
     */
    @JvmStatic
    fun getString(params: UpliftParams) {
        val counter = flowCounter
        // (a and b) + (a or b) is a + b, so next is flowCounter + 27, and its parity picks which
        // branch reads the cached field.
        val next = (counter and 0x1b) + (counter or 0x1b)
        flowToggle = next % 128
        val parity = next % 2
        val bytes = encodedBytes
        var longValue = 0L
        lateinit var state: Array<Any?>
        // Leaving l2 means no usable stored state was found and falls through to the reflective
        // rebuild. Leaving l1 means state is ready and skips that rebuild.
        run l1@{
            run l2@{
                val stored: Array<Any?>?
                if (parity == 0) {
                    // FieldCache.lookup(377163735) returns the Field if it has already been
                    // resolved; otherwise the field is resolved from a decoded name. With positive
                    // clocks, every slot, tag and offset expression in this class reduces to 33,
                    // char 0 and 2921, so all lookups target one field.
                    var cacheField = FieldCache.lookup(377163735)
                    if (cacheField == null) {
                        // getOffsetAfter on an empty string returns 0, which makes slot 33.
                        val slot = TextUtils.getOffsetAfter("", 0) + 33
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        // One minus the sign of a positive clock reading gives char 0.
                        val tag = (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                        // Process ids stay below 2^22, so the shift yields 0 and offset is 2921.
                        val offset = (android.os.Process.myPid() shr 22) + 2921
                        val marker = bytes!![98]
                        val decoded = arrayOfNulls<Any>(1)
                        // The field name is decoded with key 200 and start byte encodedBytes[98].
                        // minimumSize is that byte ORed with 0x5b, which fixes the name length at
                        // 104 - minimumSize.
                        getString(200, marker, (marker.toInt() or 0x5b).toByte(), decoded)
                        cacheField = FieldCache.resolve(slot, tag, offset, -836971303, false, decoded[0] as String, null)
                    }
                    // get(null) reads a static field. A null result means no state has been stored
                    // yet, and control goes to the rebuild.
                    stored = (cacheField as Field).get(null) as Array<Any?>?
                    val trap = 68 / 0
                    if (stored == null) {
                        return@l2
                    }
                } else {
                    var cacheField = FieldCache.lookup(377163735)
                    if (cacheField == null) {
                        // MeasureSpec.getMode(0) is 0, a positive uptime gives char 0, and
                        // Color.red(0) is 0, so this branch resolves the same 33, char 0 and 2921
                        // as the other branch.
                        val slot = 33 - View.MeasureSpec.getMode(0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val tag = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar()
                        val offset = 2921 - Color.red(0)
                        val marker = bytes!![98]
                        val decoded = arrayOfNulls<Any>(1)
                        getString(200, marker, (marker.toInt() or 0x5b).toByte(), decoded)
                        cacheField = FieldCache.resolve(slot, tag, offset, -836971303, false, decoded[0] as String, null)
                    }
                    stored = (cacheField as Field).get(null) as Array<Any?>?
                    if (stored == null) {
                        return@l2
                    }
                }
                // stored[1] is a one-element LongArray holding the expiry. It is compared with the
                // Long returned by TimeSource.methods[0], which is invoked reflectively as a
                // static method with no arguments.
                val expiry = (stored[1] as LongArray)[0]
                longValue = (TimeSource.methods[0] as Method).invoke(null) as Long
                // While the expiry is still ahead, a new two-slot array is built instead of
                // reusing stored: slot 1 gets a copy of the expiry and slot 0 gets a fresh
                // IntArray token.
                if (expiry > longValue) {
                    state = arrayOfNulls<Any>(2)
                    state[0] = IntArray(1)
                    val expiryHolder = LongArray(1)
                    state[1] = expiryHolder
                    expiryHolder[0] = (stored[1] as LongArray)[0]
                    // The token seed is the process start time in elapsed realtime, combined with
                    // constant masks into weighted terms.
                    val notStart = android.os.Process.getStartElapsedRealtime().toInt().inv()
                    val startMix = ((notStart or 0xd5ad2e92.toInt()).inv() or 0xd00c) * 52 +
                        (((0x2a52d16d or notStart).inv() or ((0x48cda8e or notStart).inv() or 0xd1212410.toInt())) * -52 +
                            ((0xfb73f57d.toInt() or notStart).inv() * 52 - 1604909138))
                    // (a and b) + (a or b) is a + b, so offsetMix is startMix + 0x89fdfdcd, with
                    // Int overflow wrapping.
                    val offsetMix = (startMix and 0x89fdfdcd.toInt()) + (startMix or 0x89fdfdcd.toInt())
                    // These lines form one xorshift round, x ^= x << 13, then x ^= x >>> 17, then
                    // x ^= x << 5, written with and, or and inv in place of xor. The result
                    // becomes state[0][0].
                    val shifted = offsetMix shl 13
                    val xored = (shifted and offsetMix.inv()) or (shifted.inv() and offsetMix)
                    val shiftedBack = xored ushr 17
                    val folded = (xored or shiftedBack) and (xored and shiftedBack).inv()
                    val foldedShift = folded shl 5
                    (state[0] as IntArray)[0] = (folded or foldedShift) and (folded and foldedShift).inv()
                    val toggle = flowToggle
                    // flowCounter becomes (flowToggle + 79) mod 128 just before leaving l1.
                    flowCounter = (((toggle or 0x4f) shl 1) - (toggle xor 0x4f)) % 128
                    return@l1
                }
            }
            // Reached when the field is null or the stored expiry is not after the current time.
            // flowCounter becomes flowToggle + 39, and flowToggle becomes that value + 55, both
            // mod 128.
            val toggle = flowToggle
            val stepped = ((toggle xor 0x27) + ((toggle and 0x27) shl 1)) % 128
            flowCounter = stepped
            flowToggle = ((stepped xor 0x37) + ((stepped and 0x37) shl 1)) % 128
            try {
                // Rebuild path: a class name decoded with key 85 and a method name decoded with
                // key bytes[98] are resolved by reflection. That static method, called with the
                // int -1979843123, must return the new state array in the same two-slot shape.
                val invokeArgs = arrayOf<Any?>(-1979843123)
                // seed OR 0xc, which is 46 with seed 34, is the start byte for the class name.
                val classMarker = (seed or 0xc).toByte()
                val classKey = bytes!![56]
                val className = arrayOfNulls<Any>(1)
                getString(85, classMarker, classKey, className)
                val holderClass = Class.forName(className[0] as String)
                val methodKey = bytes[98].toShort()
                val methodMarker = bytes[112]
                val methodName = arrayOfNulls<Any>(1)
                getString(methodKey.toInt(), methodMarker, 90, methodName)
                state = holderClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    .invoke(null, *invokeArgs) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // rethrowing the cause surfaces the original exception. Lookup errors that have no
                // cause are rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // On this path the renewal is based on the rebuilt state's own stored value, not on
            // the clock.
            longValue = (state[1] as LongArray)[0]
            flowCounter = (flowToggle + 13) % 128
        }
        // Both paths meet here and the expiry becomes longValue + 4984. That is now + 4984 when
        // the stored state was still valid, or the rebuilt state's own value + 4984 otherwise.
        val renewed = longValue + 4984L
        (state[1] as LongArray)[0] = renewed
        // The state is written back to the same static field it was read from, so the next call
        // sees the renewed expiry.
        var stateField = FieldCache.lookup(377163735)
        if (stateField == null) {
            // Thread priorities run from -20 to 19, so (priority + 20) shr 6 is 0. The maximum key
            // code fits in 16 bits, so both KeyEvent shifts also give 0.
            val slot = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 33
            val tag = (KeyEvent.getMaxKeyCode() shr 16).toChar()
            val offset = 2921 - (KeyEvent.getMaxKeyCode() shr 16)
            val marker = bytes!![98]
            val decoded = arrayOfNulls<Any>(1)
            getString(200, marker, (marker.toInt() or 0x5b).toByte(), decoded)
            stateField = FieldCache.resolve(slot, tag, offset, -836971303, false, decoded[0] as String, null)
        }
        (stateField as Field).set(null, state)
        // From here the token is mixed with OpaqueSource.Provider values and TermMixer.mix. The
        // only consumer of the result is the substring index in the null check below.
        val token = (state[0] as IntArray)[0]
        val t3 = token * token
        val t4 = -(1675480231 * token)
        val t5 = (t4.inv() and t3) or (t3.inv() and t4)
        val t6 = -(-((t3 and t4) shl 1))
        val t7 = (t5 xor t6) + ((t6 and t5) shl 1)
        val t8 = -(-(token * -1825232039)).inv()
        val t9 = OpaqueSource.Provider.value()
        val t10 = t8 * -751
        val t11 = -(-(t7 * -751))
        val t12 = (t10 and t11) + (t10 or t11)
        val t13 = t8.inv()
        val t14 = t7.inv()
        val t15 = (t13 or t14).inv()
        val t16 = (t13 or t9).inv()
        val t17 = -(-(((t15 and t16) or (t15 xor t16)) * 1504))
        val t18 = (t13 xor t7) or (t13 and t7)
        val t19 = (t7 or t13).inv()
        val t20 = ((t8 and t14) or (t14 xor t8)).inv()
        val t21 = ((t9 and t18) or (t18 xor t9)).inv() * -1504 + (((t12 or t17) shl 1) - (t12 xor t17)) -
            (((t20 and t19) or (t19 xor t20)) * 752).inv() - 1
        val t22 = OpaqueSource.Provider.value()
        val t23 = t21 * -216
        val t24 = t22.inv()
        val t25 = t24.inv()
        val t26 = t21.inv()
        val t27 = (t22 or t26).inv()
        val t28 = (t26 or t24).inv()
        val t29 = (t26.inv() or t24) * 217 + ((0x1b1 and t23) + (t23 or 0x1b1) - (((t27 and t25) or (t25 xor t27)) * 217).inv() - 1) -
            (-(-((t28 or (0xffffffff.toInt() xor t28)) * 217))).inv() - 1
        val t30 = (((t29 xor 0xf4100000.toInt()) or (t29 and 0xf4100000.toInt())) shl 1) -
            (-((t29.inv() and 0xf4100000.toInt()) or (0xbefffff and t29))).inv() - 1
        // Kotlin Int division truncates toward zero, so negative shifted values round up here
        // rather than down.
        val t31 = ((t30 shr 19) - 16383) / 8192
        val t32 = ((t31 or 2) shl 1) - (t31 xor 2)
        val t33 = t32.inv() + (t32 shl 1)
        val t34 = t30 and t33
        val t35 = (t33 xor t30) or t34
        val t36 = (t34 and t35) + (t35 or t34)
        val t37 = t30 shr 24
        val t38 = OpaqueSource.Provider.value()
        val t39 = t37 * -445 + 226950
        val t40 = t37.inv()
        val t41 = (0x1fd or t40).inv()
        val t42 = t38.inv()
        val t43 = ((t42 and t40) or (t40 xor t42)).inv()
        val t44 = ((t41 and t43) or (t41 xor t43)) * 446
        val t45 = ((t37 and 0x1fd) or (0x1fd xor t37)).inv()
        val t46 = (t40 xor 0xfffffe02.toInt()) or (t40 and 0x1fd.inv())
        val t47 = ((t38 and t46) or (t46 xor t38)).inv()
        val t48 = (t39 xor t44) + ((t39 and t44) shl 1) - (((t45 and t47) or (t45 xor t47)) * 446).inv() - 1
        val t49 = ((0x1fd xor t40) or (0x1fd and t40)).inv() * 446
        val t50 = ((t48 or t49) shl 1) - (t49 xor t48)
        val t51 = OpaqueSource.Provider.value()
        val t52 = -(-(t50 * -97))
        val t53 = (0x31.inv() and t52) + (t52 or 0xffffffce.toInt())
        val t54 = t50.inv()
        val t55 = t51.inv()
        val t56 = -(-((((t54 xor t55) or (t54 and t55)).inv() or (t54.inv() or t54).inv()) * 98))
        val t57 = (t53 xor t56) + ((t53 and t56) shl 1)
        val t58 = (t55.inv() or t54 or ((0xffffffff.toInt() xor t51) or t51).inv()) * -49
        val t59 = ((t51 and t54) or (t54 xor t51)).inv()
        val t60 = (t50 or (0xffffffff.toInt() xor t50)).inv()
        // TermMixer.mix receives the combined mask term, the factor 49, the weighted sum and the
        // bound 256. Its low bit then starts the next stage.
        val mixResult = TermMixer.mix((t59 and t60) or (t59 xor t60), 49, ((t57 or t58) shl 1) - (t58 xor t57), 256)
        val t61 = mixResult and 1
        val t62 = ((mixResult xor 1) or t61) shl 1
        val t63 = -((mixResult or 1) and t61.inv())
        val t64 = OpaqueSource.Provider.value()
        val t65 = t62.inv()
        val t66 = t63.inv()
        val t67 = t64.inv()
        val t68 = ((t66 and t67) or (t66 xor t67)).inv()
        val t69 = t62 * -932 + t63 * 934 - (((t68 and t65) or (t65 xor t68)) * -933).inv() - 1
        val t70 = (t67 or t65).inv()
        val t71 = ((t65 and t63) or (t65 xor t63)).inv()
        val t72 = ((t70 and t71) or (t70 xor t71)) * 933
        val t73 = (t69 xor t72) + ((t72 and t69) shl 1)
        val t74 = -(-(((t63 and t62) or (t63 xor t62)).inv() * 933))
        val t75 = (t73 and t74) + (t74 or t73)
        // t76 negates t75 xor t36, so the two halves computed above combine only at this point.
        val t76 = -((t75.inv() and t36) or (t75 and t36.inv()))
        val t77 = ((t76 xor 4) or (t76 and 4)) shl 1
        val t78 = -((t76.inv() and 4) or (t76 and 4.inv()))
        val t79 = OpaqueSource.Provider.value()
        val t80 = t78 * -501 - (-(-(t77 * 503))).inv() - 1
        val t81 = t77.inv()
        val t82 = (t81 or t79).inv()
        val t83 = ((t77 and t78) or (t78 xor t77)).inv()
        val t84 = ((t83 and t82) or (t82 xor t83)) * -502
        val t85 = ((t80 or t84) shl 1) - (t84 xor t80)
        val t86 = t79.inv()
        val t87 = (t86 and t81) or (t81 xor t86)
        val t88 = ((t87 and t78) or (t87 xor t78)).inv() * -502
        val t89 = t78.inv()
        val t90 = ((t89 and t79) or (t89 xor t79)).inv()
        val t91 = (t85 and t88) + (t88 or t85) - (((t90 and t81) or (t81 xor t90)) * 502).inv() - 1
        val t92 = t91 shr 24
        val t93 = OpaqueSource.Provider.value()
        val t94 = t92 * -1343
        val t95 = ((0xfffffe02.toInt() xor t93) or (0x1fd.inv() and t93)).inv()
        val t96 = (0xfffac342.toInt() xor t94) + ((t94 and 0x53cbd.inv()) shl 1) - (((t95 and t92) or (t92 xor t95)) * 672).inv() - 1
        val t97 = t93.inv()
        val t98 = ((0x1fd and t97) or (0x1fd xor t97)).inv()
        val t99 = (t93 or t92).inv()
        val t100 = -(-(((t99 and t98) or (t98 xor t99)) * -672))
        val t101 = (t96 xor t100) + ((t100 and t96) shl 1)
        val t102 = t92.inv()
        val t103 = (t102 or t97).inv()
        val t104 = ((t102 and 0x1fd.inv()) or (t102 xor 0xfffffe02.toInt())).inv()
        val t105 = -(-(((t104 and t103) or (t103 xor t104)) * 672))
        val t106 = (-2 - ((t101 xor t105) + ((t105 and t101) shl 1)).inv()) / 256
        val t107 = OpaqueSource.Provider.value()
        val t108 = ((2.inv() and t106) or (0xfffffffd.toInt() xor t106)).inv()
        val t109 = t106.inv()
        val t110 = ((t109 xor 2) or (t109 and 2)).inv()
        val t111 = (t108 xor t110) or (t108 and t110)
        val t112 = ((t109 xor t107) or (t109 and t107)).inv()
        val t113 = t107.inv()
        val t114 = ((t113 and t109) or (t109 xor t113)).inv()
        val t115 = ((t114 and t108) or (t114 xor t108) or t110) * 398 + (((t106 and 2) or (2 xor t106)) * -1194 +
            (797 - (-(-(t106 * 399))).inv() - (((t111 and t112) or (t111 xor t112)) * 398).inv() - 1))
        val t116 = OpaqueSource.Provider.value()
        val t117 = t115 * -949
        val t118 = (0x3b5 xor t117) + ((t117 and 0x3b5) shl 1)
        val t119 = t115.inv()
        val t120 = t116.inv()
        val t121 = ((t119 and t120) or (t119 xor t120)).inv()
        val t122 = ((t121 and t120) or (t121 xor t120)) * 1900
        val t123 = ((t118 or t122) shl 1) - (t122 xor t118)
        val t124 = (t120.inv() or t120).inv()
        val t125 = (t115 or t116).inv()
        val t126 = ((t124 and t125) or (t124 xor t125)) * -950
        val t127 = ((t116 or (0xffffffff.toInt() xor t116)).inv() or (t115 or t120).inv()) * 950 + ((t123 and t126) + (t126 or t123))
        val t128 = ((t127 or 2) shl 1) - (2 xor t127)
        val t129 = OpaqueSource.Provider.value()
        val t130 = t128 * 965 - 1
        val t131 = t128.inv()
        val t132 = -(-(((t131 xor t129) or (t131 and t129)).inv() * -964))
        val t133 = (t130 and t132) + (t130 or t132)
        val t134 = (t129.inv() or t131).inv()
        val t135 = (t131.inv() or t131).inv()
        val t136 = -(-(((t134 and t135) or (t134 xor t135)) * -964))
        // The index is 2808 / (54 * term), where term is the masked chain result. A term of 4
        // gives index 13, the suffix params, which is the name the NullPointerException reports if
        // params is null.
        Intrinsics.checkNotNullParameter(
            params,
            "27,1,25,8,14,params".substring(2808 / ((-((t133 xor t136) + ((t136 and t133) shl 1)) and t91) * 54)),
        )
        // Each SecurityResult goes to FunctionConsumer(UpliftCallbacks(params, 0), 9), and stream
        // errors go to FunctionConsumer(UpliftCallbacks(params, 1), 10).
        val observable: Observable<SecurityResult> = SecurityCheck.observe()
        val onResult = UpliftCallbacks(params, 0)
        val resultConsumer = FunctionConsumer(onResult, 9)
        val onFailure = UpliftCallbacks(params, 1)
        observable.subscribe(resultConsumer, FunctionConsumer(onFailure, 10))
    }

    /**
     * Registration entry point. It repeats the uplift cache-refresh steps, but seeds the token
     * from the thread id, renews the expiry by 4874 and subscribes RegisterCallbacks.
     */
    @JvmStatic
    fun getString(params: RegisterParams) {
        // flowCounter - -1 is flowCounter + 1. From the initial 0 this gives 1, which is odd, so
        // the call skips the even-parity block and continues below.
        val next = flowCounter - -1
        flowToggle = next % 128
        val parity = next % 2
        val bytes = encodedBytes
        if (parity == 0) {
            var cacheField = FieldCache.lookup(377163735)
            if (cacheField == null) {
                // combineMeasuredStates(0, 0) is 0, and a scroll-bar size under 256 shifts to 0,
                // so this resolves the shared 33 and 2921.
                val slot = 33 - View.combineMeasuredStates(0, 0)
                val tag = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                val offset = 2921 - (ViewConfiguration.getScrollBarSize() shr 8)
                val marker = bytes!![98]
                val decoded = arrayOfNulls<Any>(1)
                getString(200, marker, (marker.toInt() or 0x5b).toByte(), decoded)
                cacheField = FieldCache.resolve(slot, tag, offset, -836971303, false, decoded[0] as String, null)
            }
            val stored = (cacheField as Field).get(null) as Array<Any?>?
            throw NullPointerException()
        }
        var cacheField = FieldCache.lookup(377163735)
        if (cacheField == null) {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // The zoom-controls timeout is positive, so 34 - 1 gives 33. complexToFraction(0, 0f,
            // 0f) and MeasureSpec.getSize(0) are both 0.
            val slot = 34 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val tag = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar()
            val offset = 2921 - View.MeasureSpec.getSize(0)
            val marker = bytes!![98]
            val decoded = arrayOfNulls<Any>(1)
            getString(200, marker, (marker.toInt() or 0x5b).toByte(), decoded)
            cacheField = FieldCache.resolve(slot, tag, offset, -836971303, false, decoded[0] as String, null)
        }
        val stored = (cacheField as Field).get(null) as Array<Any?>?
        var longValue = 0L
        lateinit var state: Array<Any?>
        run l1@{
            // A null field or an expired state skips to the rebuild after this block. Otherwise a
            // copy with a fresh token is built and l1 is left.
            if (stored != null) {
                val expiry = (stored[1] as LongArray)[0]
                longValue = (TimeSource.methods[0] as Method).invoke(null) as Long
                if (expiry > longValue) {
                    state = arrayOfNulls<Any>(2)
                    state[0] = IntArray(1)
                    val expiryHolder = LongArray(1)
                    state[1] = expiryHolder
                    expiryHolder[0] = (stored[1] as LongArray)[0]
                    // Here the token seed is the calling thread id, blended with masks by
                    // TermBlender.blend and then run through the same 13/17/5 xorshift round.
                    val myTid = android.os.Process.myTid()
                    val notTid = myTid.inv()
                    val tidMask = (0x9b62355 or myTid).inv()
                    val blended =
                        TermBlender.blend(
                            (myTid or 0xd083e5cb.toInt()).inv() or (0x2f7c1a34 or notTid).inv(),
                            575,
                            (tidMask or (notTid or 0xf649dcaa.toInt()).inv()) * -575 +
                                (((0xd083e5cb.toInt() or notTid).inv() or tidMask) * 1150 + 1310751292),
                            -969043508,
                        )
                    val shifted = blended shl 13
                    val xored = (blended.inv() and shifted) or (shifted.inv() and blended)
                    val shiftedBack = xored ushr 17
                    val mixedTid = (xored or shiftedBack) and (xored and shiftedBack).inv()
                    (state[0] as IntArray)[0] = mixedTid xor (mixedTid shl 5)
                    return@l1
                }
            }
            // On the rebuild path, flowToggle becomes (flowCounter + 93) mod 128.
            flowToggle = (flowCounter + 93) % 128
            try {
                // The class name comes from key 188. The method name uses the same key, start byte
                // and minimumSize as the field name, so the two strings are equal. The static
                // method receives -969043508, the same constant passed to TermBlender above.
                val invokeArgs = arrayOf<Any?>(-969043508)
                val classMarker = (seed or 0xc).toByte()
                val classKey = bytes!![98]
                val className = arrayOfNulls<Any>(1)
                getString(188, classMarker, classKey, className)
                val holderClass = Class.forName(className[0] as String)
                val marker = bytes[98]
                val methodName = arrayOfNulls<Any>(1)
                getString(200, marker, (marker.toInt() or 0x5b).toByte(), methodName)
                state = holderClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    .invoke(null, *invokeArgs) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            longValue = (state[1] as LongArray)[0]
        }
        // The expiry becomes longValue + 4874, which is now + 4874 for a state that was still
        // valid.
        val renewed = longValue + 4874L
        (state[1] as LongArray)[0] = renewed
        var stateField = FieldCache.lookup(377163735)
        if (stateField == null) {
            // keyCodeFromString and getTrimmedLength on empty strings both give 0, and
            // complexToFloat(0) is 0, so this lookup also resolves 33, char 0 and 2921.
            val slot = 33 - KeyEvent.keyCodeFromString("")
            val tag = TextUtils.getTrimmedLength("").toChar()
            val complexToFloat = TypedValue.complexToFloat(0)
            val offset = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 2921
            val marker = bytes!![98]
            val decoded = arrayOfNulls<Any>(1)
            getString(200, marker, (marker.toInt() or 0x5b).toByte(), decoded)
            stateField = FieldCache.resolve(slot, tag, offset, -836971303, false, decoded[0] as String, null)
        }
        (stateField as Field).set(null, state)
        // The token is mixed with OpaqueSource values and TermMixer.mix, and the result feeds only
        // the substring index below.
        val token = (state[0] as IntArray)[0]
        val t3 = token * token
        val t4 = -(-(1697738759 * token)).inv()
        val t5 = (t3 and t4) + (t3 or t4)
        val t6 = OpaqueSource.Provider.value()
        val t7 = -(-(t5 * -518))
        val t8 = (0x206 xor t7) + ((t7 and 0x206) shl 1)
        val t9 = t6.inv()
        val t10 = t9.inv()
        val t11 = ((t10 and t5) or (t5 xor t10)) * 519
        val t12 = (t8 xor t11) + ((t11 and t8) shl 1)
        val t13 = -(-(((t9 and t5) or (t9 xor t5)).inv() * -519))
        val t14 = (t6 or t5).inv()
        val t15 = (t14 or (0xffffffff.toInt() xor t14)) * 519 + (((t12 or t13) shl 1) - (t13 xor t12))
        val t16 = -(token * 442176507)
        val t17 = ((t15 xor t16) or (t15 and t16)) shl 1
        val t18 = -((t16 and t15.inv()) or (t16.inv() and t15))
        val t19 = OpaqueSource.Provider.value()
        val t20 = -(-(t18 * 530))
        val t21 = (t20 xor 0x422) + ((t20 and 0x422) shl 1)
        val t22 = -(-(t17 * 530))
        val t23 = t19.inv()
        val t24 = (((t23 and t18) or (t23 xor t18)).inv() or (t18 or t17).inv()) * 529 + ((t21 xor t22) + ((t22 and t21) shl 1))
        val t25 = t17.inv()
        val t26 = (t18 or t19).inv()
        val t27 = ((t26 and t25) or (t25 xor t26)) * 529
        val t28 = ((t24 or t27) shl 1) - (t27 xor t24)
        val t29 = (0x576f7bfe and t28) or (t28.inv() and 0xa8908401.toInt())
        val t30 = (t28 and 0xa8908401.toInt()) shl 1
        val t31 = OpaqueSource.Provider.value()
        val t32 = t30 * -721
        val t33 = t29 * -721
        val t34 = t30.inv()
        val t35 = t29.inv()
        val t36 = t31.inv() or (t34 or t35).inv()
        val t37 = ((t30 xor t29) or (t30 and t29)).inv()
        val t38 = (t30 or t31).inv()
        val t39 = ((t36 and t37) or (t36 xor t37)) * 1444 + ((t32 and t33) + (t32 or t33)) -
            (-(-((((t31 and t29) or (t29 xor t31)).inv() or ((t38 and t37) or (t37 xor t38))) * -1444))).inv() - 1
        val t40 = ((t29 or t34).inv() or (t30 or t35).inv()) * 722
        val t41 = (t39 xor t40) + ((t40 and t39) shl 1)
        // Arithmetic shifts keep the sign of t41, so the high halves taken here stay negative when
        // t41 is negative.
        val t42 = t41 shr 16
        val t43 = t42 and 0x1fffe.inv()
        val t44 = ((t42 xor 0xfffe0001.toInt()) or t43) shl 1
        val t45 = -((t42 or 0xfffe0001.toInt()) and t43.inv())
        val t46 = (((t44 or t45) shl 1) - (t45 xor t44)) / 65536
        val t47 = (t46 xor 1) - ((t46 and 1) shl 1).inv() - 1
        val t48 = t41 and t47
        val t49 = ((t41 xor t47) or t48) shl 1
        val t50 = -((t47 or t41) and t48.inv())
        val t51 = OpaqueSource.Provider.value()
        val t52 = t50 * -129
        val t53 = t49 * 131
        val t54 = t49.inv()
        val t55 = t51.inv()
        val t56 = (t55 and t54) or (t54 xor t55)
        val t57 = ((t56 and t50) or (t56 xor t50)).inv() * 130 + ((t52 xor t53) + ((t52 and t53) shl 1))
        val t58 = (t54 and t50) or (t54 xor t50)
        val t59 = -(-(t58.inv() * -260))
        val t60 = (t50.inv() or t49).inv()
        val t61 = ((t58 xor t51) or (t51 and t58)).inv()
        val t62 = ((t60 and t61) or (t60 xor t61)) * 130 + ((t57 and t59) + (t57 or t59))
        val t63 = t41 shr 17
        val t64 = t63 and 0xfffe.inv()
        val t65 = (t63 xor 0xffff0001.toInt()) or t64
        val t66 = OpaqueSource.Provider.value()
        val t67 = t65.inv()
        val t68 = ((t67 xor t64) or (t67 and t64)).inv()
        val t69 = ((t67 xor t66) or (t67 and t66)).inv()
        val t70 = t64.inv()
        val t71 = (t67 xor t70) or (t70 and t67)
        val mixResult =
            TermMixer.mix(
                ((t71 and t66) or (t71 xor t66)).inv(),
                283,
                t64 * -282 + t65 * 284 - (-(-(((t68 and t69) or (t68 xor t69)) * -283))).inv() - 1 - ((t65 or t70).inv() * 283).inv() - 1,
                32768,
            )
        val t72 = (mixResult and 1.inv()) or (mixResult.inv() and 1)
        val t73 = (mixResult and 1) shl 1
        val t74 = OpaqueSource.Provider.value()
        val t75 = t73 * 868 - (t72 * 868).inv() - 1
        val t76 = t73.inv()
        val t77 = t74.inv()
        val t78 = ((t76 xor t77) or (t76 and t77)).inv()
        val t79 = t72.inv()
        val t80 = ((t79 xor t77) or (t79 and t77)).inv()
        val t81 = -(-(((t78 and t80) or (t78 xor t80)) * -867))
        val t82 = ((t76 xor t79) or (t76 and t79)).inv()
        val t83 = ((t76 xor t74) or (t76 and t74)).inv()
        val t84 = t76 or t79
        val t85 = (t72 and t76) or (t76 xor t72)
        val t86 = ((t85 and t74) or (t85 xor t74)).inv() or ((t77 and t84) or (t84 xor t77)).inv()
        val t87 = (t73 and t79) or (t79 xor t73)
        val t88 = ((t87 and t74) or (t87 xor t74)).inv()
        val t89 = ((t82 and t83) or (t82 xor t83) or ((t79 xor t74) or (t79 and t74)).inv()) * -1734 + ((t75 and t81) + (t75 or t81)) -
            (((t88 and t86) or (t86 xor t88)) * 867).inv() - 1
        val t90 = -((t62 or t89) and (t62 and t89).inv())
        val t91 = t90 xor 8
        val t92 = (t90 and 8) shl 1
        val t93 = ((t91 or t92) shl 1) - (t92 xor t91)
        val t94 = t93 shr 21
        val t95 = OpaqueSource.Provider.value()
        val t96 = -(-(t94 * -67))
        val t97 = ((0xfffbb08a.toInt() or t96) shl 1) - (t96 xor 0xfffbb08a.toInt())
        val t98 = t94.inv()
        val t99 = (0xffd xor t98) or (0xffd and t98)
        val t100 = t95.inv()
        val t101 = ((t99 and t100) or (t99 xor t100)).inv()
        val t102 = ((0xffd.inv() and t94) or (0xfffff002.toInt() xor t94)).inv()
        val t103 = (t101 and t102) or (t101 xor t102)
        val t104 = ((t95 and t94) or (t94 xor t95)).inv()
        val t105 = ((t104 and t103) or (t103 xor t104)) * -68
        val t106 = (t97 and t105) + (t105 or t97)
        val t107 = (0xffd xor t100) or (0xffd and t100)
        val t108 = -(-(((t94 and t107) or (t107 xor t94)).inv() * -68))
        val t109 = ((t106 or t108) shl 1) - (t108 xor t106)
        val t110 = ((t98 xor t100) or (t98 and t100)).inv()
        val t111 = -(-(((t110 and 0xffd) or (0xffd xor t110)) * 68))
        val t112 = (t109 and t111) + (t111 or t109)
        // x.inv() + (x shl 1) equals x - 1, so t113 is (t112 - 1) / 2048, truncated toward zero.
        val t113 = (t112.inv() + (t112 shl 1)) / 2048
        val t114 = t113 and 1
        val t115 = ((t113 xor 1) or t114) shl 1
        val t116 = -((t113 or 1) and t114.inv())
        val t117 = ((t115 or t116) shl 1) - (t116 xor t115)
        val t118 = (t117 and 1.inv()) or (t117.inv() and 1)
        val t119 = (t117 and 1) shl 1
        val t120 = OpaqueSource.Provider.value()
        val t121 = t119 * -109
        val t122 = t118 * 111
        val t123 = t119.inv()
        val t124 = ((t120 and t118) or (t118 xor t120)).inv()
        val t125 = ((t123 xor t124) or (t123 and t124)) * -220 + ((t121 and t122) + (t121 or t122))
        val t126 = (t119 or t118).inv()
        val t127 = ((t124 and t126) or (t126 xor t124)) * 220
        val t128 = ((t123 xor t118) or (t123 and t118)).inv()
        val t129 = t118.inv()
        val t130 = ((t129 and t119) or (t129 xor t119)).inv()
        // The index is 71120 / (1778 * term). A term of 8 gives index 5, the suffix params, which
        // is the name the null check reports.
        Intrinsics.checkNotNullParameter(
            params,
            "7,19,params"
                .substring(71120 / ((-(((t130 and t128) or (t128 xor t130)) * 110 + ((t125 and t127) + (t127 or t125))) and t93) * 1778)),
        )
        // Results go to FunctionConsumer(RegisterCallbacks(params, 0), 11), and stream errors go
        // to FunctionConsumer(RegisterCallbacks(params, 1), 12).
        val observable: Observable<SecurityResult> = SecurityCheck.observe()
        val onResult = RegisterCallbacks(params, 0)
        val resultConsumer = FunctionConsumer(onResult, 11)
        val onFailure = RegisterCallbacks(params, 1)
        observable.subscribe(resultConsumer, FunctionConsumer(onFailure, 12))
        val counter = flowCounter
        // flowToggle ends as (flowCounter + 71) mod 128. With flowCounter 0 this is 71, which is
        // odd, so the method returns normally.
        val last = ((counter or 0x47) shl 1) - (counter xor 0x47)
        flowToggle = last % 128
        if (last % 2 == 0) {
            val trap = 23 / 0
        }
    }

    // Rebuilds a string from the running sums over encodedBytes and stores it in value[0].
    @JvmStatic
    fun getString(
        key: Int,
        start: Byte,
        minimumSize: Byte,
        value: Array<Any?>,
    ) {
        // The first character is start + 70. Each following character adds encodedBytes[index] to
        // the previous value, with index starting at 204 - key and rising by one each step.
        var current = start + 70
        var index = 203 - key
        // The length is 104 - minimumSize and last is the final position. For example, minimumSize
        // 100 gives four characters, built from the start value plus table[204 - key] through
        // table[206 - key]. A minimumSize above 104 makes the size negative, and the allocation
        // throws.
        val result = ByteArray(104 - minimumSize)
        val last = 103 - minimumSize
        var position = -1
        val table = encodedBytes
        if (table == null) {
            current = index + last
            position = -1
        }
        while (true) {
            position++
            index++
            result[position] = current.toByte()
            if (position == last) {
                // String(bytes, 0) maps each byte to the char with the same unsigned value, 0 to
                // 255, one char per byte. The result is handed back through value[0], not
                // returned.
                value[0] = java.lang.String(result, 0).toString()
                return
            }
            current = table!![index] + current
        }
    }
}
