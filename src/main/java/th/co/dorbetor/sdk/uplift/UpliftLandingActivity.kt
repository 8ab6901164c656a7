/*
 * Hosts the landing screen of the Uplift flow: onCreate runs four cached checks (state, session,
 * view, device), attaches the layout, and then hands the activity to its view model, while the
 * other methods serve the view contracts for progress, the help link and alert dialogs. The
 * companion's dispatch picks one of six routines from a number mixed out of its integer arguments:
 * building a TMNAuthResult from a JSON response, reading a barcode URL, starting the view model
 * with tokens, reading the SDK data from the launching intent, or releasing the screen. Several of
 * these routines call dispatch again for their sub-steps. Check state lives in static fields
 * reached by reflection: each check reads a stored time, reuses the cached array while that time
 * is recent enough, and otherwise rebuilds the array and stores it with a new time. Many methods
 * also advance pairs of companion counters modulo 128, so instances share that state.
 */
package th.co.dorbetor.sdk.uplift

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.resources3.ResourceIds3
import app.resources3.ValueIds
import arith.ModArithmetic
import com.google.crypto.tink.shaded.protobuf.P0_2
import com.google.gson.JsonObject
import java.lang.reflect.Field
import java.lang.reflect.Method
import k.c.c.e.o.ActivityTransitionCoordinator
import k.c.c.e.o.ActivityView
import k.c.c.e.o.Bundle
import k.c.c.e.o.Creator
import k.c.c.e.o.MixHelper
import k.c.c.e.o.OnEditorActionListener
import k.c.c.e.o.PackageManager
import k.c.c.e.o.Parcelable
import k.c.c.e.o.UnsupportedEncodingException
import kit.core.common.extension.ui.AlertDialogListener
import kit.core.common.extension.ui.AlertDialogs
import kit.core.common.extension.ui.CallKeys
import kit.core.common.extension.ui.ClickHelper
import kit.core.common.extension.ui.LandingContract
import kit.core.common.extension.ui.LandingPresenter
import math.mix.StringHelpers
import resources.SdkStrings
import shared.core.common.ext.objects.ClassCastException
import shared.core.common.ext.objects.ViewChecks
import shared.core.common.ext.objects.`NonNull$ActionBar`
import support.core.common.extension.util.Dispatch
import support.core.common.extension.util.JsonValues
import support.core.common.extension.util.KeyMixer
import support.core.common.extension.util.TextDefaults
import support.core.common.extension.util.UpliftLandingContract
import support.core.common.extension.util.UpliftLandingViewModel
import th.co.dorbetor.sdk.internal.common.base.BaseActivity
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult
import th.co.dorbetor.sdk.internal.common.model.TMNBindingResult
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlData
import th.co.dorbetor.sdk.uplift.databinding.ThCoTmnSdkActivityUpliftLandingBinding

/**
 * The activity is itself the landing view that the contracts call back into. Many of its methods
 * advance the companion's shared counters, so two instances are not independent in that state.
 */
