/*
 * Runs one of several unrelated jobs chosen by the integer passed at construction, casting the
 * shared source object to the type that job needs. In kind 0, local analytics hits are dispatched
 * synchronously on the worker thread, and the dispatch listener is told only when the dispatch
 * count changed. In kind 3, the client host is checked and then an exception is thrown. In the
 * default kind, a journal cache is trimmed and possibly rebuilt while holding its lock.
 */
package app.tagmanager;

import com.google.android.gms.internal.measurement.X5_2;

import app.analytics.Threads;
import app.cache.JournalCache;
import app.loading.LoadResult;
import app.loading.LoadedData;
import app.measurement.MeasurementClient;
import app.measurement.MeasurementRequest;
import app.measurement.MeasurementWorker;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {

    public final int kind;
    /**
     * Must be an instance of the type the chosen branch casts to, or call() throws
     * ClassCastException.
     */
    public final Object source;

    public CallableTask(Object target, int mode) {
        this.kind = mode;
        this.source = target;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                AnalyticsTracker tracker =
                ((TrackerHolder) this.source).tracker;
                Threads.checkWorkerThread();
                tracker.checkInitialized();
                tracker.logDebug("Sync dispatching local hits");
                // Captured before dispatching so the listener fires only on change: a count of 5
                // before and 5 after means no callback.
                long previousCount = tracker.dispatchCount;
                tracker.ensureStarted();
                // Any scheduled dispatch is cancelled before the manual one, and reschedule() runs
                // on both the success and the failure path so scheduling resumes either way.
                tracker.cancelScheduled();
                try {
                    tracker.dispatchLocalHits();
                    tracker.environment.getServiceClient().flush();
                    tracker.reschedule();
                    if (tracker.dispatchCount != previousCount) {
                        tracker.dispatchListener.onDispatched();
                    }
                } catch (Exception e) {
                    tracker.logWarning("Sync local dispatch failed", e);
                    tracker.reschedule();
                }
                return null;
            case 1:
                return new LoadResult(((LoadedData)
                        this.source));
            case 2:
                return new X5_2(((MeasurementWorker) this.source).settings);
            case 3:
                MeasurementClient client = (MeasurementClient) this.source;
                client.host.ensureRunning();
                client.host.getWorker().checkOnWorkerThread();
                // Reached only after both host checks return; this branch never produces a value.
                throw new IllegalStateException("Unexpected call on client side");
            case 4:
                return ((Flowable)
                        this.source).Y4();
            case 5:
                return ((Observable)
                        this.source).E4();
            default:

                JournalCache lock = (JournalCache) this.source;
                // The cache object itself is the lock, so this trim and rebuild cannot interleave
                // with other code synchronized on the same cache.
                synchronized (lock) {
                    // A null journal skips all work but still returns null.
                    if (((JournalCache)
                            this.source).journal != null) {
                        ((JournalCache)
                                this.source).trim();
                        if (((JournalCache)
                                this.source).needsRebuild()) {
                            ((JournalCache)
                                    this.source).rebuild();
                            ((JournalCache)
                                    this.source).pendingOps = 0;
                        }
                    }
                    return null;
                }
        }
    }

    /**
     * Fixes kind 3; the request and name arguments are not stored.
     */
    public CallableTask(MeasurementClient client, MeasurementRequest request, String name) {
        this.kind = 3;
        this.source = client;
    }
}
