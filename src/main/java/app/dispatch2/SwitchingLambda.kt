/*
 * Packs many small bodies into one (Any?) -> Any? function, where the integer kind picks the body
 * and the captured target supplies its context. Most cases cast both the argument and the target
 * to fixed types, then either return a derived value or fill the argument in place and return
 * Unit. Kinds 8 to 15 build Polly HTTP requests: some append encoded URL path segments to a
 * mutable list, and others write query parameters into a string multimap, adding each field only
 * when it is set. Other kinds read WorkManager data, configure SDK builders, or update Android
 * views. Any kind not matched by 0 through 28 runs the district picker body.
 */
package app.dispatch2

import android.os.Build

import androidx.camera.core.CameraX
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.core.content.ContextCompat
import androidx.work.impl.WorkDatabase

import aws.sdk.kotlin.runtime.auth.credentials.internal.sts.model.Tag
import aws.sdk.kotlin.runtime.config.imds.ImdsClient
import aws.sdk.kotlin.services.polly.model.DeleteLexiconRequest
import aws.sdk.kotlin.services.polly.model.DescribeVoicesRequest
import aws.sdk.kotlin.services.polly.model.GetLexiconRequest
import aws.sdk.kotlin.services.polly.model.GetSpeechSynthesisTaskRequest
import aws.sdk.kotlin.services.polly.model.ListLexiconsRequest
import aws.sdk.kotlin.services.polly.model.ListSpeechSynthesisTasksRequest
import aws.sdk.kotlin.services.polly.model.PutLexiconRequest
import aws.sdk.kotlin.services.polly.model.SynthesizeSpeechRequest
import aws.smithy.kotlin.runtime.collections.MutableMultiMap
import aws.smithy.kotlin.runtime.http.engine.okhttp.OkHttpEngineConfig
import aws.smithy.kotlin.runtime.retries.StandardRetryStrategy
import aws.smithy.kotlin.runtime.text.encoding.Encodable

import camera.CameraTask

import consent.ConsentCallbacks
import consent.ConsentRepository

import credentials.ImdsClientSettings
import credentials.InstanceProfileSettings

import database.SqlDatabase

import encoding.Idna

import engine.EngineConfig

import java.util.UUID

import sdk.core.common.ui.widget.CardNumberAnalyzer
import sdk.core.common.ui.widget.DistrictItem
import sdk.core.common.ui.widget.PickerItem

import kotlin.reflect.KTypeProjection
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.TypeReference

import net.Ipv6Address

import params.ParameterValues

import retrypolicy.RetryConfigBuilder

import settings.SettingKeys
import settings.SettingsSource

import store.ComponentKey
import store.ComponentKeys

import th.co.dorbetor.sdk.connect.pages.otp.InputOtpActivity
import th.co.dorbetor.sdk.creditcard.BindCreditCardActivity
import th.co.dorbetor.sdk.internal.register_ui.pages.occupation.OccupationMainPickerFragment
import th.co.dorbetor.sdk.internal.register_ui.pages.occupation.OccupationOtherPickerFragment
import th.co.dorbetor.sdk.register.additional.addresspicker.CommonDistrictPickerFragment

import workmodel.RefreshAccessTokenUseCase

import workquery.RawQueryBuilder

import workspec.WorkQuerySpec

