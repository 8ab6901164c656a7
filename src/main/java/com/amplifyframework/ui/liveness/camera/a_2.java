/*
 * Adapts a single Consumer callback to one of two LivenessCoordinator handlers. Which handler is
 * used is fixed when the object is built, and the received object is cast to the type that handler
 * expects.
 */
package com.amplifyframework.ui.liveness.camera;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.predictions.PredictionsException;
import com.amplifyframework.predictions.models.FaceLivenessSession;

/**
 * function that takes in a FaceLivenessSession or a PredictionsException
 */
public final class a_2 implements Consumer {

    public final int a;

    public final LivenessCoordinator b;

    public a_2(LivenessCoordinator coordinator, int i) {
        this.a = i;
        this.b = coordinator;
    }

    @Override
    public final void accept(Object obj) {
        // Selector 0 casts to FaceLivenessSession. Any other value casts to PredictionsException,
        // so a mismatched argument throws ClassCastException.
        switch (a) {
            case 0:
                LivenessCoordinator.b(b, (FaceLivenessSession) obj);
                return;
            default:
                LivenessCoordinator.a(b, (PredictionsException) obj);
                return;
        }
    }
}
