package liveness.core.common.entity.ocr

interface ScanFrontCardContract {
    interface View {
        fun showRegisterBiometricLimitPage()
        fun showImageNotFoundDialog()
        fun showDipChipConsent()
        fun saveRegistrationData(ocrFrontResponse: OcrFrontResponse)
        fun showPersonalInfo(ocrInfo: OcrInfo)
        fun showDefaultAlertDialog(title: Int, message: Int)
        fun showDefaultAlertDialog(title: String?, message: String?)
        fun saveFrontCardScanned(frontCardScanned: Boolean)
        fun getRegistrationData(): RegistrationData?
        fun getBiometricFlowStatus(): Boolean
    }
}
