package auth

/** Ends the local session. */
interface LatchUtil {
    fun logout(deleteSilentLoginAccount: Boolean)
}
