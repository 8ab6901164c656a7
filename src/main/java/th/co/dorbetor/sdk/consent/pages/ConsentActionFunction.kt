/*
 * Runs one small action picked by a fixed id on an untyped argument, casting the argument to the
 * type that action expects and returning its result, Unit or null. Some actions update static
 * counters shared with ConsentBindingActivity and BindCreditCardActivity. Others forward a
 * one-element argument array to attemptAnalyze or BuildConfig, call ClickListener members, parse
 * strings into numbers, or edit an ErrorCodeRepository stack through CallbackAction. Callers get
 * Any? back and must cast it themselves.
 */
package th.co.dorbetor.sdk.consent.pages

import database.ClickListener
import database.SqlDatabase

import jsonreader.CallbackAction

import androidx.fragment.app.DialogFragment

import aws.sdk.kotlin.runtime.auth.credentials.internal.sso.auth.SsoAuthSchemeParameters
import aws.sdk.kotlin.runtime.auth.credentials.internal.sso.endpoints.SsoEndpointParameters
import aws.sdk.kotlin.services.textract.auth.TextractAuthSchemeParameters
import aws.sdk.kotlin.services.textract.endpoints.TextractEndpointParameters
import aws.smithy.kotlin.runtime.serde.xml.XmlStreamWriter

import k.c.c.e.o.AttrRes
import k.c.c.e.o.ObjectOutput
import k.c.c.e.o.WindowId

import th.co.dorbetor.sdk.creditcard.BindCreditCardActivity
import th.co.dorbetor.sdk.internal.register_ui.view.dialog.CommonFullScreenActionItemDialogFragment
import th.co.dorbetor.sdk.register.edd.EDDInfoActivity
import th.co.dorbetor.sdk.tmnauthpin.pages.webview.WebFragment

import json.ErrorCodeRepository

/**
 * The id is fixed per instance, so an instance always runs the same branch; ids outside 0 to 28
 * fall to the final branch.
 */
