/*
 * Zero-argument callback that passes a captured LivenessState to one of two FaceLivenessDetectorKt
 * functions and returns that function's result.
 */
package com.amplifyframework.ui.liveness.ui;

import com.amplifyframework.ui.liveness.state.LivenessState;

import kotlin.jvm.functions.Function0;

public final class o_2 implements Function0 {
    public final int a;
    public final LivenessState b;

    public o_2(LivenessState livenessState, int id) {
        this.a = id;
        this.b = livenessState;
    }

    @Override
    public final Object invoke() {
        // Id 0 selects t. Every other id, such as 1 or -1, falls through to g.
        switch (this.a) {
            case 0:
                return FaceLivenessDetectorKt.t(this.b);
            default:
                return FaceLivenessDetectorKt.g(this.b);
        }
    }
}
