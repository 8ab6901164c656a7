/*
 * Holds an access and refresh token pair with an expireAt Long.
 */
package app.billing

data class WidgetToken
(
    val accessToken: String,
    val refreshToken: String,
    val expireAt: Long
)
