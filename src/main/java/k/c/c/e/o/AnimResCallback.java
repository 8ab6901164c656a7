/*
 * Forwards a JsonObject, together with the stored AnimRes, to one of three AnimRes response
 * methods. The selector set at construction picks the method, and its result is returned.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

public final class AnimResCallback implements Function1 {
    public final int selector;
    public final AnimRes res;

    public AnimResCallback(AnimRes animRes, int i) {
        this.selector = i;
        this.res = animRes;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Every branch casts to JsonObject. Only 0 and 1 are matched exactly, and every other
        // selector uses forwardResponseAsync.
        switch (this.selector) {
            case 0:
                com.google.gson.JsonObject jsonValue = (com.google.gson.JsonObject) obj;
                return AnimRes.forwardResponse(this.res, jsonValue);
            case 1:
                jsonValue = (com.google.gson.JsonObject) obj;
                return AnimRes.forwardResponseDirect(this.res, jsonValue);
            default:
                jsonValue = (com.google.gson.JsonObject) obj;
                return AnimRes.forwardResponseAsync(this.res, jsonValue);
        }
    }
}
