/*
 * Routes one Kotlin Function1 invocation to one of five AccountAndUser static handlers, chosen by
 * the selector fixed at construction. The argument is cast to the type that handler takes, and the
 * handler's result is returned unchanged.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

public final class AccountAndUserCallback implements Function1 {
    public final int selector;
    public final AccountAndUser user;

    public AccountAndUserCallback(AccountAndUser accountAndUser, int i) {
        this.selector = i;
        this.user = accountAndUser;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Selectors 0 to 3 pick their handler directly. Any other value, negatives included, goes
        // to handleSdkErrorCallback. An argument of the wrong type fails with a ClassCastException
        // at the cast.
        switch (this.selector) {
            case 0:
                ThreadGroup threadGroup = (ThreadGroup) obj;
                return AccountAndUser.handleSpiCallback(this.user, threadGroup);
            case 1:
                java.lang.Throwable th = (java.lang.Throwable) obj;
                return AccountAndUser.showRetryError(this.user, th);
            case 2:
                com.google.gson.JsonObject jsonValue = (com.google.gson.JsonObject) obj;
                return AccountAndUser.handleSdkSuccessCallback(this.user, jsonValue);
            case 3:
                th = (java.lang.Throwable) obj;
                return AccountAndUser.handleError(this.user, th);
            default:
                jsonValue = (com.google.gson.JsonObject) obj;
                return AccountAndUser.handleSdkErrorCallback(this.user, jsonValue);
        }
    }
}
