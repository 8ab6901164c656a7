/*
 * Observes a session and its state, and clears the session.
 */
package auth;

import kotlinx.coroutines.flow.Flow;

public interface SessionRepository {
	Flow observeSession();
	Flow observeSessionState();
	void clearSession();
}
