/*
 * Adapts a one-argument Kotlin function to one of two BinaryOperator handlers over a captured
 * application, with the kind fixed at construction picking which.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

public final class ApplicationCallback implements Function1 {
    // Selects the handler that invoke() forwards to.
    public final int kind;
    public final BiFunction.Application application;

    public ApplicationCallback(BiFunction.Application application, int i) {
        this.kind = i;
        this.application = application;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.kind) {
            case 0:
                // Only kind 0 shows the retry dialog; any other kind shows the thread error, and
                // both casts need a Thread.
                return BinaryOperator.showRetryDialog(this.application, (Thread) obj);
            default:
                return BinaryOperator.showThreadError(this.application, (Thread) obj);
        }
    }
}
