package ipc;

import android.os.IInterface;

/**
 * Indoor building handed to the indoor-state listener; reached over Binder.
 */
public interface UiSettings extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate";
}
