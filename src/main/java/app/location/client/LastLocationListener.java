/*
 * Forwards the outcome of one task into a CancellableTaskSource, both as a continuation and as a
 * completion listener, and forwards cancellation to that source's task.
 */
package app.location.client;

import android.location.Location;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

import tasks.CancelListener;
import tasks.CancellableTaskSource;
import tasks.TaskContinuation;

public final class LastLocationListener implements TaskContinuation, OnCompleteListener, CancelListener {
    public final CancellableTaskSource completer;

    public LastLocationListener(CancellableTaskSource cancellableTaskSource) {
        completer = cancellableTaskSource;
    }

    @Override
    public final void cancel() {
        completer.task.cancel();
    }

    /**
     * When task.u() is true, the value of task.q() cast to Location becomes the result. Otherwise
     * the exception from task.p() must be non-null and is set on the completer.
     */
    @Override
    public final Object continueWithLocation(Task task) {
        com.google.android.gms.common.api.a_2.d_2 clientKey = ItemList.CLIENT_KEY;
        if (task.u()) {
            completer.setResult((Location) task.q());
            return null;
        }
        Exception exception = task.p();
        Objects.requireNonNull(exception);
        completer.setException(exception);
        return null;
    }

    /**
     * Reports failures only; the success case returns without touching the completer, leaving
     * continueWithLocation to set the result.
     */
    @Override
    public final void onComplete(Task task) {
        if (task.u()) {
            return;
        }
        Exception exception = task.p();
        Objects.requireNonNull(exception);
        completer.setException(exception);
    }
}
