/*
 * Turns each fragment call into a Binder transaction under a fixed code from 1 to 14; the codes do
 * not follow declaration order (setOnStreetViewLoadedCallback is 12, onPause 13, onStop 14). Calls
 * that return nothing use transact. Calls that need a value use transactWithReply and recycle the
 * reply, except createView, which passes it to ReplyReader. getStreetViewPanorama is the way into
 * StreetViewPanoramaProxy.
 */
package maps.delegate;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

import ipc.ParcelUtil;
import ipc.RemoteProxy;
import ipc.ReplyReader;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder proxy for {@link StreetViewFragmentDelegate}.
 */
public final class StreetViewFragmentProxy extends RemoteProxy implements StreetViewFragmentDelegate {
    public StreetViewFragmentProxy(IBinder delegate, String descriptor) {
        super(delegate, descriptor);
    }

    @Override
    public final StreetViewPanoramaDelegate getStreetViewPanorama() throws RemoteException {
        Parcel data = this.obtainParcel();
        Parcel reply = this.transactWithReply(1, data);
        IBinder iBinder = reply.readStrongBinder();
        StreetViewPanoramaDelegate streetViewPanoramaDelegate = null;
        IInterface iInterface;
        // A null binder yields a null delegate. Otherwise queryLocalInterface returns the object
        // itself when the panorama lives in this process; across processes it returns null, and
        // the binder is wrapped in a new StreetViewPanoramaProxy.
        if (iBinder == null) {
            streetViewPanoramaDelegate = null;
        } else {
            iInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
            if (iInterface instanceof StreetViewPanoramaDelegate) {
                streetViewPanoramaDelegate = (StreetViewPanoramaDelegate) iInterface;
            } else {
                streetViewPanoramaDelegate = new StreetViewPanoramaProxy(iBinder);
            }
        }
        // The binder has already been read out, so recycling the reply does not affect the
        // returned delegate.
        reply.recycle();
        return streetViewPanoramaDelegate;
    }

    @Override
    public final void initialize(IObjectWrapper activity, StreetViewPanoramaOptions options, Bundle savedInstanceState) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtil.writeStrongInterface(data, activity);
        ParcelUtil.writeParcelable(data, options);
        ParcelUtil.writeParcelable(data, savedInstanceState);
        // Arguments go out as activity handle, options, then saved state, the order in which the
        // remote side reads them under code 2.
        this.transact(2, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtil.writeParcelable(data, savedInstanceState);
        // Only the saved state is sent, and because transact is used no reply is read.
        this.transact(3, data);
    }

    @Override
    public final IObjectWrapper createView(IObjectWrapper inflater, IObjectWrapper container, Bundle savedInstanceState) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtil.writeStrongInterface(data, inflater);
        ParcelUtil.writeStrongInterface(data, container);
        ParcelUtil.writeParcelable(data, savedInstanceState);
        // Inflater and container go as binder handles and the state as a parcelable; ReplyReader
        // turns the reply into the returned wrapper.
        return ReplyReader.readObjectWrapper(this.transactWithReply(4, data));
    }

    @Override
    public final void onResume() throws RemoteException {
        Parcel data = this.obtainParcel();
        this.transact(5, data);
    }

    @Override
    public final void onDetach() throws RemoteException {
        Parcel data = this.obtainParcel();
        this.transact(6, data);
    }

    @Override
    public final void onRemoveView() throws RemoteException {
        Parcel data = this.obtainParcel();
        this.transact(7, data);
    }

    @Override
    public final void onDestroy() throws RemoteException {
        Parcel data = this.obtainParcel();
        this.transact(8, data);
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        Parcel data = this.obtainParcel();
        this.transact(9, data);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtil.writeParcelable(data, outState);
        Parcel reply = this.transactWithReply(10, data);
        // The reply starts with an int flag. A nonzero flag means a bundle follows, and its
        // contents are read into outState in place; zero leaves outState as the caller passed it.
        if (reply.readInt() != 0) {
            outState.readFromParcel(reply);
        }

        reply.recycle();
    }

    @Override
    public final boolean isCreated() throws RemoteException {
        Parcel data = this.obtainParcel();
        Parcel reply = this.transactWithReply(11, data);
        boolean created = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return created;
    }

    @Override
    public final void onPause() throws RemoteException {
        Parcel data = this.obtainParcel();
        this.transact(13, data);
    }

    @Override
    public final void onStop() throws RemoteException {
        Parcel data = this.obtainParcel();
        this.transact(14, data);
    }

    @Override
    public final void setOnStreetViewLoadedCallback(StreetViewListener listener) throws RemoteException {
        Parcel data = this.obtainParcel();
        // The listener travels as a binder handle, so the remote side can call back into it across
        // processes.
        ParcelUtil.writeStrongInterface(data, listener);
        this.transact(12, data);
    }
}
