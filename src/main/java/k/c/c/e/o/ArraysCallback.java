package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

/**
 * Routes its single argument to one of three Arrays handlers. Kind 0 expects a ThreadGroup, 1 a
 * Throwable, and any other kind an JsonObject.
 */
public final class ArraysCallback implements Function1 {
    // Selects the handler that invoke() forwards to.
    public final int kind;
    public final Arrays arrays;

    public ArraysCallback(Arrays arrays, int i) {
        this.kind = i;
        this.arrays = arrays;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.kind) {
            case 0:
                return Arrays.onResponse(this.arrays, (ThreadGroup) obj);
            case 1:
                return Arrays.onError(this.arrays, (java.lang.Throwable) obj);
            default:
                return Arrays.onRawResponse(this.arrays, (com.google.gson.JsonObject) obj);
        }
    }
}
