/*
 * Completes a task from a callback carrying a status and a boolean, so a caller can wait on the
 * task instead of implementing the callback.
 */
package app.location.client;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanResultCallbackAdapter extends BooleanStatusCallbackStub {
    public final TaskCompletionSource callback;

    public BooleanResultCallbackAdapter(TaskCompletionSource taskCompletionSource) {
        this.callback = taskCompletionSource;
    }

    @Override // app.location.client.BooleanStatusCallbackStub
    public final void onResult(Status status, boolean z) {
        // A successful status sets the boolean as the task result; any other status fails the task
        // with an API exception.
        TaskUtil.setResultOrApiException(status, z, this.callback);
    }
}
