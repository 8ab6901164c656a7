/*
 * Lets one Function1 class act as five different MenuRes callbacks. The selector set at
 * construction names the static MenuRes method that receives the stored MenuRes and the argument,
 * and that method's result is returned.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

public final class MenuResCallback implements Function1 {
    public final int selector;
    public final MenuRes res;

    public MenuResCallback(MenuRes menuRes, int i) {
        this.selector = i;
        this.res = menuRes;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Selectors 1 and 3 expect a Throwable. Selectors 0 and 2, and every selector outside 0 to
        // 3, expect a JsonObject.
        switch (this.selector) {
            case 0:
                com.google.gson.JsonObject jsonValue = (com.google.gson.JsonObject) obj;
                return MenuRes.onResponse(this.res, jsonValue);
            case 1:
                java.lang.Throwable th = (java.lang.Throwable) obj;
                return MenuRes.onRequestError(this.res, th);
            case 2:
                jsonValue = (com.google.gson.JsonObject) obj;
                return MenuRes.onRequestResponse(this.res, jsonValue);
            case 3:
                th = (java.lang.Throwable) obj;
                return MenuRes.onActionError(this.res, th);
            default:
                jsonValue = (com.google.gson.JsonObject) obj;
                return MenuRes.onActionResponse(this.res, jsonValue);
        }
    }
}
