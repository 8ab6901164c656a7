package sdk.core.common.base.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A screen that builds its own view binding: BaseFragment inflates through [Inflatable.inflater].
 */
interface ViewBindingOwner {
    interface Inflatable<B : ViewBinding> {
        val inflater: (LayoutInflater, ViewGroup?, Boolean) -> B
    }
}
