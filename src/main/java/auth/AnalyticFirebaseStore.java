/*
 * Contract for logging analytics event models and observing the logged events as an untyped flow.
 */
package auth;

import com.weldalia.authentication.domain.model.AnalyticFirebaseModel;

import kotlinx.coroutines.flow.Flow;

public interface AnalyticFirebaseStore {
    public abstract void logEvent(AnalyticFirebaseModel model);

    public abstract Flow observeEvents();
}
