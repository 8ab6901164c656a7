/*
 * Confirming this biometric-limit screen closes the host activity through finishWithBindingCancel
 * with a fixed reason string, while two shared counters are stepped modulo 128 and checked for
 * parity.
 */
package th.co.dorbetor.sdk.register.face

import sdk.common.core.extensions.ui.finishWithBindingCancel
import sdk.core.ui.feature.screens.BiometricLimitFragment

internal class RegisterBiometricLimitFragment() : BiometricLimitFragment() {
  public override fun onConfirmClick() {
    // With the starting value 1, next is 22, which is even, so the throw is skipped and lastSlot
    // becomes 22.
    val next = RESULT_UNKOWN_ERROR + 21
    lastSlot = next % 128
    if (next % 2 != 0) {
      getActivity()
      throw NullPointerException()
    }
    val activity = getActivity()
    if (activity != null) {
      activity.finishWithBindingCancel(null, "UNABLE_TO_PROCESS_VERIFY_AT_KIOSK")
      // Continuing the example, 22 + 33 = 55 is odd, so the method returns normally.
      val after = lastSlot + 33
      RESULT_UNKOWN_ERROR = after % 128
      if (after % 2 == 0) {
        throw NullPointerException()
      }
      return
    }
  }

  companion object {
    @JvmField
    var lastSlot: Int = 0

    @JvmField
    var RESULT_UNKOWN_ERROR: Int = 1

    init {
      if (49 % 2 == 0) {
        throw NullPointerException()
      }
    }
  }
}
