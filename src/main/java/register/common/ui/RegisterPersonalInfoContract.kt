package register.common.ui

import liveness.core.common.entity.ocr.OcrInfo
import liveness.core.common.entity.ocr.RegistrationData

/** Personal info page of registration: the card fields the OCR read, checked and completed by the user. */
interface RegisterPersonalInfoContract {
    interface View {
        fun getRegistrationData(): RegistrationData?
        fun preFillData(response: OcrInfo)
        fun preFillMaskedData(response: OcrInfo)
        fun allowToEditAllField()
        fun allowEditOnlyLaserId()
        fun showContactCallCenter()
        fun showBiometricTutorial()
        fun showBiometricLimit()
        fun openScanFrontCardTutorial()
    }
}
