/*
 * Function0 that returns the result of one of four no-argument functions, picked by the captured
 * variant.
 */
package com.amplifyframework.ui.liveness.ui;

import kotlin.jvm.functions.Function0;

/**
 * Supplier for ComposableSingletons
 */
public final class c_2 implements Function0 {

    public final int a;

    public c_2(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke() {
        // 0 and 1 select CancelChallengeButton singletons, 2 selects the PhotosensitivityView one,
        // and any other value selects LockPortraitOrientationKt.d.
        switch (this.a) {
            case 0:
                return ComposableSingletons$CancelChallengeButtonKt.c();
            case 1:
                return ComposableSingletons$CancelChallengeButtonKt.d();
            case 2:
                return ComposableSingletons$PhotosensitivityViewKt.b();
            default:
                return LockPortraitOrientationKt.d();
        }
    }
}
