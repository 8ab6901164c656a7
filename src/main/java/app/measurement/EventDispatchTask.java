/*
 * Captures two ConditionalProperty values, a timestamp and a flag so that a later run() passes
 * them, in that order, to the listener's A method with null as the last argument.
 */
package app.measurement;

import java.util.Objects;

import Vd.C1_2;

public final class EventDispatchTask implements Runnable {
    public final ConditionalProperty event;
    public final boolean dispatchNow;
    public final C1_2 listener;
    public final ConditionalProperty previousEvent;
    public final long timestamp;

    public EventDispatchTask(C1_2 c1_2, ConditionalProperty conditionalProperty, ConditionalProperty conditionalProperty2, long j, boolean z) {
        this.event = conditionalProperty;
        this.previousEvent = conditionalProperty2;
        this.timestamp = j;
        this.dispatchNow = z;
        // A null listener fails here at construction, not later on the thread that runs the task.
        Objects.requireNonNull(c1_2);
        this.listener = c1_2;
    }

    @Override
    public final void run() {
        this.listener.A(this.event, this.previousEvent, this.timestamp, this.dispatchNow, null);
    }
}
