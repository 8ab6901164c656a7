/*
 * Wraps a WebFragment and an int selector as a Kotlin Function0, so one class can supply either
 * toolbar callback as a function value.
 */
package th.co.dorbetor.sdk.tmnauthpin.pages.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The toolbar taps of WebFragment: action 0 runs the fragment's onCloseClicked, any other value its
 * onBackRequested; both return Unit.
 */
public final class WebFragmentAction implements Function0 {
    public final int action;
    public final WebFragment fragment;

    public WebFragmentAction(WebFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        WebFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                {
                    // Sets secondaryIndex from primaryIndex modulo 128 before the close call; for
                    // example, primaryIndex 3 gives 10.
                    WebFragment.secondaryIndex = (WebFragment.primaryIndex + 7) % 128;
                    fragment.onCloseClicked();
                    Unit unit = Unit.INSTANCE;
                    int index = WebFragment.primaryIndex;
                    // XOR plus the doubled AND equals plain addition, so this stores (primaryIndex
                    // + 23) % 128; 3 gives 26, replacing the earlier value.
                    WebFragment.secondaryIndex = ((index ^ 0x17) + ((index & 0x17) << 1)) % 128;
                    return unit;
                }
            default:
                {
                    fragment.onBackRequested();
                    return Unit.INSTANCE;
                }
        }
    }
}
