/*
 * Transition listener that, on each event, reads the current delegate under this object's lock and
 * sends it a CallbackHelper of kind 8.
 */
package app.location.client;

import calls.ItemList;
import location.TransitionEvent;
import location.TransitionListenerStub;

public final class LocationCallbackBridge extends TransitionListenerStub {
    public ItemList delegate;

    @Override
    public final void onTransitionEvent(TransitionEvent activityTransitionEvent) {
        ItemList delegate;
        synchronized (this) {
            delegate = this.delegate;
        }
        delegate.notifyListener(new CallbackHelper(8));
    }
}
