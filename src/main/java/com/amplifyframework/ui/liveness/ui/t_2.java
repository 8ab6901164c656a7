/*
 * One-argument callback whose id picks the call. Id 0 casts the argument to Long for
 * FreshnessChallengeKt$nextFrameMillis$1$1$1.g, and any other id casts it to DrawScope for
 * FaceLivenessDetectorKt.c, so an argument of the wrong type throws ClassCastException.
 */
package com.amplifyframework.ui.liveness.ui;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class t_2 implements Function1 {
    public final int a;

    public t_2(int id) {
        this.a = id;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.a) {
            case 0:
                return FreshnessChallengeKt$nextFrameMillis$1$1$1.g((Long) value);
            default:
                return FaceLivenessDetectorKt.c((DrawScope) value);
        }
    }
}
