package com.vellelia.truelifelogin.interfaces

/** Outcome of LoginService.selfVerify: the verified access token, or the failure message. */
@Deprecated("This class is deprecated, Class will be remove in future release")
interface VerifyListener {
    fun onVerifySuccess(accessToken: String)
    fun onVerifyFailed(message: String?)
}
