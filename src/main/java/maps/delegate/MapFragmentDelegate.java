/*
 * Declares the binder-side partner of a map fragment. The host forwards each fragment lifecycle
 * step, passes the activity handle and map options to initialize, and asks for the view through
 * createView. It obtains the map through getMap, and isCreated reports the creation state.
 */
package maps.delegate;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMapOptions;

import wrapper.IObjectWrapper;

/**
 * Binder interface behind a map fragment; it hands out the {@link MapDelegate}.
 */
public interface MapFragmentDelegate extends IInterface {
    void onCreate(@NonNull Bundle savedInstanceState) throws RemoteException;
    void onSaveInstanceState(@NonNull Bundle outState) throws RemoteException;
    void onResume() throws RemoteException;
    void onPause() throws RemoteException;
    void onStart() throws RemoteException;
    void onStop() throws RemoteException;
    void onRestoreState(@NonNull Bundle state) throws RemoteException;
    void onDestroy() throws RemoteException;
    void onLowMemory() throws RemoteException;
    void onDetach() throws RemoteException;
    /**
     * Inflater, container and the returned view all cross as IObjectWrapper handles, so no view
     * object is parcelled.
     */
    @NonNull IObjectWrapper createView(@NonNull IObjectWrapper inflater, @NonNull IObjectWrapper container, @NonNull Bundle savedInstanceState) throws RemoteException;
    void onRemoveView() throws RemoteException;
    void initialize(@NonNull IObjectWrapper activity, GoogleMapOptions options, @NonNull Bundle savedInstanceState) throws RemoteException;
    @NonNull MapDelegate getMap() throws RemoteException;
    boolean isCreated() throws RemoteException;
    @NonNull String resolveMapStyle(@NonNull String mapStyle) throws RemoteException;
    void setOnViewReadyListener(OnCameraMoveListener listener) throws RemoteException;
}
