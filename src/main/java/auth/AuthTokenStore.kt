/*
 * Keeps session values as keyed entries in a PreferenceStore. The profile is stored as Gson JSON,
 * and user id and region are read back out of that stored profile rather than from keys of their
 * own. Some getters and setters share keys, so a value written by one method is what another
 * reads.
 */
package auth

import com.google.gson.Gson
import com.weldalia.authentication.domain.model.ProfileModel

internal class AuthTokenStore(
    private val sessionPrefs: PreferenceStore
) : UserSessionStore {

    override fun getToken(): String? {
        return sessionPrefs.getString("auth_key_access")
    }

    override fun setToken(token: String?) {
        sessionPrefs.putString("auth_key_access", token)
    }

    /**
     * Reads the same key that setStatusCode writes, so it returns the last status code stored.
     */
    override fun getLoginAttempts(): Int {
        return sessionPrefs.getInt("auth_key_expire_in")
    }

    override fun setRememberMe(rememberMe: Boolean) {
        sessionPrefs.putBoolean("auth_key_validate_process", rememberMe)
    }

    /**
     * Parses the whole stored profile on each call. It returns null when no profile is stored or
     * the payload has no sub.
     */
    override fun getUserId(): String? {
        return getProfile()?.payload?.sub
    }

    override fun setUserId(userId: String?) {
        sessionPrefs.putString("auth_key_refresh", userId)
    }

    /**
     * Gson returns null for a null or empty string. After setProfile(null), which stores the text
     * "null", this also yields null.
     */
    override fun getProfile(): ProfileModel? {
        val profile = sessionPrefs.getString("auth_key_profile")
        return Gson().fromJson(profile, ProfileModel::class.java)
    }

    override fun getRegion(): String? {
        return getProfile()?.more?.loginByAccount
    }

    override fun setProfile(profile: ProfileModel?) {
        sessionPrefs.putString("auth_key_profile", Gson().toJson(profile))
    }

    /**
     * Reads the key that setUserId writes, so it returns the last value passed there.
     */
    override fun getLocale(): String? {
        return sessionPrefs.getString("auth_key_refresh")
    }

    /**
     * Clears five keys before invoking the callback. The remember-me flag written by setRememberMe
     * is not among them and survives.
     */
    override fun setOnUpdate(onClear: () -> Unit) {
        sessionPrefs.remove("auth_key_access")
        sessionPrefs.remove("auth_key_expire_in")
        sessionPrefs.remove("auth_key_profile")
        sessionPrefs.remove("auth_key_refresh")
        sessionPrefs.remove("auth_key_register_dorbetor")
        onClear()
    }

    override fun setStatusCode(code: Int) {
        sessionPrefs.putInt("auth_key_expire_in", code)
    }

    companion object
}
