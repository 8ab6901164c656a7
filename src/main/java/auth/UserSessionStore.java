package auth;

import com.weldalia.authentication.domain.model.ProfileModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mutable session state with paired getters and setters; setOnUpdate takes a Kotlin Function0, a
 * callback with no arguments.
 */
public abstract interface UserSessionStore {
    public abstract String getUserId();

    public abstract void setUserId(String userId);

    public abstract String getToken();

    public abstract int getLoginAttempts();

    public abstract ProfileModel getProfile();

    public abstract String getLocale();

    public abstract void setOnUpdate(Function0<Unit> update);

    public abstract void setToken(String token);

    public abstract String getRegion();

    public abstract void setRememberMe(boolean rememberMe);

    public abstract void setProfile(ProfileModel profile);

    public abstract void setStatusCode(int statusCode);
}
