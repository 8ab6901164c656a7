/*
 * Sending side of the location service. Each method takes a data parcel from the inherited
 * obtainData, writes its arguments in the order the receiving side reads them, and sends it under
 * a fixed transaction code. One-way calls use sendTransaction and return nothing. The four calls
 * that return a value use sendTransactionForReply, read the answer from the reply parcel and then
 * recycle it. Parcelable arguments go through FileUtil.writeParcelable and callback interfaces
 * through FileUtil.writeStrongInterface.
 */
package app.location.client;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;

import calls.StatusCallback;
import common.CallbackAction;
import common.CancelTokens;
import location.AvailabilityParams;
import location.CurrentLocationQuery;
import location.GeofenceRequest;
import location.LastLocationParams;
import location.RecognitionParams;
import location.SettingsCheckRequest;
import location.TransitionRequest;
import location.UpdatesRequest;

public final class LocationServiceProxy extends ClickableNode implements LocationService {
    /**
     * The binder and descriptor string go to the base class, which supplies obtainData and the
     * send helpers used by every method here.
     */
    public LocationServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    /**
     * Code 67 carries only the fused provider callback.
     */
    @Override // app.location.client.LocationService
    public final void registerFusedCallback(FusedLocationProviderCallback fusedLocationProviderCallback) {
        Parcel data = obtainData();
        FileUtil.writeStrongInterface(data, fusedLocationProviderCallback);
        sendTransaction(67, data);
    }

    /**
     * Code 13 sends a single Location and passes no callback, so no outcome comes back through
     * this call.
     */
    @Override // app.location.client.LocationService
    public final void setMockLocation(Location location) {
        Parcel data = obtainData();
        FileUtil.writeParcelable(data, location);
        sendTransaction(13, data);
    }

    /**
     * Code 72 writes the transition request, then the intent, then the status callback; the
     * receiver must read them in that order.
     */
    @Override // app.location.client.LocationService
    public final void requestLocationUpdatesWithIntent(TransitionRequest transitionRequest, PendingIntent pendingIntent, StatusCallback statusCallback) {
        Parcel data = obtainData();
        FileUtil.writeParcelable(data, transitionRequest);
        FileUtil.writeParcelable(data, pendingIntent);
        FileUtil.writeStrongInterface(data, statusCallback);
        sendTransaction(72, data);
    }

    /**
     * Code 75 sends the update data as its only argument.
     */
    @Override // app.location.client.LocationService
    public final void registerActivityCallback(LocationRequestUpdateData locationRequestUpdateData) {
        Parcel data = obtainData();
        FileUtil.writeParcelable(data, locationRequestUpdateData);
        sendTransaction(75, data);
    }

    /**
     * Code 34 writes the string and sends for a reply. The LocationAvailability is read out of the
     * reply before the reply is recycled, so the read must stay ahead of the recycle.
     */
    @Override // app.location.client.LocationService
    public final LocationAvailability getLocationAvailability(String str) {
        Parcel data = obtainData();
        data.writeString(str);
        Parcel reply = sendTransactionForReply(34, data);
        LocationAvailability locationAvailability = (LocationAvailability) FileUtil.readParcelable(reply, LocationAvailability.CREATOR);
        reply.recycle();
        return locationAvailability;
    }

    /**
     * Code 12 encodes the flag as 1 or 0, the same int form the boolean callback stub reads back
     * as nonzero.
     */
    @Override // app.location.client.LocationService
    public final void setMockMode(boolean z) {
        Parcel data = obtainData();
        int i = FileUtil.INIT_FLAG;
        data.writeInt(z ? 1 : 0);
        sendTransaction(12, data);
    }

    /**
     * Code 70 uses the same argument order as code 72: request, intent, callback.
     */
    @Override // app.location.client.LocationService
    public final void requestLocationUpdatesWithRequest(UpdatesRequest updatesRequest, PendingIntent pendingIntent, StatusCallback statusCallback) {
        Parcel data = obtainData();
        FileUtil.writeParcelable(data, updatesRequest);
        FileUtil.writeParcelable(data, pendingIntent);
        FileUtil.writeStrongInterface(data, statusCallback);
        sendTransaction(70, data);
    }

