package auth.callbacks

/**
 * Result of a social sign-in started from the login page.
 */
interface AuthCallbacks {
    fun onSuccess(socialTokenType: String, accessToken: String)
    fun onError(errors: String, socialType: String)
}
