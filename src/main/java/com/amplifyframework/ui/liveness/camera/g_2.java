/*
 * Runnable that passes a captured ResultCallback, together with the renderer, to one of two
 * OpenGLRenderer handlers.
 */
package com.amplifyframework.ui.liveness.camera;

import callbacks.ResultCallback;

public final class g_2 implements Runnable {

    public final int a;

    public final OpenGLRenderer b;

    public final ResultCallback c;

    public g_2(OpenGLRenderer openGLRenderer, ResultCallback callback, int i) {
        this.a = i;
        this.b = openGLRenderer;
        this.c = callback;
    }

    @Override
    public final void run() {
        // Variant 0 calls n and any other value calls e; both receive the same arguments.
        switch (a) {
            case 0:
                OpenGLRenderer.n(b, c);
                return;
            default:
                OpenGLRenderer.e(b, c);
                return;
        }
    }
}
