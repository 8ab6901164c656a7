package sdk.common.core.extensions.ui

import androidx.activity.OnBackPressedCallback

/** Keeps the user on a consent page: back presses are consumed while the page is shown. */
class ConsentBackCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
    }
}
