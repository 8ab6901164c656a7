package sdk.core.ui.feature.screens

import sdk.connect.ui.login.presenter.SessionStore

/** The current SDK session: the one the connect call opened, if any. */
internal object Monster {

    class Session(val userId: String?, val sessionId: String?)

    @JvmStatic
    fun currentSession(): Session? = SessionStore.getInstance().sessionId?.let { Session(null, it) }
}
