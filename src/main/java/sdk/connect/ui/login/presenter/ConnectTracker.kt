package sdk.connect.ui.login.presenter

import android.util.Log

/** Records the connect flow's events under the partner's client id. */
object ConnectTracker {
    var clientId: String? = null
        private set

    @JvmStatic
    fun setClientId(clientId: String?) {
        this.clientId = clientId
    }

    @JvmStatic
    fun track(event: AccountStatusEvent) {
        Log.i("ConnectTracker", "account status client=$clientId type=${event.accountType} status=${event.status} verified=${event.verified}")
    }
}
