/*
 * Binder interface for geofence operation replies. Each reply carries an int status code plus
 * either request ids or the pending intent involved.
 */
package app.location.client;

import android.app.PendingIntent;
import android.os.IInterface;

public interface GeofencerCallbacks extends IInterface {
    void onRemoveGeofencesByIntent(int statusCode, PendingIntent pendingIntent);

    void onAddGeofences(int statusCode, String[] geofenceRequestIds);

    void onRemoveGeofences(int statusCode, String[] geofenceRequestIds);
}
