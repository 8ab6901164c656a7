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
                this.stream.handleGroupResult(this.stream, (ThreadGroup) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.stream.showThrowable(this.stream, (java.lang.Throwable) obj);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.stream.handleSuccess(this.stream, (com.google.gson.JsonObject) obj);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.stream.handleGroupDismiss(this.stream, (java.lang.Throwable) obj);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.stream.showGroupResult(this.stream, (ThreadGroup) obj);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.stream.handleThrowableResult(this.stream, (java.lang.Throwable) obj);
                return kotlin.Unit.INSTANCE;
            default:
                this.stream.handleSuccess(this.stream, (com.google.gson.JsonObject) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
