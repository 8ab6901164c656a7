/*
 * Reports verification outcome: success with access token, or failure message.
 */
package com.weldalia.authentication.presentation

interface VerifyListener {
    fun onVerifySuccess(accessToken: String)
    fun onVerifyFailed(errorMsg: String)
}
