/*
 * Supplies the biometric screen's no-argument callbacks, chosen by the index fixed at
 * construction. Index 0 passes the fragment in a one-element array to
 * RegisterBiometricUiFragment.analyze. Any other index calls onScanFaceClicked on the fragment
 * after setting toggleStateB from toggleStateA.
 */
package th.co.dorbetor.sdk.internal.register_ui.pages.face;

import k.c.c.e.o.NoSuchPaddingException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks of the biometric screen; the case index selects which callback runs.
 */
public final class FaceScanClickTask implements Function0 {
    public final int caseIndex;
    public final RegisterBiometricUiFragment fragment;

    public FaceScanClickTask(RegisterBiometricUiFragment outer, int idx) {
        this.caseIndex = idx;
        this.fragment = outer;
    }

    @Override
    public final Object invoke() {
        RegisterBiometricUiFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0: {
                Object[] args = {fragment};
                // analyze gets the first read, a fresh fourth read, the array, a constant, the
                // second read, a second constant and the third read.
                int analyze = NoSuchPaddingException.analyze();
                int analyze1 = NoSuchPaddingException.analyze();
                int analyze2 = NoSuchPaddingException.analyze();
                return (Unit) RegisterBiometricUiFragment.analyze(analyze, NoSuchPaddingException.analyze(), args,
                        -1002880078, analyze1, 1002880078, analyze2);
            }
            default: {
                // toggleStateB becomes (toggleStateA + 17) % 128; toggleStateA 120 gives 137 and
                // so 9.
                int scanState = RegisterBiometricUiFragment.toggleStateA + 17;
                RegisterBiometricUiFragment.toggleStateB = scanState % 128;
                if (scanState % 2 == 0) {
                    fragment.onScanFaceClicked();
                    Unit unit = Unit.INSTANCE;
                    throw null;
                }
                fragment.onScanFaceClicked();
                return Unit.INSTANCE;
            }
        }
    }
}
