/*
 * Passes the SDK's access-token outcome to a Flutter MethodChannel result: the token as success,
 * or the SDK message as an error.
 */
package th.dradatia.tds_trueid_plugin

import com.weldalia.authentication.presentation.AccessTokenListener
import io.flutter.plugin.common.MethodChannel

class AccessTokenCallback(val result: MethodChannel.Result) : AccessTokenListener {
    override fun onSuccess(accessToken: String) {
        result.success(accessToken)
    }

    /**
     * The SDK message goes out as error details under selfVerifyError.
     */
    override fun onError(message: String) {
        result.error(TrueIdPlugin.selfVerifyError, "error get access token", message)
    }

}