// One function object for many small lambda bodies; [kind] selects the body, [target] is the captured value.
class SwitchingLambda(val target: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Every branch casts p and target without checks, so pairing a kind with a value of the wrong
     * type fails with ClassCastException only when invoke runs, not when the instance is built.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        // Passes the captured config and the incoming EngineConfig to the static helper l and
        // returns its result unchanged.
        0 -> OkHttpEngineConfig.l((target as OkHttpEngineConfig), (p as EngineConfig))
        // The cast on p only succeeds for null or a Void, and the body returns the captured
        // CameraTask itself.
        1 -> {
            (p as Void?)
            (target as CameraTask)
        }
        // Ignores the argument beyond its cast and returns whatever m() yields on the captured
        // CameraX.
        2 -> {
            (p as Void?)
            (target as CameraX).m()
        }
        // p is passed through uncast, so any value reaches the static helper along with the
        // observer.
        3 -> SnapshotStateObserver.c((target as SnapshotStateObserver), p)
        // The argument must be a KTypeProjection, and the helper's result is returned as is.
        4 -> TypeReference.a((target as TypeReference), (p as KTypeProjection))
        5 -> {
            // Looks up a single row through the DAO from c0(), keyed by the UUID's string form.
            val status = ((p as WorkDatabase).c0()).findById((target as UUID)
                .toString()
            )
            // The safe call returns null when no row matches the id, instead of throwing.
            status?.toWorkInfo()
        }
        // Turns the captured WorkQuerySpec into a raw query, runs it on the DAO from Y(), and
        // converts the rows with the shared infoMapper.
        6 -> {
            (RefreshAccessTokenUseCase.infoMapper).apply(
               (p as WorkDatabase)
                    .Y()
                    .getWorkInfos(RawQueryBuilder.build(target as WorkQuerySpec))
            )
        }
        // Uses the same c0() DAO as kind 5, but with a list of id strings, and maps the rows with
        // the same infoMapper as kind 6.
        7 -> {
            (RefreshAccessTokenUseCase.infoMapper).apply(
                (p as WorkDatabase)
                    .c0()
                    .findByIds(target as List<String>)
            )
        }
        // Copies SynthesizeSpeechRequest fields into the query multimap. Each key is written only
        // when its field is present, and enum-like fields are written as the string from b().
        8 -> {
            p as MutableMultiMap<String, String>
            target as SynthesizeSpeechRequest
            if (target.c() != null) {
                p.g2("Engine", target.c().b())
            }
            if (target.d() != null) {
                p.g2("LanguageCode", target.d().b())
            }
            if (target.e() != null) {
                // The elvis fallback only matters if e() changes between calls. An empty list adds
                // nothing, so no empty LexiconNames key appears.
                val toBePut = target.e() ?: emptyList()
                if (!toBePut.isNullOrEmpty()) {
                    // z1 stores all names under one key, so two lexicons produce two LexiconNames
                    // values, not one joined string.
                    p.z1(
                        "LexiconNames",
                        toBePut.map { it -> ParameterValues.from(it) }
                    )
                }
            }
            if (target.f() != null) {
                p.g2("OutputFormat", target.f().b())
            }
            // Elvis binds tighter than >, so both null and "" count as length 0 and are skipped,
            // while "16000" (length 5) is added.
            if (target.g()?.length ?: 0 > 0) {
                p.g2("SampleRate", target.g())
            }
            if (target.h() != null) {
                val toBePut = target.h() ?: emptyList()
                // Each speech mark type is converted through b() before it is wrapped, unlike
                // lexicon names, which are wrapped directly.
                if (!toBePut.isNullOrEmpty()) {
                    p.z1(
                        "SpeechMarkTypes",
                        toBePut.map { it -> ParameterValues.from(it.b()) }
                    )
                }
            }
            // Applies the same non-empty rule as SampleRate, so an empty text adds no Text
            // parameter.
            if (target.i()?.length ?: 0 > 0) {
                p.g2("Text", target.i())
            }
            if (target.j() != null) {
                p.g2("TextType", target.j().b())
            }
            if (target.k() != null) {
                p.g2("VoiceId", target.k().b())
            }
            // The multimap is the output, so Unit is returned.
            Unit
        }
        // Appends the path v1/lexicons/<name> in URL order. The fixed parts use literal encoding,
        // while the lexicon name from the request uses path-segment encoding.
        9 -> {
            (p as MutableList<Any?>).add(
                Idna.Companion
                    .literal()
                    .encode("v1")
            )
            p.add(
                Idna.Companion
                    .literal()
                    .encode("lexicons")
            )
            p.add(
                Idna.Companion
                    .pathSegment()
                    .encode((target as DeleteLexiconRequest).c())
            )
            Unit
        }
        // Writes DescribeVoicesRequest fields as query parameters, skipping any that are null.
        10 -> {
            (p as MutableMultiMap<String, String>).also { it ->
                target as DescribeVoicesRequest
                if (target.c() != null) {
                    it.g2("Engine", target.c().b())
                }
                if (target.d() != null) {
                    // The flag is written through toString, so a Boolean true becomes the value
                    // "true".
                    it.g2(
                        "IncludeAdditionalLanguageCodes",
                        target.d().toString()
                    )
                }
                if (target.e() != null) {
                    it.g2("LanguageCode",
                        target.e().b()
                    )
                }
                if (target.f() != null) {
                    // NextToken is copied as the raw string, without conversion.
                    it.g2("NextToken", target.f())
                }
            }
            Unit
        }
        // Builds the same v1/lexicons/<name> path as the delete case, taking the name from
        // GetLexiconRequest.
        11 -> {
            (p as MutableList<Any?>).add(
                Idna.Companion
                    .literal()
                    .encode("v1")
            )
            p.add(
                Idna.Companion
                    .literal()
                    .encode("lexicons")
            )
            p.add(
                Idna.Companion
                    .pathSegment()
                    .encode((target as GetLexiconRequest).c())
            )
            Unit
        }
        // Builds v1/synthesisTasks/<id>, with only the task id segment using path-segment
        // encoding.
        12 -> {
            (p as MutableList<Any?>).add(
                Idna.Companion
                    .literal()
                    .encode("v1")
            )
            p.add(
                Idna.Companion
                    .literal()
                    .encode("synthesisTasks")
            )
            p.add(
                Idna.Companion
                    .pathSegment()
                    .encode((target as GetSpeechSynthesisTaskRequest).c())
            )
            Unit
        }
        // The only query parameter for listing lexicons is an optional NextToken.
        13 -> {
            (p as MutableMultiMap<String, String>).also { it ->
                target as ListLexiconsRequest
                if (target.c() != null) {
                    it.g2("NextToken", target.c())
                }
            }
            Unit
        }
        // Numeric MaxResults is written as text, so 10 becomes "10". Status uses its b() string.
        14 -> {
            (p as MutableMultiMap<String, String>).also { it ->
                target as ListSpeechSynthesisTasksRequest
                if (target.c() != null) {
                    it.g2("MaxResults", target.c().toString())
                }
                if (target.d() != null) {
                    it.g2("NextToken", target.d())
                }
                if (target.e() != null) {
                    it.g2("Status", target.e().b())
                }
            }
            Unit
        }
        // Same path shape as kinds 9 and 11, but here the lexicon name comes from d() rather than
        // c().
        15 -> {
            (p as MutableList<Any?>).add(
                Idna.Companion
                    .literal()
                    .encode("v1")
            )
            p.add(
                Idna.Companion
                    .literal()
                    .encode("lexicons")
            )
            p.add(
                Idna.Companion
                    .pathSegment()
                    .encode((target as PutLexiconRequest).d())
            )
            Unit
        }
        // Below API 31, returns a mutable copy whose flag is the inverse of isEnabled(), so an
        // enabled source on API 30 yields false. On 31 and above, returns the incoming key
        // unchanged.
        16 -> {
            var key = p as ComponentKey
            if (Build.VERSION.SDK_INT < 31) {
                val mutableKey = ComponentKeys.toMutable(key)
                key = mutableKey
                mutableKey.set(
                    SettingKeys.flag(),
                    !(target as SettingsSource).isEnabled()
                )
            }
            key
        }
        17 -> {
            // Returns the segment at this index as lowercase hex without leading zeros, so 255
            // gives "ff" and 0 gives "0". An index outside the segments range fails.
            val index = p as Int
            (target as Ipv6Address).segments()[index].toString(
                16
            )
        }
        // Applies the same property reference to both key and value and joins them as key=value.
        // No escaping is done, so a value containing "=" passes through as is.
        18 -> {
            (p as Map.Entry<Encodable, Encodable>).let { entry ->
                "${
                    (target as PropertyReference1Impl).invoke(entry.key)
                }=${target.invoke(entry.value)}"
            }
        }
        // Replaces any database the repository already held with the one passed in.
        19 -> {
            (target as ConsentRepository).database = (p as SqlDatabase)
            Unit
        }
        // Hands the statement to the callbacks' handle method and discards its result.
        20 -> {
            (target as ConsentCallbacks).handle((p as sqlite.Statement))
            Unit
        }
        // Copies one map entry into the Tag builder: the key goes to e and the value to f.
        21 -> {
            (p as Tag.Builder).also { it ->
                target as Map.Entry<String, String>
                it.e(target.key)
                it.f(target.value)
            }
            Unit
        }
        // Copies the endpoint configuration and platform provider into the IMDS builder. Kind 23
        // does the same from ImdsClientSettings.
        22 -> {
            (p as ImdsClient.Builder).also { it ->
                target as InstanceProfileSettings
                it.m(target.endpointConfiguration)
                it.j(target.platformProvider)
            }
            Unit
        }
        23 -> {
            (p as ImdsClient.Builder).also { it ->
                target as ImdsClientSettings
                it.m(target.endpointConfiguration)
                it.j(target.platformProvider)
            }
            Unit
        }
        // Only builders of the a_2 config subtype are filled. Any other builder is left untouched.
        24 -> {
            (p as RetryConfigBuilder).also { it ->
                if (it !is StandardRetryStrategy.Config.a_2) {
                    // This return leaves only the also block, so the case still returns Unit.
                    return@also
                }
                // Copies three settings from the captured Config into the builder, in the order a,
                // b(), c.
                target as StandardRetryStrategy.Config
                it.i(target.a)
                it.c(target.b())
                it.j(target.c)
            }
            Unit
        }
        // Sets the resend countdown text and then its primary text color. p must be a decimal
        // string, or parseInt throws NumberFormatException.
        25 -> {
            (p as String).apply {
                InputOtpActivity.stateLow = (InputOtpActivity.stateHigh + 115) % 128
                (target as InputOtpActivity).also { stub ->
                    val binding = stub.binding ?: run {
                        InputOtpActivity.stateHigh = (InputOtpActivity.stateLow + 37) % 128
                        throw UninitializedPropertyAccessException("")
                    }
                    // The parsed number fills the countdown format string, so "30" becomes the
                    // argument 30.
                    binding.resendText.setText(
                        stub.getString(
                            Defaults.ResourceIds3.resendCountdown, Integer.parseInt(
                                this
                            )
                        )
                    )
                    // The binding is read again before the color is set. A null binding at either
                    // read throws UninitializedPropertyAccessException.
                    val colorBinding = stub.binding ?: run {
                        val obj2 = InputOtpActivity.stateHigh
                        InputOtpActivity.stateLow = ((obj2 and 51) + (obj2 or 51)) % 128
                        throw UninitializedPropertyAccessException("")
                    }
                    colorBinding.resendText.setTextColor(
                        ContextCompat.getColor(stub, Defaults.ValueIds.textColorPrimary)
                    )
                }
            }
            Unit
        }
        // Validates the card number as the text changes. The error state is cleared first, then
        // the analyzer runs only for input of at least 6 characters.
        26 -> {
            (p as String).also { value ->
                BindCreditCardActivity.stateLow = (BindCreditCardActivity.stateHigh + 71) % 128
                (target as BindCreditCardActivity).also { stub ->
                    val binding = stub.binding ?: run {
                        BindCreditCardActivity.stateHigh = (BindCreditCardActivity.stateLow + 11) % 128
                        throw UninitializedPropertyAccessException("")
                    }
                    binding.firstHandler.also { stub2 ->
                        stub2.setErrorActive(false)
                        stub2.setEnableError(false)
                        if (value.length >= 6) {
                            val thinkBox = BindCreditCardActivity.stateHigh
                            val someRoomInCake = (thinkBox xor 117) + (
                                    (thinkBox and 117) shl 1
                                    )
                            BindCreditCardActivity.stateLow = someRoomInCake % 128
                            if (someRoomInCake % 2 == 0) {
                                CardNumberAnalyzer.analyze(
                                    value
                                )
                                throw NullPointerException()
                            }
                            // The card-number error is shown only when analyze returns true for
                            // the current value.
                            if (CardNumberAnalyzer.analyze(value)) {
                                (stub.binding ?: throw UninitializedPropertyAccessException(""))
                                    .firstHandler.also { crawler ->
                                        crawler.setErrorMessage(
                                            stub.getString(
                                                Defaults.ResourceIds3.cardNumberError
                                            )
                                        )
                                        // The message is set before the error is activated and
                                        // refreshed, so the refresh shows the new text.
                                        crawler.setErrorActive(true)
                                        crawler.setEnableError(true)
                                        crawler.refreshError()
                                    }
                            }
                        }
                    }
                }
            }
            Unit
        }
        // Forwards the chosen PickerItem to the page-changed listener as page 1. Nothing is
        // forwarded when the listener is null.
        27 -> {
            val item = p as PickerItem
            val x = OccupationMainPickerFragment.stateHigh
            val y = (x xor 39) + ((x and 39) shl 1)
            OccupationMainPickerFragment.stateLow = y % 128
            val fragment = target as OccupationMainPickerFragment
            if (y % 2 != 0) {
                fragment.getPageChangedListener()
                throw NullPointerException()
            }
            fragment.getPageChangedListener()?.let {
                it.onNextPage(1, item)
                val jcf = OccupationMainPickerFragment.stateHigh
                OccupationMainPickerFragment.stateLow =
                    (((jcf or 69) shl 1) - (jcf xor 69)) % 128
            }
            val next = OccupationMainPickerFragment.stateLow + 91
            OccupationMainPickerFragment.stateHigh = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            Unit
        }
        // Forwards the chosen item to the listener as page 2. The listener is fetched before the
        // later checks run.
        28 -> {
            val item = p as PickerItem
            val los = OccupationOtherPickerFragment.selectedIndex
            val sum = (los and 57) + (los or 57)
            OccupationOtherPickerFragment.stateHigh = sum % 128
            val fragment = target as OccupationOtherPickerFragment
            val listener = fragment.getPageChangedListener()
            if (sum % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            if (listener == null) {
                val tic = OccupationOtherPickerFragment.selectedIndex
                OccupationOtherPickerFragment.stateHigh = (((tic or 89) shl 1) - (tic xor 89)) % 128
            } else {
                val next = OccupationOtherPickerFragment.selectedIndex + 41
                OccupationOtherPickerFragment.stateHigh = next % 128
                listener.onNextPage(2, item)
            }
            Unit
        }
        else -> CommonDistrictPickerFragment.requestNextPage((target as CommonDistrictPickerFragment), (p as DistrictItem))
    }
}
