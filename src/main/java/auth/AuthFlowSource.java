package auth;

import kotlinx.coroutines.flow.Flow;

/**
 * All of these flows are keyed by email except logout, which takes userId.
 */
public interface AuthFlowSource {
	Flow observeAuth(String email);
	Flow observeRegister(String email, String password);
	Flow observeLogout(String userId);
	Flow observeRefresh(String email);
}