    /**
     * Code 7 sends an empty data parcel and reads the Location from the reply before recycling it.
     */
    @Override // app.location.client.LocationService
    public final Location getLastLocation() {
        Parcel reply = sendTransactionForReply(7, obtainData());
        Location location = (Location) FileUtil.readParcelable(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    /**
     * Code 91 writes the params first, then the listener.
     */
    @Override // app.location.client.LocationService
    public final void setGeofenceRequest(AvailabilityParams availabilityParams, CameraController locationListener) {
        Parcel data = obtainData();
        FileUtil.writeParcelable(data, availabilityParams);
        FileUtil.writeParcelable(data, locationListener);
        sendTransaction(91, data);
    }

    /**
     * Code 98 writes the removal request, then the status callback.
     */
    @Override // app.location.client.LocationService
    public final void removeLocationUpdatesWithCallback(GeofenceRemovalRequest removalRequest, StatusCallback statusCallback) {
        Parcel data = obtainData();
        FileUtil.writeParcelable(data, removalRequest);
        FileUtil.writeStrongInterface(data, statusCallback);
        sendTransaction(98, data);
    }

    /**
     * Code 74 writes the removal request, followed by the geofencer callbacks that later receive
     * the status code.
     */
    @Override // app.location.client.LocationService
    public final void addGeofencesWithCallback(GeofenceRemovalRequest removalRequest, GeofencerCallbacks geofencerCallbacks) {
        Parcel data = obtainData();
        FileUtil.writeParcelable(data, removalRequest);
        FileUtil.writeStrongInterface(data, geofencerCallbacks);
        sendTransaction(74, data);
    }

    /**
     * Code 92 expects a reply holding a binder, which CancelTokens.asInterface turns into the
     * returned CallbackAction. The reply is recycled only after the binder has been read.
     */
    @Override // app.location.client.LocationService
    public final CallbackAction getCurrentLocationWithToken(CurrentLocationQuery currentLocationQuery, CameraController iCancelToken) {
        Parcel data = obtainData();
        FileUtil.writeParcelable(data, currentLocationQuery);
        FileUtil.writeParcelable(data, iCancelToken);
        Parcel reply = sendTransactionForReply(92, data);
        CallbackAction token = CancelTokens.asInterface(reply.readStrongBinder());
        reply.recycle();
        return token;
    }

    /**
     * Code 95 carries only the boolean callback.
     */
    @Override // app.location.client.LocationService
    public final void registerBooleanCallback(BooleanStatusCallback iBooleanCallback) {
        Parcel data = obtainData();
        FileUtil.writeStrongInterface(data, iBooleanCallback);
        sendTransaction(95, data);
    }

    /**
     * Code 90 writes the params, then the listener.
     */
    @Override // app.location.client.LocationService
    public final void setLocationSettingsCallback(LastLocationParams lastLocationParams, CameraController locationListener) {
        Parcel data = obtainData();
        FileUtil.writeParcelable(data, lastLocationParams);
        FileUtil.writeParcelable(data, locationListener);
        sendTransaction(90, data);
    }

    /**
     * Code 84 writes the flag as 1 or 0, then the status callback.
     */
    @Override // app.location.client.LocationService
    public final void setMockModeWithCallback(boolean z, StatusCallback statusCallback) {
        Parcel data = obtainData();
        int i = FileUtil.INIT_FLAG;
        data.writeInt(z ? 1 : 0);
        FileUtil.writeStrongInterface(data, statusCallback);
        sendTransaction(84, data);
    }

    /**
     * Code 89 writes the listener, then the status callback.
     */
    @Override // app.location.client.LocationService
    public final void removeLocationUpdatesWithListener(CameraController locationListener, StatusCallback statusCallback) {
        Parcel data = obtainData();
        FileUtil.writeParcelable(data, locationListener);
        FileUtil.writeStrongInterface(data, statusCallback);
        sendTransaction(89, data);
    }

    /**
     * Code 57 writes the request, the intent and the geofencer callbacks in that order.
     */
    @Override // app.location.client.LocationService
    public final void addGeofencesWithIntent(GeofenceRequest geofencingRequest, PendingIntent pendingIntent, GeofencerCallbacks geofencerCallbacks) {
        Parcel data = obtainData();
        FileUtil.writeParcelable(data, geofencingRequest);
        FileUtil.writeParcelable(data, pendingIntent);
        FileUtil.writeStrongInterface(data, geofencerCallbacks);
        sendTransaction(57, data);
    }

    /**
     * Code 73 writes the intent, then the status callback.
     */
    @Override // app.location.client.LocationService
    public final void removeLocationUpdatesWithIntent(PendingIntent pendingIntent, StatusCallback statusCallback) {
        Parcel data = obtainData();
        FileUtil.writeParcelable(data, pendingIntent);
        FileUtil.writeStrongInterface(data, statusCallback);
        sendTransaction(73, data);
    }

    /**
     * Code 69 uses the same intent-then-callback layout as code 73, under a different code.
     */
    @Override // app.location.client.LocationService
    public final void requestActivityUpdates(PendingIntent pendingIntent, StatusCallback statusCallback) {
        Parcel data = obtainData();
        FileUtil.writeParcelable(data, pendingIntent);
        FileUtil.writeStrongInterface(data, statusCallback);
        sendTransaction(69, data);
    }

    /**
     * Code 6 sends only the intent, with no callback.
     */
    @Override // app.location.client.LocationService
    public final void removeLocationUpdatesIntent(PendingIntent pendingIntent) {
        Parcel data = obtainData();
        FileUtil.writeParcelable(data, pendingIntent);
        sendTransaction(6, data);
    }

    /**
     * Code 59 sends only the listener.
     */
    @Override // app.location.client.LocationService
    public final void flushLocations(CreateDatasetSerializer flushListener) {
        Parcel data = obtainData();
        FileUtil.writeParcelable(data, flushListener);
        sendTransaction(59, data);
    }

    /**
     * Code 79 writes the intent before the recognition params, the reverse of the request-first
     * order used by codes 70 and 72, and then the callback.
     */
    @Override // app.location.client.LocationService
    public final void setGeofenceRequestPending(PendingIntent pendingIntent, RecognitionParams recognitionParams, StatusCallback statusCallback) {
        Parcel data = obtainData();
        FileUtil.writeParcelable(data, pendingIntent);
        FileUtil.writeParcelable(data, recognitionParams);
        FileUtil.writeStrongInterface(data, statusCallback);
        sendTransaction(79, data);
    }

    /**
     * Code 82 writes the params, then the status callback.
     */
    @Override // app.location.client.LocationService
    public final void requestLocationStatusCallback(LastLocationParams lastLocationParams, LocationStatusCallback locationStatusCallback) {
        Parcel data = obtainData();
        FileUtil.writeParcelable(data, lastLocationParams);
        FileUtil.writeStrongInterface(data, locationStatusCallback);
        sendTransaction(82, data);
    }

    /**
     * Code 5 writes the time as a long first and the pending intent last.
     */
    @Override // app.location.client.LocationService
    public final void setMockLocationTime(long millis, boolean isTime, PendingIntent pendingIntent) {
        Parcel data = obtainData();
        data.writeLong(millis);
        int i = FileUtil.INIT_FLAG;
        data.writeInt(1);
        FileUtil.writeParcelable(data, pendingIntent);
        sendTransaction(5, data);
    }

    /**
     * Code 85 writes the location, then the status callback.
     */
    @Override // app.location.client.LocationService
    public final void injectLocation(Location location, StatusCallback statusCallback) {
        Parcel data = obtainData();
        FileUtil.writeParcelable(data, location);
        FileUtil.writeStrongInterface(data, statusCallback);
        sendTransaction(85, data);
    }

    /**
     * Code 88 writes the listener before the location request, then the status callback.
     */
    @Override // app.location.client.LocationService
    public final void requestLocationUpdates(CameraController locationListener, LocationRequest locationRequest, StatusCallback statusCallback) {
        Parcel data = obtainData();
        FileUtil.writeParcelable(data, locationListener);
        FileUtil.writeParcelable(data, locationRequest);
        FileUtil.writeStrongInterface(data, statusCallback);
        sendTransaction(88, data);
    }

    /**
     * Code 97 uses the request, intent, callback layout of code 57, with a status callback in
     * place of the geofencer callbacks.
     */
    @Override // app.location.client.LocationService
    public final void requestGeofenceUpdates(GeofenceRequest geofencingRequest, PendingIntent pendingIntent, StatusCallback statusCallback) {
        Parcel data = obtainData();
        FileUtil.writeParcelable(data, geofencingRequest);
        FileUtil.writeParcelable(data, pendingIntent);
        FileUtil.writeStrongInterface(data, statusCallback);
        sendTransaction(97, data);
    }

    /**
     * Code 63 writes the settings request, then the callback, then a string entry.
     */
    @Override // app.location.client.LocationService
    public final void checkLocationSettingsWithCallback(SettingsCheckRequest settingsRequest, CipherValidator locationSettingsCallback, String str) {
        Parcel data = obtainData();
        FileUtil.writeParcelable(data, settingsRequest);
        FileUtil.writeStrongInterface(data, locationSettingsCallback);
        data.writeString(null);
        sendTransaction(63, data);
    }

    /**
     * Code 87 works like code 92 but passes a status callback; the reply's binder becomes the
     * returned CallbackAction.
     */
    @Override // app.location.client.LocationService
    public final CallbackAction getCurrentLocationWithStatus(CurrentLocationQuery currentLocationQuery, LocationStatusCallback locationStatusCallback) {
        Parcel data = obtainData();
        FileUtil.writeParcelable(data, currentLocationQuery);
        FileUtil.writeStrongInterface(data, locationStatusCallback);
        Parcel reply = sendTransactionForReply(87, data);
        CallbackAction token = CancelTokens.asInterface(reply.readStrongBinder());
        reply.recycle();
        return token;
    }
}
