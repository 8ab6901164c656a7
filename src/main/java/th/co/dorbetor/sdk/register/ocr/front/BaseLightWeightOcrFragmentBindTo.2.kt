/*
 * Binds a Flow to a BaseLightWeightOcrFragment and, when run, collects the flow into a
 * BaseLightWeightOcrFragmentBindToCollector built around that fragment. Before any other work, the
 * constructor and each of the four public methods refresh a two-slot array kept in a static Field.
 * Slot 0 holds an IntArray with one mixed seed, and slot 1 holds a LongArray with one expiry-like
 * long. Calls chain from invoke(value), which casts to CoroutineScope, to invoke(scope), which
 * calls create and then invokeSuspend on the new instance, which collects. Names used for
 * reflection are rebuilt at run time by decodeString from the companion's byte table.
 */
package th.co.dorbetor.sdk.register.ocr.front

import math.mix.StringHelpers
import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Field
import java.lang.reflect.Method

import k.c.c.e.o.PackageManager
import k.c.c.e.o.Parcel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Both properties are held unchanged, and create passes them into a new instance, so every
 * instance in a call chain shares the same flow and fragment.
 */
class BaseLightWeightOcrFragmentBindTo constructor(
    private val flow: Flow<Any?>,
    private val fragment: BaseLightWeightOcrFragment,
) {
    /**
     * Set once in init from the seed left in state slot 0 after the refresh; nothing in this class
     * reads it.
     */
    val arity: Int

    init {
        // The lookup result is used below as a static Field through get(null) and set(null). A
        // null result sends the code into the block that resolves the field through
        // PackageManager.analyze, using a name produced by decodeString.
        var guardField: Any? = PackageManager.FrameAnalyzer(377163735)
        if (guardField == null) {
            val i = 33 - TextUtils.indexOf("", "", 0, 0)
            val c = Color.green(0).toChar()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val i1 = 2922 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
            val s = (offsetBase or 0x8c).toShort()
            val bytes = encodedBytes
            val b = bytes[102]
            val b1 = bytes[135]
            val decoded = arrayOfNulls<Any>(1)
            decodeString(s.toInt(), b, b1.toShort(), decoded)
            guardField = PackageManager.analyze(i, c, i1, -836971303, false, decoded[0] as String, null)
        }
        // Shared guard state: copied when still fresh, otherwise rebuilt reflectively.
        val saved = (guardField as Field).get(null) as Array<Any?>?
        var timestamp = 0L
        // Stays null unless the saved array is still fresh; a null here forces the reflective
        // rebuild further down.
        var state: Array<Any?>? = null
        if (saved != null) {
            // The long in slot 1 is compared with the value returned by the static Method at
            // Parcel.FrameAnalyzer[0]. The saved array counts as fresh only while its long is
            // strictly greater, so an equal value already leads to a rebuild.
            val l = (saved[1] as LongArray)[0]
            timestamp = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
            if (l > timestamp) {
                // A new array is built rather than writing into saved: only the long from slot 1
                // is carried over, and slot 0 gets a new seed.
                state = arrayOfNulls<Any>(2)
                state[0] = IntArray(1)
                state[1] = LongArray(1).apply {
                    this[0] = (saved[1] as LongArray)[0]
                }
                // Uptime in milliseconds, truncated to Int, is the varying input to the seed here.
                // The other methods put identityHashCode, the thread id or the uid in the same
                // place.
                val i = (SystemClock.uptimeMillis()).toInt()
                val i1 = i.inv()
                val b = StringHelpers.multiplyAdd(
                    (i1 or 0x1ef39710).inv(), 301,
                    ((i or 0xf92da031.toInt()).inv() or 0x6d21700 or (0x1ef3dfde or i1).inv()) * -301 + (((0xf92da031.toInt() or i1).inv() or 0x1ef39710) * -602 - 202254412),
                    -997116600
                )
                // Three xorshift steps (left 13, unsigned right 17, left 5) scramble the mixed
                // value before it is stored as the seed. For b = 1: (1 shl 13) xor 1 = 8193; 8193
                // ushr 17 is 0, so the value stays 8193; then (8193 shl 5) xor 8193 = 262176 xor
                // 8193 = 270369.
                val i2 = (b shl 13) xor b
                val i3 = (i2 ushr 17) xor i2
                (state[0] as IntArray)[0] = (i3 shl 5) xor i3
            }
        }
        // Reached when nothing was saved or the saved long has expired. A class and one of its
        // static methods are resolved by names from decodeString, and the method is called with a
        // fixed Int key to produce a fresh two-slot array.
        if (state == null) {
            state = try {
                val i = offsetBase
                val bytes = encodedBytes
                val b = bytes[102]
                val className = arrayOfNulls<Any>(1)
                decodeString((i or 0x80).toShort().toInt(), (i or 9).toByte(), b.toShort(), className)
                val c = Class.forName(className[0] as String)
                val b1 = bytes[27]
                val b2 = (-bytes[87]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeString((i or 0x2b).toShort().toInt(), b1, b2.toShort(), methodName)
                c.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, -997116600) as Array<Any?>
            } catch (e: Throwable) {
                // An exception thrown inside the reflectively called method arrives wrapped, so
                // rethrowing its cause lets the original exception propagate. An exception without
                // a cause is rethrown unchanged.
                throw e.cause ?: e
            }
            // On the rebuild path, the base time comes from the new array and overwrites the
            // reference value read above. On the fresh path, it stays the reference value. The
            // next line stores base plus 4951; each method uses its own step (4868, 4869, 4966,
            // 4971).
            timestamp = (state[1] as LongArray)[0]
        }
        (state[1] as LongArray)[0] = timestamp + 4951L
        // Resolved with the same key as the first lookup, so the set below replaces the state read
        // at the start of init.
        var storeField: Any? = PackageManager.FrameAnalyzer(377163735)
        if (storeField == null) {
            val i = TextUtils.lastIndexOf("", '0', 0, 0) + 34
            val c = (ViewConfiguration.getTapTimeout() shr 16).toChar()
            val i1 = 2920 - TextUtils.lastIndexOf("", '0', 0)
            val s = (offsetBase or 0x8c).toShort()
            val bytes = encodedBytes
            val b = bytes[102]
            val b1 = bytes[135]
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                s.toInt(), b, b1.toShort(),
                decoded
            )
            storeField = PackageManager.analyze(i, c, i1, -836971303, false, decoded[0] as String, null)
        }
        (storeField as Field).set(null, state)
        // Arity derived from the guard state.
        val i = (state[0] as IntArray)[0]
        // Two identities recur here: ((a or b) shl 1) - (a xor b) and (a xor b) + ((a and b) shl
        // 1) both equal a + b. So i3 is i*i + i2, i5 adds i4, and i6 adds 0x15da4a1, all with Int
        // wrap-around.
        val i1 = i * i
        val i2 = -(2037429291 * i)
        val i3 = ((i1 or i2) shl 1) - (i1 xor i2)
        val i4 = -(i * 1911320627)
        val i5 = (i3 xor i4) + ((i4 and i3) shl 1)
        val i6 = ((i5 or 0x15da4a1) shl 1) - (0x15da4a1 xor i5)
        // i7 is the top seven bits of i6 as a signed value, in -64..63. (i7 and 0xfe.inv()) + (i7
        // or 0xffffff01) equals i7 - 255, and dividing -319..-192 by 128 with truncation gives -2
        // or -1. That makes i9 = i8 + 1 either -1 or 0.
        val i7 = i6 shr 25
        val i8 = ((i7 and 0xfe.inv()) + (i7 or 0xffffff01.toInt())) / 128
        val i9 = ((i8 or 1) shl 1) - (i8 xor 1)
        // i6 shr 26 lies in -32..31, so subtracting 127 and dividing by 64 gives -2 or -1. The
        // term (i10 and 1) + (i10 or 1) is i10 + 1, so -1 or 0, and it is xored into i6 + i9
        // before the negation and the + 6.
        val i10 = ((i6 shr 26) - 127) / 64
        val i11 = -(((i6 xor i9) + ((i9 and i6) shl 1)) xor ((i10 and 1) + (i10 or 1))) + 6
        // i11 shr 19 lies in -4096..4095, so i12 is -2 or -1 and i13 = i12 + 1 is -1 or 0. The
        // mask -(i13 + 1) is therefore 0 when i13 is -1 and -1 when i13 is 0.
        val i12 = ((i11 shr 19) - 16383) / 8192
        val i13 = (i12 xor 1) + ((i12 and 1) shl 1)
        arity = 3924 / ((i11 and -((i13 xor 1) + ((i13 and 1) shl 1))) * 327)
    }

    /**
     * Runs the same refresh as init with its own key and step, then returns a new instance over
     * the same flow and fragment. value is never read, and the new instance repeats the refresh in
     * its own init.
     */
    fun create(value: Any?): BaseLightWeightOcrFragmentBindTo {
        var guardField: Any? = PackageManager.FrameAnalyzer(377163735)
        if (guardField == null) {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val i = 33 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
            val c = (KeyEvent.getMaxKeyCode() shr 16).toChar()
            val i1 = TextUtils.indexOf("", '0') + 2922
            val s = (offsetBase or 0x8c).toShort()
            val bytes = encodedBytes
            val b = bytes[102]
            val b1 = bytes[135]
            val decoded = arrayOfNulls<Any>(1)
            decodeString(s.toInt(), b, b1.toShort(), decoded)
            guardField = PackageManager.analyze(i, c, i1, -836971303, false, decoded[0] as String, null)
        }
        // Same expiry test as in init; only the seed input, the constants and the key differ.
        val saved = (guardField as Field).get(null) as Array<Any?>?
        var timestamp = 0L
        var state: Array<Any?>? = null
        if (saved != null) {
            val l = (saved[1] as LongArray)[0]
            timestamp = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
            if (l > timestamp) {
                state = arrayOfNulls<Any>(2)
                state[0] = IntArray(1)
                state[1] = LongArray(1).apply {
                    this[0] = (saved[1] as LongArray)[0]
                }
                // The seed input here is the identity hash of this instance, so it depends on
                // which object runs the refresh rather than on time.
                val identityHashCode = System.identityHashCode(this)
                val i = identityHashCode.inv()
                val b = StringHelpers.multiplyAdd(
                    (identityHashCode or 0x16704987).inv() or 0x905a450 or (i or 0xefdfbf7f.toInt()).inv(), 369,
                    ((0xe98fb678.toInt() or i).inv() or 0xf55ad57) * -369 + ((0x1f75edd7 or i) * -369 - 1742811940),
                    -123114738
                )
                val i1 = (b shl 13) xor b
                val i2 = (i1 ushr 17) xor i1
                (state[0] as IntArray)[0] = (i2 shl 5) xor i2
            }
        }
        // Rebuild path for create: the names come from other table positions, and the factory
        // receives key -123114738.
        if (state == null) {
            state = try {
                val s = (offsetBase + 2).toShort()
                val bytes = encodedBytes
                val b = bytes[57]
                val b1 = bytes[28]
                val className = arrayOfNulls<Any>(1)
                decodeString(s.toInt(), b, b1.toShort(), className)
                val c = Class.forName(className[0] as String)
                val b2 = bytes[182]
                val b3 = bytes[10]
                val methodName = arrayOfNulls<Any>(1)
                decodeString(40, b2, b3.toShort(), methodName)
                c.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, -123114738) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Base for the stored long; the next line adds 4868 to it.
            timestamp = (state[1] as LongArray)[0]
        }
        (state[1] as LongArray)[0] = timestamp + 4868L
        // Same key as the first lookup, so the refreshed array is written back into the Field it
        // was read from.
        var storeField: Any? = PackageManager.FrameAnalyzer(377163735)
        if (storeField == null) {
            val i = 33 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            val complexToFloat = TypedValue.complexToFloat(0)
            val c = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val i1 = 2922 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
            val s = (offsetBase or 0x8c).toShort()
            val bytes = encodedBytes
            val b = bytes[102]
            val b1 = bytes[135]
            val decoded = arrayOfNulls<Any>(1)
            decodeString(s.toInt(), b, b1.toShort(), decoded)
            storeField = PackageManager.analyze(i, c, i1, -836971303, false, decoded[0] as String, null)
        }
        (storeField as Field).set(null, state)
        // Built through the primary constructor, so its init runs another refresh before this call
        // returns.
        return BaseLightWeightOcrFragmentBindTo(flow, fragment)
    }

    /**
     * After the refresh, this calls create(scope).invokeSuspend(Unit). Because create ignores its
     * argument, the collection runs on a new instance bound to the same flow and fragment.
     */
    suspend fun invoke(scope: CoroutineScope): Any? {
        var guardField: Any? = PackageManager.FrameAnalyzer(377163735)
        if (guardField == null) {
            val i = 32 - TextUtils.lastIndexOf("", '0')
            val c = TextUtils.indexOf("", "", 0, 0).toChar()
            val i1 = (ViewConfiguration.getTapTimeout() shr 16) + 2921
            val s = (offsetBase or 0x8c).toShort()
            val bytes = encodedBytes
            val b = bytes[102]
            val b1 = bytes[135]
            val decoded = arrayOfNulls<Any>(1)
            decodeString(s.toInt(), b, b1.toShort(), decoded)
            guardField = PackageManager.analyze(i, c, i1, -836971303, false, decoded[0] as String, null)
        }
        val saved = (guardField as Field).get(null) as Array<Any?>?
        var timestamp = 0L
        var state: Array<Any?>? = null
        if (saved != null) {
            val l = (saved[1] as LongArray)[0]
            timestamp = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
            if (l > timestamp) {
                state = arrayOfNulls<Any>(2)
                state[0] = IntArray(1)
                state[1] = LongArray(1).apply {
                    this[0] = (saved[1] as LongArray)[0]
                }
                // The calling thread's id is the seed input, so calls from different threads mix
                // in different values.
                val myTid = android.os.Process.myTid()
                val b = StringHelpers.multiplyAdd(
                    myTid or 0xffdf4b6b.toInt(), 668,
                    ((0xf5954a6b.toInt() or myTid).inv() or 0x1b5b414a) * 1336 + ((0xf5954a6b.toInt() or (myTid or 0x1b5b414a).inv()) * -668 + 857173630),
                    -685782774
                )
                val i = (b shl 13) xor b
                val i1 = (i ushr 17) xor i
                (state[0] as IntArray)[0] = (i1 shl 5) xor i1
            }
        }
        // Rebuild path with key -685782774; here the class-name seed comes from table byte 58
        // minus one instead of offsetBase.
        if (state == null) {
            state = try {
                val bytes = encodedBytes
                val s = (bytes[58] - 1).toShort()
                val b = bytes[16]
                val b1 = bytes[28]
                val className = arrayOfNulls<Any>(1)
                decodeString(s.toInt(), b, b1.toShort(), className)
                val c = Class.forName(className[0] as String)
                val s1 = (offsetBase or 0x8c).toShort()
                val b2 = bytes[102]
                val b3 = bytes[135]
                val methodName = arrayOfNulls<Any>(1)
                decodeString(s1.toInt(), b2, b3.toShort(), methodName)
                c.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, -685782774) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            timestamp = (state[1] as LongArray)[0]
        }
        (state[1] as LongArray)[0] = timestamp + 4869L
        var storeField: Any? = PackageManager.FrameAnalyzer(377163735)
        if (storeField == null) {
            val i = TextUtils.indexOf("", '0', 0) + 34
            val c = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
            val i1 = 2920 - TextUtils.indexOf("", '0', 0)
            val s = (offsetBase or 0x8c).toShort()
            val bytes = encodedBytes
            val b = bytes[102]
            val b1 = bytes[135]
            val decoded = arrayOfNulls<Any>(1)
            decodeString(s.toInt(), b, b1.toShort(), decoded)
            storeField = PackageManager.analyze(i, c, i1, -836971303, false, decoded[0] as String, null)
        }
        (storeField as Field).set(null, state)
        // Whatever invokeSuspend returns is passed through, which is Unit once collection
        // completes.
        return create(scope).invokeSuspend(Unit)
    }

    /**
     * result is not read. After the refresh, the flow is collected, and the call stays suspended
     * for as long as the flow runs.
     */
    suspend fun invokeSuspend(result: Any?): Any? {
        var guardField: Any? = PackageManager.FrameAnalyzer(377163735)
        if (guardField == null) {
            val i = 33 - TextUtils.indexOf("", "")
            val length = PointF.length(0.0f, 0.0f)
            val c = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
            val i1 = 2921 - (ViewConfiguration.getTapTimeout() shr 16)
            val s = (offsetBase or 0x8c).toShort()
            val bytes = encodedBytes
            val b = bytes[102]
            val b1 = bytes[135]
            val decoded = arrayOfNulls<Any>(1)
            decodeString(s.toInt(), b, b1.toShort(), decoded)
            guardField = PackageManager.analyze(i, c, i1, -836971303, false, decoded[0] as String, null)
        }
        val saved = (guardField as Field).get(null) as Array<Any?>?
        var timestamp = 0L
        var state: Array<Any?>? = null
        if (saved != null) {
            val l = (saved[1] as LongArray)[0]
            timestamp = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
            if (l > timestamp) {
                state = arrayOfNulls<Any>(2)
                state[0] = IntArray(1)
                state[1] = LongArray(1).apply {
                    this[0] = (saved[1] as LongArray)[0]
                }
                // The uid is the same for every call in one process, so unlike the other methods
                // this seed input does not change between calls.
                val myUid = android.os.Process.myUid()
                val i = (myUid or 0xe2f50d6b.toInt()).inv()
                val b = StringHelpers.multiplyAdd(
                    i or 0x8bb044a, 245,
                    i * -245 + (((myUid.inv() or 0xe2f50d6b.toInt()).inv() or 0x1500f294) * -245 - 1773861968),
                    -1727391169
                )
                val i1 = (b shl 13) xor b
                val i2 = (i1 ushr 17) xor i1
                (state[0] as IntArray)[0] = (i2 shl 5) xor i2
            }
        }
        if (state == null) {
            state = try {
                val i = offsetBase
                val bytes = encodedBytes
                val b = bytes[24]
                val b1 = bytes[28]
                val className = arrayOfNulls<Any>(1)
                decodeString((i or 0x1e).toShort().toInt(), b, b1.toShort(), className)
                val c = Class.forName(className[0] as String)
                val b2 = bytes[102]
                val b3 = bytes[135]
                val methodName = arrayOfNulls<Any>(1)
                decodeString((i or 0x8c).toShort().toInt(), b2, b3.toShort(), methodName)
                c.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, -1727391169) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Base for the stored long; the next line adds 4966 to it.
            timestamp = (state[1] as LongArray)[0]
        }
        (state[1] as LongArray)[0] = timestamp + 4966L
        var storeField: Any? = PackageManager.FrameAnalyzer(377163735)
        if (storeField == null) {
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val i = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 34
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val c = (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
            val i1 = TextUtils.indexOf("", "", 0, 0) + 2921
            val s = (offsetBase or 0x8c).toShort()
            val bytes = encodedBytes
            val b = bytes[102]
            val b1 = bytes[135]
            val decoded = arrayOfNulls<Any>(1)
            decodeString(s.toInt(), b, b1.toShort(), decoded)
            storeField = PackageManager.analyze(i, c, i1, -836971303, false, decoded[0] as String, null)
        }
        (storeField as Field).set(null, state)
        // Each emitted value goes to a collector that wraps fragment. An exception from the flow
        // or the collector leaves this method before Unit is returned.
        flow.collect(
            BaseLightWeightOcrFragmentBindToCollector(
                fragment
            )
        )
        return Unit
    }

    /**
     * After the refresh, this method casts value to CoroutineScope, so a null or non-scope
     * argument makes the cast fail after the state has already been stored.
     */
    suspend fun invoke(value: Any?): Any? {
        var guardField: Any? = PackageManager.FrameAnalyzer(377163735)
        if (guardField == null) {
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val i = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 33
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val c = (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val i1 = 2922 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
            val s = (offsetBase or 0x8c).toShort()
            val bytes = encodedBytes
            val b = bytes[102]
            val b1 = bytes[135]
            val decoded = arrayOfNulls<Any>(1)
            decodeString(s.toInt(), b, b1.toShort(), decoded)
            guardField = PackageManager.analyze(i, c, i1, -836971303, false, decoded[0] as String, null)
        }
        val saved = (guardField as Field).get(null) as Array<Any?>?
        var timestamp = 0L
        var state: Array<Any?>? = null
        if (saved != null) {
            val l = (saved[1] as LongArray)[0]
            timestamp = (Parcel.FrameAnalyzer[0] as Method).invoke(null) as Long
            if (l > timestamp) {
                state = arrayOfNulls<Any>(2)
                state[0] = IntArray(1)
                state[1] = LongArray(1).apply {
                    this[0] = (saved[1] as LongArray)[0]
                }
                // Same identity-hash input as in create but with different masks and key, so the
                // two methods store different seeds for the same object.
                val identityHashCode = System.identityHashCode(this)
                val i = identityHashCode.inv()
                val b = StringHelpers.multiplyAdd(
                    (identityHashCode or 0x213a5a71).inv() or 0x481840c or (i or 0xdecfbdef.toInt()).inv(), 369,
                    ((0xdec5a58e.toInt() or i).inv() or 0x48b9c6d) * -369 + ((0x25bbde7d or i) * -369 - 1742811940),
                    -1394966289
                )
                val i1 = (b shl 13) xor b
                val i2 = (i1 ushr 17) xor i1
                (state[0] as IntArray)[0] = (i2 shl 5) xor i2
            }
        }
        // Rebuild path with key -1394966289; the class name uses table byte 102 for the seed, and
        // the same byte as the start argument.
        if (state == null) {
            state = try {
                val bytes = encodedBytes
                val b = bytes[102]
                val s = b.toShort()
                val className = arrayOfNulls<Any>(1)
                decodeString(s.toInt(), (s.toInt() or 0x57).toByte(), b.toShort(), className)
                val c = Class.forName(className[0] as String)
                val s1 = (offsetBase or 0x8c).toShort()
                val b1 = bytes[102]
                val b2 = bytes[135]
                val methodName = arrayOfNulls<Any>(1)
                decodeString(s1.toInt(), b1, b2.toShort(), methodName)
                c.getMethod(methodName[0] as String, Int::class.javaPrimitiveType).invoke(null, -1394966289) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            timestamp = (state[1] as LongArray)[0]
        }
        (state[1] as LongArray)[0] = timestamp + 4971L
        var storeField: Any? = PackageManager.FrameAnalyzer(377163735)
        if (storeField == null) {
            val i = 33 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val c = (TextUtils.lastIndexOf("", '0') + 1).toChar()
            val i1 = 2921 - View.resolveSize(0, 0)
            val s = (offsetBase or 0x8c).toShort()
            val bytes = encodedBytes
            val b = bytes[102]
            val b1 = bytes[135]
            val decoded = arrayOfNulls<Any>(1)
            decodeString(s.toInt(), b, b1.toShort(), decoded)
            storeField = PackageManager.analyze(i, c, i1, -836971303, false, decoded[0] as String, null)
        }
        (storeField as Field).set(null, state)
        // Overload resolution picks invoke(CoroutineScope) because of the cast, so this delegates
        // rather than recursing into itself.
        return invoke(value as CoroutineScope)
    }

    /**
     * Holds the byte table and the base value that most decodeString seeds are built from by
     * or-ing in a constant.
     */
    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * With 0x8c or-ed in, this gives 0x40 or 0x8c = 204, the seed used by every Field lookup
         * above.
         */
        private val offsetBase: Int = 64

        /**
         * Produces a string of length + 13 characters in out[0], so length must be at least -12
         * for the array and the first write to succeed. The first byte is 116 - start, and each
         * later byte is the previous one minus the table byte at the next index, starting at 208 -
         * seed. For seed 204, the first byte read is at index 4.
         */
        private fun decodeString(seed: Int, length: Byte, start: Short, out: Array<Any?>) {
            val bytes = encodedBytes
            // Kept as an Int, but only its low 8 bits are stored per character, so the running
            // subtraction can go negative without affecting the result.
            var i1 = 116 - start
            var i2 = 207 - seed
            val chars = ByteArray(length + 13)
            val i3 = length + 12
            var i4 = -1
            if (bytes == null) {
                i1 = i2 + -i1
            }
            while (true) {
                i4++
                chars[i4] = i1.toByte()
                i2++
                if (i4 == i3) {
                    // ISO-8859-1 maps each byte 0..255 to the code point of the same value, so the
                    // string has exactly as many characters as the array has bytes.
                    out[0] = String(chars, Charsets.ISO_8859_1)
                    return
                } else {
                    i1 += -bytes[i2]
                }
            }
        }
    }
}
