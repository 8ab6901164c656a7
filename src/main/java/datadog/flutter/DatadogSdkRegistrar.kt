/*
 * Implements SdkRegistrar with two attach callbacks that do nothing, so attaching a core or a
 * context has no effect.
 */
package datadog.flutter

import registration.SdkRegistrar
import com.datadog.android.api.SdkCore
import android.content.Context

object DatadogSdkRegistrar : SdkRegistrar {

    override fun onSdkCoreAttached(sdkCore: SdkCore, context: Context) {
        // No op
    }

    override fun onContextAttached(context: Context?) {
        // No op
    }
}
