/*
 * Adapts a location update request to ClientCall. The constructor stores a listener holder,
 * request parameters and a type. When accept is run with a client and a task source, it casts both
 * and asks the LocationClient to request updates for that holder and those parameters, reporting
 * through the task source.
 */
package app.location.client;

import app.common.api.ClientCall;
import app.common.api.ListenerHolder;
import app.location.api.LocationRequestParams;
import app.tasks.CancellableTaskSource;

import com.google.android.gms.common.api.a_2;

public final class ListenerDispatcher implements ClientCall {
    public final int type;
    public final ListenerHolder listenerHolder;
    public final LocationRequestParams params;

    /**
     * The type is stored for the switch in accept; the holder and params are passed through
     * unchanged.
     */
    public ListenerDispatcher(ListenerHolder listenerHolder, LocationRequestParams params, int type) {
        this.type = type;
        this.listenerHolder = listenerHolder;
        this.params = params;
    }

    @Override
    public final void accept(Object clientObject, Object taskObject) {
        LocationRequestParams params = this.params;
        ListenerHolder listenerHolder = this.listenerHolder;
        int type = this.type;
        CancellableTaskSource taskSource = (CancellableTaskSource) taskObject;
        LocationClient locationClient = (LocationClient) clientObject;
        // Every type value ends in the same requestUpdates call with the same three arguments.
        switch (type) {
            case 0:
                /* Le a chave do cliente sem usa-la */
                a_2.d_2 clientKey = ItemList.CLIENT_KEY;
                locationClient.requestUpdates(listenerHolder, params, taskSource);
                return;
            default:
                locationClient.requestUpdates(listenerHolder, params, taskSource);
                return;
        }
    }
}
