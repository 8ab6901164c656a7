/*
 * Reports either an access token string or an error message.
 */
package com.weldalia.authentication.presentation

interface AccessTokenListener {
    fun onSuccess(accessToken: String)
    fun onError(message: String)
}
