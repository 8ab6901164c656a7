/*
 * Binder interface that delivers a location status result and a flush-complete notice.
 */
package app.location.client;

import android.os.IInterface;

public interface FusedLocationProviderCallback extends IInterface {
    void onLocationResult(LocationStatusResult locationStatusResult);

    void onFlushComplete();
}
