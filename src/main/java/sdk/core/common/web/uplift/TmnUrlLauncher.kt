/*
 * Declares an activity contract whose input is TmnUrlData of a Parcelable type and whose result is
 * TMNAuthResult; it passes both constructor arguments to SdkActivityContract unchanged.
 */
package sdk.core.common.web.uplift

import android.app.Activity
import android.os.Parcelable
import app.sdk.common.ui.base.SdkActivityContract
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlData
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlParams

class TmnUrlLauncher<T : Parcelable> @JvmOverloads constructor(
    tmnActivity: TmnUrlParams<T>? = null,
    tmnActivityResultCallback: Class<out Activity>? = null,
) : SdkActivityContract<TmnUrlData<T>, TMNAuthResult>(tmnActivity, tmnActivityResultCallback)
