package auth;

import kotlinx.coroutines.flow.Flow;

/**
 * Observes a host using the given AuthUtils, title and locale.
 */
public interface HostFlowSource {
	Flow observeHost(AuthUtils authUtils, String title, String locale);
}
