/*
 * Adapts one TransitionRes to Kotlin's Function1 interface. The id fixed at construction selects
 * which of six static TransitionRes handlers each invoke call reaches. The argument is cast to
 * that handler's parameter type before the call.
 */
package k.c.c.e.o;

import java.lang.Override;

import com.google.gson.JsonObject;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a single-argument callback to the TransitionRes handler selected by functionId.
 */
public final class TransitionRouter implements Function1 {
    public final int functionId;
    public final TransitionRes target;

    public TransitionRouter(TransitionRes transitionRes, int i) {
        this.functionId = i;
        this.target = transitionRes;
    }

    @Override // kotlin.jvm.functions.Function1
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Id 0 expects a Pair, 3 a ThreadGroup, 1 and 4 a Throwable, and 2 a JsonObject; a
        // mismatched argument throws ClassCastException.
        switch (this.functionId) {
            case 0:
                return TransitionRes.applyPair(this.target, (Pair) obj);
            case 1:
                return TransitionRes.reportError(this.target, (java.lang.Throwable) obj);
            case 2:
                return TransitionRes.handleFailure(this.target, (JsonObject) obj);
            case 3:
                return TransitionRes.applyGroup(this.target, (ThreadGroup) obj);
            case 4:
                return TransitionRes.handleError(this.target, (java.lang.Throwable) obj);
            // Every id outside 0 to 4, including negative values, falls through to onResult with a
            // JsonObject.
            default:
                return TransitionRes.onResult(this.target, (JsonObject) obj);
        }
    }
}
