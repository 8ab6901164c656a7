/*
 * Runs the start of the PIN authentication flow. start resolves a static field through
 * PackageManager.analyze, using a name that decryptString rebuilds from keyBytes. It then reuses
 * or reloads the two-slot state array kept in that field and writes it back with an extended
 * timestamp. It passes a value derived from the stored int, together with the access token, to
 * P0_2.C, and then subscribes AuthActionHandler2 and AuthErrorHandler to an Observable. The
 * object's init block fills keyBytes and the key chars before any member runs, and start reads and
 * updates the shared counters cursorA and cursorB.
 */
package th.co.dorbetor.sdk.tmnauthpin.utils

import app.article.IndexedConsumer
import math.mix.StringHelpers

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.datastore.preferences.protobuf.i0_2

import com.google.crypto.tink.shaded.protobuf.P0_2

import io.reactivex.Observable

import java.lang.reflect.Field
import java.lang.reflect.Method

import app.auth2.AuthActionHandler2
import app.auth2.AuthErrorHandler

import kit.core.common.engine.ops.AssertionError
import kit.core.common.engine.ops.CloneNotSupportedException
import k.c.c.e.o.PackageManager
import k.c.c.e.o.Parcel
import k.c.c.e.o.Writer

import th.co.dorbetor.sdk.tmnauthpin.TMNAuthCallback

object FragmentTransitionManager {

