/*
 * Request body with one refresh token, serialized under its property name.
 */
package app.billing

data class RefreshTokenRequestBody(
    val refreshToken: String,
)
