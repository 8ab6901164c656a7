/*
 * Declares the binder-side partner of a map view. It takes the same lifecycle calls as
 * MapFragmentDelegate, but it has no createView or initialize. It hands out its view through
 * getView as a wrapped handle, alongside getMap and a view-ready listener.
 */
package maps.delegate;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import wrapper.IObjectWrapper;

/**
 * Binder interface behind a map view; it hands out the view and the {@link MapDelegate}.
 */
public interface MapViewDelegate extends IInterface {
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
    @NonNull IObjectWrapper getView() throws RemoteException;
    @NonNull MapDelegate getMap() throws RemoteException;
    void setOnViewReadyListener(OnCameraMoveListener listener) throws RemoteException;
}
