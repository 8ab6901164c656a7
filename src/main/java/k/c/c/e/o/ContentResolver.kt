package k.c.c.e.o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.Reader
import java.lang.reflect.Method
import com.google.gson.annotations.SerializedName

class ContentResolver(
    @field:SerializedName("detection") val detection: ActionBar? = null
) {
    companion object {
        @JvmField
        var callCount = 0

        @JvmField
        var cachedUptime = 0

        // Refreshes the cached uptime only once every 8727632 calls.
        @JvmStatic
        fun uptimeStamp(): Int {
            val count = callCount
            val remainder = count % 8727632
            callCount = count + 1
            if (remainder != 0) {
                return cachedUptime
            }
            cachedUptime = SystemClock.elapsedRealtime().toInt()
            return cachedUptime
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ContentResolver) {
            return false
        }
        if (detection != other.detection) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val detection = this.detection ?: return 0
        return detection.hashCode()
    }

    override fun toString(): String {
        return super.toString()
    }

    class ActionBar(
        @field:SerializedName("probability") private val probability: Double? = null,
        @field:SerializedName("x") private val x: Int? = null,
        @field:SerializedName("width") private val width: Int? = null,
        @field:SerializedName("y") private val y: Int? = null,
        @field:SerializedName("label") private val label: String? = null,
        @field:SerializedName("height") private val height: Int? = null
    ) {
        companion object {
            private var decodeKey: ByteArray? = null
            private var keyLength = 0
            private var counterA = 0
            private var counterB = 1
            private var branchCounter = 0
            private var branchParity = 1
            private var charKey: CharArray? = CharArray(0)
            private var keyMask: Int = -597663247
            private var useCharInput: Boolean = true
            private var useByteInput: Boolean = true

            init {
                initDecodeKey()
                branchCounter = 0
                branchParity = 1
                charKey = charArrayOf()
                keyMask = -597663247
                useCharInput = true
                useByteInput = true
            }

            // Decodes an obfuscated string into out[0].
            private fun decodeString(
                offset: Int,
                charSource: String?,
                codeSource: IntArray?,
                byteSource: String?,
                out: Array<Any?>,
            ) {
                var byteInput: ByteArray? = null
                if (byteSource != null) {
                    counterB = (counterA + 97) % 128
                    byteInput = byteSource.toByteArray(charset(""))
                }
                var charInput: CharArray? = null
                if (charSource != null) {
                    charInput = charSource.toCharArray()
                    counterA = (counterB + 19) % 128
                }
                val point = Point()
                var key = charKey
                if (key != null) {
                    val length = key.size
                    val decoded = CharArray(length)
                    for (n in 0 until length) {
                        decoded[n] = (key[n].code.toLong() xor 0xfa05d805dc6060ffUL.toLong()).toInt().toChar()
                    }
                    key = decoded
                }
                val mask = (0xfa05d805dc6060ffUL.toLong() xor keyMask.toLong()).toInt()
                if (useByteInput) {
                    val step = counterA + 17
                    counterB = step % 128
                    val decoded: CharArray
                    if (step % 2 == 0) {
                        point.limit = byteInput!!.size
                        decoded = CharArray(point.limit)
                        point.position = 1
                    } else {
                        point.limit = byteInput!!.size
                        decoded = CharArray(point.limit)
                        point.position = 0
                    }
                    while (true) {
                        var position = point.position
                        var limit = point.limit
                        if (position >= limit) {
                            break
                        }
                        limit--
                        decoded[position] = (key!![byteInput!![limit - position] + offset].code - mask).toChar()
                        position++
                        point.position = position
                    }
                    out[0] = String(decoded)
                    return
                }
                if (useCharInput) {
                    point.limit = charInput!!.size
                    val decoded = CharArray(point.limit)
                    point.position = 0
                    while (true) {
                        var position = point.position
                        var limit = point.limit
                        if (position >= limit) {
                            break
                        }
                        limit--
                        decoded[position] = (key!![charInput!![limit - position].code - offset].code - mask).toChar()
                        position++
                        point.position = position
                    }
                    out[0] = String(decoded)
                    return
                }
                point.limit = codeSource!!.size
                val decoded = CharArray(point.limit)
                point.position = 0
                while (true) {
                    var position = point.position
                    var limit = point.limit
                    if (position >= limit) {
                        break
                    }
                    counterB = (counterA + 69) % 128
                    limit--
                    decoded[position] = (key!![codeSource!![limit - position] - offset].code - mask).toChar()
                    position++
                    point.position = position
                }
                out[0] = String(decoded)
            }

            // Runs the environment checks; the returned array holds the result hash, a captured line,
            // the input and the check value.
            @JvmStatic
            fun probe(input: Int, seed: Int): Array<Any?> {
                branchCounter = (branchParity + 47) % 128
                val probed: Array<Any?> = run probeDone@{
                    run methodsFailed@{
                        val methodNames: Array<String?>
                        try {
                            val firstOffset = 126 - (-(ViewConfiguration.getTouchSlop() shr 8)).inv()
                            methodNames = arrayOfNulls<String>(2)
                            val firstName = arrayOfNulls<Any>(1)
                            decodeString(firstOffset, null, null, "", firstName)
                            methodNames[0] = firstName[0] as String?
                            val secondOffset = 127 - (ViewConfiguration.getScrollBarSize() shr 8)
                            val secondName = arrayOfNulls<Any>(1)
                            decodeString(secondOffset, null, null, "", secondName)
                            methodNames[1] = secondName[0] as String?
                        } catch (e: Exception) {
                            return@methodsFailed
                        }
                        val parity = branchParity
                        branchCounter = ((parity xor 0x5f) + ((parity and 0x5f) shl 1)) % 128
                        var index = 0
                        while (true) {
                            if (index >= 2) {
                                val result: Array<Any?>
                                try {
                                    result = arrayOfNulls(4)
                                    result[0] = IntArray(1)
                                    val inputSlot = IntArray(1)
                                    result[2] = inputSlot
                                    val checkSlot = IntArray(1)
                                    result[3] = checkSlot
                                    inputSlot[0] = input
                                    checkSlot[0] = input
                                    result[1] = null
                                    val t1 = (0x1e9558c6 or input).inv()
                                    val t2 = ((0xe16aa739.toInt() or input).inv() or 0xa111086 or
                                            (0xf5cccd71.toInt() or input).inv()) * 407 +
                                            ((t1 or ((input.inv() or 0xa33328e).inv() or 0xa111086)) * 407 +
                                                    ((0xe1488531.toInt() or t1) * -814 - 1642299574))
                                    val t3 = IllegalMonitorStateException.opaqueValue()
                                    val t4 = t2 * 868 - (-(-(seed * 868))).inv() - 1
                                    val t5 = t2.inv()
                                    val t6 = t3.inv()
                                    val t7 = (t5 or t6).inv()
                                    val t8 = seed.inv()
                                    val t9 = (t8 or t6).inv()
                                    val t10 = -(-(((t7 xor t9) or (t9 and t7)) * -867))
                                    val t11 = (t4 and t10) + (t10 or t4)
                                    val t12 = ((t5 xor t8) or (t5 and t8)).inv()
                                    val t13 = t2.inv()
                                    val t14 = ((t13 xor t3) or (t13 and t3)).inv()
                                    val t15 = (t12 xor t14) or (t12 and t14)
                                    val t16 = ((t8 xor t3) or (t8 and t3)).inv()
                                    val t17 = ((t15 and t16) or (t15 xor t16)) * -1734
                                    val t18 = (t11 xor t17) + ((t17 and t11) shl 1)
                                    val t19 = seed.inv()
                                    val t20 = (t6 or (t5 or t19)).inv()
                                    val t21 = t5 or seed
                                    val t22 = ((t21 and t3) or (t21 xor t3)).inv()
                                    val t23 = (t22 and t20) or (t20 xor t22)
                                    val t24 = (t19 and t2) or (t19 xor t2)
                                    val t25 = ((t3 and t24) or (t24 xor t3)).inv()
                                    val t26 = ((t25 and t23) or (t23 xor t25)) * 867
                                    val t27 = ((t18 or t26) shl 1) - (t26 xor t18)
                                    val t28 = t27 shl 13
                                    val t29 = (t28 or t27) and (t27 and t28).inv()
                                    val t30 = t29 ushr 17
                                    val t31 = (t29 or t30) and (t29 and t30).inv()
                                    (result[0] as IntArray)[0] = t31 xor (t31 shl 5)
                                } catch (e: Exception) {
                                    break
                                }
                                IllegalMonitorStateException.opaqueValue()
                                return@probeDone result
                            }
                            val counter = branchCounter
                            branchParity = ((counter xor 5) + ((counter and 5) shl 1)) % 128
                            val methodName: String?
                            val classOffset: Int
                            try {
                                methodName = methodNames[index]
                                val t1 = -(ViewConfiguration.getPressedStateDuration() shr 16)
                                val t2 = IllegalMonitorStateException.opaqueValue()
                                val t3 = t1 * -375
                                val t4 = (t3 and 0xba08.inv()) + (t3 or 0xffff45f7.toInt())
                                val t5 = t1.inv()
                                val t6 = ((t5 and 0x7f.inv()) or (t5 xor 0xffffff80.toInt())).inv()
                                val t7 = (t6 and t2) or (t2 xor t6)
                                val t8 = ((t1 xor 0x7f) or (t1 and 0x7f)).inv()
                                val t9 = ((t7 xor t8) or (t7 and t8)) * 376
                                val t10 = (t2.inv() or t1).inv()
                                val t11 = (t1 or 0x7f).inv()
                                val t12 = ((t10 xor t11) or (t11 and t10)) * -376 + ((t4 and t9) + (t4 or t9))
                                val t13 = (t1.inv() or t2).inv()
                                val t14 = ((t13 and 0x7f) or (t13 xor 0x7f)) * 376
                                classOffset = ((t12 or t14) shl 1) - (t12 xor t14)
                            } catch (e: Exception) {
                                break
                            }
                            try {
                                val className = arrayOfNulls<Any>(1)
                                decodeString(classOffset, null, null, "", className)
                                val checkClass = Class.forName(className[0] as String)
                                if (!(checkClass.getMethod(methodName).invoke(checkClass) as Boolean)) {
                                    index = ((index or 1) shl 1) - (index xor 1)
                                    continue
                                }
                                val result = arrayOfNulls<Any>(4)
                                val hashSlot = IntArray(1)
                                result[0] = hashSlot
                                val inputSlot = IntArray(1)
                                result[2] = inputSlot
                                val checkSlot = IntArray(1)
                                result[3] = checkSlot
                                inputSlot[0] = input
                                checkSlot[0] = (input and 1).inv() and (input or 1)
                                result[1] = null
                                val t1 = input.inv()
                                val t2 = ((t1 or 0xf0736f96.toInt()).inv() or 0xb080021) * 983 +
                                        (((0xfb2a6a31.toInt() or t1).inv() or 0xf0736f96.toInt()) * -983 + 65740922)
                                val t3 = (t2 xor 0x10) + ((t2 and 0x10) shl 1) + seed
                                val t4 = t3 shl 13
                                val t5 = (t4 and t3.inv()) or (t4.inv() and t3)
                                val t6 = t5 ushr 17
                                val t7 = (t5.inv() and t6) or (t6.inv() and t5)
                                val t8 = t7 shl 5
                                hashSlot[0] = (t7 or t8) and (t7 and t8).inv()
                                return@probeDone result
                            } catch (e: Exception) {
                                // any failure falls through to the fallback below
                            }
                            break
                        }
                    }
                    val notInput = input.inv()
                    val flipped = (input and 2.inv()) or (notInput and 2)
                    val result = arrayOfNulls<Any>(4)
                    result[0] = IntArray(1)
                    val inputSlot = IntArray(1)
                    result[2] = inputSlot
                    val checkSlot = IntArray(1)
                    result[3] = checkSlot
                    inputSlot[0] = input
                    checkSlot[0] = flipped
                    result[1] = null
                    val myPid = Process.myPid()
                    val t1 = myPid.inv()
                    val t2 = ((0x2243dc7b or t1).inv() or 0xc9182104.toInt()) * 859 +
                            (((myPid or 0xeb5bfd7f.toInt()).inv() or (0x36a602b3 or t1).inv()) * 859 +
                                    ((myPid or 0x36a602b3) * -859 + 1830947052))
                    val t3 = t2.inv()
                    val t4 = ((0xffffffef.toInt() xor t3) or (0x10.inv() and t3)).inv()
                    val t5 = ((notInput and t4) or (notInput xor t4)) * 1324 + (-10577 - (-(-(t2 * -661))).inv())
                    val t6 = (input or 0x10).inv()
                    val t7 = ((t2 xor input) or (t2 and input)).inv()
                    val t8 = -(-(((t6 and t7) or (t6 xor t7)) * -1324))
                    val t9 = (t5 and t8) + (t8 or t5)
                    val t10 = ((0xffffffef.toInt() xor t2) or (0x10.inv() and t2)).inv()
                    val t11 = ((t3 xor 0x10) or (t3 and 0x10)).inv()
                    val t12 = -(-(((t10 and t11) or (t10 xor t11)) * 662))
                    val t13 = (t9 xor t12) + ((t12 and t9) shl 1)
                    val t14 = IllegalMonitorStateException.opaqueValue()
                    val t15 = t13 * -574
                    val t16 = seed * -574
                    val t17 = (t15 and t16) + (t15 or t16)
                    val t18 = t13.inv()
                    val t19 = t14.inv()
                    val t20 = ((t19 and t18) or (t18 xor t19)).inv()
                    val t21 = seed.inv()
                    val t22 = ((t21 and t14) or (t21 xor t14)).inv()
                    val t23 = ((t20 and t22) or (t20 xor t22)) * 1150
                    val t24 = seed.inv()
                    val t25 = ((t24 and t14) or (t24 xor t14)).inv()
                    val t26 = t14.inv()
                    val t27 = (t26 or seed).inv()
                    val t28 = ((t14 and t18) or (t18 xor t14)).inv()
                    val t29 = ((t13 and t26) or (t26 xor t13)).inv()
                    val t30 = (t17 xor t23) + ((t23 and t17) shl 1) -
                            (((t25 and t27) or (t25 xor t27)) * -575).inv() - 1 -
                            (((t28 and t29) or (t28 xor t29)) * 575).inv() - 1
                    val t31 = t30 shl 13
                    val t32 = (t31 and t30.inv()) or (t31.inv() and t30)
                    val t33 = t32 ushr 17
                    val t34 = (t32.inv() and t33) or (t33.inv() and t32)
                    (result[0] as IntArray)[0] = t34 xor (t34 shl 5)
                    result
                }
                if (input != (probed[3] as IntArray)[0]) {
                    val parity = branchParity
                    val step = (parity xor 0x2b) + ((parity and 0x2b) shl 1)
                    branchCounter = step % 128
                    if (step % 2 != 0) {
                        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                        val trap = 45 / 0
                    }
                    return probed
                }
                val longValue: Long
                try {
                    var method = PackageManager.cachedMethod(1054251950)
                    if (method == null) {
                        val nameOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 43
                        val marker = Color.green(0).toChar()
                        val methodId = 1899 - View.MeasureSpec.getSize(0)
                        val baseByte: Byte = 0
                        val lowerByte = (baseByte - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(baseByte.toShort(), lowerByte.toShort(), (lowerByte + 1).toByte().toShort(), methodName)
                        method = PackageManager.resolveMethod(
                            nameOffset, marker, methodId, -424591200, false,
                            methodName[0] as String, arrayOf<Class<*>>()
                        )
                    }
                    longValue = (method as Method).invoke(null) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val base = -308525544L
                val startUptime = Process.getStartUptimeMillis().toInt()
                val factorA = 306L
                val factorB = 305L
                val allOnes = -1L
                val startLong = startUptime.toLong()
                val mixed = factorB * ((((startLong xor allOnes) or base) xor allOnes) or (longValue xor allOnes)) +
                        ((((base or longValue) xor allOnes) or ((base or startLong) xor allOnes)) * factorB +
                                (factorA * longValue + (factorA * base + 610))) +
                        -1593842387
                val notInput = input.inv()
                val highCheck = (mixed shr 32).toInt() and
                        (((0xbbac9f5a.toInt() or input).inv() or 0xeea90afa.toInt()) * 301 +
                                (((0xeea90afa.toInt() or input).inv() or (0x445360a5 or notInput).inv()) * -301 +
                                        ((0x5557f5a5 or input).inv() * -301 + 1658833546)))
                val uptime = SystemClock.elapsedRealtime().toInt()
                val lowCheck = mixed.toInt() and
                        (((uptime or 0xeeffbdfe.toInt()).inv() or 0x4510820) * 366 +
                                (((0xa47d8de4.toInt() or uptime).inv() or 0x4ed3383a) * -366 + 813068161))
                val checked: Array<Any?>
                if (((highCheck and lowCheck) or (highCheck xor lowCheck)) == 1) {
                    val parity = branchParity
                    branchCounter = ((parity xor 0x49) + ((parity and 0x49) shl 1)) % 128
                    checked = arrayOfNulls(4)
                    checked[0] = IntArray(1)
                    val inputSlot = IntArray(1)
                    checked[2] = inputSlot
                    val checkSlot = IntArray(1)
                    checked[3] = checkSlot
                    inputSlot[0] = input
                    checkSlot[0] = (input and 0xa).inv() and (input or 0xa)
                    checked[1] = null
                    val myUid = Process.myUid()
                    val t1 = ((myUid.inv() or 0x37fefffe).inv() or 0x2210c5a6) * 449 +
                            (((0x37fefffe or myUid).inv() or 0x2210c5a6) * 449 - 875834326)
                    val t2 = (t1 and 0x10) + (t1 or 0x10)
                    val t3 = seed.inv()
                    val t4 = t2.inv()
                    val t5 = input.inv()
                    val t6 = ((t3 and t5) or (t3 xor t5)).inv()
                    val t7 = ((t4 xor t5) or (t4 and t5)).inv()
                    val t8 = t2.inv()
                    val t9 = ((t8 and seed) or (t8 xor seed)).inv()
                    val t10 = ((t7 and t9) or (t7 xor t9)) * 983 +
                            (seed * 984 + t2 * -1965 - ((t2 or t3) * 983).inv() - 1 -
                                    (-(-(((t6 and t4) or (t4 xor t6)) * -983))).inv() - 1)
                    val t11 = t10 shl 13
                    val t12 = (t10 or t11) and (t10 and t11).inv()
                    val t13 = t12 ushr 17
                    val t14 = (t12 or t13) and (t12 and t13).inv()
                    val t15 = t14 shl 5
                    (checked[0] as IntArray)[0] = (t14.inv() and t15) or (t15.inv() and t14)
                } else {
                    checked = arrayOfNulls(4)
                    val hashSlot = IntArray(1)
                    checked[0] = hashSlot
                    val inputSlot = IntArray(1)
                    checked[2] = inputSlot
                    val checkSlot = IntArray(1)
                    checked[3] = checkSlot
                    inputSlot[0] = input
                    checkSlot[0] = input
                    checked[1] = null
                    val t1 = ((0x1d7bbbc1 or input).inv() or 0xe2844036.toInt() or (0xf6e66e7e.toInt() or notInput).inv()) * 369 +
                            (((0xe284443e.toInt() or notInput).inv() or 0xf6e66a76.toInt()) * -369 +
                                    ((0xfffffbf7.toInt() or notInput) * -369 + 1977301886))
                    val t2 = (0xffffffff.toInt() xor notInput) or notInput
                    val t3 = t2.inv()
                    val t4 = t1 * -518 - (-(-(((t3 and t1) or (t1 xor t3)) * 519))).inv() - 1
                    val t5 = ((t2 and t1) or (t2 xor t1)).inv()
                    val t6 = (t1 or input).inv()
                    val t7 = ((t5 and t6) or (t5 xor t6)) * -519
                    val t8 = -(-(((t1 and input) or (t1 xor input)).inv() * 519 + ((t4 xor t7) + ((t4 and t7) shl 1))))
                    val t9 = (seed and t8) + (t8 or seed)
                    val t10 = t9 shl 13
                    val t11 = (t10 and t9.inv()) or (t10.inv() and t9)
                    val t12 = t11 xor (t11 ushr 17)
                    val t13 = t12 shl 5
                    hashSlot[0] = (t12.inv() and t13) or (t13.inv() and t12)
                    branchCounter = (branchParity + 25) % 128
                }
                if (input != (checked[3] as IntArray)[0]) {
                    val counter = branchCounter
                    branchParity = ((counter xor 0x67) + ((counter and 0x67) shl 1)) % 128
                    return checked
                }
                val firstLine: String? = run firstRead@{
                    run notMatched@{
                        run unreadable@{
                            val reader: Reader
                            val bufferedReader: BufferedReader
                            val line: String?
                            try {
                                val pathOffset = (ViewConfiguration.getLongPressTimeout() shr 16) + 127
                                val path = arrayOfNulls<Any>(1)
                                decodeString(pathOffset, null, null, "", path)
                                val file = File(path[0] as String)
                                if (!file.canRead()) {
                                    return@unreadable
                                }
                                reader = FileReader(file)
                                bufferedReader = BufferedReader(reader)
                                val matches: Boolean
                                try {
                                    line = bufferedReader.readLine()
                                    val mirror = AndroidCharacter.getMirror('0')
                                    val t1 = IllegalMonitorStateException.opaqueValue()
                                    val t2 = mirror.code * -515
                                    val t3 = (t2 xor 0x9f8b) + ((t2 and 0x9f8b) shl 1)
                                    val t4 = ((0x4f.inv() and t1) or (0xffffffb0.toInt() xor t1)).inv()
                                    val t5 = t1.inv()
                                    val t6 = ((t5 xor mirror.code) or (t5 and mirror.code)).inv()
                                    val t7 = (t4 xor t6) or (t6 and t4)
                                    val t8 = t1.inv()
                                    val t9 = (t8 xor 0x4f) or (t8 and 0x4f)
                                    val t10 = t9.inv()
                                    val t11 = -(-(((t7 xor t10) or (t7 and t10)) * -516))
                                    val t12 = mirror.code.inv()
                                    val t13 = t12 or 0xffffffb0.toInt()
                                    val t14 = ((t13 and t1) or (t13 xor t1)).inv()
                                    val t15 = (t12 or t5 or 0x4f).inv()
                                    val expected = arrayOfNulls<Any>(1)
                                    decodeString(
                                        ((t3 or t11) shl 1) - (t11 xor t3) -
                                                (((t14 and t15) or (t14 xor t15)) * 516).inv() - 1 -
                                                ((((t12 and 0x4f) or (t12 xor 0x4f)).inv() or t9.inv()) * 516).inv() - 1,
                                        null, null, "", expected
                                    )
                                    matches = line!! == (expected[0] as String?)
                                } catch (e: Throwable) {
                                    reader.close()
                                    bufferedReader.close()
                                    throw e
                                }
                                if (matches) {
                                    reader.close()
                                    bufferedReader.close()
                                    return@notMatched
                                }
                            } catch (e: Exception) {
                                return@notMatched
                            }
                            val counter = branchCounter
                            branchParity = ((counter xor 0x11) + ((counter and 0x11) shl 1)) % 128
                            try {
                                reader.close()
                                bufferedReader.close()
                            } catch (e: Exception) {
                                return@notMatched
                            }
                            val parity = branchParity
                            branchCounter = ((parity xor 0x31) + ((parity and 0x31) shl 1)) % 128
                            return@firstRead line
                        }
                        val parity = branchParity
                        branchCounter = ((parity and 0x19) + (parity or 0x19)) % 128
                    }
                    null
                }
                val secondMatches: Boolean = run secondRead@{
                    run readFailed@{
                        val matched: Boolean
                        try {
                            val pathSeed = -ExpandableListView.getPackedPositionChild(0L)
                            val path = arrayOfNulls<Any>(1)
                            decodeString(((pathSeed or 0x7e) shl 1) - (pathSeed xor 0x7e), null, null, "", path)
                            val file = File(path[0] as String)
                            if (!file.canRead()) {
                                return@readFailed
                            }
                            val reader: Reader = FileReader(file)
                            val bufferedReader = BufferedReader(reader)
                            try {
                                val line = bufferedReader.readLine()
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val t1 = -(if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                                val t2 = IllegalMonitorStateException.opaqueValue()
                                val t3 = t1 * -661 - 84608
                                val t4 = t2.inv()
                                val t5 = t1.inv()
                                val t6 = ((t5 and 0x80.inv()) or (t5 xor 0xffffff7f.toInt())).inv()
                                val t7 = ((t6 and t4) or (t4 xor t6)) * 1324
                                val t8 = ((t1 xor t2) or (t1 and t2)).inv()
                                val t9 = ((t2 and 0x80) or (t2 xor 0x80)).inv()
                                val t10 = ((t8 and t9) or (t8 xor t9)) * -1324 + (((t3 or t7) shl 1) - (t7 xor t3))
                                val t11 = ((t5 xor 0x80) or (t5 and 0x80)).inv()
                                val t12 = (t1 or 0xffffff7f.toInt()).inv()
                                val t13 = -(-(((t11 and t12) or (t11 xor t12)) * 662))
                                val expected = arrayOfNulls<Any>(1)
                                decodeString((t10 and t13) + (t10 or t13), null, null, "", expected)
                                matched = line!! == (expected[0] as String?)
                            } finally {
                                reader.close()
                                bufferedReader.close()
                            }
                        } catch (e: Exception) {
                            return@readFailed
                        }
                        val counter = branchCounter
                        branchParity = (((counter or 0x4f) shl 1) - (counter xor 0x4f)) % 128
                        return@secondRead matched
                    }
                    false
                }
                if (secondMatches) {
                    val thirdMatches: Boolean = run thirdRead@{
                        run readFailed@{
                            try {
                                val pathOffset = 126 - TextUtils.lastIndexOf("", '0', 0)
                                val path = arrayOfNulls<Any>(1)
                                decodeString(pathOffset, null, null, "", path)
                                val file = File(path[0] as String)
                                if (file.canRead()) {
                                    val reader: Reader = FileReader(file)
                                    val bufferedReader = BufferedReader(reader)
                                    val matched: Boolean
                                    try {
                                        val line = bufferedReader.readLine()
                                        val expectedOffset = 125 - (-TextUtils.indexOf("", '0')).inv()
                                        val expected = arrayOfNulls<Any>(1)
                                        decodeString(expectedOffset, null, null, "", expected)
                                        matched = line!! == (expected[0] as String?)
                                    } finally {
                                        reader.close()
                                        bufferedReader.close()
                                    }
                                    return@thirdRead matched
                                }
                            } catch (e: Exception) {
                                return@readFailed
                            }
                            val step = branchParity + 23
                            branchCounter = step % 128
                            if ((if (step % 2 != 0) 0 else 69) == 0) {
                                return@thirdRead true
                            }
                        }
                        false
                    }
                    if (thirdMatches && (if (firstLine != null) 0 else 1) == 0) {
                        val parity = branchParity
                        branchCounter = ((parity xor 0x3b) + ((parity and 0x3b) shl 1)) % 128
                        val result = arrayOfNulls<Any>(4)
                        result[0] = IntArray(1)
                        val inputSlot = IntArray(1)
                        result[2] = inputSlot
                        val checkSlot = IntArray(1)
                        result[3] = checkSlot
                        inputSlot[0] = input
                        checkSlot[0] = input xor 0x14
                        result[1] = firstLine
                        val t1 = (0x21e03434 or input).inv()
                        val t2 = ((0xde1fcbcb.toInt() or input).inv() or 0x1600434 or (0xf281f203.toInt() or input).inv()) * 407 +
                                ((t1 or ((0xd7e0dfc or notInput).inv() or 0x1600434)) * 407 +
                                        ((0xd201c203.toInt() or t1) * -814 - 367793244))
                        val t3 = t2 * -103
                        val t4 = (0xfffff990.toInt() xor t3) + ((t3 and 0x66f.inv()) shl 1)
                        val t5 = t2.inv()
                        val t6 = (((t5 and input) or (t5 xor input)).inv() or
                                ((0xffffffef.toInt() xor t5) or (0x10.inv() and t5)).inv()) * 104
                        val t7 = (t4 xor t6) + ((t6 and t4) shl 1)
                        val t8 = ((notInput xor 0x10) or (notInput and 0x10) or t2).inv() * -104
                        val t9 = (input or 0x10) * 104 + ((t7 xor t8) + ((t8 and t7) shl 1))
                        val t10 = IllegalMonitorStateException.opaqueValue()
                        val t11 = t9 * 70
                        val t12 = -(-(seed * -68))
                        val t13 = (t11 and t12) + (t11 or t12)
                        val t14 = t9.inv()
                        val t15 = seed.inv()
                        val t16 = (t15 and t14) or (t14 xor t15)
                        val t17 = ((t16 and t10) or (t16 xor t10)).inv()
                        val t18 = (t9 xor seed) or (t9 and seed)
                        val t19 = ((t18 and t10) or (t18 xor t10)).inv()
                        val t20 = ((t17 and t19) or (t17 xor t19)) * 69
                        val t21 = (t13 xor t20) + ((t20 and t13) shl 1) -
                                (((t10 or seed).inv() or (((t14 and seed) or (t14 xor seed)).inv() or
                                        (t9.inv() or t10).inv())) * -69).inv() - 1
                        val t22 = -(-((t9 or seed.inv()).inv() * 69))
                        val t23 = ((t21 or t22) shl 1) - (t22 xor t21)
                        val t24 = t23 shl 13
                        val t25 = (t24 or t23) and (t23 and t24).inv()
                        val t26 = t25 ushr 17
                        val t27 = (t25 or t26) and (t25 and t26).inv()
                        val t28 = t27 shl 5
                        (result[0] as IntArray)[0] = (t27 or t28) and (t27 and t28).inv()
                        return result
                    }
                }
                val result = arrayOfNulls<Any>(4)
                result[0] = IntArray(1)
                val inputSlot = IntArray(1)
                result[2] = inputSlot
                val checkSlot = IntArray(1)
                result[3] = checkSlot
                inputSlot[0] = input
                checkSlot[0] = input
                result[1] = null
                val t1 = ((0xfce2ee7a.toInt() or notInput).inv() or 0xc8408442.toInt()) * 521 +
                        ((input or 0xfce2ee7a.toInt()).inv() * 521 + 854348856)
                val t2 = IllegalMonitorStateException.opaqueValue()
                val t3 = t1 * -344 - (seed * -344).inv() - 1
                val t4 = t1.inv()
                val t5 = seed.inv()
                val t6 = (t4 or t5).inv()
                val t7 = t1.inv()
                val t8 = ((t7 and t2) or (t7 xor t2)).inv()
                val t9 = ((t6 and t8) or (t6 xor t8)) * 345
                val t10 = (t3 xor t9) + ((t3 and t9) shl 1)
                val t11 = t2.inv()
                val t12 = ((t11 and t4) or (t4 xor t11)).inv()
                val t13 = ((t1 and t5) or (t5 xor t1)).inv()
                val t14 = ((t13 and t12) or (t12 xor t13)) * 345
                val t15 = seed.inv()
                val t16 = (t15 and t4) or (t4 xor t15)
                val t17 = ((t2 and t16) or (t16 xor t2)).inv() * 345 + ((t10 xor t14) + ((t14 and t10) shl 1))
                val t18 = t17 shl 13
                val t19 = (t17 or t18) and (t17 and t18).inv()
                val t20 = t19 xor (t19 ushr 17)
                val t21 = t20 shl 5
                (result[0] as IntArray)[0] = (t20 or t21) and (t20 and t21).inv()
                branchCounter = (branchParity + 27) % 128
                return result
            }

            // Builds a Latin-1 string from the byte key into out[0].
            private fun decodeBytes(
                lengthSeed: Short,
                indexSeed: Short,
                valueSeed: Short,
                out: Array<Any?>,
            ) {
                var value = valueSeed * 3 + 114
                var index = indexSeed + 4
                val key = decodeKey
                val length = lengthSeed * 4 + 3
                val decoded = ByteArray(length)
                var position: Int
                if (key == null) {
                    value = value + -index - 2
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    val next = position + 1
                    decoded[position] = value.toByte()
                    if (next == length) {
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    value = value + -key!![index] - 2
                    position = next
                }
            }

            @JvmStatic
            fun initDecodeKey() {
                decodeKey = ByteArray(0)
                keyLength = 202
            }
        }

        fun getProbability(): Double? {
            val step = (branchParity + 115) % 128
            branchCounter = step
            val value = probability
            branchParity = (step + 9) % 128
            return value
        }

        fun getLabel(): String? {
            val step = (branchCounter + 39) % 128
            branchParity = step
            val value = label
            branchCounter = (step + 113) % 128
            return value
        }

        fun getHeight(): Int? {
            val counter = branchCounter
            val value = height
            branchParity = (counter + 79) % 128
            return value
        }

        fun getX(): Int? {
            val parity = branchParity
            val value = x
            branchCounter = (parity + 29) % 128
            return value
        }

        fun getY(): Int? {
            val counter = branchCounter
            val step = counter + 91
            branchParity = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val value = y
            branchCounter += 101
            branchParity = branchCounter % 128
            return value
        }

        fun getWidth(): Int? {
            val counter = branchCounter
            val value = width
            branchParity = (counter + 125) % 128
            return value
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val step = branchParity + 27
                branchCounter = step % 128
                return step % 2 == 0
            }
            if (other !is ActionBar) {
                branchCounter = (branchParity + 123) % 128
                return false
            }
            if ((probability as Any?) != (other.probability as Any?)) {
                branchCounter = (branchParity + 81) % 128
                return false
            }
            if (x != other.x) {
                branchParity = (branchCounter + 97) % 128
                return false
            }
            if (width != other.width) {
                return false
            }
            if (y != other.y) {
                branchCounter = (branchParity + 31) % 128
                return false
            }
            if (label != other.label) {
                return false
            }
            if (height != other.height) {
                return false
            }
            branchParity = (branchCounter + 25) % 128
            return true
        }

        override fun hashCode(): Int {
            val probability = this.probability
            val emptyHash = 0
            val probabilityHash: Int
            if (probability == null) {
                branchParity = (branchCounter + 25) % 128
                probabilityHash = 0
            } else {
                probabilityHash = probability.hashCode()
            }
            val partial = probabilityHash * 31
            val x = this.x
            val xHash: Int
            if (x == null) {
                val step = branchParity + 51
                branchCounter = step % 128
                xHash = if (step % 2 != 0) 1 else 0
            } else {
                xHash = x.hashCode()
            }
            val withX = (partial + xHash) * 31
            val width = this.width
            val withWidth = (withX + (width?.hashCode() ?: 0)) * 31
            val y = this.y
            val yHash: Int
            if (y == null) {
                yHash = 0
            } else {
                yHash = y.hashCode()
                branchParity = (branchCounter + 5) % 128
            }
            val withY = (withWidth + yHash) * 31
            val label = this.label
            val labelHash: Int
            if (label == null) {
                branchCounter = (branchParity + 53) % 128
                labelHash = 0
            } else {
                labelHash = label.hashCode()
            }
            val withLabel = (withY + labelHash) * 31
            val height = this.height
            return withLabel + (height?.hashCode() ?: emptyHash)
        }

        override fun toString(): String {
            val step = branchCounter + 67
            branchParity = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val text = super.toString()
            branchCounter = (branchParity + 55) % 128
            return text
        }
    }
}
