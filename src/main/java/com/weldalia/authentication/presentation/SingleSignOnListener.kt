package com.weldalia.authentication.presentation

/**
 * Told when a single sign-on session completes or is revoked.
 */
interface SingleSignOnListener {
    fun onCompleted()
    fun onRevoke()
}
