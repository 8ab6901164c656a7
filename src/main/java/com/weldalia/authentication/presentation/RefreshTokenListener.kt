/*
 * Reports refresh token outcome: success or error with message.
 */
package com.weldalia.authentication.presentation

interface RefreshTokenListener {
    fun onSuccess()
    fun onError(message: String)
}
