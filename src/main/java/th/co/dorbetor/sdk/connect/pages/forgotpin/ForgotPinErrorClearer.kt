/*
 * Focus callback that clears the wrapped input layout's error state when its view gains focus;
 * losing focus changes nothing.
 */
package th.co.dorbetor.sdk.connect.pages.forgotpin

import android.view.View
import sdk.core.common.ui.base.ErrorInputLayout

internal class ForgotPinErrorClearer(private val info: ErrorInputLayout): (View, Boolean) -> Unit {
    override fun invoke(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            info.setErrorActive(false)
            info.setEnableError(false)
        }
    }
}
