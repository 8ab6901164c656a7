/*
 * Builds the LocationClient for this API. The d override passes the context, looper, client
 * settings and both connection callbacks straight to a new LocationClient and returns it as an
 * f_2.
 */
package app.location.client;

import app.common.api.ConnectionCallbacks;
import app.common.api.ConnectionFailedListener;
import app.common.internal.ClientSettings;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.d_2;
import com.google.android.gms.common.api.f_2;

public final class FusedLocationClientFactory extends a_2.a_3 {

    @Override
    public final f_2 d(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        d_2 apiOptions = (d_2) options;
        return new LocationClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
