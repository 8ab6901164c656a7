/*
 * Reuses the biometric-limit screen as a no-internet notice and, on confirm, closes the activity
 * with code SDK0002. Both methods step two shared counters modulo 128.
 */
package th.co.dorbetor.sdk.register.face

import android.os.Bundle
import android.view.View
import sdk.common.core.extensions.ui.finishWithBindingCancel
import sdk.core.ui.feature.screens.BiometricLimitFragment
import res.DrawableIds
import res.StringIds

internal class RegisterBiometricNoInternetFragment() : BiometricLimitFragment() {
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val slot = lastSlot
    // (a and b) + (a or b) equals a + b, so this stores (lastSlot + 101) % 128; from the initial 1
    // it gives 102.
    RESULT_UNKOWN_ERROR = ((slot and 0x65) + (slot or 0x65)) % 128
    super.onViewCreated(view, savedInstanceState)
    // The texts and image are only replaced when the binding exists after super.onViewCreated.
    val limitBinding = binding
    if (limitBinding != null) {
      lastSlot = (RESULT_UNKOWN_ERROR + 125) % 128
      val toolbarRoot = limitBinding.toolbar.root
      // INVISIBLE hides the toolbar but keeps its space, so the layout below does not shift.
      toolbarRoot.visibility = View.INVISIBLE
      limitBinding.image.setImageResource(DrawableIds.noInternetIcon)
      limitBinding.secondaryText.setText(StringIds.noInternetTitle)
      limitBinding.primaryText.setText(StringIds.noInternetDescription)
      limitBinding.button.setText(StringIds.noInternetButton)
      return
    }
    val currentSlot = lastSlot
    val next = ((currentSlot or 0x13) shl 1) - (currentSlot xor 0x13)
    RESULT_UNKOWN_ERROR = next % 128
    if (next % 2 != 0) {
      throw NullPointerException()
    }
  }

  public override fun onConfirmClick() {
    // From the starting RESULT_UNKOWN_ERROR of 0 this gives 89.
    lastSlot = (RESULT_UNKOWN_ERROR + 89) % 128
    val activity = getActivity()
    if (activity != null) {
      val slot: Int = lastSlot
      RESULT_UNKOWN_ERROR = (((slot or 61) shl 1) - (slot xor 61)) % 128
      val message = getString(StringIds.noInternetTitle)
      // The cancel result carries code SDK0002 with the localized description and title read just
      // above.
      activity.finishWithBindingCancel("SDK0002", getString(StringIds.noInternetDescription), message)
      RESULT_UNKOWN_ERROR = (lastSlot + 71) % 128
    }

    // After the earlier steps, the parity of this sum decides whether the method throws.
    val next = RESULT_UNKOWN_ERROR + 59
    lastSlot = next % 128
    if (next % 2 == 0) {
      throw NullPointerException()
    }
  }

  companion object {
    @JvmField
    var RESULT_UNKOWN_ERROR: Int = 0

    @JvmField
    var lastSlot: Int = 1
  }
}
