// Stand-in for the Omise Android SDK's Client (the SDK is not served by any registry): runs a request's tokenization on a worker thread and answers on the main thread.
package co.omise.android.api;

import android.os.Handler;
import android.os.Looper;

public class Client {
    private final String publicKey;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Client(String publicKey) {
        this.publicKey = publicKey;
    }

    public <T> void send(final Request<T> request, final RequestListener<T> listener) {
        new Thread(() -> {
            try {
                final T result = request.execute(publicKey);
                mainHandler.post(() -> listener.onRequestSucceed(result));
            } catch (final Exception e) {
                mainHandler.post(() -> listener.onRequestFailed(e));
            }
        }).start();
    }
}
