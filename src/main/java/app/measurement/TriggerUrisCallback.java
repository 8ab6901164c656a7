/*
 * Declares a one-method Binder interface that passes a list to a remote receiver.
 */
package app.measurement;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface TriggerUrisCallback extends IInterface {
    void onTriggerUris(List list) throws RemoteException;
}
