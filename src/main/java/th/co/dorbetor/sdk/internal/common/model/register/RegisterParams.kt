package th.co.dorbetor.sdk.internal.common.model.register

import androidx.fragment.app.FragmentActivity
import th.co.dorbetor.sdk.internal.common.TMNCallback
import th.co.dorbetor.sdk.internal.common.model.TMNBindingResult
import th.co.dorbetor.sdk.internal.common.model.TMNParams

/** What the registration flow is started with: the host activity, its [RegisterData] and where its result goes. */
class RegisterParams(
    fragmentActivity: FragmentActivity,
    data: RegisterData,
    callback: TMNCallback<TMNBindingResult>,
) : TMNParams<RegisterData, TMNBindingResult>(fragmentActivity, data, callback)
