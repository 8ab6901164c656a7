/*
 * Binder interface, extending IInterface, for logging events, reading and writing user and
 * conditional user properties, consent, default event parameters, uploads, sessions and data
 * resets. Twenty of its 26 calls take a ParcelableMeasurementRecord alongside their arguments; the
 * rest pass strings such as appId, an event, or only a callback.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface MeasurementServiceBinder extends IInterface {
    void logEventAtTime(long timestamp, String appId, String eventName, String origin);

    void logEvent(EventParcel event, ParcelableMeasurementRecord record);

    void clearStoredData(ParcelableMeasurementRecord record);

    ScopedCoroutineOwner getAppInstanceId(ParcelableMeasurementRecord record);

    List getEventsForApp(String appId, String name, String origin, boolean includePrivate);

    void logEventWithOrigin(EventParcel event, String appId, String origin);

    List getEventParameters(ParcelableMeasurementRecord record, Bundle params);

    void setConsent(ParcelableMeasurementRecord record, ConsentParcel consent);

    void setUserProperty(UserPropertyParcel property, ParcelableMeasurementRecord record);

    List getUserProperties(ParcelableMeasurementRecord record, boolean includePrivate);

    List getUserPropertiesByName(String appId, String name, boolean includePrivate, ParcelableMeasurementRecord record);

    void registerEventCallback(ParcelableMeasurementRecord record, CallbackOptions callback, CameraController mediaProjectionPermissionListener);

    void resetData(ParcelableMeasurementRecord record);

    void performAppStart(ParcelableMeasurementRecord record);

    void uploadBatch(ParcelableMeasurementRecord record);

    String getAppId(ParcelableMeasurementRecord record);

    /**
     * Unlike the logging calls, this one returns a byte array.
     */
    byte[] packageEvent(EventParcel event, String appId);

    /**
     * unregisterListener takes a record, while registerListener takes only the callback.
     */
    void unregisterListener(ErrorCollector callback, ParcelableMeasurementRecord record);

    /**
     * Takes a TriggerUrisCallback, the one-method interface in this package.
     */
    void setTriggerUris(ParcelableMeasurementRecord record, Bundle params, TriggerUrisCallback callback);

    void registerListener(ErrorCollector callback);

    List getCachedEvents(String appId, String name, ParcelableMeasurementRecord record);

    void startUpload(ParcelableMeasurementRecord record);

    void endSession(ParcelableMeasurementRecord record);

    void resetAnalyticsData(ParcelableMeasurementRecord record);

    List getConditionalUserProperties(String appId, String name, String origin);

    void setDefaultEventParameters(Bundle params, ParcelableMeasurementRecord record);
}
