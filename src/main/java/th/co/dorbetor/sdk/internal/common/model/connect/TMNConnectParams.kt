package th.co.dorbetor.sdk.internal.common.model.connect

import androidx.fragment.app.FragmentActivity
import th.co.dorbetor.sdk.internal.common.TMNCallback
import th.co.dorbetor.sdk.internal.common.model.TMNBindingResult
import th.co.dorbetor.sdk.internal.common.model.TMNParams

/** What the connect flow is started with: the host activity, its input and where its result goes. */
class TMNConnectParams(
    fragmentActivity: FragmentActivity,
    data: TMNConnectData,
    callback: TMNCallback<TMNBindingResult>,
) : TMNParams<TMNConnectData, TMNBindingResult>(fragmentActivity, data, callback)
