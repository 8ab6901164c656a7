/*
 * Adapts a liveness callback to Kotlin's Function0 with one untyped target: selector 0 treats it
 * as a FaceLivenessFragment and passes it to FaceLivenessFragment.BuildConfig, any other value
 * treats it as a View and returns onIdentifyCompleted's result.
 */
package th.co.dorbetor.sdk.register.face.liveness;

import android.view.View;

import k.c.c.e.o.StateListAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FaceLivenessAction implements Function0 {
    /**
     * Typed as Object because its class depends on the selector; a mismatched pairing throws
     * ClassCastException in invoke.
     */
    public final Object target;
    public final int selector;

    public FaceLivenessAction(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    // The selector picks the callback: 0 works on the fragment, any other value on a view.
    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.selector) {
            case 0:
                FaceLivenessFragment.Companion companion = FaceLivenessFragment.Companion;
                Object[] args = new Object[]{(FaceLivenessFragment) target};
                int first = StateListAnimator.Fragment.FrameAnalyzer();
                int second = StateListAnimator.Fragment.FrameAnalyzer();
                int third = StateListAnimator.Fragment.FrameAnalyzer();
                // The cast to Unit requires BuildConfig to return Unit or null.
                return (Unit) FaceLivenessFragment.BuildConfig(-698664851, second, StateListAnimator.Fragment.FrameAnalyzer(), third, 698664851, first, args);
            default:
                return FaceLivenessFragment.onIdentifyCompleted((View) target);
        }
    }
}
