package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.domain.model.Auth0Model

/**
 * Interface for generate Auth0
 *
 */
interface Auth0UseCase {
    /**
     * Each call returns a newly generated verifier, challenge and state.
     */
    fun execute(): Auth0Model
}
