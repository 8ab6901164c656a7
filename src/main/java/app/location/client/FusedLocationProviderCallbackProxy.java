package app.location.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.ParcelUtil;
import ipc.RemoteProxy;

/**
 * Calling side of {@link FusedLocationProviderCallback}: code 1 carries the result, code 2 the
 * finished flush (the codes FusedLocationProviderCallbackStub reads); both are one way.
 */
public final class FusedLocationProviderCallbackProxy extends RemoteProxy implements FusedLocationProviderCallback {
    public FusedLocationProviderCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public final void onLocationResult(LocationStatusResult locationStatusResult) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, locationStatusResult);
        transactOneway(1, data);
    }

    @Override
    public final void onFlushComplete() throws RemoteException {
        transactOneway(2, obtainParcel());
    }
}
