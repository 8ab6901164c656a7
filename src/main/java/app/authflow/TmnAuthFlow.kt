package app.authflow

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.FragmentActivity
import app.sdk.common.ui.base.ConnectContract
import th.co.dorbetor.sdk.internal.common.model.TMNBindingResult
import th.co.dorbetor.sdk.internal.common.model.connect.TMNConnectData
import th.co.dorbetor.sdk.internal.common.model.connect.TMNConnectParams
import th.co.dorbetor.sdk.tmnauthpin.TMNAuthCallback
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult

/**
 * The wallet SDK's entry points as the Flutter plugin calls them: the back end's base URL, the
 * connect (account binding) flow and the authenticated (PIN) flow.
 */
object TmnAuthFlow {

    /** The wallet back end; a setting, so that runs and tests can point it at this machine. */
    @JvmStatic
    var serverUrl: String = "https://apis.wallet.example"

    /** First screen of the connect flow: the mobile-number screen. */
    const val CONNECT_ENTRY = "th.co.dorbetor.sdk.connect.pages.mobile.InputMobileActivity"

    private const val CONNECT_KEY = "th.co.dorbetor.sdk.connect"
    private var connectCount = 0

    @JvmStatic
    fun getBaseUrl(): String = serverUrl

    /**
     * Starts the connect flow at its first screen with params.data; the flow's result reaches
     * params.callback once, and the launcher is then released.
     */
    @JvmStatic
    fun connect(params: TMNConnectParams) {
        val activity: FragmentActivity = params.fragmentActivity
        val contract = ConnectContract(params)
        val entry = object : ActivityResultContract<TMNConnectData, TMNBindingResult?>() {
            override fun createIntent(context: Context, input: TMNConnectData): Intent =
                contract.createIntent(context, input).setClassName(context, CONNECT_ENTRY)

            override fun parseResult(resultCode: Int, intent: Intent?): TMNBindingResult? =
                contract.parseResult(resultCode, intent)
        }
        val registry = activity.activityResultRegistry
        var launcher: androidx.activity.result.ActivityResultLauncher<TMNConnectData>? = null
        launcher = registry.register(CONNECT_KEY + "#" + connectCount++, entry) { launcher?.unregister() }
        launcher.launch(params.data)
    }

    /**
     * Starts the authenticated flow (PIN, then checkout or web page) for accessToken. Its facade,
     * tmnauthpin.utils.FragmentTransitionManager.start, is not in the build yet (it rests on the
     * protection classes of k/ and app/auth2/), so for now the flow ends at once with the SDK's
     * generic error code, as ResultHandler reports an unexpected failure.
     */
    @JvmStatic
    fun authenticate(activity: FragmentActivity, accessToken: String, paymentData: String?, callback: TMNAuthCallback) {
        callback.onError(TMNAuthResult("SDK0000", "AUTHENTICATE_UNAVAILABLE"))
    }
}
