/*
 * Adapts a boolean status reply into task completion by handing the reported status, the flag and
 * the stored task source to TaskResults.complete.
 */
package app.location.client;

import com.google.android.gms.common.api.Status;

import calls.TaskResults;
import tasks.CancellableTaskSource;

public final class BooleanResultCallbackAdapter extends BooleanStatusCallbackStub {
    public final CancellableTaskSource callback;

    public BooleanResultCallbackAdapter(CancellableTaskSource taskCompletionSource) {
        this.callback = taskCompletionSource;
    }

    @Override // app.location.client.BooleanStatusCallbackStub
    public final void onResult(Status status, boolean z) {
        TaskResults.complete(status, z, this.callback);
    }
}
