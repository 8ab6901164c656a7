package auth;

import validation.ValidateCase;

/**
 * Maps a session id, boxed as Long, to a ValidateCase.
 */
public abstract interface SessionIdMapper {
    public abstract ValidateCase mapSession(Long value);
}
