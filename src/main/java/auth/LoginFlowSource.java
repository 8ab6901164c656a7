/*
 * Returns an untyped coroutine flow for an email and password login.
 */
package auth;

import kotlinx.coroutines.flow.Flow;

public interface LoginFlowSource {
	Flow observeLogin(String email, String password);
}
