package k.c.c.e.o

import V3.IntMixer
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Build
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
import androidx.compose.foundation.layout.D_2
import androidx.compose.material3.P7_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.datastore.preferences.protobuf.i0_2
import f2.TextMode
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

@Suppress(
    "DEPRECATION",
    "UNCHECKED_CAST",
    "ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE",
    "UNUSED_VARIABLE",
    "KotlinRedundantDiagnosticSuppress"
)
class CameraTitleLambda(private val fragmentManager: FragmentManager) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun Content(composer: Composer?, changed: Int) {
        if ((changed and 0xb) == 2) {
            val counter = cursorA + 113
            cursorB = counter % 128
            if (counter % 2 == 0) {
                composer!!.skipping
                throw NullPointerException()
            }
            if (composer!!.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            cursorB = (cursorA + 89) % 128
            traceEventStart(
                1839825200, changed, -1,
                "com.example.ocr.lightweight.ui.screens.camera.InitCameraView.<anonymous>.<anonymous> (CameraScreen.kt:105)"
            )
        }
        val text: String = fragmentManager.labelConfig.text
        val modifier: Modifier = D_2.F(D_2.d(Modifier, 0.0f, 1, null), null, false, 3, null)
        val textAlign = TextAlign.a()
        val fontFamily: FontFamily = fragmentManager.labelConfig.fontFamily
        val weight = FontWeight.k()
        val color = Dialog.textColor()
        val mode = TextMode.current()
        P7_2.c(
            text, modifier, 0L, color, null, weight, fontFamily, 0L, null, textAlign, 0L, mode, false, 1,
            0, null, null, composer, 199728, 3120, 120212
        )
        if (isTraceInProgress()) {
            val counter = cursorB + 87
            cursorA = counter % 128
            if (counter % 2 != 0) {
                traceEventEnd()
                throw ArithmeticException("/ by zero")
            }
            traceEventEnd()
        }
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        cursorA = (cursorB + 23) % 128
        Content(composer as Composer?, (changed as Number).toInt())
        val unit = Unit
        cursorB = (cursorA + 19) % 128
        return unit
    }

