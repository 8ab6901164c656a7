/*
 * ResultFunction that passes the ResultCallback it is applied to, together with the captured
 * renderer, to an OpenGLRenderer function and returns that result.
 */
package com.amplifyframework.ui.liveness.camera;

import callbacks.ResultCallback;
import callbacks.ResultFunction;

public final class e_2 implements ResultFunction {

    public final int a;

    public final OpenGLRenderer b;

    public e_2(OpenGLRenderer openGLRenderer, int i) {
        this.a = i;
        this.b = openGLRenderer;
    }

    @Override
    public final Object apply(ResultCallback callback) {
        // Variant 0 selects g; any other value selects f.
        switch (a) {
            case 0:
                return OpenGLRenderer.g(b, callback);
            default:
                return OpenGLRenderer.f(b, callback);
        }
    }
}
