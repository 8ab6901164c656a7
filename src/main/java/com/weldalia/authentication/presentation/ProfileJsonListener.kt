/*
 * Profile JSON result callback; onSuccess defaults to a no-op, onError is required.
 */
package com.weldalia.authentication.presentation

interface ProfileJsonListener {
    fun onError(message: String)
    fun onSuccess(json: String) {}
}
