package app.http.response;

import jobs.TrackedJob;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Job;

import logging.ContextLogging;
import logging.LoggerDefaults;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import providers.ProviderFactory;

/**
 * Awaits completion of the [Job] found in the scope's coroutine context.
 *
 * If the job is still not completed after being completed, a message is logged and
 * the scope is notified before waiting for the job.
 */
public abstract class JobAwaiter {
    @Nullable
    public static final Object awaitCompletion(@NotNull CallScope scope, @NotNull Continuation<? super Unit> $completion) {
        // Only a TrackedJob in the context is awaited. With no job, or a job of another type, this
        // returns Unit at once without suspending.
        Object currentScope = scope.getCoroutineContext().get(Job.Key);
        TrackedJob currentJob = currentScope instanceof TrackedJob ? (TrackedJob) currentScope : null;
        if (currentJob == null) {
            return Unit.INSTANCE;
        }
        // complete() can leave the job not yet completed. In that case a message is logged and the
        // scope is told before the join.
        currentJob.complete();
        if (!currentJob.isCompleted()) {
            CoroutineContext coroutineContext = scope.getCoroutineContext();
            // The qualified name is null only for anonymous or local classes. Then no logger can
            // be named, so the call throws.
            String qualifiedName = Reflection.getOrCreateKotlinClass(CallScope.class).getQualifiedName();
            if (qualifiedName != null) {
                LoggerDefaults.log(ContextLogging.loggerFor(coroutineContext, qualifiedName), null, new ProviderFactory(21), 1, null);
                scope.onJobIncomplete();
            } else {
                throw new IllegalArgumentException("logger<T> cannot be used on an anonymous object");
            }
        }
        Object result = currentJob.join($completion);
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends. Any other
        // result means the join finished, and Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
