/*
 * Turns a JSON reply with "status" and "data" objects into a TMNAuthResult, reads the TmnUrlData
 * passed to this screen in its launching intent, starts the view model with the access token and
 * barcode web token from that data, and clears the view model when the screen is destroyed. All of
 * this work runs through the single static dispatch routine, which picks a case from its integer
 * arguments; several cases call dispatch again, with a fixed selector pair and fresh
 * Dispatch.Padding values, for a sub-step. Most cases also move the shared companion counters
 * flowCounter and flowStep, always keeping them modulo 128.
 */
package th.co.dorbetor.sdk.uplift

import android.app.Activity
import android.content.Context
import com.google.crypto.tink.shaded.protobuf.P0_2
import com.google.gson.JsonObject
import resources.SdkStrings
import support.core.common.extension.util.Dispatch
import support.core.common.extension.util.JsonValues
import support.core.common.extension.util.KeyMixer
import support.core.common.extension.util.TextDefaults
import support.core.common.extension.util.UpliftLandingContract
import support.core.common.extension.util.UpliftLandingViewModel
import th.co.dorbetor.sdk.internal.common.base.BaseActivity
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlData
import th.co.dorbetor.sdk.uplift.databinding.ThCoTmnSdkActivityUpliftLandingBinding

class UpliftLandingActivity : BaseActivity(), UpliftLandingContract.Listener {

    /**
     * Being lateinit, reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ThCoTmnSdkActivityUpliftLandingBinding

    /**
     * One view model per activity instance; the landing-flow case calls start on it and the
     * destruction case calls clear on it, so both work on this same object.
     */
    @JvmField
    val activityView = UpliftLandingViewModel()

