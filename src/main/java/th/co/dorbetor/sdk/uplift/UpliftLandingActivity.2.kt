/*
 * Hosts an Android activity whose companion object rebuilds strings, hands out the activity's data
 * and presenter, and converts binding results. The instance methods wire up the toolbar and
 * button, hide a progress view, and answer the back key with a cancelled result. decryptStringZ
 * and decryptStringL rebuild strings from byte tables, and initTableZ and initTableL must fill
 * those tables first. decryptChars derives characters from a running four-slot state. The
 * accessors and lifecycle methods step the shared primaryCounter and secondaryCounter modulo 128,
 * and several throw on one parity of the new value, so the order of calls decides which paths
 * throw.
 */
package th.co.dorbetor.sdk.uplift

import arith.ModArithmetic
import android.content.Context
import android.content.Intent
import k.c.c.e.o.ActivityTransitionCoordinator
import k.c.c.e.o.ActivityView
import k.c.c.e.o.Bundle
import shared.core.common.ext.objects.ClassCastException
import shared.core.common.ext.objects.`NonNull$ActionBar`
import k.c.c.e.o.UnsupportedEncodingException
import shared.core.common.ext.objects.ViewChecks
import th.co.dorbetor.sdk.internal.common.base.BaseActivity
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult
import th.co.dorbetor.sdk.internal.common.model.TMNBindingResult
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlData
import th.co.dorbetor.sdk.uplift.databinding.ThCoTmnSdkActivityUpliftLandingBinding

/**
 * Extends BaseActivity. getContext, hideProgress, attachBaseContext and onBackPressed override
 * members of its supertypes.
 */
class UpliftLandingActivity : BaseActivity(), ActivityTransitionCoordinator.StateListAnimator {

    /**
     * Declared lateinit, so setupViews and hideProgress throw UninitializedPropertyAccessException
     * if they run before it is assigned.
     */
    lateinit var binding: ThCoTmnSdkActivityUpliftLandingBinding

    @JvmField
    val presenter = ActivityView()

