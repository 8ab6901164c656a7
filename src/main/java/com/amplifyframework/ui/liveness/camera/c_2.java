/*
 * Runnable that passes a captured Surface, int and Size to one of two OpenGLRenderer handlers,
 * picked by the last constructor argument.
 */
package com.amplifyframework.ui.liveness.camera;

import android.util.Size;
import android.view.Surface;

public final class c_2 implements Runnable {

    public final int a;

    public final OpenGLRenderer b;

    public final Surface c;

    public final int d;

    public final Size e;

    public c_2(OpenGLRenderer openGLRenderer, Surface surface, int value, Size size, int variant) {
        this.a = variant;
        this.b = openGLRenderer;
        this.c = surface;
        this.d = value;
        this.e = size;
    }

    @Override
    public final void run() {
        // Variant 0 calls a and any other value calls o. Both receive the same renderer, Surface,
        // int and Size in the same order.
        switch (a) {
            case 0:
                OpenGLRenderer.a(b, c, d, e);
                return;
            default:
                OpenGLRenderer.o(b, c, d, e);
                return;
        }
    }
}
