/*
 * Supplies the consent screen's no-argument click callbacks, chosen by the index fixed at
 * construction. Index 0 calls onTermsClicked, 1 onPolicyClicked and 2 onAcceptClicked on the
 * activity, each while stepping the shared static counters lastState and nextState. Any other
 * index passes the activity to RegisterConsentUiActivity.analyze.
 */
package th.co.dorbetor.sdk.internal.register_ui.pages.consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import th.co.dorbetor.sdk.register.ocr.front.BaseLightWeightOcrFragment$setupObservables$1$3;

/**
 * Click callbacks of the consent screen; the case index selects which callback runs.
 */
public final class ConsentClickTask implements Function0 {
    public final int caseIndex;
    public final RegisterConsentUiActivity activity;

    public ConsentClickTask(RegisterConsentUiActivity outer, int idx) {
        this.caseIndex = idx;
        this.activity = outer;
    }

    @Override
    public final Object invoke() {
        RegisterConsentUiActivity activity = this.activity;
        switch (caseIndex) {
            case 0: {
                RegisterConsentUiActivity.lastState = (RegisterConsentUiActivity.nextState + 67) % 128;
                activity.onTermsClicked();
                Unit unit = Unit.INSTANCE;
                // ((x | 73) << 1) - (x ^ 73) equals x + 73, so nextState becomes (lastState + 73)
                // % 128; for lastState 5 this is 154 - 76 = 78.
                RegisterConsentUiActivity.nextState = (((RegisterConsentUiActivity.lastState | 73) << 1) - (RegisterConsentUiActivity.lastState ^ 73)) % 128;
                return unit;
            }
            case 1: {
                RegisterConsentUiActivity.lastState = (RegisterConsentUiActivity.nextState + 59) % 128;
                activity.onPolicyClicked();
                Unit unit2 = Unit.INSTANCE;
                int nextState = RegisterConsentUiActivity.nextState;
                // The sum of the AND and the OR with 91 equals nextState + 91, and lastState keeps
                // that sum modulo 128.
                int policyState = (nextState & 91) + (nextState | 91);
                RegisterConsentUiActivity.lastState = policyState % 128;
                if (!(policyState % 2 != 0)) {
                    return unit2;
                }
                throw null;
            }
            case 2: {
                int acceptState = RegisterConsentUiActivity.nextState + 63;
                RegisterConsentUiActivity.lastState = acceptState % 128;
                if (!(acceptState % 2 != 0)) {
                    activity.onAcceptClicked();
                    Unit unit3 = Unit.INSTANCE;
                    // (x ^ 41) + ((x & 41) << 1) equals x + 41; for nextState 3 the parts are 42
                    // and 2, so lastState becomes 44.
                    RegisterConsentUiActivity.lastState = ((RegisterConsentUiActivity.nextState ^ 41) + ((RegisterConsentUiActivity.nextState & 41) << 1)) % 128;
                    if (!(((RegisterConsentUiActivity.nextState ^ 41) + ((RegisterConsentUiActivity.nextState & 41) << 1)) % 2 != 0)) {
                        return unit3;
                    }
                    int i = 95 / 0;
                    return unit3;
                }
                activity.onAcceptClicked();
                Unit unit4 = Unit.INSTANCE;
                int i = 14 / 0;
                return unit4;
            }
            default: {
                int i2 = RegisterConsentUiActivity.lastState;
                Object[] args = {activity};
                // analyze receives the first read, a fresh read, the second read and another fresh
                // read, followed by a constant, the argument array and a second constant.
                int buildConfig = BaseLightWeightOcrFragment$setupObservables$1$3.BuildConfig();
                int buildConfig1 = BaseLightWeightOcrFragment$setupObservables$1$3.BuildConfig();
                return (Unit) RegisterConsentUiActivity.analyze(buildConfig,
                        BaseLightWeightOcrFragment$setupObservables$1$3.BuildConfig(), buildConfig1,
                        BaseLightWeightOcrFragment$setupObservables$1$3.BuildConfig(), -451952020, args, 451952021);
            }
        }
    }
}
