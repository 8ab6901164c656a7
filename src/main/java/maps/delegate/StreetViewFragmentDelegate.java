/*
 * Mirrors a fragment's lifecycle across a Binder boundary: the activity, inflater and container
 * are passed as IObjectWrapper handles, saved state as Bundles, and getStreetViewPanorama returns
 * the delegate that controls the panorama's camera, position and listeners. Every call may throw
 * RemoteException.
 */
package maps.delegate;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface behind a street view fragment; it hands out the {@link StreetViewPanoramaDelegate}.
 */
public interface StreetViewFragmentDelegate extends IInterface {
    @NonNull StreetViewPanoramaDelegate getStreetViewPanorama() throws RemoteException;
    void initialize(@NonNull IObjectWrapper activity, StreetViewPanoramaOptions options, Bundle savedInstanceState) throws RemoteException;
    void onCreate(@NonNull Bundle savedInstanceState) throws RemoteException;
    @NonNull IObjectWrapper createView(@NonNull IObjectWrapper inflater, @NonNull IObjectWrapper container, @NonNull Bundle savedInstanceState) throws RemoteException;
    void onResume() throws RemoteException;
    void onPause() throws RemoteException;
    void onDetach() throws RemoteException;
    void onRemoveView() throws RemoteException;
    void onDestroy() throws RemoteException;
    void onLowMemory() throws RemoteException;
    boolean isCreated() throws RemoteException;
    /**
     * StreetViewFragmentProxy both sends outState and fills it in from the reply, so the bundle
     * must be non-null.
     */
    void onSaveInstanceState(@NonNull Bundle outState) throws RemoteException;
    void onStop() throws RemoteException;
    void setOnStreetViewLoadedCallback(StreetViewListener listener) throws RemoteException;
}
