/*
 * Holds a consent fragment and a response code. When invoked, it calls the fragment's static
 * attemptAnalyze with the fragment in a one-element argument array. Code 0, code 1 and all other
 * codes each pass their own constant pair. Code 1 also writes the fragment's shared static
 * branchState from branchSeed, and its outcome depends on the parity of that count.
 */
package th.co.dorbetor.sdk.register.consent;

import k.c.c.e.o.MainThread;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DipChipConsentFunction implements Function0 {
    public final int $responseCode;
    public final DipChipConsentFragment $this;

    public DipChipConsentFunction(DipChipConsentFragment dipChipConsentFragment, int i) {
        this.$responseCode = i;
        this.$this = dipChipConsentFragment;
    }

    // Runs one of the fragment's actions, selected by $responseCode.
    @Override
    public final Object invoke() {
        DipChipConsentFragment fragment = this.$this;
        switch (this.$responseCode) {
            case 0: {
                Object[] args = new Object[] {fragment};
                // With left-to-right evaluation, the first getLivenessState result is passed
                // third, the second second, the third last, and the inline fourth call fourth.
                int livenessState = MainThread.Application.getLivenessState();
                int livenessState1 = MainThread.Application.getLivenessState();
                int livenessState2 = MainThread.Application.getLivenessState();
                return (Unit) DipChipConsentFragment.attemptAnalyze(658352582, livenessState1, livenessState, MainThread.Application.getLivenessState(), -658352581, args, livenessState2);

            }
            case 1: {
                // Example: branchSeed 0 gives counter 71 and branchState 71; 71 is odd, so the
                // call runs, branchState becomes 95 and Unit is returned. branchSeed 1 gives 72,
                // which is even, so the call runs and then the throw below is reached.
                int counter = DipChipConsentFragment.branchSeed + 71;
                DipChipConsentFragment.branchState = counter % 128;
                if (counter % 2 != 0) {
                    Object[] args = new Object[] {fragment};
                    int livenessState = MainThread.Application.getLivenessState();
                    int livenessState1 = MainThread.Application.getLivenessState();
                    int livenessState2 = MainThread.Application.getLivenessState();
                    DipChipConsentFragment.attemptAnalyze(80667781, livenessState1, livenessState, MainThread.Application.getLivenessState(), -80667779, args, livenessState2);
                    Unit unit = Unit.INSTANCE;
                    // This value is computed from branchSeed rather than counter, so it overwrites
                    // the branchState set from counter.
                    DipChipConsentFragment.branchState = (DipChipConsentFragment.branchSeed + 95) % 128;
                    return unit;
                }
                Object[] args = new Object[] {fragment};
                int livenessState = MainThread.Application.getLivenessState();
                int livenessState1 = MainThread.Application.getLivenessState();
                int livenessState2 = MainThread.Application.getLivenessState();
                DipChipConsentFragment.attemptAnalyze(80667781, livenessState1, livenessState, MainThread.Application.getLivenessState(), -80667779, args, livenessState2);
                Unit unit = Unit.INSTANCE;
                // Throwing null raises a NullPointerException, so the even path never returns
                // normally, even though attemptAnalyze has already run.
                throw null;

            }
            default: {
                Object[] args = new Object[] {fragment};
                int livenessState = MainThread.Application.getLivenessState();
                int livenessState1 = MainThread.Application.getLivenessState();
                int livenessState2 = MainThread.Application.getLivenessState();
                return (Unit) DipChipConsentFragment.attemptAnalyze(-51526400, livenessState1, livenessState, MainThread.Application.getLivenessState(), 51526400, args, livenessState2);

            }
        }
    }


}
