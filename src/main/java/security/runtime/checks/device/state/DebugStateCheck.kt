/*
 * Builds a four-slot result from checks on app, process and system state. Slot 0 holds a hash, and
 * slot 3 holds a marker that equals the caller's input unless a check trips. With a null context
 * buildArray only hashes. Otherwise it reads a flag field from an object obtained by reflection on
 * the context, then tests whether a static Set contains either of two static field values, and,
 * unless options bit 0x20 is set, reads a property through a reflected static getter. Class,
 * method and field names come from decodeString and decodeBytes, which share the companion's key
 * bytes and counters. Each returned hash ends with the same 13/17/5 xorshift step, and the parity
 * of the shared counters picks some branches, including ones that throw.
 */
package security.runtime.checks.device.state

import android.content.Context
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Carries a detection flag and a numeric code as plain JVM fields. The constructor is private, so
 * instances can be created only from inside this class, and buildArray returns arrays rather than
 * instances.
 */
class DebugStateCheck private constructor(
    @JvmField var detected: Boolean,
    @JvmField var code: Int = 0
) {

    /**
     * All state lives in the companion, so the key bytes and counters below are shared by every
     * caller and every call. buildArray and the decoders read and advance them as side effects.
     */
    companion object {

        // Key material and counters used by the string decoders below
        private var keyBytes: ByteArray? = null
        /**
         * Tag value assigned together with keyBytes in initKeys.
         */
        private var keyTag: Int = 0
        /**
         * decodeCounter and decodeStep feed each other inside decodeString. The step is the
         * counter plus 51, and the counter is reset from the step plus 91 or 65, each reduced
         * modulo 128.
         */
        private var decodeCounter: Int = 0
        private var decodeStep: Int = 1
        /**
         * maskStateIdx and kbIndex are counters that buildArray advances by fixed amounts modulo
         * 128 on each path. Their parity at certain points picks branches, so the same inputs can
         * give a different outcome on consecutive calls.
         */
        private var maskStateIdx: Int = 0
        private var kbIndex: Int = 0
        /**
         * Salt that decodeString XORs with a fixed 64-bit constant and folds into every character
         * it produces.
         */
        private var kbSalt: Long = 0L

        /**
         * Runs once when the companion is first loaded. initKeys must come first so that keyBytes
         * is assigned before any decoder reads it; then the counters start at maskStateIdx 0 and
         * kbIndex 1.
         */
        init {
            initKeys()
            maskStateIdx = 0
            kbIndex = 1
            kbSalt = -7998943562034846398L
        }

        /**
         * Returns `[hash, null, input, marker]`. `marker` is `input`, or `input` with low bits
         * flipped when one of the device checks trips; `hash` mixes `seed` with device values.
         */
        @JvmStatic
        fun buildArray(context: Context?, input: Int, options: Int, seed: Int): Array<Any?> {
            // Copies the shared counter. (a xor b) + ((a and b) shl 1) is just a + b, so kbIndex
            // becomes (state + 89) % 128, which is 89 when maskStateIdx is 0.
            var state = maskStateIdx
            kbIndex = ((state xor 0x59) + ((state and 0x59) shl 1)) % 128
            // Without a context no reflection is possible, so this path only hashes. The marker
            // stays equal to input, and the hash comes from input, an opaque value and seed.
            if (context == null) {
                // Worked trace from a fresh companion: state 0 gives kbIndex 53 here, next is 53 +
                // 27 = 80, and maskStateIdx becomes 80. Since 80 is even, the result is returned
                // instead of the exception below being thrown.
                state += 53
                kbIndex = state % 128
                val result = arrayOf<Any?>(IntArray(1), null, intArrayOf(input), intArrayOf(input))
                val notInput = input.inv()
                // Weighted sum of masked copies of input and its complement. Only input feeds it,
                // so equal inputs always give equal base values.
                val base = ((notInput or 0xfe5ffddf.toInt()).inv() or (0xe9fdd7a7.toInt() or notInput).inv()) * 614 +
                    (((0xe1ec4727.toInt() or notInput).inv() or 0x8119080 or (0xf64e6d5f.toInt() or notInput).inv()) * -1228 +
                        ((0xe85dd587.toInt() or input) * 614 + 2006264429))
                val opaque = OpaqueSource.Holder.analyzeState()
                val scaled = base * 131
                val notBase = base.inv()
                val notOpaque = opaque.inv()
                val neither = ((notOpaque and notBase) or (notBase xor notOpaque)).inv() * 130
                // offset combines base with the opaque value. ((a or b) shl 1) - (a xor b) is
                // another way of writing a + b, and it recurs throughout this method.
                val offset = ((base or (0xffffffff.toInt() xor base)).inv() or (opaque or notBase).inv()) * 130 +
                    (((scaled or neither) shl 1) - (scaled xor neither) - (notBase.inv() * -260).inv() - 1)
                // sum is seed + offset written as a carry-add: a xor b holds the bits without
                // carry, and (a and b) shl 1 holds the carries.
                val sum = (seed xor offset) + ((offset and seed) shl 1)
                // From here the code applies a 13/17/5 xorshift: x xor (x shl 13), then xor with
                // its own ushr 17, then xor with its own shl 5. (a or b) and (a and b).inv() is a
                // xor b. For sum = 1: 1 xor 8192 = 8193, 8193 ushr 17 is 0, and 8193 xor 262176 =
                // 270369.
                val first = (sum shl 13) xor sum
                val second = first ushr 17
                val mixed = (first or second) and (first and second).inv()
                val third = mixed shl 5
                (result[0] as IntArray)[0] = (mixed or third) and (mixed and third).inv()
                val next = kbIndex + 27
                maskStateIdx = next % 128
                // An odd counter here throws NullPointerException instead of returning, so callers
                // must be ready for an exception even on the null-context path.
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return result
            }
            // With a context the counter moves by 47 instead of 53, so the null and non-null paths
            // leave different counter values behind.
            state += 47
            kbIndex = state % 128
            // Object returned by a no-argument method of the context, found by decoded names
            val appInfo: Any? = try {
                // getPackedPositionChild returns -1 for a packed group position, and 0 packs as
                // group 0, so child is 1. By the add identity the key below is child + 0x3cf0,
                // since the two share no set bits.
                val child = -ExpandableListView.getPackedPositionChild(0L)
                val ownerOut = arrayOfNulls<Any>(1)
                // Each decoder writes into a one-slot array that the caller casts to String. The
                // class found here and the method name decoded below are used together by the
                // invoke at the end of this block.
                decodeString("", ((child or 0x3cf0) shl 1) - (child xor 0x3cf0), ownerOut)
                val ownerClass = Class.forName(ownerOut[0] as String)
                // The method-name key is built from the meta-state mask, an opaque value and
                // constants through several add and xor identities; only the final sum reaches
                // decodeString.
                val meta = -KeyEvent.getModifierMetaStateMask().toByte()
                val opaque = OpaqueSource.Holder.analyzeState()
                val scaled = meta * 302
                val shifted = ((scaled or 0x1c05dfe) shl 1) - (scaled xor 0x1c05dfe)
                val common = (meta.inv() or opaque.inv()).inv()
                val commonTerm = ((common xor 0xbe5a) or (common and 0xbe5a)) * -602
                val sum = (shifted xor commonTerm) + ((shifted and commonTerm) shl 1)
                val notMeta = meta.inv()
                val low = ((notMeta xor 0xffff41a5.toInt()) or (notMeta and 0xbe5a.inv())).inv()
                val high = ((notMeta xor opaque) or (notMeta and opaque)).inv()
                val joined = (low xor high) or (high and low)
                val notOpaque = opaque.inv()
                val either = (meta and notOpaque) or (notOpaque xor meta)
                val neither = ((either and 0xbe5a) or (either xor 0xbe5a)).inv()
                val weighted = ((joined and neither) or (joined xor neither)) * -301
                val methodOut = arrayOfNulls<Any>(1)
                decodeString(
                    "",
                    (sum xor weighted) + ((sum and weighted) shl 1) -
                        ((((notOpaque xor 0xbe5a) or (notOpaque and 0xbe5a)).inv() * 301).inv()) - 1,
                    methodOut
                )
                // The named method is looked up as public with no parameters and invoked on
                // context. Its return value, possibly null, becomes appInfo and is read by the
                // field check below.
                ownerClass.getMethod(methodOut[0] as String).invoke(context)
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown to surface the original exception. Failures without a cause, such as a
                // missing class or method, are rethrown unchanged. Either way buildArray exits
                // with the exception.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val classOut = arrayOfNulls<Any>(1)
            // 60726 - x.inv() equals 60726 + x + 1. Any timeout below 65536 ms shifts down to 0,
            // which gives the key 60727 in that case.
            decodeString("", 60726 - (ViewConfiguration.getDoubleTapTimeout() shr 16).inv(), classOut)
            val infoClass = Class.forName(classOut[0] as String)
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            // Only the sign of the zoom timeout (-1, 0 or 1) feeds the field-name key, so the key
            // does not change with the exact timeout.
            val zoomSign = if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1
            val zoomOpaque = OpaqueSource.Holder.analyzeState()
            val zoomScaled = zoomSign * -183 + 7281230
            val notZoom = zoomSign.inv()
            val notZoomOpaque = zoomOpaque.inv()
            val zoomUpper = (((notZoom xor 0x99be) or (notZoom and 0x99be)).inv() or (0x99be or notZoomOpaque).inv()) * 184
            // (a and b) + (a or b) equals a + b: the OR counts each set bit once, and the AND adds
            // back the shared bits a second time.
            val zoomSum = (zoomScaled and zoomUpper) + (zoomUpper or zoomScaled)
            val zoomLower = ((zoomSign and 0x99be.inv()) or (0xffff6641.toInt() xor zoomSign)).inv()
            val zoomLowerTerm = ((zoomLower and zoomOpaque) or (zoomOpaque xor zoomLower)) * -184
            val zoomTotal = ((zoomSum or zoomLowerTerm) shl 1) - (zoomLowerTerm xor zoomSum)
            val zoomTail = ((notZoom xor notZoomOpaque) or (notZoom and notZoomOpaque)).inv() * 184
            val fieldOut = arrayOfNulls<Any>(1)
            decodeString("", (zoomTotal and zoomTail) + (zoomTail or zoomTotal), fieldOut)
            // The run block yields one of two result arrays; return@check leaves it early with the
            // flagged array.
            val outcome: Array<Any?> = run check@{
                // Bit 2 of the flag field read from the object above
                if ((infoClass.getField(fieldOut[0] as String).getInt(appInfo) and 2) != 0) {
                    // The flagged result is built only when the bit is set and kbIndex + 119 is
                    // even. With an odd sum the code falls through to the plain result even though
                    // the bit was set.
                    var counter = kbIndex
                    val next = counter + 119
                    maskStateIdx = next % 128
                    if (next % 2 == 0) {
                        counter += 93
                        maskStateIdx = counter % 128
                        // The marker is input xor 1, which flips the lowest bit. Its difference
                        // from input is what tells the caller that this check tripped.
                        val flagged = arrayOf<Any?>(IntArray(1), null, intArrayOf(input), intArrayOf(input xor 1))
                        val notValue = input.inv()
                        val outside = (0xfb5ffdf7.toInt() or input).inv()
                        val base = (outside or (0x1df7ba6b or notValue).inv()) * 252 +
                            (((0x4f5922b or notValue).inv() or 0x19022840 or outside) * -252 - 1300118217)
                        val scaledBase = base * -163
                        val shifted = (0xa50 xor scaledBase) + ((scaledBase and 0xa50) shl 1)
                        val neither = ((notValue and base) or (notValue xor base)).inv()
                        val neitherTerm = ((neither and 0x10) or (neither xor 0x10)) * -328
                        val partial = (shifted and neitherTerm) + (neitherTerm or shifted)
                        val bitTerm = ((input xor 0x10) or (input and 0x10)) * 164
                        val combined = (partial and bitTerm) + (bitTerm or partial)
                        val lowBit = (0xffffffef.toInt() or base.inv()).inv()
                        val notBase = base.inv()
                        val neitherBase = ((notBase and input) or (notBase xor input)).inv()
                        val extra = (((notValue and 0x10) or (notValue xor 0x10) or base).inv() or
                            ((lowBit and neitherBase) or (lowBit xor neitherBase))) * 164
                        val offset = ((combined or extra) shl 1) - (extra xor combined)
                        // sum is seed + offset, and the xorshift that follows matches the other
                        // paths.
                        val sum = ((seed or offset) shl 1) - (offset xor seed)
                        val first = sum shl 13
                        val second = (sum.inv() and first) or (first.inv() and sum)
                        val third = second xor (second ushr 17)
                        val fourth = third shl 5
                        (flagged[0] as IntArray)[0] = (third or fourth) and (third and fourth).inv()
                        return@check flagged
                    }
                }
                // Default result when the bit is clear or the parity test fails. The marker equals
                // input, and the hash mixes seed with a base derived from input.
                val plain = arrayOf<Any?>(IntArray(1), null, intArrayOf(input), intArrayOf(input))
                val notValue = input.inv()
                val base = ((notValue or 0xf06c52a7.toInt()).inv() or 0x4822858 or (0xfdffddf or input).inv()) * 757 +
                    ((0xf4ee7aff.toInt() or input).inv() * 1514 + ((0x4ce78df or notValue) * -757 + 993918058))
                val sum = (seed and base) + (base or seed)
                val first = sum shl 13
                val second = (first and sum.inv()) or (first.inv() and sum)
                val third = second ushr 17
                val fourth = (second or third) and (second and third).inv()
                val fifth = fourth shl 5
                (plain[0] as IntArray)[0] = (fourth.inv() and fifth) or (fifth.inv() and fourth)
                plain
            }
            // Any marker that differs from input ends the call here. Only an unflagged outcome
            // goes on to the set and property checks.
            if ((outcome[3] as IntArray)[0] != input) {
                return outcome
            }
            // features holds the Set returned by a static no-argument method. A non-null cached
            // value is used directly as the Method; otherwise the method is resolved from decoded
            // name parts and the numeric id.
            val features: Set<*> = try {
                var getter: Any? = ReflectionCache.cached(-1827887417)
                if (getter == null) {
                    val group = ExpandableListView.getPackedPositionForGroup(0)
                    // nameLength, keyChar and keyOffset each combine a constant with a platform
                    // value that is reduced to its sign or shifted down. They are passed to
                    // ReflectionCache.resolve together with the decoded string.
                    val nameLength = 38 - (if (group < 0L) -1 else if (group == 0L) 0 else 1)
                    val cpuTime = Process.getElapsedCpuTime()
                    val keyChar = (62315 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar()
                    val keyOffset = (ViewConfiguration.getScrollBarSize() shr 8) + 1312
                    val lengthSeed = keyBytes!![8]
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(39, 31, lengthSeed, nameOut)
                    getter = ReflectionCache.resolve(
                        nameLength, keyChar, keyOffset, 1265335753, false,
                        nameOut[0] as String, arrayOf<Class<*>>()
                    )
                }
                (getter as Method).invoke(null) as Set<*>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The value of the static field resolved here is tested for membership in features.
            // Field.get(null) only works when the field is static.
            var sdkField: Any? = ReflectionCache.cached(1475018385)
            if (sdkField == null) {
                val nameLength = 38 - TextUtils.indexOf("", "", 0, 0)
                val keyChar = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 62314).toChar()
                val keyOffset = 1312 - (ViewConfiguration.getLongPressTimeout() shr 16)
                val key = keyBytes!!
                val negatedSeed = (-key[3]).toByte()
                val valueSeed = key[5]
                val lengthSeed = key[32]
                val nameOut = arrayOfNulls<Any>(1)
                decodeBytes(negatedSeed.toInt(), valueSeed, lengthSeed, nameOut)
                sdkField = ReflectionCache.resolve(
                    nameLength, keyChar, keyOffset, -1886575201, false,
                    nameOut[0] as String, null
                )
            }
            var matched = features.contains((sdkField as Field).get(null))
            // A second static field is resolved and tested only when the first value is absent, so
            // matched is true if either value is in the set.
            if (!matched) {
                kbIndex = (maskStateIdx + 109) % 128
                var otherField: Any? = ReflectionCache.cached(812572622)
                if (otherField == null) {
                    val nameLength = 38 - ExpandableListView.getPackedPositionGroup(0L)
                    val keyChar = (62314 - (Process.myPid() shr 22)).toChar()
                    val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val keyOffset = 1311 - (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1)
                    val key = keyBytes!!
                    val indexSeed = (key[28] + 1).toByte()
                    val valueSeed = (key[30] + 1).toByte()
                    val lengthSeed = key[5]
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBytes(indexSeed.toInt(), valueSeed, lengthSeed, nameOut)
                    otherField = ReflectionCache.resolve(
                        nameLength, keyChar, keyOffset, -402062144, false,
                        nameOut[0] as String, null
                    )
                }
                matched = features.contains((otherField as Field).get(null))
            }
            // On API level 30 a match returns at once. The marker still equals input, the hash
            // covers seed, input and the process uid, and the property check below is skipped. A
            // match on any other level carries on.
            if (matched && Build.VERSION.SDK_INT == 30) {
                maskStateIdx = (kbIndex + 125) % 128
                val sdkResult = arrayOf<Any?>(IntArray(1), null, intArrayOf(input), intArrayOf(input))
                val uid = Process.myUid()
                // uidMix depends only on Process.myUid, so it is fixed for the running process's
                // uid.
                val uidMix = (uid or 0xeb7dd567.toInt()).inv() * 345 +
                    (((0xc8759562.toInt() or uid.inv()).inv() or 0xc8559102.toInt()) * 345 +
                        (((0xc8759562.toInt() or uid).inv() or 0x14822a98) * 345 - 1675844072))
                val notMix = uidMix.inv()
                val notValue = input.inv()
                val notSeed = seed.inv()
                val hashed = (((notValue and uidMix) or (notValue xor uidMix)).inv() or
                    ((notSeed and notValue) or (notSeed xor notValue)).inv()) * 865 +
                    ((seed.inv() or ((notMix and notValue) or (notMix xor notValue)).inv()) * -865 +
                        (uidMix * 866 - (seed * -864).inv() - 1) -
                        ((((uidMix xor input) or (uidMix and input)).inv() * 865).inv()) - 1)
                val first = hashed shl 13
                val second = (hashed.inv() and first) or (first.inv() and hashed)
                val third = second ushr 17
                val fourth = (second or third) and (second and third).inv()
                val fifth = fourth shl 5
                (sdkResult[0] as IntArray)[0] = (fourth.inv() and fifth) or (fifth.inv() and fourth)
                return sdkResult
            }
            // Bit 0x20 of options turns off the property check; with it set, control goes straight
            // to the fallback result.
            if ((options and 0x20) == 0) {
                val propertySet: Boolean = try {
                    // There are two ways to read the property. Up to API 33, a getter taking one
                    // String argument is compared with a decoded expected string. Above 33, a
                    // getter returning Long is mixed with input and the pid, and the result is
                    // tested for exactly 1.
                    if (Build.VERSION.SDK_INT <= 33) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        // Only the sign of the converted degrees enters the property-key
                        // derivation.
                        val degreesSign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                        val scaled = degreesSign * -665
                        val shifted = (scaled and 0x3628ea) + (scaled or 0x3628ea)
                        val notSign = degreesSign.inv()
                        val signTerm = notSign * -333
                        val partial = (shifted and signTerm) + (signTerm or shifted)
                        val notValue = input.inv()
                        val neither = ((notSign xor notValue) or (notSign and notValue)).inv()
                        val outside = (input or 0x2983).inv()
                        val outsideTerm = ((neither and outside) or (neither xor outside)) * 333
                        val combined = ((partial or outsideTerm) shl 1) - (partial xor outsideTerm)
                        val inside = ((notSign and input) or (notSign xor input)).inv()
                        val lowBits = ((notValue and 0x2983) or (notValue xor 0x2983)).inv()
                        val lowTerm = ((inside and lowBits) or (inside xor lowBits)) * 333
                        val keyOut = arrayOfNulls<Any>(1)
                        decodeString("", (combined and lowTerm) + (lowTerm or combined), keyOut)
                        val propertyKey = keyOut[0] as String
                        // value stays Any? so that a null from the getter is compared rather than
                        // cast.
                        val value: Any? = try {
                            var getter: Any? = ReflectionCache.cached(907598308)
                            if (getter == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val nameLength = 44 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                                val keyChar = (MotionEvent.axisFromString("") + 31381).toChar()
                                val keyOffset = KeyEvent.normalizeMetaState(0) + 1775
                                val key = keyBytes!!
                                val seedByte = key[5]
                                val lengthSeed = key[39]
                                val nameOut = arrayOfNulls<Any>(1)
                                // Both getter branches pass the same key bytes and the same
                                // valueSeed (seedByte or 0x30) to decodeBytes, so they decode the
                                // same name. They differ in nameLength, keyChar, keyOffset and the
                                // cache id.
                                decodeBytes(seedByte.toInt(), (seedByte.toInt() or 0x30).toByte(), lengthSeed, nameOut)
                                getter = ReflectionCache.resolve(
                                    nameLength, keyChar, keyOffset, -293666070, false,
                                    nameOut[0] as String, arrayOf<Class<*>>(String::class.java)
                                )
                            }
                            (getter as Method).invoke(null, propertyKey)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // TextUtils.indexOf over the empty range 0..0 finds nothing and returns
                        // -1. Because (m and c) + (m or c) is m + c, the expected-string key is
                        // 0x64a4 - 1.
                        val marker = TextUtils.indexOf("", '0', 0, 0)
                        val expectedOut = arrayOfNulls<Any>(1)
                        decodeString("", (marker and 0x64a4) + (marker or 0x64a4), expectedOut)
                        // Kotlin == calls equals, so a null property value gives false rather than
                        // throwing.
                        value == (expectedOut[0] as String)
                    } else {
                        val emptyIndex = -TextUtils.indexOf("", "")
                        val opaqueValue = OpaqueSource.Holder.analyzeState()
                        val scaled = emptyIndex * -661
                        val shifted = (scaled and 0xfe54c3bd.toInt()) + (scaled or 0xfe54c3bd.toInt())
                        val notOpaque = opaqueValue.inv()
                        val notIndex = emptyIndex.inv()
                        val highBits = ((notIndex xor 0xffff5a88.toInt()) or (notIndex and 0xa577.inv())).inv()
                        val highTerm = ((notOpaque xor highBits) or (notOpaque and highBits)) * 1324
                        val partial = (shifted and highTerm) + (highTerm or shifted)
                        val neither = ((emptyIndex xor opaqueValue) or (emptyIndex and opaqueValue)).inv()
                        val lowBits = ((opaqueValue xor 0xa577) or (opaqueValue and 0xa577)).inv()
                        val lowTerm = ((neither xor lowBits) or (lowBits and neither)) * -1324
                        val maskedIndex = ((notIndex xor 0xa577) or (notIndex and 0xa577)).inv()
                        val outside = (emptyIndex or 0xffff5a88.toInt()).inv()
                        val keyOut = arrayOfNulls<Any>(1)
                        decodeString(
                            "",
                            ((outside and maskedIndex) or (maskedIndex xor outside)) * 662 +
                                (((partial or lowTerm) shl 1) - (lowTerm xor partial)),
                            keyOut
                        )
                        val propertyKey = keyOut[0] as String
                        val longValue: Long = try {
                            var getter: Any? = ReflectionCache.cached(-1983734020)
                            if (getter == null) {
                                val nameLength = 32 - KeyEvent.getDeadChar(0, 0)
                                val keyChar = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 59294).toChar()
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val keyOffset = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1685
                                val key = keyBytes!!
                                val seedByte = key[5]
                                val lengthSeed = key[39]
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeBytes(seedByte.toInt(), (seedByte.toInt() or 0x30).toByte(), lengthSeed, nameOut)
                                getter = ReflectionCache.resolve(
                                    nameLength, keyChar, keyOffset, 1369785842, false,
                                    nameOut[0] as String, arrayOf<Class<*>>(String::class.java)
                                )
                            }
                            (getter as Method).invoke(null, propertyKey) as Long
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // The long arithmetic below mixes the property value, the widened input
                        // and fixed constants. xor with allBits is bitwise NOT over all 64 bits.
                        val constant = 731946964L
                        val negated = -518L
                        val copy = constant
                        val allBits = -1L
                        val positive = 519L
                        val widened = input.toLong()
                        val inverted = (copy xor allBits) or (widened xor allBits)
                        val mixed = positive * (copy or (allBits xor (longValue or widened))) +
                            (-519 * (((inverted or longValue) xor allBits) or ((copy or longValue or widened) xor allBits)) +
                                ((longValue or (inverted xor allBits)) * positive + (negated * longValue + negated * constant))) +
                            -1267330886
                        // high keeps the upper 32 bits of mixed, masked by a value derived from
                        // input; low is the lower 32 bits.
                        val high = (mixed shr 32).toInt() and
                            ((0x4f6440c8 or (0x5af1698c or input).inv()) * 502 +
                                ((input.inv() or 0xef6ed6fb.toInt()).inv() * -502 +
                                    (((0x4f6440c8 or input).inv() or 0x4a604088) * -502 - 59226622)))
                        val low = mixed.toInt()
                        val pid = Process.myPid()
                        val notPid = pid.inv()
                        // pidMix depends only on the process id and is ANDed with low, so the test
                        // outcome can change with the pid.
                        val pidMix = ((pid or 0x26ee533a).inv() or (notPid or 0x8367571b.toInt()).inv()) * 950 +
                            (((notPid or 0x26ee533a).inv() or (0x8367571b.toInt() or pid).inv()) * -950 +
                                (((0x7c98a8e4 or notPid).inv() or (0xd911acc5.toInt() or pid).inv()) * 1900 - 1871736089))
                        // The property counts as set only when the combined value is exactly 1.
                        // Any other value, including other nonzero ones, yields false.
                        if ((high or (low and pidMix)) == 1) {
                            maskStateIdx = (kbIndex + 57) % 128
                            true
                        } else {
                            false
                        }
                    }
                } catch (e: Exception) {
                    false
                }
                // A set property returns a result whose marker is input xor 0xa, which flips bits
                // 1 and 3. For input 0 the marker is 10.
                if (propertySet) {
                    OpaqueSource.Holder.analyzeState()
                    val propertyResult = arrayOf<Any?>(
                        IntArray(1), null, intArrayOf(input),
                        intArrayOf((input and 0xa.inv()) or (input.inv() and 0xa))
                    )
                    // Only the low 32 bits of the current total heap size are used, so this hash
                    // varies with memory use between calls.
                    val notMemory = Runtime.getRuntime().totalMemory().toInt().inv()
                    val outside = (0x1eda67f4 or notMemory).inv()
                    val memoryMix = (outside or 0xeb5dd9b7.toInt()) * 764 +
                        (((notMemory or 0xf587be43.toInt()).inv() or 0xa5841b4) * -1528 +
                            ((outside or 0xf587be43.toInt()) * 764 - 1510423937))
                    val firstOpaque = OpaqueSource.Holder.analyzeState()
                    val scaled = memoryMix * -949 - 15184
                    val notMix = memoryMix.inv()
                    val notFirst = firstOpaque.inv()
                    val neither = ((notMix and notFirst) or (notMix xor notFirst)).inv()
                    val lowBit = (0xffffffef.toInt() or firstOpaque).inv()
                    val lowTerm = ((neither and lowBit) or (neither xor lowBit)) * 1900
                    val outsideLow = (notFirst or 0x10).inv()
                    val neitherBoth = ((memoryMix xor firstOpaque) or (memoryMix and firstOpaque)).inv()
                    val partial = ((outsideLow and neitherBoth) or (outsideLow xor neitherBoth)) * -950 +
                        ((scaled xor lowTerm) + ((scaled and lowTerm) shl 1))
                    val extra = ((firstOpaque or 0x10).inv() or (memoryMix or notFirst).inv()) * 950
                    val mixed = (partial and extra) + (extra or partial)
                    // secondOpaque is fetched separately from firstOpaque, and seed enters only in
                    // this second stage.
                    val secondOpaque = OpaqueSource.Holder.analyzeState()
                    val scaledMix = mixed * -433
                    val scaledSeed = seed * -216
                    val notMixed = mixed.inv()
                    val notSecond = secondOpaque.inv()
                    val neitherMixed = ((notSecond and notMixed) or (notMixed xor notSecond)).inv()
                    val notSeed = seed.inv()
                    val neitherSeed = ((notSeed xor secondOpaque) or (notSeed and secondOpaque)).inv()
                    val partialSum = ((neitherMixed and neitherSeed) or (neitherMixed xor neitherSeed)) * 217 +
                        ((scaledMix and scaledSeed) + (scaledMix or scaledSeed))
                    val seedMixed = ((notMixed and notSeed) or (notMixed xor notSeed)).inv()
                    val outsideMixed = (notMixed or secondOpaque).inv()
                    val extraTerm = ((outsideMixed and seedMixed) or (seedMixed xor outsideMixed)) * 217
                    val seedSecond = ((notSecond and notSeed) or (notSeed xor notSecond)).inv()
                    val hashed = ((seedSecond and mixed) or (mixed xor seedSecond)) * 217 +
                        ((partialSum and extraTerm) + (extraTerm or partialSum))
                    val first = hashed shl 13
                    val second = (hashed or first) and (hashed and first).inv()
                    val third = second ushr 17
                    val fourth = (second or third) and (second and third).inv()
                    val fifth = fourth shl 5
                    (propertyResult[0] as IntArray)[0] = (fourth.inv() and fifth) or (fifth.inv() and fourth)
                    // (k and 0x43) + (k or 0x43) is k + 67. For example, kbIndex 10 gives 77,
                    // which is odd, so the division below throws ArithmeticException instead of
                    // returning.
                    val next = (kbIndex and 0x43) + (kbIndex or 0x43)
                    maskStateIdx = next % 128
                    // Deliberate trap on odd counter values
                    if ((if (next % 2 != 0) 0 else 1) == 0) {
                        val trap = 46 / 0
                    }
                    return propertyResult
                }
            }
            // Reached when no earlier check returned. The marker equals input, and the hash mixes
            // uid-derived terms with seed through ArithmeticMix.Ops.combine before the same
            // xorshift.
            val fallback = arrayOf<Any?>(IntArray(1), null, intArrayOf(input), intArrayOf(input))
            val uid = Process.myUid()
            val notUid = uid.inv()
            val combined = ArithmeticMix.Ops.combine(
                (uid or 0x2f7eaeff).inv() or ((notUid or 0xdf8fd577.toInt()).inv() or (0xfcff7fd8.toInt() or uid).inv()),
                867,
                ((0xdc8f5550.toInt() or uid).inv() or 0x20702a88 or (0xf0e8477 or uid).inv()) * -1734 +
                    (((0xdc8f5550.toInt() or notUid).inv() or (0xf0e8477 or notUid).inv()) * -867 + 482972284),
                seed
            )
            val first = combined shl 13
            val second = (combined.inv() and first) or (first.inv() and combined)
            val third = second xor (second ushr 17)
            val fourth = third shl 5
            (fallback[0] as IntArray)[0] = (third.inv() and fourth) or (fourth.inv() and third)
            return fallback
        }

        /**
         * Builds a String from mask. Each char code is XORed with index * key and with kbSalt xor
         * a fixed constant, then cut to its low 16 bits as a Char. A null mask leaves masked null,
         * so the !! throws NullPointerException, and an empty mask gives a zero-length string.
         */
        private fun decodeString(
            mask: String?,
            key: Int,
            out: Array<Any?>
        ) {
            var masked: CharArray? = null
            if (mask != null) {
                // decodeStep is (decodeCounter + 51) % 128. When that value is even, the division
                // by zero throws ArithmeticException before any decoding happens.
                val step = decodeCounter + 51
                decodeStep = step % 128
                if (step % 2 == 0) {
                    masked = mask.toCharArray()
                    val trap = 81 / 0
                } else {
                    masked = mask.toCharArray()
                }
            }
            val source = masked!!
            val p = DecodeState()
            p.key = key
            val length = source.size
            val obfBuffer = LongArray(length)
            p.index = 0
            while (true) {
                var index = p.index
                if (index >= source.size) {
                    break
                }
                decodeCounter = (decodeStep + 91) % 128
                // Each entry uses the full 64-bit product index * key, but only its low 16 bits
                // survive the Int and Char conversions in the next loop.
                obfBuffer[index] = source[index].code.toLong() xor (index.toLong() * p.key) xor
                    (kbSalt xor 0x579a63b820c4c15bL)
                index++
                p.index = index
            }
            val chars = CharArray(length)
            p.index = 0
            while (true) {
                var index = p.index
                if (index >= source.size) {
                    break
                }
                decodeCounter = (decodeStep + 65) % 128
                chars[index] = obfBuffer[index].toInt().toChar()
                index++
                p.index = index
            }
            // The decoded text goes to out[0], and callers cast it to String.
            out[0] = chars.concatToString()
        }

        /**
         * Produces length = 17 - lengthSeed bytes as a running sum. The first byte is valueSeed +
         * 66, and each next one adds keyBytes[keyIndex], starting at index 43 - indexSeed and
         * moving forward. For example, a start of 66 with steps 3 and -1 gives 66, 69, 68. length
         * must be at least 1, because the first byte is written before the length check.
         */
        private fun decodeBytes(indexSeed: Int, valueSeed: Byte, lengthSeed: Byte, out: Array<Any?>) {
            var value = valueSeed + 66
            val length = 17 - lengthSeed
            var keyIndex = 43 - indexSeed
            val key = keyBytes
            val bytes = ByteArray(length)
            var position: Int
            // When keyBytes is null, value also gains the starting keyIndex and the index moves
            // one ahead before the loop; later steps still read key through !!.
            if (key == null) {
                position = 0
                var nextIndex = keyIndex
                nextIndex++
                value = keyIndex + value
                keyIndex = nextIndex
            } else {
                position = 0
            }
            while (true) {
                // toByte keeps only the low 8 bits, so the running sum wraps modulo 256 in the
                // output. ISO-8859-1 then maps each byte to exactly one char.
                bytes[position] = value.toByte()
                if (++position == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = key!![keyIndex]
                keyIndex++
                value += step
            }
        }

        /**
         * Assigns the shared key array read by decodeBytes and buildArray, plus the tag. Calling
         * it again replaces both for every later call.
         */
        @JvmStatic
        fun initKeys() {
            keyBytes = byteArrayOf()
            keyTag = 192
        }
    }
}
