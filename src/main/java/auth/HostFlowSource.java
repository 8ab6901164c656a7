/*
 * Emits auth token models for a title and locale, using the given AuthUtils helper.
 */
package auth;

import com.weldalia.authentication.domain.model.AuthTokenModel;
import kotlinx.coroutines.flow.Flow;

public interface HostFlowSource {
	Flow<AuthTokenModel> observeHost(AuthUtils authUtils, String title, String locale);
}
