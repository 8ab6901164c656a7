/*
 * Implements the callback on the calling side of a Binder by packing the list into a parcel from
 * the inherited helper and passing it, with a fixed code, to the inherited one-way send.
 */
package app.measurement;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import ipc.RemoteProxy;

public final class TriggerUrisCallbackProxy extends RemoteProxy implements TriggerUrisCallback {
    public TriggerUrisCallbackProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void onTriggerUris(List list) throws RemoteException {
        Parcel parcel = obtainParcel();
        // writeTypedList writes the size and then each element, or -1 for a null list, so the
        // receiver must read it with the matching typed reader.
        parcel.writeTypedList(list);
        transactOneway(2, parcel);
    }
}
