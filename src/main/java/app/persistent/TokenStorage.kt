package app.persistent

import android.content.Context
import app.billing.WidgetToken

/**
 * Keeps the widget's access and refresh tokens and their expiry time (epoch milliseconds) in the
 * module's own preferences file, where TokenManager reads and writes them.
 */
class TokenStorage(context: Context) {

    private val preferences =
        context.getSharedPreferences("tds_home_widget.token_preferences", Context.MODE_PRIVATE)

    fun saveTokens(accessToken: String, refreshToken: String, expiresAt: Long): Boolean =
        preferences.edit()
            .putString("accessToken", accessToken)
            .putString("refreshToken", refreshToken)
            .putLong("expireAt", expiresAt)
            .commit()

    fun clearTokens(): Boolean = preferences.edit().clear().commit()

    fun getAccessToken(): String? = preferences.getString("accessToken", null)

    fun getRefreshToken(): String? = preferences.getString("refreshToken", null)

    /**
     * Null unless both tokens are stored.
     */
    fun getStoredProfile(): WidgetToken? {
        val accessToken = getAccessToken() ?: return null
        val refreshToken = getRefreshToken() ?: return null
        return WidgetToken(accessToken, refreshToken, preferences.getLong("expireAt", 0L))
    }
}
