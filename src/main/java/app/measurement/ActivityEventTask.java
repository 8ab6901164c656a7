/*
 * Runs one activity lifecycle event for an ActivityStateMonitor, stamped with the event time: type
 * 0 is a resume, any other type a pause. A pause posts a DelayedExecutionTask on the monitor's
 * handler for 2000 ms later and keeps it in pauseHolder. A resume removes that task, clears the
 * background flags, may restart the engagement timer and begins a session, so a resume within two
 * seconds keeps the pause work from running.
 */
package app.measurement;

import app.callbacks.CallbackHolder;
import app.engagement.EngagementTimer;
import app.session.SessionTracker;

public final class ActivityEventTask implements Runnable {
    public final int type;
    public final long timeMillis;
    public final ActivityStateMonitor owner;

    public ActivityEventTask(ActivityStateMonitor monitor, long timeMillis, int i) {
        this.type = i;
        this.timeMillis = timeMillis;
        this.owner = monitor;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ActivityStateMonitor monitor = this.owner;
                monitor.resetService();
                monitor.checkReady();
                MeasurementHost host = monitor.appMeasurement;
                host.getLogger().verbose().logValue("Activity resumed, time", Long.valueOf(this.timeMillis));
                // The flag picks which background signal decides the timer reset:
                // monitor.inBackground when on, else the backgroundState preference. Both are read
                // here, before this resume clears them further down.
                boolean resumeTracking = host.getConfig().isFlagEnabled(null, Flags.SESSION_RESUME_TRACKING);
                EngagementTimer timer = monitor.engagementTimer;
                long time = this.timeMillis;
                if (resumeTracking) {
                    // A reset cancels the timer's task and sets both its start and last-update
                    // times to the resume time, e.g. resuming at 5000 makes both 5000.
                    if (host.getConfig().isTimerResetEnabled() || monitor.inBackground) {
                        ((ActivityStateMonitor) timer.monitor).resetService();
                        ((ScheduledTask) timer.task).cancel();
                        timer.startTime = time;
                        timer.lastUpdateTime = time;
                    }
                } else if (host.getConfig().isTimerResetEnabled() || host.getPreferences().backgroundState.get()) {
                    ((ActivityStateMonitor) timer.monitor).resetService();
                    ((ScheduledTask) timer.task).cancel();
                    timer.startTime = time;
                    timer.lastUpdateTime = time;
                }
                CallbackHolder holder = monitor.pauseHolder;
                ActivityStateMonitor holderMonitor = (ActivityStateMonitor) holder.monitor;
                holderMonitor.resetService();
                DelayedExecutionTask delayedExecutionTask = (DelayedExecutionTask) holder.pendingTask;
                // pendingTask is null before the first pause.
                if (delayedExecutionTask != null) {
                    holderMonitor.handler.removeCallbacks(delayedExecutionTask);
                }
                MeasurementHost holderHost = holderMonitor.appMeasurement;
                holderHost.getPreferences().backgroundState.set(false);
                holderMonitor.resetService();
                holderMonitor.inBackground = false;
                // The retry happens only when its flag is on and the registrar still has
                // retryPending set.
                if (holderHost.getConfig().isFlagEnabled(null, Flags.TRIGGER_URI_FOREGROUND_RETRY) && holderHost.getTriggerUriRegistrar().retryPending) {
                    holderHost.getLogger().verbose().log("Retrying trigger URI registration in foreground");
                    holderHost.getTriggerUriRegistrar().registerTriggerUris();
                }
                SessionTracker sessionTracker = monitor.sessionTracker;
                ActivityStateMonitor trackerMonitor = (ActivityStateMonitor) sessionTracker.target;
                trackerMonitor.resetService();
                MeasurementHost trackerHost = trackerMonitor.appMeasurement;
                // The session begins at the host clock's current time, not at timeMillis, and only
                // if the host is enabled.
                if (trackerHost.isEnabled()) {
                    sessionTracker.beginSession(trackerHost.getClock().now());
                    return;
                }
                return;

            default:
                ActivityStateMonitor pausedMonitor = this.owner;
                pausedMonitor.resetService();
                pausedMonitor.checkReady();
                MeasurementHost pausedHost = pausedMonitor.appMeasurement;
                pausedHost.getLogger().verbose().logValue("Activity paused, time", Long.valueOf(this.timeMillis));
                long pauseTime = this.timeMillis;
                CallbackHolder pauseHolder = pausedMonitor.pauseHolder;
                // The task records the clock's current time and the pause time, and replaces
                // whatever pendingTask held before.
                pauseHolder.pendingTask = new DelayedExecutionTask(pauseHolder, ((ActivityStateMonitor) pauseHolder.monitor).appMeasurement.getClock().now(), pauseTime);
                ((ActivityStateMonitor) pauseHolder.monitor).handler.postDelayed((DelayedExecutionTask) pauseHolder.pendingTask, 2000L);
                // With timer reset enabled the timer's task is cancelled now, and the next resume
                // restarts the timer.
                if (pausedHost.getConfig().isTimerResetEnabled()) {
                    ((ScheduledTask) pausedMonitor.engagementTimer.task).cancel();
                    return;
                }
                return;
        }
    }
}
