/*
 * Drives loading and refreshing of one ContainerHolder: each instance runs one numbered action on
 * the holder's executor, and for the load actions it is also the callback the loader reports back
 * to. Action 3 does the initial load from an ordered list of sources, action 4 (queued by action
 * 1) reloads from source 0 only, action 0 starts the refresher when the state is 2, and action 2
 * sets state 3 and flushes buffered events. Results that arrive in onResult go either to a
 * ContainerResultTask or, on any other status, to action 2 or to a scheduled retry.
 */
package app.tagmanager;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import common.ErrorReporter;

import java.util.ArrayList;

import sd.z_2;

import tasks.ContainerResultTask;

public final class ContainerLoadTask implements Runnable, LoadResultCallback {
    // Selects which step of loading or refreshing this task performs.
    public final int action;
    /**
     * The holder whose state, executor, loader, ids and pending events the actions read and
     * change.
     */
    public final ContainerHolder container;

    public ContainerLoadTask(ContainerHolder container, int action) {
        this.action = action;
        this.container = container;
    }

    @Override
    public void onResult(ContainerLoadResult result) {
        switch (this.action) {
            case 3: {
                Status status = result.getStatus();
                ContainerHolder holder = this.container;
                // The comparison is by reference, so only the Status.f instance itself takes this
                // branch; any other status queues action 2, which records the failure.
                if (status == Status.f) {
                    holder.executor.execute(new ContainerResultTask(holder, result, false, 9));
                    return;
                } else {
                    holder.executor.execute(new ContainerLoadTask(holder, 2));
                    return;
                }
            }
            default: {
                Status status = result.getStatus();
                ContainerHolder holder = this.container;
                if (status == Status.f) {
                    Logger2.debug("Refreshed container " + holder.containerId + ". Reinitializing runtime...");
                    holder.executor.execute(new ContainerResultTask(holder, result, false, 9));
                    return;
                } else {
                    // Any other status leaves the container as it is and schedules another refresh
                    // after the delay supplied by the refresh policy.
                    ContainerHolder.scheduleRefresh(holder, holder.refreshPolicy.nextRetryDelay());
                    return;
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Does nothing unless the state is 2, the same state the refresh action passes to
                // z_2.B.
                if (this.container.state != 2) {
                    return;
                }
                this.container.refresher.start();
                return;
            case 1: {
                ContainerHolder holder = this.container;
                // Hands off to the refresh action through the executor instead of running it on
                // this thread.
                holder.executor.execute(new ContainerLoadTask(holder, 4));
                return;
            }
            case 2: {
                // State 3 is set before the buffered events are handled.
                this.container.state = 3;
                Logger2.error("Container " + this.container.containerId + " loading failed.");
                ArrayList<LogEvent> events = this.container.pendingEvents;
                // A null list means no events were buffered.
                if (events == null) {
                    return;
                }
                for (LogEvent logEvent : events) {
                    // Passthrough events still reach the measurement proxy with origin "app" and
                    // their own timestamp, and the others are dropped; a RemoteException is
                    // reported and the loop goes on to the next event.
                    if (logEvent.isPassthrough()) {
                        try {
                            this.container.measurementProxy.logEvent("app", logEvent.getName(), logEvent.getParams(), logEvent.getTimestamp());
                            Logger2.debug("Logged event " + logEvent.getName() + " to Firebase (marked as passthrough).");
                        } catch (RemoteException e) {
                            ErrorReporter.report(this.container.context, "Error logging event with measurement proxy:", e);
                        }
                    } else {
                        Logger2.debug("Discarded event " + logEvent.getName() + " (marked as non-passthrough).");
                    }
                }
                // Cleared so that a later run of this action finds null and does not log the same
                // events again.
                this.container.pendingEvents = null;
                return;
            }
            case 3: {
                z_2.B(this.container.state == 1);
                // Sources to load from, in order of preference.
                ArrayList sources = new ArrayList();
                ContainerHolder holder = this.container;
                holder.expired = false;
                // An overridden container loads from source 0 alone and expired stays false;
                // otherwise expiry decides whether source 1 or source 0 is tried first, with 2
                // last. An expired container gives [1, 0, 2] and one that has not expired gives
                // [0, 1, 2].
                if (ContainerOverrides.getInstance().isOverridden(this.container.containerId)) {
                    sources.add(0);
                } else {
                    holder.expired = holder.refreshPolicy.isExpired();
                    if (this.container.expired) {
                        sources.add(1);
                        sources.add(0);
                    } else {
                        sources.add(0);
                        sources.add(1);
                    }
                    sources.add(2);
                }
                // Passing this as the callback routes the outcome to the action-3 branch of
                // onResult.
                holder.loader.load(holder.containerId, holder.environmentId, holder.environmentAuth, sources, this, holder.refreshPolicy);
                return;
            }
            default: {
                // Reached for action 4 and for any other value not listed above; an overridden
                // container is never refreshed.
                z_2.B(this.container.state == 2);
                if (ContainerOverrides.getInstance().isOverridden(this.container.containerId)) {
                    return;
                }
                Logger2.debug("Refreshing container " + this.container.containerId + "...");
                ArrayList sources = new ArrayList();
                // Only source 0 is tried on refresh, and a failure leads to a scheduled retry in
                // onResult rather than to action 2.
                sources.add(0);
                ContainerHolder holder = this.container;
                holder.loader.load(holder.containerId, holder.environmentId, holder.environmentAuth, sources, this, holder.refreshPolicy);
                return;
            }
        }
    }
}
