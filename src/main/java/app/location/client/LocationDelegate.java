package app.location.client;

import com.google.android.gms.common.api.internal.ListenerHolder;

/**
 * Holder for the ListenerHolder that the forwarders notify.
 */
public interface LocationDelegate {

    public void setDelegate(ListenerHolder eventReporter);

    public ListenerHolder getDelegate();

    public void release2();
}
