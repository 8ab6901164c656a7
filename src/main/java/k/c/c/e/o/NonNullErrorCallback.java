/*
 * Lets a single Function1 class stand in for ten NonNull callbacks. The selector captured at
 * construction chooses a static NonNull method and the argument is cast to Throwable or JsonObject
 * to match it. That method then receives the stored NonNull and the argument, and its result is
 * returned.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

public final class NonNullErrorCallback implements Function1 {
    public final int selector;
    public final NonNull target;

    public NonNullErrorCallback(NonNull nonNull, int i) {
        this.selector = i;
        this.target = nonNull;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // A Throwable is expected for selectors 0, 2, 5 and 8. A JsonObject is expected for 1, 3,
        // 4, 6 and 7, and for any selector not listed, which goes to onRefreshResponse.
        switch (this.selector) {
            case 0:
                java.lang.Throwable throwable = (java.lang.Throwable) obj;
                return NonNull.onLoadError(this.target, throwable);
            case 1:
                com.google.gson.JsonObject jsonValue = (com.google.gson.JsonObject) obj;
                return NonNull.onLoadResponse(this.target, jsonValue);
            case 2:
                // Reassigns the throwable local declared in case 0. It is in scope here because
                // all cases share the switch block.
                throwable = (java.lang.Throwable) obj;
                return NonNull.onSubmitError(this.target, throwable);
            case 3:
                jsonValue = (com.google.gson.JsonObject) obj;
                return NonNull.onSubmitResponse(this.target, jsonValue);
            case 4:
                jsonValue = (com.google.gson.JsonObject) obj;
                return NonNull.onStatusResponse(this.target, jsonValue);
            case 5:
                throwable = (java.lang.Throwable) obj;
                return NonNull.onVerifyError(this.target, throwable);
            case 6:
                jsonValue = (com.google.gson.JsonObject) obj;
                return NonNull.onVerifyResponse(this.target, jsonValue);
            case 7:
                jsonValue = (com.google.gson.JsonObject) obj;
                return NonNull.onConfirmResponse(this.target, jsonValue);
            case 8:
                throwable = (java.lang.Throwable) obj;
                return NonNull.onRefreshError(this.target, throwable);
            default:
                jsonValue = (com.google.gson.JsonObject) obj;
                return NonNull.onRefreshResponse(this.target, jsonValue);
        }
    }
}