    companion object {
        // Set to 231 by initTableZ.
        @JvmField
        var tableZMarker: Int = 0
        // Null until initTableL runs. decryptStringL indexes it through table!!, so initTableL
        // must be called first.
        @JvmField
        var byteBufferL: ByteArray? = null
        // cipherCursor and guardCounter are step counters that decryptChars keeps in 0..127. Their
        // parity decides whether it throws.
        @JvmField
        var cipherCursor: Int = 0
        @JvmField
        var guardCounter: Int = 0
        // Null until initTableZ runs, and decryptStringZ reads it through table!!.
        @JvmField
        var byteBufferZ: ByteArray? = null

        // Branch-state counters updated throughout the class.
        @JvmField
        var primaryCounter: Int = 0
        @JvmField
        var secondaryCounter: Int = 0

        // decryptChars XORs keyLong, keyInt and keyChar with the same 64-bit constant before
        // mixing them into every output char.
        @JvmField
        val keyLong: Long
        @JvmField
        val keyInt: Int
        @JvmField
        val keyChar: Char

        // Decodes an encoded string into outputArray[0].
        @JvmStatic
        fun decryptChars(seed: Char, originalBytes: String, originalLength: Int, encryptedContent: String, outputArray: Array<Any?>) {
            // Worked example with cipherCursor 0: firstStep is 9 (odd, no throw), secondStep is
            // 9+115=124 (even, no throw) and thirdStep is 9+93=102 (even, no throw), so decoding
            // proceeds. An even first step or an odd later step throws NullPointerException.
            val firstStep = cipherCursor + 9
            guardCounter = firstStep % 128
            if (firstStep % 2 == 0) {
                encryptedContent.toCharArray()
                throw NullPointerException()
            }
            val contentChars = encryptedContent.toCharArray()
            val secondStep = guardCounter + 115
            cipherCursor = secondStep % 128
            if (secondStep % 2 != 0) {
                originalBytes.toCharArray()
                throw NullPointerException()
            }
            val brightnessSum = originalBytes.toCharArray()
            val thirdStep = guardCounter + 93
            cipherCursor = thirdStep % 128
            if (thirdStep % 2 != 0) {
                "\u0000\u0000\u0000\u0000".toCharArray()
                throw NullPointerException()
            }
            val outputBytes = "\u0000\u0000\u0000\u0000".toCharArray()
            val bundle = Bundle()
            // saturationLevel and secondDimension are working copies that form a four-slot state.
            // encryptedContent needs at least four chars when originalBytes is non-empty, because
            // the first pass touches index 3.
            val saturationLevel = CharArray(contentChars.size).also { contentChars.copyInto(destination = it, startIndex = 0, endIndex = contentChars.size) }
            val secondDimension = CharArray(outputBytes.size).also { outputBytes.copyInto(destination = it, startIndex = 0, endIndex = outputBytes.size) }
            // Seeds the state by XORing content slot 0 with seed and adding originalLength to slot
            // 2 of the zero block.
            saturationLevel[0] = (saturationLevel[0].code xor seed.code).toChar()
            secondDimension[2] = (secondDimension[2].code + originalLength).toChar()
            val mixedBuffer = CharArray(brightnessSum.size)
            bundle.analyze = 0
            guardCounter = (cipherCursor + 67) % 128
            // Runs once per char of originalBytes and keeps the index in bundle.analyze. An empty
            // originalBytes leaves mixedBuffer empty and yields an empty string.
            while (true) {
                var analyze = bundle.analyze
                if (analyze >= brightnessSum.size) {
                    break
                }
                cipherCursor = (guardCounter + 103) % 128
                val q4 = (analyze + 2) % 4
                val p4 = (analyze + 3) % 4
                // A code of at most 65535 times 32718 is 2,144,174,130, and adding at most 65535
                // stays below Int.MAX_VALUE, so this sum cannot overflow before the modulo 65535.
                val firstColor = saturationLevel[analyze % 4].code * 32718
                val lastSecondaryColor = secondDimension[q4]
                val newPrimary = ((firstColor + lastSecondaryColor.code) % 65535).toChar()
                bundle.getImageProcessor = newPrimary
                secondDimension[p4] = ModArithmetic.mulAddMod(saturationLevel[p4].code, 32718, lastSecondaryColor.code, 65535).toChar()
                // newPrimary replaces slot p4, so each step feeds the next and every output char
                // depends on all earlier positions.
                saturationLevel[p4] = newPrimary
                // Each output char is the input char XORed with newPrimary and the three key
                // terms. The final toInt().toChar() keeps the low 16 bits.
                mixedBuffer[analyze] = (brightnessSum[analyze].code.toLong() xor
                        newPrimary.code.toLong() xor
                        (keyLong xor 0xf87eef122c93e11buL.toLong()) xor
                        (keyInt.toLong() xor 0xf87eef122c93e11buL.toLong()).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0xf87eef122c93e11buL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                analyze++
                bundle.analyze = analyze
            }
            outputArray[0] = String(mixedBuffer)
        }

        // Decodes a string from the table set up by initTableZ into outputArray[0].
        @JvmStatic
        fun decryptStringZ(videoCount: Short, audioCount: Int, videoDuration: Short, outputArray: Array<Any?>) {
            // resultBytes has videoCount + 10 entries and offset is its last index. For example,
            // videoCount 0 gives ten bytes, indices 0 to 9.
            var res = 103 - videoDuration
            var currentIndex = audioCount + 4
            val resultBytes = ByteArray(videoCount + 10)
            val offset = videoCount + 9
            val table = byteBufferZ
            var temp = -1
            if (table == null) {
                val shifted = offset + -currentIndex
                currentIndex++
                res = shifted + 1
                temp = -1
            }
            // Each pass stores res and stops once index offset is written. Otherwise it reads the
            // next table byte b, starting at position audioCount + 4, and sets res to res - b + 1.
            while (true) {
                temp++
                resultBytes[temp] = res.toByte()
                if (temp == offset) {
                    // Masking with 0xff maps each signed byte to a char from 0 to 255, so byte -1
                    // becomes char 255.
                    outputArray[0] = String(CharArray(resultBytes.size) { (resultBytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = table!![currentIndex]
                currentIndex++
                res = res + -b + 1
            }
        }

        // Decodes a string from the table set up by initTableL into outputArray[0].
        @JvmStatic
        fun decryptStringL(videoCount: Short, videoDuration: Short, audioCount: Byte, outputArray: Array<Any?>) {
            // index starts at videoCount + 4 but is incremented before each read, so the first
            // table byte used is at videoCount + 5.
            var index = videoCount + 4
            var res = 116 - audioCount
            // Output length is 100 - videoDuration and the last index is 99 - videoDuration. For
            // example, videoDuration 98 gives two bytes, the first being 116 - audioCount.
            val resultBytes = ByteArray(100 - videoDuration)
            val last = 99 - videoDuration
            val table = byteBufferL
            var temp: Int
            if (table == null) {
                res = index + -res - 3
                temp = 0
            } else {
                temp = 0
            }
            while (true) {
                index++
                resultBytes[temp] = res.toByte()
                val next = temp + 1
                if (temp == last) {
                    outputArray[0] = String(CharArray(resultBytes.size) { (resultBytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous one minus the table entry minus three.
                res = res + -table!![index] - 3
                temp = next
            }
        }

        // Must run before decryptStringZ, which reads byteBufferZ.
        @JvmStatic
        fun initTableZ() {
            byteBufferZ = byteArrayOf(16, -6, 52, 123, -50, 13, -2, 9, 34, -43, 2, 9, -2, 3, 3, -14, 44, -35, 13, -5, 3, 22, -33, 4,
                    13, -1, -13, 1, 5, -2, -43, 18, -11, 9, 37, -44, 14, -10, -12, 0, 22, -12, -28, -12, 18, -8, 10, -13, 1,
                    49, -43, 1, -2, 15, -4, -4, 14, -18, 6, -2, 3, -14, 50, -43, 2, -5, 16, -18, 5, 3, -14, 38, -30, 44,
                    -36, 8, -10, 1, 8, -8, 8, 3, 32, -26, -7, -2, 8, 2)
            tableZMarker = 231
        }

        // Must run before decryptStringL, which reads byteBufferL.
        @JvmStatic
        fun initTableL() {
            byteBufferL = byteArrayOf(110, 90, 92, 104, 58, -56, 50, -56, 50, -58, 52, -68, 62, -30, -40, -9, 12, -12, -9, 43, -38, -6,
                    -11, 12, -16, 75, -32, -37, -20, 8, -9, -2, 41, -34, -20, -47, 14, -15, 5, 33, -48, 10, -14, -16, -4,
                    18, -16, 58, -56, 50, -56, 50, -58, 52, -68, 62, -26, -1, -7, -33, -12, 27, -20, -20, 14, -15, 5, -18,
                    12, -16, 28, -32, 8, -1, -1, -18, 40, -39, 9, -9, -1, 18, -37, 0, 9, -5, -17, -3, 1, -6, 58, -56, 50,
                    -56, 50, -58, 52, -68, 62, -36, -34, 27, -37, 10, 30, -49, 14, -25, 40, -32, -13, -4, 12, -12, 6, -16,
                    75, -32, -37, -20, 8, -9, -2, 41, -34, -20, 58, -56, 50, -56, 50, -58, 52, -68, 62, -37, -24, -12, 7,
                    -8, -8, 4, 27, -40, -9, 12, -12, -9, 77, -47, -24, -12, 7, -8, -8, 4, 27, -40, -9, 12, -12, -9, -22, -3,
                    12, -11, -6, -7, 48, -48, 10, -14, -16, -4, 18, 9, 55, -56, -15, 62, -73, -1, -6, 13, -11, -5, -2, 6,
                    -23, 72, -72, 12, -10, 58, -55, -2, -16, 0, -1, -8, 10, -18, -3, 7, -18, 4, 7, -8, -8, 61, -74, 9, 56,
                    -55, -2, -16, 0, 2, -18, 4, 7, -8, -8, 8, -15, -2, 5, -6, -12, 2, 60, -23, -34, -16, 0, 34, -50, 4, 7,
                    24, -40, 40, -47, -2, 5, -6, -12, 2, 36, -47, 14, -9, -9, 5, -12, -9, 77, -82, 8, -10, -11, 47, -48, -3,
                    0, -6, 43, -40, 5, -14, -6, 5, 64, -17, -16, 10, -14, -16, -4, 18, 58, -56, 50, -56, 50, -58, 52, -68,
                    62, -37, -24, -12, 7, -8, -8, 4, 27, -40, -9, 12, -12, -9, 77, -20, 9, 55, -56, -15, 62, -73, -1, -6,
                    13, -11, -5, -2, 6, -23, 72, -72, 12, -10, 58, -71, 10, -5, -5, -13, -4, 12, -16, 65, -58, -2, -3, 51,
                    -26, -2, -3, -8, -40, 5, -12, 43, -37, -20, 8, -16, 10, -14, -8, 82, -34, -47, -1, -6, 12, -16, 2, -9,
                    -2)
        }

        @JvmStatic
        fun getDataOf(activity: UpliftLandingActivity): TmnUrlData? {
            // Wraps the activity in a one-element array and passes it, with four FrameAnalyzer
            // values and two ints, to FrameAnalyzer. A non-null result of another type makes the
            // cast throw ClassCastException.
            secondaryCounter = (primaryCounter + 27) % 128
            val args = arrayOf<Any?>(activity)
            val firstKey = `NonNull$ActionBar`.FrameAnalyzer()
            val secondKey = `NonNull$ActionBar`.FrameAnalyzer()
            val data = FrameAnalyzer(`NonNull$ActionBar`.FrameAnalyzer(), -1534310843, args, firstKey, 1534310848,
                    secondKey, `NonNull$ActionBar`.FrameAnalyzer()) as TmnUrlData?
            val current = secondaryCounter
            // (x and 0x3f) + (x or 0x3f) equals x + 63. With x = 1 it is 1 + 63 = 64, which is
            // stored modulo 128 in primaryCounter. An odd sum throws instead of returning.
            val sum = (current and 0x3f) + (current or 0x3f)
            primaryCounter = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
            return data
        }

        @JvmStatic
        fun getPresenterOf(activity: UpliftLandingActivity): ActivityTransitionCoordinator.ActionBar {
            val current = primaryCounter
            // (x xor 0x5d) + ((x and 0x5d) shl 1) equals x + 93. For x = 0 that gives 93, which is
            // odd, so the presenter is returned.
            val sum = (current xor 0x5d) + ((current and 0x5d) shl 1)
            secondaryCounter = sum % 128
            val parity = sum % 2
            val presenter = activity.presenter
            if (parity == 0) {
                82 / 0
            }
            return presenter
        }

        @JvmStatic
        fun toAuthResult(result: TMNBindingResult): TMNAuthResult {
            val current = secondaryCounter
            // ((x or 0x13) shl 1) - (x xor 0x13) equals x + 19.
            primaryCounter = (((current or 0x13) shl 1) - (current xor 0x13)) % 128
            // Copies code, message, title and description one field at a time from the binding
            // result.
            val authResult = TMNAuthResult(result.code, result.message, result.title, result.description)
            val updated = primaryCounter
            val sum = (updated and 0x79) + (updated or 0x79)
            secondaryCounter = sum % 128
            // With updated = 0 the sum is 121, which is odd, so the method continues, sets
            // secondaryCounter to 93 and returns.
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
            secondaryCounter = ((updated and 0x5d) + (updated or 0x5d)) % 128
            return authResult
        }
    }

    fun setupViews() {
        val current = secondaryCounter
        // Uses the same identity, so primaryCounter becomes secondaryCounter + 33 modulo 128.
        primaryCounter = ((current xor 0x21) + ((current and 0x21) shl 1)) % 128
        val toolbarBinding = binding.toolbar
        val leftIcon = toolbarBinding.leftIcon
        // 0 and 8 are Android's View.VISIBLE and View.GONE, so the left icon is shown while the
        // shadow and subtitle are hidden.
        ViewChecks.setVisibilityAfterCheck(leftIcon, "", leftIcon, "", 0)
        // The left icon and the main button each get an UpliftLandingClickListener bound to this
        // activity, told apart by the integer 1 or 2.
        ClassCastException.getImageProcessor(toolbarBinding.leftIcon, UpliftLandingClickListener(this, 1))
        val shadowView = toolbarBinding.shadowView
        ViewChecks.setVisibilityWithCheck(shadowView, "", shadowView, "", 8)
        toolbarBinding.subtitleText.visibility = 8
        ClassCastException.getImageProcessor(binding.button, UpliftLandingClickListener(this, 2))
    }

    public override fun attachBaseContext(context: Context?) {
        // Counter steps surround the super call, so the base context is attached between them.
        secondaryCounter = (primaryCounter + 97) % 128
        super.attachBaseContext(context)
        primaryCounter = (secondaryCounter + 69) % 128
    }

    override fun getContext(): Context {
        primaryCounter = (secondaryCounter + 35) % 128
        secondaryCounter = (primaryCounter + 19) % 128
        // Returns the activity itself, which is a Context.
        return this@UpliftLandingActivity
    }

    override fun hideProgress() {
        val current = secondaryCounter
        // Sets primaryCounter to secondaryCounter + 43 modulo 128.
        primaryCounter = (((current or 0x2b) shl 1) - (current xor 0x2b)) % 128
        val progressView = binding.view
        // Hides the progress view by passing View.GONE (8).
        ViewChecks.setVisibilityWithCheck(progressView, "", progressView, "", 8)
        val updated = secondaryCounter
        // Equals updated + 119, stored modulo 128.
        val sum = ((updated or 0x77) shl 1) - (updated xor 0x77)
        primaryCounter = sum % 128
        if (sum % 2 != 0) {
            46 / 0
        }
    }

    override fun onBackPressed() {
        // Result code 0 is Activity.RESULT_CANCELED. The extra holds a two-string TMNAuthResult
        // under the key in UnsupportedEncodingException.CANCEL.FrameAnalyzer.
        setResult(
            0,
            Intent().putExtra(
                UnsupportedEncodingException.CANCEL.FrameAnalyzer,
                TMNAuthResult("SDK1000", "UPLIFT_LANDING")
            )
        )
        // setResult runs first so the cancelled result is in place before the superclass handles
        // the back press.
        super.onBackPressed()
        primaryCounter = (secondaryCounter + 99) % 128
    }
}
