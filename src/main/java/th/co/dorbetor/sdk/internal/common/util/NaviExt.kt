/*
 * NaviExt holds a signed byte table and two counters, and uses them to open a landing screen for a
 * TmnUrlParams request. start reads a static array through a reflected Field, either refreshes it
 * with a thread-derived int or reloads it through a reflected static method, and writes it back.
 * It then checks that params is not null and subscribes handlers built around params to an
 * Observable of Writer. getImageProcessor dispatches on a value mixed from its seeds: it shows the
 * landing screen, reports an error, or applies a function to an argument. decodeString builds
 * every reflected name from keyBytes, so the init block fills that table before any static member
 * is used.
 */
package th.co.dorbetor.sdk.internal.common.util

import app.article.IndexedConsumer
import app.callback.ResultHandler
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.crypto.tink.shaded.protobuf.P0_2
import io.reactivex.Observable
import java.lang.reflect.Field
import java.lang.reflect.Method
import k.c.c.e.o.ActivityThread
import kit.core.common.engine.ops.ClientTransactionHandler5
import k.c.c.e.o.MixHelper
import k.c.c.e.o.PackageManager
import k.c.c.e.o.Parcel
import k.c.c.e.o.Writer
import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Intrinsics
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlParams
import th.co.dorbetor.sdk.uplift.UpliftLandingActivity

object NaviExt {
    /**
     * Byte table read by decodeString as a running sequence of differences; start also reads
     * entries 11 and 13 directly, so it must hold at least 14 bytes before start runs.
     */
    @JvmField
    var keyBytes: ByteArray? = null

    /**
     * Counter kept in 0..127 by the modulo 128 applied at every update; its parity decides whether
     * getImageProcessor throws before returning in its landing branch.
     */
    @JvmField
    var primaryState = 0

    /**
     * Second counter stepped in turn with primaryState; each update adds a constant to the other
     * counter and reduces it modulo 128.
     */
    @JvmField
    var secondaryState = 1

    /**
     * Runs on first access to the object, so keyBytes is set before start or decodeString can
     * index it.
     */
    init {
        initKeyBytes()
    }

