/*
 * Binder interface for a reply that carries a Status together with a LocationAvailability.
 */
package app.location.client;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;

public interface LocationAvailabilityCallback extends IInterface {
    void onLocationAvailabilityResult(Status status, LocationAvailability locationAvailability);
}
