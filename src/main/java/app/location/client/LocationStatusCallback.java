/*
 * Binder interface for a reply carrying a Status and a Location.
 */
package app.location.client;

import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface LocationStatusCallback extends IInterface {
    void onLocationStatus(Status status, Location location);
}
