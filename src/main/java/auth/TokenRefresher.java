/*
 * Refreshes using a token string and returns a RefreshTokenError result.
 */
package auth;

import com.weldalia.authentication.domain.model.RefreshTokenError;

public interface TokenRefresher {
    RefreshTokenError refreshToken(final String token);
}
