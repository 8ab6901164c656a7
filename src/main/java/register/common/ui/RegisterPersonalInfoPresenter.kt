package register.common.ui

import liveness.core.common.entity.ocr.OcrInfo

/** Fills the personal info page from the card fields the OCR read. */
class RegisterPersonalInfoPresenter {
    var view: RegisterPersonalInfoContract.View? = null
        private set

    fun attachView(view: RegisterPersonalInfoContract.View) {
        this.view = view
    }

    /** The card's fields fill the page, and the user may correct each of them. */
    fun setOcrInfo(ocrInfo: OcrInfo) {
        view?.preFillData(ocrInfo)
        view?.allowToEditAllField()
    }

    fun clear() {
        view = null
    }
}
