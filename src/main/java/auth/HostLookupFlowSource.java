/*
 * Emits auth token models for a query string, using the given AuthUtils helper.
 */
package auth;

import com.weldalia.authentication.domain.model.AuthTokenModel;
import kotlinx.coroutines.flow.Flow;

public interface HostLookupFlowSource {
	Flow<AuthTokenModel> observeHostLookup(AuthUtils authUtils, String query);
}
