/*
 * Adapts an UpliftRefreshProfileRetryFragment to Function0, with the action picked by the selector
 * fixed at construction. Selector 0 passes the fragment, in a one-element array, to the fragment's
 * static dispatch along with FlowValues tokens and fixed constants, and casts the result to Unit.
 * Any other selector asks the fragment's view model to retry and writes the shared static
 * stateCounter before and after that call.
 */
package th.co.dorbetor.sdk.register.upliftbiometric;

import obfuscation.FlowValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpliftRefreshRetryInvoker implements Function0 {
    public final int selector;

    public final UpliftRefreshProfileRetryFragment fragment;

    public UpliftRefreshRetryInvoker(UpliftRefreshProfileRetryFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UpliftRefreshProfileRetryFragment fragment = this.fragment;
        switch (this.selector) {
            case 0: {
                int stable = UpliftRefreshProfileRetryFragment.$stable;
                Object[] args = {fragment};
                int firstToken = FlowValues.value();
                int secondToken = FlowValues.value();
                // Two FlowValues reads happen inline while the arguments are evaluated left to
                // right, which fixes which read fills which slot.
                return (Unit) UpliftRefreshProfileRetryFragment.dispatch(FlowValues.value(), secondToken, args,
                        firstToken, FlowValues.value(), -846422912, 846422912);
            }
            default: {
                int seed = UpliftRefreshProfileRetryFragment.stateSeed;
                // Opaque state update: (seed + 113) % 128
                UpliftRefreshProfileRetryFragment.stateCounter = ((seed ^ 0x71) + ((seed & 0x71) << 1)) % 128;
                // The retry goes through the fragment's viewModel field, so that field must be set
                // before this callback runs.
                fragment.viewModel.retry();
                Unit unit = Unit.INSTANCE;
                // Computed from stateSeed, not from the value written before retry; for example,
                // seed 50 gives (50 + 85) % 128 = 7.
                UpliftRefreshProfileRetryFragment.stateCounter = (UpliftRefreshProfileRetryFragment.stateSeed + 85) % 128;
                return unit;
            }
        }
    }
}
