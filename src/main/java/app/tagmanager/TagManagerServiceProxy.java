/*
 * Client side of a binder interface. Each call writes its arguments into a parcel in a fixed order
 * and sends it under a numeric code: 2 loads a container, 101 sends an event, 102 flushes and 3
 * dispatches. The matching stub reads fields back in the same order, so any change here must be
 * mirrored there.
 */
package app.tagmanager;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.ParcelUtil;
import ipc.RemoteProxy;

public final class TagManagerServiceProxy extends RemoteProxy implements TagManagerService {

    public TagManagerServiceProxy(IBinder impl) {
        // This descriptor must match the one TagManagerServiceStub passes to its superclass.
        super(impl, "com.google.android.gms.tagmanager.internal.ITagManagerService");
    }

    @Override
    public final void loadContainer(String containerId, String containerVersion, String defaultContainerFilePath, ResultCallback resultCallback)
            throws RemoteException {
        Parcel data = obtainParcel();

        data.writeString(containerId);
        data.writeString(containerVersion);
        // The default container path is always sent as null.
        data.writeString(null);
        // The callback travels as a binder, which the stub's case 2 turns back into a
        // ResultCallback.
        ParcelUtil.writeStrongInterface(data, resultCallback);

        transact(2, data);
    }

    @Override
    public final void sendEvent(String eventName, Bundle bundle, String eventType, long timestampMillis, boolean isPreview)
            throws RemoteException {
        Parcel data = obtainParcel();

        data.writeString(eventName);
        // These writes must stay in the same order as the reads in the stub's case 101, or the
        // fields decode into the wrong parameters.
        ParcelUtil.writeParcelable(data, bundle);
        data.writeString(eventType);
        data.writeLong(timestampMillis);
        ParcelUtil.writeBoolean(data, isPreview);

        transact(101, data);
    }

    @Override
    public final void notifyStatus(String containerId, String containerVersion, String status) {
        throw null;
    }

    @Override
    public final void flush() throws RemoteException {
        // Flush and dispatch send an empty parcel, so only the code tells them apart.
        transact(102, obtainParcel());
    }

    @Override
    public final void dispatch() throws RemoteException {
        transact(3, obtainParcel());
    }
}
