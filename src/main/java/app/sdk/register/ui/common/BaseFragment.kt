package app.sdk.register.ui.common

import androidx.fragment.app.Fragment

/** Base of the registration flow's fragments: each shows and hides its own progress. */
abstract class BaseFragment : Fragment() {
    abstract fun showProgress()

    abstract fun hideProgress()
}
