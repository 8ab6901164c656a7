/*
 * Reports a login outcome: error with message, success, or cancellation.
 */
package com.weldalia.authentication.presentation

interface AuthActionListener {
    fun onLoginError(message: String)
    fun onLoginSuccess()
    fun onLoginCancel()
}