class UpliftLandingActivity : BaseActivity(), UpliftLandingContract.Listener,
    ActivityTransitionCoordinator.StateListAnimator, LandingContract.LandingView {

    /**
     * Assigned in onCreate only after the state check has matched and the session check has run.
     * setupViews, hideProgress, showProgress and showHelpButton all read it, so calling any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ThCoTmnSdkActivityUpliftLandingBinding

    /**
     * The view model this class drives. Dispatch case 4 calls start on it, the release routine
     * calls clear, and onCreate calls analyze(this) as its final step once every check has
     * matched.
     */
    @JvmField
    val activityView = UpliftLandingViewModel()

    companion object {
        // Paired with primaryCounter. The companion helpers and the instance methods set each of
        // the two from the other with a fixed addition and keep it in 0..127 with % 128. For
        // example, primaryCounter 100 in attachBaseContext gives secondaryCounter (100 + 97) % 128
        // = 69.
        @JvmField
        var secondaryCounter = 0

        @JvmField
        var encodedData: ByteArray? = null

        @JvmField
        var cachedState = 0

        @JvmField
        var secondaryStep = 1

        @JvmField
        var encodedKeys: ByteArray? = null

        // Companion initializers run in source order. loadData and loadKeys therefore run after
        // the four fields above get their initial values, and before the initializers of
        // flowCounter, flowStep and every field declared after them.
        init {
            loadData()
            loadKeys()
        }

        // flowCounter and flowStep are the counters the dispatch routines advance. Each step is
        // written either as (x + k) % 128 or as an equivalent bitwise sum, and every k added is
        // non-negative.
        @JvmField
        var flowCounter = 0

        @JvmField
        var flowStep = 1

        @JvmField
        val stringSeed: Long = -540732043901542117L

        @JvmField
        val stringFactor: Int = 747888923

        @JvmField
        val stringMask: Char = '\u9d0f'

        // Runs one of the screen's routines; the routine is derived from all of the integer arguments.
        @JvmStatic
        fun dispatch(
            pad: Int,
            selector: Int,
            args: Array<Any?>,
            padMask: Int,
            selectorOffset: Int,
            padShift: Int,
            padSeed: Int
        ): Any? {
            // These four values are bitwise terms of selector, padMask and selectorOffset. They
            // enter both linear forms given to KeyMixer.mix with weights 58, -116 and -58 and
            // their scaled counterparts, so changing any operand or weight changes the caseId for
            // every caller.
            val notSelectorOrMask = (selector or padMask).inv()
            val notOffsetOrNotMask = selectorOffset.inv() or padMask.inv()
            val mixedTerm = notOffsetOrNotMask.inv() or selector
            val combinedTerm = (padMask or selectorOffset).inv() or
                    (selector.inv() or selectorOffset).inv() or
                    (notOffsetOrNotMask or selector).inv()
            // Kotlin Int arithmetic wraps modulo 2^32, and the large coefficients below rely on
            // that wrapping. Widening any term to Long would produce a different caseId and send
            // callers to a different routine.
            val partial = P0_2.a(padSeed, -829309908, -101282902 * pad + (selectorOffset + selector + padShift))
            // partial is passed to KeyMixer.mix once on its own and once scaled inside the second
            // linear form, together with two fixed ints. The Int returned is the case number the
            // when below switches on.
            val caseId = KeyMixer.mix(
                partial, 1017511936,
                -1871011668 * padSeed + (-1587019414 * pad + (1745018721 * padShift
                        + (combinedTerm * 58 + (mixedTerm * -116 + (notSelectorOrMask * -58 + (selector * 1745018779
                        + (selectorOffset * 1745018779 + 1790267665))))))),
                -1139146752,
                -1134166016 * partial + (-1643118592 * padSeed + (1710751744 * pad + (-1190395904 * padShift
                        + (1233194106 * combinedTerm + (1828579084 * mixedTerm + (-1233194106 * notSelectorOrMask
                        + (42798203 * selector + (selectorOffset * 42798203 - 224002048))))))))
            )
            // Each case casts args to fixed types: a JsonObject, a Context, or the activity. A
            // caller must therefore pass exactly the shape the selected case expects. Any caseId
            // other than 1 to 5 falls through to the release routine.
            when (caseId) {
                1 -> {
                    // Builds the result from the response's "status" and "data" objects
                    val json = args[0] as JsonObject?
                    val step = (flowCounter + 63) % 128
                    flowStep = step
                    val status = if (json != null) {
                        // ((step or 0xb) shl 1) - (step xor 0xb) equals step + 11. For step 73 it
                        // is 150 - 66 = 84. The forms (a or b) shl 1 - (a xor b), (a and b) + (a
                        // or b) and (a xor b) + ((a and b) shl 1) all mean a + b throughout this
                        // class.
                        flowCounter = (((step or 0xb) shl 1) - (step xor 0xb)) % 128
                        json.getAsJsonObject("status")
                    } else {
                        null
                    }
                    var data: JsonObject? = null
                    // When json is null, neither status nor data is read. Both stay null and are
                    // still passed on: status to JsonValues.getString for every text, and data to
                    // the nested URL lookup.
                    if (json != null) {
                        val next = flowStep + 69
                        flowCounter = next % 128
                        if (next % 2 != 0) {
                            json.getAsJsonObject("data")
                            throw NullPointerException()
                        }
                        data = json.getAsJsonObject("data")
                    } else {
                        val current = flowStep
                        flowCounter = (((current or 0x43) shl 1) - (current xor 0x43)) % 128
                    }
                    // All four texts are taken exactly as JsonValues.getString returns them.
                    // Unlike the routine in case 2, nothing here substitutes an SDK default when a
                    // key is missing.
                    val code = JsonValues.getString(status, "code")
                    val message = JsonValues.getString(status, "message")
                    val title = JsonValues.getString(status, "title")
                    val description = JsonValues.getString(status, "description")
                    // padMaskValue and padShiftValue are drawn first, and the two inline
                    // Padding.next() calls are evaluated left to right inside the call. Reordering
                    // these statements therefore changes which value reaches which parameter, and
                    // so changes which routine runs.
                    val padMaskValue = Dispatch.Padding.next()
                    val padShiftValue = Dispatch.Padding.next()
                    // The URL comes from a nested dispatch call with selector 935664011 and
                    // selectorOffset -935664008, passing only the data object. Case 2 makes the
                    // same call, so both results get their barcode URL from the same lookup.
                    val barcodeWebUrl = dispatch(
                        Dispatch.Padding.next(), 935664011, arrayOf<Any?>(data), padMaskValue, -935664008,
                        padShiftValue, Dispatch.Padding.next()
                    ) as String?
                    val result = TMNAuthResult(code, message, title, description, barcodeWebUrl)
                    val last = flowCounter
                    // ((last and 0x45) + (last or 0x45)) is last + 69. For last 84 that gives 153
                    // % 128 = 25.
                    flowStep = ((last and 0x45) + (last or 0x45)) % 128
                    return result
                }
                2 -> {
                    // Builds the result, filling missing texts from the SDK's own strings
                    val json = args[0] as JsonObject?
                    val context = args[1] as Context
                    // This routine reads a Context from args[1] in addition to the JSON. It
                    // updates none of the flow counters.
                    val status = if (json != null) json.getAsJsonObject("status") else null
                    val data = if (json != null) json.getAsJsonObject("data") else null
                    // Without a status object the response is treated as unusable. The result gets
                    // code SDK0003, the response's JSON text as message (empty when json itself is
                    // null), and the SDK's default title and invalid-response description, with no
                    // barcode URL.
                    if (status == null) {
                        val rawJson = json?.toString()
                        val errorTitle = context.getString(SdkStrings.defaultErrorTitle)
                        val errorDescription = context.getString(SdkStrings.invalidResponseMessage)
                        return TMNAuthResult("SDK0003", rawJson ?: "", errorTitle, errorDescription)
                    }
                    val code = JsonValues.getString(status, "code")
                    val message = JsonValues.getString(status, "message")
                    val title = JsonValues.getString(status, "title")
                    // defaultTitle is the same SDK string used on the missing-status path.
                    // TextDefaults.orDefault receives the server title and this SDK title and
                    // returns the title placed in the result.
                    val defaultTitle = context.getString(SdkStrings.defaultErrorTitle)
                    val resolvedTitle = TextDefaults.orDefault(title, defaultTitle ?: "")
                    val description = JsonValues.getString(status, "description")
                    // The fallback description is the errorCodeDescription string formatted with
                    // the response's code as its argument. A response without a description
                    // therefore still shows which code the server sent.
                    val defaultDescription = context.getString(SdkStrings.errorCodeDescription, code)
                    val resolvedDescription = TextDefaults.orDefault(description, defaultDescription ?: "")
                    val padMaskValue = Dispatch.Padding.next()
                    val padShiftValue = Dispatch.Padding.next()
                    // This is the identical nested call case 1 makes: the same selector pair,
                    // passing only the data object, which may be null.
                    val barcodeWebUrl = dispatch(
                        Dispatch.Padding.next(), 935664011, arrayOf<Any?>(data), padMaskValue, -935664008,
                        padShiftValue, Dispatch.Padding.next()
                    ) as String?
                    return TMNAuthResult(code, message, resolvedTitle, resolvedDescription, barcodeWebUrl)
                }
                3 -> {
                    // Reads the barcode web URL, falling back to the return URL
                    val json = args[0] as JsonObject?
                    var step = (flowStep + 9) % 128
                    flowCounter = step
                    // The labelled run block lets a successful lookup leave early with
                    // return@lookup, and falling off its end yields null. barcode_web_url wins
                    // whenever it is present, and return_url is consulted only when it is absent.
                    // For example, {"barcode_web_url":"x","return_url":"y"} yields "x".
                    val barcodeWebUrl: String? = run lookup@{
                        // Every lookup sits inside the try block. An exception thrown from
                        // JsonValues.getString therefore ends the search within this block instead
                        // of propagating out of dispatch.
                        try {
                            if (json != null) {
                                step += 59
                                flowStep = step % 128
                                val url = JsonValues.getString(json, "barcode_web_url")
                                if (url != null) {
                                    return@lookup url
                                }
                            }
                            if (json != null) {
                                val next = flowStep + 121
                                flowCounter = next % 128
                                if (next % 2 == 0) {
                                    return@lookup JsonValues.getString(json, "return_url")
                                }
                                JsonValues.getString(json, "return_url")
                                throw NullPointerException()
                            }
                        } catch (e: Exception) {
                            // A failed lookup leaves the URL empty
                        }
                        null
                    }
                    val current = flowStep
                    // (current xor 0x67) + ((current and 0x67) shl 1) is current + 103. For
                    // current 30 that gives 133 % 128 = 5.
                    val check = (current xor 0x67) + ((current and 0x67) shl 1)
                    flowCounter = check % 128
                    if (check % 2 != 0) {
                        throw NullPointerException()
                    }
                    return barcodeWebUrl
                }
                4 -> {
                    // Starts the landing flow with the tokens from the SDK data
                    val activity = args[0] as UpliftLandingActivity
                    val counter = flowCounter
                    // (counter and 0x21) + (counter or 0x21) is counter + 33. For counter 50,
                    // flowStep becomes 83, and its parity (83 % 2 = 1) selects the branch below.
                    val step = (counter and 0x21) + (counter or 0x21)
                    flowStep = step % 128
                    val parity = step % 2
                    val viewModel = activity.activityView
                    var accessToken: String?
                    if (parity == 0) {
                        val padMaskValue = Dispatch.Padding.next()
                        val padShiftValue = Dispatch.Padding.next()
                        val data = dispatch(
                            Dispatch.Padding.next(), -1534310843, arrayOf<Any?>(activity), padMaskValue, 1534310848,
                            padShiftValue, Dispatch.Padding.next()
                        ) as TmnUrlData?
                        val trap = 34 / 0
                        if (data == null) {
                            val current = flowCounter
                            flowStep = ((current xor 0x57) + ((current and 0x57) shl 1)) % 128
                            accessToken = null
                        } else {
                            flowStep = (flowCounter + 119) % 128
                            accessToken = data.accessToken
                        }
                    } else {
                        val padMaskValue = Dispatch.Padding.next()
                        val padShiftValue = Dispatch.Padding.next()
                        val data = dispatch(
                            Dispatch.Padding.next(), -1534310843, arrayOf<Any?>(activity), padMaskValue, 1534310848,
                            padShiftValue, Dispatch.Padding.next()
                        ) as TmnUrlData?
                        if (data == null) {
                            val current = flowCounter
                            flowStep = ((current xor 0x57) + ((current and 0x57) shl 1)) % 128
                            accessToken = null
                        } else {
                            flowStep = (flowCounter + 119) % 128
                            accessToken = data.accessToken
                        }
                    }
                    // Missing SDK data and a missing accessToken both end up as an empty string.
                    // viewModel.start therefore receives non-null text for the access token
                    // whenever it is reached.
                    if (accessToken == null) {
                        val current = flowStep
                        flowCounter = (((current or 0x53) shl 1) - (current xor 0x53)) % 128
                        accessToken = ""
                    }
                    val padMaskValue = Dispatch.Padding.next()
                    val padShiftValue = Dispatch.Padding.next()
                    // A second, independent fetch of the same SDK data. It is used only for
                    // barcodeWebToken, so a null result here affects just the web token.
                    val urlData = dispatch(
                        Dispatch.Padding.next(), -1534310843, arrayOf<Any?>(activity), padMaskValue, 1534310848,
                        padShiftValue, Dispatch.Padding.next()
                    ) as TmnUrlData?
                    val barcodeWebToken: String?
                    if (urlData != null) {
                        flowStep = (flowCounter + 81) % 128
                        barcodeWebToken = urlData.barcodeWebToken
                        val current = flowCounter
                        flowStep = (((current or 0x57) shl 1) - (current xor 0x57)) % 128
                    } else {
                        barcodeWebToken = null
                    }
                    // webToken starts empty and is replaced only by a non-null barcodeWebToken.
                    // Like the access token, it is a non-null String by the time start is called.
                    var webToken = ""
                    if (barcodeWebToken == null) {
                        val current = flowCounter
                        val check = (current xor 0x43) + ((current and 0x43) shl 1)
                        flowStep = check % 128
                        if (check % 2 == 0) {
                            throw NullPointerException()
                        }
                    } else {
                        webToken = barcodeWebToken
                    }
                    // Both tokens reach the view model only after both lookups have finished. The
                    // view model is the activityView of the activity passed in args[0], so this
                    // routine acts on that specific instance.
                    viewModel.start(accessToken, webToken)
                    val last = flowCounter
                    val lastCheck = (last and 0x41) + (last or 0x41)
                    flowStep = lastCheck % 128
                    if (lastCheck % 2 == 0) {
                        throw NullPointerException()
                    }
                    return Unit
                }
                5 -> {
                    // Reads the SDK data passed in the launching intent
                    val activity: Activity = args[0] as UpliftLandingActivity
                    // Example: with flowCounter 40, flowStep becomes (40 + 11) % 128 = 51.
                    flowStep = (flowCounter + 11) % 128
                    // getParcelableExtra returns null when the intent carries no extra under this
                    // key. The launching code must therefore put the TmnUrlData under exactly this
                    // name, or every caller that depends on it sees null.
                    val sdkData = activity.intent
                        .getParcelableExtra<TmnUrlData>("th.co.dorbetor.sdk.internal.common.sdk_data")
                    val current = flowStep
                    val check = ((current or 0x1d) shl 1) - (current xor 0x1d)
                    flowCounter = check % 128
                    if (check % 2 != 0) {
                        val trap = 25 / 0
                    }
                    return sdkData
                }
                else -> {
                    // Releases the screen's state and finishes destruction
                    val activity = args[0] as UpliftLandingActivity
                    // Example: with flowStep 10, next is 95 and flowCounter becomes 95. next's
                    // parity decides only which branch performs the two release steps.
                    val next = flowStep + 85
                    flowCounter = next % 128
                    if (next % 2 != 0) {
                        // The view model is cleared before superOnDestroy runs. Both branches
                        // perform clear and superOnDestroy in this same order.
                        activity.activityView.clear()
                        activity.superOnDestroy()
                        throw NullPointerException()
                    }
                    activity.activityView.clear()
                    activity.superOnDestroy()
                    val current = flowCounter
                    val check = (current xor 0x69) + ((current and 0x69) shl 1)
                    flowStep = check % 128
                    if (check % 2 == 0) {
                        throw NullPointerException()
                    }
                    return null
                }
            }
        }

        @JvmField
        var tableZMarker: Int = 0
        @JvmField
        var cipherCursor: Int = 0
        @JvmField
        var guardCounter: Int = 0
        @JvmField
        var byteBufferZ: ByteArray? = null

        // Branch-state counters updated throughout the class.
        @JvmField
        var primaryCounter: Int = 0

        @JvmField
        val keyLong: Long
        @JvmField
        val keyInt: Int
        @JvmField
        val keyChar: Char

        // Decodes an encoded string into outputArray[0].
        @JvmStatic
        fun decryptChars(seed: Char, originalBytes: String, originalLength: Int, encryptedContent: String, outputArray: Array<Any?>) {
            // This routine advances guardCounter and cipherCursor. Example: with cipherCursor 0,
            // firstStep is 9 and guardCounter becomes 9.
            val firstStep = cipherCursor + 9
            guardCounter = firstStep % 128
            if (firstStep % 2 == 0) {
                encryptedContent.toCharArray()
                throw NullPointerException()
            }
            // encryptedContent supplies only the four-char starting state, indexed through analyze
            // % 4 and (analyze + 3) % 4. When originalBytes is non-empty it must have at least
            // four chars, or an index goes out of bounds; even an empty originalBytes needs one
            // char for the seed step.
            val contentChars = encryptedContent.toCharArray()
            val secondStep = guardCounter + 115
            cipherCursor = secondStep % 128
            if (secondStep % 2 != 0) {
                originalBytes.toCharArray()
                throw NullPointerException()
            }
            // brightnessSum holds the encoded chars. The decoded output has exactly its length,
            // one char per encoded char.
            val brightnessSum = originalBytes.toCharArray()
            val thirdStep = guardCounter + 93
            cipherCursor = thirdStep % 128
            if (thirdStep % 2 != 0) {
                "\u0000\u0000\u0000\u0000".toCharArray()
                throw NullPointerException()
            }
            // A second four-char state starts at zero, and slot 2 is then raised by
            // originalLength. The same content and seed therefore produce a different stream for a
            // different length.
            val outputBytes = "\u0000\u0000\u0000\u0000".toCharArray()
            // The Bundle serves as a holder. Its analyze field carries the loop index, and
            // getImageProcessor carries the latest stream char.
            val bundle = Bundle()
            val saturationLevel = CharArray(contentChars.size).also { contentChars.copyInto(destination = it, startIndex = 0, endIndex = contentChars.size) }
            val secondDimension = CharArray(outputBytes.size).also { outputBytes.copyInto(destination = it, startIndex = 0, endIndex = outputBytes.size) }
            // seed is XORed into the first primary char only. Because every later stream value
            // depends on earlier state, this one change alters the whole stream.
            saturationLevel[0] = (saturationLevel[0].code xor seed.code).toChar()
            secondDimension[2] = (secondDimension[2].code + originalLength).toChar()
            val mixedBuffer = CharArray(brightnessSum.size)
            bundle.analyze = 0
            guardCounter = (cipherCursor + 67) % 128
            // Each pass produces one stream char from the primary and secondary states, updates
            // both states, and decodes one char of brightnessSum with it.
            while (true) {
                var analyze = bundle.analyze
                if (analyze >= brightnessSum.size) {
                    break
                }
                cipherCursor = (guardCounter + 103) % 128
                // q4 and p4 walk the four state slots. For index 0 they are 2 and 3; for index 1
                // they are 3 and 0.
                val q4 = (analyze + 2) % 4
                val p4 = (analyze + 3) % 4
                // Example: a primary char of 2 and a secondary char of 100 give 2 * 32718 + 100 =
                // 65536, and 65536 % 65535 = 1. No overflow can occur here: the largest possible
                // value is 65535 * 32718 + 65535 = 2144239665, which is below Int.MAX_VALUE.
                val firstColor = saturationLevel[analyze % 4].code * 32718
                val lastSecondaryColor = secondDimension[q4]
                val newPrimary = ((firstColor + lastSecondaryColor.code) % 65535).toChar()
                bundle.getImageProcessor = newPrimary
                // Slot p4 of the secondary state is refilled from the primary slot p4 and the
                // secondary value just used, through ModArithmetic.mulAddMod with the same
                // multiplier and modulus. This is the slot the next pass reads as q4.
                secondDimension[p4] = ModArithmetic.mulAddMod(saturationLevel[p4].code, 32718, lastSecondaryColor.code, 65535).toChar()
                // The new stream value replaces primary slot p4. That slot is read again as
                // saturationLevel[analyze % 4] three passes later.
                saturationLevel[p4] = newPrimary
                // Each output char is the encoded char XOR the new stream value XOR three key
                // terms. keyLong, keyInt and keyChar are each XORed with the same 64-bit constant
                // first, and only the low 16 bits survive the final toChar.
                mixedBuffer[analyze] = (brightnessSum[analyze].code.toLong() xor
                        newPrimary.code.toLong() xor
                        (keyLong xor 0xf87eef122c93e11buL.toLong()) xor
                        (keyInt.toLong() xor 0xf87eef122c93e11buL.toLong()).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0xf87eef122c93e11buL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                analyze++
                bundle.analyze = analyze
            }
            // The result is handed back through outputArray[0], the same out-parameter shape used
            // by every string routine in this companion.
            outputArray[0] = String(mixedBuffer)
        }

        // Decodes a string from the table set up by initTableZ into outputArray[0].
        @JvmStatic
        fun decryptStringZ(videoCount: Short, audioCount: Int, videoDuration: Short, outputArray: Array<Any?>) {
            // res is the first output byte, 103 - videoDuration. For example, videoDuration 3
            // gives 100.
            var res = 103 - videoDuration
            // Table reads start at index audioCount + 4.
            var currentIndex = audioCount + 4
            // The result has videoCount + 10 bytes, and offset is its last index. One table byte
            // is read after every write except the last, videoCount + 9 reads in all, so
            // audioCount + 4 + videoCount + 9 must not exceed the table length.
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
            // The loop writes res first and only then checks for the last index. A result
            // therefore always includes the starting byte, even when videoCount is -9 and the
            // buffer holds a single byte.
            while (true) {
                temp++
                resultBytes[temp] = res.toByte()
                if (temp == offset) {
                    // Each byte is masked with 0xff before becoming a char, so the string holds
                    // chars 0..255 rather than sign-extended negatives. For example, byte -1
                    // becomes char 255.
                    outputArray[0] = String(CharArray(resultBytes.size) { (resultBytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each next byte is the previous one minus the table byte plus 1: with res 100 and
                // a table byte of 4, the next byte is 97. res stays an Int, and only toByte
                // truncates it, so 200 is stored as -56 and read back as char 200.
                val b = table!![currentIndex]
                currentIndex++
                res = res + -b + 1
            }
        }

        // Decodes a string from the table set up by initTableL into outputArray[0].
        @JvmStatic
        fun decryptStringL(videoCount: Short, videoDuration: Short, audioCount: Byte, outputArray: Array<Any?>) {
            // index is incremented before each read, so the first table byte read is at videoCount
            // + 5.
            var index = videoCount + 4
            // The first output byte is 116 - audioCount. For example, audioCount 16 gives 100.
            var res = 116 - audioCount
            // The output length is 100 - videoDuration, and last is its final index. videoDuration
            // must be below 100, or writing the first byte goes out of bounds.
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
                // Each next byte is the previous one minus the table byte minus 3. For example,
                // from 100 with a table byte of -5 the next byte is 102.
                res = res + -table!![index] - 3
                temp = next
            }
        }

        // Assigns byteBufferZ, the table decryptStringZ reads, and sets tableZMarker. It has to
        // run before decryptStringZ reads past its first byte.
        @JvmStatic
        fun initTableZ() {
            byteBufferZ = byteArrayOf(16, -6, 52, 123, -50, 13, -2, 9, 34, -43, 2, 9, -2, 3, 3, -14, 44, -35, 13, -5, 3, 22, -33, 4,
                    13, -1, -13, 1, 5, -2, -43, 18, -11, 9, 37, -44, 14, -10, -12, 0, 22, -12, -28, -12, 18, -8, 10, -13, 1,
                    49, -43, 1, -2, 15, -4, -4, 14, -18, 6, -2, 3, -14, 50, -43, 2, -5, 16, -18, 5, 3, -14, 38, -30, 44,
                    -36, 8, -10, 1, 8, -8, 8, 3, 32, -26, -7, -2, 8, 2)
            tableZMarker = 231
        }

        // Assigns byteBufferL, the lateinit table that decryptStringL reads and that onCreate
        // indexes as classKeys. Reading it before this runs throws
        // UninitializedPropertyAccessException.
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

        // Fetches the activity's SDK data through dispatch with selector -1534310843 and
        // selectorOffset 1534310848, the pair case 4 also uses. All padding values come from
        // `NonNull$ActionBar`.FrameAnalyzer(), and the result is nullable.
        @JvmStatic
        fun getDataOf(activity: UpliftLandingActivity): TmnUrlData? {
            // Example: with primaryCounter 0, secondaryCounter becomes 27.
            secondaryCounter = (primaryCounter + 27) % 128
            val args = arrayOf<Any?>(activity)
            val firstKey = `NonNull$ActionBar`.FrameAnalyzer()
            val secondKey = `NonNull$ActionBar`.FrameAnalyzer()
            val data = dispatch(`NonNull$ActionBar`.FrameAnalyzer(), -1534310843, args, firstKey, 1534310848,
                    secondKey, `NonNull$ActionBar`.FrameAnalyzer()) as TmnUrlData?
            val current = secondaryCounter
            // (current and 0x3f) + (current or 0x3f) is current + 63. For current 27,
            // primaryCounter becomes 90.
            val sum = (current and 0x3f) + (current or 0x3f)
            primaryCounter = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
            return data
        }

        // Returns the presenter field of the given activity. The arithmetic around it only
        // advances secondaryCounter.
        @JvmStatic
        fun getPresenterOf(activity: UpliftLandingActivity): ActivityTransitionCoordinator.ActionBar {
            val current = primaryCounter
            // (current xor 0x5d) + ((current and 0x5d) shl 1) is current + 93. For current 90,
            // that gives 183 % 128 = 55.
            val sum = (current xor 0x5d) + ((current and 0x5d) shl 1)
            secondaryCounter = sum % 128
            val parity = sum % 2
            val presenter = activity.presenter
            if (parity == 0) {
                82 / 0
            }
            return presenter
        }

        // Copies code, message, title and description from a binding result into a TMNAuthResult
        // through its four-argument constructor. No barcode web URL is carried over.
        @JvmStatic
        fun toAuthResult(result: TMNBindingResult): TMNAuthResult {
            val current = secondaryCounter
            // This is secondaryCounter + 19. For example, 55 gives primaryCounter 74.
            primaryCounter = (((current or 0x13) shl 1) - (current xor 0x13)) % 128
            val authResult = TMNAuthResult(result.code, result.message, result.title, result.description)
            val updated = primaryCounter
            val sum = (updated and 0x79) + (updated or 0x79)
            secondaryCounter = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
            secondaryCounter = ((updated and 0x5d) + (updated or 0x5d)) % 128
            return authResult
        }

        // Read in onCreate as cursor and 0x151 to build a name key for the device cache field.
        // With cursor 0 that term is 0.
        @JvmField
        var cursor = 0
        // rootNode and dot are the counters onCreate advances between its steps, each set from the
        // other and kept in 0..127 by % 128.
        @JvmField
        var rootNode = 0
        @JvmField
        var dot = 0
        // Key bytes that onCreate reads as classKeys when decoding the names of the classes and
        // methods it calls by reflection.
        lateinit var byteBufferL: ByteArray
        // Key bytes that onCreate reads as fieldKeys when decoding the names of its static cache
        // and time fields. Being lateinit, it must be assigned before onCreate runs.
        lateinit var isPopupMenu: ByteArray
        @JvmField
        var UpliftLandingActivity: Long = 0L
    }

    /**
     * The presenter handed out by getPresenterOf. This class does not otherwise call it.
     */
    @JvmField
    val presenter = ActivityView()

    /**
     * Sets up the toolbar and the main button: the left icon is shown, the shadow and subtitle are
     * hidden, and the left icon and button get UpliftLandingClickListener instances with tags 1
     * and 2. binding must already be inflated.
     */
    fun setupViews() {
        val current = secondaryCounter
        // This is secondaryCounter + 33. For example, 10 gives primaryCounter 43.
        primaryCounter = ((current xor 0x21) + ((current and 0x21) shl 1)) % 128
        val toolbarBinding = binding.toolbar
        val leftIcon = toolbarBinding.leftIcon
        // Passes 0, which is View.VISIBLE, so the back icon is shown.
        ViewChecks.setVisibilityAfterCheck(leftIcon, "", leftIcon, "", 0)
        // Tag 1 distinguishes this listener from the main button's tag 2 and the help link's tag
        // 0, all of which point to this same activity.
        ClassCastException.getImageProcessor(toolbarBinding.leftIcon, UpliftLandingClickListener(this, 1))
        val shadowView = toolbarBinding.shadowView
        // Passes 8, which is View.GONE, so the shadow takes no layout space.
        ViewChecks.setVisibilityWithCheck(shadowView, "", shadowView, "", 8)
        toolbarBinding.subtitleText.visibility = 8
        // The main button's listener gets tag 2.
        ClassCastException.getImageProcessor(binding.button, UpliftLandingClickListener(this, 2))
    }

    /**
     * Runs before onCreate and advances both counters around the super call. For example,
     * primaryCounter 100 gives secondaryCounter 69, and then primaryCounter (69 + 69) % 128 = 10.
     */
    public override fun attachBaseContext(context: Context?) {
        secondaryCounter = (primaryCounter + 97) % 128
        super.attachBaseContext(context)
        primaryCounter = (secondaryCounter + 69) % 128
    }

    /**
     * Satisfies the view contract by returning this activity itself, so callers of getContext get
     * an Activity-scoped context, not the application context.
     */
    override fun getContext(): Context {
        primaryCounter = (secondaryCounter + 35) % 128
        secondaryCounter = (primaryCounter + 19) % 128
        return this@UpliftLandingActivity
    }

    /**
     * Hides the progress overlay that showProgress makes visible, by setting the same binding.view
     * to 8, which is View.GONE.
     */
    override fun hideProgress() {
        val current = secondaryCounter
        // This is secondaryCounter + 43. For example, 20 gives primaryCounter 63.
        primaryCounter = (((current or 0x2b) shl 1) - (current xor 0x2b)) % 128
        val progressView = binding.view
        ViewChecks.setVisibilityWithCheck(progressView, "", progressView, "", 8)
        val updated = secondaryCounter
        val sum = ((updated or 0x77) shl 1) - (updated xor 0x77)
        primaryCounter = sum % 128
        if (sum % 2 != 0) {
            46 / 0
        }
    }

    /**
     * Reports a cancellation before the default back behaviour finishes the activity.
     */
    override fun onBackPressed() {
        // setResult has to come before super.onBackPressed finishes the activity, or the caller
        // would not receive this extra. 0 is Activity.RESULT_CANCELED, and the TMNAuthResult
        // carries code SDK1000 with "UPLIFT_LANDING" as its message.
        setResult(
            0,
            Intent().putExtra(
                UnsupportedEncodingException.CANCEL.FrameAnalyzer,
                TMNAuthResult("SDK1000", "UPLIFT_LANDING")
            )
        )
        super.onBackPressed()
        // This is secondaryCounter + 99. For example, 40 gives primaryCounter 11.
        primaryCounter = (secondaryCounter + 99) % 128
    }

    /**
     * Runs four cached checks in a fixed order: state, session, view and device. Each check reuses
     * a cached array or rebuilds it, then compares two int slots. super.onCreate runs only after
     * the state check matches; the layout is inflated after the session check, attached only when
     * the view check matches, and activityView.analyze(this) runs only when the device check also
     * matches.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // intType is the primitive int class. The reflected provider methods are therefore looked
        // up with int parameters rather than Integer.
        val intType: Class<*> = Int::class.java
        val clockClassOut = arrayOfNulls<Any>(1)
        // decodeName writes its string into the one-element array. This call yields a class name
        // and the next one a method name, and together they name a static no-argument method whose
        // Long result is the clock every cache window below compares against.
        decodeName((-16777217 - (-Color.rgb(0, 0, 0)).inv()).toChar(), "",
                View.combineMeasuredStates(0, 0), "", clockClassOut)
        val clockClassName = clockClassOut[0] as String
        // Shifts such as myPid() shr 22 and getTapTimeout() shr 16 are zero unless the platform
        // value reaches 2^22 or 2^16. Calls with empty strings or zero arguments give fixed
        // results, and the decode and lookup arguments throughout this method are built from such
        // terms.
        val pidShift = -(-(android.os.Process.myPid() shr 22))
        val jumpShift = -(ViewConfiguration.getJumpTapTimeout() shr 16)
        val clockMethodOut = arrayOfNulls<Any>(1)
        decodeName(((pidShift xor 0xe818) + ((pidShift and 0xe818) shl 1)).toChar(), "",
                (jumpShift and 0xd4c04121.toInt()) + (jumpShift or 0xd4c04121.toInt()), "", clockMethodOut)
        val clockMethodName = clockMethodOut[0] as String
        // A field is looked up first by its numeric id. When that lookup yields null, it is
        // resolved through PackageManager.analyze with a name decoded from fieldKeys. The same
        // lookup-then-resolve pattern is repeated for every static field this method uses.
        var startField = PackageManager.FrameAnalyzer(1140329810)
        val fieldKeys = isPopupMenu
        if (startField == null) {
            val offset = 29 - TextUtils.indexOf("", '0', 0, 0)
            val key = ((ViewConfiguration.getTapTimeout() shr 16) + 7510).toChar()
            val size = 580 - (ViewConfiguration.getTapTimeout() shr 16)
            val nameOut = arrayOfNulls<Any>(1)
            decodeFieldName(fieldKeys[27].toShort(), fieldKeys[39].toInt(), fieldKeys[34].toShort(), nameOut)
            startField = PackageManager.analyze(offset, key, size, -1684023716, false, nameOut[0] as String, null)
        }
        // getLong(null) reads a static long field. The code treats -1 as meaning no stored time,
        // which forces the state to be rebuilt.
        val startTime = (startField as Field).getLong(null)
        val classKeys = byteBufferL

        // The check state is cached in a reflected field and rebuilt when the cached copy is stale.
        val cacheIsValid = startTime != -1L && run {
            // Because && stops at a stored time of -1, rootNode and dot are updated here only when
            // a stored time exists.
            val counter = rootNode + 37
            dot = counter % 128
            if (counter % 2 == 0) {
                startTime - 4611686018427387945L >= (Class.forName(clockClassName)
                        .getDeclaredMethod(clockMethodName, *arrayOfNulls<Class<*>>(1))
                        .invoke(null, *arrayOfNulls<Any>(1)) as Long)
            } else {
                startTime + 4611686018427387945L >=
                        (Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long)
            }
        }
        // state uses five slots: slots 0 and 3 are lists, slot 1 is the expected int, slot 2 is a
        // running hash, and slot 4 is the actual int. Each int is wrapped in a one-element
        // IntArray.
        val state: Array<Any?>
        if (cacheIsValid) {
            var cacheField = PackageManager.FrameAnalyzer(-1752426033)
            if (cacheField == null) {
                val offset = View.combineMeasuredStates(0, 0) + 30
                val key = (TextUtils.lastIndexOf("", '0', 0) + 7511).toChar()
                val length = PointF.length(0.0f, 0.0f)
                val size = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 580
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName((-fieldKeys[84]).toByte().toShort(), fieldKeys[46].toInt(), fieldKeys[39].toShort(), nameOut)
                cacheField = PackageManager.analyze(offset, key, size, 1340850881, false, nameOut[0] as String, null)
            }
            // The copy gets new one-element arrays for slots 1, 2 and 4 and shares only the two
            // lists. Recomputing slot 2 below therefore leaves the cached array's own hash
            // untouched.
            val cached = (cacheField as Field).get(null) as Array<*>
            val copy = arrayOfNulls<Any>(5)
            val expectedOut = IntArray(1)
            copy[1] = expectedOut
            copy[2] = IntArray(1)
            val actualOut = IntArray(1)
            copy[4] = actualOut
            val actual = (cached[4] as IntArray)[0]
            val expected = (cached[1] as IntArray)[0]
            val entries = cached[0] as List<*>
            val extraEntries = cached[3] as List<*>
            actualOut[0] = actual
            expectedOut[0] = expected
            copy[0] = entries
            copy[3] = extraEntries
            // Slot 2 is refilled from identityHashCode(this): the value goes through a linear
            // bitwise mix and then one xorshift step (shift left 13, right 17 and left 5, each
            // XORed back in).
            val identity = System.identityHashCode(this)
            val notIdentity = identity.inv()
            val seed = -1077776883 - (-(-(((identity or 0xfbee96d5.toInt()).inv() or
                    ((notIdentity or 0xd65579aa.toInt()).inv() or 0x8a00254)) * 497 +
                    (((0xdef57bfe.toInt() or identity).inv() or (0xfbee96d5.toInt() or notIdentity).inv()) * 497 -
                            2065007119)))).inv()
            // Worked xorshift example: seed 1 gives 8193 after the left-13 step, stays 8193 after
            // the right-17 step, and becomes 8193 xor 262176 = 270369 after the left-5 step.
            val shifted = (seed shl 13) xor seed
            val high = shifted ushr 17
            // (~a and b) or (~b and a) is a xor b. This and similar rewritings of XOR make up the
            // hash steps throughout this method.
            val mixed = (shifted.inv() and high) or (high.inv() and shifted)
            (copy[2] as IntArray)[0] = mixed xor (mixed shl 5)
            state = copy
        } else {
            // Without a usable cache, the state is rebuilt. A Context is found first: baseContext
            // is preferred, otherwise the result of a static no-argument method on a decoded class
            // is used.
            var context: Context? = baseContext
            if (context == null) {
                val base = rootNode
                dot = ((base xor 0xd) + ((base and 0xd) shl 1)) % 128
                val delay = -(ViewConfiguration.getKeyRepeatDelay() shr 16)
                val probe = (null as OnEditorActionListener.StateListAnimator?)!!.attemptAnalyze()
                val scaled = delay * 471
                val sum = (scaled xor 0x138c429) + ((scaled and 0x138c429) shl 1)
                val weighted = -(-(((delay xor 0xa9ff) or (delay and 0xa9ff)) * -470))
                val notDelay = delay.inv()
                val lowMask = ((notDelay xor 0xffff5600.toInt()) or (notDelay and 0xa9ff.inv())).inv()
                val probeMask = (0xffff5600.toInt() or probe).inv()
                val combined = (lowMask xor probeMask) or (lowMask and probeMask)
                val notProbe = probe.inv()
                val crossed = ((notProbe xor delay) or (notProbe and delay) or 0xa9ff).inv()
                val spread = (0xa9ff.inv() and delay) or (0xffff5600.toInt() xor delay)
                val folded = ((probe and spread) or (spread xor probe)).inv()
                val joined = delay or notProbe
                val edge = ((joined and 0xa9ff) or (joined xor 0xa9ff)).inv()
                val threadClassOut = arrayOfNulls<Any>(1)
                decodeName((((edge and folded) or (folded xor edge)) * 470 +
                        ((sum xor weighted) + ((weighted and sum) shl 1) -
                                (((combined xor crossed) or (crossed and combined)) * -470).inv() - 1)).toChar(),
                        "", TextUtils.getTrimmedLength(""), "", threadClassOut)
                val threadClass = Class.forName(threadClassOut[0] as String)
                val offsetAfter = TextUtils.getOffsetAfter("", 0)
                val identity = System.identityHashCode(this)
                val scaledOffset = offsetAfter * -518
                val offsetSum = (scaledOffset xor 0xfee59eac.toInt()) + ((scaledOffset and 0xfee59eac.toInt()) shl 1)
                val eitherInverted = offsetAfter.inv() or identity.inv()
                val bothSet = eitherInverted.inv()
                val bothWeighted = ((bothSet xor 0x8b8e) or (bothSet and 0x8b8e)) * 519
                val partial = (offsetSum xor bothWeighted) + ((bothWeighted and offsetSum) shl 1)
                val neither = (eitherInverted or 0x8b8e).inv()
                val offsetMask = (offsetAfter xor 0x8b8e) or (offsetAfter and 0x8b8e)
                val outside = ((offsetMask and identity) or (offsetMask xor identity)).inv()
                val correction = -(-(((neither and outside) or (neither xor outside)) * -519))
                val pressedShift = ViewConfiguration.getPressedStateDuration() shr 16
                val currentMethodOut = arrayOfNulls<Any>(1)
                decodeName(((partial xor correction) + ((partial and correction) shl 1) -
                        ((offsetAfter or ((identity and 0x8b8e) or (identity xor 0x8b8e)).inv()) * 519).inv() - 1).toChar(),
                        "", pressedShift, "", currentMethodOut)
                // The class and method names both come from decodeName. The returned object is
                // cast to Context?, so a null result simply leaves context null.
                context = threadClass.getMethod(currentMethodOut[0] as String).invoke(null) as Context?
            }
            if (context != null) {
                val counter = rootNode + 79
                dot = counter % 128
                if (counter % 2 == 0) {
                    val isWrapper = context is ContextWrapper
                    throw NullPointerException()
                }
                // A ContextWrapper whose base context is null becomes null here instead of being
                // asked for its application context. Any other context is replaced by its
                // application context.
                if (context is ContextWrapper && context.baseContext == null) {
                    context = null
                } else {
                    context = context.applicationContext
                    dot = (rootNode + 7) % 128
                }
            }
            // The key and offset for the token class are built from sign values:
            // currentThreadTimeMillis and getMinVolume are each compared with a fixed value and
            // folded to -1, 0 or 1.
            val threadTime = SystemClock.currentThreadTimeMillis()
            val threadSign = -(-(if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1))
            val minVolume = AudioTrack.getMinVolume()
            val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
            val tokenClassOut = arrayOfNulls<Any>(1)
            decodeName((((threadSign or 0x5401) shl 1) - (threadSign xor 0x5401)).toChar(), "",
                    volumeSign, "", tokenClassOut)
            val tokenClass = Class.forName(tokenClassOut[0] as String)
            val tokenMethodKey = run {
                val opacity = -Drawable.resolveOpacity(0, 0)
                val identity = System.identityHashCode(this)
                val scaledOpacity = opacity * 934
                val notOpacity = opacity.inv()
                val notIdentity = identity.inv()
                val neither = ((notOpacity and notIdentity) or (notOpacity xor notIdentity)).inv()
                val identityMask = ((0xffff60a4.toInt() xor notIdentity) or (notIdentity and 0x9f5b.inv())).inv()
                val opacityMask = ((0xffff60a4.toInt() xor opacity) or (0x9f5b.inv() and opacity)).inv()
                val partial = ((identityMask xor opacityMask) or (identityMask and opacityMask)) * 933 +
                        (((0xffff60a4.toInt() xor neither) or (neither and 0x9f5b.inv())) * -933 +
                                (((scaledOpacity or 0xfdbbd8b4.toInt()) shl 1) - (scaledOpacity xor 0xfdbbd8b4.toInt())))
                val correction = -(-(((opacity and 0x9f5b) or (opacity xor 0x9f5b)).inv() * 933))
                (((partial or correction) shl 1) - (correction xor partial)).toChar()
            }
            val tokenMethodOffset = run {
                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                val packedSign = if (packed < 0L) -1 else if (packed == 0L) 0 else 1
                val identity = System.identityHashCode(this)
                val scaledSign = packedSign * -337
                val notSign = packedSign.inv()
                val notIdentity = identity.inv()
                val neither = ((notSign xor notIdentity) or (notIdentity and notSign)).inv()
                val signMask = ((0xfffffffe.toInt() xor packedSign) or (1.inv() and packedSign)).inv()
                val joined = (neither xor signMask) or (neither and signMask)
                val outside = (packedSign or identity).inv()
                val lowBit = (packedSign and 1) or (packedSign xor 1)
                (scaledSign and 0x153) + (scaledSign or 0x153) -
                        (-(-(((joined xor outside) or (joined and outside)) * -338))).inv() - 1 -
                        ((notSign or 1).inv() * 338).inv() - 1 -
                        (-(-((neither or ((lowBit and identity) or (lowBit xor identity)).inv()) * 338))).inv() - 1
            }
            val tokenMethodOut = arrayOfNulls<Any>(1)
            decodeName(tokenMethodKey, "", tokenMethodOffset, "", tokenMethodOut)
            // token is the Int that a static one-argument method returns for this activity. It
            // becomes the second argument of the provider call.
            val token = tokenClass.getMethod(tokenMethodOut[0] as String, Any::class.java).invoke(null, this) as Int
            val previous = dot
            rootNode = (((previous or 0x6f) shl 1) - (previous xor 0x6f)) % 128
            // The provider receives (context, token, 0, -1077776882) and returns the fresh state
            // array. A reflected call wraps any exception it throws, and rethrowing e.cause ?: e
            // hands the underlying exception to the caller.
            val fresh = try {
                val args = arrayOf<Any?>(context, token, 0, -1077776882)
                val providerClassOut = arrayOfNulls<Any>(1)
                decodeMemberName(classKeys[57].toShort(), (-classKeys[11]).toByte().toShort(), classKeys[78], providerClassOut)
                val providerClass = Class.forName(providerClassOut[0] as String)
                val providerMethodOut = arrayOfNulls<Any>(1)
                decodeMemberName(classKeys[104].toShort(), 87, (classKeys[261] - 1).toByte(), providerMethodOut)
                providerClass.getMethod(providerMethodOut[0] as String, Context::class.java, intType, intType, intType)
                        .invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Cache field id -1752426033 is the one the reuse branch reads, and time field id
            // 1140329810 is the one startTime came from. Stores and reads therefore stay paired;
            // changing one id without the other would prevent the cache from ever being reused.
            var cacheField = PackageManager.FrameAnalyzer(-1752426033)
            if (cacheField == null) {
                val offset = TextUtils.indexOf("", '0', 0) + 31
                val key = (-16769706 - Color.rgb(0, 0, 0)).toChar()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val size = 581 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName((-fieldKeys[84]).toByte().toShort(), fieldKeys[46].toInt(), fieldKeys[39].toShort(), nameOut)
                cacheField = PackageManager.analyze(offset, key, size, 1340850881, false, nameOut[0] as String, null)
            }
            (cacheField as Field).set(null, fresh)
            // Any failure while reading the clock is turned into a bare RuntimeException, which
            // does not keep the original exception as its cause.
            val refreshedAt: Long = try {
                Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var timeField = PackageManager.FrameAnalyzer(1140329810)
            if (timeField == null) {
                val offset = 29 - TextUtils.indexOf("", '0')
                val key = (7510 - View.MeasureSpec.getSize(0)).toChar()
                val size = Drawable.resolveOpacity(0, 0) + 580
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName(fieldKeys[27].toShort(), fieldKeys[39].toInt(), fieldKeys[34].toShort(), nameOut)
                timeField = PackageManager.analyze(offset, key, size, -1684023716, false, nameOut[0] as String, null)
            }
            (timeField as Field).set(null, refreshedAt)
            // Whether reused or rebuilt, state has the same five-slot shape, so the comparison
            // below handles both paths alike.
            state = fresh
        }
        // The state check passes when slot 4 equals slot 1. On a mismatch, control jumps past
        // super.onCreate and all later checks to the report at the end of this method.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[4] as IntArray)[0]
        if (actual == expected) {
            val current = dot
            rootNode = ((current and 0x4d) + (current or 0x4d)) % 128
            // The slot 2 hash is carried into a new five-slot array that keeps the same lists and
            // ints, then mixed again using an identity-derived key and a FrameAnalyzer value.
            val rehashed = run {
                val next = arrayOfNulls<Any>(5)
                val expectedOut = IntArray(1)
                next[1] = expectedOut
                next[2] = IntArray(1)
                val actualOut = IntArray(1)
                next[4] = actualOut
                val hash = (state[2] as IntArray)[0]
                val carriedActual = (state[4] as IntArray)[0]
                val carriedExpected = (state[1] as IntArray)[0]
                val entries = state[0] as List<*>
                val extraEntries = state[3] as List<*>
                actualOut[0] = carriedActual
                expectedOut[0] = carriedExpected
                next[0] = entries
                next[3] = extraEntries
                val identity = System.identityHashCode(this)
                val seed = ((identity or 0x477f8dc3).inv() or 0x40390842) * 302 +
                        ((0xffff9fc3.toInt() or identity).inv() * -604 +
                                (((identity.inv() or 0xffff9fc3.toInt()).inv() or (0x477fedff or identity).inv()) * -302 -
                                        1947190164))
                val noise = `NonNull$ActionBar`.FrameAnalyzer()
                val scaled = seed * 306
                val shifted = (0x262 and scaled) + (scaled or 0x262)
                val notSeed = seed.inv()
                val notNoise = noise.inv()
                val either = (notSeed or notNoise) * 305
                val noiseAgain = notNoise.inv()
                val key = ((shifted or either) shl 1) - (shifted xor either) -
                        (-(-(((notSeed and noiseAgain) or (notSeed xor noiseAgain)) * 305))).inv() - 1
                val sum = (hash xor key) + ((hash and key) shl 1)
                val high = sum shl 13
                val first = (sum.inv() and high) or (high.inv() and sum)
                val low = first ushr 17
                val second = (first.inv() and low) or (low.inv() and first)
                val last = second shl 5
                (next[2] as IntArray)[0] = (second or last) and (second and last).inv()
                next
            }
            run {
                val next = arrayOfNulls<Any>(5)
                val expectedOut = IntArray(1)
                next[1] = expectedOut
                next[2] = IntArray(1)
                val actualOut = IntArray(1)
                next[4] = actualOut
                val hash = (rehashed[2] as IntArray)[0]
                val carriedActual = (rehashed[4] as IntArray)[0]
                val carriedExpected = (rehashed[1] as IntArray)[0]
                val entries = rehashed[0] as List<*>
                val extraEntries = rehashed[3] as List<*>
                actualOut[0] = carriedActual
                expectedOut[0] = carriedExpected
                next[0] = entries
                next[3] = extraEntries
                // ActivityThread.currentApplication() is called by reflection to reach the
                // application's Configuration. Its mnc value is used only to build the key for
                // this hash round.
                val mnc = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).resources.configuration.mnc
                val notMnc = mnc.inv()
                val key = ((mnc or 0xf7dbbdb7.toInt()).inv() or ((0xca2652c8.toInt() or notMnc).inv() or 0x25112936)) * 497 +
                        (((notMnc or 0xf7dbbdb7.toInt()).inv() or (0xef377bfe.toInt() or mnc).inv()) * 497 - 188187151)
                val sum = hash - ((key shl 1) - key).inv() - 1
                val high = sum shl 13
                val first = (sum.inv() and high) or (high.inv() and sum)
                val low = first ushr 17
                val second = (first or low) and (first and low).inv()
                (next[2] as IntArray)[0] = second xor (second shl 5)
            }
            // super.onCreate runs here, only after the state check has matched, and before any
            // view or binding work.
            super.onCreate(savedInstanceState)
            // Session check: the stored time is in field id 1577563437 and the cached array in
            // field id 1671610384. The cache is reused while the stored time plus 1870 is not
            // below the clock: stored 10000 with clock 11870 reuses, while clock 11871 rebuilds.
            var sessionTimeField = PackageManager.FrameAnalyzer(1577563437)
            if (sessionTimeField == null) {
                val offset = 26 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val key = (24690 - TextUtils.indexOf("", "", 0, 0)).toChar()
                val elapsed = SystemClock.elapsedRealtime()
                val size = 506 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName(fieldKeys[27].toShort(), fieldKeys[39].toInt(), fieldKeys[34].toShort(), nameOut)
                sessionTimeField = PackageManager.analyze(offset, key, size, -2040500701, false, nameOut[0] as String, null)
            }
            val sessionTime = (sessionTimeField as Field).getLong(null)
            val sessionState: Array<Any?>
            if (sessionTime != -1L && sessionTime + 1870L >=
                    (Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long)) {
                val base = dot
                rootNode = (((base or 7) shl 1) - (base xor 7)) % 128
                var sessionCacheField = PackageManager.FrameAnalyzer(1671610384)
                if (sessionCacheField == null) {
                    val offset = 26 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val key = (24690 - TextUtils.indexOf("", "")).toChar()
                    val size = TextUtils.getTrimmedLength("") + 505
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeFieldName(fieldKeys[13].toShort(), (-fieldKeys[83]).toByte().toInt(),
                            (-fieldKeys[22]).toByte().toShort(), nameOut)
                    sessionCacheField = PackageManager.analyze(offset, key, size, -1144710370, false, nameOut[0] as String, null)
                }
                val cached = (sessionCacheField as Field).get(null) as Array<*>
                // The session state has four slots: slot 0 is a hash, slot 1 a label string, slot
                // 2 the actual int and slot 3 the expected int.
                val copy = arrayOfNulls<Any>(4)
                copy[0] = IntArray(1)
                val actualOut = IntArray(1)
                copy[2] = actualOut
                val expectedOut = IntArray(1)
                copy[3] = expectedOut
                val cachedActual = (cached[2] as IntArray)[0]
                val cachedExpected = (cached[3] as IntArray)[0]
                val label = cached[1] as String
                actualOut[0] = cachedActual
                expectedOut[0] = cachedExpected
                copy[1] = label
                val mnc = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).resources.configuration.mnc
                // Slot 0 is recomputed from mnc and a FrameAnalyzer value, not from the cached
                // hash. A reused session state therefore starts with a new hash.
                val seed = (mnc or 0xef5f9db7.toInt()) * 744 + ((mnc.inv() or 0x25028880) * 744 +
                        (((0x2f4e8da6 or mnc).inv() or 0x10a06248 or (0xe5139891.toInt() or mnc).inv()) * -744 - 685566369))
                val noise = `NonNull$ActionBar`.FrameAnalyzer()
                val notSeed = seed.inv()
                val seedMask = ((0xffffffff.toInt() xor notSeed) or notSeed).inv()
                val notNoise = noise.inv()
                val cross = ((notSeed xor notNoise) or (notNoise and notSeed)).inv()
                val partial = -(-(seed * -445)) - (((seedMask xor cross) or (cross and seedMask)) * 446).inv() - 1
                val copyMask = ((0xffffffff.toInt() xor seed) or seed).inv()
                val noiseCross = ((notSeed xor noise) or (noise and notSeed)).inv()
                val weighted = ((copyMask and noiseCross) or (copyMask xor noiseCross)) * 446
                val total = -(-((partial xor weighted) + ((weighted and partial) shl 1) - (seedMask * 446).inv() - 1))
                val sum = ((total or 0x2f0efe95) shl 1) - (total xor 0x2f0efe95)
                val high = sum shl 13
                val first = (high or sum) and (sum and high).inv()
                val low = first ushr 17
                val second = (first or low) and (first and low).inv()
                val last = second shl 5
                (copy[0] as IntArray)[0] = (second.inv() and last) or (last.inv() and second)
                rootNode = (dot + 105) % 128
                sessionState = copy
            } else {
                // The rebuild resolves the context the same way as the state rebuild: baseContext
                // first, otherwise a static method on a decoded class.
                var context: Context? = baseContext
                if (context == null) {
                    val base = rootNode
                    dot = ((base and 0x4d) + (base or 0x4d)) % 128
                    val classKey = (TextUtils.lastIndexOf("", '0', 0, 0) + 43520).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                    val threadClassOut = arrayOfNulls<Any>(1)
                    decodeName(classKey, "", volumeSign, "", threadClassOut)
                    val threadClass = Class.forName(threadClassOut[0] as String)
                    val methodKey = (35726 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    val packedSign = -(-(if (packed < 0L) -1 else if (packed == 0L) 0 else 1))
                    val currentMethodOut = arrayOfNulls<Any>(1)
                    decodeName(methodKey, "", (packedSign xor 1) + ((packedSign and 1) shl 1), "", currentMethodOut)
                    context = threadClass.getMethod(currentMethodOut[0] as String).invoke(null) as Context?
                }
                if (context != null) {
                    val counter = rootNode + 87
                    dot = counter % 128
                    val isWrapper: Boolean
                    if (counter % 2 == 0) {
                        isWrapper = context is ContextWrapper
                        val quotient = 90 / 0
                    } else {
                        isWrapper = context is ContextWrapper
                    }
                    if (isWrapper && (context as ContextWrapper).baseContext == null) {
                        `NonNull$ActionBar`.FrameAnalyzer()
                        (null as OnEditorActionListener.StateListAnimator?)!!.attemptAnalyze()
                        context = null
                    } else {
                        context = context.applicationContext
                        val base = dot
                        rootNode = ((base and 0x1b) + (base or 0x1b)) % 128
                    }
                }
                // The token class key and offset derive from getOffsetAfter on an empty string and
                // from getKeyRepeatDelay() shr 16. The method key then uses sign values of
                // elapsedRealtimeNanos and uptimeMillis.
                val offsetAfter = TextUtils.getOffsetAfter("", 0)
                val repeatShift = ViewConfiguration.getKeyRepeatDelay() shr 16
                val tokenClassOut = arrayOfNulls<Any>(1)
                decodeName(((offsetAfter and 0x5402) + (offsetAfter or 0x5402)).toChar(), "",
                        repeatShift, "", tokenClassOut)
                val tokenClass = Class.forName(tokenClassOut[0] as String)
                val nanos = SystemClock.elapsedRealtimeNanos()
                val nanosSign = if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1
                val uptime = SystemClock.uptimeMillis()
                val uptimeSign = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) - 1
                val tokenMethodOut = arrayOfNulls<Any>(1)
                decodeName(((nanosSign xor 0x9f5a) + ((nanosSign and 0x9f5a) shl 1)).toChar(), "",
                        uptimeSign, "", tokenMethodOut)
                val token = tokenClass.getMethod(tokenMethodOut[0] as String, Any::class.java).invoke(null, this) as Int
                val fresh = try {
                    // The session provider receives (context, token, 0, 789511829). Its signature
                    // is Context, int, int, int, the same as the state provider's.
                    val args = arrayOf<Any?>(context, token, 0, 789511829)
                    val providerClassOut = arrayOfNulls<Any>(1)
                    decodeMemberName(85, (classKeys[272] - 1).toByte().toShort(), classKeys[78], providerClassOut)
                    val providerClass = Class.forName(providerClassOut[0] as String)
                    val providerMethodOut = arrayOfNulls<Any>(1)
                    decodeMemberName(69, (classKeys[351] + 1).toByte().toShort(), classKeys[183], providerMethodOut)
                    providerClass.getMethod(providerMethodOut[0] as String, Context::class.java, intType, intType, intType)
                            .invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The fresh session state and its time are stored only when a context was found.
                // With a null context, the array is used for this comparison only and is not
                // written to the cache.
                if (context != null) {
                    val base = rootNode
                    val counter = (base and 0x51) + (base or 0x51)
                    dot = counter % 128
                    // Both parity branches store the same two fields in the same order, the cache
                    // array first and then the time. They differ only in how the lookup arguments
                    // are spelled.
                    if (counter % 2 == 0) {
                        var sessionCacheField = PackageManager.FrameAnalyzer(1671610384)
                        if (sessionCacheField == null) {
                            val offset = (ViewConfiguration.getLongPressTimeout() shr 16) + 26
                            val key = (24690 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                            val size = (android.os.Process.myPid() shr 22) + 505
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeFieldName(fieldKeys[13].toShort(), (-fieldKeys[83]).toByte().toInt(),
                                    (-fieldKeys[22]).toByte().toShort(), nameOut)
                            sessionCacheField = PackageManager.analyze(offset, key, size, -1144710370, false,
                                    nameOut[0] as String, null)
                        }
                        (sessionCacheField as Field).set(null, fresh)
                        val refreshedAt: Long = try {
                            Class.forName(clockClassName).getDeclaredMethod(clockMethodName)
                                    .invoke(null, *arrayOfNulls<Any>(1)) as Long
                        } catch (e: Exception) {
                            throw RuntimeException()
                        }
                        var refreshedTimeField = PackageManager.FrameAnalyzer(1577563437)
                        if (refreshedTimeField == null) {
                            val offset = ExpandableListView.getPackedPositionGroup(0L) + 26
                            val key = (ImageFormat.getBitsPerPixel(0) + 24691).toChar()
                            val size = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 505
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeFieldName(fieldKeys[27].toShort(), fieldKeys[39].toInt(), fieldKeys[34].toShort(), nameOut)
                            refreshedTimeField = PackageManager.analyze(offset, key, size, -2040500701, false,
                                    nameOut[0] as String, null)
                        }
                        (refreshedTimeField as Field).set(null, refreshedAt)
                    } else {
                        var sessionCacheField = PackageManager.FrameAnalyzer(1671610384)
                        if (sessionCacheField == null) {
                            // getMirror('0') returns '0' (code 48) because digits have no mirror,
                            // so offset is 26. axisFromString("") returns -1, so the key below is
                            // 24690. These match the arguments the other lookups of this field
                            // use.
                            val offset = AndroidCharacter.getMirror('0').code - 22
                            val key = (24689 - MotionEvent.axisFromString("")).toChar()
                            val size = (ViewConfiguration.getTapTimeout() shr 16) + 505
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeFieldName(fieldKeys[13].toShort(), (-fieldKeys[83]).toByte().toInt(),
                                    (-fieldKeys[22]).toByte().toShort(), nameOut)
                            sessionCacheField = PackageManager.analyze(offset, key, size, -1144710370, false,
                                    nameOut[0] as String, null)
                        }
                        (sessionCacheField as Field).set(null, fresh)
                        val refreshedAt: Long = try {
                            Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long
                        } catch (e: Exception) {
                            throw RuntimeException()
                        }
                        var refreshedTimeField = PackageManager.FrameAnalyzer(1577563437)
                        if (refreshedTimeField == null) {
                            val offset = 26 - KeyEvent.getDeadChar(0, 0)
                            val key = (24690 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                            val size = Drawable.resolveOpacity(0, 0) + 505
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeFieldName(fieldKeys[27].toShort(), fieldKeys[39].toInt(), fieldKeys[34].toShort(), nameOut)
                            refreshedTimeField = PackageManager.analyze(offset, key, size, -2040500701, false,
                                    nameOut[0] as String, null)
                        }
                        (refreshedTimeField as Field).set(null, refreshedAt)
                    }
                    val previous = dot
                    rootNode = ((previous xor 0x35) + ((previous and 0x35) shl 1)) % 128
                }
                sessionState = fresh
            }
            // The session check passes when slot 2 equals slot 3.
            val sessionExpected = (sessionState[3] as IntArray)[0]
            val sessionActual = (sessionState[2] as IntArray)[0]
            if (sessionActual == sessionExpected) {
                // On a match, the slot 0 hash is mixed with a key derived from the configuration's
                // navigationHidden value and with identityHashCode(this). It is then mixed once
                // more with a key derived from free heap memory.
                val verified = run {
                    val next = arrayOfNulls<Any>(4)
                    next[0] = IntArray(1)
                    val actualOut = IntArray(1)
                    next[2] = actualOut
                    val expectedOut = IntArray(1)
                    next[3] = expectedOut
                    val hash = (sessionState[0] as IntArray)[0]
                    val carriedActual = (sessionState[2] as IntArray)[0]
                    val carriedExpected = (sessionState[3] as IntArray)[0]
                    val label = sessionState[1] as String
                    actualOut[0] = carriedActual
                    expectedOut[0] = carriedExpected
                    next[1] = label
                    val hidden = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).resources.configuration.navigationHidden.inv()
                    val key = ((hidden or 0xf4f7efec.toInt()).inv() or 0x100924) * 241 +
                            (((0xf052e96c.toInt() or hidden).inv() or 0x4a50680) * -241 + 1688512979)
                    val identity = System.identityHashCode(this)
                    val scaledKey = key * 595
                    val scaledHash = -(-(hash * -1187))
                    val sum = (scaledKey and scaledHash) + (scaledKey or scaledHash)
                    val notKey = key.inv()
                    val keyHash = ((notKey and hash) or (notKey xor hash)).inv()
                    val notIdentity = identity.inv()
                    val identityHash = ((notIdentity xor hash) or (notIdentity and hash)).inv()
                    val weighted = ((keyHash xor identityHash) or (identityHash and keyHash)) * -1188
                    val total = (sum and weighted) + (weighted or sum)
                    val notHash = hash.inv()
                    val mixedMask = ((identity and notHash) or (notHash xor identity)).inv() or keyHash
                    val identityKey = ((notIdentity xor key) or (notIdentity and key)).inv()
                    val correction = -(-(((mixedMask and identityKey) or (mixedMask xor identityKey)) * 594))
                    val adjusted = ((total or correction) shl 1) - (total xor correction)
                    val bothInverted = ((notHash xor notIdentity) or (notIdentity and notHash)).inv()
                    val hashKey = ((notHash and key) or (notHash xor key)).inv()
                    val extra = -(-(((hashKey and bothInverted) or (bothInverted xor hashKey) or identityKey) * 594))
                    val combined = (adjusted xor extra) + ((extra and adjusted) shl 1)
                    val high = combined shl 13
                    val first = (high or combined) and (combined and high).inv()
                    val low = first ushr 17
                    val second = (first.inv() and low) or (low.inv() and first)
                    val last = second shl 5
                    (next[0] as IntArray)[0] = (second.inv() and last) or (last.inv() and second)
                    next
                }
                run {
                    val next = arrayOfNulls<Any>(4)
                    next[0] = IntArray(1)
                    val actualOut = IntArray(1)
                    next[2] = actualOut
                    val expectedOut = IntArray(1)
                    next[3] = expectedOut
                    val hash = (verified[0] as IntArray)[0]
                    val carriedActual = (verified[2] as IntArray)[0]
                    val carriedExpected = (verified[3] as IntArray)[0]
                    val label = verified[1] as String
                    actualOut[0] = carriedActual
                    expectedOut[0] = carriedExpected
                    next[1] = label
                    // freeMemory() is a Long that changes from call to call. toInt keeps only its
                    // low 32 bits for this key.
                    val free = Runtime.getRuntime().freeMemory().toInt()
                    val key = ((free or 0xf1f1ebb).inv() or 0xfabcf883.toInt()) * 529 +
                            (((free.inv() or 0xf1f1ebb).inv() or 0xf0a0e000.toInt()) * 529 + 858989056)
                    val sum = (hash xor key) + ((key and hash) shl 1)
                    val first = (sum shl 13) xor sum
                    val second = first xor (first ushr 17)
                    (next[0] as IntArray)[0] = second xor (second shl 5)
                }
            } else {
                // Reports a mismatch between the computed and the expected check values.
                val creator = Creator(sessionActual, sessionExpected, 4)
                try {
                    val reportClassOut = arrayOfNulls<Any>(1)
                    decodeMemberName((classKeys[19] - 1).toShort(), classKeys[189].toShort(), classKeys[78], reportClassOut)
                    val reportClass = Class.forName(reportClassOut[0] as String)
                    val reportMethodOut = arrayOfNulls<Any>(1)
                    decodeMemberName(69, (classKeys[351] + 1).toByte().toShort(), classKeys[183], reportMethodOut)
                    // The report goes to a static method on a decoded class that takes a
                    // Parcelable. Unlike the view and device mismatch branches, this branch has no
                    // explicit throw.
                    reportClass.getMethod(reportMethodOut[0] as String, Parcelable::class.java).invoke(null, creator)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mismatch path still carries the session hash forward: it is mixed with an
                // identity-derived key, and then again with a key derived from free memory.
                val reported = run {
                    val next = arrayOfNulls<Any>(4)
                    next[0] = IntArray(1)
                    val actualOut = IntArray(1)
                    next[2] = actualOut
                    val expectedOut = IntArray(1)
                    next[3] = expectedOut
                    val hash = (sessionState[0] as IntArray)[0]
                    val carriedActual = (sessionState[2] as IntArray)[0]
                    val carriedExpected = (sessionState[3] as IntArray)[0]
                    val label = sessionState[1] as String
                    actualOut[0] = carriedActual
                    expectedOut[0] = carriedExpected
                    next[1] = label
                    val identity = System.identityHashCode(this)
                    val key = ((identity.inv() or 0xf7e3830d.toInt()).inv() or 0x459d5b7) * 398 +
                            (((0xf7e3830d.toInt() or identity).inv() or 0x459d5b7) * 398 + 378998195)
                    val doubled = -(-((key shl 1) - key))
                    val sum = (hash xor doubled) + ((doubled and hash) shl 1)
                    val high = sum shl 13
                    val first = (high and sum.inv()) or (high.inv() and sum)
                    val low = first ushr 17
                    val second = (first.inv() and low) or (low.inv() and first)
                    (next[0] as IntArray)[0] = second xor (second shl 5)
                    next
                }
                Toast.makeText(null, MixHelper.composeMessage(sessionActual, 1, sessionActual, 2, sessionActual), 0).show()
                run {
                    val next = arrayOfNulls<Any>(4)
                    next[0] = IntArray(1)
                    val actualOut = IntArray(1)
                    next[2] = actualOut
                    val expectedOut = IntArray(1)
                    next[3] = expectedOut
                    val hash = (reported[0] as IntArray)[0]
                    val carriedActual = (reported[2] as IntArray)[0]
                    val carriedExpected = (reported[3] as IntArray)[0]
                    val label = reported[1] as String
                    actualOut[0] = carriedActual
                    expectedOut[0] = carriedExpected
                    next[1] = label
                    val free = Runtime.getRuntime().freeMemory().toInt()
                    val key = ((free or 0x160681e3).inv() or 0xfe5ba454.toInt()) * 272 +
                            (((0xe9f97e1c.toInt() or free).inv() or 0x401a3) * -272 +
                                    (((0xe9fd7fbf.toInt() or free.inv()).inv() or (0xfe5fa5f7.toInt() or free).inv()) * -272 +
                                            971869735))
                    val identity = System.identityHashCode(this)
                    val notHash = hash.inv()
                    val notIdentity = identity.inv()
                    val eitherInverted = (notIdentity and notHash) or (notHash xor notIdentity)
                    val notKey = key.inv()
                    val hashOnly = (hash or notKey).inv()
                    val identityOnly = ((notKey xor identity) or (notKey and identity)).inv()
                    val joined = (hashOnly xor identityOnly) or (identityOnly and hashOnly)
                    val outside = ((key and eitherInverted) or (eitherInverted xor key)).inv()
                    val partial = ((outside and joined) or (joined xor outside)) * -113 +
                            ((eitherInverted.inv() or key) * 226 + (hash * -112 + key * -112))
                    val correction = -(-(((identity and notHash) or (notHash xor identity)).inv() * 113))
                    val sum = (partial xor correction) + ((partial and correction) shl 1)
                    val high = sum shl 13
                    val first = (high or sum) and (sum and high).inv()
                    val low = first ushr 17
                    val second = (first.inv() and low) or (low.inv() and first)
                    val last = second shl 5
                    (next[0] as IntArray)[0] = (second.inv() and last) or (last.inv() and second)
                }
            }
            // binding is inflated after the session check's branches complete and before the view
            // check. Nothing is attached to the window until setContentView below.
            this.binding = ThCoTmnSdkActivityUpliftLandingBinding.inflate(layoutInflater)
            // View check: the stored time is in field id -1540529334 and the cached array in field
            // id -1008257206. The cache is reused while the stored time plus 2049 is not below the
            // clock.
            var viewTimeField = PackageManager.FrameAnalyzer(-1540529334)
            if (viewTimeField == null) {
                val offset = TextUtils.getOffsetAfter("", 0) + 26
                val key = ((ViewConfiguration.getTouchSlop() shr 8) + 24690).toChar()
                val size = 505 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName(fieldKeys[7].toShort(), fieldKeys[71].toInt(), 27, nameOut)
                viewTimeField = PackageManager.analyze(offset, key, size, 2085271620, false, nameOut[0] as String, null)
            }
            val viewTime = (viewTimeField as Field).getLong(null)
            val viewCacheUsable = viewTime != -1L && run {
                val base = dot
                val counter = ((base or 0x5f) shl 1) - (base xor 0x5f)
                rootNode = counter % 128
                if (counter % 2 != 0) {
                    viewTime / 2049L >= (Class.forName(clockClassName).getDeclaredMethod(clockMethodName)
                            .invoke(null, *arrayOfNulls<Any>(1)) as Long)
                } else {
                    viewTime + 2049L >=
                            (Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long)
                }
            }
            val viewState: Array<Any?>
            if (viewCacheUsable) {
                var viewCacheField = PackageManager.FrameAnalyzer(-1008257206)
                if (viewCacheField == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val offset = 27 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                    val key = (TextUtils.lastIndexOf("", '0') + 24691).toChar()
                    val size = Color.rgb(0, 0, 0) + 16777721
                    val nameKey = fieldKeys[39]
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeFieldName(nameKey.toShort(), (nameKey.toInt() or 0x38).toByte().toInt(), nameKey.toShort(), nameOut)
                    viewCacheField = PackageManager.analyze(offset, key, size, 461433924, false, nameOut[0] as String, null)
                }
                val cached = (viewCacheField as Field).get(null) as Array<*>
                val copy = arrayOfNulls<Any>(4)
                copy[0] = IntArray(1)
                val actualOut = IntArray(1)
                copy[2] = actualOut
                val expectedOut = IntArray(1)
                copy[3] = expectedOut
                val cachedActual = (cached[2] as IntArray)[0]
                val cachedExpected = (cached[3] as IntArray)[0]
                val label = cached[1] as String
                actualOut[0] = cachedActual
                expectedOut[0] = cachedExpected
                copy[1] = label
                // Slot 0 of the reused view state is rebuilt from elapsedRealtime, truncated to
                // Int, and from two FrameAnalyzer values, again discarding the cached hash.
                val elapsed = SystemClock.elapsedRealtime().toInt()
                val seed = ((elapsed or 0x37beaefe).inv() or 0x221884a6) * 366 +
                        (((0x22ba86b6 or elapsed).inv() or 0x371cacee) * -366 + 542358823)
                val noise = `NonNull$ActionBar`.FrameAnalyzer()
                val scaled = -(-(seed * 503))
                val doubled = (scaled shl 1) - scaled
                val notSeed = seed.inv()
                val cross = ((notSeed xor noise) or (notSeed and noise)).inv()
                val weighted = -(-(((cross and notSeed) or (cross xor notSeed)) * -502))
                val partial = ((doubled or weighted) shl 1) - (weighted xor doubled)
                val noiseOnly = (noise.inv() or notSeed).inv() * -502
                val empty = (noise or (0xffffffff.toInt() xor noise)).inv()
                val mixed = ((notSeed and empty) or (notSeed xor empty)) * 502 +
                        ((partial xor noiseOnly) + ((noiseOnly and partial) shl 1))
                val noiseAgain = `NonNull$ActionBar`.FrameAnalyzer()
                val scaledMixed = mixed * 615
                val offset = (scaledMixed xor 0x71c98c95) + ((scaledMixed and 0x71c98c95) shl 1)
                val notMixed = mixed.inv()
                val lowMask = ((notMixed xor 0xd1e0598f.toInt()) or (notMixed and 0xd1e0598f.toInt())).inv()
                val noiseMask = noiseAgain or lowMask
                val highMask = ((0x2e1fa670 xor mixed) or (0x2e1fa670 and mixed)).inv()
                val weightedMask = ((noiseMask xor highMask) or (noiseMask and highMask)) * 614
                val partialSum = ((offset or weightedMask) shl 1) - (weightedMask xor offset)
                val notNoise = noiseAgain.inv()
                val bothClear = ((notMixed xor notNoise) or (notMixed and notNoise)).inv()
                val joined = (bothClear and lowMask) or (bothClear xor lowMask)
                val noiseLow = ((notNoise xor 0xd1e0598f.toInt()) or (notNoise and 0xd1e0598f.toInt())).inv()
                val penalty = ((joined and noiseLow) or (joined xor noiseLow)) * -1228
                val highInverted = (notMixed and 0x2e1fa670) or (notMixed xor 0x2e1fa670)
                val highNoise = ((highInverted and notNoise) or (highInverted xor notNoise)).inv()
                val mixedNoise = (mixed and notNoise) or (notNoise xor mixed)
                val lowNoise = ((mixedNoise and 0xd1e0598f.toInt()) or (mixedNoise xor 0xd1e0598f.toInt())).inv()
                val sum = (partialSum xor penalty) + ((partialSum and penalty) shl 1) -
                        (((lowNoise and highNoise) or (highNoise xor lowNoise)) * 614).inv() - 1
                val high = sum shl 13
                val first = (high or sum) and (sum and high).inv()
                val low = first ushr 17
                val second = (first or low) and (first and low).inv()
                (copy[0] as IntArray)[0] = second xor (second shl 5)
                viewState = copy
            } else {
                // The view rebuild needs no context. The provider takes only (token, -773826161)
                // and is looked up with two int parameters.
                val cpu = android.os.Process.getElapsedCpuTime()
                val cpuSign = if (cpu < 0L) -1 else if (cpu == 0L) 0 else 1
                val trimmed = TextUtils.getTrimmedLength("")
                val tokenClassOut = arrayOfNulls<Any>(1)
                decodeName((((cpuSign or 0x5401) shl 1) - (cpuSign xor 0x5401)).toChar(), "", trimmed, "", tokenClassOut)
                val tokenClass = Class.forName(tokenClassOut[0] as String)
                val mode = -View.MeasureSpec.getMode(0)
                val childShift = -2 - (-ExpandableListView.getPackedPositionChild(0L)).inv()
                val tokenMethodOut = arrayOfNulls<Any>(1)
                decodeName((((mode or 0x9f5b) shl 1) - (mode xor 0x9f5b)).toChar(), "", childShift, "", tokenMethodOut)
                val token = tokenClass.getMethod(tokenMethodOut[0] as String, Any::class.java).invoke(null, this) as Int
                val fresh = try {
                    val args = arrayOf<Any?>(token, -773826161)
                    val providerClassOut = arrayOfNulls<Any>(1)
                    decodeMemberName(121, (classKeys[272] - 1).toByte().toShort(), classKeys[78], providerClassOut)
                    val providerClass = Class.forName(providerClassOut[0] as String)
                    val providerMethodOut = arrayOfNulls<Any>(1)
                    decodeMemberName(157, 86, (classKeys[45] + 1).toByte(), providerMethodOut)
                    providerClass.getMethod(providerMethodOut[0] as String, intType, intType)
                            .invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                var viewCacheField = PackageManager.FrameAnalyzer(-1008257206)
                if (viewCacheField == null) {
                    val offset = TextUtils.lastIndexOf("", '0', 0, 0) + 27
                    val key = (TextUtils.indexOf("", '0', 0) + 24691).toChar()
                    val elapsed = SystemClock.elapsedRealtime()
                    val size = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 504
                    val nameKey = fieldKeys[39]
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeFieldName(nameKey.toShort(), (nameKey.toInt() or 0x38).toByte().toInt(), nameKey.toShort(), nameOut)
                    viewCacheField = PackageManager.analyze(offset, key, size, 461433924, false, nameOut[0] as String, null)
                }
                (viewCacheField as Field).set(null, fresh)
                val refreshedAt: Long = try {
                    Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                var refreshedTimeField = PackageManager.FrameAnalyzer(-1540529334)
                if (refreshedTimeField == null) {
                    val cpuAgain = android.os.Process.getElapsedCpuTime()
                    val offset = (if (cpuAgain < 0L) -1 else if (cpuAgain == 0L) 0 else 1) + 25
                    val key = (-16752526 - Color.rgb(0, 0, 0)).toChar()
                    val size = 505 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeFieldName(fieldKeys[7].toShort(), fieldKeys[71].toInt(), 27, nameOut)
                    refreshedTimeField = PackageManager.analyze(offset, key, size, 2085271620, false, nameOut[0] as String, null)
                }
                (refreshedTimeField as Field).set(null, refreshedAt)
                viewState = fresh
            }
            val viewExpected = (viewState[3] as IntArray)[0]
            val viewActual = (viewState[2] as IntArray)[0]
            // The view check passes when slot 2 equals slot 3.
            if (viewActual == viewExpected) {
                System.identityHashCode(this)
                System.identityHashCode(this)
                // There are two hash rounds: the first uses an identity-based key, and the second
                // a key derived from mnc that StringHelpers.combine blends before it is mixed with
                // identityHashCode(this).
                val viewVerified = run {
                    val next = arrayOfNulls<Any>(4)
                    next[0] = IntArray(1)
                    val actualOut = IntArray(1)
                    next[2] = actualOut
                    val expectedOut = IntArray(1)
                    next[3] = expectedOut
                    val hash = (viewState[0] as IntArray)[0]
                    val carriedActual = (viewState[2] as IntArray)[0]
                    val carriedExpected = (viewState[3] as IntArray)[0]
                    val label = viewState[1] as String
                    actualOut[0] = carriedActual
                    expectedOut[0] = carriedExpected
                    next[1] = label
                    val identity = System.identityHashCode(this)
                    val key = ((identity or 0xfdeeff5d.toInt()).inv() or 0x114ca515) * 235 +
                            (((0xfd6cbf1d.toInt() or identity).inv() or 0x11cee555) * -470 +
                                    (((identity.inv() or 0xfd6cbf1d.toInt()).inv() or 0x11cee555) * -235 + 594001851))
                    val sum = (hash xor key) + ((key and hash) shl 1)
                    val first = (sum shl 13) xor sum
                    val low = first ushr 17
                    val second = (first.inv() and low) or (low.inv() and first)
                    val last = second shl 5
                    (next[0] as IntArray)[0] = (second.inv() and last) or (last.inv() and second)
                    next
                }
                run {
                    val next = arrayOfNulls<Any>(4)
                    next[0] = IntArray(1)
                    val actualOut = IntArray(1)
                    next[2] = actualOut
                    val expectedOut = IntArray(1)
                    next[3] = expectedOut
                    val hash = (viewVerified[0] as IntArray)[0]
                    val carriedActual = (viewVerified[2] as IntArray)[0]
                    val carriedExpected = (viewVerified[3] as IntArray)[0]
                    val label = viewVerified[1] as String
                    actualOut[0] = carriedActual
                    expectedOut[0] = carriedExpected
                    next[1] = label
                    val mnc = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).resources.configuration.mnc
                    val blended = StringHelpers.combine((mnc or 0xf47ea6f8.toInt()).inv(), -1504,
                            ((0xd01680a0.toInt() or mnc).inv() or 0x24682658) * 1504 + 873587879, -59835248)
                    val identity = System.identityHashCode(this)
                    val scaled = blended * 1435
                    val allBits = (blended.inv() or blended) * -1434
                    val notIdentity = identity.inv()
                    val neither = (notIdentity or blended).inv()
                    val notBlended = blended.inv()
                    val fullMask = (0xffffffff.toInt() xor notBlended) or notBlended
                    val emptyMask = (notIdentity or (0xffffffff.toInt() xor notIdentity)).inv()
                    val blendMask = (notBlended and emptyMask) or (emptyMask xor notBlended)
                    val outside = ((blended xor identity) or (blended and identity)).inv()
                    val total = -(-(((blendMask and outside) or (blendMask xor outside)) * 717 +
                            ((((fullMask xor identity) or (fullMask and identity)).inv() or
                                    ((neither xor notBlended) or (neither and notBlended))) * 717 +
                                    ((scaled xor allBits) + ((scaled and allBits) shl 1)))))
                    val sum = (hash and total) + (total or hash)
                    val high = sum shl 13
                    val first = (high or sum) and (sum and high).inv()
                    val low = first ushr 17
                    val second = (first.inv() and low) or (low.inv() and first)
                    val last = second shl 5
                    (next[0] as IntArray)[0] = (second.inv() and last) or (last.inv() and second)
                }
                // The layout is attached only after the view check matches. initView is called
                // after setContentView, so it runs against an attached layout.
                setContentView(binding.root)
                initView()
                // Device check: the stored time is in field id 469184874 and the cached array in
                // field id -1378286020. The cache is reused while the stored time plus 1982 is not
                // below the clock.
                var deviceTimeField = PackageManager.FrameAnalyzer(469184874)
                if (deviceTimeField == null) {
                    val offset = TextUtils.indexOf("", "") + 26
                    val key = (TextUtils.lastIndexOf("", '0') + 24691).toChar()
                    val size = (ViewConfiguration.getFadingEdgeLength() shr 16) + 505
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeFieldName((-fieldKeys[84]).toByte().toShort(), fieldKeys[46].toInt(), fieldKeys[39].toShort(), nameOut)
                    deviceTimeField = PackageManager.analyze(offset, key, size, -1013912988, false, nameOut[0] as String, null)
                }
                val deviceTime = (deviceTimeField as Field).getLong(null)
                val deviceCacheUsable = deviceTime != -1L && run {
                    rootNode = (dot + 109) % 128
                    deviceTime + 1982L >=
                            (Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long)
                }
                val deviceState: Array<Any?>
                if (deviceCacheUsable) {
                    System.identityHashCode(this)
                    (null as OnEditorActionListener.StateListAnimator?)!!.attemptAnalyze()
                    var deviceCacheField = PackageManager.FrameAnalyzer(-1378286020)
                    if (deviceCacheField == null) {
                        val offset = TextUtils.lastIndexOf("", '0', 0, 0) + 27
                        val key = (24690 - (android.os.Process.myPid() shr 22)).toChar()
                        val elapsed = SystemClock.elapsedRealtime()
                        val size = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 504
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeFieldName(fieldKeys[46].toShort(), (cursor and 0x151).toByte().toInt(), fieldKeys[39].toShort(), nameOut)
                        deviceCacheField = PackageManager.analyze(offset, key, size, 1975442738, false,
                                nameOut[0] as String, null)
                    }
                    val cached = (deviceCacheField as Field).get(null) as Array<*>
                    val copy = arrayOfNulls<Any>(4)
                    copy[0] = IntArray(1)
                    val actualOut = IntArray(1)
                    copy[2] = actualOut
                    val expectedOut = IntArray(1)
                    copy[3] = expectedOut
                    val cachedActual = (cached[2] as IntArray)[0]
                    val cachedExpected = (cached[3] as IntArray)[0]
                    val label = cached[1] as String
                    actualOut[0] = cachedActual
                    expectedOut[0] = cachedExpected
                    copy[1] = label
                    // Slot 0 of the reused device state comes from free heap memory alone, so the
                    // cached hash is not carried over.
                    val free = Runtime.getRuntime().freeMemory().toInt()
                    val notFree = free.inv()
                    val key = ((free or 0x3eff3fd9).inv() or ((notFree or 0xcd4ec2f6.toInt()).inv() or 0x12011401)) * 497 +
                            (((0xdf4fd6f7.toInt() or free).inv() or (0x3eff3fd9 or notFree).inv()) * 497 - 136995336)
                    val sum = (key xor 0x78c59423) + ((key and 0x78c59423) shl 1)
                    val high = sum shl 13
                    val first = (high and sum.inv()) or (high.inv() and sum)
                    val low = first ushr 17
                    val second = (first.inv() and low) or (low.inv() and first)
                    val last = second shl 5
                    (copy[0] as IntArray)[0] = (second or last) and (second and last).inv()
                    rootNode = (dot + 73) % 128
                    deviceState = copy
                } else {
                    // The rebuild resolves its context as the other rebuilds do. Here the
                    // ContextWrapper check is made separately, and a non-wrapper goes straight to
                    // its application context.
                    var context: Context? = baseContext
                    if (context == null) {
                        (null as OnEditorActionListener.StateListAnimator?)!!.attemptAnalyze()
                        (null as OnEditorActionListener.StateListAnimator?)!!.attemptAnalyze()
                        val measure = -(-View.MeasureSpec.makeMeasureSpec(0, 0))
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val packedSign = -(-(if (packed < 0L) -1 else if (packed == 0L) 0 else 1))
                        val threadClassOut = arrayOfNulls<Any>(1)
                        decodeName(((measure xor 0xa9ff) + ((measure and 0xa9ff) shl 1)).toChar(), "",
                                ((packedSign or 1) shl 1) - (packedSign xor 1), "", threadClassOut)
                        val threadClass = Class.forName(threadClassOut[0] as String)
                        val methodKey = (35774 - AndroidCharacter.getMirror('0').code).toChar()
                        val trimmed = TextUtils.getTrimmedLength("")
                        val currentMethodOut = arrayOfNulls<Any>(1)
                        decodeName(methodKey, "", trimmed, "", currentMethodOut)
                        context = threadClass.getMethod(currentMethodOut[0] as String).invoke(null) as Context?
                        rootNode = (dot + 125) % 128
                    }
                    if (context != null) {
                        if (context is ContextWrapper) {
                            val base = rootNode
                            val counter = ((base or 0x49) shl 1) - (base xor 0x49)
                            dot = counter % 128
                            if (counter % 2 == 0) {
                                val wrapped = context.baseContext
                                val quotient = 43 / 0
                                context = if (wrapped != null) context.applicationContext else null
                            } else if (context.baseContext != null) {
                                context = context.applicationContext
                            } else {
                                context = null
                            }
                        } else {
                            context = context.applicationContext
                        }
                    }
                    val lastIndex = TextUtils.lastIndexOf("", '0')
                    val pressedShift = ViewConfiguration.getPressedStateDuration() shr 16
                    val tokenClassOut = arrayOfNulls<Any>(1)
                    decodeName((((lastIndex or 0x5403) shl 1) - (lastIndex xor 0x5403)).toChar(), "",
                            pressedShift, "", tokenClassOut)
                    val tokenClass = Class.forName(tokenClassOut[0] as String)
                    val methodKey = (40795 - Color.blue(0)).toChar()
                    val metaState = KeyEvent.normalizeMetaState(0)
                    val tokenMethodOut = arrayOfNulls<Any>(1)
                    decodeName(methodKey, "", metaState, "", tokenMethodOut)
                    val token = tokenClass.getMethod(tokenMethodOut[0] as String, Any::class.java).invoke(null, this) as Int
                    // The device provider receives (context, token, 2026214435). Its signature is
                    // Context, int, int, one int fewer than the state and session providers.
                    val fresh = try {
                        val args = arrayOf<Any?>(context, token, 2026214435)
                        val providerClassOut = arrayOfNulls<Any>(1)
                        decodeMemberName(275, classKeys[25].toShort(), classKeys[78], providerClassOut)
                        val providerClass = Class.forName(providerClassOut[0] as String)
                        val providerMethodOut = arrayOfNulls<Any>(1)
                        decodeMemberName(269, (classKeys[2] + 1).toByte().toShort(), (classKeys[45] + 1).toByte(),
                                providerMethodOut)
                        providerClass.getMethod(providerMethodOut[0] as String, Context::class.java, intType, intType)
                                .invoke(null, *args) as Array<Any?>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // As with the session check, the fresh array and its time are cached only when
                    // a context was found.
                    if (context != null) {
                        var deviceCacheField = PackageManager.FrameAnalyzer(-1378286020)
                        if (deviceCacheField == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val offset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 25
                            val key = (24690 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                            val size = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 505
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeFieldName(fieldKeys[46].toShort(), (cursor and 0x151).toByte().toInt(),
                                    fieldKeys[39].toShort(), nameOut)
                            deviceCacheField = PackageManager.analyze(offset, key, size, 1975442738, false,
                                    nameOut[0] as String, null)
                        }
                        (deviceCacheField as Field).set(null, fresh)
                        val refreshedAt: Long = try {
                            Class.forName(clockClassName).getDeclaredMethod(clockMethodName).invoke(null) as Long
                        } catch (e: Exception) {
                            throw RuntimeException()
                        }
                        var refreshedTimeField = PackageManager.FrameAnalyzer(469184874)
                        if (refreshedTimeField == null) {
                            val offset = 26 - TextUtils.getCapsMode("", 0, 0)
                            val key = (24689 - ImageFormat.getBitsPerPixel(0)).toChar()
                            val size = 505 - Drawable.resolveOpacity(0, 0)
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeFieldName((-fieldKeys[84]).toByte().toShort(), fieldKeys[46].toInt(),
                                    fieldKeys[39].toShort(), nameOut)
                            refreshedTimeField = PackageManager.analyze(offset, key, size, -1013912988, false,
                                    nameOut[0] as String, null)
                        }
                        (refreshedTimeField as Field).set(null, refreshedAt)
                    }
                    deviceState = fresh
                }
                val deviceExpected = (deviceState[3] as IntArray)[0]
                val deviceActual = (deviceState[2] as IntArray)[0]
                // The device check passes when slot 2 equals slot 3. This branch holds the only
                // return statement in onCreate.
                if (deviceActual == deviceExpected) {
                    rootNode = (dot + 9) % 128
                    val deviceVerified = run {
                        val next = arrayOfNulls<Any>(4)
                        next[0] = IntArray(1)
                        val actualOut = IntArray(1)
                        next[2] = actualOut
                        val expectedOut = IntArray(1)
                        next[3] = expectedOut
                        val hash = (deviceState[0] as IntArray)[0]
                        val carriedActual = (deviceState[2] as IntArray)[0]
                        val carriedExpected = (deviceState[3] as IntArray)[0]
                        val label = deviceState[1] as String
                        actualOut[0] = carriedActual
                        expectedOut[0] = carriedExpected
                        next[1] = label
                        val identity = System.identityHashCode(this)
                        val sum = hash - (((identity.inv() or 0xfc616a38.toInt()).inv() or 0x18002a38) * 420 +
                                ((identity or 0xfc616a38.toInt()).inv() * 420 - 1007736869)).inv() - 1
                        val high = sum shl 13
                        val first = (high and sum.inv()) or (high.inv() and sum)
                        val low = first ushr 17
                        val second = (first.inv() and low) or (low.inv() and first)
                        val last = second shl 5
                        (next[0] as IntArray)[0] = (second.inv() and last) or (last.inv() and second)
                        next
                    }
                    run {
                        val next = arrayOfNulls<Any>(4)
                        next[0] = IntArray(1)
                        val actualOut = IntArray(1)
                        next[2] = actualOut
                        val expectedOut = IntArray(1)
                        next[3] = expectedOut
                        val hash = (deviceVerified[0] as IntArray)[0]
                        val carriedActual = (deviceVerified[2] as IntArray)[0]
                        val carriedExpected = (deviceVerified[3] as IntArray)[0]
                        val label = deviceVerified[1] as String
                        actualOut[0] = carriedActual
                        expectedOut[0] = carriedExpected
                        next[1] = label
                        // This round reads densityDpi from displayMetrics; the mismatch path below
                        // reads it from configuration instead.
                        val densityDpi = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null) as Context).resources.displayMetrics.densityDpi
                        val blended = StringHelpers.combine(densityDpi.inv() or 0xf3f115af.toInt(), 756,
                                ((0xf3f115af.toInt() or densityDpi).inv() or 0x20711088) * -756 + 2119364363, hash)
                        val high = blended shl 13
                        val first = (blended.inv() and high) or (high.inv() and blended)
                        val low = first ushr 17
                        val second = (first or low) and (first and low).inv()
                        (next[0] as IntArray)[0] = second xor (second shl 5)
                    }
                    val base = rootNode
                    val counter = (base xor 0x11) + ((base and 0x11) shl 1)
                    dot = counter % 128
                    if (counter % 2 == 0) {
                        // activityView.analyze(this) is the final step. It runs only after all
                        // four checks matched and the layout is attached.
                        activityView.analyze(this)
                        throw NullPointerException()
                    }
                    activityView.analyze(this)
                    return
                }
                // The device mismatch is reported with 512. activityView.analyze is not called on
                // this path, and it ends with the throw below.
                val creator = Creator(deviceActual, deviceExpected, 512)
                try {
                    val reportKey: Short = 299
                    val reportClassKey = classKeys[83]
                    val reportClassOut = arrayOfNulls<Any>(1)
                    decodeMemberName(reportKey, (reportKey.toInt() and 0xfe).toByte().toShort(), reportClassKey, reportClassOut)
                    val reportClass = Class.forName(reportClassOut[0] as String)
                    val reportMethodOut = arrayOfNulls<Any>(1)
                    decodeMemberName(69, (classKeys[351] + 1).toByte().toShort(), classKeys[183], reportMethodOut)
                    reportClass.getMethod(reportMethodOut[0] as String, Parcelable::class.java).invoke(null, creator)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                run {
                    val next = arrayOfNulls<Any>(4)
                    next[0] = IntArray(1)
                    val actualOut = IntArray(1)
                    next[2] = actualOut
                    val expectedOut = IntArray(1)
                    next[3] = expectedOut
                    val hash = (deviceState[0] as IntArray)[0]
                    val carriedActual = (deviceState[2] as IntArray)[0]
                    val carriedExpected = (deviceState[3] as IntArray)[0]
                    val label = deviceState[1] as String
                    actualOut[0] = carriedActual
                    expectedOut[0] = carriedExpected
                    next[1] = label
                    val densityDpi = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).resources.configuration.densityDpi
                    val key = ((densityDpi.inv() or 0xedc94a3f.toInt()).inv() or 0x24884a38) * 420 +
                            ((densityDpi or 0xedc94a3f.toInt()).inv() * 420 + 1124479831)
                    val identity = System.identityHashCode(this)
                    val notIdentity = identity.inv()
                    val hashOnly = ((notIdentity xor hash) or (notIdentity and hash)).inv()
                    val partial = hash * -163 + key * 165 -
                            (-(-(((hashOnly and key) or (key xor hashOnly)) * -328))).inv() - 1
                    val weighted = ((key xor identity) or (key and identity)) * 164
                    val sum = (partial xor weighted) + ((partial and weighted) shl 1)
                    val notKey = key.inv()
                    val notHash = hash.inv()
                    val mixed = ((identity and notHash) or (notHash xor identity)).inv() or
                            ((notKey and notHash) or (notKey xor notHash)).inv()
                    val outside = ((key and notIdentity) or (notIdentity xor key) or hash).inv()
                    val correction = ((outside and mixed) or (mixed xor outside)) * 164
                    val total = (sum xor correction) + ((correction and sum) shl 1)
                    val high = total shl 13
                    val first = (high or total) and (total and high).inv()
                    val second = first xor (first ushr 17)
                    val last = second shl 5
                    (next[0] as IntArray)[0] = (second or last) and (second and last).inv()
                }
                throw NullPointerException()
            }
            // A view mismatch is reported through MixHelper.reportWithLabel, using the label from
            // viewState[1], an empty list and 16. The layout is never attached on this path.
            val creator = MixHelper.reportWithLabel(ArrayList<Any?>(), viewState[1] as String, viewActual, viewExpected, 16)
            try {
                val reportClassKey = classKeys[83]
                val reportClassOut = arrayOfNulls<Any>(1)
                decodeMemberName(170, reportClassKey.toShort(), reportClassKey, reportClassOut)
                val reportClass = Class.forName(reportClassOut[0] as String)
                val reportMethodOut = arrayOfNulls<Any>(1)
                decodeMemberName(269, (classKeys[2] + 1).toByte().toShort(), (classKeys[45] + 1).toByte(), reportMethodOut)
                reportClass.getMethod(reportMethodOut[0] as String, Parcelable::class.java).invoke(null, creator)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            run {
                val next = arrayOfNulls<Any>(4)
                next[0] = IntArray(1)
                val actualOut = IntArray(1)
                next[2] = actualOut
                val expectedOut = IntArray(1)
                next[3] = expectedOut
                val hash = (viewState[0] as IntArray)[0]
                val carriedActual = (viewState[2] as IntArray)[0]
                val carriedExpected = (viewState[3] as IntArray)[0]
                val label = viewState[1] as String
                actualOut[0] = carriedActual
                expectedOut[0] = carriedExpected
                next[1] = label
                val densityDpi = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).resources.configuration.densityDpi
                val notDensity = densityDpi.inv()
                val sum = hash - (-(-StringHelpers.combine((densityDpi or 0xff2d308a.toInt()).inv() or
                        (notDensity or 0xec70a93d.toInt()).inv() or 0xec202008.toInt(), -370,
                        ((0xff2d308a.toInt() or notDensity).inv() or (0xec70a93d.toInt() or densityDpi).inv()) * -370 -
                                1975688779, 1181633424))).inv() - 1
                val high = sum shl 13
                val first = (high or sum) and (sum and high).inv()
                val low = first ushr 17
                val second = (first.inv() and low) or (low.inv() and first)
                val last = second shl 5
                (next[0] as IntArray)[0] = (second.inv() and last) or (last.inv() and second)
            }
            throw NullPointerException()
        }
        // This point is reached only when the state check failed. The state array is passed to two
        // static methods resolved by the names getImageProcessor and attemptAnalyze, and the first
        // one's result is collected in results.
        val results = ArrayList<Any?>()
        val processed = try {
            val args = arrayOf<Any?>(state)
            // Methods use the same lookup pattern as fields: a lookup by numeric id first, then
            // PackageManager.analyze with a plain name and a parameter list of one Object array.
            val cachedMethod = PackageManager.FrameAnalyzer(-1404093249)
            ((cachedMethod ?: PackageManager.analyze(31 - View.getDefaultSize(0, 0),
                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 14317).toChar(),
                    KeyEvent.getDeadChar(0, 0) + 2339, 1948837809, false, "getImageProcessor",
                    arrayOf<Class<*>>(Array<Any>::class.java))) as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        results.add(processed)
        val analyzed = try {
            val args = arrayOf<Any?>(state)
            val cachedMethod = PackageManager.FrameAnalyzer(-1074133961)
            ((cachedMethod ?: PackageManager.analyze(31 - TextUtils.indexOf("", ""),
                    (14317 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2339, 1738399545, false,
                    "attemptAnalyze", arrayOf<Class<*>>(Array<Any>::class.java))) as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Both outputs go into the report together with the actual and expected state values and
        // 8.
        val creator = MixHelper.reportWithResults(results, analyzed, actual, expected, 8)
        try {
            val reportClassOut = arrayOfNulls<Any>(1)
            decodeMemberName((classKeys[19] - 1).toShort(), classKeys[189].toShort(), classKeys[78], reportClassOut)
            val reportClass = Class.forName(reportClassOut[0] as String)
            val reportMethodOut = arrayOfNulls<Any>(1)
            decodeMemberName(69, (classKeys[351] + 1).toByte().toShort(), classKeys[183], reportMethodOut)
            reportClass.getMethod(reportMethodOut[0] as String, Parcelable::class.java).invoke(null, creator)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        run {
            val next = arrayOfNulls<Any>(5)
            val expectedOut = IntArray(1)
            next[1] = expectedOut
            next[2] = IntArray(1)
            val actualOut = IntArray(1)
            next[4] = actualOut
            val hash = (state[2] as IntArray)[0]
            val carriedActual = (state[4] as IntArray)[0]
            val carriedExpected = (state[1] as IntArray)[0]
            val entries = state[0] as List<*>
            val extraEntries = state[3] as List<*>
            actualOut[0] = carriedActual
            expectedOut[0] = carriedExpected
            next[0] = entries
            next[3] = extraEntries
            // The state hash is mixed once more with an identity-derived key and a FrameAnalyzer
            // value before the method ends.
            val identity = System.identityHashCode(this)
            val seed = (identity or 0xef37cb7e.toInt()) * 591 +
                    (((0xef37cb7e.toInt() or identity.inv()).inv() or 0xc201c100.toInt()) * -591 - 284935522)
            val noise = `NonNull$ActionBar`.FrameAnalyzer()
            val scaledSeed = seed * -661
            val scaledHash = -(-(hash * -661))
            val sum = (scaledSeed and scaledHash) + (scaledSeed or scaledHash)
            val notNoise = noise.inv()
            val notSeed = seed.inv()
            val notHash = hash.inv()
            val bothSet = ((notSeed xor notHash) or (notSeed and notHash)).inv()
            val noiseWeighted = -(-(((notNoise and bothSet) or (notNoise xor bothSet)) * 1324))
            val seedNoise = ((seed xor noise) or (seed and noise)).inv()
            val noiseHash = (noise or hash).inv()
            val partial = (sum xor noiseWeighted) + ((noiseWeighted and sum) shl 1) -
                    (((noiseHash and seedNoise) or (seedNoise xor noiseHash)) * -1324).inv() - 1
            val hashOnly = ((notSeed xor hash) or (hash and notSeed)).inv()
            val seedOnly = (seed or notHash).inv()
            val correction = -(-(((seedOnly and hashOnly) or (hashOnly xor seedOnly)) * 662))
            val total = (partial xor correction) + ((correction and partial) shl 1)
            val first = (total shl 13) xor total
            val second = first xor (first ushr 17)
            val last = second shl 5
            (next[2] as IntArray)[0] = (second.inv() and last) or (last.inv() and second)
        }
        // On this path super.onCreate was never called, and the layout was never inflated.
        throw NullPointerException()
    }


    /**
     * Turns the toolbar's help link on: it gets its colour from ValueIds.helpLinkColor, becomes
     * visible, gets a click listener with tag 0, and shows the helpLinkText string.
     */
    override fun showHelpButton(url: String) {
        binding.toolbar.helpLink.run {
            setTextColor(ContextCompat.getColor(this@UpliftLandingActivity, ValueIds.helpLinkColor))
            visibility = View.VISIBLE
            ClickHelper.setOnClick(this, UpliftLandingClickListener(this@UpliftLandingActivity, 0))
            setText(ResourceIds3.helpLinkText)
        }
    }

    /**
     * Display no internet connection dialog
     */
    override fun showNoInternetDialog() {
        // Reuses the default alert path, so the no-internet dialog gets the same button text,
        // fragment manager and tag as any other error dialog.
        showDefaultAlertDialog(ResourceIds3.noInternetTitle, ResourceIds3.noInternetMessage)
    }

    /**
     * Shows the progress view
     */
    override fun showProgress() {
        // Counterpart of hideProgress: it shows the same binding.view that hideProgress hides.
        // Unlike hideProgress, it sets the visibility directly and leaves the counters untouched.
        binding.view.visibility = View.VISIBLE
    }

    /**
     * Shows the default error dialog
     */
    override fun showDefaultAlertDialog(title: String?, message: String?) {
        // Builds the dialog through AlertDialogs.Builder and shows it through
        // AlertDialogs.dispatch rather than with a direct show call. The title and message each go
        // through TextDefaults.orDefault with the default error strings.
        val builder = AlertDialogs.Builder
        val args = arrayOfNulls<Any>(3)
        val defaultType = builder.defaultType()
        val dialogTitle = TextDefaults.orDefault(title, getString(ResourceIds3.defaultErrorTitle))
        val dialogMessage = TextDefaults.orDefault(message, getString(ResourceIds3.defaultErrorMessage))
        args[0] = builder.create(
            defaultType, dialogTitle, dialogMessage, "", getString(ResourceIds3.dialogButtonText), false,
            object : AlertDialogListener {}, 0, null, 896
        )
        // supportFragmentManager is the host the dialog is shown in. The dialog is therefore tied
        // to this activity's fragment state.
        val manager: FragmentManager = supportFragmentManager
        args[1] = manager
        args[2] = "Alert Error Dialog"
        // Kotlin evaluates arguments left to right, so the four CallKeys.Source.next() values are
        // taken in this order: key, key1, then the two inline calls. Reordering these statements
        // changes which value lands in which parameter.
        val key = CallKeys.Source.next()
        val key1 = CallKeys.Source.next()
        // Shows the dialog (args: dialog, fragment manager, tag) through the indirect call table
        AlertDialogs.dispatch(
            793248381, args, CallKeys.Source.next(), CallKeys.Source.next(), -793248376, key1, key
        )
    }
}
