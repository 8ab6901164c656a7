/*
 * Zero-argument callback over a captured Activity. Id 0 passes it to LockPortraitOrientationKt.b,
 * any other id passes it to LockPortraitOrientationKt.a, and the result is returned.
 */
package com.amplifyframework.ui.liveness.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class x_2 implements Function0 {
    public final int a;
    public final Activity b;

    public x_2(int id, Activity activity) {
        this.a = id;
        this.b = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return LockPortraitOrientationKt.b(this.b);
            default:
                return LockPortraitOrientationKt.a(this.b);
        }
    }
}
