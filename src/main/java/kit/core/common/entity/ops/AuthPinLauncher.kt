package kit.core.common.entity.ops

import androidx.fragment.app.FragmentActivity
import app.authflow.TmnAuthFlow
import com.google.gson.JsonObject
import th.co.dorbetor.sdk.tmnauthpin.TMNAuthCallback

/**
 * Goes on from a barcode-web token to the PIN step of the authenticated flow, with the token reply
 * as its payment data; the flow's result reaches [callback].
 */
class AuthPinLauncher {
    fun launch(activity: FragmentActivity, accessToken: String, reply: JsonObject, result: GenerateCodeResult, callback: TMNAuthCallback) {
        TmnAuthFlow.authenticate(activity, accessToken, reply.toString(), callback)
    }
}
