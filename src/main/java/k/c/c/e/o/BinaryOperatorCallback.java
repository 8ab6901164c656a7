/*
 * Turns a one-argument Kotlin function call into a call on one of twelve BinaryOperator handlers,
 * passing the captured operator first and the cast argument second. The kind is set once in the
 * constructor and never changes, so each instance routes every call to the same handler.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

/**
 * Twelve handlers over one operator. The argument type repeats in groups of three: 0, 3, 6, 9 take
 * an JsonObject; 1, 4, 7, 10 a ThreadGroup; 2, 5, 8 and the default a Throwable.
 */
public final class BinaryOperatorCallback implements Function1 {
    // Selects the handler that invoke() forwards to.
    public final int kind;
    /**
     * Passed as the first argument to every handler; invoke never calls it directly.
     */
    public final BinaryOperator operator;

    public BinaryOperatorCallback(BinaryOperator binaryOperator, int i) {
        this.kind = i;
        this.operator = binaryOperator;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Kinds 11 and above, and negative kinds, all reach showErrorRetry, so a kind outside 0 to
        // 10 is not rejected.
        switch (this.kind) {
            case 0:
                // Each branch returns the handler's result unchanged as the result of invoke.
                return BinaryOperator.showRetryGuideForResponse(this.operator, (com.google.gson.JsonObject) obj);
            case 1:
                return BinaryOperator.checkResponseState(this.operator, (ThreadGroup) obj);
            case 2:
                return BinaryOperator.onNetworkError(this.operator, (java.lang.Throwable) obj);
            case 3:
                return BinaryOperator.processResponse(this.operator, (com.google.gson.JsonObject) obj);
            case 4:
                return BinaryOperator.showLiveness(this.operator, (ThreadGroup) obj);
            case 5:
                return BinaryOperator.onLoadError(this.operator, (java.lang.Throwable) obj);
            case 6:
                return BinaryOperator.onNetworkResponse(this.operator, (com.google.gson.JsonObject) obj);
            case 7:
                return BinaryOperator.onProcessorResponse(this.operator, (ThreadGroup) obj);
            case 8:
                return BinaryOperator.showThrowableError(this.operator, (java.lang.Throwable) obj);
            case 9:
                return BinaryOperator.handleRawError(this.operator, (com.google.gson.JsonObject) obj);
            case 10:
                return BinaryOperator.showPinScreen(this.operator, (ThreadGroup) obj);
            // The default expects a Throwable, so a kind past 10 given an JsonObject throws
            // ClassCastException.
            default:
                return BinaryOperator.showErrorRetry(this.operator, (java.lang.Throwable) obj);
        }
    }
}
