package auth

import com.weldalia.authentication.domain.model.Auth0Model

/** Makes a fresh PKCE verifier, challenge and state. */
interface PkceUseCase {
    fun getPkce(): Auth0Model
}
