/*
 * Wraps four fragment operations as kotlin Function0 callbacks, so they can be stored and run
 * later. Types 0 and 2 pass the fragment to BankFundInConfirmFragment.dispatch with fixed integer
 * pairs. Type 1 reads the fragment's argument Bundle. Any other type builds an InputConnection and
 * passes the fragment to its analyze method. Types other than 0 also rewrite the static
 * primaryState or secondaryState counters shared with BankFundInConfirmFragment, reducing each new
 * value modulo 128 and branching on its parity.
 */
package th.co.dorbetor.sdk.bankinappfundin.ui.bankfundinconfirm;

import android.os.Bundle;

import k.c.c.e.o.AutofillValue;
import k.c.c.e.o.EditorInfo;
import k.c.c.e.o.ExtractedText;
import k.c.c.e.o.InputConnection;
import k.c.c.e.o.WriteAbortedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Deferred action on a BankFundInConfirmFragment; the type picks which one runs.
public final class BankFundInConfirmAction implements Function0 {
    /**
     * Picks the branch in invoke: 0, 1 and 2 have their own cases, and every other value falls to
     * the default case.
     */
    public final int type;
    /**
     * Fragment that every branch of invoke works on.
     */
    public final BankFundInConfirmFragment fragment;

    public BankFundInConfirmAction(BankFundInConfirmFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Stays null unless type 1 finds a non-null argument Bundle and takes the odd-counter
        // path, so type 1 can return null.
        ExtractedText text = null;
        BankFundInConfirmFragment fragment = this.fragment;
        switch (type) {
            case 0:
                {
                    int state = BankFundInConfirmFragment.primaryState;
                    Object[] args = {fragment};
                    // Each getOnChallengeFailed result is read into its own local first, so the
                    // calls happen in a fixed order: first, second and third, then a fourth passed
                    // directly as dispatch's first argument, with the three locals following in
                    // reverse.
                    int firstValue = core.ThreadGroup.getOnChallengeFailed();
                    int secondValue = core.ThreadGroup.getOnChallengeFailed();
                    int thirdValue = core.ThreadGroup.getOnChallengeFailed();
                    // The result of dispatch is cast to Unit, so any other return type would raise
                    // ClassCastException here.
                    return (Unit) BankFundInConfirmFragment.dispatch(core.ThreadGroup.getOnChallengeFailed(),
                            thirdValue, secondValue, -615931224, firstValue, args, 615931236);
                }
            case 1:
                {
                    int seed = BankFundInConfirmFragment.secondaryState;
                    // (seed ^ 0x19) + ((seed & 0x19) << 1) equals seed + 25; for example, seed 110
                    // gives 135 % 128 = 7.
                    BankFundInConfirmFragment.primaryState = ((seed ^ 0x19) + ((seed & 0x19) << 1)) % 128;
                    // getArguments returns null when no Bundle was set on the fragment, which
                    // selects the else branch.
                    Bundle arguments = fragment.getArguments();
                    int divisor;
                    if (arguments != null) {
                        int current = BankFundInConfirmFragment.secondaryState;
                        // ((current | 0x33) << 1) - (current ^ 0x33) equals current + 51; for
                        // example, 20 gives 110 - 39 = 71, which is odd, so it falls through to
                        // the second lookup.
                        int next = ((current | 0x33) << 1) - (current ^ 0x33);
                        BankFundInConfirmFragment.primaryState = next % 128;
                        // Both parity paths run the same FrameAnalyzer lookup on the arguments,
                        // and the even path returns its analyze field directly.
                        if (next % 2 == 0) {
                            EditorInfo.TaskDescription description = EditorInfo.TaskDescription;
                            return ((EditorInfo.TaskDescription) null).FrameAnalyzer(arguments).analyze;
                        }
                        EditorInfo.TaskDescription description = EditorInfo.TaskDescription;
                        // The odd path stores the same lookup result in text before leaving the
                        // if/else.
                        text = ((EditorInfo.TaskDescription) null).FrameAnalyzer(arguments).analyze;
                        divisor = 3;
                    } else {
                        // Adds 119 to secondaryState; for example, 9 gives 128, stored as 0, and
                        // being even it returns the still-null text.
                        int next = BankFundInConfirmFragment.secondaryState + 119;
                        BankFundInConfirmFragment.primaryState = next % 128;
                        if (next % 2 == 0) {
                            return text;
                        }
                        divisor = 18;
                    }
                    int trap = divisor / 0;
                    return text;
                }
            case 2:
                {
                    int state = BankFundInConfirmFragment.primaryState;
                    // Equals state + 23; for example, 40 gives 63, which is odd, so the fragment
                    // is dispatched with Boolean.TRUE.
                    int next = ((state | 0x17) << 1) - (state ^ 0x17);
                    BankFundInConfirmFragment.secondaryState = next % 128;
                    // Counter parity decides only the Boolean passed with the fragment; the
                    // dispatch constants are the same in both branches.
                    if (next % 2 == 0) {
                        Object[] args = {fragment, Boolean.FALSE};
                        int firstValue = core.ThreadGroup.getOnChallengeFailed();
                        int secondValue = core.ThreadGroup.getOnChallengeFailed();
                        int thirdValue = core.ThreadGroup.getOnChallengeFailed();
                        BankFundInConfirmFragment.dispatch(core.ThreadGroup.getOnChallengeFailed(), thirdValue,
                                secondValue, 2006307450, firstValue, args, -2006307441);
                    } else {
                        Object[] args = {fragment, Boolean.TRUE};
                        int firstValue = core.ThreadGroup.getOnChallengeFailed();
                        int secondValue = core.ThreadGroup.getOnChallengeFailed();
                        int thirdValue = core.ThreadGroup.getOnChallengeFailed();
                        BankFundInConfirmFragment.dispatch(core.ThreadGroup.getOnChallengeFailed(), thirdValue,
                                secondValue, 2006307450, firstValue, args, -2006307441);
                    }
                    Unit unit = Unit.INSTANCE;
                    // Adds 11 to primaryState and stores the result in secondaryState; an odd sum
                    // returns Unit.INSTANCE.
                    int after = BankFundInConfirmFragment.primaryState + 11;
                    BankFundInConfirmFragment.secondaryState = after % 128;
                    if (after % 2 == 0) {
                        throw null;
                    }
                    return unit;
                }
            default:
                {
                    int state = BankFundInConfirmFragment.primaryState;
                    // The InputConnection is built with every reference argument null and 127 as
                    // its int argument, then analyze runs on the fragment before any return.
                    WriteAbortedException<AutofillValue.Application> connection = new InputConnection(null, null,
                            null, null, null, null, null, 127, null);
                    connection.analyze(fragment);
                    // Adds 43 to secondaryState and stores the result in primaryState; for
                    // example, 5 gives 48, which is even, so the connection is returned as the
                    // result.
                    int next = BankFundInConfirmFragment.secondaryState + 43;
                    BankFundInConfirmFragment.primaryState = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    return connection;
                }
        }
    }
}
