/*
 * Pending API operation for a location settings check. u runs it against the connected client: it
 * looks up the LocationService and calls checkLocationSettingsWithCallback. The callback is a
 * ResultCallbackAdapter of kind 1, which routes the reply back into this operation's n. k builds
 * an ErrorCodeRepository from a status alone.
 */
package app.location.client;

import com.google.android.gms.common.api.Status;

import common.ServiceClient;
import location.ErrorCodeRepository;
import location.SettingsCheckRequest;

public final class LocationSettingsOperation extends com.google.android.gms.common.api.internal.a_2 {
    public final SettingsCheckRequest request;

    public LocationSettingsOperation(com.google.android.gms.common.api.m_2 apiClient, SettingsCheckRequest settingsRequest) {
        super(LocationApis.API, apiClient);
        this.request = settingsRequest;
    }

    @Override
    public final void a(Object obj) {
        n((com.google.android.gms.common.api.v_2) obj);
    }


    @Override
    public final void u(com.google.android.gms.common.api.b_2 anyClient) {
        // Whether a request is present is computed first and handed to sd.z_2.b with its message,
        // before any service call is made.
        boolean z = this.request != null;
        ServiceClient client = (LocationClient) anyClient;
        sd.z_2.b(z, "locationSettingsRequest can't be null");
        LocationService service = (LocationService) client.getService();
        // Kind 1 makes the adapter pass the reply to this operation's n rather than completing a
        // task source.
        ResultCallbackAdapter callback = new ResultCallbackAdapter(this, 1);
        ((LocationServiceProxy) service).checkLocationSettingsWithCallback(this.request, callback, null);
    }

    @Override
    public final com.google.android.gms.common.api.v_2 k(Status status) {
        return new ErrorCodeRepository(status, null);
    }
}
