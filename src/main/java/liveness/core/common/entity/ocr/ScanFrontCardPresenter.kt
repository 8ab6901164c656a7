package liveness.core.common.entity.ocr

/** Holds the front card page for the OCR result steps. */
class ScanFrontCardPresenter(view: ScanFrontCardContract.View?) {
    var view: ScanFrontCardContract.View? = view
}
