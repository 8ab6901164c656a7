/*
 * Observes the session, either in general or for a specific id.
 */
package auth;

import kotlinx.coroutines.flow.Flow;

public interface SessionFlowSource {
	Flow observeSession();

	Flow observeSessionFor(String id);
}
