/*
 * Turns a FloatEvaluator into a Kotlin Function1. The constructor's kind decides whether the
 * argument goes as a ThreadGroup, a Throwable or a JsonObject to the matching static
 * FloatEvaluator accessor, and that accessor's return value is passed back unchanged.
 */
package k.c.c.e.o;

import kotlin.jvm.functions.Function1;

public final class FloatEvaluatorAdapter implements Function1 {
    public final int kind;
    public final FloatEvaluator evaluator;

    public FloatEvaluatorAdapter(FloatEvaluator floatEvaluator, int i) {
        this.kind = i;
        this.evaluator = floatEvaluator;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // kind is final and set once per instance, so one adapter only ever serves one of the
        // three argument types.
        switch (this.kind) {
            case 0:
                return FloatEvaluator.access$onTutorialDone(this.evaluator, (ThreadGroup) obj);
            case 1:
                return FloatEvaluator.access$onError(this.evaluator, (java.lang.Throwable) obj);
            default:
                return FloatEvaluator.access$onDataLoaded(this.evaluator, (com.google.gson.JsonObject) obj);
        }
    }
}
