/*
 * Geofencing client on the same location API base as the fused client. Each operation builds a
 * call with TaskCalls.builder, assigns a method key and hands it to the inherited S, which returns
 * a Task with no value. Removal by ids and removal by intent share method key 2425 and differ only
 * in the callable they run.
 */
package app.location.client;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.util.List;

import calls.TaskCalls;
import location.GeofenceRequest;
import location.GeofencingApi;

public final class GeofencingClient extends com.google.android.gms.common.api.l_2 implements GeofencingApi {
    public static final int FLAGS_NONE = 0;

    public GeofencingClient(@NonNull Activity activity) {
        super(activity, LocationApis.API, com.google.android.gms.common.api.e_2.o1, com.google.android.gms.common.api.k_2.c);
    }

    public GeofencingClient(@NonNull Context context) {
        super(context, LocationApis.API, com.google.android.gms.common.api.e_2.o1, com.google.android.gms.common.api.k_2.c);
    }

    @Override
    public final Task<Void> removeGeofencesByIds(List<String> list) {
        // The id list is carried into the call by a TaskResultConsumer of kind 1.
        return S(TaskCalls.builder().run(new TaskResultConsumer(list, 1)).setMethodKey(2425).build());
    }

    @Override
    public final Task<Void> addGeofences(GeofenceRequest request, PendingIntent pendingIntent) {
        return S(TaskCalls.builder().run(new app.core.CameraAdapter(request, pendingIntent, false, 22)).setMethodKey(2424).build());
    }

    @Override
    public final Task<Void> removeGeofencesByIntent(PendingIntent pendingIntent) {
        // The intent is carried by a RemoveUpdatesCall of kind 1.
        return S(TaskCalls.builder().run(new RemoveUpdatesCall(1, pendingIntent)).setMethodKey(2425).build());
    }
}
