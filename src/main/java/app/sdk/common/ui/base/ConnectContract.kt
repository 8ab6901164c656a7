/*
 * Specializes SdkActivityContract for the connect flow with TMNConnectData and TMNBindingResult as
 * its type arguments; @JvmOverloads lets Java callers omit the nullable params and activity class.
 */
package app.sdk.common.ui.base

import android.app.Activity
import th.co.dorbetor.sdk.internal.common.model.TMNBindingResult
import th.co.dorbetor.sdk.internal.common.model.connect.TMNConnectData
import th.co.dorbetor.sdk.internal.common.model.connect.TMNConnectParams

class ConnectContract @JvmOverloads constructor(
    params: TMNConnectParams? = null,
    activityClass: Class<out Activity>? = null
) : SdkActivityContract<TMNConnectData, TMNBindingResult>(params, activityClass)
