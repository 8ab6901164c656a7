/*
 * Wraps a Locale as a Function1 whose invocation hands the argument to onLoadSucceeded,
 * onLoadFailed or onLoadErrorResponse on Locale. The selector fixed at construction picks the
 * method, and its result is returned.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

public final class LocaleCallback implements Function1 {
    public final int selector;
    public final Locale locale;

    public LocaleCallback(Locale locale, int i) {
        this.selector = i;
        this.locale = locale;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Selector 0 takes a ThreadGroup and 1 a Throwable. Every other value takes a JsonObject.
        switch (this.selector) {
            case 0:
                ThreadGroup threadGroup = (ThreadGroup) obj;
                return Locale.onLoadSucceeded(this.locale, threadGroup);
            case 1:
                java.lang.Throwable th = (java.lang.Throwable) obj;
                return Locale.onLoadFailed(this.locale, th);
            default:
                com.google.gson.JsonObject jsonValue = (com.google.gson.JsonObject) obj;
                return Locale.onLoadErrorResponse(this.locale, jsonValue);
        }
    }
}
