/*
 * Answers fused provider callbacks by completing a task or notifying a forwarder, choosing the
 * action from the kind fixed at construction. Kind 1, which only the Boolean constructor sets,
 * completes the task with the stored Boolean. Kind 0 and every other kind complete it with no
 * value. On flush completion, kind 0 and other kinds tell the stored forwarder it was removed,
 * while kind 1 does nothing.
 */
package app.location.client;

import calls.TaskResults;
import tasks.CancellableTaskSource;

public final class CallbackDispatcher extends FusedLocationProviderCallbackStub {
    public final CancellableTaskSource callback;
    /**
     * Kind selects the branch in both callbacks, so the payload must fit it: a Boolean for kind 1,
     * a LocationEventForwarder for kind 0, and a LocationUpdateForwarder otherwise.
     */
    public final int kind;
    public final Object payload;

    public CallbackDispatcher(Boolean value, CancellableTaskSource source) {
        this.kind = 1;
        this.payload = value;
        this.callback = source;
    }

    private void release() {
    }

    public CallbackDispatcher(CancellableTaskSource callback, BroadcastAnalyticScreenUseCase baseBoolean, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.payload = baseBoolean;
    }

    @Override
    public final void onLocationResult(LocationStatusResult locationStatusResult) {
        switch (this.kind) {
            case 0:
                TaskResults.completeVoid(locationStatusResult.getStatus(), this.callback);
                return;
            case 1:
                TaskResults.complete(locationStatusResult.getStatus(), (Boolean) this.payload, this.callback);
                return;
            default:
                TaskResults.completeVoid(locationStatusResult.getStatus(), this.callback);
                return;
        }
    }

    @Override
    public final void onFlushComplete() {
        switch (this.kind) {
            case 0:
                ((LocationEventForwarder) this.payload).onRemoved();
                return;
            // For kind 1 the payload is a Boolean, not a forwarder, so there is nothing to notify.
            case 1:
                break;
            default:
                ((LocationUpdateForwarder) this.payload).onRemoved();
                break;
        }
    }
}
