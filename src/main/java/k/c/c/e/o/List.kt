/*
 * Reports three biometric KYC events as JSON objects keyed by partner id and name, each passed to
 * SerializablePermission.FrameAnalyzer with any failure swallowed. The companion adds string
 * helpers on IllegalBlockSizeException and a staged check, FrameAnalyzer(code, seed), which runs
 * its stages in order: two reflected boolean methods, one reflected Long method, then up to three
 * readable files whose first lines are compared with decoded text. A stage that decides returns
 * early with a four-slot array, where slot 3 is code itself or code xored with a stage-specific
 * value (1, 2, 0xa or 0x14), and slot 0 is a seed-based hash. Class names, method names, paths and
 * expected lines come from decode, which maps indexes into the shared character table, and from
 * decodeKey, which builds bytes from keyBytes. The companion's counters, flags and table are
 * shared by the whole process and are read and written with no synchronization.
 */
package k.c.c.e.o

import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Each instance method builds a fresh JSONObject and passes it, with an event label, to
 * SerializablePermission.FrameAnalyzer. runCatching swallows any throw from put or from that call,
 * so a caller gets no exception and no sign that the event was not sent.
 */
class List {
    /**
     * Sends the face-failure event. Status is the only field beyond the partner pair.
     */
    fun analyze(partnerId: String, status: String, partnerName: String) {
        runCatching {
            val obj = JSONObject()
            obj.put("Status", status)
            obj.put("Partner id", partnerId)
            obj.put("Partner name", partnerName)
            SerializablePermission.FrameAnalyzer("KYC Biometric Face Fail", obj)
        }
    }
    /**
     * Sends the completion event with only the partner id and name.
     */
    fun attemptAnalyze(partnerId: String, partnerName: String) {
        runCatching {
            val obj = JSONObject()
            obj.put("Partner id", partnerId)
            obj.put("Partner name", partnerName)
            SerializablePermission.FrameAnalyzer("Complete KYC Biometric", obj)
        }
    }
    /**
     * Sends the start event. kycSource is the one extra field.
     */
    fun FrameAnalyzer(partnerId: String, kycSource: String, partnerName: String) {
        runCatching {
            val obj = JSONObject()
            obj.put("KYC source", kycSource)
            obj.put("Partner id", partnerId)
            obj.put("Partner name", partnerName)
            SerializablePermission.FrameAnalyzer("Begin KYC Biometric SDK", obj)
        }
    }

