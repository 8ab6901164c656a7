/*
 * Exposes ResultHandler.INSTANCE as an Executor through one static accessor.
 */
package app.location.client;

import java.util.concurrent.Executor;

public abstract class DirectExecutors {
    public static Executor directExecutor() {
        return ResultHandler.INSTANCE;
    }
}
