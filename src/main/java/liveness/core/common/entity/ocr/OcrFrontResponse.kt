package liveness.core.common.entity.ocr

import com.google.gson.annotations.SerializedName

/** The front card OCR result. */
class OcrFrontResponse(
    @SerializedName("is_chip_card")
    val isChipCard: Boolean? = null,
    @SerializedName("card_detection")
    val cardDetection: CardDetection? = null,
    @SerializedName("is_biometric_allowed")
    val isBiometricAllowed: Boolean? = null,
    @SerializedName("ocr_info")
    val ocrInfo: OcrInfo? = null,
) {
    class CardDetection(
        @SerializedName("is_card_detected")
        val isCardDetected: Boolean? = null,
    )
}
