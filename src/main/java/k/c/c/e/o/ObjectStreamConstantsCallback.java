/*
 * Captures TmnDeepLinkParams so a later result can be handed to ObjectStreamConstants with them. A
 * Throwable goes to onDeepLinkError when the selector is 0, and otherwise a JsonObject goes to
 * onDeepLinkResponse, whose value is returned.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

import th.co.dorbetor.sdk.internal.common.model.TmnDeepLinkParams;

public final class ObjectStreamConstantsCallback implements Function1 {
    public final int selector;
    public final TmnDeepLinkParams params;

    public ObjectStreamConstantsCallback(TmnDeepLinkParams tmnDeepLinkParams, int i) {
        this.selector = i;
        this.params = tmnDeepLinkParams;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Any nonzero selector, negative ones included, takes the JsonObject path.
        switch (this.selector) {
            case 0:
                java.lang.Throwable th = (java.lang.Throwable) obj;
                return ObjectStreamConstants.onDeepLinkError(this.params, th);
            default:
                com.google.gson.JsonObject jsonValue = (com.google.gson.JsonObject) obj;
                return ObjectStreamConstants.onDeepLinkResponse(this.params, jsonValue);
        }
    }
}
