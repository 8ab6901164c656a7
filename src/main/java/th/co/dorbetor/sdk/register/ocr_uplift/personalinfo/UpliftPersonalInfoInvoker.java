/*
 * Adapts an UpliftPersonalInfoFragment to Kotlin's Function0, so one class can carry several
 * no-argument callbacks, each picked by the selector fixed at construction. Each invoke wraps the
 * fragment in a one-element array and passes it, with tokens read from
 * AccessibilityServiceInfo.BuildConfig and fixed constants, to the fragment's static dispatch.
 * Selectors 0 and 1 return dispatch's result cast to Unit. Any other selector discards that
 * result, returns Unit.INSTANCE, and rewrites the fragment class's shared static stateCounter both
 * before and after its dispatch.
 */
package th.co.dorbetor.sdk.register.ocr_uplift.personalinfo;

import k.c.c.e.o.AccessibilityServiceInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpliftPersonalInfoInvoker implements Function0 {
    /**
     * Picks the branch taken by invoke: 0 and 1 each have a case, and every other value falls to
     * the default branch.
     */
    public final int selector;

    public final UpliftPersonalInfoFragment fragment;

    public UpliftPersonalInfoInvoker(UpliftPersonalInfoFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UpliftPersonalInfoFragment fragment = this.fragment;
        switch (this.selector) {
            case 0: {
                UpliftPersonalInfoFragment.Companion companion = UpliftPersonalInfoFragment.Companion;
                Object[] args = {fragment};
                // Three tokens are read into locals first, and a fourth read is made inline as
                // dispatch's second argument, so the order of reads does not match the order of
                // arguments.
                int firstToken = AccessibilityServiceInfo.BuildConfig();
                int secondToken = AccessibilityServiceInfo.BuildConfig();
                int thirdToken = AccessibilityServiceInfo.BuildConfig();
                // The cast requires dispatch to return a Unit or null here; any other object makes
                // invoke throw ClassCastException.
                return (Unit) UpliftPersonalInfoFragment.dispatch(args, AccessibilityServiceInfo.BuildConfig(),
                        2042186257, firstToken, -2042186250, thirdToken, secondToken);
            }
            case 1: {
                UpliftPersonalInfoFragment.Companion companion = UpliftPersonalInfoFragment.Companion;
                Object[] args = {fragment};
                int firstToken = AccessibilityServiceInfo.BuildConfig();
                int secondToken = AccessibilityServiceInfo.BuildConfig();
                int thirdToken = AccessibilityServiceInfo.BuildConfig();
                return (Unit) UpliftPersonalInfoFragment.dispatch(args, AccessibilityServiceInfo.BuildConfig(),
                        433841064, firstToken, -433841060, thirdToken, secondToken);
            }
            default: {
                // The seed is read once for the first counter write; the second write after
                // dispatch reads stateSeed again.
                int seed = UpliftPersonalInfoFragment.stateSeed;
                // Opaque state update: (seed + 33) % 128
                UpliftPersonalInfoFragment.stateCounter = ((seed ^ 0x21) + ((seed & 0x21) << 1)) % 128;
                Object[] args = {fragment};
                int firstToken = AccessibilityServiceInfo.BuildConfig();
                int secondToken = AccessibilityServiceInfo.BuildConfig();
                int thirdToken = AccessibilityServiceInfo.BuildConfig();
                // Unlike the other cases, the result of dispatch is ignored here.
                UpliftPersonalInfoFragment.dispatch(args, AccessibilityServiceInfo.BuildConfig(), -1631419961,
                        firstToken, 1631419963, thirdToken, secondToken);
                Unit unit = Unit.INSTANCE;
                // Re-reads stateSeed instead of the local copy, so a seed changed during dispatch
                // is picked up. For example, seed 120 gives (120 + 11) % 128 = 3; a negative seed
                // gives a negative remainder under Java's %.
                UpliftPersonalInfoFragment.stateCounter = (UpliftPersonalInfoFragment.stateSeed + 11) % 128;
                return unit;
            }
        }
    }
}
