/*
 * Exposes one parameterless, untyped coroutine flow of configuration data.
 */
package auth;

import kotlinx.coroutines.flow.Flow;

public interface ConfigFlowSource {
	Flow getFlow();
}
