/*
 * Function0 that returns the result of passing the captured LivenessCoordinator to
 * FaceLivenessDetectorKt.h for variant 0, or to FaceLivenessDetectorKt.r for any other variant.
 */
package com.amplifyframework.ui.liveness.ui;

import com.amplifyframework.ui.liveness.camera.LivenessCoordinator;

import kotlin.jvm.functions.Function0;

/**
 * Function0 over a LivenessCoordinator
 */
public final class i_2 implements Function0 {

    public final int a;

    public final LivenessCoordinator b;

    public i_2(LivenessCoordinator coordinator, int i) {
        this.a = i;
        this.b = coordinator;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return FaceLivenessDetectorKt.h(this.b);
            default:
                return FaceLivenessDetectorKt.r(this.b);
        }
    }
}
