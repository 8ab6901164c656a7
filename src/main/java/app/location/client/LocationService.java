/*
 * Client view of the remote location service, with one method per operation, implemented by
 * LocationServiceProxy. The proxy writes the arguments into a parcel and sends them under a fixed
 * transaction code. Most operations are one-way and report back through a passed callback or
 * PendingIntent. getLastLocation and getLocationAvailability return their result directly, and the
 * two current-location calls return a CallbackAction read from the reply.
 */
package app.location.client;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;

import calls.StatusCallback;
import common.CallbackAction;
import location.AvailabilityParams;
import location.CurrentLocationQuery;
import location.GeofenceRequest;
import location.LastLocationParams;
import location.RecognitionParams;
import location.SettingsCheckRequest;
import location.TransitionRequest;
import location.UpdatesRequest;

public interface LocationService extends IInterface {
    /**
     * Takes a removal request together with geofencer callbacks that receive the status code.
     */
    @Deprecated
    void addGeofencesWithCallback(GeofenceRemovalRequest removalRequest, GeofencerCallbacks geofencerCallbacks);

    @Deprecated
    void addGeofencesWithIntent(GeofenceRequest geofenceRequest, PendingIntent pendingIntent, GeofencerCallbacks geofencerCallbacks);

    /**
     * The proxy writes the settings request and then the callback.
     */
    void checkLocationSettingsWithCallback(SettingsCheckRequest settingsRequest, CipherValidator cipherValidator, String str);

    /**
     * One-way; no callback is passed for its outcome.
     */
    @Deprecated
    void flushLocations(CreateDatasetSerializer createDatasetSerializer);

    /**
     * Returns a CallbackAction built from the binder in the reply.
     */
    @Deprecated
    CallbackAction getCurrentLocationWithStatus(CurrentLocationQuery currentLocationQuery, LocationStatusCallback locationStatusCallback);

    /**
     * Same reply handling as getCurrentLocationWithStatus, but takes a listener instead of a
     * status callback.
     */
    CallbackAction getCurrentLocationWithToken(CurrentLocationQuery currentLocationQuery, CameraController iCancelToken);

    /**
     * Answered in the reply parcel rather than through a callback.
     */
    @Deprecated
    Location getLastLocation();

    /**
     * Answered in the reply parcel; the string is the only argument sent.
     */
    @Deprecated
    LocationAvailability getLocationAvailability(String str);

    /**
     * The status callback receives the outcome of the injection.
     */
    void injectLocation(Location location, StatusCallback statusCallback);

    void registerActivityCallback(LocationRequestUpdateData locationRequestUpdateData);

    /**
     * Registers the boolean callback as the only argument.
     */
    void registerBooleanCallback(BooleanStatusCallback iBooleanCallback);

    /**
     * Registers the fused provider callback as the only argument.
     */
    void registerFusedCallback(FusedLocationProviderCallback fusedLocationProviderCallback);

    /**
     * One-way and without a callback, unlike removeLocationUpdatesWithIntent.
     */
    void removeLocationUpdatesIntent(PendingIntent pendingIntent);

    void removeLocationUpdatesWithCallback(GeofenceRemovalRequest removalRequest, StatusCallback statusCallback);

    /**
     * Same single intent argument as removeLocationUpdatesIntent, plus a status callback for the
     * outcome.
     */
    void removeLocationUpdatesWithIntent(PendingIntent pendingIntent, StatusCallback statusCallback);

    void removeLocationUpdatesWithListener(CameraController locationListener, StatusCallback statusCallback);

    void requestActivityUpdates(PendingIntent pendingIntent, StatusCallback statusCallback);

    /**
     * Request, intent and status callback are sent in that order.
     */
    void requestGeofenceUpdates(GeofenceRequest geofenceRequest, PendingIntent pendingIntent, StatusCallback statusCallback);

    @Deprecated
    void requestLocationStatusCallback(LastLocationParams lastLocationParams, LocationStatusCallback locationStatusCallback);

    /**
     * Transition request, intent and callback are sent in that order.
     */
    void requestLocationUpdatesWithIntent(TransitionRequest transitionRequest, PendingIntent pendingIntent, StatusCallback statusCallback);

    /**
     * Same argument order as requestLocationUpdatesWithIntent: request, intent, callback.
     */
    void requestLocationUpdatesWithRequest(UpdatesRequest updatesRequest, PendingIntent pendingIntent, StatusCallback statusCallback);

    /**
     * The listener is sent before the request.
     */
    void requestLocationUpdates(CameraController locationListener, LocationRequest locationRequest, StatusCallback statusCallback);

    @Deprecated
    void setGeofenceRequest(AvailabilityParams availabilityParams, CameraController iCancelToken);

    /**
     * The intent comes first here, ahead of the params.
     */
    void setGeofenceRequestPending(PendingIntent pendingIntent, RecognitionParams recognitionParams, StatusCallback statusCallback);

    void setLocationSettingsCallback(LastLocationParams lastLocationParams, CameraController iCancelToken);

    /**
     * One-way with a single Location and no callback.
     */
    @Deprecated
    void setMockLocation(Location location);

    /**
     * The proxy writes the long first and the pending intent last.
     */
    void setMockLocationTime(long j, boolean z, PendingIntent pendingIntent);

    /**
     * One-way; setMockModeWithCallback adds a status callback for the result.
     */
    @Deprecated
    void setMockMode(boolean z);

    /**
     * The flag is sent as 1 or 0, followed by the callback.
     */
    void setMockModeWithCallback(boolean z, StatusCallback statusCallback);
}
