/*
 * Declares an ActivityUrlRequest with type arguments TmnUrlData and TMNAuthResult; @JvmOverloads
 * gives Java callers constructors taking zero, one or two arguments, each defaulting to null.
 */
package sdk.core.common.ui.widget

import android.app.Activity
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlData
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlParams

class UrlAuthRequest @JvmOverloads constructor(
    params: TmnUrlParams? = null,
    activityClass: Class<out Activity>? = null
): ActivityUrlRequest<TmnUrlData, TMNAuthResult>(params, activityClass)
