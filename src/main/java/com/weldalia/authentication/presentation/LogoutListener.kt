package com.weldalia.authentication.presentation

/**
 * Told when a logout has run.
 */
interface LogoutListener {
    fun onCompleted()
}
