/*
 * Handler subclass that only forwards its constructor arguments to Handler, so messages run on the
 * given looper or, without arguments, on the main thread.
 */
package handlers;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    /**
     * The no-argument constructor binds to the main thread's looper.
     */
    public MainHandler() {
        super(Looper.getMainLooper());
    }

    public MainHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    public MainHandler(Looper looper, Callback callback) {
        super(looper, callback);
        Looper.getMainLooper();
    }
}
