/*
 * Runs one of two tracker jobs on a shared tracker holder. Mode 0 only reschedules dispatch. Any
 * other mode clears the hits and properties tables from the local store on the worker thread. Then
 * it cancels scheduled dispatch whether or not the deletes succeeded.
 */
package app.tagmanager;

import android.database.sqlite.SQLiteException;

import app.analytics.Threads;

public final class StoreTask implements Runnable {

    public final int mode;
    public final TrackerHolder owner;

    public StoreTask(TrackerHolder trackerHolder, int mode) {
        this.mode = mode;
        this.owner = trackerHolder;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.tracker.reschedule();
                return;
            default:
                AnalyticsTracker tracker = this.owner.tracker;
                AppContainer appContainer = tracker.localStore;
                Threads.checkWorkerThread();
                tracker.checkInitialized();
                tracker.ensureStarted();
                tracker.logVerbose("Delete all hits from local store");
                try {
                    Threads.checkWorkerThread();
                    appContainer.checkInitialized();
                    // A null where clause deletes every row in the table.
                    appContainer.getDatabase().delete("hits2", null, null);
                    Threads.checkWorkerThread();
                    appContainer.checkInitialized();
                    appContainer.getDatabase().delete("properties", null, null);
                    // Reached only if both deletes succeed; a SQLiteException skips it.
                    tracker.reschedule();
                } catch (SQLiteException e) {
                    tracker.logError("Failed to delete hits from store", e);
                }
                // Runs on both paths, so a reschedule made just above is followed by a cancel.
                tracker.cancelScheduled();
                // Only logs; nothing is removed from the device service here.
                if (tracker.deviceService.isUnavailable()) {
                    tracker.logVerbose("Device service unavailable. Can't clear hits stored on the device service.");
                }
                return;
        }
    }
}
