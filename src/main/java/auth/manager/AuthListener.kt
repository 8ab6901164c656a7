package auth.manager

/** Result of a biometric check: success, or an error code and message (both null on cancel). */
interface AuthListener {
    fun onSuccess()
    fun onError(errorCode: Int?, errorMessage: String?)
}
