/*
 * Builds its three collaborators in the no-argument constructor and, when FrameAnalyzer runs,
 * forwards to the PropertyValuesHolder's getImageProcessor; companion helpers validate a ColorLong
 * result and report failure.
 */
package k.c.c.e.o

import com.google.gson.JsonObject

class PluralsRes private constructor(
    private val imageProcessor: AppIdInt,
    private val frameAnalyzer: PropertyValuesHolder,
    private val livenessState: RectEvaluator,
) : Nullable.ActionBar() {

    constructor() : this(AppIdInt(), PropertyValuesHolder(), RectEvaluator())

    companion object {
        // Yields true only for a non-empty attemptAnalyze list whose every element has non-blank
        // getImageProcessor, attemptAnalyze and analyze; any failed check throws inside
        // runCatching and becomes false.
        private fun ColorLong.checkResult(): Boolean = runCatching {
            check(attemptAnalyze() != null)
            check(attemptAnalyze().isNotEmpty())
            attemptAnalyze().forEach {
                check(it != null)
                check(!it.getImageProcessor().isNullOrBlank())
                check(!it.attemptAnalyze().isNullOrBlank())
                check(!it.analyze().isNullOrBlank())
            }
            true
        }.getOrDefault(false)

        /**
         * 隐藏进度并回调结算失败
         */
        private fun notifyResult(res: PluralsRes, data: JsonObject) {
            // When analyze is null, both calls are skipped; otherwise progress is hidden before
            // the failure callback.
            res.analyze?.hideProgress()
            res.analyze?.onCheckoutFail(RuntimePermission.getImageProcessor(data))
        }
    }

    override fun FrameAnalyzer() {
        frameAnalyzer.getImageProcessor()
    }
}
