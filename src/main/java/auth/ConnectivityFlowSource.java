/*
 * Exposes one parameterless, untyped coroutine flow for connectivity state.
 */
package auth;

import kotlinx.coroutines.flow.Flow;

public interface ConnectivityFlowSource {
	Flow getFlow();
}
