/*
 * Implements a zero-argument Kotlin function over an AllBankFragment whose action is chosen by
 * kind. Kind 0 asks AllBankFragment.analyze for a BankInAppFundIn built from the fragment. Any
 * other kind takes the fragment's activity and, if there is one, passes it with the key
 * "BANK_FUND_IN_BANK" to Byte.attemptAnalyze, then returns Unit. Only the default case rewrites
 * the static AllBankFragment.branchCounter and branchState, always modulo 128, so those calls
 * change state shared with the fragment class.
 */
package th.co.dorbetor.sdk.bankinappfundin;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import shared.core.common.extensions.helpers.InterpolatorRes$TaskDescription;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import th.co.dorbetor.sdk.internal.common.model.bankinappfundin.BankInAppFundIn;

// Function0 used by AllBankFragment; kind selects which action runs.
public final class AllBankFragmentLambda implements Function0 {
    /**
     * Fixed at construction; 0 selects the analyze lookup and every other value selects the
     * activity action.
     */
    public final int kind;
    public final AllBankFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Fragment fragment;
        switch(this.kind) {
            case 0:
                fragment = this.fragment;

                AllBankFragment.Companion companion = AllBankFragment.companion;
                int firstKey = InterpolatorRes$TaskDescription.attemptAnalyze();
                int secondKey = InterpolatorRes$TaskDescription.attemptAnalyze();
                int thirdKey = InterpolatorRes$TaskDescription.attemptAnalyze();
                // attemptAnalyze runs four times here: three results are held above and a fourth
                // is evaluated inline as the first int argument, while firstKey, fetched first, is
                // passed last. The Object result is cast, so analyze must yield a BankInAppFundIn.
                return (BankInAppFundIn) AllBankFragment.analyze(new Object[]{fragment}, InterpolatorRes$TaskDescription.attemptAnalyze(), secondKey, -354731186, thirdKey, 354731189, firstKey);
            default:
                fragment = this.fragment;

                int counter = AllBankFragment.branchCounter;
                // The sum of AND and OR equals counter + 0x6b, so counter 5 gives 112; the parity
                // of step picks the branch below.
                int step = (counter & 0x6b) + (counter | 0x6b);
                AllBankFragment.branchState = step % 128;
                notifyHelp: {
                    FragmentActivity requireActivity;
                    int state;
                    if (step % 2 == 0) {
                        requireActivity = fragment.getActivity();
                        // division by zero: this branch always throws
                        int trap = 28 / 0;
                        if (requireActivity == null) {
                            state = AllBankFragment.branchState;
                            // Adds 11 by the same kind of identity, since twice the OR minus the
                            // XOR is the sum: state 20 gives 31. The labelled break then skips the
                            // call.
                            AllBankFragment.branchCounter = (((state | 0xb) << 1) - (state ^ 0xb)) % 128;
                            break notifyHelp;
                        }
                    } else {
                        requireActivity = fragment.getActivity();
                        if (requireActivity == null) {
                            state = AllBankFragment.branchState;
                            AllBankFragment.branchCounter = (((state | 0xb) << 1) - (state ^ 0xb)) % 128;
                            break notifyHelp;
                        }
                    }
                    int currentCounter = AllBankFragment.branchCounter;
                    // branchState becomes branchCounter + 105 before the call, and branchCounter
                    // becomes that value + 85 after it, both modulo 128.
                    AllBankFragment.branchState = ((currentCounter & 0x69) + (currentCounter | 0x69)) % 128;
                    shared.core.common.extensions.helpers.Byte.attemptAnalyze(requireActivity, null, "BANK_FUND_IN_BANK", null, null);
                    AllBankFragment.branchCounter = (AllBankFragment.branchState + 85) % 128;
                }
                // Reached whether or not an activity existed; next equals state + 15, so 31 gives
                // 46, and only an odd next enters the branch below.
                Unit unit = Unit.INSTANCE;
                int state = AllBankFragment.branchState;
                int next = (state & 0xf) + (state | 0xf);
                AllBankFragment.branchCounter = next % 128;
                if (next % 2 != 0) {
                    // division by zero: this branch always throws
                    int trap = 11 / 0;
                }
                return unit;
        }
    }

    public AllBankFragmentLambda(AllBankFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
