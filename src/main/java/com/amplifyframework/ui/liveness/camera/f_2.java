/*
 * Frame-available listener shared by two owners. The captured object is either an OpenGLRenderer
 * or a BroadcastAnalyticScreenUseCase, and the variant decides which cast is made.
 */
package com.amplifyframework.ui.liveness.camera;

import android.graphics.SurfaceTexture;

import usecases.BroadcastAnalyticScreenUseCase;

/**
 * listens to new frames
 */
public final class f_2 implements SurfaceTexture.OnFrameAvailableListener {

    public final int a;

    public final Object b;

    public f_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Variant 0 forwards the texture to OpenGLRenderer.k. Any other value only sets the use
        // case's frameAvailable flag to true and ignores the texture.
        switch (a) {
            case 0:
                OpenGLRenderer.k((OpenGLRenderer) b, surfaceTexture);
                return;
            default:
                ((BroadcastAnalyticScreenUseCase) b).frameAvailable.set(true);
                return;
        }
    }
}
