/*
 * An activity contract whose input is TmnUrlData and whose result is a TMNAuthResult. Both
 * constructor arguments default to null, and @JvmOverloads gives Java callers forms with zero, one
 * or two arguments.
 */
package sdk.core.common.ui.widget

import android.app.Activity
import android.os.Parcelable
import app.sdk.common.ui.base.SdkActivityContract
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlData
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlParams

class UrlAuthRequest<T : Parcelable> @JvmOverloads constructor(
    params: TmnUrlParams<T>? = null,
    activityClass: Class<out Activity>? = null
): SdkActivityContract<TmnUrlData<T>, TMNAuthResult>(params, activityClass)