    companion object {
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

        // Companion initializers and init blocks run in the order they are written. This block
        // therefore runs after the four fields above have their initial values and before the
        // fields below get theirs.
        init {
            loadData()
            loadKeys()
        }

        // Shared by every instance and thread with no locking. Updates such as ((x or c) shl 1) -
        // (x xor c), (x and c) + (x or c) and (x xor c) + ((x and c) shl 1) all equal x + c, so
        // each update is an addition kept in 0..127 by % 128.
        @JvmField
        var flowCounter = 0

        // Paired with flowCounter: each update of one is derived from the other plus a constant,
        // reduced % 128.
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
            // These four bitwise terms, together with pad, padShift and padSeed, feed the
            // arithmetic passed to KeyMixer.mix, so every argument, the padding values included,
            // affects which case runs.
            val notSelectorOrMask = (selector or padMask).inv()
            val notOffsetOrNotMask = selectorOffset.inv() or padMask.inv()
            val mixedTerm = notOffsetOrNotMask.inv() or selector
            val combinedTerm = (padMask or selectorOffset).inv() or
                    (selector.inv() or selectorOffset).inv() or
                    (notOffsetOrNotMask or selector).inv()
            val partial = P0_2.a(padSeed, -829309908, -101282902 * pad + (selectorOffset + selector + padShift))
            // The integer arithmetic here wraps on overflow instead of failing, as Kotlin Int
            // arithmetic always does.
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
            // Cases 1 to 5 each have a branch, and any other caseId falls to the destruction
            // branch. Every branch returns Any?, which callers cast to the type they expect.
            when (caseId) {
                1 -> {
                    // Builds the result from the response's "status" and "data" objects
                    val json = args[0] as JsonObject?
                    val step = (flowCounter + 63) % 128
                    // Example: with flowCounter at 0, flowStep becomes 63.
                    flowStep = step
                    val status = if (json != null) {
                        // By the identity noted on flowCounter, this is (step + 11) % 128; for
                        // example, a step of 63 gives 74.
                        flowCounter = (((step or 0xb) shl 1) - (step xor 0xb)) % 128
                        // Gson's getAsJsonObject yields null when the member is absent and throws
                        // ClassCastException when the member is not an object.
                        json.getAsJsonObject("status")
                    } else {
                        null
                    }
                    var data: JsonObject? = null
                    if (json != null) {
                        val next = flowStep + 69
                        flowCounter = next % 128
                        if (next % 2 != 0) {
                            json.getAsJsonObject("data")
                            throw NullPointerException()
                        }
                        // When json is null, data stays null, and that null is what the nested URL
                        // lookup receives.
                        data = json.getAsJsonObject("data")
                    } else {
                        val current = flowStep
                        flowCounter = (((current or 0x43) shl 1) - (current xor 0x43)) % 128
                    }
                    // The four texts come from the status object as they are, with no fallback;
                    // case 2 is the variant that fills in defaults.
                    val code = JsonValues.getString(status, "code")
                    val message = JsonValues.getString(status, "message")
                    val title = JsonValues.getString(status, "title")
                    val description = JsonValues.getString(status, "description")
                    val padMaskValue = Dispatch.Padding.next()
                    val padShiftValue = Dispatch.Padding.next()
                    // Asks dispatch for the barcode web URL taken from data. The result is cast to
                    // String?, so a different return type would throw ClassCastException.
                    val barcodeWebUrl = dispatch(
                        Dispatch.Padding.next(), 935664011, arrayOf<Any?>(data), padMaskValue, -935664008,
                        padShiftValue, Dispatch.Padding.next()
                    ) as String?
                    val result = TMNAuthResult(code, message, title, description, barcodeWebUrl)
                    val last = flowCounter
                    // This equals (flowCounter + 69) % 128.
                    flowStep = ((last and 0x45) + (last or 0x45)) % 128
                    return result
                }
                2 -> {
                    // Builds the result, filling missing texts from the SDK's own strings
                    val json = args[0] as JsonObject?
                    val context = args[1] as Context
                    // A null reply gives null status and null data, and the status check below
                    // then handles it.
                    val status = if (json != null) json.getAsJsonObject("status") else null
                    val data = if (json != null) json.getAsJsonObject("data") else null
                    // Without a status object the result carries the fixed code "SDK0003" and uses
                    // the raw JSON text as its message. For example, a reply of {} yields message
                    // "{}", and a null reply yields "".
                    if (status == null) {
                        val rawJson = json?.toString()
                        val errorTitle = context.getString(SdkStrings.defaultErrorTitle)
                        val errorDescription = context.getString(SdkStrings.invalidResponseMessage)
                        return TMNAuthResult("SDK0003", rawJson ?: "", errorTitle, errorDescription)
                    }
                    val code = JsonValues.getString(status, "code")
                    val message = JsonValues.getString(status, "message")
                    val title = JsonValues.getString(status, "title")
                    val defaultTitle = context.getString(SdkStrings.defaultErrorTitle)
                    // If the reply has no title, TextDefaults.orDefault chooses the SDK's default
                    // error title instead.
                    val resolvedTitle = TextDefaults.orDefault(title, defaultTitle ?: "")
                    val description = JsonValues.getString(status, "description")
                    // The reply's code is formatted into the SDK's error-code description string,
                    // and that text is the fallback when the reply has no description.
                    val defaultDescription = context.getString(SdkStrings.errorCodeDescription, code)
                    val resolvedDescription = TextDefaults.orDefault(description, defaultDescription ?: "")
                    val padMaskValue = Dispatch.Padding.next()
                    val padShiftValue = Dispatch.Padding.next()
                    // This is the same nested URL lookup as in case 1. Unlike case 1, this branch
                    // never changes flowCounter or flowStep.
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
                    // This equals (flowStep + 9) % 128; for example, a flowStep of 1 gives 10.
                    flowCounter = step
                    // The labeled run lets return@lookup leave only this block with a URL, not the
                    // whole dispatch call.
                    val barcodeWebUrl: String? = run lookup@{
                        // Any exception raised by the lookups below is caught, and the URL is left
                        // null.
                        try {
                            if (json != null) {
                                step += 59
                                flowStep = step % 128
                                // A non-null "barcode_web_url" takes priority over "return_url".
                                val url = JsonValues.getString(json, "barcode_web_url")
                                if (url != null) {
                                    return@lookup url
                                }
                            }
                            // Reached only when "barcode_web_url" is missing or null; the reply's
                            // "return_url" is then used.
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
                        // A null json also ends here, so the lookup yields null.
                        null
                    }
                    val current = flowStep
                    // This equals flowStep + 103, the value the modulo below is applied to.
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
                    // This equals flowCounter + 33, and its parity picks which of the two branches
                    // below reads the SDK data.
                    val step = (counter and 0x21) + (counter or 0x21)
                    flowStep = step % 128
                    val parity = step % 2
                    val viewModel = activity.activityView
                    var accessToken: String?
                    if (parity == 0) {
                        val padMaskValue = Dispatch.Padding.next()
                        val padShiftValue = Dispatch.Padding.next()
                        // Gets the TmnUrlData for this activity through a nested dispatch, cast to
                        // TmnUrlData?.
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
                            // The access token is taken from the SDK data; when that data is null
                            // the token stays null.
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
                    // A missing access token becomes the empty string, so start always receives a
                    // non-null token.
                    if (accessToken == null) {
                        val current = flowStep
                        flowCounter = (((current or 0x53) shl 1) - (current xor 0x53)) % 128
                        accessToken = ""
                    }
                    val padMaskValue = Dispatch.Padding.next()
                    val padShiftValue = Dispatch.Padding.next()
                    // The SDK data is fetched again through dispatch, this time to read the
                    // barcode web token.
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
                    // If the data has no barcode web token, this empty string is what start
                    // receives.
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
                    // Both arguments are non-null here: the access token was defaulted above, and
                    // webToken began as "".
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
                    flowStep = (flowCounter + 11) % 128
                    // Android's getParcelableExtra returns null when the intent has no extra under
                    // this key, and callers then treat the data as absent.
                    val sdkData = activity.intent
                        .getParcelableExtra<TmnUrlData>("th.co.dorbetor.sdk.internal.common.sdk_data")
                    val current = flowStep
                    // This equals flowStep + 29, reduced to 0..127 below.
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
                    val next = flowStep + 85
                    flowCounter = next % 128
                    if (next % 2 != 0) {
                        // The view model is cleared before superOnDestroy runs, on both paths.
                        activity.activityView.clear()
                        activity.superOnDestroy()
                        throw NullPointerException()
                    }
                    activity.activityView.clear()
                    activity.superOnDestroy()
                    val current = flowCounter
                    // This equals flowCounter + 105 before the % 128.
                    val check = (current xor 0x69) + ((current and 0x69) shl 1)
                    flowStep = check % 128
                    if (check % 2 == 0) {
                        throw NullPointerException()
                    }
                    return null
                }
            }
        }
    }
}
