/*
 * Receiving side of the geofencer callbacks. Dispatch reads an int status code, then either a
 * string array of request ids or a PendingIntent, and calls the matching abstract handler. Code 1
 * goes to onAddGeofences, code 2 to onRemoveGeofences and code 3 to onRemoveGeofencesByIntent; any
 * other code returns false.
 */
package app.location.client;

import android.app.PendingIntent;
import android.os.Parcel;

public abstract class GeofencerCallbacksStub extends BroadcastAnalyticScreenUseCase implements GeofencerCallbacks {
    public GeofencerCallbacksStub() {
        super("com.google.android.gms.location.internal.IGeofencerCallbacks");
    }

    public abstract void onRemoveGeofencesByIntent(int i, PendingIntent pendingIntent);

    public abstract void onAddGeofences(int i, String[] strArr);

    public abstract void onRemoveGeofences(int i, String[] strArr);

    @Override
    public final boolean dispatch(int i, Parcel parcel) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return false;
                }
                // Code 3 layout: the status code followed by the intent.
                int statusCode = parcel.readInt();
                PendingIntent pendingIntent = (PendingIntent) FileUtil.readParcelable(parcel, PendingIntent.CREATOR);
                FileUtil.enforceNoDataAvail(parcel);
                onRemoveGeofencesByIntent(statusCode, pendingIntent);
            } else {
                int statusCode = parcel.readInt();
                // Code 2 has the same layout as code 1, status then id array, but reaches the
                // removal handler; the array is null if a null array was written.
                String[] requestIds = parcel.createStringArray();
                FileUtil.enforceNoDataAvail(parcel);
                onRemoveGeofences(statusCode, requestIds);
            }
        } else {
            int statusCode = parcel.readInt();
            String[] requestIds = parcel.createStringArray();
            FileUtil.enforceNoDataAvail(parcel);
            onAddGeofences(statusCode, requestIds);
        }
        return true;
    }
}
