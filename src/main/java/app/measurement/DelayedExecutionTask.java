/*
 * Holds a pause recorded by ActivityEventTask. When the handler runs it, it posts itself, wrapped
 * in an IndexedRunnable, to the host's event queue.
 */
package app.measurement;

import app.callbacks.CallbackHolder;
import app.tasks.IndexedRunnable;

import java.util.Objects;

public final class DelayedExecutionTask implements Runnable {
    public final CallbackHolder owner;
    public final long startTime;
    public final long timestamp;

    /**
     * Parameter order differs from field order: the second argument is timestamp, the third is
     * startTime.
     */
    public DelayedExecutionTask(CallbackHolder holder, long timestamp, long startTime) {
        Objects.requireNonNull(holder);
        this.owner = holder;
        this.timestamp = timestamp;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        ((ActivityStateMonitor) this.owner.monitor).appMeasurement.getEvents().post(new IndexedRunnable(this, 10));
    }
}
