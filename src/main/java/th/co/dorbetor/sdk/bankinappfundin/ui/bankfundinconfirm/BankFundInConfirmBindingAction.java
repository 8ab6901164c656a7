/*
 * Holds two deferred confirm-screen operations as a Function0, chosen by type. Type 0 clears focus
 * from the view held by the binding's handler, hides the keyboard and then calls analyze on the
 * fragment's task description, in that order. Any other type hands the binding and fragment to
 * BankFundInConfirmFragment.dispatch and casts the result to Unit. Type 0 also updates the static
 * primaryState counter shared with BankFundInConfirmFragment.
 */
package th.co.dorbetor.sdk.bankinappfundin.ui.bankfundinconfirm;

import k.c.c.e.o.ApplicationPackageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import th.co.dorbetor.sdk.bankinappfundin.databinding.ThCoTmnSdkFragmentBankFundInConfirmBinding;

// Deferred action on the confirm screen's binding and fragment; the type picks which one runs.
public final class BankFundInConfirmBindingAction implements Function0 {
    /**
     * 0 runs the focus-clearing branch; every other value takes the dispatch branch.
     */
    public final int type;
    public final ThCoTmnSdkFragmentBankFundInConfirmBinding binding;
    public final BankFundInConfirmFragment fragment;

    public BankFundInConfirmBindingAction(ThCoTmnSdkFragmentBankFundInConfirmBinding binding,
            BankFundInConfirmFragment fragment, int type) {
        this.type = type;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BankFundInConfirmFragment fragment = this.fragment;
        ThCoTmnSdkFragmentBankFundInConfirmBinding binding = this.binding;
        switch (type) {
            case 0:
                {
                    // Writes secondaryState + 11, reduced modulo 128, before the UI work; for
                    // example, 120 gives 131 % 128 = 3.
                    BankFundInConfirmFragment.primaryState = (BankFundInConfirmFragment.secondaryState + 11) % 128;
                    ((ApplicationPackageManager) binding.handler.BuildConfig.getValue()).analyze.clearFocus();
                    fragment.hideKeyboard();
                    fragment.getTaskDescription().analyze();
                    Unit unit = Unit.INSTANCE;
                    int state = BankFundInConfirmFragment.secondaryState;
                    // (state & 0x31) + (state | 0x31) equals state + 49; for example, 11 gives 1 +
                    // 59 = 60, which is even, so Unit is returned.
                    int next = (state & 0x31) + (state | 0x31);
                    BankFundInConfirmFragment.primaryState = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    return unit;
                }
            default:
                {
                    int state = BankFundInConfirmFragment.primaryState;
                    Object[] args = {binding, fragment};
                    int firstValue = core.ThreadGroup.getOnChallengeFailed();
                    int secondValue = core.ThreadGroup.getOnChallengeFailed();
                    int thirdValue = core.ThreadGroup.getOnChallengeFailed();
                    // dispatch must return a Unit here, or the cast raises ClassCastException.
                    return (Unit) BankFundInConfirmFragment.dispatch(core.ThreadGroup.getOnChallengeFailed(),
                            thirdValue, secondValue, -1854858519, firstValue, args, 1854858526);
                }
        }
    }
}
