/*
 * Implements every panorama call as one Binder transaction under codes 1 to 22, which are set by
 * the remote contract rather than by method order. Boolean arguments are written as an int, 1 for
 * true and 0 for false; parcelables go through ParcelUtil and listeners go as binder handles.
 * Setters use transact and read no reply. Getters use transactWithReply and recycle the reply
 * after unpacking, except getPanoramaWrapper, which hands the reply to ReplyReader.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;

import ipc.ParcelUtil;
import ipc.RemoteProxy;
import ipc.ReplyReader;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder proxy for {@link StreetViewPanoramaDelegate}.
 */
public final class StreetViewPanoramaProxy extends RemoteProxy implements StreetViewPanoramaDelegate {
    public StreetViewPanoramaProxy(IBinder delegate) {
        // Unlike the other proxies, the descriptor is fixed here. It is the same name
        // StreetViewFragmentProxy looks up with queryLocalInterface before it creates this proxy.
        super(delegate, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }

    @Override
    public final void setUserNavigationEnabled(boolean enabled) throws RemoteException {
        Parcel data = this.obtainParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        // For example, setUserNavigationEnabled(false) sends code 2 with the single int 0, and
        // true sends 1.
        data.writeInt(enabled ? 1 : 0);
        this.transact(2, data);
    }

    @Override
    public final boolean isUserNavigationEnabled() throws RemoteException {
        Parcel data = this.obtainParcel();
        Parcel reply = this.transactWithReply(5, data);
        // The result is read before recycle; after recycle the parcel may be reused, so it must
        // not be touched again.
        boolean enabled = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public final void setZoomGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel data = this.obtainParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        data.writeInt(enabled ? 1 : 0);
        this.transact(4, data);
    }

    @Override
    public final void setPanningGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel data = this.obtainParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        data.writeInt(enabled ? 1 : 0);
        // Codes 1 to 4 are the four toggles in the order panning, user navigation, compass, zoom;
        // codes 5 to 8 are the four getters.
        this.transact(1, data);
    }

    @Override
    public final boolean isPanningGesturesEnabled() throws RemoteException {
        Parcel data = this.obtainParcel();
        Parcel reply = this.transactWithReply(6, data);
        boolean enabled = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public final boolean isStreetNamesEnabled() throws RemoteException {
        Parcel data = this.obtainParcel();
        Parcel reply = this.transactWithReply(7, data);
        boolean enabled = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public final boolean isCompassEnabled() throws RemoteException {
        Parcel data = this.obtainParcel();
        Parcel reply = this.transactWithReply(8, data);
        boolean enabled = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public final void setCompassEnabled(boolean enabled) throws RemoteException {
        Parcel data = this.obtainParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        data.writeInt(enabled ? 1 : 0);
        this.transact(3, data);
    }

    @Override
    public final StreetViewPanoramaCamera getPanoramaCamera() throws RemoteException {
        Parcel data = this.obtainParcel();
        Parcel reply = this.transactWithReply(10, data);
        StreetViewPanoramaCamera streetViewPanoramaCamera = (StreetViewPanoramaCamera) ParcelUtil.readParcelable(reply, StreetViewPanoramaCamera.CREATOR);
        reply.recycle();
        return streetViewPanoramaCamera;
    }

    @Override
    public final void setStreetViewCamera(StreetViewPanoramaCamera camera, long duration) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtil.writeParcelable(data, camera);
        // The camera parcelable goes first and the duration second; the remote side reads them in
        // that order under code 9.
        data.writeLong(duration);
        this.transact(9, data);
    }

    @Override
    public final void setPanoramaId(String panoramaId) throws RemoteException {
        Parcel data = this.obtainParcel();
        // The id is the only argument and is sent as a plain Parcel string.
        data.writeString(panoramaId);
        this.transact(11, data);
    }

    @Override
    public final void setOnStreetViewPanoramaChangeListener(StreetViewChangeListener listener) throws RemoteException {
        Parcel data = this.obtainParcel();
        // Listener codes are 15 camera change, 16 click, 17 panorama change and 20 long click,
        // with 18 and 19 taken by the point and orientation conversions in between.
        ParcelUtil.writeStrongInterface(data, listener);
        this.transact(17, data);
    }

    @Override
    public final void setOnStreetViewCameraChangeListener(StreetViewCameraListener listener) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtil.writeStrongInterface(data, listener);
        this.transact(15, data);
    }

    @Override
    public final void setOnStreetViewPanoramaClickListener(StreetViewClickListener listener) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtil.writeStrongInterface(data, listener);
        this.transact(16, data);
    }

    @Override
    public final void setOnStreetViewPanoramaLongClickListener(StreetViewLongClickListener listener) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtil.writeStrongInterface(data, listener);
        this.transact(20, data);
    }

    @Override
    public final StreetViewPanoramaLink getPanoramaLocation() throws RemoteException {
        Parcel data = this.obtainParcel();
        Parcel reply = this.transactWithReply(14, data);
        StreetViewPanoramaLink streetViewPanoramaLink = (StreetViewPanoramaLink) ParcelUtil.readParcelable(reply, StreetViewPanoramaLink.CREATOR);
        reply.recycle();
        return streetViewPanoramaLink;
    }

    @Override
    public final com.google.android.gms.maps.model.StreetViewPanoramaOrientation getPanoramaFromLocation(IObjectWrapper point) throws RemoteException {
        Parcel data = this.obtainParcel();
        // The point crosses as a binder handle, and the orientation comes back as a parcelable
        // rebuilt through its CREATOR.
        ParcelUtil.writeStrongInterface(data, point);
        Parcel reply = this.transactWithReply(18, data);
        com.google.android.gms.maps.model.StreetViewPanoramaOrientation result = (com.google.android.gms.maps.model.StreetViewPanoramaOrientation) ParcelUtil.readParcelable(reply,
                com.google.android.gms.maps.model.StreetViewPanoramaOrientation.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final IObjectWrapper getPanoramaWrapper(com.google.android.gms.maps.model.StreetViewPanoramaOrientation value) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtil.writeParcelable(data, value);
        // The reply is passed to ReplyReader to become the returned wrapper and is not recycled
        // here.
        return ReplyReader.readObjectWrapper(this.transactWithReply(19, data));
    }

    @Override
    public final void setPosition(LatLng position) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtil.writeParcelable(data, position);
        this.transact(12, data);
    }

    @Override
    public final void setPositionWithRadius(LatLng position, int radius) throws RemoteException {
        Parcel data = this.obtainParcel();
        // The radius follows the LatLng as a plain int, under code 13 instead of the 12 used by
        // setPosition.
        ParcelUtil.writeParcelable(data, position);
        data.writeInt(radius);
        this.transact(13, data);
    }

    @Override
    public final void setPositionWithSource(LatLng position, StreetViewSource source) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelUtil.writeParcelable(data, position);
        ParcelUtil.writeParcelable(data, source);
        this.transact(21, data);
    }

    @Override
    public final void setPositionWithOrientation(LatLng position, int radius, StreetViewSource source) throws RemoteException {
        Parcel data = this.obtainParcel();
        // Each position setter writes the LatLng first and then its extras in signature order. For
        // example, setPositionWithOrientation(p, 50, s) sends p, the int 50, then s under code 22.
        ParcelUtil.writeParcelable(data, position);
        data.writeInt(radius);
        ParcelUtil.writeParcelable(data, source);
        this.transact(22, data);
    }
}
