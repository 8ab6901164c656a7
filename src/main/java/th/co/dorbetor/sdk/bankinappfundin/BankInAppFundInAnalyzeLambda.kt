/*
 * Routes a callback that receives the error-style full-screen dialog fragment to
 * BankInAppFundInActivity.dispatch, chosen by caseId. Each case passes the activity and ux in an
 * argument array, and case 0 passes the fragment as well. Around these calls the code reads and
 * rewrites the shared static fields opaqueCounter and opaqueIndex on BankInAppFundInActivity.
 * Their parity decides whether case 1 returns or ends in an exception.
 */
package th.co.dorbetor.sdk.bankinappfundin

import support.core.common.engine.ops.BankInAppFundInUx
import support.core.common.engine.ops.DialogActions
import support.core.common.engine.ops.DispatchKeys
import th.co.dorbetor.sdk.internal.style.views.ErrorStyleCommonCashierFullScreenDialogFragment

/**
 * caseId is fixed at construction, so one instance always takes the same branch of invoke.
 */
class BankInAppFundInAnalyzeLambda(
    val baseActivity: BankInAppFundInActivity,
    val ux: BankInAppFundInUx,
    val caseId: Int,
) :
    Function1<ErrorStyleCommonCashierFullScreenDialogFragment, Unit> {
    override fun invoke(fragment: ErrorStyleCommonCashierFullScreenDialogFragment) {
        val stateIntent = this.ux
        val baseActivity = this.baseActivity
        when (this.caseId) {
            0 -> {
                // Read kept as in the original; the value is not used.
                val stringKey = BankInAppFundInActivity.stringKey
                val args = arrayOf<Any?>(baseActivity, stateIntent, fragment)
                // Four keys are drawn in the order firstKey, secondKey, then two inline, but
                // secondKey is passed in fifth position, after the array.
                val firstKey = DispatchKeys.nextKey()
                val secondKey = DispatchKeys.nextKey()
                // The result is cast to Unit, so a non-Unit return value from dispatch throws
                // ClassCastException here.
                return BankInAppFundInActivity.dispatch(
                    firstKey, DispatchKeys.nextKey(),
                    DispatchKeys.nextKey(), args, secondKey, 1369762518, -1369762516
                ) as Unit
            }
            1 -> {
                // Opaque counters: an odd value selects a branch that always throws.
                val counter = BankInAppFundInActivity.opaqueCounter
                // This works out to counter + 0x47 (counter + 71), for example 0 gives 71 and 1
                // gives 72, so an even counter gives an odd value.
                val mixed = ((counter or 0x47) shl 1) - (counter xor 0x47)
                BankInAppFundInActivity.opaqueIndex = mixed % 128
                val unit: Unit
                if (mixed % 2 != 0) {
                    val args = arrayOf<Any?>(baseActivity, stateIntent)
                    val firstKey = DispatchKeys.nextKey()
                    val secondKey = DispatchKeys.nextKey()
                    BankInAppFundInActivity.dispatch(
                        firstKey, DispatchKeys.nextKey(),
                        DispatchKeys.nextKey(), args, secondKey, 1811329001, -1811328998
                    )
                    DialogActions.handle(fragment)
                    unit = Unit
                    // Integer division by zero throws ArithmeticException, so this path never
                    // reaches the return after dispatch and handle have run.
                    val trap = 80 / 0
                } else {
                    val args = arrayOf<Any?>(baseActivity, stateIntent)
                    val firstKey = DispatchKeys.nextKey()
                    val secondKey = DispatchKeys.nextKey()
                    BankInAppFundInActivity.dispatch(
                        firstKey, DispatchKeys.nextKey(),
                        DispatchKeys.nextKey(), args, secondKey, 1811329001, -1811328998
                    )
                    DialogActions.handle(fragment)
                    unit = Unit
                }
                val nextCounter = BankInAppFundInActivity.opaqueCounter
                // The counter is read again and mixed to counter + 117, for example 2 gives 119,
                // which is odd and throws on the next check.
                val nextMixed = ((nextCounter or 0x75) shl 1) - (nextCounter xor 0x75)
                BankInAppFundInActivity.opaqueIndex = nextMixed % 128
                if (nextMixed % 2 != 0) {
                    val trap = 53 / 0
                }
                return unit
            }
            else -> {
                // The counter is set from the index before dispatch, for example an index of 10
                // gives 73, and it is set again with +45 after dispatch.
                BankInAppFundInActivity.opaqueCounter = (BankInAppFundInActivity.opaqueIndex + 63) % 128
                val args = arrayOf<Any?>(baseActivity, stateIntent)
                val firstKey = DispatchKeys.nextKey()
                val secondKey = DispatchKeys.nextKey()
                BankInAppFundInActivity.dispatch(
                    firstKey, DispatchKeys.nextKey(),
                    DispatchKeys.nextKey(), args, secondKey, 1811329001, -1811328998
                )
                BankInAppFundInActivity.opaqueCounter = (BankInAppFundInActivity.opaqueIndex + 45) % 128
                return
            }
        }
    }
}