class ConsentActionFunction(@JvmField val id: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST", "DIVISION_BY_ZERO", "UNUSED_VARIABLE")
    override fun invoke(o: Any?): Any? {
        return when (id) {
            0 -> {
                val output = o as ObjectOutput?
                // Opaque counter updates; the even branch deliberately throws.
                val state = ConsentBindingActivity.flowState
                // (a xor b) + ((a and b) shl 1) equals a + b, so next is state + 81; for state 10
                // that gives 91, stored in flowStep as 91.
                val next = (state xor 0x51) + ((state and 0x51) shl 1)
                ConsentBindingActivity.flowStep = next % 128
                // Because 81 is odd, next is even exactly when the previous flowState was odd.
                if (next % 2 == 0) {
                    val trap = 79 / 0
                }
                // A null output returns null after flowStep has been written but before flowState
                // is touched.
                if (output == null) {
                    return null
                }
                val result = output.getImageProcessor()
                val step = ConsentBindingActivity.flowStep
                // The same addition pattern makes flowState equal to (flowStep + 29) % 128,
                // written only after getImageProcessor returns.
                ConsentBindingActivity.flowState = ((step xor 0x1d) + ((step and 0x1d) shl 1)) % 128
                result
            }
            1 -> {
                // The cast to Unit throws if attemptAnalyze returns anything else.
                val args = arrayOf<Any?>(o as DialogFragment?)
                val first = WindowId.TaskDescription.FrameAnalyzer()
                val second = WindowId.TaskDescription.FrameAnalyzer()
                BindCreditCardActivity.attemptAnalyze(
                    2001709337,
                    WindowId.TaskDescription.FrameAnalyzer(), second, -2001709335, first,
                    WindowId.TaskDescription.FrameAnalyzer(), args
                ) as Unit
            }
            2 -> {
                val dialog = o as DialogFragment?
                // Opaque counter updates; an odd final count deliberately throws.
                var step = (BindCreditCardActivity.flowState + 89) % 128
                BindCreditCardActivity.flowStep = step
                if (dialog != null) {
                    // dismissAllowingStateLoss lets the dismissal go ahead even after the
                    // fragment's state has been saved.
                    BindCreditCardActivity.flowState = ((step xor 0x7b) + ((step and 0x7b) shl 1)) % 128
                    dialog.dismissAllowingStateLoss()
                } else {
                    step += 3
                    BindCreditCardActivity.flowState = step % 128
                }
                // flowStep is not written again after its first write, so on both paths the final
                // flowState is flowStep + 95 modulo 128: an old flowState of 0 gives 89, then 184,
                // stored as 56, which is even, so nothing is thrown.
                val next = BindCreditCardActivity.flowStep + 95
                BindCreditCardActivity.flowState = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                Unit
            }
            3 -> {
                val args = arrayOf<Any?>(o as CommonFullScreenActionItemDialogFragment?)
                val first = kit.camera.core.engine.analysis.StringBuilder.analyze()
                val second = kit.camera.core.engine.analysis.StringBuilder.analyze()
                val third = kit.camera.core.engine.analysis.StringBuilder.analyze()
                EDDInfoActivity.attemptAnalyze(
                    kit.camera.core.engine.analysis.StringBuilder.analyze(), args, second,
                    third, first, -103059650, 103059650
                ) as Unit
            }
            4 -> {
                // The map entry goes in the argument array, and the result must be a CharSequence
                // or the cast throws.
                val args = arrayOf<Any?>(o as Map.Entry<*, *>?)
                val first = AttrRes.FrameAnalyzer()
                val second = AttrRes.FrameAnalyzer()
                val third = AttrRes.FrameAnalyzer()
                WebFragment.BuildConfig(
                    AttrRes.FrameAnalyzer(), third, 1135639172, second, first,
                    -1135639157, args
                ) as CharSequence
            }
            5 -> {
                // Branches 5 to 9 only check the argument's type and discard it.
                o as SsoAuthSchemeParameters.Builder
                Unit
            }
            6 -> {
                o as TextractAuthSchemeParameters.Builder
                Unit
            }
            7 -> {
                o as SsoEndpointParameters.Builder
                Unit
            }
            8 -> {
                o as TextractEndpointParameters.Builder
                Unit
            }
            9 -> {
                o as SqlDatabase
                null
            }
            // Branches 10 to 14 return whatever the ClickListener member of the same name returns,
            // or Unit for execute.
            10 -> (o as ClickListener).intValue()
            11 -> (o as ClickListener).longValue()
            12 -> (o as ClickListener).toInt()
            13 -> (o as ClickListener).toLong()
            14 -> {
                (o as ClickListener).execute()
                Unit
            }
            15 -> {
                val value = o as String
                // If the direct byte parse fails, the string is parsed as a double, truncated to
                // Int and narrowed to its low 8 bits, so "300" becomes 44 and "1.9" becomes 1;
                // text that is not a number throws NumberFormatException.
                value.toByteOrNull() ?: value.toDouble().toInt().toByte()
            }
            16 -> {
                val value = o as String
                // The fallback truncates the same way, so "2.5" becomes 2.
                value.toShortOrNull() ?: value.toDouble().toInt().toShort()
            }
            17 -> {
                val value = o as String
                // Any dot gives a Double; otherwise toLong is used, so "1e3" throws
                // NumberFormatException.
                if (value.contains('.')) value.toDouble() else value.toLong()
            }
            18 -> {
                val value = o as String
                // Double to Int conversion saturates, so "3000000000" becomes 2147483647 and "3.7"
                // becomes 3.
                value.toIntOrNull() ?: value.toDouble().toInt()
            }
            19 -> {
                val value = o as String
                // "NaN" converts to 0 through the double fallback.
                value.toLongOrNull() ?: value.toDouble().toLong()
            }
            20 -> {
                val value = o as String
                value.toDouble()
            }
            21 -> {
                // Branches 21 to 28 keep a stack in the list: 21 and 22 push a state, 23, 25 and
                // 28 replace the top, and 26 and 27 pop.
                CallbackAction.push(o as MutableList<ErrorCodeRepository>, ErrorCodeRepository.ArrayFirstValueOrEnd)
                Unit
            }
            22 -> {
                CallbackAction.push(o as MutableList<ErrorCodeRepository>, ErrorCodeRepository.ObjectFirstKeyOrEnd)
                Unit
            }
            23 -> {
                CallbackAction.replaceTop(o as MutableList<ErrorCodeRepository>, ErrorCodeRepository.ArrayNextValueOrEnd)
                Unit
            }
            24 -> {
                val str = o as String
                "`$str`"
            }
            25 -> {
                CallbackAction.replaceTop(o as MutableList<ErrorCodeRepository>, ErrorCodeRepository.ObjectNextKeyOrEnd)
                Unit
            }
            26 -> {
                CallbackAction.pop(o as MutableList<ErrorCodeRepository>)
                Unit
            }
            27 -> {
                CallbackAction.pop(o as MutableList<ErrorCodeRepository>)
                Unit
            }
            28 -> {
                CallbackAction.replaceTop(o as MutableList<ErrorCodeRepository>, ErrorCodeRepository.ObjectFieldValue)
                Unit
            }
            else -> {
                // The final branch only checks for XmlStreamWriter.
                o as XmlStreamWriter
                Unit
            }
        }
    }
}
