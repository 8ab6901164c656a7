/*
 * Wraps an InterpolatorRes as a Function1 whose invocation forwards the argument to
 * dispatchResult, dispatchError or dispatchFailure on InterpolatorRes. The selector set at
 * construction picks the method, and its value is returned.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

public final class InterpolatorResCallback implements Function1 {
    public final int selector;
    public final InterpolatorRes resource;

    public InterpolatorResCallback(InterpolatorRes interpolatorRes, int i) {
        this.selector = i;
        this.resource = interpolatorRes;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // The argument must match the branch: a ThreadGroup for 0, a Throwable for 1, and a
        // JsonObject for any other selector.
        switch (this.selector) {
            case 0:
                ThreadGroup threadGroup = (ThreadGroup) obj;
                return InterpolatorRes.dispatchResult(this.resource, threadGroup);
            case 1:
                java.lang.Throwable th = (java.lang.Throwable) obj;
                return InterpolatorRes.dispatchError(this.resource, th);
            default:
                com.google.gson.JsonObject jsonValue = (com.google.gson.JsonObject) obj;
                return InterpolatorRes.dispatchFailure(this.resource, jsonValue);
        }
    }
}
