package liveness.core.common.entity.ocr

import sdk.core.common.feature.shared.BasePresenter

/** Holds the front card page for the OCR result steps. */
class ScanFrontCardPresenter(view: ScanFrontCardContract.View?) : BasePresenter<ScanFrontCardContract.View>() {
    init {
        this.view = view
    }
}
