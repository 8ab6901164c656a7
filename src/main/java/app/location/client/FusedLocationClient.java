/*
 * Location client built on the shared API base with the location API descriptor. Each public call
 * packages a callable with TaskCalls.builder, tags it with a method key and, where needed,
 * required features. The call is then submitted through the inherited M, whose Task is returned to
 * the caller.
 */
package app.location.client;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import calls.TaskCalls;
import location.LocationClientApi;
import location.LocationFeatures;
import location.SettingsCheckRequest;
import location.SettingsCheckResponse;

public final class FusedLocationClient extends com.google.android.gms.common.api.l_2 implements LocationClientApi {
    public static final int FLAGS_NONE = 0;

    public FusedLocationClient(@NonNull Activity activity) {
        super(activity, LocationApis.API, com.google.android.gms.common.api.e_2.o1, com.google.android.gms.common.api.k_2.c);
    }

    public FusedLocationClient(@NonNull Context context) {
        super(context, LocationApis.API, com.google.android.gms.common.api.e_2.o1, com.google.android.gms.common.api.k_2.c);
    }

    @Override
    public final Task<Boolean> checkEnabled() {
        // Built with LocationFeatures.REQUIRED_FEATURE set; the callable it runs is
        // CallbackHelper.mapFactory.
        return M(TaskCalls.builder().run(CallbackHelper.mapFactory).setMethodKey(2444).setFeatures(LocationFeatures.REQUIRED_FEATURE).build());
    }

    @Override
    public final Task<SettingsCheckResponse> checkLocationSettings(SettingsCheckRequest settingsRequest) {
        // The settings request travels into the call inside a TaskResultConsumer of kind 2.
        return M(TaskCalls.builder().run(new TaskResultConsumer(settingsRequest, 2)).setMethodKey(2426).build());
    }
}
