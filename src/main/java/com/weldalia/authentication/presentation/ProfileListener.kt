/*
 * Profile result callback; onSuccess defaults to a no-op, onError is required.
 */
package com.weldalia.authentication.presentation

import com.weldalia.authentication.domain.model.ProfileModel

interface ProfileListener {
    fun onError(message: String)
    fun onSuccess(model: ProfileModel) {}
}