    companion object {
        // 0xff4f262e4d78fb94 as a signed long
        private const val XOR_KEY: Long = -0xb0d9d1b287046cL

        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var shortTable: ShortArray? = null
        private var cursorA: Int = 0
        private var cursorB: Int = 0
        private var offsetKey: Int = 0
        private var lengthKey: Int = 0
        private var charKey: Int = 0
        private var byteTable: ByteArray? = null

        init {
            initNameTable()
            cursorA = 0
            cursorB = 1
            offsetKey = 1991545584
            lengthKey = 1299774453
            charKey = 908289294
            byteTable = byteArrayOf()
        }

        // Decodes an obfuscated string from the key tables into out[0].
        private fun decodeText(key: Short, start: Int, offset: Int, mask: Byte, lengthSeed: Int, out: Array<Any?>) {
            val matrix = Matrix()
            val builder = StringBuilder()
            var length = lengthSeed + (lengthKey.toLong() xor XOR_KEY).toInt()
            val flag: Int
            if (length == -1) {
                decodeCounterA = (decodeCounterB + 91) % 128
                flag = 1
            } else {
                flag = 0
            }
            if (flag != 0) {
                var counter = decodeCounterA
                val next = counter + 77
                decodeCounterB = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                var table = byteTable
                if (table != null) {
                    counter += 23
                    decodeCounterB = counter % 128
                    val size = table.size
                    val copy = ByteArray(size)
                    for (position in 0 until size) {
                        copy[position] = (table[position].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = copy
                }
                length = if (table != null) {
                    ((byteTable!![(offsetKey.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt()
                        .toByte() + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(offsetKey.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt()
                        .toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                matrix.index = offset + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt() + flag
                matrix.current = (start + (charKey.toLong() xor XOR_KEY).toInt()).toChar()
                builder.append(matrix.current)
                matrix.previous = matrix.current
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    for (position in 0 until size) {
                        copy[position] = (table[position].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = copy
                }
                val useBytes = if (table != null) 1 else 0
                matrix.count = 1
                while (matrix.count < length) {
                    if (useBytes != 0) {
                        val next = decodeCounterB + 85
                        decodeCounterA = next % 128
                        val value: Int
                        if (next % 2 != 0) {
                            val raw = (byteTable!![matrix.index].toLong() - -49779090567660652L).toInt().toByte()
                            value = matrix.previous.code % ((raw.toInt() shr key.toInt()).toByte().toInt() xor mask.toInt())
                        } else {
                            val raw = (byteTable!![matrix.index--].toLong() xor XOR_KEY).toInt().toByte()
                            value = matrix.previous.code + ((raw + key).toByte().toInt() xor mask.toInt())
                        }
                        matrix.current = value.toChar()
                    } else {
                        val raw = (shortTable!![matrix.index--].toLong() xor XOR_KEY).toInt().toShort()
                        matrix.current = (matrix.previous.code + ((raw + key).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(matrix.current)
                    matrix.previous = matrix.current
                    matrix.count++
                    decodeCounterA = (decodeCounterB + 103) % 128
                }
            }
            out[0] = builder.toString()
        }

        // Returns four slots: [0] a derived hash, [1] null, [2] and [3] state values.
        @JvmStatic
        fun evaluate(context: Context?, value: Int, flags: Int, seed: Int): Array<Any?> {
            val inverted = value.inv()
            val t4 = ((0x4a350e50 and inverted) or (0x4a350e50 xor inverted)).inv()
            val t5 = (t4 and 0x402e120) or (0x402e120 xor t4)
            val complement = value.inv()
            val t7 = (0xf1ec188f.toInt() or complement).inv()
            val t8 = (0x4a350e50 or value).inv()
            val t9 = (0xf1ec188f.toInt() or value).inv()
            val t10 = (t9 and t8) or (t8 xor t9)
            val t11 = (0xb5caf1af.toInt() and inverted) or (inverted xor 0xb5caf1af.toInt())
            val t12 = (t11 or 0xe13e770).inv()
            val t13 = ((t5 and t7) or (t5 xor t7)) * -1136 + 1515230695 -
                (((t10 and t12) or (t10 xor t12)) * -568).inv() - 1
            val t14 = t11.inv()
            val t15 = (0xe13e770 or complement).inv()
            val t16 = (((t14 and t15) or (t14 xor t15)) or
                ((0xfbfd1edf.toInt() and value) or (0xfbfd1edf.toInt() xor value)).inv()) * 568
            val t17 = AccessibilityServiceInfo.value()
            val t18 = (t17.inv() or 0x1939d5b4).inv()
            val t19 = 1459396570 - (-(-(((t18 and 0x2842a08) or (0x2842a08 xor t18)) * -241))).inv()
            val t20 = t17.inv()
            val t21 = (t20 and 0x1939d5b4) or (0x1939d5b4 xor t20)
            val t22 = ((t21 and 0x1384efa8) or (t21 xor 0x1384efa8)).inv()
            val t23 = ((t22 and 0x1100c5a0) or (0x1100c5a0 xor t22)) * 241
            if ((t13 and t16) + (t13 or t16) > (t19 xor t23) + ((t23 and t19) shl 1)) {
                throw NullPointerException()
            }
            if (context == null) {
                cursorB = (cursorA + 41) % 128
                val result = arrayOfNulls<Any>(4)
                result[0] = IntArray(1)
                val valueSlot = IntArray(1)
                result[2] = valueSlot
                val stateSlot = IntArray(1)
                result[3] = stateSlot
                valueSlot[0] = value
                stateSlot[0] = value
                result[1] = null
                val myPid = Process.myPid()
                val t24 = myPid.inv()
                val t25 = (myPid or 0xfa5f9fff.toInt()).inv()
                val t26 = (t25 or (t24 or 0x1fe2ff3d).inv()) * 252 +
                    (((0x5e07905 or t24).inv() or 0x1a028638 or t25) * -252 - 1361164969)
                val t27 = -(-((t26 shl 1) - t26))
                val t28 = (seed and t27) + (t27 or seed)
                val t29 = t28 shl 13
                val t30 = (t29 or t28) and (t28 and t29).inv()
                val t31 = t30 ushr 17
                val t32 = (t30 or t31) and (t30 and t31).inv()
                val t33 = t32 shl 5
                (result[0] as IntArray)[0] = (t32.inv() and t33) or (t33.inv() and t32)
                val t34 = cursorA
                val t35 = ((t34 or 0x27) shl 1) - (t34 xor 0x27)
                cursorB = t35 % 128
                if (t35 % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }
            cursorB = (cursorA + 9) % 128
            val app: Any? = try {
                val t24 = -(Process.myPid() shr 22)
                val t25 = t24 * -433
                val t26 = t24.inv()
                val t27 = ((t26 xor complement) or (t26 and complement)).inv()
                val t28 = ((0x6b xor value) or (0x6b and value)).inv()
                val t29 = ((t27 xor t28) or (t28 and t27)) * 217 + (((t25 or 0x5b20) shl 1) - (t25 xor 0x5b20))
                val t30 = t24.inv()
                val t31 = ((t30 xor 0x6b) or (t30 and 0x6b)).inv()
                val t32 = ((t30 xor value) or (t30 and value)).inv()
                val t33 = ((t31 xor t32) or (t32 and t31)) * 217
                val keyA = (((0x6b or complement).inv() or t24) * 217 + ((t29 and t33) + (t29 or t33))).toShort()
                val t34 = -(-(KeyEvent.getMaxKeyCode() shr 16))
                val t35 = ((t34 or 0x84a461c7.toInt()) shl 1) - (t34 xor 0x84a461c7.toInt())
                val t36 = -KeyEvent.getDeadChar(0, 0)
                val t37 = AccessibilityServiceInfo.value()
                val t38 = (0x3bcc6963 or t36).inv()
                val t39 = t36.inv()
                val t40 = (t39 xor 0xc433969c.toInt()) or (t39 and 0xc433969c.toInt())
                val t41 = ((t40 xor t37) or (t40 and t37)).inv()
                val t42 = t36 * -500 - 885139632 - (-(-(((t38 xor t41) or (t41 and t38)) * 501))).inv() - 1
                val t43 = -(-(((t39 and 0x3bcc6963) or (t39 xor 0x3bcc6963)).inv() * 1002))
                val t44 = t36.inv() or t37.inv()
                val t45 = (t42 and t43) + (t43 or t42) -
                    (((t44 and 0xc433969c.toInt()) or (t44 xor 0xc433969c.toInt())).inv() * 501).inv() - 1
                val alpha = Color.alpha(0)
                val maskA = (((alpha or 0xffffffbb.toInt()) shl 1) - (alpha xor 0xffffffbb.toInt())).toByte()
                val t46 = -ImageFormat.getBitsPerPixel(0)
                val t47 = AccessibilityServiceInfo.value()
                val t48 = t46 * -575 + 56925
                val t49 = t46.inv()
                val t50 = (t49 or 0x62).inv()
                val t51 = ((0x62 xor t47) or (0x62 and t47)).inv()
                val t52 = ((t50 xor t51) or (t51 and t50)) * 576
                val t53 = (t48 xor t52) + ((t52 and t48) shl 1)
                val t54 = t47.inv()
                val t55 = (t54 and 0x62) or (0x62 xor t54)
                val t56 = (((t49 xor 0xffffff9d.toInt()) or (t49 and 0x62.inv())).inv() or
                    ((t46 and t55) or (t55 xor t46)).inv()) * 576
                val os = arrayOfNulls<Any>(1)
                decodeText(keyA, t35, t45, maskA, (t53 and t56) + (t53 or t56) - (t50 * 576).inv() - 1, os)
                val c = Class.forName(os[0] as String)
                val t57 = -(Process.myPid() shr 22)
                val t58 = AccessibilityServiceInfo.value()
                val t59 = t57 * -109
                val t60 = (t59 xor 0x17d9) + ((t59 and 0x17d9) shl 1)
                val t61 = t57.inv()
                val t62 = ((t58 and 0x37) or (t58 xor 0x37)).inv()
                val t63 = (t61 or t62) * -220
                val t64 = (t57 or 0x37).inv()
                val t65 = ((t62 and t64) or (t64 xor t62)) * 220 + ((t60 xor t63) + ((t60 and t63) shl 1))
                val t66 = ((t61 and 0x37) or (t61 xor 0x37)).inv()
                val t67 = (t57 or 0xffffffc8.toInt()).inv()
                val t68 = -(-(((t67 and t66) or (t66 xor t67)) * 110))
                val keyB = ((t65 xor t68) + ((t68 and t65) shl 1)).toShort()
                val t69 = (ViewConfiguration.getScrollBarSize() shr 8) - 2069601843
                val mirror = AndroidCharacter.getMirror('0')
                val t70 = AccessibilityServiceInfo.value()
                val t71 = mirror.code.inv()
                val t72 = t70.inv()
                val t73 = ((t71 and t72) or (t71 xor t72)).inv()
                val t74 = ((t72 and 0x3bcc697c) or (0x3bcc697c xor t72)).inv()
                val t75 = ((0x3bcc697c and mirror.code) or (0x3bcc697c xor mirror.code)).inv()
                val t76 = mirror.code * 934 - 1271919852 -
                    (((0x3bcc697c xor t73) or (t73 and 0x3bcc697c)) * -933).inv() - 1 -
                    (((t74 and t75) or (t74 xor t75)) * 933).inv() - 1
                val t77 = -(-((mirror.code or 0xc4339683.toInt()).inv() * 933))
                val t78 = (t76 and t77) + (t77 or t76)
                val bitsPerPixel = ImageFormat.getBitsPerPixel(0)
                val t79 = AccessibilityServiceInfo.value()
                val t80 = bitsPerPixel * -500 - 59500
                val t81 = ((0x77.inv() and bitsPerPixel) or (0xffffff88.toInt() xor bitsPerPixel)).inv()
                val t82 = bitsPerPixel.inv()
                val t83 = (t82 xor 0x77) or (t82 and 0x77)
                val t84 = ((t83 xor t79) or (t83 and t79)).inv()
                val t85 = ((t81 xor t84) or (t81 and t84)) * 501
                val t86 = (t80 and t85) + (t80 or t85)
                val t87 = -(-(((t82 xor 0xffffff88.toInt()) or (t82 and 0x77.inv())).inv() * 1002))
                val t88 = t82 or t79.inv()
                val t89 = -100 - (-TextUtils.indexOf("", '0', 0, 0)).inv()
                val os1 = arrayOfNulls<Any>(1)
                decodeText(
                    keyB, t69, t78,
                    (((t88 and 0x77) or (t88 xor 0x77)).inv() * 501 + (((t86 or t87) shl 1) - (t87 xor t86))).toByte(),
                    t89, os1
                )
                c.getMethod(os1[0] as String).invoke(context)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val t24 = -(-TextUtils.lastIndexOf("", '0', 0, 0))
            val keyC = (((t24 or 0x15) shl 1) - (t24 xor 0x15)).toShort()
            val red = Color.red(0)
            val t25 = red * 765
            val t26 = (complement xor red) or (complement and red)
            val t27 = t26.inv()
            val t28 = red.inv()
            val t29 = ((t28 and 0x84a461c7.toInt()) or (t28 xor 0x84a461c7.toInt())).inv()
            val t30 = ((0x84a461c7.toInt() and inverted) or (inverted xor 0x84a461c7.toInt())).inv()
            val t31 = ((t30 and t29) or (t29 xor t30)) * -1528 +
                (((t27 and 0x84a461c7.toInt()) or (t27 xor 0x84a461c7.toInt())) * 764 +
                    ((t25 xor 0xcf7cc5ff.toInt()) + ((t25 and 0xcf7cc5ff.toInt()) shl 1)))
            val t32 = ((red and 0x7b5b9e38) or (0x7b5b9e38 xor red)).inv()
            val t33 = (((t32 and t29) or (t29 xor t32)) or t26.inv()) * 764
            val t34 = -(ViewConfiguration.getScrollDefaultDelay() shr 16)
            val t35 = KeyEvent.getMaxKeyCode() shr 16
            val t36 = (t35 xor 0x12) or (t35 and 0x12)
            val t37 = ((t35 and inverted) or (inverted xor t35)).inv()
            val t38 = -(-(ViewConfiguration.getEdgeSlop() shr 16))
            val os = arrayOfNulls<Any>(1)
            decodeText(
                keyC, (t31 xor t33) + ((t33 and t31) shl 1),
                ((t34 or 0xc43396c5.toInt()) shl 1) - (t34 xor 0xc43396c5.toInt()),
                (((t36 and complement) or (t36 xor complement)) * -216 +
                    (((t35 xor value) or (t35 and value)).inv() * 216 + (t35 * 217 + 4085)) -
                    (-(-(((t37 and 0x12.inv()) or (t37 xor 0xffffffed.toInt())) * 216))).inv() - 1).toByte(),
                (t38 and 0x61.inv()) + (t38 or 0xffffff9e.toInt()), os
            )
            val c = Class.forName(os[0] as String)
            val t39 = -(ViewConfiguration.getLongPressTimeout() shr 16)
            val keyD = ((t39 xor 0xffffffdd.toInt()) + ((t39 and 0x22.inv()) shl 1)).toShort()
            val red1 = Color.red(0)
            val t40 = red1 * 51 - 1668724748
            val t41 = -(-(((red1 xor value) or (red1 and value)) * -50))
            val t42 = red1.inv()
            val t43 = (t42 and 0x7b5b9e33) or (t42 xor 0x7b5b9e33)
            val t44 = (0x7b5b9e33 xor complement) or (0x7b5b9e33 and complement)
            val t45 = (((t43 and value) or (t43 xor value)).inv() or ((t44 xor red1) or (t44 and red1)).inv()) * 50 +
                (((t40 or t41) shl 1) - (t40 xor t41))
            val t46 = (0x7b5b9e33 or inverted).inv()
            val t47 = (0x7b5b9e33 or red1).inv()
            val t48 = -(-((((red1 and complement) or (complement xor red1)).inv() or ((t47 and t46) or (t46 xor t47))) * 50))
            val t49 = (t45 and t48) + (t48 or t45)
            val t50 = Process.myPid() shr 22
            val t51 = AccessibilityServiceInfo.value()
            val t52 = t50 * 628
            val t53 = (t51 xor 0xc43396e7.toInt()) or (t51 and 0xc43396e7.toInt())
            val t54 = t50.inv()
            val t55 = (t52 and 0x4e8e2eac) + (t52 or 0x4e8e2eac) - (((t53 xor t54) or (t54 and t53)) * -627).inv() - 1
            val t56 = ((0x3bcc6918 and t51) or (0x3bcc6918 xor t51)).inv()
            val t57 = -(-(((t56 and t50) or (t50 xor t56)) * -627))
            val t58 = t51.inv()
            val t59 = ViewConfiguration.getKeyRepeatDelay() shr 16
            val t60 = -99 - (-Color.blue(0)).inv()
            val os1 = arrayOfNulls<Any>(1)
            decodeText(
                keyD, t49,
                ((t55 or t57) shl 1) - (t57 xor t55) -
                    ((((t50 and t51) or (t50 xor t51)).inv() or
                        ((t58 and 0xc43396e7.toInt()) or (t58 xor 0xc43396e7.toInt())).inv()) * 627).inv() - 1,
                ((t59 and 0x5a) + (t59 or 0x5a)).toByte(), t60, os1
            )
            val os2: Array<Any?>
            if ((c.getField(os1[0] as String).getInt(app) and 2) != 0) {
                val t61 = (cursorB + 35) % 128
                cursorA = t61
                cursorB = (((t61 or 0xf) shl 1) - (t61 xor 0xf)) % 128
                os2 = arrayOfNulls(4)
                val hashSlot = IntArray(1)
                os2[0] = hashSlot
                val valueSlot = IntArray(1)
                os2[2] = valueSlot
                val stateSlot = IntArray(1)
                os2[3] = stateSlot
                valueSlot[0] = value
                stateSlot[0] = (value and 1).inv() and (value or 1)
                os2[1] = null
                val mixed = IntMixer.combine(
                    (0xedfb36ff.toInt() or inverted).inv() or 0x191007, 576,
                    ((0xecd91067.toInt() or value).inv() or 0x1222698) * 576 + 931932791, -1932077568
                )
                val t62 = ((mixed or 0x10) shl 1) - (mixed xor 0x10)
                val t63 = seed * -667 + t62 * -1335
                val t64 = seed.inv()
                val t65 = -(-(((t62 or value).inv() or t64) * -668))
                val t66 = (t63 xor t65) + ((t63 and t65) shl 1)
                val t67 = seed.inv()
                val t68 = -(-((((t67 and value) or (t67 xor value)).inv() or t62) * 1336))
                val t69 = (t66 and t68) + (t68 or t66)
                val t70 = (t62 and value) or (t62 xor value)
                val t71 = -(-(((t64 and t70) or (t70 xor t64)) * 668))
                val t72 = (t69 xor t71) + ((t71 and t69) shl 1)
                val t73 = t72 shl 13
                val t74 = (t73 and t72.inv()) or (t73.inv() and t72)
                val t75 = t74 xor (t74 ushr 17)
                hashSlot[0] = t75 xor (t75 shl 5)
                cursorB = ((t61 and 0x4b) + (t61 or 0x4b)) % 128
            } else {
                val t61 = cursorA
                cursorB = ((t61 and 0x69) + (t61 or 0x69)) % 128
                os2 = arrayOfNulls(4)
                val hashSlot = IntArray(1)
                os2[0] = hashSlot
                val valueSlot = IntArray(1)
                os2[2] = valueSlot
                val stateSlot = IntArray(1)
                os2[3] = stateSlot
                valueSlot[0] = value
                stateSlot[0] = value
                os2[1] = null
                val mixed = IntMixer.combine(
                    (0x3cea7e6e or value).inv() or 0x20480026, 446,
                    ((0x24682c2e or inverted).inv() or 0x18825240) * 446 - 1855745435, -1291105408
                )
                val t62 = ((seed or mixed) shl 1) - (mixed xor seed)
                val t63 = t62 shl 13
                val t64 = (t63 or t62) and (t62 and t63).inv()
                val t65 = t64 ushr 17
                val t66 = (t64.inv() and t65) or (t65.inv() and t64)
                val t67 = t66 shl 5
                hashSlot[0] = (t66 or t67) and (t66 and t67).inv()
            }
            if ((os2[3] as IntArray)[0] != value) {
                cursorA = (cursorB + 83) % 128
                return os2
            }
            val set: Set<Any?> = try {
                var setMethod = PackageManager.cached(-1827887417)
                if (setMethod == null) {
                    val t61 = 38 - (ViewConfiguration.getScrollBarSize() shr 8)
                    val c1 = (62314 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                    val t62 = 1312 - Color.blue(0)
                    val bs = nameBytes
                    val b = bs!![5]
                    val b1 = (-bs[13]).toByte()
                    val os3 = arrayOfNulls<Any>(1)
                    decodeMember(b.toShort(), b1.toInt(), (b1.toInt() or 0x14).toByte().toShort(), os3)
                    setMethod = PackageManager.resolve(
                        t61, c1, t62, 1265335753, false, os3[0] as String,
                        arrayOf<Class<*>>()
                    )
                }
                (setMethod as Method).invoke(null) as Set<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            var firstField = PackageManager.cached(1475018385)
            if (firstField == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val t61 = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 37
                val c1 = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 62314).toChar()
                val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val t62 = (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) + 1312
                val bs = nameBytes!!
                val b = bs[12]
                val b1 = bs[20]
                val b2 = bs[5]
                val os3 = arrayOfNulls<Any>(1)
                decodeMember(b.toShort(), b1.toInt(), b2.toShort(), os3)
                firstField = PackageManager.resolve(t61, c1, t62, -1886575201, false, os3[0] as String, null)
            }
            run check@{
                if (!set.contains((firstField as Field).get(null))) {
                    val t61 = cursorA
                    val t62 = (t61 xor 0x39) + ((t61 and 0x39) shl 1)
                    cursorB = t62 % 128
                    if (t62 % 2 == 0) {
                        var secondField = PackageManager.cached(812572622)
                        if (secondField == null) {
                            val t63 = (ViewConfiguration.getEdgeSlop() shr 16) + 38
                            val c1 = (62314 - KeyEvent.keyCodeFromString("")).toChar()
                            val t64 = 1311 - KeyEvent.getModifierMetaStateMask().toByte()
                            val b = (-nameBytes!![39]).toByte()
                            val os3 = arrayOfNulls<Any>(1)
                            decodeMember(23, b.toInt(), 37, os3)
                            secondField = PackageManager.resolve(
                                t63, c1, t64, -402062144, false, os3[0] as String,
                                null
                            )
                        }
                        set.contains((secondField as Field).get(null))
                        throw NullPointerException()
                    }
                    var secondField = PackageManager.cached(812572622)
                    if (secondField == null) {
                        val t63 = 38 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val c1 = (TextUtils.indexOf("", "", 0, 0) + 62314).toChar()
                        val t64 = 1312 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val b = (-nameBytes!![39]).toByte()
                        val os3 = arrayOfNulls<Any>(1)
                        decodeMember(23, b.toInt(), 37, os3)
                        secondField = PackageManager.resolve(t63, c1, t64, -402062144, false, os3[0] as String, null)
                    }
                    if (!set.contains((secondField as Field).get(null))) {
                        return@check
                    }
                }
                if (Build.VERSION.SDK_INT == 30) {
                    val os3 = arrayOfNulls<Any>(4)
                    os3[0] = IntArray(1)
                    val valueSlot = IntArray(1)
                    os3[2] = valueSlot
                    val stateSlot = IntArray(1)
                    os3[3] = stateSlot
                    valueSlot[0] = value
                    stateSlot[0] = value
                    os3[1] = null
                    val mixed = i0_2.b(450044880)
                    val t61 = (mixed or 0x13bffdef) * 744 + ((mixed.inv() or 0xa22848) * 744 +
                        (((0x1b2bd69 or mixed).inv() or 0xec400210.toInt() or (0x12af68ce or mixed).inv()) * -744 - 685566369))
                    val t62 = (t61 shl 1) - t61 + seed
                    val t63 = t62 shl 13
                    val t64 = (t63 and t62.inv()) or (t63.inv() and t62)
                    val t65 = t64 ushr 17
                    val t66 = (t64.inv() and t65) or (t65.inv() and t64)
                    val t67 = t66 shl 5
                    (os3[0] as IntArray)[0] = (t66 or t67) and (t66 and t67).inv()
                    val t68 = ((inverted xor 0xcbb89fe3.toInt()) or (inverted and 0xcbb89fe3.toInt())).inv()
                    val t69 = -143015583 - (-(-(((t68 and 0x14026000) or (t68 xor 0x14026000)) * 529))).inv()
                    val t70 = ((value and 0xcbb89fe3.toInt()) or (0xcbb89fe3.toInt() xor value)).inv()
                    val t71 = -(-(((t70 and 0x969aee42.toInt()) or (0x969aee42.toInt() xor t70)) * 529))
                    val t72 = AccessibilityServiceInfo.value()
                    val t73 = (0xf4d994f0.toInt() or t72).inv()
                    val t74 = -(-(((t73 and 0x40a0c) or (0x40a0c xor t73)) * -814))
                    val t75 = (0xaf22e5d3.toInt() or t72.inv()).inv()
                    val t76 = (t75 and 0xa40084d0.toInt()) or (t75 xor 0xa40084d0.toInt())
                    val t77 = ((0xf4d994f0.toInt() and t72) or (0xf4d994f0.toInt() xor t72)).inv()
                    val t78 = (0x4963b7f0 xor t74) + ((t74 and 0x4963b7f0) shl 1) -
                        (((t77 and t76) or (t76 xor t77)) * 407).inv() - 1
                    val t79 = ((0xb266b0f and t72) or (0xb266b0f xor t72)).inv() or 0xa40084d0.toInt()
                    val t80 = ((t72 and 0x50dd1a2c) or (0x50dd1a2c xor t72)).inv()
                    val t81 = -(-(((t80 and t79) or (t79 xor t80)) * 407))
                    if ((t69 and t71) + (t71 or t69) > (t78 and t81) + (t81 or t78)) {
                        throw NullPointerException()
                    }
                    return os3
                }
            }
            if ((flags and 0x20) == 0) {
                val t61 = cursorB
                cursorA = ((t61 xor 0x69) + ((t61 and 0x69) shl 1)) % 128
                var equals = false
                run checks@{
                    run failed@{
                        run newerSdk@{
                            val s2: String = try {
                                if (Build.VERSION.SDK_INT > 33) {
                                    return@newerSdk
                                }
                                val minVolume = AudioTrack.getMinVolume()
                                val keyE = (104 - (-(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).inv()).toShort()
                                val t62 = -Color.rgb(0, 0, 0)
                                val t63 = t62 * -209 - 2033443160
                                val t64 = t62.inv()
                                val t65 = ((t64 and 0x7c5b9e27) or (t64 xor 0x7c5b9e27)).inv() * 210
                                val t66 = (t63 and t65) + (t63 or t65)
                                val t67 = ((0x7c5b9e27 xor complement) or (0x7c5b9e27 and complement)).inv()
                                val t68 = t62.inv()
                                val t69 = (t68 or value).inv()
                                val t70 = -(-(((t67 and t69) or (t67 xor t69)) * 210))
                                val t71 = (t66 xor t70) + ((t70 and t66) shl 1)
                                val t72 = (t68 xor inverted) or (t68 and inverted)
                                val t73 = -(-(((((t62 and 0x7c5b9e27) or (0x7c5b9e27 xor t62)) or value).inv() or
                                    ((t72 and 0x83a461d8.toInt()) or (t72 xor 0x83a461d8.toInt())).inv()) * 210))
                                val maxVolume = AudioTrack.getMaxVolume()
                                val t74 = -1003251962 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1).inv()
                                val t75 = -View.MeasureSpec.getSize(0)
                                val t76 = -(-TextUtils.lastIndexOf("", '0', 0))
                                val os3 = arrayOfNulls<Any>(1)
                                decodeText(
                                    keyE, ((t71 or t73) shl 1) - (t73 xor t71), t74,
                                    (((t75 or 0x15) shl 1) - (t75 xor 0x15)).toByte(),
                                    ((t76 or 0xffffff9f.toInt()) shl 1) - (t76 xor 0xffffff9f.toInt()), os3
                                )
                                os3[0] as String
                            } catch (e: Exception) {
                                return@failed
                            }
                            val stringResult: Any? = try {
                                val os3 = arrayOf<Any?>(s2)
                                var stringMethod = PackageManager.cached(907598308)
                                if (stringMethod == null) {
                                    val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val t62 = 43 - (if (quartSecDegrees > 0.0) 1
                                    else if (quartSecDegrees == 0.0) 0 else -1)
                                    val c1 = (TextUtils.getOffsetBefore("", 0) + 31380).toChar()
                                    val t63 = TextUtils.getOffsetBefore("", 0) + 1775
                                    val b = nameBytes!![5]
                                    val os4 = arrayOfNulls<Any>(1)
                                    decodeMember(39, b.toInt(), (b.toInt() or 0x30).toByte().toShort(), os4)
                                    stringMethod = PackageManager.resolve(
                                        t62, c1, t63, -293666070, false,
                                        os4[0] as String, arrayOf<Class<*>>(String::class.java)
                                    )
                                }
                                (stringMethod as Method).invoke(null, *os3)
                            } catch (e1: Throwable) {
                                try {
                                    val cause = e1.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e1
                                } catch (e2: Exception) {
                                    return@failed
                                }
                            }
                            try {
                                val t62 = -(-(KeyEvent.getMaxKeyCode() shr 16))
                                val keyF = (((t62 or 0xe) shl 1) - (t62 xor 0xe)).toShort()
                                val t63 = -(ViewConfiguration.getDoubleTapTimeout() shr 16)
                                val t64 = AccessibilityServiceInfo.value()
                                val t65 = t63 * -112
                                val t66 = t64.inv()
                                val t67 = (t65 xor 0xf8154df0.toInt()) + ((t65 and 0xf8154df0.toInt()) shl 1) -
                                    ((((0x7b5b9e68 and t66) or (0x7b5b9e68 xor t66)).inv() or t63) * 226).inv() - 1
                                val t68 = t63.inv()
                                val t69 = ((0x84a46197.toInt() and t68) or (t68 xor 0x84a46197.toInt())).inv()
                                val t70 = ((t68 and t64) or (t68 xor t64)).inv()
                                val t71 = (t70 and t69) or (t69 xor t70)
                                val t72 = (t63 or ((t66 and 0x7b5b9e68) or (0x7b5b9e68 xor t66))).inv()
                                val t73 = ((t72 and t71) or (t71 xor t72)) * -113
                                val t74 = -(ViewConfiguration.getFadingEdgeLength() shr 16)
                                val t75 = -(-(ViewConfiguration.getWindowTouchSlop() shr 8))
                                val t76 = -(ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                val os3 = arrayOfNulls<Any>(1)
                                decodeText(
                                    keyF,
                                    ((t67 or t73) shl 1) - (t73 xor t67) -
                                        (((0x7b5b9e68 xor t64) or (t64 and 0x7b5b9e68)).inv() * 113).inv() - 1,
                                    (t74 xor 0xc4339715.toInt()) + ((t74 and 0xc4339715.toInt()) shl 1),
                                    ((t75 and 0x17.inv()) + (t75 or 0xffffffe8.toInt())).toByte(),
                                    (t76 xor 0xffffff9e.toInt()) + ((t76 and 0x61.inv()) shl 1), os3
                                )
                                equals = stringResult!! == os3[0] as String
                            } catch (e: Exception) {
                                return@failed
                            }
                            cursorA = (cursorB + 19) % 128
                            return@checks
                        }
                        val t62 = cursorA
                        cursorB = (((t62 or 7) shl 1) - (t62 xor 7)) % 128
                        val s2: String = try {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val t63 = -(if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                            val t64 = AccessibilityServiceInfo.value()
                            val t65 = t63 * -1975 - 94944
                            val t66 = t63.inv()
                            val t67 = -(-((((t66 and 0x5f.inv()) or (t66 xor 0xffffffa0.toInt())).inv() or t64) * 988))
                            val t68 = (0x5f or t63).inv()
                            val t69 = t64.inv()
                            val t70 = ((t69 xor t63) or (t69 and t63)).inv()
                            val t71 = (t63.inv() or 0xffffffa0.toInt()).inv()
                            val t72 = ((t64 and 0x5f) or (0x5f xor t64)).inv()
                            val t73 = (t71 and t72) or (t71 xor t72)
                            val t74 = (t69 or 0xffffffa0.toInt()).inv()
                            val keyG = (((t68 and t70) or (t68 xor t70)) * -1976 + ((t65 and t67) + (t65 or t67)) -
                                (-(-(((t73 and t74) or (t73 xor t74)) * 988))).inv() - 1).toShort()
                            val t75 = ViewConfiguration.getFadingEdgeLength() shr 16
                            val t76 = t75 * -721 + 1829317467
                            val t77 = t75.inv()
                            val t78 = ((0x7b5b9e6a and t77) or (t77 xor 0x7b5b9e6a)).inv() or inverted
                            val t79 = ((t75 xor 0x84a46195.toInt()) or (t75 and 0x84a46195.toInt())).inv()
                            val t80 = -(-(((t78 and t79) or (t78 xor t79)) * 1444))
                            val t81 = (t76 xor t80) + ((t76 and t80) shl 1)
                            val t82 = ((t75 xor value) or (t75 and value)).inv()
                            val t83 = (t82 and t79) or (t79 xor t82)
                            val t84 = ((value xor 0x84a46195.toInt()) or (value and 0x84a46195.toInt())).inv()
                            val t85 = -(-(((t83 and t84) or (t83 xor t84)) * -1444))
                            val t86 = (t81 xor t85) + ((t85 and t81) shl 1)
                            val t87 = (((t75 and 0x7b5b9e6a) or (0x7b5b9e6a xor t75)).inv() or
                                ((t77 xor 0x84a46195.toInt()) or (t77 and 0x84a46195.toInt())).inv()) * 722
                            val t88 = (t86 and t87) + (t87 or t86)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val t89 = -1003251989 -
                                (-(if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).inv()
                            val maskG = (-56 - Color.argb(0, 0, 0, 0).inv()).toByte()
                            val t90 = -KeyEvent.keyCodeFromString("")
                            val t91 = t90 * -519 - 51058
                            val t92 = t90.inv()
                            val t93 = (((t92 xor 0x61) or (t92 and 0x61)) or inverted).inv()
                            val t94 = ((value xor 0xffffff9e.toInt()) or (value and 0x61.inv())).inv()
                            val t95 = ((t93 and t94) or (t93 xor t94)) * 520
                            val t96 = ((t91 or t95) shl 1) - (t91 xor t95)
                            val t97 = ((t90 xor value) or (t90 and value)).inv()
                            val t98 = -(-((((0x61 and inverted) or (0x61 xor inverted)).inv() or t97) * -1040))
                            val t99 = ((t96 or t98) shl 1) - (t98 xor t96)
                            val t100 = (t90 or 0x61).inv() or ((t92 xor complement) or (t92 and complement)).inv()
                            val t101 = -(-(((t100 and t97) or (t100 xor t97)) * 520))
                            val os3 = arrayOfNulls<Any>(1)
                            decodeText(keyG, t88, t89, maskG, (t99 xor t101) + ((t101 and t99) shl 1), os3)
                            os3[0] as String
                        } catch (e: Exception) {
                            return@failed
                        }
                        val mixedLong: Long
                        val highBits: Int
                        try {
                            val os3 = arrayOf<Any?>(s2)
                            var longMethod = PackageManager.cached(-1983734020)
                            if (longMethod == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val t64 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 32
                                val c1 = (59294 - View.combineMeasuredStates(0, 0)).toChar()
                                val t65 = ExpandableListView.getPackedPositionChild(0L) + 1687
                                val b = nameBytes!![5]
                                val os4 = arrayOfNulls<Any>(1)
                                decodeMember(39, b.toInt(), (b.toInt() or 0x30).toByte().toShort(), os4)
                                longMethod = PackageManager.resolve(
                                    t64, c1, t65, 1369785842, false, os4[0] as String,
                                    arrayOf<Class<*>>(String::class.java)
                                )
                            }
                            val longValue = (longMethod as Method).invoke(null, *os3) as Long
                            val offsetConst = 1204731936L
                            val factor = 623L
                            val allOnes = -1L
                            val notLong = longValue xor allOnes
                            val notLongOr = notLong or offsetConst
                            val valueLong = value.toLong()
                            mixedLong = factor * ((notLongOr xor allOnes) or ((notLong or valueLong) xor allOnes) or
                                ((valueLong or offsetConst) xor allOnes)) + (-623 *
                                ((valueLong xor allOnes) or (((offsetConst xor allOnes) or longValue) xor allOnes)) +
                                (((notLongOr or valueLong) xor allOnes) * factor + (-622 * longValue + 624 * offsetConst))) +
                                -1740115858
                            highBits = (mixedLong shr 32).toInt()
                        } catch (e1: Throwable) {
                            try {
                                val cause = e1.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e1
                            } catch (e2: Exception) {
                                return@failed
                            }
                        }
                        val myUid: Int = try {
                            Process.myUid()
                        } catch (e: Exception) {
                            return@failed
                        }
                        val t64 = highBits and (((myUid.inv() or 0xf5da9b7a.toInt()).inv() or 0xa03045cf.toInt()) * 305 +
                            (((0xf5da9b7a.toInt() or myUid).inv() or 0x204485) * 305 + 1704617878))
                        val t65 = (0x5157f81 or inverted).inv()
                        val t66 = mixedLong.toInt() and ((t65 or 0x5002a80) * 374 + ((0x155501 or t65) * -374 + 2067907275))
                        if (((t64 and t66) or (t64 xor t66)) == 1) {
                            val t67 = cursorB
                            val t68 = (t67 xor 1) + ((t67 and 1) shl 1)
                            cursorA = t68 % 128
                            if (t68 % 2 == 0) {
                                equals = true
                                return@checks
                            }
                        } else {
                            val t67 = cursorA
                            cursorB = ((t67 xor 0x67) + ((t67 and 0x67) shl 1)) % 128
                        }
                    }
                    equals = false
                }
                if (equals) {
                    val t62 = cursorA
                    val t63 = ((t62 xor 0x3d) + ((t62 and 0x3d) shl 1)) % 128
                    cursorB = t63
                    val os3 = arrayOfNulls<Any>(4)
                    val hashSlot = IntArray(1)
                    os3[0] = hashSlot
                    val valueSlot = IntArray(1)
                    os3[2] = valueSlot
                    val stateSlot = IntArray(1)
                    os3[3] = stateSlot
                    valueSlot[0] = value
                    stateSlot[0] = (value and 0xa.inv()) or (inverted and 0xa)
                    os3[1] = null
                    val t64 = ((0xde185ecf.toInt() or inverted).inv() or 0xc9b63897.toInt()) * 783 +
                        ((0xdfbe7edf.toInt() or inverted).inv() * -783 + 537595998)
                    val t65 = t64 * -475
                    val t66 = ((0x1dd0 or t65) shl 1) - (t65 xor 0x1dd0)
                    val t67 = (0xffffffef.toInt() or t64).inv()
                    val t68 = t64.inv() or 0x10
                    val t69 = ((t68 and value) or (t68 xor value)).inv()
                    val t70 = -(-(((t67 and t69) or (t67 xor t69)) * -476))
                    val t71 = t64.inv()
                    val t72 = (t71 xor 0x10) or (t71 and 0x10)
                    val t73 = t71 or complement
                    val t74 = ((t73 and 0x10) or (t73 xor 0x10)).inv() * 476 +
                        (((t66 or t70) shl 1) - (t70 xor t66) - (((t72 and value) or (t72 xor value)).inv() * 952).inv() - 1)
                    val t75 = t74 * 221
                    val t76 = seed * -219
                    val t77 = ((t75 or t76) shl 1) - (t75 xor t76)
                    val t78 = -(-(((t74.inv() or seed.inv()).inv() or ((inverted xor t74) or (inverted and t74) or seed).inv()) * 220))
                    val t79 = ((inverted and seed) or (inverted xor seed)).inv()
                    val t80 = (t74 and seed) or (t74 xor seed)
                    val t81 = ((t80 and value) or (t80 xor value)) * 220 +
                        (((t77 or t78) shl 1) - (t78 xor t77) - (((t79 and t74) or (t74 xor t79)) * -440).inv() - 1)
                    val t82 = t81 shl 13
                    val t83 = (t81 or t82) and (t81 and t82).inv()
                    val t84 = t83 ushr 17
                    val t85 = (t83.inv() and t84) or (t84.inv() and t83)
                    hashSlot[0] = t85 xor (t85 shl 5)
                    val t86 = (t63 xor 7) + ((t63 and 7) shl 1)
                    cursorA = t86 % 128
                    if (t86 % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    return os3
                }
            }
            val os3 = arrayOfNulls<Any>(4)
            os3[0] = IntArray(1)
            val valueSlot = IntArray(1)
            os3[2] = valueSlot
            val stateSlot = IntArray(1)
            os3[3] = stateSlot
            valueSlot[0] = value
            stateSlot[0] = value
            os3[1] = null
            val t61 = Process.getElapsedCpuTime().toInt()
            val mixed = IntMixer.combine(
                (t61.inv() or 0xfb7bd7c7.toInt()).inv(), -948,
                ((0xfb3ad606.toInt() or t61).inv() or 0xf06303c1.toInt()) * -948 - 315916621, 256212376
            )
            val t62 = mixed * -219
            val t63 = mixed.inv()
            val t64 = ((t63 or (0xffffffff.toInt() xor t63)).inv() or (complement or mixed).inv()) * 220
            val t65 = (t62 xor t64) + ((t62 and t64) shl 1)
            val t66 = ((inverted and mixed) or (inverted xor mixed)).inv() * -440
            val t67 = (t65 and t66) + (t66 or t65) - (((value and mixed) or (mixed xor value)) * 220).inv() - 1 + seed
            val t68 = t67 shl 13
            val t69 = (t68 and t67.inv()) or (t68.inv() and t67)
            val t70 = t69 ushr 17
            val t71 = (t69.inv() and t70) or (t70.inv() and t69)
            val t72 = t71 shl 5
            (os3[0] as IntArray)[0] = (t71.inv() and t72) or (t72.inv() and t71)
            return os3
        }

        // Decodes a member name from nameBytes into out[0].
        private fun decodeMember(start: Short, length: Int, base: Short, out: Array<Any?>) {
            var position = start + 4
            var current = base + 66
            val source = nameBytes
            val bytes = ByteArray(length + 3)
            val last = length + 2
            var index: Int
            if (source == null) {
                var next = position
                next++
                current = -position + last
                position = next
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = current.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = source!![position]
                index++
                position++
                current = -b + current
            }
        }

        @JvmStatic
        fun initNameTable() {
            nameBytes = byteArrayOf()
            nameSeed = 205
        }
    }
}
