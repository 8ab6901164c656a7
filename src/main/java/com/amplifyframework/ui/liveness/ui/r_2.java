/*
 * Zero-argument callback holding a Compose MutableState and an id. When invoked, it passes the
 * state to FaceLivenessDetectorKt.l if the id is 0 and to FaceLivenessDetectorKt.j otherwise, and
 * returns that result.
 */
package com.amplifyframework.ui.liveness.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class r_2 implements Function0 {
    public final int a;
    public final MutableState b;

    public r_2(MutableState mutableState, int id) {
        this.a = id;
        this.b = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return FaceLivenessDetectorKt.l(this.b);
            default:
                return FaceLivenessDetectorKt.j(this.b);
        }
    }
}
