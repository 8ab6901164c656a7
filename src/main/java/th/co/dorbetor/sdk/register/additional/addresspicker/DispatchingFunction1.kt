/*
 * Routes one Function1 call to one of several behaviours picked by caseId, casting receiver and
 * input to the types that case expects, so a mismatched type fails at the cast. Cases 0 to 4 pass
 * address picks, web links, auth events and URLs on to fragments; 5 to 7 copy retry configuration
 * into builders; 8 and 9 write body data into an SdkBuffer; 10 cancels a Job; every other id
 * drives an XML serializer. Cases 0 and 2 also update static counters on their fragments, whose
 * parity picks a page index or ends the call with NullPointerException.
 */
package th.co.dorbetor.sdk.register.additional.addresspicker

import aws.smithy.kotlin.runtime.io.SdkBuffer
import aws.smithy.kotlin.runtime.retries.delay.AdaptiveRateLimiter
import aws.smithy.kotlin.runtime.retries.delay.ExponentialBackoffWithJitter
import aws.smithy.kotlin.runtime.retries.delay.StandardRetryTokenBucket
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer
import aws.smithy.kotlin.runtime.serde.xml.XmlStreamWriter

import body.BodyPayload
import body.BodySource

import bufferio.writeBytes

import jobs.cancelJob

import kotlinx.coroutines.Job

import payload.writePayload

import retry.AdaptiveRateLimiterBuilder
import retry.ExponentialBackoffBuilder
import retry.StandardRetryTokenBucketBuilder

import sdk.core.common.entity.model.AddressItem
import sdk.core.common.entity.model.AuthEvent
import sdk.core.common.entity.model.DispatchKey
import sdk.core.common.entity.model.WebLink

import th.co.dorbetor.sdk.register.ocr.front.ScanFrontCardErrorFragment
import th.co.dorbetor.sdk.tmnauthpin.pages.MainAuthDialogFragment
import th.co.dorbetor.sdk.tmnauthpin.pages.webview.WebFragment

/**
 * Shared lambda body; [caseId] selects which lambda runs against [receiver].
 */
