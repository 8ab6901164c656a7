package register.common.ui

import liveness.core.common.entity.ocr.OcrInfo
import sdk.core.common.feature.shared.BasePresenter

/** Fills the personal info page from the card fields the OCR read. */
class RegisterPersonalInfoPresenter : BasePresenter<RegisterPersonalInfoContract.View>() {

    /** The card's fields fill the page, and the user may correct each of them. */
    fun setOcrInfo(ocrInfo: OcrInfo) {
        view?.preFillData(ocrInfo)
        view?.allowToEditAllField()
    }

    fun clear() = detachView()
}
