package auth

/** Receives a valid access token, or the reason none could be had. */
interface AccessTokenListener {
    fun onSuccess(accessToken: String)
    fun onError(message: String?)
}
