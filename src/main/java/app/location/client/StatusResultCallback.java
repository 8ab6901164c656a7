/*
 * Completes a task from a status-only callback, using a Boolean fixed at construction as the
 * result because the callback itself carries no value.
 */
package app.location.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusResultCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource callback;
    public final Boolean flag;

    public StatusResultCallback(Boolean bool, TaskCompletionSource taskCompletionSource) {
        this.flag = bool;
        this.callback = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status) {
        // The stored flag becomes the result only on success; a failed status fails the task with
        // an API exception instead.
        TaskUtil.setResultOrApiException(status, this.flag, this.callback);
    }
}
