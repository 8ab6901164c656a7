package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

/**
 * Argument order varies: kinds 0, 1 and 4 pass the value first, the rest pass the function first.
 * Kind 0 needs a String, 2 and 5 a Throwable, 3 and the default an JsonObject.
 */
public final class PermissionCallback implements Function1 {
    // Selects the handler that invoke() forwards to.
    public final int kind;
    public final Function1 function;

    public PermissionCallback(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.kind) {
            case 0:
                return Permission.emitText((java.lang.String) obj, this.function);
            case 1:
                return TimeInterpolator.applyTo(obj, this.function);
            case 2:
                return TimeInterpolator.applyError(this.function, (java.lang.Throwable) obj);
            case 3:
                return TimeInterpolator.applyResult(this.function, (com.google.gson.JsonObject) obj);
            case 4:
                return Type.invokeCallback(obj, this.function);
            case 5:
                return Type.callWithError(this.function, (java.lang.Throwable) obj);
            default:
                return Type.callWithResponse(this.function, (com.google.gson.JsonObject) obj);
        }
    }
}
