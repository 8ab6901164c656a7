/*
 * Wraps a coordinator as a no-argument function: invoke forwards to processFinalEventsSent on the
 * bound receiver and returns Unit. The companion holds a separate static routine, attemptAnalyze.
 * It uses context to make reflective calls whose class and member names are produced at runtime by
 * two private decoders. It then walks an array read from the last call's result, parses each
 * element's bytes and compares the parsed value with two expected objects. Counters shared across
 * calls are rewritten modulo 128 and only feed parity tests. attemptAnalyze answers with a
 * four-slot array: index 0 holds a mixed integer, index 2 holds code, and index 3 holds code with
 * its lowest bit flipped only when a match was found.
 */
package com.amplifyframework.ui.liveness.camera

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.datastore.preferences.protobuf.i0_2
import guard.runtime.cipher.support.state.CharCursor
import guard.runtime.cipher.support.state.CipherCursor
import guard.runtime.cipher.support.state.OpaqueValues
import java.io.ByteArrayInputStream
import java.io.InputStream
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference to [LivenessCoordinator]'s final-events callback.
 */
class `LivenessCoordinator$livenessState$3`(coordinator: Any?) :
    FunctionReferenceImpl(0, coordinator, LivenessCoordinator::class.java, "", "", 0),
    Function0<Any?> {

    /**
     * Advances the shared invoke counters, then forwards to the coordinator. With the initial
     * shadow of 0, next is 107, so invokeCounter becomes 107 and parity is 1.
     */
    override fun invoke(): Any? {
        val next = invokeCounterShadow + 107
        invokeCounter = next % 128
        val parity = next % 2
        // The receiver callback runs before the parity test below, so its effect has already
        // happened on every call that gets this far.
        callProcessFinalEventsSent()
        if (parity == 0) {
            throw NullPointerException()
        }
        val unit = Unit
        // Reseeds the shadow from the fresh counter so the next call starts from another value:
        // 107 + 41 = 148, and 148 % 128 = 20.
        invokeCounterShadow = (invokeCounter + 41) % 128
        return unit
    }

    /**
     * Casts the bound receiver to LivenessCoordinator, so a receiver of any other type fails with
     * ClassCastException before the callback runs. The counter writes around the call keep both
     * values in 0..127.
     */
    fun callProcessFinalEventsSent() {
        invokeCounterShadow = (invokeCounter + 85) % 128
        (receiver as LivenessCoordinator).processFinalEventsSent()
        // Starting from invokeCounter 107, this gives 214, which is stored as 86 in the shadow;
        // the sum is even.
        val next = invokeCounter + 107
        invokeCounterShadow = next % 128
        if (next % 2 != 0) {
            val unreachable = 74 / 0
        }
    }

    /**
     * Holds the decoders and attemptAnalyze. All of their mutable state lives in the counter
     * fields below.
     */
    companion object {
        /**
         * decodeCounter and decodeCounterShadow are rewritten by both decoders on nearly every
         * step, and every write is reduced modulo 128. They carry nothing into the decoded text.
         */
        private var decodeCounter = 0
        private var decodeCounterShadow = 1
        /**
         * These four key chars are never used raw: maskedKey unmasks each one anew in every round
         * of decryptString.
         */
        private val keyRightLow = '\u5135'
        private val keyRightHigh = '\u0f8a'
        private val keyLeftHigh = '\u18e6'
        private val keyLeftLow = '\u2f33'
        /**
         * Used only by invoke and callProcessFinalEventsSent, independently of the decode
         * counters.
         */
        private var invokeCounter = 1
        private var invokeCounterShadow = 0
        /**
         * Masked table that decodeString slices. Each char is unmasked with a 64-bit constant
         * before use, and parts[0] and parts[1] must stay within its bounds or arraycopy throws.
         */
        private val encodedChars: CharArray? = charArrayOf()

        /** Unmasks one of the cipher key chars and widens it to an int. */
        private fun maskedKey(key: Char): Int =
            (key.code.toLong() xor 0x56c2d824bc056ea7L).toInt().toChar().code

        /** Runs [block], rethrowing the cause of a failure when there is one. */
        private inline fun <T> unwrapCause(block: () -> T): T {
            // Keeps the reflective calls in attemptAnalyze readable: each block returns its value
            // directly or surfaces a single exception.
            try {
                return block()
            } catch (e: Throwable) {
                // Method.invoke and Constructor.newInstance wrap failures in
                // InvocationTargetException. Throwing its cause exposes the underlying exception,
                // and a throwable without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Decrypts [encoded] two chars at a time with a 16-round TEA-style cipher and stores the
         * first [length] chars of the result in `out[0]`.
         */
        private fun decryptString(encoded: String?, length: Int, out: Array<Any?>) {
            // A null encoded leaves source null, and the non-null assertion below then throws
            // NullPointerException.
            val source: CharArray?
            if (encoded != null) {
                decodeCounter = (decodeCounterShadow + 1) % 128
                source = encoded.toCharArray()
            } else {
                source = null
            }
            val cursor = CipherCursor()
            // Output has the same size as input and is filled two chars per pass. The input length
            // must therefore be even; an odd length makes the pair[1] read run past the end.
            val result = CharArray(source!!.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (true) {
                var position = cursor.index
                if (position >= source.size) {
                    break
                }
                val counter = decodeCounter
                decodeCounterShadow = (counter + 39) % 128
                pair[0] = source[position]
                position++
                pair[1] = source[position]
                decodeCounterShadow = (counter + 107) % 128
                // sum restarts at 58224 for each pair and drops by 40503 per round: 58224, then
                // 17721, then -22782. It stays an Int, and only its low 16 bits matter once each
                // result is narrowed with toChar.
                var sum = 58224
                for (round in 0 until 16) {
                    decodeCounter = (decodeCounterShadow + 85) % 128
                    val high = pair[1].code
                    val low = pair[0].code
                    // Each round subtracts its mixing term rather than adding it. It updates the
                    // second char from the first, then the first from the new second. Changing
                    // that order or the sum sequence would stop the rounds from inverting the
                    // pairing.
                    val newHigh = (high - (((low + sum) xor ((low shl 4) + maskedKey(keyLeftLow))) xor
                        ((low ushr 5) + maskedKey(keyRightLow)))).toChar()
                    pair[1] = newHigh
                    val mixedHigh = (newHigh.code + sum) xor ((newHigh.code shl 4) + maskedKey(keyLeftHigh))
                    pair[0] = (low - (((newHigh.code ushr 5) + maskedKey(keyRightHigh)) xor mixedHigh)).toChar()
                    sum -= 40503
                }
                // The decoded pair is written at the offset it was read from, and the cursor moves
                // on by 2, so output order matches input order.
                val start = cursor.index
                result[start] = pair[0]
                result[start + 1] = pair[1]
                cursor.index = start + 2
            }
            // Only the first length chars are kept. A length above the decoded size throws
            // StringIndexOutOfBoundsException, and every caller derives length arithmetically.
            val text = String(result, 0, length)
            decodeCounter = (decodeCounterShadow + 5) % 128
            out[0] = text
        }

        /**
         * Decodes a slice of [encodedChars] described by [parts] (start, length, shift, rotation),
         * optionally reversing it, and stores the text in `out[0]`.
         */
        private fun decodeString(reverse: Boolean, encoded: String?, parts: IntArray, out: Array<Any?>) {
            // Each byte acts as a per-position flag. A value of 1 sends that position through
            // i0_2.C, and any other value uses the arithmetic branch. With encoded null the whole
            // chaining step is skipped.
            val bytes: ByteArray? = if (encoded != null) encoded.toByteArray(charset("")) else null
            val cursor = CharCursor()
            // parts must hold at least four values, in the order start, count, shift, rotation.
            // Fewer values make these reads throw ArrayIndexOutOfBoundsException.
            val start = parts[0]
            val count = parts[1]
            val shift = parts[2]
            val rotation = parts[3]
            var table = encodedChars
            if (table != null) {
                val length = table.size
                val unmasked = CharArray(length)
                // Unmasking keeps only the low 16 bits of each XOR result, so the 64-bit constant
                // only affects the table through those bits.
                for (position in 0 until length) {
                    unmasked[position] = (table[position].code.toLong() xor 0x55f6c024dc5de6cL).toInt().toChar()
                }
                table = unmasked
            }
            var chars = CharArray(count)
            // Takes the slice from start to start + count. Everything after this works on that
            // slice alone.
            System.arraycopy(table, start, chars, 0, count)
            if (bytes != null) {
                val decoded = CharArray(count)
                cursor.index = 0
                // Decoding is chained: each output char depends on the previous output char,
                // starting from 0, so positions must be processed in order. On the arithmetic
                // branch, inputs 50 then 60 give 2*50-0 = 100, then 2*60-100 = 20.
                var previous = '\u0000'
                while (true) {
                    var position = cursor.index
                    if (position >= count) {
                        break
                    }
                    var counter = decodeCounter
                    val next = counter + 121
                    decodeCounterShadow = next % 128
                    // Both arms of the parity test compare the same byte with 1. Only the flag
                    // byte picks the branch, and the counter parity never changes the text.
                    if (if (next % 2 == 0) bytes[position].toInt() == 1 else bytes[position].toInt() == 1) {
                        decoded[position] = i0_2.C(chars[position].code, 2, 1, previous.code).toChar()
                        counter += 113
                        decodeCounterShadow = counter % 128
                    } else {
                        decoded[position] = (chars[position].code * 2 - previous.code).toChar()
                    }
                    previous = decoded[position]
                    position++
                    cursor.index = position
                }
                decodeCounter = (decodeCounterShadow + 47) % 128
                chars = decoded
            }
            // Rotates left by rotation. With split = count - rotation, the first rotation chars
            // move to the end and the rest move to the front, so "abcde" with rotation 2 becomes
            // "cdeab". rotation must not exceed count.
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                val split = count - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc". Swapping the two steps
            // would produce a different string.
            if (reverse) {
                val reversed = CharArray(count)
                cursor.index = 0
                while (true) {
                    var position = cursor.index
                    if (position >= count) {
                        break
                    }
                    decodeCounterShadow = (decodeCounter + 67) % 128
                    reversed[position] = chars[count - position - 1]
                    position++
                    cursor.index = position
                }
                chars = reversed
            }
            // The shift runs last and subtracts parts[2] from every char, so 'd' with a shift of 3
            // becomes 'a'. A shift of zero or less skips this step.
            if (shift > 0) {
                val counter = decodeCounter + 113
                decodeCounterShadow = counter % 128
                val parity = counter % 2
                cursor.index = 0
                while (true) {
                    var position = cursor.index
                    if (position >= count) {
                        break
                    }
                    chars[position] = (chars[position].code - parts[2]).toChar()
                    position++
                    cursor.index = position
                }
            }
            out[0] = String(chars)
        }

        /**
         * Reads entries reflectively from an object obtained through [context], parses each one
         * and compares the result with two expected values. The returned array holds a mixed
         * state word at index 0, [code] at index 2 and, at index 3, [code] flipped in its lowest
         * bit when a match was found.
         */
        @JvmStatic
        fun attemptAnalyze(context: Context?, code: Int, salt: Int): Array<Any?> {
            // With no context, no reflection is attempted. Slots 2 and 3 both receive code
            // unchanged, and slot 1 stays null.
            if (context == null) {
                val result = arrayOfNulls<Any>(4)
                result[0] = IntArray(1)
                val codeSlot = IntArray(1)
                result[2] = codeSlot
                val copySlot = IntArray(1)
                result[3] = copySlot
                codeSlot[0] = code
                copySlot[0] = code
                result[1] = null
                // Uptime enters the mix, so slot 0 of this result differs from call to call, even
                // for the same code and salt.
                val uptime = SystemClock.uptimeMillis().toInt()
                val noise = (uptime or 0xfbffff79.toInt()) * 668 +
                    ((0x10319d79 or (0xfbcf7741.toInt() or uptime).inv()) * 1336 +
                        (((uptime or 0x10319d79).inv() or 0xfbcf7741.toInt()) * -668 - 1563457801))
                // -(-x) is x, and (x shl 1) - x is x, so doubled equals scaled. Such identities
                // recur throughout this method: (a xor b) + ((a and b) shl 1) and (a and b) + (a
                // or b) both equal a + b.
                val scaled = -(-(noise * -885))
                val doubled = (scaled shl 1) - scaled
                val kept = (noise.inv() or code).inv()
                val notCode = code.inv()
                val outside = ((notCode and noise) or (notCode xor noise)).inv()
                val weighted = -(-(((kept and outside) or (kept xor outside)) * 886))
                val partial = (doubled xor weighted) + ((weighted and doubled) shl 1)
                val penalty = -(-(((noise and notCode) or (notCode xor noise)).inv() * -1772))
                val combined = (partial and penalty) + (penalty or partial)
                val bonus = -(-(notCode.inv() * 886))
                // salt is added only after the code-dependent terms, so it shifts the value fed
                // into the final scramble.
                val mixed = (combined xor bonus) + ((bonus and combined) shl 1) + salt
                // The last steps form an xorshift on mixed with shifts 13, 17 and 5. Both (a and
                // not b) or (not a and b) and (a or b) and not (a and b) equal a xor b.
                val shifted = mixed shl 13
                val folded = (shifted and mixed.inv()) or (shifted.inv() and mixed)
                val spread = folded xor (folded ushr 17)
                val spreadShifted = spread shl 5
                (result[0] as IntArray)[0] = (spread or spreadShifted) and (spread and spreadShifted).inv()
                return result
            }
            // Every failure in the reflective chain below, including casts and decoding errors,
            // lands in the catch and falls through to the fallback result.
            try {
                val notCode = code.inv()
                // The platform call results here feed the arithmetic that computes the length
                // argument for decryptString. By the identities above, the chain reduces to
                // additions and multiplications of these terms.
                val childPosition = ExpandableListView.getPackedPositionChild(0L)
                val notChild = childPosition.inv()
                val childMask = ((notChild xor 0x27) or (notChild and 0x27)).inv()
                val childCode = ((notChild xor code) or (notChild and code)).inv()
                val childSum = ((childMask xor childCode) or (childMask and childCode)) * -283 +
                    (childPosition * 284 - 10998)
                val childTerm = -(-(((childPosition and 0x27.inv()) or (0xffffffd8.toInt() xor childPosition)).inv() * 283))
                val childTotal = (childSum and childTerm) + (childSum or childTerm)
                val childOuter = (notChild xor 0xffffffd8.toInt()) or (0x27.inv() and notChild)
                val childAdjust = ((childOuter and code) or (childOuter xor code)).inv() * 283
                val className = arrayOfNulls<Any>(1)
                decryptString("", (childTotal xor childAdjust) + ((childTotal and childAdjust) shl 1), className)
                @Suppress("UNCHECKED_CAST")
                val expected = java.lang.reflect.Array.newInstance(Class.forName(className[0] as String), 2) as Array<Any?>

                // Same pattern as above: platform values and code combine into the length of the
                // next decoded name.
                val alpha = Color.alpha(0)
                val alphaScaled = alpha * -495
                val notAlpha = alpha.inv()
                val alphaLow = (notAlpha or 0xffffffe0.toInt()).inv()
                val alphaCode = ((notAlpha xor code) or (notAlpha and code)).inv()
                val alphaSum = ((alphaLow xor alphaCode) or (alphaLow and alphaCode)) * 992 +
                    ((alphaScaled xor 0xffffc40f.toInt()) + ((alphaScaled and 0x3bf0.inv()) shl 1))
                val alphaUnion = (alphaLow and alphaCode) or (alphaLow xor alphaCode)
                val alphaRest = (alpha or notCode or 0x1f).inv()
                val alphaTerm = ((alphaUnion xor alphaRest) or (alphaUnion and alphaRest)) * -496
                val alphaTotal = (alphaSum and alphaTerm) + (alphaSum or alphaTerm)
                val alphaAdjust = -(-(((code xor 0x1f) or (code and 0x1f)) * 496))
                val firstName = arrayOfNulls<Any>(1)
                decryptString("", (alphaTotal and alphaAdjust) + (alphaAdjust or alphaTotal), firstName)
                val firstText = firstName[0] as String
                // Builds the first expected object by calling a constructor that takes a single
                // String, on a class named at runtime.
                val first = unwrapCause {
                    val arguments = arrayOf<Any?>(firstText)
                    val measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                    val opaque = OpaqueValues.Provider.nextValue()
                    val notSpec = measureSpec.inv()
                    val specMask = (notSpec xor 0xffffffd9.toInt()) or (notSpec and 0x26.inv())
                    val notOpaque = opaque.inv()
                    val specOpaque = ((specMask xor notOpaque) or (specMask and notOpaque)).inv()
                    val specHigh = (measureSpec or 0x26).inv()
                    val specUnion = (specOpaque xor specHigh) or (specOpaque and specHigh)
                    val opaqueHigh = ((opaque xor 0x26) or (opaque and 0x26)).inv()
                    val specSum = ((notOpaque and notSpec) or (notSpec xor notOpaque) or 0x26).inv() * -68 +
                        (measureSpec * 69 - 2546 -
                            (-(-(((specUnion xor opaqueHigh) or (specUnion and opaqueHigh)) * -68))).inv() - 1)
                    val opaqueLow = ((notOpaque and 0x26.inv()) or (0xffffffd9.toInt() xor notOpaque)).inv()
                    val specTerm = -(-(((notSpec and opaqueLow) or (notSpec xor opaqueLow)) * 68))
                    val typeName = arrayOfNulls<Any>(1)
                    decryptString("", (specSum xor specTerm) + ((specTerm and specSum) shl 1), typeName)
                    Class.forName(typeName[0] as String).getDeclaredConstructor(String::class.java)
                        .newInstance(*arguments)
                }
                expected[0] = first

                val secondName = arrayOfNulls<Any>(1)
                // With encoded null, decodeString skips its chaining step and only slices,
                // rotates, reverses and shifts the table.
                decodeString(true, null, intArrayOf(), secondName)
                val secondText = secondName[0] as String
                val second = unwrapCause {
                    val arguments = arrayOf<Any?>(secondText)
                    // The touch slop feeds the length computation: (slop xor 0x26) + ((slop and
                    // 0x26) shl 1) is slop + 0x26.
                    val slop = -(ViewConfiguration.getTouchSlop() shr 8)
                    val typeName = arrayOfNulls<Any>(1)
                    decryptString("", (slop xor 0x26) + ((slop and 0x26) shl 1), typeName)
                    Class.forName(typeName[0] as String).getDeclaredConstructor(String::class.java)
                        .newInstance(*arguments)
                }
                expected[1] = second

                // Invokes a no-argument method on context. Its result becomes the receiver of the
                // two-argument call that yields details.
                val provider = unwrapCause {
                    val ownerName = arrayOfNulls<Any>(1)
                    decodeString(true, "", intArrayOf(), ownerName)
                    val owner = Class.forName(ownerName[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decryptString("", 17 - Color.alpha(0), methodName)
                    owner.getMethod(methodName[0] as String).invoke(context)
                }
                // Invokes another no-argument method on context. Its result is passed as the
                // String argument of the call below.
                val contextName = unwrapCause {
                    val ownerName = arrayOfNulls<Any>(1)
                    decodeString(true, "", intArrayOf(), ownerName)
                    val owner = Class.forName(ownerName[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(true, "", intArrayOf(), methodName)
                    owner.getMethod(methodName[0] as String).invoke(context)
                }
                // Calls a method with parameters (String, int) on provider, passing contextName
                // and the fixed int 64. The field read below is taken from its result.
                val details = unwrapCause {
                    val ownerName = arrayOfNulls<Any>(1)
                    decodeString(false, "", intArrayOf(), ownerName)
                    val owner = Class.forName(ownerName[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(false, "", intArrayOf(), methodName)
                    owner.getMethod(methodName[0] as String, String::class.java, Int::class.javaPrimitiveType)
                        .invoke(provider, contextName, 64)
                }

                // Names the class that declares the field holding the entries. The length is
                // edgeSlop + 0x1e by the same addition identity.
                val edgeSlop = ViewConfiguration.getEdgeSlop() shr 16
                val holderName = arrayOfNulls<Any>(1)
                decryptString("", (edgeSlop xor 0x1e) + ((edgeSlop and 0x1e) shl 1), holderName)
                val holder = Class.forName(holderName[0] as String)
                val size = View.MeasureSpec.getSize(0)
                val sizeScaled = size * 714
                val sizeCode = (size.inv() or notCode).inv()
                val sizeLow = (size.inv() or 0xa).inv()
                val sizeUnion = (sizeCode xor sizeLow) or (sizeCode and sizeLow)
                val sizeRest = ((0xfffffff5.toInt() xor size) or (0xa.inv() and size) or code).inv()
                val sizeHigh = (size and 0xa.inv()) or (0xfffffff5.toInt() xor size)
                val sizeSum = ((sizeUnion xor sizeRest) or (sizeRest and sizeUnion)) * -713 +
                    (((sizeScaled or 0xffffe430.toInt()) shl 1) - (sizeScaled xor 0xffffe430.toInt())) -
                    (((sizeHigh and code) or (sizeHigh xor code)).inv() * 1426).inv() - 1
                val codeTerm = ((0xfffffff5.toInt() xor notCode) or (0xa.inv() and notCode)).inv() * 713
                val fieldName = arrayOfNulls<Any>(1)
                decryptString("", ((sizeSum or codeTerm) shl 1) - (sizeSum xor codeTerm), fieldName)
                @Suppress("UNCHECKED_CAST")
                val entries = holder.getField(fieldName[0] as String).get(details) as Array<Any?>
                val length = entries.size
                var index = 0
                // Entries are checked in order, and the first one whose parsed value matches an
                // expected object ends the method.
                while (index < length) {
                    val entry = entries[index]
                    val group = -ExpandableListView.getPackedPositionGroup(0L)
                    val groupScaled = group * -661
                    val notGroup = group.inv()
                    val groupLow = ((notGroup xor 0xfffffffa.toInt()) or (notGroup and 5.inv())).inv()
                    val groupSum = ((notCode xor groupLow) or (groupLow and notCode)) * 1324 +
                        ((groupScaled xor 0xfffff317.toInt()) + ((groupScaled and 0xce8.inv()) shl 1))
                    val groupCode = (group or code).inv()
                    val codeLow = ((code xor 5) or (code and 5)).inv()
                    val groupTerm = ((groupCode xor codeLow) or (codeLow and groupCode)) * -1324
                    val groupTotal = (groupSum and groupTerm) + (groupSum or groupTerm)
                    val groupHigh = ((notGroup xor 5) or (notGroup and 5)).inv()
                    val groupRest = (group or 0xfffffffa.toInt()).inv()
                    val groupAdjust = ((groupHigh and groupRest) or (groupHigh xor groupRest)) * 662
                    val readerName = arrayOfNulls<Any>(1)
                    decryptString("", (groupTotal xor groupAdjust) + ((groupAdjust and groupTotal) shl 1), readerName)
                    val readerText = readerName[0] as String
                    // Invokes a static method taking one String (null receiver) to obtain the
                    // reader used for every parse of this entry.
                    val reader = unwrapCause {
                        val arguments = arrayOf<Any?>(readerText)
                        val ownerName = arrayOfNulls<Any>(1)
                        decodeString(true, "", intArrayOf(), ownerName)
                        val owner = Class.forName(ownerName[0] as String)
                        val methodName = arrayOfNulls<Any>(1)
                        decodeString(true, "", intArrayOf(), methodName)
                        owner.getMethod(methodName[0] as String, String::class.java).invoke(null, *arguments)
                    }
                    // Reads the entry's bytes through a no-argument method. A result that is not a
                    // ByteArray fails the cast and ends the scan through the catch.
                    val encoded = unwrapCause {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        // Sign of the packed position gives -1, 0 or 1. It enters the name length
                        // as 28 minus its bitwise complement, which is 29 plus the sign.
                        val sign = if (packed < 0L) -1 else if (packed == 0L) 0 else 1
                        val ownerName = arrayOfNulls<Any>(1)
                        decryptString("", 28 - (-(-sign)).inv(), ownerName)
                        val owner = Class.forName(ownerName[0] as String)
                        val methodName = arrayOfNulls<Any>(1)
                        decodeString(false, "", intArrayOf(), methodName)
                        owner.getMethod(methodName[0] as String).invoke(entry) as ByteArray
                    }
                    val stream = ByteArrayInputStream(encoded)
                    // Passes the entry's bytes as an InputStream to a method on reader. The
                    // returned object is what gets compared.
                    val parsed = unwrapCause {
                        val arguments = arrayOf<Any?>(stream)
                        val ownerName = arrayOfNulls<Any>(1)
                        decodeString(true, "", intArrayOf(), ownerName)
                        val owner = Class.forName(ownerName[0] as String)
                        val offset = -TextUtils.getOffsetBefore("", 0)
                        val methodName = arrayOfNulls<Any>(1)
                        decryptString("", (offset xor 0x13) + ((offset and 0x13) shl 1), methodName)
                        owner.getMethod(methodName[0] as String, InputStream::class.java).invoke(reader, *arguments)
                    }
                    var slot = 0
                    // Tries both expected objects against the same parsed value before moving to
                    // the next entry.
                    while (slot < 2) {
                        val candidate = expected[slot]
                        // Extracts the comparable value from parsed through a no-argument method.
                        // Both slots re-read it, so the call happens once per slot.
                        val actual = unwrapCause {
                            val press = -(ViewConfiguration.getLongPressTimeout() shr 16)
                            val pressScaled = press * 569 + 19346
                            val notPress = press.inv()
                            val pressMask = ((notPress xor notCode) or (notPress and notCode)).inv() or
                                ((notPress xor 0xffffffdd.toInt()) or (notPress and 0x22.inv())).inv()
                            val codeHigh = (0xffffffdd.toInt() or notCode).inv()
                            val pressTerm = -(-(((pressMask xor codeHigh) or (pressMask and codeHigh)) * -1136))
                            val pressCode = ((notPress xor code) or (notPress and code)).inv()
                            val codeMask = ((0xffffffdd.toInt() xor code) or (0x22.inv() and code)).inv()
                            val pressUnion = (pressCode and codeMask) or (pressCode xor codeMask)
                            val pressNotCode = (notCode xor press) or (notCode and press)
                            val pressRest = ((pressNotCode and 0x22) or (pressNotCode xor 0x22)).inv()
                            val pressOutside = ((press and notCode) or (notCode xor press)).inv()
                            val notCodeLow = ((notCode xor 0x22) or (notCode and 0x22)).inv()
                            val outsideUnion = (pressOutside and notCodeLow) or (pressOutside xor notCodeLow)
                            val pressHigh = (notPress xor 0xffffffdd.toInt()) or (notPress and 0x22.inv())
                            val pressHighCode = ((pressHigh and code) or (pressHigh xor code)).inv()
                            val ownerName = arrayOfNulls<Any>(1)
                            decryptString(
                                "",
                                ((outsideUnion and pressHighCode) or (outsideUnion xor pressHighCode)) * 568 +
                                    (((pressUnion and pressRest) or (pressUnion xor pressRest)) * -568 +
                                        (((pressScaled or pressTerm) shl 1) - (pressTerm xor pressScaled))),
                                ownerName
                            )
                            val owner = Class.forName(ownerName[0] as String)
                            val tap = -(ViewConfiguration.getTapTimeout() shr 16)
                            val methodName = arrayOfNulls<Any>(1)
                            decryptString("", (tap xor 0x17) + ((tap and 0x17) shl 1), methodName)
                            owner.getMethod(methodName[0] as String).invoke(parsed)
                        }
                        // Compares with equals. expected[0] and expected[1] are always set above,
                        // so the non-null assertion holds whenever this loop is reached.
                        if (candidate!! == actual) {
                            val matched = arrayOfNulls<Any>(4)
                            matched[0] = IntArray(1)
                            val codeSlot = IntArray(1)
                            matched[2] = codeSlot
                            val flagSlot = IntArray(1)
                            matched[3] = flagSlot
                            codeSlot[0] = code
                            // Only this path flips the lowest bit: code 6 gives 7, and 7 gives 6.
                            // The null-context and fallback results keep slot 3 equal to code.
                            flagSlot[0] = code xor 1
                            matched[1] = null
                            // Mixes code through i0_2.C and then with salt and a provider value,
                            // so slot 0 here also depends on state outside the arguments.
                            val mixedCode = i0_2.C(
                                (0xe9fbbfa7.toInt() or code).inv(),
                                283,
                                ((0xc9f33a21.toInt() or code).inv() or 0x20088586) * -283 + 2110636377,
                                -16
                            )
                            val opaque = OpaqueValues.Provider.nextValue()
                            val saltScaled = salt * 185 + mixedCode * -183
                            val notMixed = mixedCode.inv()
                            val notOpaque = opaque.inv()
                            val saltTerm = -(-((((notMixed xor salt) or (notMixed and salt)).inv() or
                                ((notOpaque and salt) or (notOpaque xor salt)).inv()) * 184))
                            val saltSum = (saltScaled xor saltTerm) + ((saltScaled and saltTerm) shl 1)
                            val notSalt = salt.inv()
                            val saltPenalty = -(-((((mixedCode and notSalt) or (notSalt xor mixedCode)).inv() or opaque) * -184))
                            val saltTotal = (saltSum and saltPenalty) + (saltPenalty or saltSum)
                            val saltBonus = (opaque.inv() or notMixed).inv() * 184
                            val finalMix = (saltTotal xor saltBonus) + ((saltBonus and saltTotal) shl 1)
                            // Same xorshift as in the null-context branch, with shifts 13, 17 and
                            // 5, applied to finalMix.
                            val finalShifted = finalMix shl 13
                            val finalFolded = (finalShifted or finalMix) and (finalMix and finalShifted).inv()
                            val finalSpread = finalFolded xor (finalFolded ushr 17)
                            (matched[0] as IntArray)[0] = finalSpread xor (finalSpread shl 5)
                            return matched
                        }
                        // (slot xor 1) + ((slot and 1) shl 1) is slot + 1, so slot takes the
                        // values 0 and 1 and then leaves the loop.
                        slot = (slot xor 1) + ((slot and 1) shl 1)
                    }
                    // These two lines add 1 to index: step is index + 0xffffff88, which is index -
                    // 120, and the next line adds 0x79, which is 121. From 0, step is -120 and
                    // index becomes 1.
                    val step = (index xor 0xffffff88.toInt()) + ((index and 0x77.inv()) shl 1)
                    index = (step and 0x79) + (step or 0x79)
                }
            } catch (ignored: Throwable) {
                // Any failure falls through to the default result below
            }
            // Reached when no entry matched or any step threw. It has the same shape as the
            // null-context result, with slot 3 equal to code.
            val fallback = arrayOfNulls<Any>(4)
            fallback[0] = IntArray(1)
            val codeSlot = IntArray(1)
            fallback[2] = codeSlot
            val copySlot = IntArray(1)
            fallback[3] = copySlot
            codeSlot[0] = code
            copySlot[0] = code
            fallback[1] = null
            // Seeds the mix from i0_2.b with a fixed argument instead of uptime, so this branch
            // does not read the clock.
            val seed = i0_2.b(344862910)
            val notSeed = seed.inv()
            val seedMix = (notSeed or 0x2dd0a1cf).inv() * 886 +
                (((notSeed or 0xe6918468.toInt()).inv() or 0x2dd0a1cf) * -1772 +
                    (((0x196e7b97 or seed).inv() or 0x24908048 or (0xefd1a5ef.toInt() or notSeed).inv()) * 886 + 954329883))
            val seedScaled = seedMix * 868
            val notCode = code.inv()
            // Several terms here are constants: x or not x has every bit set, so codeNone, mixNone
            // and codeAll are always 0, and mixFull and seedFull are always -1.
            val codeNone = ((0xffffffff.toInt() xor notCode) or notCode).inv()
            val notSeedMix = seedMix.inv()
            val outside = ((notCode and notSeedMix) or (notSeedMix xor notCode)).inv()
            val outsideTerm = -(-(((outside and codeNone) or (codeNone xor outside)) * -867))
            val partial = ((seedScaled or outsideTerm) shl 1) - (seedScaled xor outsideTerm)
            val mixNone = ((0xffffffff.toInt() xor notSeedMix) or notSeedMix).inv()
            val codeAll = ((0xffffffff.toInt() xor code) or code).inv()
            val noneUnion = (codeAll and mixNone) or (mixNone xor codeAll)
            val mixCode = ((notSeedMix xor code) or (notSeedMix and code)).inv()
            val penalty = -(-(((noneUnion and mixCode) or (noneUnion xor mixCode)) * -1734))
            val combined = ((partial or penalty) shl 1) - (penalty xor partial)
            val mixFull = (0xffffffff.toInt() xor notSeedMix) or notSeedMix
            val fullOutside = ((mixFull and notCode) or (mixFull xor notCode)).inv()
            val seedFull = seedMix or (0xffffffff.toInt() xor seedMix)
            val seedOutside = ((seedFull and code) or (seedFull xor code)).inv()
            val bonus = (((code and notSeedMix) or (notSeedMix xor code)).inv() or
                ((seedOutside and fullOutside) or (fullOutside xor seedOutside))) * 867
            // salt enters after the seed and code terms, as in the other branches.
            val mixed = (combined xor bonus) + ((bonus and combined) shl 1) + salt
            val shifted = mixed shl 13
            val folded = (shifted and mixed.inv()) or (shifted.inv() and mixed)
            // Same 13, 17, 5 xorshift, with the 17-bit step written as a xor of folded and its
            // unsigned shift.
            val spread = folded ushr 17
            val spreadFolded = (folded.inv() and spread) or (spread.inv() and folded)
            val spreadShifted = spreadFolded shl 5
            (fallback[0] as IntArray)[0] = (spreadFolded or spreadShifted) and (spreadFolded and spreadShifted).inv()
            return fallback
        }
    }
}
