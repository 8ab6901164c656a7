/*
 * Two-argument callback that passes a captured Function0 and changed int, then the Composer and
 * unboxed Integer, to a PhotosensitivityViewKt function.
 */
package com.amplifyframework.ui.liveness.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class z_2 implements Function2 {
    public final int a;
    public final Function0 b;
    public final int c;

    /**
     * Argument order is changed, id, callback, which differs from the field order. Id 0 later
     * selects g and any other id selects f.
     */
    public z_2(int changed, int id, Function0 callback) {
        this.a = id;
        this.b = callback;
        this.c = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.a) {
            case 0:
                return PhotosensitivityViewKt.g(this.b, this.c, (Composer) composer, ((Integer) flags).intValue());
            default:
                return PhotosensitivityViewKt.f(this.b, this.c, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
