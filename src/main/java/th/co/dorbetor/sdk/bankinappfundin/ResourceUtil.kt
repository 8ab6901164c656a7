/*
 * Holds a byte table filled during object initialization and uses it, through decodeString, to
 * rebuild class, method and field names that getString resolves by reflection. getString reads a
 * static array holding an int slot and a long slot through a reflected Field. It reuses that array
 * while its long is later than the current time read from a reflected Method, and otherwise
 * fetches a new array from a reflected static method. It then stamps the long and writes the array
 * back. Finally it hands two ResultHandler-backed IndexedConsumer objects bound to the given
 * params to an Observable. predicateState and predicateSeed are shared mod-128 counters that
 * attemptAnalyze and getString step on every call.
 */
package th.co.dorbetor.sdk.bankinappfundin

import camerax.pigeon.BitMath
import app.article.IndexedConsumer
import app.callback.ResultHandler
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.crypto.tink.shaded.protobuf.P0_2
import io.reactivex.Observable
import java.lang.reflect.Field
import java.lang.reflect.Method
import guard.runtime.core.dispatch.support.AssertionError
import k.c.c.e.o.FingerprintGestureController
import guard.runtime.core.dispatch.support.IllegalStateException.StateListAnimator
import k.c.c.e.o.PackageManager
import k.c.c.e.o.Parcel
import guard.runtime.core.dispatch.support.PredicateMath
import kotlin.jvm.internal.Intrinsics
import th.co.dorbetor.sdk.internal.common.model.bankinappfundin.FundInBankData
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlParams

object ResourceUtil {

    /**
     * Delta table read by decodeString and indexed directly in getString; it is null until
     * initialize runs, and both readers dereference it.
     */
    @JvmField
    var stringTable: ByteArray? = null

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block must stay
     * after the stringTable declaration; placed before it, the null initializer would run
     * afterwards and wipe the table.
     */
    init {
        initialize()
    }

    /**
     * Kept in 0..127 by the % 128 updates; each update adds a constant to predicateSeed, written
     * with bit identities such as (a and b) + (a or b) == a + b.
     */
    @JvmField
    var predicateState = 0

    /**
     * Starts at 1; every rewrite takes predicateState plus a constant modulo 128, so it also stays
     * in 0..127.
     */
    @JvmField
    var predicateSeed = 1

