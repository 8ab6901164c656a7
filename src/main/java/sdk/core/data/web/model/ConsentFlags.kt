package sdk.core.data.web.model

import com.google.gson.annotations.SerializedName as JsonKey

class ConsentFlags(
  @field:JsonKey("dip_chip_consent")
  val dipChipConsent: Boolean,
) {
  @field:JsonKey("biometric_consent")
  val biometricConsent: Boolean = true
}
