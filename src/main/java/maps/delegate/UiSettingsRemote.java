/*
 * Declares remote calls for reading and changing map UI flags, each of which can throw
 * RemoteException. There are eleven setters and ten getters. Every getter has a setter of the same
 * name, and setIndoorEnabled is the only setter without a getter. Setters take a single boolean
 * and return nothing, and getters take no arguments.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

public interface UiSettingsRemote extends IInterface {
    /**
     * One flag for all gestures sits beside the per-gesture setters for zoom, scroll, rotate and
     * tilt; the interface alone does not say how the two interact.
     */
    void setAllGesturesEnabled(boolean enabled) throws RemoteException;

    boolean isCompassEnabled() throws RemoteException;

    void setZoomGesturesEnabled(boolean enabled) throws RemoteException;

    void setScrollGesturesEnabled(boolean enabled) throws RemoteException;

    void setCompassEnabled(boolean enabled) throws RemoteException;

    boolean isIndoorLevelPickerEnabled() throws RemoteException;

    boolean isZoomControlsEnabled() throws RemoteException;

    void setMapToolbarEnabled(boolean enabled) throws RemoteException;

    boolean isMapToolbarEnabled() throws RemoteException;

    void setIndoorLevelPickerEnabled(boolean enabled) throws RemoteException;

    void setMyLocationButtonEnabled(boolean enabled) throws RemoteException;

    boolean isZoomGesturesEnabled() throws RemoteException;

    void setRotateGesturesEnabled(boolean enabled) throws RemoteException;

    boolean isRotateGesturesEnabled() throws RemoteException;

    boolean isScrollGesturesEnabled() throws RemoteException;

    boolean isTiltGesturesEnabled() throws RemoteException;

    boolean isMyLocationButtonEnabled() throws RemoteException;

    void setTiltGesturesEnabled(boolean enabled) throws RemoteException;

    void setZoomControlsEnabled(boolean enabled) throws RemoteException;

    boolean isAllGesturesEnabled() throws RemoteException;

    /**
     * The only setter here with no matching is-getter.
     */
    void setIndoorEnabled(boolean enabled) throws RemoteException;
}