    /**
     * Shared dispatcher: depending on the seeds it either finishes the landing flow for a
     * [TmnUrlParams]/[Writer] pair or invokes the given function with its argument.
     */
    @JvmStatic
    fun getImageProcessor(seed1: Int, seed2: Int, seed3: Int, seed4: Int, seed5: Int, seed6: Int, args: Array<Any?>): Any? {
        // Bitwise masks of seed1, seed2 and seed4 feed both linear sums passed to MixHelper.mix,
        // together with the value from P0_2.a.
        val notSeed1 = seed1.inv()
        val mask1 = (notSeed1 or seed2).inv()
        val mask2 = notSeed1 or seed2.inv()
        val mask3 = (seed1 or seed2).inv() or (mask2 or seed4).inv()
        val mask4 = seed4.inv() or mask2
        val mixed = P0_2.a(seed3, -157043368, 770105990 * seed5 + (seed1 + seed2 + seed6))
        // Any result other than 1 selects the landing branch, which requires args to be a
        // TmnUrlParams followed by a Writer. A result of 1 selects the function branch, which
        // requires a Function1 followed by its argument.
        if (MixHelper.mix(mixed, 1925971968,
                seed3 * 619312264 + (seed5 * -227623502 + (seed6 * 105828275 +
                (mask4 * 389 + (mask3 * -389 + (mask1 * -778 + (seed2 * 105827886 + (seed1 * 105828664 + 1394048361))))))),
                261881856,
                -66846720 * mixed + (1950351360 * seed3 + (-2121269248 * seed5 + (-342360064 * seed6 + (657952231 * mask4 +
                (-657952231 * mask3 + (-1315904462 * mask1 + (-1000312294 * seed2 + (315592168 * seed1 - 1432092672))))))))) != 1) {
            // A wrong type in either slot fails here with ClassCastException before any counter
            // changes.
            val params = args[0] as TmnUrlParams
            val writer = args[1] as Writer
            primaryState = (secondaryState + 9) % 128
            // When writer.analyze is true, an ActivityThread built from params and
            // UpliftLandingActivity is shown on the activity's support fragment manager; when it
            // is false, the request fails through params.callback.
            if (writer.analyze) {
                ActivityThread(params, UpliftLandingActivity::class.java)
                    .show(params.fragmentActivity.supportFragmentManager, null)
                val state = secondaryState
                // (a or b) shl 1 minus (a xor b) equals a + b, so this is secondaryState + 0x45
                // modulo 128; for example, state 1 gives 138 - 68 = 70.
                primaryState = (((state or 0x45) shl 1) - (state xor 0x45)) % 128
            } else {
                // The error passed to onError wraps a fresh SecurityException tagged "SDK0005"
                // together with the fragment activity.
                params.callback.onError(
                    kit.core.common.engine.ops.IllegalAccessException.BuildConfig(
                        kit.core.common.engine.ops.RuntimePermission.analyze(SecurityException(), "SDK0005"),
                        params.fragmentActivity
                    )
                )
                val state = primaryState
                // (a xor b) + ((a and b) shl 1) is another form of a + b, so this sets
                // secondaryState to primaryState + 0x4f modulo 128.
                secondaryState = ((state xor 0x4f) + ((state and 0x4f) shl 1)) % 128
            }
            val unit = Unit
            val next = primaryState + 43
            secondaryState = next % 128
            // next is even exactly when primaryState is odd; for example, primaryState 1 gives
            // next 44, and the call throws NullPointerException instead of returning Unit.
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return unit
        }
        // Function branch: the function's own result is discarded and the method returns null.
        @Suppress("UNCHECKED_CAST")
        val function = args[0] as Function1<Any?, Any?>
        val value = args[1]
        val state = secondaryState
        // (a and 3) + (a or 3) equals a + 3, so primaryState becomes secondaryState + 3 modulo 128
        // before the function runs.
        primaryState = ((state and 3) + (state or 3)) % 128
        function.invoke(value)
        val current = primaryState
        secondaryState = ((current and 0x73) + (current or 0x73)) % 128
        return null
    }

