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
                fragment.showErrorScreen();
                return Unit.INSTANCE;
            }
            default: {
                fragment.getPresenter().retry();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
