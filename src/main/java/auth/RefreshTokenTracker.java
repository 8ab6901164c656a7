/*
 * Records refresh-token tracking models and offers an untyped flow for observing refresh tokens.
 */
package auth;

import com.weldalia.authentication.domain.model.TrackRefreshTokenModel;

import kotlinx.coroutines.flow.Flow;

public interface RefreshTokenTracker {
	void trackRefreshToken(TrackRefreshTokenModel model);

	Flow observeRefreshTokens();
}
