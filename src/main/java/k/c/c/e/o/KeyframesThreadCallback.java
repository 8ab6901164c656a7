/*
 * Binds an ObjectAnimator.ActionBar so that a Thread argument is routed to
 * Keyframes.routeErrorDetails when the selector is 0, or to Keyframes.showRetryGuide for any other
 * selector. The result of whichever method runs is returned.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

public final class KeyframesThreadCallback implements Function1 {
    public final int selector;
    public final ObjectAnimator.ActionBar target;

    public KeyframesThreadCallback(ObjectAnimator.ActionBar actionBar, int i) {
        this.selector = i;
        this.target = actionBar;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.selector) {
            case 0:
                return Keyframes.routeErrorDetails(this.target, (Thread) obj);
            default:
                return Keyframes.showRetryGuide(this.target, (Thread) obj);
        }
    }
}