class DispatchingFunction1(@JvmField val receiver: Any?, @JvmField val caseId: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        val receiver = receiver
        return when (caseId) {
            0 -> {
                // The picked address is handed to the fragment's listener as the next page's
                // state.
                val state = input as AddressItem
                // Control-flow counters kept in step with the fragment's own.
                CommonProvincePickerFragment.stateSlot =
                    (CommonProvincePickerFragment.stateCounter2 + 79) % 128
                val pageChangedListener = (receiver as CommonProvincePickerFragment).pageChangedListener
                if (pageChangedListener != null) {
                    val slot = CommonProvincePickerFragment.stateSlot
                    // The and/or sum equals slot + 95, so its parity picks the page index:
                    // stateSlot 10 gives 105, odd, so page 0; stateSlot 11 gives 106, even, so
                    // page 1.
                    val next = (slot and 0x5f) + (slot or 0x5f)
                    CommonProvincePickerFragment.stateCounter2 = next % 128
                    if (next % 2 != 0) {
                        pageChangedListener.onNextPage(0, state)
                    } else {
                        pageChangedListener.onNextPage(1, state)
                    }
                } else {
                    // With no listener nothing is notified, but the counter still moves on.
                    CommonProvincePickerFragment.stateCounter2 =
                        (CommonProvincePickerFragment.stateSlot + 105) % 128
                }
                val counter = CommonProvincePickerFragment.stateCounter2
                // Same identity: check is counter + 107, and an even result ends this case with
                // NullPointerException instead of Unit.
                val check = (counter and 0x6b) + (counter or 0x6b)
                CommonProvincePickerFragment.stateSlot = check % 128
                if (check % 2 == 0) {
                    throw NullPointerException()
                }
                Unit
            }
            1 -> CommonSubDistrictPickerFragment.notifyNextPage(
                receiver as CommonSubDistrictPickerFragment,
                input as AddressItem
            )
            2 -> {
                val exception = input as WebLink
                val jump = ScanFrontCardErrorFragment.jumpState
                // The xor plus shifted-and form equals jump + 25; jump 1 gives 26, even, so the
                // case throws after reading url, while jump 0 gives 25 and carries on.
                val next = (jump xor 0x19) + ((jump and 0x19) shl 1)
                ScanFrontCardErrorFragment.flowState = next % 128
                if (next % 2 == 0) {
                    exception.url
                    throw NullPointerException()
                }
                // A null url or title is replaced by an empty string before the web view opens.
                val url = exception.url ?: ""
                var title = ""
                val attemptTitle = exception.title
                if (attemptTitle == null) {
                    val flow = ScanFrontCardErrorFragment.flowState
                    ScanFrontCardErrorFragment.jumpState =
                        ((flow xor 0x37) + ((flow and 0x37) shl 1)) % 128
                } else {
                    title = attemptTitle
                }
                (receiver as ScanFrontCardErrorFragment).startWebView(url, title)
                val jumpAfter = ScanFrontCardErrorFragment.jumpState
                // check is jumpAfter + 51; an even value throws after the web view has already
                // been started.
                val check = (jumpAfter and 0x33) + (jumpAfter or 0x33)
                ScanFrontCardErrorFragment.flowState = check % 128
                if (check % 2 == 0) {
                    throw NullPointerException()
                }
                Unit
            }
            3 -> {
                val type = input as AuthEvent
                // Passes the fragment and the event to dispatch with fixed integer arguments and
                // casts the result to Unit.
                MainAuthDialogFragment.dispatch(
                    DispatchKey.value(), arrayOf<Any?>(
                        receiver as MainAuthDialogFragment, type
                    ), 1582681583, DispatchKey.value(), -1582681569, DispatchKey.value(), DispatchKey.value()
                ) as Unit
            }
            4 -> WebFragment.handleUrl(receiver as WebFragment, input as String)
            5 -> {
                val builder = input as AdaptiveRateLimiterBuilder
                // Only builders of this subtype receive the config values; any other builder is
                // left unchanged and Unit is returned.
                if (builder is AdaptiveRateLimiter.Config.a_2) {
                    val config = receiver as AdaptiveRateLimiter.Config
                    builder.g(config.a)
                    builder.h(config.b)
                    builder.i(config.c)
                    builder.j(config.d)
                    builder.k(config.e)
                    builder.l(config.f)
                }
                Unit
            }
            6 -> {
                val builder = input as ExponentialBackoffBuilder
                // Same pattern: the four config fields are copied only onto the matching builder
                // subtype.
                if (builder is ExponentialBackoffWithJitter.Config.a_2) {
                    val config = receiver as ExponentialBackoffWithJitter.Config
                    builder.e(config.a)
                    builder.h(config.b)
                    builder.f(config.c)
                    builder.g(config.d)
                }
                Unit
            }
            7 -> {
                val builder = input as StandardRetryTokenBucketBuilder
                // Seven config fields are copied here, again only for the matching subtype.
                if (builder is StandardRetryTokenBucket.Config.a_2) {
                    val config = receiver as StandardRetryTokenBucket.Config
                    builder.n(config.a)
                    builder.h(config.b)
                    builder.i(config.c)
                    builder.j(config.d)
                    builder.k(config.e)
                    builder.l(config.f)
                    builder.m(config.g)
                }
                Unit
            }
            8 -> {
                (input as SdkBuffer).writeBytes((receiver as BodySource).bytes())
                Unit
            }
            9 -> {
                (input as SdkBuffer).writePayload(receiver as BodyPayload)
                Unit
            }
            10 -> {
                // The throwable is only type-checked; its value is not used, and the job is
                // cancelled either way.
                input as Throwable
                (receiver as Job).cancelJob()
                Unit
            }
            else -> {
                // Any caseId outside 0 to 10 lands here; the writer is only type-checked before q
                // is called on the serializer.
                input as XmlStreamWriter
                (receiver as XmlSerializer).q()
                Unit
            }
        }
    }

}
