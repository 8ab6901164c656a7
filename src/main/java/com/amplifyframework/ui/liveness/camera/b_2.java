/*
 * Runnable that hands a captured int to one of three OpenGLRenderer handlers, chosen by the
 * variant.
 */
package com.amplifyframework.ui.liveness.camera;

public final class b_2 implements Runnable {

    public final int a;

    public final OpenGLRenderer b;

    public final int c;

    /**
     * The variant is the last argument, after the value, and is stored in a; the value goes to c.
     */
    public b_2(OpenGLRenderer openGLRenderer, int value, int variant) {
        this.a = variant;
        this.b = openGLRenderer;
        this.c = value;
    }

    @Override
    public final void run() {
        // Variant 0 calls h, 1 calls i, and any other value calls j.
        switch (a) {
            case 0:
                OpenGLRenderer.h(b, c);
                return;
            case 1:
                OpenGLRenderer.i(b, c);
                return;
            default:
                OpenGLRenderer.j(b, c);
                return;
        }
    }
}
