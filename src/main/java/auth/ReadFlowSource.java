/*
 * Exposes a single parameterless, untyped coroutine flow for reading.
 */
package auth;

import kotlinx.coroutines.flow.Flow;

public interface ReadFlowSource {
	Flow getFlow();
}
