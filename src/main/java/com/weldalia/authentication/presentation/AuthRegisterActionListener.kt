/*
 * Login callbacks plus delivery of a retrieved login code string.
 */
package com.weldalia.authentication.presentation

interface AuthRegisterActionListener : AuthActionListener {
    fun onRetrievedLoginCode(loginCode: String)
}
