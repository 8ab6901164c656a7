package registration

import android.content.Context
import com.datadog.android.api.SdkCore

/** Told when the Datadog SDK core and the application context become available to a plugin. */
interface SdkRegistrar {
  fun onSdkCoreAttached(sdkCore: SdkCore, context: Context)

  fun onContextAttached(context: Context?)
}
