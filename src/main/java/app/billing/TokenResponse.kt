/*
 * Token pair and expiry that the refresh endpoint returns in its data.
 */
package app.billing

data class TokenResponse(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: String,
)
