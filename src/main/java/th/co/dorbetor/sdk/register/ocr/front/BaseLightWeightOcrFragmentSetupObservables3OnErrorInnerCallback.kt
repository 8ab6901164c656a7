package th.co.dorbetor.sdk.register.ocr.front

import liveness.core.common.entity.ocr.OcrError

internal class BaseLightWeightOcrFragmentSetupObservables3OnErrorInnerCallback(
    private val fragment: BaseLightWeightOcrFragment,
) : kotlin.jvm.functions.Function1<OcrError, kotlin.Unit> {
    override fun invoke(thread: OcrError) {
        fragment.onOcrError(thread)
    }
}
