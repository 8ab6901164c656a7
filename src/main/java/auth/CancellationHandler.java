/*
 * A single callback invoked with the cancellation exception that ended the work.
 */
package auth;

import java.util.concurrent.CancellationException;

public interface CancellationHandler {
    void onCancelled(CancellationException e);
}
