/*
 * Gson model of consent flags; dip chip consent is passed in, and biometric consent starts as true
 * when built through the constructor.
 */
package sdk.core.data.web.model

import com.google.gson.annotations.SerializedName

class ConsentFlags(
  @field:SerializedName("dip_chip_consent")
  val dipChipConsent: Boolean,
) {
  @field:SerializedName("biometric_consent")
  val biometricConsent: Boolean = true
}
