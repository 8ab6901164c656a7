package th.co.dorbetor.sdk.tmnauthpin.pages.webview

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.datastore.preferences.protobuf.i0_2
import androidx.fragment.app.x_2
import guard.core.common.env.ops.Clock
import guard.core.common.env.ops.ConfirmDialog
import guard.core.common.env.ops.Cursor
import guard.core.common.env.ops.Entropy
import guard.core.common.env.ops.ForceExit
import guard.core.common.env.ops.ReflectionCache
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.Reader
import java.lang.reflect.Field
import java.lang.reflect.Method
import math.mix.StringHelpers

/**
 * Listener for the force-exit dialog of [WebFragment]; a positive answer starts the force-exit flow.
 */
class ForceExitDialogListener(
    private val webFragment: WebFragment,
    private val code: String,
    private val title: String,
    private val message: String
) : ConfirmDialog.Listener {

    init {
        var o: Any? = ReflectionCache.get(377163735)
        if (o == null) {
            val i = 33 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val c = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
            val i1 = ExpandableListView.getPackedPositionType(0L) + 2921
            val b = table!![122]
            val os = arrayOfNulls<Any>(1)
            decodeString(b.toShort(), (b.toInt() or 0x2e).toByte().toShort(), b, os)
            o = ReflectionCache.resolve(i, c, i1, -836971303, false, os[0] as String, null)
        }
        val cached = (o as Field).get(null) as Array<Any?>?
        var longValue = 0L
        var refreshed: Array<Any?>? = null
        // Rebuild the state from the cached timestamp while it is ahead of the clock
        if (cached != null) {
            val l = (cached[1] as LongArray)[0]
            longValue = (Clock.methods[0] as Method).invoke(null) as Long
            if (l > longValue) {
                val rebuilt = arrayOfNulls<Any>(2)
                rebuilt[0] = IntArray(1)
                val ls = LongArray(1)
                rebuilt[1] = ls
                ls[0] = (cached[1] as LongArray)[0]
                val i = Runtime.getRuntime().freeMemory().toInt()
                val b = StringHelpers.mix(
                    ((i or 0x10695bb8).inv()) or (((0xeaa364d9.toInt() or i).inv()) or 0x5148006), -69,
                    ((((0xefb7e4df.toInt() or i).inv()) or ((0x157ddbbe or i).inv())) * 69) + 2069237636,
                    -1989215439
                )
                val i1 = b xor (b shl 13)
                val i2 = i1 xor (i1 ushr 17)
                (rebuilt[0] as IntArray)[0] = i2 xor (i2 shl 5)
                refreshed = rebuilt
            }
        }
        val os1: Array<Any?> = refreshed ?: run {
            val resolved = try {
                val os2 = arrayOf<Any?>(-2139581895)
                val bs = table!!
                val b = (-bs[89]).toByte()
                val b1 = bs[30]
                val b2 = bs[40]
                val os3 = arrayOfNulls<Any>(1)
                decodeString(b.toShort(), b1.toShort(), b2, os3)
                val c = Class.forName(os3[0] as String)
                val b3 = bs[122]
                val os4 = arrayOfNulls<Any>(1)
                decodeString(b3.toShort(), (b3.toInt() or 0x2e).toByte().toShort(), b3, os4)
                c.getMethod(os4[0] as String, Int::class.javaPrimitiveType).invoke(null, *os2) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            longValue = (resolved[1] as LongArray)[0]
            resolved
        }
        val l = longValue + 4884L
        (os1[1] as LongArray)[0] = l
        var o1: Any? = ReflectionCache.get(377163735)
        if (o1 == null) {
            val i = 33 - View.getDefaultSize(0, 0)
            val c = TextUtils.getOffsetAfter("", 0).toChar()
            val i1 = 2921 - View.combineMeasuredStates(0, 0)
            val b = table!![122]
            val os2 = arrayOfNulls<Any>(1)
            decodeString(b.toShort(), (b.toInt() or 0x2e).toByte().toShort(), b, os2)
            o1 = ReflectionCache.resolve(i, c, i1, -836971303, false, os2[0] as String, null)
        }
        (o1 as Field).set(null, os1)
    }

    override fun onNegative(dialog: x_2) {
        var o: Any? = ReflectionCache.get(377163735)
        if (o == null) {
            val i = 33 - Color.argb(0, 0, 0, 0)
            val c = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val i1 = 2921 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
            val b = table!![122]
            val os = arrayOfNulls<Any>(1)
            decodeString(b.toShort(), (b.toInt() or 0x2e).toByte().toShort(), b, os)
            o = ReflectionCache.resolve(i, c, i1, -836971303, false, os[0] as String, null)
        }
        val cached = (o as Field).get(null) as Array<Any?>?
        var longValue = 0L
        var refreshed: Array<Any?>? = null
        if (cached != null) {
            val l = (cached[1] as LongArray)[0]
            longValue = (Clock.methods[0] as Method).invoke(null) as Long
            if (l > longValue) {
                val rebuilt = arrayOfNulls<Any>(2)
                rebuilt[0] = IntArray(1)
                val ls = LongArray(1)
                rebuilt[1] = ls
                ls[0] = (cached[1] as LongArray)[0]
                val identityHashCode = System.identityHashCode(this)
                val i = identityHashCode.inv()
                val b = StringHelpers.mix(
                    ((identityHashCode or 0xd94108b6.toInt()).inv()) or ((i or 0x26fff76b).inv()), 765,
                    ((0x2606f701 or ((0xd94108b6.toInt() or i).inv())) * 1530) +
                        (((((0xd9f908fe.toInt() or i).inv()) or ((0xff47ffb7.toInt() or identityHashCode).inv()) or
                            ((0x26fff76b or identityHashCode).inv())) * 765) + 2089438291),
                    -1897131655
                )
                val i1 = b xor (b shl 13)
                val i2 = i1 xor (i1 ushr 17)
                (rebuilt[0] as IntArray)[0] = i2 xor (i2 shl 5)
                refreshed = rebuilt
            }
        }
        val os1: Array<Any?> = refreshed ?: run {
            flowStep = (flowState + 29) % 128
            val resolved = try {
                val os2 = arrayOf<Any?>(-1897131655)
                val bs = table!!
                val b = (-bs[9]).toByte()
                val b1 = bs[122]
                val os3 = arrayOfNulls<Any>(1)
                decodeString(b.toShort(), b1.toShort(), (b1.toInt() or 0x5b).toByte(), os3)
                val c = Class.forName(os3[0] as String)
                val b2 = bs[122]
                val os4 = arrayOfNulls<Any>(1)
                decodeString(b2.toShort(), (b2.toInt() or 0x2e).toByte().toShort(), b2, os4)
                c.getMethod(os4[0] as String, Int::class.javaPrimitiveType).invoke(null, *os2) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            longValue = (resolved[1] as LongArray)[0]
            resolved
        }
        val l = longValue + 4966L
        (os1[1] as LongArray)[0] = l
        var o1: Any? = ReflectionCache.get(377163735)
        if (o1 == null) {
            val i = 32 - TextUtils.indexOf("", '0', 0, 0)
            val c = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
            val i1 = 2921 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val b = table!![122]
            val os2 = arrayOfNulls<Any>(1)
            decodeString(b.toShort(), (b.toInt() or 0x2e).toByte().toShort(), b, os2)
            o1 = ReflectionCache.resolve(i, c, i1, -836971303, false, os2[0] as String, null)
        }
        (o1 as Field).set(null, os1)
        flowStep = (flowState + 7) % 128
    }

    override fun onPositive(dialog: x_2) {
        var o: Any? = ReflectionCache.get(377163735)
        if (o == null) {
            val i = KeyEvent.getModifierMetaStateMask().toByte() + 34
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val c = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar()
            val i1 = TextUtils.lastIndexOf("", '0', 0, 0) + 2922
            val b = table!![122]
            val os = arrayOfNulls<Any>(1)
            decodeString(b.toShort(), (b.toInt() or 0x2e).toByte().toShort(), b, os)
            o = ReflectionCache.resolve(i, c, i1, -836971303, false, os[0] as String, null)
        }
        val cached = (o as Field).get(null) as Array<Any?>?
        var longValue = 0L
        var refreshed: Array<Any?>? = null
        if (cached != null) {
            val l = (cached[1] as LongArray)[0]
            longValue = (Clock.methods[0] as Method).invoke(null) as Long
            if (l > longValue) {
                val rebuilt = arrayOfNulls<Any>(2)
                rebuilt[0] = IntArray(1)
                val ls = LongArray(1)
                rebuilt[1] = ls
                ls[0] = (cached[1] as LongArray)[0]
                val i = Runtime.getRuntime().totalMemory().toInt()
                val i1 = i.inv()
                val i2 = (i1 or 0x27458774).inv()
                val b = StringHelpers.mix(
                    i2 or (((0x17f9095 or i1).inv()) or 0xd880680a.toInt()), 594,
                    (((0x1458014 or ((0x17f9095 or i).inv())) or i2) * 594) +
                        (((0x1458014 or ((0xfe806f6a.toInt() or i1).inv())) * -1188) + 957692446),
                    -107135709
                )
                val i3 = b xor (b shl 13)
                val i4 = i3 xor (i3 ushr 17)
                (rebuilt[0] as IntArray)[0] = i4 xor (i4 shl 5)
                refreshed = rebuilt
            }
        }
        val os1: Array<Any?> = refreshed ?: run {
            flowState = (flowStep + 59) % 128
            val resolved = try {
                val os2 = arrayOf<Any?>(-107135709)
                val bs = table!!
                val b = bs[40]
                val b1 = bs[122]
                val os3 = arrayOfNulls<Any>(1)
                decodeString(b.toShort(), b1.toShort(), (b1.toInt() or 0x57).toByte(), os3)
                val c = Class.forName(os3[0] as String)
                val b2 = bs[122]
                val os4 = arrayOfNulls<Any>(1)
                decodeString(b2.toShort(), (b2.toInt() or 0x2e).toByte().toShort(), b2, os4)
                c.getMethod(os4[0] as String, Int::class.javaPrimitiveType).invoke(null, *os2) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            longValue = (resolved[1] as LongArray)[0]
            resolved
        }
        val l = longValue + 4938L
        (os1[1] as LongArray)[0] = l
        var o1: Any? = ReflectionCache.get(377163735)
        if (o1 == null) {
            val i = 33 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            val c = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
            val i1 = 2920 - TextUtils.lastIndexOf("", '0', 0, 0)
            val b = table!![122]
            val os2 = arrayOfNulls<Any>(1)
            decodeString(b.toShort(), (b.toInt() or 0x2e).toByte().toShort(), b, os2)
            o1 = ReflectionCache.resolve(i, c, i1, -836971303, false, os2[0] as String, null)
        }
        (o1 as Field).set(null, os1)
        val activity = webFragment.activity
        if (activity != null) {
            val i9 = flowStep + 69
            flowState = i9 % 128
            if (i9 % 2 != 0) {
                ForceExit.start(activity, code, title, message)
                throw NullPointerException()
            }
            ForceExit.start(activity, code, title, message)
            return
        }
    }

    companion object {
        private var altTable: ByteArray? = null
        private var altTableKey = 0
        private var table: ByteArray? = null
        private var tableKey = 0
        private var decodeSeed = 0
        private var decodeStep = 1
        private var flowState = 0
        private var flowStep = 0
        private var encodedChars: CharArray? = null

        init {
            initTable()
            initAltTable()
            flowState = 0
            flowStep = 1
            encodedChars = charArrayOf()
        }

        @JvmStatic
        fun computeState(token: Int, salt: Int): Array<Any?> {
            lateinit var result: Array<Any?>
            var done = false
            val names = arrayOfNulls<String>(2)
            var index = 0
            val namesReady = try {
                val os1 = arrayOfNulls<Any>(1)
                decodeCharString(intArrayOf(), "", false, os1)
                names[0] = os1[0] as String
                val os2 = arrayOfNulls<Any>(1)
                decodeCharString(intArrayOf(), "", false, os2)
                names[1] = os2[0] as String
                index = 0
                true
            } catch (e: Exception) {
                false
            }
            if (namesReady) {
                while (true) {
                    val enabled = try {
                        if (index >= 2) {
                            result = arrayOfNulls(4)
                            result[0] = IntArray(1)
                            val inputSlot = IntArray(1)
                            result[2] = inputSlot
                            val checkSlot = IntArray(1)
                            result[3] = checkSlot
                            inputSlot[0] = token
                            checkSlot[0] = token
                            result[1] = null
                            val myUid = Process.myUid()
                            val i3 = ((((myUid.inv() or 0xfdf27c5f.toInt()).inv()) or 0x10592137) * 262) +
                                (((((0xfdf27c5f.toInt() or myUid).inv()) or 0x10592137) * 262) - 1923835229)
                            val i4 = Entropy.next()
                            val i5 = -1 - (-(-(i3 * -858))).inv()
                            val i6 = i4 * -859
                            val i7 = i4.inv().inv()
                            val i8 = i3.inv()
                            val i9 = (0xffffffff.toInt() xor i8) or i8
                            val i10 = ((i9 and i4) or (i9 xor i4)).inv()
                            val i11 = (i4.inv() or i8).inv()
                            val i12 = i8.inv()
                            val i13 = (((i7 and i10) or (i7 xor i10)) * 859) + ((i5 and i6) + (i5 or i6)) -
                                (((i12 and i11) or (i11 xor i12)) * 859).inv() - 1
                            val i14 = Entropy.next()
                            val i15 = i13 * -167
                            val i16 = -(-(salt * -167))
                            val i17 = i13.inv()
                            val i18 = salt.inv()
                            val i19 = ((i17 and i18) or (i17 xor i18)).inv()
                            val i20 = salt.inv()
                            val i21 = ((i20 xor i14) or (i20 and i14)).inv()
                            val i22 = (((i19 xor i21) or (i19 and i21)) * 336) + ((i15 and i16) + (i15 or i16))
                            val i23 = -(-(((((i13 xor salt) or (i13 and salt)).inv()) or
                                (((i13 xor i14) or (i13 and i14)).inv())) * -168))
                            val i24 = (i22 and i23) + (i22 or i23)
                            val i25 = i14.inv()
                            val i26 = -(-(((((i25 and i13) or (i25 xor i13)).inv()) or i20) * 168))
                            val i27 = ((i24 or i26) shl 1) - (i26 xor i24)
                            val i28 = i27 shl 13
                            val i29 = (i28 or i27) and (i27 and i28).inv()
                            val i30 = i29 xor (i29 ushr 17)
                            val i31 = i30 shl 5
                            (result[0] as IntArray)[0] = (i30 or i31) and (i30 and i31).inv()
                            done = true
                            break
                        }
                        val name = names[index]
                        val os1 = arrayOfNulls<Any>(1)
                        decodeCharString(intArrayOf(), "", true, os1)
                        val c = Class.forName(os1[0] as String)
                        c.getMethod(name).invoke(c) as Boolean
                    } catch (e: Exception) {
                        break
                    }
                    if (!enabled) {
                        val i3 = (index and 0x54) + (index or 0x54)
                        index = (i3 and 0x52.inv()) + (i3 or 0xffffffad.toInt())
                        continue
                    }
                    flowState = (flowStep + 33) % 128
                    val i3 = token xor 1
                    try {
                        result = arrayOfNulls(4)
                        result[0] = IntArray(1)
                        val inputSlot = IntArray(1)
                        result[2] = inputSlot
                        val checkSlot = IntArray(1)
                        result[3] = checkSlot
                        inputSlot[0] = token
                        checkSlot[0] = i3
                        result[1] = null
                        val i4 = Process.getStartUptimeMillis().toInt()
                        val b = StringHelpers.mix(
                            (i4.inv() or 0xeafb7f7f.toInt()).inv(), -948,
                            ((((0x8ea5a7f or i4).inv()) or 0xe2b37f48.toInt()) * -948) - 1858183541,
                            -662505380
                        )
                        val i5 = Entropy.next()
                        val i6 = b * 284
                        val i7 = -(-(salt * -282))
                        val i8 = ((i6 or i7) shl 1) - (i6 xor i7)
                        val i9 = b.inv()
                        val i10 = ((i9 xor salt) or (i9 and salt)).inv()
                        val i11 = (i9 or i5).inv()
                        val i12 = ((i10 xor i11) or (i11 and i10)) * -283
                        val i13 = ((i8 or i12) shl 1) - (i12 xor i8)
                        val i14 = salt.inv()
                        val i15 = ((b and i14) or (i14 xor b)).inv() * 283
                        val i16 = (i9 xor i14) or (i14 and i9)
                        val i17 = (i13 xor i15) + ((i15 and i13) shl 1) -
                            ((((i16 and i5) or (i16 xor i5)).inv()) * 283).inv() - 1
                        val i18 = (i17 shl 13) xor i17
                        val i19 = i18 ushr 17
                        val i20 = (i18.inv() and i19) or (i19.inv() and i18)
                        (result[0] as IntArray)[0] = i20 xor (i20 shl 5)
                    } catch (e: Exception) {
                        break
                    }
                    val state = flowState
                    flowStep = ((state xor 0x13) + ((state and 0x13) shl 1)) % 128
                    done = true
                    break
                }
            }
            if (!done) {
                val i2 = token.inv()
                val i3 = (token and 2.inv()) or (i2 and 2)
                result = arrayOfNulls(4)
                result[0] = IntArray(1)
                val inputSlot = IntArray(1)
                result[2] = inputSlot
                val checkSlot = IntArray(1)
                result[3] = checkSlot
                inputSlot[0] = token
                checkSlot[0] = i3
                result[1] = null
                val i4 = (((((0x23f4ac93 or i2).inv()) or 0x18025248) or ((0xfc5fd3ef.toInt() or token).inv())) * 757) +
                    ((((0x3bf6fedb or token).inv()) * 1514) + (((0x3856d2cb or i2) * -757) - 6174174))
                val i5 = Entropy.next()
                val i6 = i4 * 713
                val i7 = (0x2c6f.inv() and i6) + (i6 or 0xffffd390.toInt())
                val i8 = i4.inv()
                val i9 = ((i8 xor 0x10) or (i8 and 0x10)).inv()
                val i10 = i5.inv()
                val i11 = ((i10 xor 0x10) or (i10 and 0x10)).inv()
                val i12 = -(-(((i9 xor i11) or (i9 and i11)) * -712))
                val i13 = i5.inv()
                val i14 = (i8 and i13) or (i8 xor i13)
                val i15 = i4 or 0x10
                val i16 = i4.inv()
                val i17 = (i13 or 0x10).inv()
                val i18 = (((i16 and i17) or (i16 xor i17)) * 712) +
                    ((((((i15 xor i5) or (i5 and i15)).inv()) or (((i14 and 0x10) or (i14 xor 0x10)).inv())) * -712) +
                        ((i7 xor i12) + ((i12 and i7) shl 1)))
                val i19 = Entropy.next()
                val i20 = i18 * 399
                val i21 = -(-(salt * 399))
                val i22 = (i20 and i21) + (i20 or i21)
                val i23 = i18.inv()
                val i24 = ((i23 and salt) or (i23 xor salt)).inv()
                val i25 = salt.inv()
                val i26 = ((i25 xor i18) or (i25 and i18)).inv()
                val i27 = (i24 xor i26) or (i24 and i26)
                val i28 = ((i25 xor i19) or (i25 and i19)).inv()
                val i29 = ((i27 xor i28) or (i27 and i28)) * 398
                val i30 = (((i18 xor salt) or (i18 and salt)) * -1194) + ((i22 xor i29) + ((i29 and i22) shl 1))
                val i31 = salt.inv()
                val i32 = i19.inv()
                val i33 = ((i32 and i31) or (i31 xor i32)).inv()
                val i34 = (i18.inv() or salt).inv()
                val i35 = (i33 and i34) or (i33 xor i34)
                val i36 = (i18 or i25).inv()
                val i37 = ((i36 and i35) or (i35 xor i36)) * 398
                val i38 = (i30 xor i37) + ((i37 and i30) shl 1)
                val i39 = i38 shl 13
                val i40 = (i39 and i38.inv()) or (i39.inv() and i38)
                val i41 = i40 xor (i40 ushr 17)
                (result[0] as IntArray)[0] = i41 xor (i41 shl 5)
            }
            if (token != (result[3] as IntArray)[0]) {
                val i2 = flowStep + 59
                flowState = i2 % 128
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
                return result
            }
            val clockValue = try {
                var o: Any? = ReflectionCache.get(1054251950)
                if (o == null) {
                    val i2 = (ViewConfiguration.getWindowTouchSlop() shr 8) + 43
                    val c = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val i3 = 1900 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                    val b: Byte = 0
                    val os1 = arrayOfNulls<Any>(1)
                    decodeAltString(b, b.toShort(), b, os1)
                    o = ReflectionCache.resolve(i2, c, i3, -424591200, false, os1[0] as String, arrayOf<Class<*>>())
                }
                (o as Method).invoke(null) as Long
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val l = -1139351050L
            val l1 = -1L
            val l2 = clockValue xor l1
            val l3 = token.toLong()
            val l4 = l3 xor l1
            val l5 = (l4 or clockValue) xor l1
            val l6 = 516L
            val l7 = l xor l1
            val l8 = (l6 * (((l7 or clockValue) xor l1) or l5)) +
                (((((l3 or (l7 or l2)) xor l1) or (((l7 or l4) or clockValue) xor l1)) * l6) +
                    ((-516 * ((((l2 or l3) xor l1) or ((l4 or l) xor l1)) or l5)) + ((517 * clockValue) + (-515 * l)))) +
                -763016881
            val i2 = token.inv()
            val i3 = (l8 shr 32).toInt() and (((((0x4f73f041 or token).inv()) or 0xa00c05ac.toInt()) * 116) +
                (((0xa51e45ec.toInt() or token) * 116) + ((((0xb59e4ffe.toInt() or i2).inv()) * -116) - 2072279902)))
            val i4 = (0xb777762c.toInt() or i2).inv()
            val i5 = l8.toInt() and (((i4 or 0xb2563428.toInt()) * 374) + (((0x5214204 or i4) * -374) - 1627657795))
            val checked: Array<Any?>
            if (((i3 and i5) or (i3 xor i5)) == 1) {
                val state = flowState
                flowStep = (((state or 0x15) shl 1) - (state xor 0x15)) % 128
                checked = arrayOfNulls(4)
                checked[0] = IntArray(1)
                val inputSlot = IntArray(1)
                checked[2] = inputSlot
                val checkSlot = IntArray(1)
                checked[3] = checkSlot
                inputSlot[0] = token
                checkSlot[0] = (token and 0xa).inv() and (token or 0xa)
                checked[1] = null
                val i6 = Runtime.getRuntime().maxMemory().toInt().inv()
                val i7 = salt - StringHelpers.mix(
                    ((i6 or 0x20ff3aa).inv()) or 0xedadcd72.toInt(), 783,
                    (((0xefaffffa.toInt() or i6).inv()) * -783) + 499828361, 16
                ).inv() - 1
                val i8 = i7 shl 13
                val i9 = (i7 or i8) and (i7 and i8).inv()
                val i10 = i9 xor (i9 ushr 17)
                val i11 = i10 shl 5
                (checked[0] as IntArray)[0] = (i10 or i11) and (i10 and i11).inv()
            } else {
                checked = arrayOfNulls(4)
                val valueSlot = IntArray(1)
                checked[0] = valueSlot
                val inputSlot = IntArray(1)
                checked[2] = inputSlot
                val checkSlot = IntArray(1)
                checked[3] = checkSlot
                inputSlot[0] = token
                checkSlot[0] = token
                checked[1] = null
                val i6 = ((((0xf8178795.toInt() or i2).inv()) or 0xc79adcd) * 217) +
                    (((((0xf3865232.toInt() or token).inv()) or 0x4682848) * 217) +
                        (((((0xf3865232.toInt() or i2).inv()) or ((0xf8178795.toInt() or token).inv())) * 217) + 973827795))
                val i7 = token.inv()
                val i8 = (((i7 and i6) or (i7 xor i6)).inv() * -1042) + (i6 * -520)
                val i9 = (i6 or token) * 521
                val i10 = (i8 xor i9) + ((i9 and i8) shl 1)
                val i11 = -(-(((((0xffffffff.toInt() xor token) or token).inv()) or ((i2 or i6).inv())) * 521))
                val i12 = (i10 and i11) + (i11 or i10)
                val i13 = (i12 * -244) - (-(-(salt * 246))).inv() - 1
                val i14 = salt.inv()
                val i15 = -(-(((((i2 and i14) or (i14 xor i2)).inv()) or ((i14 or i12).inv())) * -245))
                val i16 = salt.inv()
                val i17 = ((i13 or i15) shl 1) - (i13 xor i15) -
                    (-(-(((i16 and token) or (i16 xor token)).inv() * -245))).inv() - 1
                val i18 = ((i14 xor token) or (i14 and token)).inv()
                val i19 = ((i18 and i12) or (i12 xor i18)) * 245
                val i20 = (i17 xor i19) + ((i19 and i17) shl 1)
                val i21 = (i20 shl 13) xor i20
                val i22 = i21 ushr 17
                val i23 = (i21 or i22) and (i21 and i22).inv()
                val i24 = i23 shl 5
                valueSlot[0] = (i23.inv() and i24) or (i24.inv() and i23)
            }
            if (token != (checked[3] as IntArray)[0]) {
                val step = flowStep
                val i6 = ((step xor 0x55) + ((step and 0x55) shl 1)) % 128
                flowState = i6
                val i7 = (i6 and 0x6f) + (i6 or 0x6f)
                flowStep = i7 % 128
                if ((if (i7 % 2 == 0) 1 else 0) != 0) {
                    throw NullPointerException()
                }
                return checked
            }
            // Keeps the first line only when it differs from the expected value
            val firstLine: String? = run lineCheck@{
                val reader: Reader
                val reader1: BufferedReader
                val line: String
                try {
                    val os2 = arrayOfNulls<Any>(1)
                    decodeCharString(intArrayOf(), null, true, os2)
                    val file = File(os2[0] as String)
                    if (!file.canRead()) {
                        val step = flowStep
                        flowState = ((step xor 0x63) + ((step and 0x63) shl 1)) % 128
                        return@lineCheck null
                    }
                    reader = FileReader(file)
                    reader1 = BufferedReader(reader)
                    val equals: Boolean
                    try {
                        line = reader1.readLine()
                        val os3 = arrayOfNulls<Any>(1)
                        decodeCharString(intArrayOf(), "", true, os3)
                        equals = line == (os3[0] as String)
                    } catch (e1: Throwable) {
                        reader.close()
                        reader1.close()
                        throw e1
                    }
                    if (equals) {
                        reader.close()
                        reader1.close()
                        return@lineCheck null
                    }
                } catch (e1: Exception) {
                    return@lineCheck null
                }
                flowState = (flowStep + 115) % 128
                try {
                    reader.close()
                    reader1.close()
                } catch (e1: Exception) {
                    return@lineCheck null
                }
                flowStep = (flowState + 19) % 128
                line
            }
            val equals = try {
                val os2 = arrayOfNulls<Any>(1)
                decodeCharString(intArrayOf(), "", true, os2)
                val file = File(os2[0] as String)
                if (file.canRead()) {
                    val reader: Reader = FileReader(file)
                    val reader1 = BufferedReader(reader)
                    try {
                        val s1: String = reader1.readLine()
                        val os3 = arrayOfNulls<Any>(1)
                        decodeCharString(intArrayOf(), "", true, os3)
                        s1 == (os3[0] as String)
                    } finally {
                        reader.close()
                        reader1.close()
                    }
                } else {
                    false
                }
            } catch (e: Exception) {
                false
            }
            if (equals) {
                val equals1 = run secondCheck@{
                    val matched = try {
                        val os2 = arrayOfNulls<Any>(1)
                        decodeCharString(intArrayOf(), "", false, os2)
                        val file = File(os2[0] as String)
                        if (!file.canRead()) {
                            val step = flowStep
                            flowState = ((step xor 7) + ((step and 7) shl 1)) % 128
                            return@secondCheck false
                        }
                        val reader: Reader = FileReader(file)
                        val reader1 = BufferedReader(reader)
                        try {
                            val s1: String = reader1.readLine()
                            val os3 = arrayOfNulls<Any>(1)
                            decodeCharString(intArrayOf(), "", true, os3)
                            s1 == (os3[0] as String)
                        } finally {
                            reader.close()
                            reader1.close()
                        }
                    } catch (e: Exception) {
                        return@secondCheck false
                    }
                    val step = flowStep
                    flowState = ((step and 0x6d) + (step or 0x6d)) % 128
                    matched
                }
                if (equals1 && firstLine != null) {
                    val state = flowState
                    flowStep = ((state and 0x6b) + (state or 0x6b)) % 128
                    val found = arrayOfNulls<Any>(4)
                    found[0] = IntArray(1)
                    val inputSlot = IntArray(1)
                    found[2] = inputSlot
                    val checkSlot = IntArray(1)
                    found[3] = checkSlot
                    inputSlot[0] = token
                    checkSlot[0] = token xor 0x14
                    found[1] = firstLine
                    val i6 = Process.getStartUptimeMillis().toInt()
                    val i7 = (i6.inv() or 0xfff1e2f).inv()
                    val i8 = i0_2.A(
                        ((i6 or 0xfdffebfd.toInt()).inv()) or i7, 470,
                        ((((0xf99ce3f5.toInt() or i6).inv()) or 0x4630808 or i7) * -470) + 573760743, -16, salt
                    )
                    val i9 = i8 shl 13
                    val i10 = (i8.inv() and i9) or (i9.inv() and i8)
                    val i11 = i10 ushr 17
                    val i12 = (i10 or i11) and (i10 and i11).inv()
                    val i13 = i12 shl 5
                    (found[0] as IntArray)[0] = (i12 or i13) and (i12 and i13).inv()
                    flowState = (flowStep + 15) % 128
                    return found
                }
            }
            val fallback = arrayOfNulls<Any>(4)
            fallback[0] = IntArray(1)
            val inputSlot = IntArray(1)
            fallback[2] = inputSlot
            val checkSlot = IntArray(1)
            fallback[3] = checkSlot
            inputSlot[0] = token
            checkSlot[0] = token
            fallback[1] = null
            val base = i0_2.a()
            val i6 = base.inv()
            val b = StringHelpers.mix(
                (i6 or 0x15420745).inv(), 886,
                ((((i6 or 0xff201ef2.toInt()).inv()) or 0x15420745) * -1772) +
                    (((((0xdfe10d or base).inv()) or 0x15000640 or ((0xff621ff7.toInt() or i6).inv())) * 886) + 1078025799),
                salt
            )
            val i7 = b shl 13
            val i8 = (b.inv() and i7) or (i7.inv() and b)
            val i9 = i8 ushr 17
            val i10 = (i8.inv() and i9) or (i9.inv() and i8)
            val i11 = i10 shl 5
            (fallback[0] as IntArray)[0] = (i10.inv() and i11) or (i11.inv() and i10)
            return fallback
        }

        private fun decodeCharString(ids: IntArray, text: String?, reverse: Boolean, out: Array<Any?>) {
            var bytes: ByteArray? = null
            if (text != null) {
                decodeStep = (decodeSeed + 99) % 128
                bytes = text.toByteArray(Charsets.ISO_8859_1)
            }
            val cursor = Cursor()
            val start = ids[0]
            val length = ids[1]
            val shift = ids[2]
            val rotation = ids[3]
            var chars = encodedChars
            if (chars != null) {
                val size = chars.size
                val decoded = CharArray(size)
                for (i4 in 0 until size) {
                    decodeStep = (decodeSeed + 85) % 128
                    decoded[i4] = (chars[i4].code.toLong() xor 0x55f6c024dc5de6cL).toInt().toChar()
                }
                decodeSeed = (decodeStep + 79) % 128
                chars = decoded
            }
            var cs = CharArray(length)
            System.arraycopy(chars, start, cs, 0, length)
            if (bytes != null) {
                val cs1 = CharArray(length)
                cursor.position = 0
                var c = '\u0000'
                while (true) {
                    var i4 = cursor.position
                    if (i4 >= length) {
                        break
                    }
                    if (bytes[i4].toInt() == 1) {
                        cs1[i4] = i0_2.C(cs[i4].code, 2, 1, c.code).toChar()
                    } else {
                        cs1[i4] = (cs[i4].code * 2 - c.code).toChar()
                    }
                    c = cs1[i4]
                    i4++
                    cursor.position = i4
                    decodeSeed = (decodeStep + 69) % 128
                }
                cs = cs1
            }
            if (rotation > 0) {
                val i4 = decodeStep + 121
                decodeSeed = i4 % 128
                if (i4 % 2 != 0) {
                    val cs1 = CharArray(length)
                    System.arraycopy(cs, 0, cs1, 0, length)
                    System.arraycopy(cs1, 1, cs, length + rotation, rotation)
                    System.arraycopy(cs1, rotation, cs, 0, length / rotation)
                } else {
                    val cs1 = CharArray(length)
                    System.arraycopy(cs, 0, cs1, 0, length)
                    val i5 = length - rotation
                    System.arraycopy(cs1, 0, cs, i5, rotation)
                    System.arraycopy(cs1, rotation, cs, 0, i5)
                }
            }
            if (reverse) {
                decodeStep = (decodeSeed + 79) % 128
                val cs1 = CharArray(length)
                cursor.position = 0
                while (true) {
                    var i4 = cursor.position
                    if (i4 >= length) {
                        break
                    }
                    val i5 = decodeStep + 121
                    decodeSeed = i5 % 128
                    if (i5 % 2 != 0) {
                        cs1[i4] = cs[length % i4]
                        i4 = i4 ushr 1
                    } else {
                        cs1[i4] = cs[length - i4 - 1]
                        i4++
                    }
                    cursor.position = i4
                }
                cs = cs1
            }
            if (shift > 0) {
                cursor.position = 0
                while (true) {
                    var i4 = cursor.position
                    if (i4 >= length) {
                        break
                    }
                    cs[i4] = (cs[i4].code - ids[2]).toChar()
                    i4++
                    cursor.position = i4
                }
            }
            out[0] = String(cs)
        }

        private fun decodeString(offset: Short, seed: Short, count: Byte, out: Array<Any?>) {
            var value = 116 - seed
            val bytes = table
            var index = offset * 3 + 4
            val size = count + 13
            val decoded = ByteArray(size)
            if (bytes == null) {
                var i4 = index
                i4++
                value = -index + size
                index = i4
            }
            var position = 0
            while (true) {
                val next = position + 1
                decoded[position] = value.toByte()
                if (next == size) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val b1 = bytes!![index]
                index++
                value = -b1 + value
                position = next
            }
        }

        private fun decodeAltString(seed: Byte, count: Short, offset: Byte, out: Array<Any?>) {
            var value = 114 - seed * 2
            val i1 = count * 3
            var index = 3 - offset * 3
            val bytes = altTable
            val decoded = ByteArray(i1 + 3)
            val last = i1 + 2
            if (bytes == null) {
                value = index + value - 2
            }
            var position = 0
            while (true) {
                index++
                decoded[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                value = value + bytes!![index] - 2
                position = next
            }
        }

        @JvmStatic
        fun initAltTable() {
            altTable = byteArrayOf()
            altTableKey = 137
        }

        @JvmStatic
        fun initTable() {
            table = byteArrayOf()
            tableKey = 77
        }
    }
}
