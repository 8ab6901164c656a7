/*
 * Declares a listener called with the marker whose info window was clicked.
 */
package maps.delegate;

import android.os.IInterface;

import ipc.MarkerHandle;

public interface InfoWindowClickListenerDelegate extends IInterface {
    void onInfoWindowClick(MarkerHandle markerHandle);
}
