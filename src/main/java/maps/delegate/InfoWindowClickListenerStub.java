/*
 * Receives binder transactions for info-window clicks and passes each clicked marker to an
 * abstract method that subclasses implement. The marker arrives as a strong binder, which is
 * wrapped by MarkerHandleFactory.
 */
package maps.delegate;

import android.os.Parcel;

import ipc.MarkerHandle;
import ipc.MarkerHandleFactory;
import ipc.ParcelUtil;
import ipc.RemoteStub;

public abstract class InfoWindowClickListenerStub extends RemoteStub implements InfoWindowClickListenerDelegate {
    public InfoWindowClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
    }

    @Override
    public abstract void onInfoWindowClick(MarkerHandle markerHandle);

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Only code 1 is handled; every other code returns false before the request is read.
        if (i != 1) {
            return false;
        }
        // The marker binder is read first, then ParcelUtil.checkNoDataAvail is run, so the
        // listener only sees a marker after that check.
        MarkerHandle markerHandle = MarkerHandleFactory.fromBinder(parcel.readStrongBinder());
        ParcelUtil.checkNoDataAvail(parcel);
        onInfoWindowClick(markerHandle);
        parcel2.writeNoException();
        return true;
    }
}
