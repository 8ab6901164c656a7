/*
 * Two-argument callback that passes a captured Function3 and changed int, plus the Composer and
 * unboxed Integer it is given, to a LockPortraitOrientationKt function.
 */
package com.amplifyframework.ui.liveness.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class w_2 implements Function2 {
    public final int a;
    public final Function3 b;
    public final int c;

    public w_2(Function3 content, int changed, int id) {
        this.a = id;
        this.b = content;
        this.c = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Id 0 selects e and every other id selects f. Both receive identical arguments.
        switch (this.a) {
            case 0:
                return LockPortraitOrientationKt.e(this.b, this.c, (Composer) composer, ((Integer) flags).intValue());
            default:
                return LockPortraitOrientationKt.f(this.b, this.c, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