    @JvmStatic
    fun start(params: TmnUrlParams) {
        // Same a + b identity: secondaryState becomes primaryState + 0x5b modulo 128.
        val state = primaryState
        secondaryState = (((state or 0x5b) shl 1) - (state xor 0x5b)) % 128
        // The Field is looked up by id first; only on a null result is it resolved by
        // PackageManager.analyze under a name decoded from keyBytes. The same id is used again
        // before the write, so the array is read from and written to the same static field.
        var fieldRef = PackageManager.FrameAnalyzer(377163735)
        val key = keyBytes
        if (fieldRef == null) {
            val lookupId = 33 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val lookupChar = TextUtils.indexOf("", "").toChar()
            val lookupOffset = 2920 - TextUtils.lastIndexOf("", '0')
            // key!! throws if keyBytes was cleared; the decoded name's seeds all come from entry
            // 13 and its negation.
            val keyByte = key!![13]
            val negated = (-keyByte).toByte()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(negated.toShort(), (negated - 1).toByte().toShort(), keyByte, decoded)
            fieldRef = PackageManager.analyze(lookupId, lookupChar, lookupOffset, -836971303, false, decoded[0] as String, null)
        }
        @Suppress("UNCHECKED_CAST")
        val cached = (fieldRef as Field).get(null) as Array<Any?>?
        var stamp = 0L
        var table: Array<Any?>? = null
        // A null static value skips this block and leaves table null, which forces the reload path
        // below.
        if (cached != null) {
            val current = secondaryState
            val sum = (current and 0x55) + (current or 0x55)
            primaryState = sum % 128
            val storedStamp: Long
            // The parity of the counter sum picks both the stored stamp slot and the matching
            // Parcel.FrameAnalyzer method, so stored stamp 0 is always compared with method 0, and
            // stored stamp 1 with method 1.
            if (sum % 2 != 0) {
                storedStamp = (cached[1] as LongArray)[1]
                stamp = (Parcel.FrameAnalyzer[1] as Method).invoke(null) as Long
            } else {
                storedStamp = (cached[1] as LongArray)[0]
                stamp = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
            }
            // Only a stored stamp newer than the current one produces a fresh two-slot array: slot
            // 0 gets an IntArray(1) seeded from the thread id, and slot 1 gets a LongArray(1)
            // copying stored stamp 0. Otherwise table stays null and the array is reloaded.
            if (storedStamp > stamp) {
                val fresh = arrayOfNulls<Any>(2)
                fresh[0] = IntArray(1)
                val stamps = LongArray(1)
                fresh[1] = stamps
                stamps[0] = (cached[1] as LongArray)[0]
                val tid = android.os.Process.myTid()
                val tidInv = tid.inv()
                // Linear combination of the thread id with bit masks, which is then folded with
                // one value from ClientTransactionHandler5.getImageProcessor.
                val hash1 = ((tid or 0xfade7bfd.toInt()).inv() or ((0xdfa59523.toInt() or tidInv).inv() or 0x201062dc)) * 497 +
                    (((tidInv or 0xfade7bfd.toInt()).inv() or (0xffb5f7ff.toInt() or tid).inv()) * 497 + 1613445600)
                val guard = ClientTransactionHandler5.getImageProcessor()
                val hash2 = hash1 * -500 - -1765939428
                val hash3 = (0x83cb656c.toInt() or hash1).inv()
                val hash1Inv = hash1.inv()
                val hash4 = (hash1Inv xor 0x7c349a93) or (hash1Inv and 0x7c349a93)
                val hash5 = ((hash4 xor guard) or (hash4 and guard)).inv()
                val hash6 = ((hash3 xor hash5) or (hash5 and hash3)) * 501
                val hash7 = (guard.inv() or hash1Inv or 0x7c349a93).inv() * 501 +
                    (((hash1Inv xor 0x83cb656c.toInt()) or (hash1Inv and 0x83cb656c.toInt())).inv() * 1002 +
                    (((hash2 or hash6) shl 1) - (hash6 xor hash2)))
                // Xorshift scramble of the seed
                val hash8 = hash7 shl 13
                // (a or b) and not(a and b) is a xor b, so this is hash7 xor (hash7 shl 13); the
                // store below is the same xor form for hash10 and hash11.
                val hash9 = (hash7 or hash8) and (hash7 and hash8).inv()
                val hash10 = hash9 xor (hash9 ushr 17)
                val hash11 = hash10 shl 5
                (fresh[0] as IntArray)[0] = (hash10.inv() and hash11) or (hash11.inv() and hash10)
                table = fresh
            }
        }
        // Reload path: a class name and a method name are decoded from keyBytes, and that public
        // static method is called with a single Int argument; its result must be an array whose
        // slot 1 is a LongArray.
        if (table == null) {
            secondaryState = (primaryState + 109) % 128
            val loaded = try {
                val lookupArgs = arrayOf<Any?>(2083822227)
                val keyByte = key!![13]
                val negatedNext = (-key[11]).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeString((keyByte + 1).toByte().toShort(), (-keyByte).toByte().toShort(), negatedNext, className)
                val holder = Class.forName(className[0] as String)
                val methodKey = key[13]
                val negatedMethodKey = (-methodKey).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(negatedMethodKey.toShort(), (negatedMethodKey - 1).toByte().toShort(), methodKey, methodName)
                @Suppress("UNCHECKED_CAST")
                holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, *lookupArgs) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown to surface the reflected method's own exception; errors without a cause
                // are rethrown as they are.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // On reload, the base stamp comes from the loaded array itself, not from a
            // Parcel.FrameAnalyzer method.
            stamp = (loaded[1] as LongArray)[0]
            table = loaded
            primaryState = (secondaryState + 35) % 128
        }
        // Slot 0 of the stamp array is overwritten with the base stamp plus 5048 before the array
        // is stored; for example, a base of 1000 stores 6048.
        val shifted = stamp + 5048L
        (table[1] as LongArray)[0] = shifted
        var storeRef = PackageManager.FrameAnalyzer(377163735)
        if (storeRef == null) {
            val lookupId = 33 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val lookupChar = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
            val lookupOffset = TextUtils.getOffsetAfter("", 0) + 2921
            val keyByte = key!![13]
            val negated = (-keyByte).toByte()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(negated.toShort(), (negated - 1).toByte().toShort(), keyByte, decoded)
            storeRef = PackageManager.analyze(lookupId, lookupChar, lookupOffset, -836971303, false, decoded[0] as String, null)
        }
        (storeRef as Field).set(null, table)
        // The chain below starts from the int in slot 0 and from several
        // ClientTransactionHandler5.getImageProcessor values. Its only use is the substring index
        // for the parameter name, so every step must stay in this order.
        val check = (table[0] as IntArray)[0]
        val mix1 = check * check
        val mix2 = -(1887359418 * check)
        val mix3 = mix1 and mix2
        val mix4 = mix3 + ((mix1 xor mix2) or mix3)
        val mix5 = -(check * -1575164356)
        val mix6 = mix4 and mix5
        val mix7 = ((mix4 xor mix5) or mix6) shl 1
        val mix8 = -((mix5 or mix4) and mix6.inv())
        val mix9 = ((mix7 or mix8) shl 1) - (mix8 xor mix7)
        val mix10 = mix9 and 0xb8056819.toInt()
        val mix11 = (0xb8056819.toInt() xor mix9) or mix10
        val mix12 = ((mix10 or mix11) shl 1) - (mix11 xor mix10)
        val mix13 = mix12 shr 24
        val mix14 = mix13 and 0x1fe.inv()
        val mix15 = (mix13 xor 0xfffffe01.toInt()) or mix14
        val probe0 = ClientTransactionHandler5.getImageProcessor()
        val mix16 = mix14.inv()
        val mix17 = mix15.inv()
        val mix18 = (mix17 xor mix14) or (mix17 and mix14)
        val mix19 = (((mix16 xor mix15) or (mix16 and mix15)).inv() or ((mix18 and probe0) or (mix18 xor probe0)).inv()) * 501 +
            (mix15 * -500 - (mix14 * -500).inv() - 1)
        val mix20 = (mix17 or mix16).inv() * 1002
        val mix21 = (mix19 xor mix20) + ((mix20 and mix19) shl 1)
        val mix22 = probe0.inv()
        val mix23 = (mix17 and mix22) or (mix17 xor mix22)
        val mix24 = -(-(((mix23 and mix14) or (mix23 xor mix14)).inv() * 501))
        val mix25 = ((mix21 xor mix24) + ((mix24 and mix21) shl 1)) / 256
        val mix26 = mix25 xor 1
        val mix27 = ((mix25 and 1) or mix26) shl 1
        val mix28 = -mix26
        val probe1 = ClientTransactionHandler5.getImageProcessor()
        val mix29 = mix27 * 382 + mix28 * -380
        val mix30 = (mix27 xor probe1) or (mix27 and probe1)
        val mix31 = mix28.inv()
        val mix32 = -(-(((mix30 and mix31) or (mix30 xor mix31)) * -381))
        val mix33 = mix27.inv()
        val mix34 = ((mix33 and mix31) or (mix31 xor mix33)).inv()
        val mix35 = probe1.inv()
        val mix36 = ((mix35 and mix27) or (mix35 xor mix27)).inv()
        val mix37 = (mix36 and mix34) or (mix34 xor mix36)
        val mix38 = ((mix28 and mix27) or (mix28 xor mix27)).inv()
        val mix39 = ((mix29 or mix32) shl 1) - (mix32 xor mix29) -
            (-(-(((mix38 and mix37) or (mix37 xor mix38)) * 381))).inv() - 1
        val mix40 = ((mix31 xor mix27) or (mix27 and mix31)).inv() * 381
        val mix41 = ((mix39 or mix40) shl 1) - (mix40 xor mix39)
        val mix42 = mix12 and mix41
        val mix43 = (mix41 or mix12) and mix42.inv()
        val mix44 = mix42 shl 1
        val mix45 = ((mix43 or mix44) shl 1) - (mix44 xor mix43)
        val mix46 = mix12 shr 25
        val probe2 = ClientTransactionHandler5.getImageProcessor()
        val mix47 = -150369 - (-(-(mix46 * -590))).inv()
        val mix48 = -(-((0xfd or mix46).inv() * -1182))
        val mix49 = mix46.inv()
        val mix50 = (0xfd xor mix49) or (0xfd and mix49)
        val mix51 = probe2.inv()
        val mix52 = (((mix46 and 0xfd.inv()) or (0xffffff02.toInt() xor mix46)).inv() or ((mix50 and mix51) or (mix50 xor mix51)).inv()) * -591 +
            ((mix47 and mix48) + (mix47 or mix48))
        val mix53 = (probe2 and 0xfd) or (probe2 xor 0xfd)
        val mix54 = -(-(((mix53 and mix49) or (mix53 xor mix49)) * 591))
        val mix55 = (mix52 xor mix54) + ((mix52 and mix54) shl 1)
        val mix56 = (mix55.inv() + (mix55 shl 1)) / 128
        val mix57 = mix56 and 1
        val mix58 = mix56 or 1
        val probe3 = ClientTransactionHandler5.getImageProcessor()
        val mix59 = mix58 * 881
        val mix60 = mix57 * 881
        val mix61 = mix58.inv()
        val mix62 = mix57.inv()
        val mix63 = ((mix61 xor mix62) or (mix61 and mix62)).inv()
        val mix64 = ((mix61 xor probe3) or (mix61 and probe3)).inv()
        val mix65 = (mix63 and mix64) or (mix63 xor mix64)
        val mix66 = ((mix62 and probe3) or (mix62 xor probe3)).inv()
        val mix67 = probe3.inv()
        val mix68 = ((mix61 and mix67) or (mix61 xor mix67)).inv()
        val mix69 = (mix57 and mix68) or (mix57 xor mix68)
        val mix70 = ((mix58 and probe3) or (mix58 xor probe3)).inv()
        val mix71 = (mix59 and mix60) + (mix59 or mix60) -
            (-(-(((mix66 and mix65) or (mix65 xor mix66)) * -880))).inv() - 1 -
            (-(-(((mix69 and mix70) or (mix69 xor mix70)) * -880))).inv() - 1
        val mix72 = -(-(mix70 * 880))
        val mix73 = (mix71 and mix72) + (mix72 or mix71)
        val mix74 = -((mix73.inv() and mix45) or (mix73 and mix45.inv()))
        val mix75 = (((mix74 xor 4) or (mix74 and 4)) shl 1) -
            (-((mix74.inv() and 4) or (mix74 and 4.inv()))).inv() - 1
        val mix76 = mix75 shr 27
        val mix77 = mix76 and 0x3e.inv()
        val mix78 = (mix76 xor 0xffffffc1.toInt()) or mix77
        val probe4 = ClientTransactionHandler5.getImageProcessor()
        val mix79 = mix77 * -1527 + mix78 * 765
        val mix80 = probe4.inv()
        val mix81 = ((mix80 xor mix78) or (mix80 and mix78)).inv()
        val mix82 = -(-(((mix77 xor mix81) or (mix77 and mix81)) * 764))
        val mix83 = (mix79 xor mix82) + ((mix79 and mix82) shl 1)
        val mix84 = mix78.inv()
        val mix85 = ((mix84 and mix77) or (mix84 xor mix77)).inv()
        val mix86 = ((mix80 or mix77).inv() or mix85) * -1528
        val mix87 = (mix83 xor mix86) + ((mix86 and mix83) shl 1)
        val mix88 = mix77.inv()
        val mix89 = ((mix78 and mix88) or (mix88 xor mix78)).inv()
        val mix90 = -(-(((mix89 and mix85) or (mix85 xor mix89) or mix81) * 764))
        val mix91 = (((mix87 or mix90) shl 1) - (mix90 xor mix87)) / 32
        val mix92 = (mix91 xor 1) - ((mix91 and 1) shl 1).inv() - 1
        val mix93 = mix92 or 1
        val mix94 = mix93 shl 1
        val mix95 = -((mix92 and 1).inv() and mix93)
        val probe5 = ClientTransactionHandler5.getImageProcessor()
        val mix96 = mix95.inv()
        val mix97 = ((mix96 and mix94) or (mix96 xor mix94)).inv()
        val mix98 = mix94.inv()
        val mix99 = ((mix98 xor mix95) or (mix98 and mix95)).inv()
        val mix100 = probe5.inv()
        val mix101 = ((mix100 and mix98) or (mix98 xor mix100)).inv()
        // The parameter name is cut out of the literal with an index derived from the guard table
        val paramName = "9/params".substring(
            14752 / (((-(((mix101 and mix97) or (mix101 xor mix97) or mix99) * 398 +
                (((mix95 and mix94) or (mix95 xor mix94)) * -1194 +
                (mix94 * 399 + mix95 * 399 -
                (((mix97 xor mix99) or (mix97 and mix99) or ((mix98 xor probe5) or (mix98 and probe5)).inv()) * 398).inv() - 1)))) and
                mix75) * 1844)
        )
        // Kotlin's intrinsic throws NullPointerException naming the parameter if params is null,
        // which only a Java caller can pass.
        Intrinsics.checkNotNullParameter(params, paramName)
        // Handlers are built only after the check, so a null params never reaches ResultHandler.
        // onNext wraps ResultHandler(params, 2) with index 7, and onError wraps
        // ResultHandler(params, 3) with index 8.
        val observable: Observable<Writer> = kit.core.common.engine.ops.AssertionError.FrameAnalyzer()
        val onNextHandler = ResultHandler(params, 2)
        val onNext = IndexedConsumer(onNextHandler, 7)
        val onErrorHandler = ResultHandler(params, 3)
        observable.subscribe(onNext, IndexedConsumer(onErrorHandler, 8))
    }

