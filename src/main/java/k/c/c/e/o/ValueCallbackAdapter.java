/*
 * Bridges a WebView ValueCallback to a Function1. Each received value is cast to String, decoded
 * by WebViewHelper.decodeValue, and handed to the callback, whose return value is dropped.
 */
package k.c.c.e.o;

import java.lang.Override;

import android.webkit.ValueCallback;

import kotlin.jvm.functions.Function1;

public final class ValueCallbackAdapter implements ValueCallback {
    public final Function1 callback;

    public ValueCallbackAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(java.lang.Object p1) {
        this.callback.invoke(sdk.bankfundin.internal.common.core.WebViewHelper.decodeValue((java.lang.String) p1));
    }
}
