package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

/**
 * Seven cases. Kinds 0 and 4 expect a ThreadGroup, 1, 3 and 5 a Throwable, and 2 and any other
 * value an JsonObject. The kind must match what the caller will pass.
 */
public final class OutputStreamCallback implements Function1 {
    // Selects the handler that invoke() forwards to.
    public final int kind;
    public final OutputStream stream;

    public OutputStreamCallback(OutputStream outputStream, int i) {
        this.kind = i;
        this.stream = outputStream;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.kind) {
            case 0:
                return OutputStream.handleGroupResult(this.stream, (ThreadGroup) obj);
            case 1:
                return OutputStream.handleFailure(this.stream, (java.lang.Throwable) obj);
            case 2:
                return OutputStream.handleResult(this.stream, (com.google.gson.JsonObject) obj);
            case 3:
                return OutputStream.dismissWithError(this.stream, (java.lang.Throwable) obj);
            case 4:
                return OutputStream.handleResponse(this.stream, (ThreadGroup) obj);
            case 5:
                return OutputStream.handleThrowableResult(this.stream, (java.lang.Throwable) obj);
            default:
                return OutputStream.handleSuccess(this.stream, (com.google.gson.JsonObject) obj);
        }
    }
}
