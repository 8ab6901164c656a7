package th.co.dorbetor.sdk.internal.common.model.url

import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import th.co.dorbetor.sdk.internal.common.TMNCallback
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult
import th.co.dorbetor.sdk.internal.common.model.TMNParams

/**
 * What a URL-started SDK flow (bank fund-in, web page, fund-in result) is launched with: the host
 * activity, the flow's [TmnUrlData] and the callback that gets its [TMNAuthResult].
 */
class TmnUrlParams<T : Parcelable>(
    fragmentActivity: FragmentActivity,
    data: TmnUrlData<T>,
    callback: TMNCallback<TMNAuthResult>,
) : TMNParams<TmnUrlData<T>, TMNAuthResult>(fragmentActivity, data, callback)