    // Calls args[0] with args[1]; both branches of the opaque predicate do the same work.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun attemptAnalyze(key: Int, args: Array<Any?>, salt: Int, factor: Int, mask: Int, bias: Int, check: Int): Any? {
        // The complemented key and mask form three masks that only feed the PredicateMath
        // arguments; they do not change what either branch does with args.
        val notKey = key.inv()
        val notMask = mask.inv()
        val lowMix = (notKey or mask).inv() or (notMask or bias).inv()
        val highMix = (mask or bias).inv() or (bias.inv() or notKey or notMask).inv()
        val unionMix = notKey or bias or notMask
        val seed = P0_2.a(check, -853422242, 1362283521 * factor + (bias + key + salt))
        if (PredicateMath.evaluate(
                seed,
                791674880,
                check * -747618338 + (factor * 1172694977 + (salt * 722869185 +
                    (unionMix * 525 + (highMix * -525 + (lowMix * -525 + (key * 722869710 + (bias * 722868660 - 41817558))))))),
                751828992,
                -1154482176 * seed + (1887436800 * check + (465567744 * factor + (salt * 465567744 + (-1248335539 * unionMix +
                    (1248335539 * highMix + (lowMix * 1248335539 + (-782767794 * key + (1713903284 * bias - 1228931072))))))))
            ) != 1
        ) {
            // args must have at least two entries with a one-argument function first, or the index
            // or cast throws before the function runs.
            val function = args[0] as Function1<Any?, Any?>
            val value = args[1]
            val current = predicateSeed
            // (x and 0x33) + (x or 0x33) equals x + 51, so with predicateSeed at 1 the sum is 52,
            // predicateState becomes 52 and parity is 0.
            val sum = (current and 0x33) + (current or 0x33)
            predicateState = sum % 128
            val parity = sum % 2
            function.invoke(value)
            if (parity != 0) {
                val trap = 34 / 0
            }
            val state = predicateState
            // (s xor 0x13) + ((s and 0x13) shl 1) equals s + 19, so continuing the example
            // predicateSeed becomes (52 + 19) % 128 = 71.
            predicateSeed = ((state xor 0x13) + ((state and 0x13) shl 1)) % 128
            // The function's own return value is dropped; callers get null from either branch.
            return null
        }
        val function = args[0] as Function1<Any?, Any?>
        val value = args[1]
        val current = predicateSeed
        val sum = (current and 0x33) + (current or 0x33)
        predicateState = sum % 128
        val parity = sum % 2
        function.invoke(value)
        if (parity != 0) {
            throw NullPointerException()
        }
        return null
    }

    /**
     * Returns nothing; results reach the caller only through the two ResultHandler objects bound
     * to param, and reflective failures propagate unchanged.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getString(param: TmnUrlParams<FundInBankData>) {
        try {
            val seed = predicateSeed
            // ((s or 0x37) shl 1) - (s xor 0x37) equals s + 55, so a seed of 71 gives
            // predicateState 126.
            predicateState = (((seed or 0x37) shl 1) - (seed xor 0x37)) % 128
            // A non-null result from this lookup skips the name decoding; otherwise the field is
            // resolved from a name decoded out of stringTable.
            var fieldRef = PackageManager.FrameAnalyzer(377163735)
            val table = stringTable
            if (fieldRef == null) {
                val fieldIndex = 32 - TextUtils.indexOf("", '0', 0)
                val fieldChar = TextUtils.getTrimmedLength("").toChar()
                val fieldKey = (ViewConfiguration.getLongPressTimeout() shr 16) + 2921
                val first = table!![13]
                val second = table[98]
                val decoded = arrayOfNulls<Any>(1)
                decodeString(first.toInt(), second.toShort(), first.toShort(), decoded)
                fieldRef = PackageManager.analyze(fieldIndex, fieldChar, fieldKey, -836971303, false, decoded[0] as String, null)
            }
            // The field is static, so get takes null; a null value means no entry is stored yet
            // and the reflective fetch further down supplies one.
            val storedState = (fieldRef as Field).get(null) as Array<Any?>?
            var currentTime = 0L
            var analyzeResult: Array<Any?>? = null
            if (storedState != null) {
                val state = predicateState
                // Adds 21 to predicateState, modulo 128.
                predicateSeed = ((state and 0x15) + (state or 0x15)) % 128
                val firstLong = (storedState[1] as LongArray)[0]
                // The current time comes from a static Method held in Parcel.FrameAnalyzer, which
                // must return a boxed Long.
                currentTime = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
                // A stored entry is reused only while its long is strictly later than now; an
                // equal or earlier value falls through to a fresh fetch. The copy keeps the stored
                // long, but the stamp after this block overwrites it.
                if (firstLong > currentTime) {
                    val fresh = arrayOfNulls<Any>(2)
                    fresh[0] = IntArray(1)
                    val times = LongArray(1)
                    fresh[1] = times
                    times[0] = (storedState[1] as LongArray)[0]
                    // The int slot of the reused entry is recomputed from the process start time
                    // mixed with StateListAnimator.attemptAnalyze values; the stored int is not
                    // copied.
                    val t0 = android.os.Process.getStartElapsedRealtime().toInt()
                    val t1 = ((t0 or 0xd0cd250e.toInt()).inv() or 0x96ce412) * 502 +
                        ((t0.inv() or 0x2f7efef3).inv() * -502 + (((0x96ce412 or t0).inv() or 0x4c2402) * -502 + 478504198))
                    val noise0 = StateListAnimator.attemptAnalyze()
                    val t2 = ((-1 xor noise0) or noise0).inv()
                    val t3 = noise0.inv()
                    val t4 = ((t3 xor t1) or (t3 and t1)).inv()
                    val t5 = t1.inv()
                    val t6 = ((-1 xor t5) or t5 or noise0).inv()
                    val t7 = ((t2 xor t4) or (t2 and t4)) * -1808 + -(-(t1 * -903)) -
                        (-(-(((t6 xor t4) or (t6 and t4)) * 904))).inv() - 1
                    val t8 = ((-1 xor t1) or t1).inv()
                    val t9 = ((noise0 and t5) or (t5 xor noise0)).inv()
                    val t10 = (t8 and t9) or (t8 xor t9)
                    val t11 = t3.inv()
                    val t12 = ((t10 and t11) or (t10 xor t11)) * 904
                    val t13 = (t7 xor t12) + ((t12 and t7) shl 1)
                    val noise1 = StateListAnimator.attemptAnalyze()
                    val t14 = t13 * 465 - -372087901
                    val t15 = noise1.inv()
                    val t16 = ((0x197b6612 xor t15) or (0x197b6612 and t15)).inv()
                    val t17 = (0x197b6612 or t13).inv()
                    val t18 = (t16 xor t17) or (t16 and t17)
                    val t19 = ((t15 and t13) or (t15 xor t13)).inv()
                    val t20 = ((t19 and t18) or (t18 xor t19)) * 464
                    val t21 = (t14 and t20) + (t14 or t20)
                    val t22 = t13.inv()
                    val t23 = (t22 and noise1) or (noise1 xor t22)
                    val t24 = -(-(((t23 and 0x197b6612) or (t23 xor 0x197b6612)) * -464))
                    val t25 = ((0x197b6612 xor t13) or (0x197b6612 and t13)).inv()
                    val t26 = ((noise1 and t13) or (t13 xor noise1)).inv()
                    val t27 = ((t26 and t25) or (t25 xor t26)) * 464 + ((t21 and t24) + (t24 or t21))
                    // The last steps are a xorshift: x xor (x shl 13), then xor (x ushr 17), then
                    // xor (x shl 5); the (a or b) and (a and b).inv() form is plain xor.
                    val t28 = t27 xor (t27 shl 13)
                    val t29 = t28 ushr 17
                    val t30 = (t28 or t29) and (t28 and t29).inv()
                    val t31 = t30 shl 5
                    (fresh[0] as IntArray)[0] = (t30.inv() and t31) or (t31.inv() and t30)
                    analyzeResult = fresh
                }
            }
            if (analyzeResult == null) {
                val seedBefore = predicateSeed
                // Adds 83 to predicateSeed, modulo 128, before the fetch.
                predicateState = ((seedBefore and 0x53) + (seedBefore or 0x53)) % 128
                val resolved: Array<Any?>
                try {
                    // The decoded class must have a public static method with the decoded name
                    // taking one int; it is invoked with this constant and must return an array
                    // whose index 1 is a LongArray.
                    val invokeArgs = arrayOf<Any?>(-427517459)
                    val classFirst = table!![98]
                    val classSecond = table[13]
                    val className = arrayOfNulls<Any>(1)
                    decodeString(classFirst.toInt(), classSecond.toShort(), classFirst.toShort(), className)
                    val targetClass = Class.forName(className[0] as String)
                    val methodFirst = table[13]
                    val methodSecond = table[98]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(methodFirst.toInt(), methodSecond.toShort(), methodFirst.toShort(), methodName)
                    resolved = targetClass.getMethod(methodName[0] as String, Int::class.java)
                        .invoke(null, *invokeArgs) as Array<Any?>
                } catch (exception: Throwable) {
                    val cause = exception.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw exception
                }
                // On this path the fetched entry's own long becomes the base time, not a clock
                // reading.
                currentTime = (resolved[1] as LongArray)[0]
                val seedAfter = predicateSeed
                predicateState = ((seedAfter xor 0xd) + ((seedAfter and 0xd) shl 1)) % 128
                analyzeResult = resolved
            }
            (analyzeResult[1] as LongArray)[0] = currentTime + 4869L

            // Looked up a second time with the same key and the same decoded-name fallback as the
            // read above.
            var existing = PackageManager.FrameAnalyzer(377163735)
            if (existing == null) {
                val fieldIndex = 33 - TextUtils.getCapsMode("", 0, 0)
                val fieldChar = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                val fieldKey = View.getDefaultSize(0, 0) + 2921
                val first = table!![13]
                val second = table[98]
                val decoded = arrayOfNulls<Any>(1)
                decodeString(first.toInt(), second.toShort(), first.toShort(), decoded)
                existing = PackageManager.analyze(fieldIndex, fieldChar, fieldKey, -836971303, false, decoded[0] as String, null)
            }
            (existing as Field).set(null, analyzeResult)

            // The stored int drives this arithmetic chain, whose outcome feeds the start index of
            // the name string passed to the null check below.
            val t0 = (analyzeResult[0] as IntArray)[0]
            val t1 = t0 * t0
            val t2 = -(1648971717 * t0)
            val t3 = t1 and t2
            val t4 = t3 - (-(-((t1 xor t2) or t3))).inv() - 1
            val t5 = -(t0 * -972621953)
            val t6 = t4 xor t5
            val t7 = ((t5 and t4) or t6) shl 1
            val t8 = -t6
            val noise0 = StateListAnimator.attemptAnalyze()
            val t9 = t7 * -271 + t8 * 273
            val t10 = t8.inv()
            val t11 = t7.inv()
            val t12 = (t11 and t10) or (t10 xor t11)
            val t13 = noise0.inv()
            val t14 = ((t12 and t13) or (t12 xor t13)).inv()
            val t15 = t8 or t7
            val t16 = ((t15 and noise0) or (t15 xor noise0)).inv()
            val t17 = ((t14 and t16) or (t14 xor t16)) * -272
            val t18 = (((t10 and noise0) or (t10 xor noise0)).inv() or ((t10 xor t7) or (t10 and t7)).inv()) * -272 +
                ((t9 and t17) + (t9 or t17))
            val t19 = ((t8 and noise0) or (t8 xor noise0)).inv()
            val t20 = ((t7 and t19) or (t7 xor t19)) * 272
            val t21 = ((t18 or t20) shl 1) - (t20 xor t18)
            val t22 = t21 and 0x7795b284
            val t23 = (0x7795b284 xor t21) or t22
            val t24 = (t22 xor t23) + ((t23 and t22) shl 1)
            val t25 = t24 shr 16
            val t26 = t25 and 0x1fffe.inv()
            val t27 = (t25 or 0xfffe0001.toInt()) and t26.inv()
            val t28 = t26 shl 1
            val noise1 = StateListAnimator.attemptAnalyze()
            val t29 = t27 * 370 + t28 * 370
            val t30 = (t28 xor t27) or (t28 and t27)
            val t31 = noise1.inv()
            val t32 = ((t30 and t31) or (t30 xor t31)) * -369
            val t33 = t28.inv()
            val t34 = (t33 or t31).inv()
            val t35 = (t29 and t32) + (t32 or t29) - (-(-(((t34 and t27) or (t27 xor t34)) * -369))).inv() - 1
            val t36 = ((t28 and noise1) or (t28 xor noise1)).inv() or (t27.inv() or t28).inv()
            val t37 = (t33 xor t31) or (t33 and t31)
            val t38 = ((t27 and t37) or (t37 xor t27)).inv()
            val t39 = ((t38 and t36) or (t36 xor t38)) * 369
            val t40 = ((t35 xor t39) + ((t39 and t35) shl 1)) / 65536
            val t41 = t40 and 1
            val t42 = (t40 xor 1) or t41
            val t43 = ((t41 or t42) shl 1) - (t41 xor t42)
            val t44 = t24 and t43
            val t45 = (t24 xor t43) or t44
            val noise2 = StateListAnimator.attemptAnalyze()
            val t46 = t45 * 491 - (t44 * -489).inv() - 1
            val t47 = t45.inv()
            val t48 = t44.inv()
            val t49 = (t47 xor t48) or (t47 and t48)
            val t50 = noise2.inv()
            val t51 = ((t49 and t50) or (t49 xor t50)) * -490
            val t52 = ((t46 or t51) shl 1) - (t46 xor t51)
            val t53 = ((t45 and t48) or (t48 xor t45)).inv()
            val t54 = (t48 or noise2).inv()
            val t55 = -(-(((t54 and t53) or (t53 xor t54)) * 490))
            val t56 = t47 * 490 + (((t52 or t55) shl 1) - (t55 xor t52))
            val t57 = t24 shr 25
            val t58 = t57 and 0xfe.inv()
            val t59 = ((t57 xor 0xffffff01.toInt()) or t58) shl 1
            val t60 = -((t57 or 0xffffff01.toInt()) and t58.inv())
            val t61 = ((t59 xor t60) + ((t60 and t59) shl 1)) / 128
            val t62 = t61 and 1
            val t63 = -(-((t61 xor 1) or t62))
            val t64 = (t62 and t63) + (t62 or t63)
            val t65 = -((t56 and t64).inv() and (t56 or t64))
            val t66 = t65 and 8
            val t67 = (t65 xor 8) or t66
            val t68 = (t66 and t67) + (t67 or t66)
            val t69 = t68 shr 20
            val t70 = t69 and 0x1ffe.inv()
            val t71 = (t69 xor 0xffffe001.toInt()) or t70
            val noise3 = StateListAnimator.attemptAnalyze()
            val t72 = t71 * -445
            val t73 = t70 * -445
            val t74 = t71.inv()
            val t75 = t70.inv()
            val t76 = ((t74 xor t75) or (t74 and t75)).inv()
            val t77 = (noise3.inv() or t75).inv()
            val t78 = (t71 and t75) or (t75 xor t71)
            val mixed = BitMath.combine(
                ((t76 and t77) or (t76 xor t77)) * 446 + ((t72 xor t73) + ((t72 and t73) shl 1)) -
                    ((((t78 and noise3) or (t78 xor noise3)).inv() or ((t70 and t74) or (t74 xor t70)).inv()) * 446).inv() - 1,
                (-(-((t74 or t75).inv() * 446))).inv(),
                1,
                4096
            )
            val t79 = mixed xor 1
            val t80 = ((mixed and 1) or t79) shl 1
            val t81 = -t79
            val noise4 = StateListAnimator.attemptAnalyze()
            val t82 = t81 * 755
            val t83 = -(-(t80 * -753))
            val t84 = t81.inv()
            val t85 = (t84 xor t80) or (t84 and t80)
            val t86 = t85.inv()
            val t87 = ((t84 xor noise4) or (t84 and noise4)).inv()
            val t88 = (t86 and t87) or (t86 xor t87)
            val t89 = (t80 or noise4).inv()
            val t90 = (t82 xor t83) + ((t82 and t83) shl 1) - (((t88 and t89) or (t88 xor t89)) * -754).inv() - 1
            val t91 = ((t85 and noise4) or (t85 xor noise4)).inv()
            val t92 = noise4.inv()
            val t93 = (t80 or (t81 or t92)).inv()
            val t94 = ((t93 and t91) or (t91 xor t93)) * -754
            val t95 = ((t90 or t94) shl 1) - (t94 xor t90) - (((t84 xor t92) or (t92 and t84)) * 754).inv() - 1
            val t96 = t95 and 1
            // checkNotNullParameter throws when param is null, naming the parameter with a suffix
            // of this string.
            Intrinsics.checkNotNullParameter(
                param,
                "5|14|9|param".substring(33544 / (((-(t96 - (-(-((t95 xor 1) or t96))).inv() - 1)) and t68) * 599))
            )

            // These attemptAnalyze values are passed as arguments to AssertionError.FrameAnalyzer
            // along with two int constants and an empty array; its result must be an io.reactivex
            // Observable or the cast throws.
            val noise5 = FingerprintGestureController.attemptAnalyze()
            val noise6 = FingerprintGestureController.attemptAnalyze()
            val observable = AssertionError.FrameAnalyzer(
                noise5,
                -190363511,
                arrayOfNulls<Any>(0),
                FingerprintGestureController.attemptAnalyze(),
                noise6,
                FingerprintGestureController.attemptAnalyze(),
                190363513
            ) as Observable<*>
            // Two consumers are passed to F5; both are built from ResultHandler bound to the same
            // param, tagged 4 and 5, and wrapped with indices 19 and 20.
            observable.F5(
                IndexedConsumer(ResultHandler(param, 4), 19),
                IndexedConsumer(ResultHandler(param, 5), 20)
            )
        } catch (exception: Throwable) {
            throw rethrow(exception)
        }
    }

    // Rebuilds a string from the encoded byte table.
    @JvmStatic
    fun decodeString(offsetKey: Int, lengthKey: Short, startKey: Short, out: Array<Any?>) {
        // Example: startKey 0 and offsetKey 1 give a first value of 116 and a starting table
        // position of 4.
        var current = 116 - startKey * 46
        var position = 16 - offsetKey * 12
        // The output holds lengthKey * 91 + 13 bytes, so lengthKey 0 gives 13; a lengthKey that
        // makes this negative fails with NegativeArraySizeException.
        val scaledLength = lengthKey * 91
        val bytes = ByteArray(scaledLength + 13)
        val lastIndex = scaledLength + 12
        val table = stringTable
        var index: Int
        if (table == null) {
            var next = position
            next++
            current = position + current
            position = next
            index = 0
        } else {
            index = 0
        }
        // Each pass stores the running value as a byte and then adds the next table delta, so
        // later bytes are running sums of deltas from the start position; the table needs at least
        // position plus lastIndex entries or indexing throws.
        while (true) {
            bytes[index] = current.toByte()
            val following = index + 1
            if (index == lastIndex) {
                // The String constructor with hibyte 0 maps each byte b to the char (b and 0xff),
                // so each byte becomes one char in 0..255.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            // Deltas are added as Int, so current can leave byte range; only its low eight bits
            // reach the output.
            val delta = table!![position]
            position++
            current += delta
            index = following
        }
    }

    @JvmStatic
    fun initialize() {
        // Replaces the table reference wholesale; decodeString and getString read fixed indices
        // from it, so entries must not be removed or reordered without changing those keys.
        stringTable = byteArrayOf(
            65,
            -51,
            -28,
            -122,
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
            13
        )
    }

    /**
     * Declared to return RuntimeException so a catch can write throw rethrow(e), but it throws its
     * argument directly and never returns.
     */
    private fun rethrow(thrown: Throwable): RuntimeException {
        throw thrown
    }
}
