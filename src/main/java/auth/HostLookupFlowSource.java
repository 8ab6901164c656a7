package auth;

import kotlinx.coroutines.flow.Flow;

/**
 * Observes a host lookup for query, given an AuthUtils instance.
 */
public interface HostLookupFlowSource {
	Flow observeHostLookup(AuthUtils authUtils, String query);
}
