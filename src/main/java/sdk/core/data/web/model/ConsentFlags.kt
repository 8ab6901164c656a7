package sdk.core.data.web.model

import k.c.c.e.o.JsonKey

class ConsentFlags(
  @field:JsonKey("dip_chip_consent")
  val dipChipConsent: Boolean,
) {
  @field:JsonKey("biometric_consent")
  val biometricConsent: Boolean = true
}
