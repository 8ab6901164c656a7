/*
 * Bundles a kind code with a receiver and an argument so that one () -> Any? object can stand for
 * many small actions, such as the error context handed over by CompositionErrorContext. invoke
 * casts receiver and argument to whatever the selected branch needs, so a kind paired with objects
 * of the wrong types fails with ClassCastException only when invoked, not when built. Branches
 * cover work database updates, credential source descriptions, actions on SDK screens, form-url
 * serialization of single primitive values, ByteSink writes and coroutine launches. Several screen
 * branches read and rewrite static primaryCounter and secondaryCounter fields on their target
 * class around the visible work, so invoking changes state held on those classes.
 */
package app.dispatch4

import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.work.impl.WorkDatabase
import app.bytesink.ByteSink
import app.credentialprovider.ProfileCredentialsResolver
import app.credentialsource.CredentialSource
import app.credentialsource.ResolvedCredentials
import app.formencoding.FormEncoder
import app.formencoding.FormValueSource
import app.formerrors.FormEncodingException
import app.httpbody.BodyPayload
import app.httpbody.BodySource
import app.sdkcore.ConsentDetail
import app.sdkcore.FillerSource
import app.sdkcore.FillerValues
import app.sdkcore.ResultPayload
import app.sdkcore.SdkAnalyticWrapper
import app.sdkcore.SelectorInputView
import app.sdkcore.SharedState
import app.sdkcore.camelCase
import app.tasks2.TaskRunnable
import app.tasks2.WorkRuntime
import app.tasks2.WorkStatusUpdater
import com.amplifyframework.ui.liveness.ui.LivenessChallenge
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import th.co.dorbetor.sdk.bankinappfundin.ui.bankfundinconfirm.BankFundInConfirmFragment
import th.co.dorbetor.sdk.consent.pages.ConsentActionFunction
import th.co.dorbetor.sdk.consent.pages.ConsentBindingActivity
import th.co.dorbetor.sdk.internal.pin.PinVerificationView
import th.co.dorbetor.sdk.internal.register_ui.databinding.ThCoTmnSdkFragmentPersonalInfoBinding
import th.co.dorbetor.sdk.internal.register_ui.pages.additional.RegisterAdditionalInfoUiActivity
import th.co.dorbetor.sdk.internal.register_ui.pages.occupation.OccupationPickerActivity
import th.co.dorbetor.sdk.internal.style.views.TMNToast
import th.co.dorbetor.sdk.register.ocr.personalinfo.RegisterPersonalInfoFragment
import th.co.dorbetor.sdk.register.ocr_uplift.personalinfo.UpliftPersonalInfoFragment
import th.co.dorbetor.sdk.tmnauthpin.pages.FundInResultActivity
import th.co.dorbetor.sdk.tmnauthpin.pages.checkout.CheckoutLandingActivity
import th.co.dorbetor.sdk.tmnauthpin.pages.webview.WebLandingActivity

