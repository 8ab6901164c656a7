/*
 * Wraps a no-argument callback as a one-argument function, and the integer tag fixed at
 * construction picks the branch that runs. Many branches cast the argument to a dialog fragment,
 * dismiss it and run the callback. Three branches instead pack the callback and fragment into an
 * array and hand them to a static method on an activity class. Nearly every branch also steps
 * counters kept in static fields of those activity classes, and every store is reduced modulo 128.
 * Those fields are shared by all instances.
 */
package app.flow2

import androidx.fragment.app.DialogFragment
import app.guard.DialogCloser
import app.guard.SeedHolder
import app.guard.SeedSource
import aws.smithy.kotlin.runtime.serde.xml.XmlStreamWriter
import com.amplifyframework.ui.liveness.ui.LivenessChallenge
import th.co.dorbetor.sdk.connect.pages.forgotpin.setpin.ForgotPinSetPinActivity
import th.co.dorbetor.sdk.internal.register_ui.pages.register_pin6.CreatePin6Activity
import th.co.dorbetor.sdk.internal.style.views.ErrorStyleCommonCashierFullScreenDialogFragment
import th.co.dorbetor.sdk.tmnauthpin.pages.FundInResultActivity
import th.co.dorbetor.sdk.tmnauthpin.pages.checkout.CheckoutLandingActivity
import th.co.dorbetor.sdk.tmnauthpin.pages.webview.WebLandingActivity

/**
 * Runs [callback] for one of several call sites, selected by [tag], and returns [Unit].
 */
