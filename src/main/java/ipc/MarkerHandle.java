package ipc;

import android.os.IInterface;

/**
 * Marker handed to the info-window click listener; reached over Binder.
 */
public interface MarkerHandle extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";
}
