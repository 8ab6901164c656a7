/*
 * Fixes the generic TmnLauncher to TmnUrlData input and TMNAuthResult output. @JvmOverloads lets
 * Java callers pass none, one or both constructor arguments, each defaulting to null.
 */
package sdk.core.common.web.uplift

import android.app.Activity
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlData
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlParams

class TmnUrlLauncher @JvmOverloads constructor(
    tmnActivity: TmnUrlParams? = null,
    tmnActivityResultCallback: Class<out Activity>? = null,
) : TmnLauncher<TmnUrlData, TMNAuthResult>(tmnActivity, tmnActivityResultCallback)
