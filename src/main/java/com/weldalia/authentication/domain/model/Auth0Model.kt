/*
 * PKCE login state; S256 marks the challenge as the verifier's SHA-256 hash.
 */
package com.weldalia.authentication.domain.model

data class Auth0Model(
    var codeVerifier: String = "",
    var state: String = "",
    var codeChallenge: String = "",
    val codeMethod: String = "S256"
)
