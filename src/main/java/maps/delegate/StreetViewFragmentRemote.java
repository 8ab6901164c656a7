/*
 * Describes an IInterface-based contract for a street-view fragment whose lifecycle calls, view
 * retrieval and panorama access go through remote calls, so every method can throw RemoteException
 * and callers must handle it.
 */
package maps.delegate;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface StreetViewFragmentRemote extends IInterface {
    /**
     * The listener argument carries no nullness annotation.
     */
    void setPanoramaCallback(StreetViewListener streetViewListener) throws RemoteException;

    /**
     * The view comes wrapped in an IObjectWrapper, so callers must unwrap it before use.
     */
    @NonNull
    IObjectWrapper getView() throws RemoteException;

    void onPause() throws RemoteException;

    /**
     * Unlike the local delegate's onCreate, this bundle is annotated non-null, so callers pass an
     * empty bundle rather than null.
     */
    void onCreate(@NonNull Bundle outState) throws RemoteException;

    void onStart() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle outState) throws RemoteException;

    void onStop() throws RemoteException;

    @NonNull
    StreetViewPanoramaDelegate getPanorama() throws RemoteException;
}
