/*
 * Emits auth token models for a boolean flag key, falling back to the given default.
 */
package auth;

import com.weldalia.authentication.domain.model.AuthTokenModel;
import kotlinx.coroutines.flow.Flow;

public interface PreferenceFlowSource {
	Flow<AuthTokenModel> observeFlag(String key, boolean defaultValue);
}
