package sdk.common.core.extensions.ui

import androidx.fragment.app.Fragment

/** Base of the SDK's consent pages: each shows and hides its own progress. */
abstract class BaseFragment : Fragment() {
    abstract fun showProgress()

    abstract fun hideProgress()
}
