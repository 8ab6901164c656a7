/*
 * Turns a DoubleBinaryOperator helper into a Function1 whose argument is cast and passed to one of
 * three static listener methods picked by a fixed kind.
 */
package k.c.c.e.o;

import java.lang.Override;

import com.google.gson.JsonObject;

import kotlin.jvm.functions.Function1;

public final class Function1Adapter implements Function1 {
    public final int kind;
    public final DoubleBinaryOperator helper;

    public Function1Adapter(DoubleBinaryOperator helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1) {
        // The cast matches the kind: 0 expects a ThreadGroup, 1 a Throwable, and anything else a
        // JsonObject. A mismatched argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return DoubleBinaryOperator.invokeResponseListener(helper, (ThreadGroup) p1);
            case 1:
                return DoubleBinaryOperator.invokeErrorListener(helper, (java.lang.Throwable) p1);
            default:
                return DoubleBinaryOperator.invokeDataListener(helper, (JsonObject) p1);
        }
    }
}
