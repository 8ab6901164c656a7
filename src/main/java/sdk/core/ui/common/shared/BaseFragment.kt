package sdk.core.ui.common.shared

import androidx.fragment.app.Fragment

/** Base of the SDK's consent pages. */
abstract class BaseFragment : Fragment()
