/*
 * Adapts service calls onto a background executor, so most methods return once the work is queued.
 * The constructor builds an event pipeline and an executor from the context. Events are wrapped in
 * LogEvent inside a SwitchTask with code 11, flushes post a BridgeTask with code 7, and container
 * loads post a ContainerLoadTask. dispatch() runs on the caller's thread and only clears the
 * pending map.
 */
package app.tagmanager;

import android.content.Context;
import android.os.Bundle;

import app.common.Preconditions;
import app.container.ContainerConfig;
import app.container.DebugLoggingStrategy;
import app.tasks.SwitchTask;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

/**
 * {@link TagManagerServiceStub} implementation that runs its work on a background executor.
 */
public final class EventBridge extends TagManagerServiceStub {
    public final EventPipeline pipeline;
    public final ExecutorService executor;
    public final ContainerConfig config;
    public final Context context;
    /**
     * Starts with capacity 1; within this class it is only cleared, in dispatch().
     */
    public final HashMap pending = new HashMap(1);

    public EventBridge(Context context, ContainerConfig containerContext, DebugLoggingStrategy gtmDebugLoggingStrategy) {
        EventPipeline containerLoader =
                new EventPipeline(context, containerContext, gtmDebugLoggingStrategy);
        ExecutorService defaultExecutor =
                ThreadPools.create(context);

        // This check runs after the pipeline and executor are already built, so they exist even if
        // it fails.
        config =
                Preconditions.checkNotNull(containerContext);
        this.pipeline = containerLoader;
        this.executor = defaultExecutor;
        this.context = context;
    }

    @Override
    public final void sendEvent(
            String eventName, Bundle tags, String type, long timestamp, boolean reportToAnalytics) {
        executor.execute(
                new SwitchTask(
                    this,
                    new LogEvent(
                        eventName,
                        tags,
                        type,
                        new Date(timestamp),
                        reportToAnalytics,
                        config),
                    false,
                    11));
    }

    @Override
    public final void notifyStatus(String trackingId, String campaign, String referrer) {
        // The three status strings map positionally onto container id, version and name, with no
        // callback.
        loadContainer(trackingId, campaign, referrer, null);
    }

    @Override
    public final void flush() {
        executor.execute(new BridgeTask(this, 7));
    }

    @Override
    public final void dispatch() {
        // Runs synchronously and does not touch the executor or pipeline.
        pending.clear();
    }

    @Override
    public final void loadContainer(String containerId, String containerVersion, String containerName, ResultCallback callback) {
        executor.execute(new ContainerLoadTask(this, containerId, containerVersion, containerName, callback, 0));
    }
}
