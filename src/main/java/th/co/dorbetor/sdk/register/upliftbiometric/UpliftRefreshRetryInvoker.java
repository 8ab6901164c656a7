package th.co.dorbetor.sdk.register.upliftbiometric;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Adapts UpliftRefreshProfileRetryFragment's close and retry taps to a Kotlin Function0; selector 0
 * shows the error screen like close, and every other value asks the presenter to retry.
 */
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
                fragment.showErrorScreen();
                return Unit.INSTANCE;
            }
            default: {
                int seed = UpliftRefreshProfileRetryFragment.stateSeed;
                // Opaque state update: (seed + 113) % 128
                UpliftRefreshProfileRetryFragment.stateCounter = ((seed ^ 0x71) + ((seed & 0x71) << 1)) % 128;
                // The retry runs between the two stateCounter writes, so it sees the first update
                // and not the second.
                fragment.getPresenter().retry();
                Unit unit = Unit.INSTANCE;
                // For example, a stateSeed of 100 gives (100 + 85) % 128 = 57.
                UpliftRefreshProfileRetryFragment.stateCounter = (UpliftRefreshProfileRetryFragment.stateSeed + 85) % 128;
                return unit;
            }
        }
    }
}
