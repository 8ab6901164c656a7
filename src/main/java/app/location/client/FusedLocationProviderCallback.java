/*
 * Binder interface through which a remote side delivers location results and reports that a flush
 * has finished.
 */
package app.location.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface FusedLocationProviderCallback extends IInterface {
    void onLocationResult(LocationStatusResult locationStatusResult) throws RemoteException;

    void onFlushComplete() throws RemoteException;
}
