/*
 * Maps a boxed Long value, which may be null, to a ValidateCase.
 */
package auth;

import com.weldalia.authentication.domain.usecase.ValidateCase;

public abstract interface SessionIdMapper {
    public abstract ValidateCase mapSession(Long value);
}
