/*
 * Declares single sign-on as one call returning a Flow of RootTokenModel values.
 */
package com.weldalia.authentication.domain.usecase

import com.weldalia.authentication.domain.model.RootTokenModel

import kotlinx.coroutines.flow.Flow

interface SingleSignOnUseCase {
    fun execute(): Flow<RootTokenModel>
}
