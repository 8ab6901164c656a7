/*
 * Declares the remote street view panorama contract: gesture and feature toggles, reading and
 * setting the camera, positioning by id, coordinates, radius and source, conversions between
 * wrapped points and orientations, and four listener registrations. Every method may throw
 * RemoteException. StreetViewPanoramaProxy implements each method as a single Binder transaction.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface registered under the descriptor
 * com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate.
 */
public interface StreetViewPanoramaDelegate extends IInterface {
    /**
     * The toggles are not symmetric: zoom gestures have a setter but no getter, and street names
     * have a getter but no setter.
     */
    void setUserNavigationEnabled(boolean enabled) throws RemoteException;
    boolean isUserNavigationEnabled() throws RemoteException;
    void setZoomGesturesEnabled(boolean enabled) throws RemoteException;
    void setPanningGesturesEnabled(boolean enabled) throws RemoteException;
    boolean isPanningGesturesEnabled() throws RemoteException;
    boolean isStreetNamesEnabled() throws RemoteException;
    boolean isCompassEnabled() throws RemoteException;
    void setCompassEnabled(boolean enabled) throws RemoteException;
    @NonNull StreetViewPanoramaCamera getPanoramaCamera() throws RemoteException;
    /**
     * The proxy sends duration as a long right after the camera; this interface does not fix its
     * unit.
     */
    void setStreetViewCamera(@NonNull StreetViewPanoramaCamera camera, long duration) throws RemoteException;
    void setPanoramaId(@NonNull String panoramaId) throws RemoteException;
    void setOnStreetViewPanoramaChangeListener(StreetViewChangeListener listener) throws RemoteException;
    void setOnStreetViewCameraChangeListener(StreetViewCameraListener listener) throws RemoteException;
    void setOnStreetViewPanoramaClickListener(StreetViewClickListener listener) throws RemoteException;
    void setOnStreetViewPanoramaLongClickListener(StreetViewLongClickListener listener) throws RemoteException;
    @NonNull StreetViewPanoramaLink getPanoramaLocation() throws RemoteException;

    /**
     * Takes a wrapped point and returns an orientation. getPanoramaWrapper goes the other way,
     * from an orientation to a wrapper.
     */
    @NonNull com.google.android.gms.maps.model.StreetViewPanoramaOrientation getPanoramaFromLocation(@NonNull IObjectWrapper point) throws RemoteException;
    IObjectWrapper getPanoramaWrapper(@NonNull com.google.android.gms.maps.model.StreetViewPanoramaOrientation value) throws RemoteException;
    void setPosition(@NonNull LatLng position) throws RemoteException;
    /**
     * The position setters differ only in the extras sent after the LatLng: a radius, a source, or
     * a radius then a source. Each has its own transaction code.
     */
    void setPositionWithRadius(@NonNull LatLng position, int radius) throws RemoteException;
    void setPositionWithSource(@NonNull LatLng position, StreetViewSource source) throws RemoteException;
    void setPositionWithOrientation(@NonNull LatLng position, int radius, StreetViewSource source) throws RemoteException;
}
