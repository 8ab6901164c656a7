package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.domain.model.Auth0Model

/**
 * Builds a complete query URL string from the state and code challenge in an Auth0Model.
 */
interface GenerateQueryParamsUseCase {
    fun execute(
        auth0Model: Auth0Model
    ): String
}
