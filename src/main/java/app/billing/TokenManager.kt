/*
 * Keeps access and refresh tokens in step between storage and memory, and renews them through the
 * auth API. Reads go straight to storage. refreshTokens reads both tokens, calls the API, and on
 * success passes the new pair to saveTokens, which writes storage and the in-memory copies. A 401
 * reply clears everything through clearTokens, while other failures return null and leave storage
 * as it is.
 */
package app.billing

import android.content.Context
import android.util.Log
import app.persistent.TokenStorage
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import network.AuthApi

class TokenManager(
    context: Context,
    private val authApiService: AuthApi
) {
    private val tokenStorage = TokenStorage(context)
    /**
     * Lets only one refreshTokens run at a time; a waiting caller re-reads storage once it gets
     * the lock, so it sees tokens saved by the previous refresh.
     */
    private val mutex = Mutex()

    private var accessToken: String? = null
    private var refreshToken: String? = null
    private val TAG = "TokenManager"

    /**
     * Returns storage's result, but drops the in-memory copies whether or not storage cleared.
     */
    fun clearTokens(): Boolean {
        val cleared = tokenStorage.clearTokens()
        accessToken = null
        refreshToken = null
        return cleared
    }

    /**
     * Reads storage, not the cached field, so it reflects the latest saved or cleared value.
     */
    fun getAccessToken(): String? = tokenStorage.getAccessToken()
        .also { Log.d(TAG, "getAccessToken: Retrieved token from storage.") }

    fun getStoredProfile(): WidgetToken? = tokenStorage.getStoredProfile()

    suspend fun refreshTokens(): String? {
        Log.d(TAG, "refreshTokens: Attempting to refresh tokens.")
        return mutex.withLock {
            accessToken = getAccessToken()
            refreshToken = tokenStorage.getRefreshToken()
                .also { Log.d(TAG, "getRefreshToken: Retrieved refresh token from storage.") }

            when {
                // With no stored access token there is nothing for the Bearer header, so the API
                // is not called.
                accessToken == null -> {
                    Log.w(
                        TAG,
                        "refreshTokens: Current Access Token is null. Cannot proceed with refresh."
                    )
                    null
                }
                refreshToken == null -> {
                    Log.w(
                        TAG,
                        "refreshTokens: Refresh Token is null. Clearing all tokens and returning null."
                    )
                    null
                }
                else -> {
                    try {
                        Log.d(TAG, "refreshTokens: Calling refresh token API...")
                        // The earlier branches rule out null; `!!` is still needed because mutable
                        // properties do not smart-cast.
                        val response = authApiService.refreshToken(
                            authHeader = "Bearer ${accessToken!!}",
                            body = RefreshTokenRequestBody(refreshToken!!)
                        )
                        if (response.isSuccessful) {
                            val newTokenResponse = response.body()?.data
                            // A success status with an empty body or null data returns null and
                            // keeps the old tokens.
                            if (newTokenResponse != null) {
                                saveTokens(
                                    newTokenResponse.accessToken,
                                    newTokenResponse.refreshToken,
                                    newTokenResponse.expiresIn
                                )
                                Log.i(TAG, "refreshTokens: Tokens refreshed successfully!")
                                newTokenResponse.accessToken
                            } else {
                                Log.w(
                                    TAG,
                                    "refreshTokens: API call successful, but new token response data is null."
                                )
                                null
                            }
                        } else {
                            when (response.code()) {
                                401 -> {
                                    Log.w(
                                        TAG,
                                        "refreshTokens: API call returned 401 Unauthorized. Clearing all tokens and returning null."
                                    )
                                    // Clears storage and memory, so later refreshes stop at the
                                    // null access token branch.
                                    clearTokens()
                                    null
                                }
                                else -> {
                                    // Other errors only get logged; the stored tokens are kept
                                    val errorMessage = response.errorBody()?.string()
                                    Log.e(
                                        TAG,
                                        "refreshTokens: API call failed. Code: ${response.code()}, Error: $errorMessage."
                                    )
                                    null
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Network or parsing exceptions are logged and become null instead of
                        // reaching the caller.
                        Log.e(TAG, "refreshTokens: Exception during API call: ${e.message}.", e)
                        null
                    }
                }
            }
        }
    }

    fun saveTokens(
        accessToken: String,
        refreshToken: String,
        expiresIn: String
    ): Boolean {
        // expiresIn counts seconds and becomes an epoch-millisecond deadline: "3600" gives now
        // plus 3,600,000 ms; a non-numeric value adds 0, so the stored deadline is now.
        val expiresAt =
            System.currentTimeMillis() + (expiresIn.toLongOrNull()?.times(1000) ?: 0L)
        this.accessToken = accessToken
        this.refreshToken = refreshToken
        return tokenStorage.saveTokens(accessToken, refreshToken, expiresAt)
    }
}