    /** Decodes a string from [keyBytes] and stores it in `out[0]`. */
    @JvmStatic
    fun decodeString(lengthSeed: Short, valueSeed: Short, offsetSeed: Byte, out: Array<Any?>) {
        // Output length is 25 - 12 * lengthSeed. For example, lengthSeed 1 gives 13 bytes at
        // positions 0..12; a lengthSeed of 3 or more makes the size negative and throws
        // NegativeArraySizeException.
        var value = valueSeed * 37 + 70
        var index = offsetSeed + 4
        val scaled = lengthSeed * 12
        val bytes = ByteArray(25 - scaled)
        val lastPosition = 24 - scaled
        var position = -1
        val table = keyBytes
        // With no table, only a single-byte result (lengthSeed 2) completes; any longer result
        // reaches table!! and throws.
        if (table == null) {
            value = -value + index
            position = -1
        }
        // Each pass stores the low 8 bits of value, then subtracts the next table byte. Table
        // reads start at offsetSeed + 5 and advance by one per character, so offsetSeed + 4 +
        // length - 1 must stay inside keyBytes.
        while (true) {
            position++
            bytes[position] = value.toByte()
            index++
            if (position == lastPosition) {
                // ISO-8859-1 maps each byte to exactly one char, so the string length equals the
                // byte count.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            value = -table!![index] + value
        }
    }

    /**
     * Replaces keyBytes with a new 40-byte array; the init block calls it, and calling it again
     * resets the table any caller may have changed through the public field.
     */
    @JvmStatic
    fun initKeyBytes() {
        keyBytes = byteArrayOf(62, 106, 120, -80, -44, 17, -12, 8, 36, -45, 13, -11, -13, -1, 21, -13, 61, -53, 53, -53, 53,
            -55, 55, -65, 65, -37, -18, 2, -18, 3, 9, -11, -5, 44, -20, -13, 13, -6, 2, -13)
    }
}
