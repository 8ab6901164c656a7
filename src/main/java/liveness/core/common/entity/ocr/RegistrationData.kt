package liveness.core.common.entity.ocr

/** What the registration flow has gathered so far. */
class RegistrationData(
    var accountStatus: String? = null,
    var isBiometricFlow: Boolean = false,
) {
    var ocrErrorCount: Int = 0
    var isOcrFrontCompleted: Boolean = false
    var isFrontCardScanned: Boolean = false
    var ocrFrontResponse: OcrFrontResponse? = null

    fun saveOcrFrontResponse(response: OcrFrontResponse) {
        ocrFrontResponse = response
    }

    companion object {
        @JvmStatic
        fun markFrontCardScanned(data: RegistrationData) {
            data.isFrontCardScanned = true
        }
    }
}