    /**
     * Holds process-wide state shared by every List instance. decodeKey reads the key bytes,
     * decode reads the character table and analyzeValue, and FrameAnalyzer and decode both update
     * the four mod-128 counters as they run.
     */
    companion object ActionBar {
        /**
         * initKeys replaces this with a non-null array. decodeKey treats null as a separate
         * starting case.
         */
        private var keyBytes: ByteArray? = null
        private var keyBase = 0

        /**
         * Property initializers and init blocks run in source order, so this block must stay below
         * keyBytes and keyBase. If it were placed above them, their initializers would run
         * afterwards and reset them to null and 0.
         */
        init {
            initKeys()
        }

        /**
         * Each counter update sets one member of a pair from the other plus a constant, modulo
         * 128. Because the starting values are 0 and 1, every value stays within 0..127.
         */
        private var rotorPos = 0
        private var rotorAlt = 1
        private var getImageProcessor = 0
        private var LivenessCoordinator = 1
        /**
         * This is the table that decode indexes into. decode works on a transformed copy, so this
         * array itself is not changed by a call.
         */
        private var chars: CharArray? = charArrayOf()
        /**
         * decode xors this with the low 32 bits of its long constant, and the result is subtracted
         * from every looked-up char.
         */
        private var analyzeValue = -597663704
        /**
         * These flags choose which of decode's three branches runs. buildConfigFlag is tested
         * first, so while it is true the value of attemptAnalyzeFlag has no effect.
         */
        private var attemptAnalyzeFlag = true
        private var buildConfigFlag = true

        /**
         * Masks an id from LivenessCoordinatorCompanion(). Hyphens are removed, the first five
         * chars are dropped and "xxxxx" is prefixed: "12345-6789" becomes "123456789", then
         * "6789", then "xxxxx6789". A null id passes through the safe calls and prints as
         * "xxxxxnull". An id shorter than five chars after removal makes substring throw, so the
         * result is null.
         */
        @JvmStatic
        fun IllegalBlockSizeException.BuildConfig(): String? = runCatching {
            val fingerprint = LivenessCoordinatorCompanion()
            "xxxxx${fingerprint?.replace("-", "")?.substring(5)}"
        }.getOrNull()

        /**
         * Joins two values with a dot. A null processCaptureReady() is dropped by listOfNotNull,
         * and a null processFinalEventsSent() becomes "0". For example, "3" and null give "3.0",
         * while null and "7" give "7".
         */
        @JvmStatic
        fun IllegalBlockSizeException.FrameAnalyzer(): String {
            return listOfNotNull(processCaptureReady(), processFinalEventsSent() ?: "0").joinToString(".")
        }

        /**
         * A value shorter than four chars makes substring throw, and runCatching turns that into
         * null, which is distinct from the string "null".
         */
        @JvmStatic
        fun IllegalBlockSizeException.attemptAnalyze(): String? = runCatching {
            // Year offset of 543 turns a Gregorian year into a Buddhist-era year; a missing value becomes "null"
            (getOnChallengeFailed()?.substring(0, 4)?.toIntOrNull()?.plus(543)).toString()
        }.getOrNull()

        /**
         * The companion's init calls this. Calling it again replaces keyBytes with a new array and
         * sets keyBase back to 208.
         */
        fun initKeys() {
            keyBytes = byteArrayOf()
            keyBase = 208
        }

        // Runs environment checks and returns a four-slot holder:
        // [0] hash, [1] line read from a file or null, [2] the given code, [3] the result code.
        fun FrameAnalyzer(code: Int, seed: Int): Array<Any?> {
            // The complement of code is reused by the mixed bitwise and arithmetic expressions
            // below. Those expressions only compute decode offsets and hashes, so changing any
            // constant changes which table entries decode reads.
            val notCode = code.inv()
            // The probe yields a result array when a reflected check decides the outcome, or null
            // when decoding or reflection fails. The elvis below turns null into the xor 2 result.
            val probeResult: Array<Any?> = run probe@{
                val names = arrayOfNulls<String>(2)
                try {
                    // decode adds its first argument to every table index. This value therefore
                    // sets where in the table the first name starts.
                    val pressedShift = ViewConfiguration.getPressedStateDuration() shr 16
                    val decodedFirst = arrayOfNulls<Any>(1)
                    decode(pressedShift + 0x7f, null, null, "", decodedFirst)
                    // Every branch of decode stores a String in out[0] when it returns normally,
                    // which is what this cast relies on.
                    names[0] = decodedFirst[0] as String
                    val zoomSign = ViewConfiguration.getZoomControlsTimeout().sign
                    val zoomMask = zoomSign or 0x7e
                    val offset = zoomSign * -300 - -38052 + (zoomMask or code).inv() * -301 +
                        ((0xffffff81.toInt() or code).inv() or (notCode or zoomSign).inv()) * -301
                    val decodedSecond = arrayOfNulls<Any>(1)
                    decode(
                        (0xffffff81.toInt() or (zoomSign.inv() or code).inv()) * 301 + offset,
                        null, null, "", decodedSecond
                    )
                    names[1] = decodedSecond[0] as String
                } catch (e: Exception) {
                    return@probe null
                }
                // index walks names[0] and then names[1]. Each name is a method looked up on a
                // class whose name is decoded again on every pass.
                var index = 0
                while (true) {
                    // This branch is reached only after both reflected methods returned false.
                    // Slot 3 stays equal to code, so the check after the probe moves on to the
                    // next stage.
                    if (index >= 2) {
                        try {
                            val result = arrayOf<Any?>(IntArray(1), null, intArrayOf(code), intArrayOf(code))
                            val base = ((0x7bdb549 or notCode).inv() or 0xf4e63a58.toInt()) * 184 +
                                ((0xf7ffbf59.toInt() or notCode) * 184 + 250099631)
                            // AccessibilityServiceInfo.BuildConfig() is read twice for the mix.
                            // fullMask is all ones whatever the value, since x or inv(x) sets
                            // every bit.
                            val notNoise = AccessibilityServiceInfo.BuildConfig().inv()
                            val fullMask = notNoise.inv() or notNoise
                            val spread = (notNoise or base).inv()
                            val mixed = base.inv() * -783 + base * -782 + (fullMask or base).inv() * -783 +
                                (spread or spread.inv()) * 783
                            val noise = AccessibilityServiceInfo.BuildConfig()
                            val notSeed = seed.inv()
                            var hash = seed * 302 + mixed * -300 + (mixed or seed or noise).inv() * -301 +
                                ((notSeed or noise).inv() or (noise.inv() or mixed).inv()) * -301 +
                                ((noise or mixed.inv()).inv() or notSeed) * 301
                            // Every result ends with the same three xorshift steps (shift left 13,
                            // unsigned shift right 17, shift left 5) to scramble the 32-bit hash.
                            // The last step is stored in slot 0 rather than assigned back to hash.
                            hash = hash xor (hash shl 13)
                            hash = hash xor (hash ushr 17)
                            (result[0] as IntArray)[0] = hash xor (hash shl 5)
                            return@probe result
                        } catch (e: Exception) {
                        }
                        // If building this result throws, the loop breaks and the probe yields
                        // null.
                        break
                    }
                    getImageProcessor = (LivenessCoordinator + 0x6f) % 128
                    val name: String?
                    val offsetAfter: Int
                    try {
                        name = names[index]
                        offsetAfter = TextUtils.getOffsetAfter("", 0)
                    } catch (e: Exception) {
                        break
                    }
                    try {
                        val notOffset = offsetAfter.inv()
                        val sum = offsetAfter * 370 - -46990 + (offsetAfter or 0x7f or notCode) * -369 +
                            ((notOffset or notCode).inv() or 0x7f) * -369
                        val mask = (offsetAfter or code).inv() or (0xffffff80.toInt() or offsetAfter).inv()
                        val className = arrayOfNulls<Any>(1)
                        decode(sum + ((notCode or notOffset or 0x7f).inv() or mask) * 369, null, null, "", className)
                        // getMethod(name) finds a public method with no parameters. invoke passes
                        // the Class object as the receiver, which reflection ignores for a static
                        // method. A null or non-Boolean return makes the cast throw, and the catch
                        // below handles it.
                        val holder = Class.forName(className[0] as String)
                        if (holder.getMethod(name).invoke(holder) as Boolean) {
                            // A true answer ends the probe. Slot 3 becomes code xor 1, so code 5
                            // gives 4.
                            val result = arrayOf<Any?>(IntArray(1), null, intArrayOf(code), intArrayOf(code xor 1))
                            val baseMask = (0x50654d7 or code).inv()
                            val base = (baseMask or 0x5025040) * 196 + ((0x40497 or baseMask) * -196 + 1102067923)
                            val noise = AccessibilityServiceInfo.BuildConfig()
                            val upper = (base or 0x10).inv()
                            val mixed = (base or (0xffffffef.toInt() or noise).inv()) * 376 +
                                (base * -375 - 6000 +
                                    ((0xffffffef.toInt() or base.inv()).inv() or noise or upper) * 376 +
                                    ((noise.inv() or 0x10).inv() or upper) * -376)
                            val noiseMask = AccessibilityServiceInfo.BuildConfig().inv() or mixed
                            var hash = mixed * -494 + seed * -494 + (mixed or seed).inv() * -495 + noiseMask * 495 +
                                ((mixed.inv() or seed.inv()).inv() or noiseMask.inv()) * 495
                            hash = hash xor (hash shl 13)
                            hash = hash xor (hash ushr 17)
                            (result[0] as IntArray)[0] = hash xor (hash shl 5)
                            return@probe result
                        }
                        // A false answer moves on to the next name. After index 1, the loop
                        // reaches the index >= 2 branch.
                        index++
                        continue
                    } catch (e: Exception) {
                    }
                    // This is reached only when the class lookup, method lookup or call threw. The
                    // probe then yields null.
                    break
                }
                null
            } ?: run {
                // This is the fallback for a null probe. Slot 3 is code xor 2 (5 gives 7), and the
                // hash mixes in uptime, so slot 0 changes from run to run.
                val result = arrayOf<Any?>(IntArray(1), null, intArrayOf(code), intArrayOf(code xor 2))
                val uptime = SystemClock.uptimeMillis().toInt()
                val notUptime = uptime.inv()
                val uptimeMask = (0xeee906c2.toInt() or notUptime).inv() or 0x1014d105 or
                    (0x34b2cfa or notUptime).inv()
                val base = ((0xfcb4d305.toInt() or notUptime).inv() or (notUptime or 0x1116f93d).inv()) * 590 +
                    (uptimeMask * -1180 + (((uptime or 0xfdb6fb3d.toInt()).inv() or uptimeMask) * 590 - 535631711))
                val noise = AccessibilityServiceInfo.BuildConfig()
                val notBase = base.inv()
                val low = (0xffffffef.toInt() or notBase).inv()
                var hash = seed + (base * -445 - 7120 + ((noise.inv() or notBase).inv() or low) * 446 +
                    ((0xffffffef.toInt() or base).inv() or (noise or notBase or 0x10).inv()) * 446 + low * 446)
                hash = hash xor (hash shl 13)
                hash = hash xor (hash ushr 17)
                (result[0] as IntArray)[0] = hash xor (hash shl 5)
                result
            }
            // Only the xor 1 and xor 2 results stop here. A probe that found both methods false
            // carries on to the reflected Long stage.
            if (code != (probeResult[3] as IntArray)[0]) {
                val counter = LivenessCoordinator + 0x45
                getImageProcessor = counter % 128
                if (counter % 2 != 0) {
                    19 / 0
                }
                return probeResult
            }
            val longValue: Long
            try {
                // PackageManager.FrameAnalyzer(1054251950) is tried first. When it gives null, the
                // method is resolved through PackageManager.analyze using a name built by
                // decodeKey and an empty parameter list. It is then invoked with no receiver, so
                // it has to be static and return a Long.
                var method = PackageManager.FrameAnalyzer(1054251950)
                if (method == null) {
                    val lastIndexOffset = 42 - TextUtils.lastIndexOf("", '0')
                    val mirrorChar = (AndroidCharacter.getMirror('0').code - 48).toChar()
                    val delayOffset = 1899 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val zero: Byte = 0
                    val methodName = arrayOfNulls<Any>(1)
                    decodeKey(zero, zero.toShort(), zero.toInt(), methodName)
                    method = PackageManager.analyze(
                        lastIndexOffset, mirrorChar, delayOffset, -424591200, false,
                        methodName[0] as String, arrayOf<Class<*>>()
                    )
                }
                longValue = (method as Method).invoke(null) as Long
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException. Rethrowing the
                // cause passes the method's own exception to the caller, and any other failure is
                // rethrown as is. Unlike the other stages, this one lets failures escape
                // FrameAnalyzer.
                throw e.cause ?: e
            }
            // This Long arithmetic combines the reflected value, code and fixed constants.
            // Overflow wraps silently, as Kotlin Long arithmetic does.
            val magic = -116825590L
            val factor = 590L
            val allOnes = -1L
            // x xor -1 is the bitwise complement, so these values play the same role for Long that
            // inv() plays for the Ints above.
            val notLong = longValue xor allOnes
            val codeLong = code.toLong()
            val notCodeLong = codeLong xor allOnes
            val orTerm = ((notLong or notCodeLong) xor allOnes) or ((notLong or magic) xor allOnes) or
                ((notCodeLong or magic) xor allOnes)
            val notMagic = magic xor allOnes
            val mixedLong = factor * (((notCodeLong or longValue) xor allOnes) or ((notMagic or notCodeLong) xor allOnes)) +
                (-1180 * orTerm + ((orTerm or ((notMagic or longValue or codeLong) xor allOnes)) * factor +
                    (591 * longValue + -589 * magic))) +
                -1785542341
            val myTid = Process.myTid()
            val notTid = myTid.inv()
            // high is the top 32 bits of mixedLong masked by a value derived from the thread id.
            // low is the bottom 32 bits masked by a value derived from code.
            val high = (mixedLong shr 32).toInt() and
                (((myTid or 0x77fd9feb).inv() or
                    ((notTid or 0xc9067116.toInt()).inv() or (0x8ca3e494.toInt() or notTid).inv())) * 568 +
                    (((0x735c1b6b or myTid).inv() or (0x36f98ee9 or myTid).inv() or
                        (0xcda7f596.toInt() or notTid).inv()) * -568 +
                        (((0x735c1b6b or notTid).inv() or 0x88026014.toInt() or (0x36f98ee9 or notTid).inv()) * -1136 +
                            1738041050)))
            val low = mixedLong.toInt() and
                ((0xc291cb99.toInt() or code) * 104 +
                    ((0xe7d3dfbd.toInt() or notCode).inv() * -104 +
                        (((0x183c2143 or code).inv() or 0xc281ca98.toInt()) * 104 + 2005432269)))
            val secondResult: Array<Any?>
            // This stage stops only when high or low is exactly 1. It then gives code xor 0xa (5
            // gives 15) with a hash seeded from totalMemory. Otherwise slot 3 stays equal to code.
            if ((high or low) == 1) {
                LivenessCoordinator = (getImageProcessor + 0x39) % 128
                secondResult = arrayOf(IntArray(1), null, intArrayOf(code), intArrayOf(code xor 0xa))
                val memory = Runtime.getRuntime().totalMemory().toInt()
                val notMemory = memory.inv()
                val base = (notMemory or 0xfb4a9750.toInt()) * 754 +
                    (((0xffeebfd8.toInt() or memory).inv() or (0xfbdfdaf or notMemory).inv()) * -754 +
                        (((0xfb4a9750.toInt() or memory).inv() or 0x114027 or (0xfacbd88 or memory).inv()) * -754 -
                            940949739))
                var hash = base + 0x10 + seed
                hash = hash xor (hash shl 13)
                hash = hash xor (hash ushr 17)
                (secondResult[0] as IntArray)[0] = hash xor (hash shl 5)
            } else {
                secondResult = arrayOf(IntArray(1), null, intArrayOf(code), intArrayOf(code))
                val uptime = SystemClock.uptimeMillis().toInt()
                val base = (uptime or 0xfc62fa78.toInt()) * 465 +
                    ((0x1062e070 or (0xfc00ba38.toInt() or uptime).inv()) * 930 +
                        (((uptime or 0x1062e070).inv() or 0xfc00ba38.toInt()) * -465 + 1249972448))
                val notBase = base.inv()
                val fullMask = notBase or notBase.inv()
                var hash = base * -496 + (notBase.inv() or notBase).inv() * 497 +
                    ((fullMask or code).inv() or (notBase or notCode).inv()) * 497 +
                    ((base.inv() or base).inv() or (notCode or notCode.inv()).inv() or (notBase or code).inv()) * 497 +
                    seed
                hash = hash xor (hash shl 13)
                hash = hash xor (hash ushr 17)
                (secondResult[0] as IntArray)[0] = hash xor (hash shl 5)
            }
            // A nonzero xor always changes code, so the xor 0xa result is the only one that
            // returns here.
            if (code != (secondResult[3] as IntArray)[0]) {
                val counter = LivenessCoordinator + 81
                getImageProcessor = counter % 128
                if (counter % 2 != 0) {
                    throw NullPointerException()
                }
                return secondResult
            }
            // Keeps the first line of the file only when it differs from the expected value
            val lineRead: String? = run firstFile@{
                val reader: FileReader
                val bufferedReader: BufferedReader
                val line: String
                try {
                    val length = PointF.length(0.0f, 0.0f)
                    val decodedPath = arrayOfNulls<Any>(1)
                    // PointF.length(0f, 0f) is 0, so the sign term is 0 and the rotor is 127.
                    decode((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 127, null, null, "", decodedPath)
                    val file = File(decodedPath[0] as String)
                    if (!file.canRead()) {
                        return@firstFile null
                    }
                    reader = FileReader(file)
                    bufferedReader = BufferedReader(reader)
                    val matches: Boolean
                    try {
                        line = bufferedReader.readLine()
                        val expected = arrayOfNulls<Any>(1)
                        // combineMeasuredStates(0, 0) is 0, whose complement is -1, so this rotor
                        // is also 127.
                        decode(126 - View.combineMeasuredStates(0, 0).inv(), null, null, "", expected)
                        matches = line == expected[0] as String
                    } catch (e: Throwable) {
                        // Both readers are closed before rethrowing, so the outer catch can return
                        // null without leaving the file open.
                        reader.close()
                        bufferedReader.close()
                        throw e
                    }
                    if (matches) {
                        reader.close()
                        bufferedReader.close()
                        LivenessCoordinator = (getImageProcessor + 0x13) % 128
                        return@firstFile null
                    }
                } catch (e: Exception) {
                    return@firstFile null
                }
                // This is reached only for a readable file whose first line differs. The readers
                // are closed before the line is kept, and a failed close discards the line.
                getImageProcessor = (LivenessCoordinator + 3) % 128
                try {
                    reader.close()
                    bufferedReader.close()
                } catch (e: Exception) {
                    return@firstFile null
                }
                LivenessCoordinator = (getImageProcessor + 0x5f) % 128
                line
            }
            // True only when the second file is readable and its first line equals the decoded
            // text. The finally block closes the readers whether the comparison returns or throws.
            val secondMatches: Boolean = run secondFile@{
                try {
                    val decodedPath = arrayOfNulls<Any>(1)
                    decode(126 - KeyEvent.getDeadChar(0, 0).inv(), null, null, "", decodedPath)
                    val file = File(decodedPath[0] as String)
                    if (file.canRead()) {
                        val reader = FileReader(file)
                        val bufferedReader = BufferedReader(reader)
                        try {
                            val line: String = bufferedReader.readLine()
                            val positionSign = ExpandableListView.getPackedPositionForChild(0, 0).sign
                            val notPositionSign = positionSign.inv()
                            val orMask = 0xffffff7f.toInt() or notCode
                            val offset = positionSign * -405 + 0xcb80 +
                                ((0xffffff7f.toInt() or code).inv() or (notCode or positionSign or 0x80).inv()) * -406 +
                                (orMask or positionSign).inv() * -406 +
                                ((notPositionSign or code).inv() or (notCode or 0x80).inv()) * 406
                            val expected = arrayOfNulls<Any>(1)
                            decode(offset, null, null, "", expected)
                            return@secondFile line == expected[0] as String
                        } finally {
                            reader.close()
                            bufferedReader.close()
                        }
                    }
                } catch (e: Exception) {
                    return@secondFile false
                }
                // This is reached only when the second file can't be read.
                LivenessCoordinator = (getImageProcessor + 0x2d) % 128
                false
            }
            // The third file is read only when the second file's line matched.
            if (secondMatches) {
                val thirdMatches: Boolean = run thirdFile@{
                    try {
                        val timeoutSign = -ViewConfiguration.getGlobalActionKeyTimeout().sign
                        val notSign = timeoutSign.inv()
                        val offset = timeoutSign * 236 + 0xeb80 + ((notSign or notCode).inv() or 0x80) * -235 +
                            ((notSign or code).inv() or 0x80) * -470 +
                            ((timeoutSign or 0xffffff7f.toInt()).inv() or (notSign or 0x80 or code).inv()) * 235
                        val decodedPath = arrayOfNulls<Any>(1)
                        decode(offset, null, null, "", decodedPath)
                        val file = File(decodedPath[0] as String)
                        if (file.canRead()) {
                            val reader = FileReader(file)
                            val bufferedReader = BufferedReader(reader)
                            try {
                                val line: String = bufferedReader.readLine()
                                val keySign = -(KeyEvent.getMaxKeyCode() shr 16)
                                val keyMask = keySign or 0x7f
                                val expected = arrayOfNulls<Any>(1)
                                decode(
                                    (notCode or (keySign.inv() or 0xffffff80.toInt()).inv()) * 744 +
                                        (keySign * -743 - 94361 +
                                            (keyMask.inv() or (keySign or code).inv() or (code or 0x7f).inv()) * -744) +
                                        (keyMask or code) * 744,
                                    null, null, "", expected
                                )
                                return@thirdFile line == expected[0] as String
                            } finally {
                                reader.close()
                                bufferedReader.close()
                            }
                        }
                    } catch (e: Exception) {
                        return@thirdFile false
                    }
                    // This is reached only when the third file can't be read.
                    LivenessCoordinator = (getImageProcessor + 0x1f) % 128
                    getImageProcessor = (LivenessCoordinator + 37) % 128
                    false
                }
                // This is the only path that fills slot 1. It needs both the second and third
                // lines to match and the first file's line to have been kept, and slot 3 becomes
                // code xor 0x14 (5 gives 17).
                if (thirdMatches) {
                    LivenessCoordinator = (getImageProcessor + 113) % 128
                    if (lineRead != null) {
                        val result = arrayOf<Any?>(IntArray(1), lineRead, intArrayOf(code), intArrayOf(code xor 0x14))
                        // The term added to seed comes from i0_2.C, called with arguments derived
                        // from code.
                        var hash = seed + androidx.datastore.preferences.protobuf.i0_2.C(
                            0x30c23783 or (0x1c60114b or notCode).inv(),
                            160,
                            ((notCode or 0x30c23783).inv() or 0xc200048) * -160 + 788504919,
                            -16
                        )
                        hash = hash xor (hash shl 13)
                        hash = hash xor (hash ushr 17)
                        (result[0] as IntArray)[0] = hash xor (hash shl 5)
                        return result
                    }
                }
            }
            // This is the default when no stage decided. Slot 3 equals code and slot 1 is null,
            // the same shape as the result after both methods returned false.
            val result = arrayOf<Any?>(IntArray(1), null, intArrayOf(code), intArrayOf(code))
            var hash = seed + ((code or 0x1f5f6a2e) * 104 +
                ((0xff5ffe2f.toInt() or notCode).inv() * -104 +
                    (((0xafd43f6 or code).inv() or 0x15022808) * 104 - 863854625)))
            hash = hash xor (hash shl 13)
            hash = hash xor (hash ushr 17)
            (result[0] as IntArray)[0] = hash xor (hash shl 5)
            return result
        }

        // Decodes a string from the character table into out[0].
        private fun decode(rotor: Int, cipher: String?, skipLookup: IntArray?, skipKeyInit: String?, out: Array<Any?>) {
            // This local shadows the companion field. It holds skipKeyInit's ISO-8859-1 bytes, one
            // per char, so the first branch's output is as long as skipKeyInit.
            val keyBytes = skipKeyInit?.toByteArray(Charsets.ISO_8859_1)
            val cipherChars = cipher?.toCharArray()
            // The loops keep their current position in point.analyze and their length in
            // point.attemptAnalyze.
            val point = Point()
            var combined = chars
            // toChar keeps only 16 bits, so only the low 16 bits of the long constant affect each
            // table char. Writing into a copy leaves chars unchanged for the next call.
            if (combined != null) {
                val size = combined.size
                val copy = CharArray(size)
                rotorPos = (rotorAlt + 87) % 128
                for (counter in 0 until size) {
                    copy[counter] = (combined[counter].code.toLong() xor 0xfa05d805dc6060ffuL.toLong()).toInt().toChar()
                }
                combined = copy
            }
            // Only the low 32 bits of the long constant survive toInt. They are xored with
            // analyzeValue to form the amount subtracted from every looked-up char.
            val realVal = (0xfa05d805dc6060ffuL.toLong() xor analyzeValue.toLong()).toInt()
            if (buildConfigFlag) {
                point.attemptAnalyze = keyBytes!!.size
                val resultChars = CharArray(point.attemptAnalyze)
                point.analyze = 0
                rotorPos = (rotorAlt + 21) % 128
                while (true) {
                    var position = point.analyze
                    var remaining = point.attemptAnalyze
                    if (position >= remaining) {
                        break
                    }
                    rotorPos = (rotorAlt + 103) % 128
                    remaining--
                    resultChars[position] = (combined!![keyBytes[remaining - position] + rotor].code - realVal).toChar()
                    position++
                    point.analyze = position
                }
                out[0] = String(resultChars)
                return
            }
            if (attemptAnalyzeFlag) {
                point.attemptAnalyze = cipherChars!!.size
                val resultChars = CharArray(point.attemptAnalyze)
                point.analyze = 0
                while (true) {
                    var position = point.analyze
                    var remaining = point.attemptAnalyze
                    if (position >= remaining) {
                        break
                    }
                    rotorAlt = (rotorPos + 9) % 128
                    remaining--
                    resultChars[position] = (combined!![cipherChars[remaining - position].code - rotor].code - realVal).toChar()
                    position++
                    point.analyze = position
                }
                out[0] = String(resultChars)
                return
            }
            point.attemptAnalyze = skipLookup!!.size
            val resultChars = CharArray(point.attemptAnalyze)
            point.analyze = 0
            while (true) {
                var position = point.analyze
                var remaining = point.attemptAnalyze
                if (position >= remaining) {
                    break
                }
                val step = rotorPos + 35
                rotorAlt = step % 128
                if (step % 2 == 0) {
                    resultChars[position] = (combined!![skipLookup[remaining / 0 / position] ushr rotor].code / realVal).toChar()
                    position = position ushr 1
                } else {
                    remaining--
                    resultChars[position] = (combined!![skipLookup[remaining - position] - rotor].code - realVal).toChar()
                    position++
                }
                point.analyze = position
            }
            out[0] = String(resultChars)
        }

        // Builds a string from the key bytes into out[0].
        private fun decodeKey(key: Byte, seed: Short, read: Int, out: Array<Any?>) {
            // The first output byte is key*4+114. Reading starts at source index read*2+4, and the
            // output has seed*3+3 bytes. With key, seed and read all 0, the output has 3 bytes and
            // the first is 114.
            var value = key * 4 + 114
            val source = keyBytes
            var index = read * 2 + 4
            val data = ByteArray(seed * 3 + 3)
            val bound = seed * 3 + 2
            var counter = 0
            // With no source, the start value becomes bound+index-2 and index moves forward by one
            // before the loop.
            if (source == null) {
                val start = index
                index++
                value = bound + start - 2
            }
            while (true) {
                data[counter] = value.toByte()
                // The loop stops right after writing index bound, the last slot, so every byte of
                // data is filled before the String is built.
                if (counter == bound) {
                    out[0] = String(data, Charsets.ISO_8859_1)
                    return
                }
                counter++
                val next = source!![index]
                // Each later byte is the previous value plus the next source byte minus 2,
                // truncated to a byte when stored.
                index++
                value = value + next - 2
            }
        }
    }
}
