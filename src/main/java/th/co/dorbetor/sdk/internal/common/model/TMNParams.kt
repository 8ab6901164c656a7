package th.co.dorbetor.sdk.internal.common.model

import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import th.co.dorbetor.sdk.internal.common.TMNCallback

/** What an SDK flow is started with: the host activity, the flow's input and where its result goes. */
open class TMNParams<DATA : Parcelable, RESULT : Parcelable>(
    val fragmentActivity: FragmentActivity,
    val data: DATA,
    val callback: TMNCallback<RESULT>,
)
