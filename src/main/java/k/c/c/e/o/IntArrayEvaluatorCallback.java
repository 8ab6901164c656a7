/*
 * Turns an IntArrayEvaluator into a Function1 whose invocation passes the argument to onResult,
 * onError or onResponse on IntArrayEvaluator. The selector fixed at construction picks the method,
 * and its value is returned.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

public final class IntArrayEvaluatorCallback implements Function1 {
    public final int selector;
    public final IntArrayEvaluator evaluator;

    public IntArrayEvaluatorCallback(IntArrayEvaluator intArrayEvaluator, int i) {
        this.selector = i;
        this.evaluator = intArrayEvaluator;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // The argument must match the chosen branch: a ThreadGroup for 0, a Throwable for 1, and a
        // JsonObject for any other selector.
        switch (this.selector) {
            case 0:
                ThreadGroup threadGroup = (ThreadGroup) obj;
                return IntArrayEvaluator.onResult(this.evaluator, threadGroup);
            case 1:
                java.lang.Throwable th = (java.lang.Throwable) obj;
                return IntArrayEvaluator.onError(this.evaluator, th);
            default:
                com.google.gson.JsonObject jsonValue = (com.google.gson.JsonObject) obj;
                return IntArrayEvaluator.onResponse(this.evaluator, jsonValue);
        }
    }
}
