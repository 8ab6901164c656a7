/*
 * Status callback that completes its task with the Boolean fixed at construction, passing the
 * reported status along to TaskResults.complete.
 */
package app.location.client;

import com.google.android.gms.common.api.Status;

import calls.StatusCallbackStub;
import calls.TaskResults;
import tasks.CancellableTaskSource;

public final class StatusResultCallback extends StatusCallbackStub {
    public final CancellableTaskSource callback;
    public final Boolean flag;

    public StatusResultCallback(Boolean bool, CancellableTaskSource taskCompletionSource) {
        this.flag = bool;
        this.callback = taskCompletionSource;
    }

    @Override
    public final void onStatus(Status status) {
        TaskResults.complete(status, this.flag, this.callback);
    }
}
