/*
 * Sends each UI-setting read or write across a binder by packing it into a request parcel and
 * naming the method with an integer code. Setters get a parcel from obtainParcel, write the flag
 * as an int (1 for true, 0 for false) and pass it to transact without reading a reply. Getters
 * send an empty request through transactForResult, decode the reply with ParcelUtil.readBoolean
 * and recycle the reply before returning. The codes 1 through 21 are each used by exactly one
 * method, so the receiving side must number them the same way.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.ParcelUtil;
import ipc.RemoteProxy;

public final class UiSettingsProxy extends RemoteProxy implements UiSettingsRemote {
    public UiSettingsProxy(IBinder iBinder, String iInterfaceDescriptor) {
        super(iBinder, iInterfaceDescriptor);
    }

    /**
     * For example, passing false writes the int 0 under code 7; the getter paired by name is
     * isAllGesturesEnabled on code 14.
     */
    @Override
    public final void setAllGesturesEnabled(boolean zEnabled) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        parcelObtainParcel.writeInt(zEnabled ? 1 : 0);
        transact(7, parcelObtainParcel);
    }

    /**
     * The reply is decoded before recycle because a recycled parcel must not be read again; the
     * setter paired by name uses code 3.
     */
    @Override
    public final boolean isCompassEnabled() throws RemoteException {
        Parcel parcelTransactForResult = transactForResult(19, obtainParcel());
        boolean readBoolean = ParcelUtil.readBoolean(parcelTransactForResult);
        parcelTransactForResult.recycle();
        return readBoolean;
    }

    /**
     * Paired by name with isZoomGesturesEnabled on code 15.
     */
    @Override
    public final void setZoomGesturesEnabled(boolean zEnabled) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        parcelObtainParcel.writeInt(zEnabled ? 1 : 0);
        transact(16, parcelObtainParcel);
    }

    /**
     * Paired by name with isScrollGesturesEnabled on code 13.
     */
    @Override
    public final void setScrollGesturesEnabled(boolean zEnabled) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        parcelObtainParcel.writeInt(zEnabled ? 1 : 0);
        transact(4, parcelObtainParcel);
    }

    /**
     * Paired by name with isCompassEnabled on code 19.
     */
    @Override
    public final void setCompassEnabled(boolean zEnabled) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        parcelObtainParcel.writeInt(zEnabled ? 1 : 0);
        transact(3, parcelObtainParcel);
    }

    /**
     * Code 21 is the highest code this proxy sends; the setter paired by name uses code 18.
     */
    @Override
    public final boolean isIndoorLevelPickerEnabled() throws RemoteException {
        Parcel parcelTransactForResult = transactForResult(21, obtainParcel());
        boolean readBoolean = ParcelUtil.readBoolean(parcelTransactForResult);
        parcelTransactForResult.recycle();
        return readBoolean;
    }

    /**
     * Paired by name with setZoomControlsEnabled on code 5.
     */
    @Override
    public final boolean isZoomControlsEnabled() throws RemoteException {
        Parcel parcelTransactForResult = transactForResult(11, obtainParcel());
        boolean readBoolean = ParcelUtil.readBoolean(parcelTransactForResult);
        parcelTransactForResult.recycle();
        return readBoolean;
    }

    /**
     * Paired by name with isMapToolbarEnabled on code 17.
     */
    @Override
    public final void setMapToolbarEnabled(boolean zEnabled) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        parcelObtainParcel.writeInt(zEnabled ? 1 : 0);
        transact(20, parcelObtainParcel);
    }

    /**
     * Paired by name with setMapToolbarEnabled on code 20.
     */
    @Override
    public final boolean isMapToolbarEnabled() throws RemoteException {
        Parcel parcelTransactForResult = transactForResult(17, obtainParcel());
        boolean readBoolean = ParcelUtil.readBoolean(parcelTransactForResult);
        parcelTransactForResult.recycle();
        return readBoolean;
    }

    /**
     * Paired by name with isIndoorLevelPickerEnabled on code 21.
     */
    @Override
    public final void setIndoorLevelPickerEnabled(boolean zEnabled) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        parcelObtainParcel.writeInt(zEnabled ? 1 : 0);
        transact(18, parcelObtainParcel);
    }

    /**
     * Paired by name with isMyLocationButtonEnabled on code 10.
     */
    @Override
    public final void setMyLocationButtonEnabled(boolean zEnabled) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        parcelObtainParcel.writeInt(zEnabled ? 1 : 0);
        transact(8, parcelObtainParcel);
    }

    /**
     * Paired by name with setZoomGesturesEnabled on code 16.
     */
    @Override
    public final boolean isZoomGesturesEnabled() throws RemoteException {
        Parcel parcelTransactForResult = transactForResult(15, obtainParcel());
        boolean readBoolean = ParcelUtil.readBoolean(parcelTransactForResult);
        parcelTransactForResult.recycle();
        return readBoolean;
    }

    /**
     * Paired by name with isRotateGesturesEnabled on code 9.
     */
    @Override
    public final void setRotateGesturesEnabled(boolean zEnabled) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        parcelObtainParcel.writeInt(zEnabled ? 1 : 0);
        transact(2, parcelObtainParcel);
    }

    /**
     * Code 9 is the lowest getter code; the setters hold codes 1 through 8 plus 16, 18 and 20.
     */
    @Override
    public final boolean isRotateGesturesEnabled() throws RemoteException {
        Parcel parcelTransactForResult = transactForResult(9, obtainParcel());
        boolean readBoolean = ParcelUtil.readBoolean(parcelTransactForResult);
        parcelTransactForResult.recycle();
        return readBoolean;
    }

    /**
     * Paired by name with setScrollGesturesEnabled on code 4.
     */
    @Override
    public final boolean isScrollGesturesEnabled() throws RemoteException {
        Parcel parcelTransactForResult = transactForResult(13, obtainParcel());
        boolean readBoolean = ParcelUtil.readBoolean(parcelTransactForResult);
        parcelTransactForResult.recycle();
        return readBoolean;
    }

    /**
     * Paired by name with setTiltGesturesEnabled on code 6.
     */
    @Override
    public final boolean isTiltGesturesEnabled() throws RemoteException {
        Parcel parcelTransactForResult = transactForResult(12, obtainParcel());
        boolean readBoolean = ParcelUtil.readBoolean(parcelTransactForResult);
        parcelTransactForResult.recycle();
        return readBoolean;
    }

    /**
     * Paired by name with setMyLocationButtonEnabled on code 8.
     */
    @Override
    public final boolean isMyLocationButtonEnabled() throws RemoteException {
        Parcel parcelTransactForResult = transactForResult(10, obtainParcel());
        boolean readBoolean = ParcelUtil.readBoolean(parcelTransactForResult);
        parcelTransactForResult.recycle();
        return readBoolean;
    }

    /**
     * Paired by name with isTiltGesturesEnabled on code 12.
     */
    @Override
    public final void setTiltGesturesEnabled(boolean zEnabled) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        parcelObtainParcel.writeInt(zEnabled ? 1 : 0);
        transact(6, parcelObtainParcel);
    }

    /**
     * Paired by name with isZoomControlsEnabled on code 11.
     */
    @Override
    public final void setZoomControlsEnabled(boolean zEnabled) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        parcelObtainParcel.writeInt(zEnabled ? 1 : 0);
        transact(5, parcelObtainParcel);
    }

    /**
     * Paired by name with setAllGesturesEnabled on code 7.
     */
    @Override
    public final boolean isAllGesturesEnabled() throws RemoteException {
        Parcel parcelTransactForResult = transactForResult(14, obtainParcel());
        boolean readBoolean = ParcelUtil.readBoolean(parcelTransactForResult);
        parcelTransactForResult.recycle();
        return readBoolean;
    }

    /**
     * Code 1 has no getter paired with it by name in UiSettingsRemote, so this value cannot be
     * read back through this proxy.
     */
    @Override
    public final void setIndoorEnabled(boolean zEnabled) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        parcelObtainParcel.writeInt(zEnabled ? 1 : 0);
        transact(1, parcelObtainParcel);
    }
}
