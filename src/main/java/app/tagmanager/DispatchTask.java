/*
 * Forwards a single int to a target chosen by mode, casting the shared argument object to the type
 * that branch needs. Mode 0 converts seconds to a non-negative dispatch period and reschedules.
 * Mode 2 requests more data from an open deframer. Mode 5 retries after a random delay. The other
 * modes pass the int straight to a callback.
 */
package app.tagmanager;

import com.google.android.material.datepicker.MaterialCalendar;

import app.analytics.Threads;
import app.retry.RetryHandler;
import app.threads.IntCallback;
import app.transport.StreamController;
import app.transport.StreamHandle;
import app.transport.StreamState;
import app.views.PositionListener;

public final class DispatchTask implements Runnable {

    public final int mode;
    /**
     * Interpreted per mode: seconds in mode 0, a request count in mode 2, a retry argument in mode
     * 5.
     */
    public final int target;
    public final Object argument;

    public DispatchTask(Object o, int value, int mode) {
        this.mode = mode;
        this.argument = o;
        this.target = value;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                TrackerHolder trackerHolder = (TrackerHolder) this.argument;
                long periodMillis = this.target * 1000L;
                AnalyticsTracker tracker = trackerHolder.tracker;
                Threads.checkWorkerThread();
                tracker.checkInitialized();
                // Negative periods clamp to zero: 30 becomes 30000 ms, while -5 becomes -5000 and
                // then 0.
                tracker.dispatchPeriodMillis = periodMillis < 0L ? 0L : periodMillis;
                tracker.reschedule();
                return;
            case 1:
                ((IntCallback) this.argument).accept(this.target);
                return;
            case 2:
                StreamState state = (StreamState) this.argument;
                // A closed deframer is left alone, so no request is made after close.
                if (!state.deframer.isClosed()) {
                    try {
                        state.deframer.request(this.target);
                    } catch (Throwable th) {
                        // Any throwable is reported to the listener first, and then the deframer
                        // is closed so later requests in this branch are skipped.
                        state.listener.onError(th);
                        state.deframer.close();
                    }
                }
                return;
            case 3:
                ((StreamHandle) this.argument)
                        .delegate.deliver(this.target);
                return;
            case 4:
                ((StreamController) this.argument)
                        .stream.onRequest(this.target);
                return;
            case 5:
                try {
                    // Sleeps between 500 and 999 ms, since Math.random() is below 1 and the cast
                    // truncates.
                    Thread.sleep((long) (500.0 + Math.random() * 500.0));
                } catch (InterruptedException e) {
                }
                ((RetryHandler) argument)
                        .retry(this.target);
                return;
            case 6:
                ((MaterialCalendar) this.argument)
                        .s
                        .f1(this.target);
                return;
            // Every mode outside 0 to 6 lands here.
            default:
                ((PositionListener) this.argument)
                        .onPosition(this.target);
        }
    }
}
