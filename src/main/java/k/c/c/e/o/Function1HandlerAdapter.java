package k.c.c.e.o;

import java.lang.Override;

import com.google.gson.JsonObject;

import kotlin.jvm.functions.Function1;

/**
 * kind selects the handler: 0 handles the response, and any other value dispatches it. p1 must be
 * an JsonObject.
 */
public final class Function1HandlerAdapter implements Function1 {
    public final int kind;
    public final StrictMath handler;

    public Function1HandlerAdapter(StrictMath handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1) {
        switch (this.kind) {
            case 0:
                return StrictMath.invokeHandleResponse(handler, (JsonObject) p1);
            default:
                return StrictMath.invokeDispatchResponse(handler, (JsonObject) p1);
        }
    }
}
