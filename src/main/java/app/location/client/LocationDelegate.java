/*
 * Holder of an ItemList delegate that the forwarders read to send their notifications.
 */
package app.location.client;

import calls.ItemList;

public interface LocationDelegate {

    public void setDelegate(ItemList eventReporter);

    public ItemList getDelegate();

    public void release2();
}
