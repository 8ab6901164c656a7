/*
 * Screen locations cross the process boundary as IObjectWrapper handles, while LatLng and
 * VisibleRegion travel as parcelable values; every call can fail with RemoteException when the
 * remote side cannot be reached.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.model.VisibleRegion;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface converting between screen points and map coordinates.
 */
public interface ProjectionDelegate extends IInterface {
    @NonNull LatLng fromScreenLocation(@NonNull IObjectWrapper screenLocation) throws RemoteException;
    @NonNull IObjectWrapper toScreenLocation(@NonNull LatLng latLng) throws RemoteException;
    @NonNull VisibleRegion getVisibleRegion() throws RemoteException;
}