class TaggedCallback(
    @JvmField val callback: () -> Unit,
    @JvmField val tag: Int,
) : (Any?) -> Any {
    /**
     * Every branch returns Unit. Because the cast on data comes first, passing data of the wrong
     * type for the tag raises ClassCastException before the callback is reached in the branches
     * that call it.
     */
    override fun invoke(data: Any?): Any = when (tag) {
        0 -> {
            // The nullable cast lets null through. In that case dismissal is skipped but the
            // callback still runs, and the same holds in branches 1 to 3.
            val fragment = data as DialogFragment?
            val i = CreatePin6Activity.cursor + 51
            CreatePin6Activity.lastValue = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            if (fragment != null) {
                // In branches 0 to 3 dismissal happens before the callback runs, unlike branches
                // 4, 5, 7 and 11, where the callback runs first.
                fragment.dismissAllowingStateLoss()
                CreatePin6Activity.cursor = (CreatePin6Activity.lastValue + 7) % 128
            }
            callback()
            CreatePin6Activity.lastValue = (CreatePin6Activity.cursor + 119) % 128
            Unit
        }
        1 -> {
            val fragment = data as DialogFragment?
            val i = CreatePin6Activity.lastValue
            // ((i or 5) shl 1) - (i xor 5) equals i + 5. For i = 3 it gives (7 shl 1) - 6 = 8.
            val i2 = ((i or 5) shl 1) - (i xor 5)
            val i1 = i2 % 128
            CreatePin6Activity.cursor = i1
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            if (fragment != null) {
                // This is the same sum with 0x5f, so it equals i1 + 95. For i1 = 1 it gives (1 xor
                // 95) + ((1 and 95) shl 1) = 94 + 2 = 96.
                val i3 = (i1 xor 0x5f) + ((i1 and 0x5f) shl 1)
                CreatePin6Activity.lastValue = i3 % 128
                if (i3 % 2 == 0) {
                    fragment.dismissAllowingStateLoss()
                    val i4 = 88 / 0
                } else {
                    fragment.dismissAllowingStateLoss()
                }
            }
            callback()
            CreatePin6Activity.cursor = (CreatePin6Activity.lastValue + 61) % 128
            Unit
        }
        2 -> {
            val fragment = data as DialogFragment?
            val i = ForgotPinSetPinActivity.counter
            val i2 = i + 85
            ForgotPinSetPinActivity.nextCounter = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            if (fragment != null) {
                fragment.dismissAllowingStateLoss()
            } else {
                // Only when the fragment is null, nextCounter is overwritten with counter + 25
                // (0x19) modulo 128, replacing the value stored just above.
                ForgotPinSetPinActivity.nextCounter = (((i or 0x19) shl 1) - (i xor 0x19)) % 128
            }
            callback()
            val i3 = ForgotPinSetPinActivity.counter
            ForgotPinSetPinActivity.nextCounter = (((i3 or 0x4d) shl 1) - (i3 xor 0x4d)) % 128
            Unit
        }
        3 -> {
            val fragment = data as DialogFragment?
            val i = ForgotPinSetPinActivity.counter
            // (i and 53) + (i or 53) equals i + 53. For i = 10 it gives 0 + 63 = 63.
            val i2 = (i and 53) + (i or 53)
            var i1 = i2 % 128
            ForgotPinSetPinActivity.nextCounter = i1
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            if (fragment != null) {
                fragment.dismissAllowingStateLoss()
            } else {
                // i1 already holds the reduced sum, so counter becomes (i + 53 + 77) mod 128. For
                // example, i = 10 gives 63 + 77 = 140, which reduces to 12.
                i1 += 77
                ForgotPinSetPinActivity.counter = i1 % 128
            }
            callback()
            val i3 = ForgotPinSetPinActivity.counter
            val i4 = (i3 and 91) + (i3 or 91)
            ForgotPinSetPinActivity.nextCounter = i4 % 128
            if (i4 % 2 == 0) {
                val i5 = 36 / 0
            }
            Unit
        }
        4 -> {
            // This non-null cast rejects null as well as other types, so every branch using this
            // fragment class needs an actual dialog instance.
            val fragment = data as ErrorStyleCommonCashierFullScreenDialogFragment
            val i2 = FundInResultActivity.stateA + 79
            FundInResultActivity.stateB = i2 % 128
            if (i2 % 2 == 0) {
                callback()
                DialogCloser.dismissFragment(fragment)
                val i3 = 84 / 0
            } else {
                callback()
                DialogCloser.dismissFragment(fragment)
            }
            FundInResultActivity.stateA = (FundInResultActivity.stateB + 109) % 128
            Unit
        }
        5 -> {
            val fragment = data as ErrorStyleCommonCashierFullScreenDialogFragment
            // By the same and/or identity this is stateB + 11 modulo 128. For example, stateB =
            // 120 gives 131, which reduces to 3.
            FundInResultActivity.stateA = ((FundInResultActivity.stateB and 11) + (FundInResultActivity.stateB or 11)) % 128
            // The callback runs before DialogCloser.dismissFragment is given the fragment, so the
            // fragment has not yet been dismissed here while the callback executes.
            callback()
            DialogCloser.dismissFragment(fragment)
            FundInResultActivity.stateB = (FundInResultActivity.stateA + 107) % 128
            Unit
        }
        6 -> {
            // The callback and fragment are packed into a two-slot array, callback first, and
            // passed with fixed integer arguments to attemptCall. Its result is cast to Unit and
            // returned.
            val arr = arrayOfNulls<Any>(2)
            arr[0] = callback
            arr[1] = data as ErrorStyleCommonCashierFullScreenDialogFragment
            FundInResultActivity.charTable
            FundInResultActivity.attemptCall(
                LivenessChallenge.attemptAnalyze(), LivenessChallenge.attemptAnalyze(),
                LivenessChallenge.attemptAnalyze(), LivenessChallenge.attemptAnalyze(),
                arr, -1048121418, 1048121420
            ) as Unit
        }
        7 -> {
            val fragment = data as ErrorStyleCommonCashierFullScreenDialogFragment
            val i = CheckoutLandingActivity.counter + 1
            CheckoutLandingActivity.nextCounter = i % 128
            if (i % 2 != 0) {
                callback.invoke()
                DialogCloser.dismissFragment(fragment)
                Unit
            } else {
                callback()
                DialogCloser.dismissFragment(fragment)
                throw NullPointerException()
            }
        }
        8 -> {
            val fragment = data as ErrorStyleCommonCashierFullScreenDialogFragment
            // This is counter + 11 by the and/or identity. This branch runs the callback but never
            // dismisses the fragment it cast.
            val i = (CheckoutLandingActivity.counter and 11) + (CheckoutLandingActivity.counter or 11)
            CheckoutLandingActivity.nextCounter = i % 128
            if (i % 2 == 0) {
                callback()
                val i1 = 86 / 0
            } else {
                callback()
            }
            Unit
        }
        9 -> {
            // As in branch 6, the pair goes to buildProcessor. Four SeedHolder.Values.next() calls
            // are made: the first draw is passed first, the third second, the second third and the
            // fourth sixth.
            val arr = arrayOfNulls<Any>(2)
            arr[0] = callback
            arr[1] = data as ErrorStyleCommonCashierFullScreenDialogFragment
            CheckoutLandingActivity.charTable
            val index = SeedHolder.Values.next()
            val index2 = SeedHolder.Values.next()
            CheckoutLandingActivity.buildProcessor(
                index, SeedHolder.Values.next(), index2, arr, 1050667350,
                SeedHolder.Values.next(), -1050667346
            ) as Unit
        }
        10 -> {
            val arr = arrayOfNulls<Any>(2)
            arr[0] = callback
            arr[1] = data as ErrorStyleCommonCashierFullScreenDialogFragment
            WebLandingActivity.charTable
            // The draws happen in the order index, index2, then two more. decode receives the
            // third draw first, then index2, then index, and the fourth draw in fifth position.
            val index = SeedSource.next()
            val index2 = SeedSource.next()
            WebLandingActivity.decode(
                SeedSource.next(), index2, index,
                -1399954561, SeedSource.next(),
                arr, 1399954561
            ) as Unit
        }
        11 -> {
            val fragment = data as ErrorStyleCommonCashierFullScreenDialogFragment
            // primaryIndex is written from secondaryIndex both before and after the callback, so
            // the later write replaces this one.
            WebLandingActivity.primaryIndex = (WebLandingActivity.secondaryIndex + 39) % 128
            callback.invoke()
            DialogCloser.dismissFragment(fragment)
            val i = WebLandingActivity.secondaryIndex + 119
            WebLandingActivity.primaryIndex = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            Unit
        }
        12 -> {
            val fragment = data as ErrorStyleCommonCashierFullScreenDialogFragment
            // secondaryIndex becomes primaryIndex + 15 modulo 128. This branch runs the callback
            // without dismissing anything.
            val i = WebLandingActivity.primaryIndex + 15
            WebLandingActivity.secondaryIndex = i % 128
            if (i % 2 == 0) {
                callback()
                throw NullPointerException()
            } else {
                callback()
                Unit
            }
        }
        else -> {
            // Any tag outside 0 to 12 lands here. data must be a non-null XmlStreamWriter, or the
            // cast throws before the callback runs.
            val writer = data as XmlStreamWriter
            callback()
            Unit
        }
    }
}
