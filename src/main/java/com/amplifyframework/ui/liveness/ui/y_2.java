/*
 * Zero-argument callback wrapping another Function0, with an id choosing the path. Ids 0 to 2 hand
 * the wrapped callback to a PhotosensitivityViewKt function and return its result. Other ids
 * invoke the wrapped callback directly.
 */
package com.amplifyframework.ui.liveness.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import th.co.dorbetor.sdk.internal.style.views.KeyboardView;

public final class y_2 implements Function0 {
    public final int a;
    public final Function0 b;

    public y_2(Function0 callback, int id) {
        this.a = id;
        this.b = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return PhotosensitivityViewKt.d(this.b);
            case 1:
                return PhotosensitivityViewKt.b(this.b);
            case 2:
                return PhotosensitivityViewKt.c(this.b);
            // Id 3, and every id outside 0 to 3, runs the wrapped callback once and returns Unit,
            // discarding the callback's own result.
            case 3:
                this.b.invoke();
                return Unit.INSTANCE;
            default:
                byte[] encodedData = KeyboardView.encodedData;
                this.b.invoke();
                return Unit.INSTANCE;
        }
    }
}