// Runs one of several captured actions, selected by [kind]; the counter updates
// and parity checks follow the obfuscated control flow of the callers.
internal class DispatchFunction(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?
) : () -> Any? {
    /**
     * Needed because kinds 2, 8 and 28 cast to function types whose parameter types are erased at
     * runtime, so those casts cannot be fully checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // CompositionErrorContext.handleError builds this kind with itself as receiver and the
        // error context as argument, and the composer's C1 result is returned as is.
        0 -> (receiver as CompositionErrorContext).composer.C1(argument)
        1 -> {
            // Runs a kind-23 TaskRunnable for the possibly null UUID inside database.execute, and
            // only after that call returns updates work status from the runtime's settings,
            // database and targets.
            val workRuntime = receiver as WorkRuntime
            val database = workRuntime.workDatabase
            database.execute(TaskRunnable(23, workRuntime, argument as UUID?))
            WorkStatusUpdater.update(workRuntime.settings, workRuntime.workDatabase, workRuntime.targets)
            Unit
        }
        2 -> {
            // Hands the possibly null database to the stored callback and returns the callback's
            // own result instead of Unit.
            val database = argument as WorkDatabase?
            (receiver as (WorkDatabase?) -> Any?).invoke(database)
        }
        3 -> {
            // Returns a description string rather than Unit. The when has no else, so adding a
            // CredentialSource subtype stops compilation here until a case is added. For a
            // NamedCredentialSource named dev the result is "Resolving credentials from named
            // source dev".
            val resolved = argument as ResolvedCredentials
            with(receiver as ProfileCredentialsResolver) {
                "Resolving credentials from ${when (val source = resolved.source) {
                    is CredentialSource.NamedCredentialSource -> "named source ${source.name}"
                    is CredentialSource.StaticCredentialSource -> "static credentials"
                    is CredentialSource.WebIdentityCredentialSource -> "web identity token"
                    is CredentialSource.SsoSessionCredentialSource -> "single sign-on (session)"
                    is CredentialSource.SsoLegacyCredentialSource -> "single sign-on (legacy)"
                    is CredentialSource.ProcessCredentialSource -> "process"
                }}"
            }
        }
        4 -> {
            // Kinds 4, 11 and 12 share one shape: receiver and argument go into a two-slot array
            // that is passed to the target class's static dispatch with fixed int selectors. The
            // result is cast to Unit?, so any other non-null return fails with ClassCastException.
            val args = arrayOfNulls<Any>(2)
            val stateCounter = BankFundInConfirmFragment.stateCounter
            args[0] = receiver as BankFundInConfirmFragment?
            args[1] = argument as String?
            val firstFiller = ResultPayload.fillerValue()
            val secondFiller = ResultPayload.fillerValue()
            val thirdFiller = ResultPayload.fillerValue()
            // The filler values are evaluated in the order firstFiller, secondFiller, thirdFiller,
            // then the inline call, but they are passed as inline, third, second, first.
            BankFundInConfirmFragment.dispatch(
                ResultPayload.fillerValue(),
                thirdFiller,
                secondFiller,
                -105487967,
                firstFiller,
                args,
                105487968
            ) as Unit?
        }
        5 -> {
            // Tracks the accept click, then, only if a listener is set, gathers four values and
            // reports them through onAccepted.
            val activity = receiver as ConsentBindingActivity
            val partnerName = activity.titleText
            var versionText = ""
            // runCatching keeps an analytics failure from stopping the flow, and only a successful
            // track moves secondaryCounter; for example, primaryCounter 50 gives (50 + 83) % 128 =
            // 5.
            val tracked = runCatching {
                SdkAnalyticWrapper.trackEvent(
                    "SDK - Click Accept Mini T&C",
                    JSONObject().put("Partner name", partnerName)
                )
            }
            if (tracked.isSuccess) {
                ConsentBindingActivity.secondaryCounter = (ConsentBindingActivity.primaryCounter + 83) % 128
            }
            val listener = activity.consentListener
            if (listener != null) {
                val counter = ConsentBindingActivity.primaryCounter
                // ((c or k) shl 1) - (c xor k) equals c + k, so this is (c + 0x51) % 128; for c =
                // 10, (91 shl 1) - 91 = 91.
                ConsentBindingActivity.secondaryCounter = (((counter or 0x51) shl 1) - (counter xor 0x51)) % 128
                val activityArgs = arrayOf<Any?>(activity)
                // The static dispatch gets the activity as its only argument, and a null result
                // falls back to the SharedState entry value.
                var primaryId = ConsentBindingActivity.dispatch(
                    FillerValues.next(),
                    FillerValues.next(),
                    FillerValues.next(),
                    activityArgs,
                    1874181522,
                    -1874181519,
                    FillerValues.next()
                ) as String?
                if (primaryId == null) {
                    val secondary = ConsentBindingActivity.secondaryCounter
                    ConsentBindingActivity.primaryCounter = (((secondary or 0x55) shl 1) - (secondary xor 0x55)) % 128
                    val entry = SharedState.getEntry()
                    if (entry != null) {
                        primaryId = entry.value
                    } else {
                        val primary = ConsentBindingActivity.primaryCounter
                        ConsentBindingActivity.secondaryCounter = (((primary or 0x79) shl 1) - (primary xor 0x79)) % 128
                        primaryId = null
                    }
                    // If both sources gave null, primaryId ends as an empty string on this path,
                    // so onAccepted is never passed a null primary id.
                    if (primaryId == null) {
                        val next = ConsentBindingActivity.secondaryCounter + 49
                        ConsentBindingActivity.primaryCounter = next % 128
                        if (next % 2 != 0) {
                            throw NullPointerException()
                        }
                        primaryId = ""
                    }
                }
                // argument is cast only inside the listener branch, so a wrong argument type goes
                // unnoticed whenever consentListener is null.
                val detail = argument as ConsentDetail
                var sourceId = detail.getSourceId()
                if (sourceId == null) {
                    val primary = ConsentBindingActivity.primaryCounter
                    ConsentBindingActivity.secondaryCounter = ((primary xor 0x55) + ((primary and 0x55) shl 1)) % 128
                    // The source id falls back to SharedState.getFallbackValue() and then to an
                    // empty string, so it is never null at onAccepted.
                    sourceId = SharedState.getFallbackValue()
                    if (sourceId == null) {
                        val secondary = ConsentBindingActivity.secondaryCounter
                        // (s xor k) + ((s and k) shl 1) is another form of s + k; for s = 40 and k
                        // = 0x59 that is 113 + 16 = 129, stored as 1.
                        ConsentBindingActivity.primaryCounter = ((secondary xor 0x59) + ((secondary and 0x59) shl 1)) % 128
                        sourceId = ""
                    }
                }
                val joinArgs = arrayOf<Any?>(detail.getItems(), ",", ConsentActionFunction(0))
                // The items, a comma separator and ConsentActionFunction(0) go to the static
                // dispatch, and its possibly null result is forwarded to onAccepted unchanged.
                val joinedItems = ConsentBindingActivity.dispatch(
                    FillerValues.next(),
                    FillerValues.next(),
                    FillerValues.next(),
                    joinArgs,
                    1178799131,
                    -1178799126,
                    FillerValues.next()
                ) as String?
                var detailValue: String? = null
                // versionText stays empty unless the detail text exists and asString() gives a
                // non-null value.
                val detailText = detail.getDetailText()
                if (detailText != null) {
                    val next = ConsentBindingActivity.secondaryCounter + 21
                    ConsentBindingActivity.primaryCounter = next % 128
                    if (next % 2 != 0) {
                        detailText.asString()
                        throw NullPointerException()
                    }
                    detailValue = detailText.asString()
                } else {
                    ConsentBindingActivity.secondaryCounter = (ConsentBindingActivity.primaryCounter + 99) % 128
                }
                if (detailValue == null) {
                    val secondary = ConsentBindingActivity.secondaryCounter
                    ConsentBindingActivity.primaryCounter = (((secondary or 0x4f) shl 1) - (secondary xor 0x4f)) % 128
                } else {
                    versionText = detailValue
                }
                // The argument order is primary id, source id, dispatch result, version text.
                listener.onAccepted(primaryId, sourceId, joinedItems, versionText)
            }
            Unit
        }
        6 -> {
            // The label is set (null allowed) and the pin is cleared before the listener, if any,
            // is told to set up pin confirmation.
            with(receiver as PinVerificationView) {
                mPinLabelText = argument as String?
                clearPin()
                listener?.onSetupConfirmPin()
            }
            Unit
        }
        7 -> {
            val next = RegisterAdditionalInfoUiActivity.primaryCounter + 115
            RegisterAdditionalInfoUiActivity.secondaryCounter = next % 128
            val parity = next % 2
            val view: View = receiver as SelectorInputView
            // argument must be the activity itself, and the picker result comes back to it with
            // request code 4 through the standard startActivityForResult flow.
            val activity: ComponentActivity = argument as RegisterAdditionalInfoUiActivity
            val unit: Unit
            if (parity == 0) {
                view.clearFocus()
                activity.startActivityForResult(Intent(activity, OccupationPickerActivity::class.java), 4)
                RegisterAdditionalInfoUiActivity.secondaryCounter = (RegisterAdditionalInfoUiActivity.primaryCounter + 41) % 128
                unit = Unit
                val quotient = 4 / 0
            } else {
                view.clearFocus()
                activity.startActivityForResult(Intent(activity, OccupationPickerActivity::class.java), 4)
                RegisterAdditionalInfoUiActivity.secondaryCounter = (RegisterAdditionalInfoUiActivity.primaryCounter + 41) % 128
                unit = Unit
            }
            unit
        }
        // Works like kind 2, but the callback result is dropped and Unit is returned.
        8 -> {
            (receiver as (TMNToast?) -> Any?).invoke(argument as TMNToast?)
            Unit
        }
        9 -> {
            RegisterPersonalInfoFragment.secondaryCounter = (RegisterPersonalInfoFragment.primaryCounter + 3) % 128
            // Focus is cleared before validation, and the inputs are read and the binding cast
            // only when validateAllFieldAndShowError returns true; otherwise only the counters
            // change.
            val fragment = receiver as RegisterPersonalInfoFragment
            fragment.clearFocus()
            if (fragment.validateAllFieldAndShowError()) {
                RegisterPersonalInfoFragment.secondaryCounter = (RegisterPersonalInfoFragment.primaryCounter + 95) % 128
                val binding = argument as ThCoTmnSdkFragmentPersonalInfoBinding
                // The fields map out of order: the first value comes from thirdInput (camelCase
                // applied before trim), the second from secondInput and the third from
                // fourthInput, all trimmed.
                val firstText = binding.thirdInput.editText.value.inputText.text.toString().camelCase().trim()
                val secondText = binding.secondInput.editText.value.inputText.text.toString().trim()
                val thirdText = binding.fourthInput.editText.value.inputText.text.toString().trim()
                val dateOfBirth = fragment.getDateOfBirth()
                fragment.presenter.scheduleViewportLayoutGeneration(firstText, secondText, thirdText, dateOfBirth)
                val secondary = RegisterPersonalInfoFragment.secondaryCounter
                // The same identity as elsewhere gives secondary + 0x15 modulo 128, so 120 becomes
                // 141 % 128 = 13.
                RegisterPersonalInfoFragment.primaryCounter = ((secondary xor 0x15) + ((secondary and 0x15) shl 1)) % 128
            }
            val unit = Unit
            val secondary = RegisterPersonalInfoFragment.secondaryCounter
            // Adds 0x11 to secondaryCounter whether or not validation passed; from 13 this gives
            // 30.
            val next = (secondary xor 0x11) + ((secondary and 0x11) shl 1)
            RegisterPersonalInfoFragment.primaryCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            unit
        }
        10 -> {
            UpliftPersonalInfoFragment.secondaryCounter = (UpliftPersonalInfoFragment.primaryCounter + 17) % 128
            // Mirrors kind 9 for the uplift fragment, with different counter constants and no
            // counter step after the presenter call.
            val fragment = receiver as UpliftPersonalInfoFragment
            fragment.clearFocus()
            if (fragment.validateAllFieldAndShowError()) {
                val primary = UpliftPersonalInfoFragment.primaryCounter
                UpliftPersonalInfoFragment.secondaryCounter = ((primary xor 0x4b) + ((primary and 0x4b) shl 1)) % 128
                val binding = argument as ThCoTmnSdkFragmentPersonalInfoBinding
                val firstText = binding.thirdInput.editText.value.inputText.text.toString().camelCase().trim()
                val secondText = binding.secondInput.editText.value.inputText.text.toString().trim()
                val thirdText = binding.fourthInput.editText.value.inputText.text.toString().trim()
                val dateOfBirth = fragment.getDateOfBirth()
                fragment.presenter.scheduleViewportLayoutGeneration(firstText, secondText, thirdText, dateOfBirth)
            }
            val unit = Unit
            val primary = UpliftPersonalInfoFragment.primaryCounter
            // ((p or 0x21) shl 1) - (p xor 0x21) is p + 33; for p = 100, 202 - 69 = 133, stored as
            // 5.
            val next = ((primary or 0x21) shl 1) - (primary xor 0x21)
            UpliftPersonalInfoFragment.secondaryCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            unit
        }
        // Has the same array-and-dispatch shape as kind 4, with four attemptAnalyze values ahead
        // of the array and selectors of opposite sign.
        11 -> {
            val args = arrayOfNulls<Any>(2)
            val encodedChars = FundInResultActivity.encodedChars
            args[0] = receiver as FundInResultActivity?
            args[1] = argument as ResultPayload?
            FundInResultActivity.dispatch(
                LivenessChallenge.attemptAnalyze(),
                LivenessChallenge.attemptAnalyze(),
                LivenessChallenge.attemptAnalyze(),
                LivenessChallenge.attemptAnalyze(),
                args,
                -1759155633,
                1759155633
            ) as Unit?
        }
        12 -> {
            val args = arrayOfNulls<Any>(2)
            val encodedChars = CheckoutLandingActivity.encodedChars
            args[0] = receiver as CheckoutLandingActivity?
            args[1] = argument as ResultPayload?
            val firstFiller = FillerSource.Values.next()
            val secondFiller = FillerSource.Values.next()
            // Evaluation order differs from position: firstFiller and secondFiller are drawn
            // first, then the third and fourth next() calls run inline in the second and sixth
            // slots.
            CheckoutLandingActivity.dispatch(
                firstFiller,
                FillerSource.Values.next(),
                secondFiller,
                args,
                1390971298,
                FillerSource.Values.next(),
                -1390971291
            ) as Unit?
        }
        13 -> {
            val next = WebLandingActivity.primaryCounter + 19
            WebLandingActivity.secondaryCounter = next % 128
            val parity = next % 2
            // Shows the web error for the possibly null payload. primaryCounter + 19 and
            // primaryCounter + 67 are written to secondaryCounter before and after, so 10 gives 29
            // and then 77.
            val activity = receiver as WebLandingActivity
            val payload = argument as ResultPayload?
            if (parity != 0) {
                activity.showWebError(payload)
                throw NullPointerException()
            }
            activity.showWebError(payload)
            val unit = Unit
            val after = WebLandingActivity.primaryCounter + 67
            WebLandingActivity.secondaryCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            unit
        }
        14 -> {
            // Kinds 14 to 22 each serialize one primitive element. A null element, as in a sparse
            // collection, raises FormEncodingException before the encoder is used, so nothing is
            // written for it.
            val value = receiver as Long?
            if (value == null) {
                throw FormEncodingException("sparse collections are not supported by form-url encoding")
            }
            (argument as FormEncoder).serializeLong(value)
            Unit
        }
        15 -> {
            // Strings get the same null check; an empty string is not null and is serialized
            // normally.
            val value = receiver as String?
            if (value == null) {
                throw FormEncodingException("sparse collections are not supported by form-url encoding")
            }
            (argument as FormEncoder).serializeString(value)
            Unit
        }
        16 -> {
            val value = receiver as Boolean?
            if (value == null) {
                throw FormEncodingException("sparse collections are not supported by form-url encoding")
            }
            (argument as FormEncoder).serializeBoolean(value)
            Unit
        }
        17 -> {
            // Double and Float values go to their own encoder methods, so no widening or narrowing
            // happens here.
            val value = receiver as Double?
            if (value == null) {
                throw FormEncodingException("sparse collections are not supported by form-url encoding")
            }
            (argument as FormEncoder).serializeDouble(value)
            Unit
        }
        18 -> {
            val value = receiver as Int?
            if (value == null) {
                throw FormEncodingException("sparse collections are not supported by form-url encoding")
            }
            (argument as FormEncoder).serializeInt(value)
            Unit
        }
        19 -> {
            val value = receiver as Short?
            if (value == null) {
                throw FormEncodingException("sparse collections are not supported by form-url encoding")
            }
            (argument as FormEncoder).serializeShort(value)
            Unit
        }
        20 -> {
            // Char and Byte elements follow the same pattern; only the encoder method differs.
            val value = receiver as Char?
            if (value == null) {
                throw FormEncodingException("sparse collections are not supported by form-url encoding")
            }
            (argument as FormEncoder).serializeChar(value)
            Unit
        }
        21 -> {
            val value = receiver as Byte?
            if (value == null) {
                throw FormEncodingException("sparse collections are not supported by form-url encoding")
            }
            (argument as FormEncoder).serializeByte(value)
            Unit
        }
        22 -> {
            val value = receiver as Float?
            if (value == null) {
                throw FormEncodingException("sparse collections are not supported by form-url encoding")
            }
            (argument as FormEncoder).serializeFloat(value)
            Unit
        }
        // Kinds 23 to 27 pick the ByteSink write method from the argument's type: bytes, body
        // source, encoded form value, raw string or body payload.
        23 -> {
            (receiver as ByteSink).writeBytes(argument as ByteArray)
            Unit
        }
        24 -> {
            (receiver as ByteSink).writeSource(argument as BodySource)
            Unit
        }
        25 -> {
            // encodedValue() is taken from the source first and then written as a string, while
            // kind 26 writes its string argument without that step.
            val text = (argument as FormValueSource).encodedValue()
            (receiver as ByteSink).writeString(text)
            Unit
        }
        26 -> {
            (receiver as ByteSink).writeString(argument as String)
            Unit
        }
        27 -> {
            (receiver as ByteSink).writePayload(argument as BodyPayload)
            Unit
        }
        28 -> {
            // launch returns at once without waiting for the block, and failures inside the block
            // go to the scope's own handling rather than out of invoke.
            val block = argument as suspend () -> Unit
            (receiver as CoroutineScope).launch { block() }
            Unit
        }
        else -> {
            (receiver as aws.smithy.kotlin.runtime.serde.xml.e_2).b.e((argument as Char?).toString())
            Unit
        }
    }
}
