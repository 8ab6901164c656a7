/*
 * Creates threads whose name, class or priority depend on the mode fixed at construction. Modes 0
 * and 1 give plain threads with fixed names. Modes 2 and 4 use app thread subclasses. Mode 3 sets
 * maximum priority. Any other mode wraps the runnable in a ModeRunnable.
 */
package app.tagmanager;

import app.concurrent.BackgroundThread;
import app.runnables.ModeRunnable;
import app.threads.WorkerThread;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final int mode;

    public NamedThreadFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                return new Thread(runnable, "google-tag-manager-background-thread");
            case 1:
                return new Thread(runnable, "google-tag-manager-scheduler-thread");
            case 2:
                return new WorkerThread(runnable);
            case 3:

                Thread thread = new Thread(runnable);
                // 10 equals Thread.MAX_PRIORITY.
                thread.setPriority(10);
                thread.setName("CameraX-camerax_high_priority");
                return thread;
            case 4:
                return new BackgroundThread(runnable);
            default:
                // Negative modes and modes above 4 land here.
                return new Thread(new ModeRunnable(4, runnable), "glide-active-resources");
        }
    }
}