    @JvmStatic
    fun start(
        context: Context,
        accessToken: String,
        paymentData: String?,
        callback: TMNAuthCallback
    ) {
        // cursorB becomes (cursorA + 25) mod 128. With cursorA at 0 the sum is 25, which is odd,
        // so the branch below is skipped. An even sum reads the field and then throws
        // NullPointerException.
        val counter = cursorA + 25
        cursorB = counter % 128
        val keys = keyBytes
        if (counter % 2 == 0) {
            // The field is resolved through analyze only when FrameAnalyzer(377163735) returns
            // null. The field name is decrypted from keyBytes[98], and the same lookup appears
            // twice more below.
            var cachedField = PackageManager.FrameAnalyzer(377163735)
            if (cachedField == null) {
                val lookupId = View.combineMeasuredStates(0, 0) + 33
                val lookupKind = TextUtils.indexOf("", "", 0, 0).toChar()
                val lookupOffset = TextUtils.lastIndexOf("", '0') + 2922
                val seedByte = keys!![98]
                val nameOut = arrayOfNulls<Any>(1)
                decryptString(seedByte.toShort(), seedByte.toShort(), seedByte.toInt(), nameOut)
                cachedField = PackageManager.analyze(
                    lookupId, lookupKind, lookupOffset, -836971303, false, nameOut[0] as String, null
                )
            }
            (cachedField as Field).get(null) as Array<Any?>?
            throw NullPointerException()
        }

        var cachedField = PackageManager.FrameAnalyzer(377163735)
        if (cachedField == null) {
            val lookupId = 33 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val lookupKind = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
            val lookupOffset = 2921 - TextUtils.indexOf("", "", 0)
            val seedByte = keys!![98]
            val nameOut = arrayOfNulls<Any>(1)
            decryptString(seedByte.toShort(), seedByte.toShort(), seedByte.toInt(), nameOut)
            cachedField = PackageManager.analyze(
                lookupId, lookupKind, lookupOffset, -836971303, false, nameOut[0] as String, null
            )
        }
        // The field holds either null or an array whose slot 0 is an IntArray and whose slot 1 is
        // a LongArray timestamp.
        val storedState = (cachedField as Field).get(null) as Array<Any?>?

        var now = 0L
        var state: Array<Any?>? = null
        if (storedState != null) {
            // The stored entry is reused only while its timestamp is later than the value returned
            // by the method in Parcel.FrameAnalyzer[0]. Otherwise state stays null and the array
            // is reloaded below.
            val expiry = (storedState[1] as LongArray)[0]
            now = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
            if (expiry > now) {
                // A new two-slot array copies the stored timestamp and gets a freshly scrambled
                // int in slot 0. The stored array is left unchanged.
                val fresh = arrayOfNulls<Any>(2)
                fresh[0] = IntArray(1)
                val stamp = LongArray(1)
                fresh[1] = stamp
                stamp[0] = (storedState[1] as LongArray)[0]
                val memBits = Runtime.getRuntime().maxMemory().toInt().inv()
                val memMask = (0x1b14728b or memBits).inv()
                val seed = StringHelpers.combine(
                    0x11a5f6d8 or memMask, 764,
                    (0x11047288 or (memBits or 0xab18453).inv()) * -1528 + ((memMask or 0xab18453) * 764 + 591265354),
                    -7643570
                )
                // xorshift scramble of the seed
                val shiftedLeft = seed xor (seed shl 13)
                val shiftedRight = shiftedLeft xor (shiftedLeft ushr 17)
                (fresh[0] as IntArray)[0] = shiftedRight xor (shiftedRight shl 5)
                state = fresh
            }
        }

        val current: Array<Any?>
        if (state != null) {
            current = state
        } else {
            // On the reload path, cursorA is advanced from cursorB before the reflective call. For
            // example, cursorB 25 gives cursorA 102.
            cursorA = (cursorB + 77) % 128
            val loaded = try {
                val args = arrayOf<Any?>(-7643570)
                val classByte = keys!![27]
                val classOut = arrayOfNulls<Any>(1)
                decryptString(classByte.toShort(), classByte.toShort(), classByte.toInt(), classOut)
                // The class name and method name are both decrypted from keyBytes, at indices 27
                // and 98. The method is static, takes one int and is invoked with -7643570.
                val cls = Class.forName(classOut[0] as String)
                val methodByte = keys[98]
                val methodOut = arrayOfNulls<Any>(1)
                decryptString(methodByte.toShort(), methodByte.toShort(), methodByte.toInt(), methodOut)
                cls.getMethod(methodOut[0] as String, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                // cause surfaces the called method's own exception. Any failure without a cause is
                // rethrown as it is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            current = loaded
            // now is taken from the loaded array's own timestamp, so the extension below is
            // relative to it.
            now = (loaded[1] as LongArray)[0]
        }

        // The timestamp of whichever array is current is set to now + 5004. For example, a now of
        // 1000 gives 6004.
        val extended = now + 5004L
        (current[1] as LongArray)[0] = extended

        // The current array is written back into the same field, so the next call to start
        // compares against the extended timestamp.
        var sessionField = PackageManager.FrameAnalyzer(377163735)
        if (sessionField == null) {
            val lookupId = KeyEvent.keyCodeFromString("") + 33
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // lookupKind is 1 minus the sign of elapsedRealtime, which makes it 0 for any positive
            // reading.
            val lookupKind = (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
            val lookupOffset = 2921 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val seedByte = keys!![98]
            val nameOut = arrayOfNulls<Any>(1)
            decryptString(seedByte.toShort(), seedByte.toShort(), seedByte.toInt(), nameOut)
            sessionField = PackageManager.analyze(
                lookupId, lookupKind, lookupOffset, -836971303, false, nameOut[0] as String, null
            )
        }
        (sessionField as Field).set(null, current)

        // Derives the check value from the stored seed
        val token = (current[0] as IntArray)[0]
        // The arithmetic is wrapping Int math. Because (a and b) + (a or b) equals a + b, sumA is
        // square + termA and sumB is sumA + termB.
        val square = token * token
        val termA = -(1117054125 * token)
        val sumA = (square and termA) + (square or termA)
        val termB = -(token * -1605883009)
        val sumB = (sumA and termB) + (termB or sumA)
        val mixed = (sumB and 0xa73f61e4.toInt()) + (0xa73f61e4.toInt() or sumB)
        val high23 = mixed shr 23
        val adjusted = i0_2.B((high23 or 0xfffffc01.toInt()) shl 1, high23 xor 0xfffffc01.toInt(), 512, -1)
        val high22 = mixed shr 22
        // 0x7fe.inv() equals 0xfffff801, so this is (high22 - 2047) / 1024, truncated toward zero.
        val scaled = ((high22 and 0x7fe.inv()) + (high22 or 0xfffff801.toInt())) / 1024
        // Since (x xor y) + ((x and y) shl 1) equals x + y, combined is -((scaled + 1) xor (mixed
        // + adjusted)).
        val combined = -(((scaled xor 1) + ((scaled and 1) shl 1)) xor ((mixed xor adjusted) + ((adjusted and mixed) shl 1)))
        // checkValue is combined + 4, written in the same xor/and form.
        val checkValue = (combined xor 4) + ((combined and 4) shl 1)
        // The derived value and accessToken go to P0_2.C along with fixed arguments, and its
        // result is not used.
        P0_2.C("23\\11\\9\\accessToken", -i0_2.B(checkValue shr 27, 63, 32, -2) and checkValue, 1579, accessToken, 50528)

        val session = CloneNotSupportedException.Activity.FrameAnalyzer()
        // The session receives the application context rather than the context that was passed in.
        session.attemptAnalyze = context.applicationContext
        val observable: Observable<Writer> = AssertionError.FrameAnalyzer()
        val authHandler = AuthActionHandler2(context, accessToken, paymentData, callback)
        val nextConsumer = IndexedConsumer(authHandler, 17)
        val errorHandler = AuthErrorHandler(callback, context, 0)
        // Success goes to AuthActionHandler2, wrapped as IndexedConsumer 17. Errors go to
        // AuthErrorHandler, wrapped as 18. Both hold the callback, so outcomes reach the caller.
        observable.subscribe(nextConsumer, IndexedConsumer(errorHandler, 18))

        // cursorB becomes (cursorA + 31) mod 128, and an even sum throws. With cursorA at 0 the
        // sum is 31; with 102 it is 133. Both are odd, so start returns normally.
        val counterNext = cursorA + 31
        cursorB = counterNext % 128
        if (counterNext % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * decryptString reads this table as successive amounts to subtract. It stays null until
     * initKeyBytes runs.
     */
    @JvmField
    var keyBytes: ByteArray? = null

    /**
     * cursorA and cursorB are shared counters that start reads and rewrites mod 128.
     */
    @JvmField
    var cursorA = 0
    @JvmField
    var cursorB = 1

    @JvmStatic
    fun initKeyBytes() {
        keyBytes = byteArrayOf(
            76, 22, 14, 30, -44, 17, -12, 8, 36, -45, 13, -11, -13, -1, 21, -13, 12, 58, -53, -12, 65, -70,
            2, -3, 16, -8, -2, 1, 9, -20, 75, -69, 15, -7, 61, -68, 13, -2, -2, -10, -1, 15, -13, 68, -65, 12, -15,
            68, -56, -12, 3, 1, -6, 70, -20, -31, -18, 14, 25, -29, 2, -1, -12, 29, -14, -4, 2, -1, -12, 37, -20,
            -15, 44, -44, 17, -6, -6, 8, -9, -6, 80, -79, 14, -15, -1, 5, 33, -19, -17, 14, -13, -4, 21, -1, -10, 7,
            -14, 79, 0, -69, -5, 2, 3, -5, 9, 1, 64, -62, -7, -5, 10, 16, -27, 75, -15, 15, -13, 13, -13
        )
    }
    @JvmStatic
    fun getImageProcessor(){
        // Assigns the four key char fields declared below.
        keyCharA='\u69ca'.toChar()
        keyCharB='\u1344'.toChar()
        keyCharC='\u2490'.toChar()
        keyCharD='\u6580'.toChar()
    }
    @JvmField
    var keyCharA=0.toChar()
    @JvmField
    var keyCharB=0.toChar()
    @JvmField
    var keyCharC=0.toChar()
    @JvmField
    var keyCharD=0.toChar()
    /**
     * Order matters here: keyBytes must be set before any call to decryptString. The counters are
     * reset to 0 and 1.
     */
    init{
        initKeyBytes()
        cursorA=0
        cursorB=1
        getImageProcessor()
    }

    // Rebuilds a string from the running sum of the key bytes, one byte per character
    @JvmStatic
    fun decryptString(start: Short, end: Short, xor: Int, callerCtx: Array<Any?>) {
        // The output holds start * 91 + 13 chars. Each char is the low byte of hh, and after each
        // char hh drops by keys[kk], with kk counting up from end * 12 + 4. For example, start 0
        // gives 13 chars.
        val length: Int = start * 91
        var hh = xor * 46 + 70
        var kk = end * 12 + 4
        val s = CharArray(length + 13)
        val idx = length + 12
        val keys = this.keyBytes
        var ii = 0
        if (keys == null) {
            val previous = kk
            kk++
            hh -= previous
        }
        while (true) {
            // toByte followed by and 0xff keeps the low 8 bits, so every char lies in 0..255.
            s[ii] = (hh.toByte().toInt() and 0xff).toChar()
            // The loop breaks right after writing index length + 12. This fills the whole array
            // and skips the final subtraction.
            if (ii == idx) { break }
            ii++
            hh -= keys!![kk]
            kk++
        }
        // The result is returned through slot 0 of the caller's array.
        callerCtx[0] = String(s)
    }

}
