/*
 * Wraps six static IOException handlers as one Kotlin Function1: kind, set at construction, picks
 * the handler that invoke calls, and source is always passed as its first argument.
 */
package k.c.c.e.o;

import java.lang.Override;

import com.google.gson.JsonObject;

import kotlin.jvm.functions.Function1;

public final class ExceptionMapper implements Function1 {
    public final int kind;
    public final IOException source;

    public ExceptionMapper(IOException source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p) {
        // Kinds 0 and 3 cast the argument to ThreadGroup, 1 and 4 to Throwable, and 2 or any other
        // value to JsonObject; a mismatched argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return IOException.handleFirstFailure(this.source, (ThreadGroup) p);
            case 1:
                return IOException.handleFirstError(this.source, (java.lang.Throwable) p);
            case 2:
                return IOException.handleFirstResponse(this.source, (JsonObject) p);
            case 3:
                return IOException.handleSecondFailure(this.source, (ThreadGroup) p);
            case 4:
                return IOException.handleSecondError(this.source, (java.lang.Throwable) p);
            default:
                return IOException.handleSecondResponse(this.source, (JsonObject) p);
        }
    }
}
