/*
 * Callbacks that receive a cancellation and any other failure through separate methods.
 */
package auth;

import java.util.concurrent.CancellationException;

public interface CancellableHandler {
    void onCancelled(CancellationException e);

    void onError(Throwable t);
}
