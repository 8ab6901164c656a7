package th.co.dorbetor.sdk.internal.common.model.uplift

import androidx.fragment.app.FragmentActivity
import th.co.dorbetor.sdk.internal.common.TMNCallback
import th.co.dorbetor.sdk.internal.common.model.TMNBindingResult
import th.co.dorbetor.sdk.internal.common.model.TMNParams

/** What the uplift flow is started with: the host activity, its [UpliftData] and where its result goes. */
class UpliftParams(
    fragmentActivity: FragmentActivity,
    data: UpliftData,
    callback: TMNCallback<TMNBindingResult>,
) : TMNParams<UpliftData, TMNBindingResult>(fragmentActivity, data, callback)
