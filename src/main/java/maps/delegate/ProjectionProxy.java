/*
 * Packs each projection call into a parcel from obtainParcel, sends it under a fixed transaction
 * code (1 fromScreenLocation, 2 toScreenLocation, 3 getVisibleRegion) and unpacks the reply.
 * Arguments are written in the order the remote side reads them, so changing a code or the write
 * order breaks the call.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.model.VisibleRegion;

import ipc.ParcelUtil;
import ipc.RemoteProxy;
import ipc.ReplyReader;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder proxy for {@link ProjectionDelegate}.
 */
public final class ProjectionProxy extends RemoteProxy implements ProjectionDelegate {
    public ProjectionProxy(IBinder delegate, String descriptor) {
        super(delegate, descriptor);
    }

    @Override
    public final LatLng fromScreenLocation(IObjectWrapper screenLocation) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtil.writeStrongInterface(data, screenLocation);
        Parcel reply = this.transactWithReply(1, data);
        LatLng latLng = (LatLng) ParcelUtil.readParcelable(reply, LatLng.CREATOR);
        // The LatLng is read out before recycle, because a recycled parcel can be handed out
        // again.
        reply.recycle();
        return latLng;
    }

    @Override
    public final IObjectWrapper toScreenLocation(LatLng latLng) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtil.writeParcelable(data, latLng);
        // The reply goes to ReplyReader for unpacking and is not recycled in this method.
        return ReplyReader.readObjectWrapper(this.transactWithReply(2, data));
    }

    @Override
    public final VisibleRegion getVisibleRegion() throws RemoteException {
        Parcel data = this.obtainParcel();
        Parcel reply = this.transactWithReply(3, data);
        VisibleRegion visibleRegion = (VisibleRegion) ParcelUtil.readParcelable(reply, VisibleRegion.CREATOR);
        reply.recycle();
        return visibleRegion;
    }
}
