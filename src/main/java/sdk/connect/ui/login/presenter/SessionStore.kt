package sdk.connect.ui.login.presenter

/** The connect flow's current session, as the connect call answered it. */
class SessionStore private constructor() {
    var sessionId: String? = null
        private set

    fun updateSessionId(sessionId: String?) {
        this.sessionId = sessionId
    }

    companion object {
        private val instance = SessionStore()

        @JvmStatic
        fun getInstance(): SessionStore = instance
    }
}
