package k.c.c.e.o;

import java.lang.Override;

import com.google.gson.JsonObject;

import kotlin.jvm.functions.Function1;

public final class ConnectionMapper implements Function1 {
    public final int kind;
    public final InputConnection source;

    public ConnectionMapper(InputConnection source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p) {
        // Kind 0 passes a Throwable to handleError; every other kind casts the argument to JsonObject for
        // handleResponse.
        switch (this.kind) {
            case 0:
                return InputConnection.handleError(this.source, (java.lang.Throwable) p);
            default:
                return InputConnection.handleResponse(this.source, (JsonObject) p);
        }
    }
}
