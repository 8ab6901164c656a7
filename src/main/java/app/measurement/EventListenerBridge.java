/*
 * Forwards each event's two strings, bundle and timestamp unchanged to a wrapped listener. A
 * RemoteException from that listener is logged through the service and is not thrown back to the
 * caller.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import Vd.a1_2;

public final class EventListenerBridge implements a1_2 {
    public final com.google.android.gms.internal.measurement.u0_2 listener;
    public final AppMeasurementDynamiteService service;

    public EventListenerBridge(AppMeasurementDynamiteService appMeasurementDynamiteService, com.google.android.gms.internal.measurement.u0_2 listener) {
        this.service = appMeasurementDynamiteService;
        this.listener = listener;
    }

    @Override
    public final void a(String str, String str2, Bundle bundle, long j) {
        try {
            this.listener.A(str, str2, bundle, j);
        } catch (RemoteException e) {
            // When the service's a field is null the exception is dropped without a log entry, so
            // in neither case does an error reach the caller.
            if (this.service.a != null) {
                this.service.a.a().q().b("Event listener threw exception", e);
            }
        }
    }
}
