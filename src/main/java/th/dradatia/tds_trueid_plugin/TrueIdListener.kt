/*
 * Maps the four outcomes of the mapping flow onto TrueIDActivity's two ways to finish. Only
 * success finishes with a result. Already-mapped, failed and cancelled each finish with their own
 * TrueIdPlugin error code. Only the failure passes on the flow's message; the other two send fixed
 * text.
 */
package th.dradatia.tds_trueid_plugin

import com.weldalia.authentication.presentation.IdentificationListener

/** Ends TrueIDActivity with the outcome of the Thai-ID mapping web flow. */
class TrueIdListener(private val activity: TrueIDActivity) : IdentificationListener {
    override fun onMappingSuccess() {
        TrueIDActivity.finishWithResult(activity, "success")
    }

    override fun onMappingAlready() {
        TrueIDActivity.finishWithError(activity, TrueIdPlugin.mappingAlreadyError, "mapping already")
    }

    override fun onMappingFailed(message: String) {
        TrueIDActivity.finishWithError(activity, TrueIdPlugin.mappingFailedError, message)
    }

    override fun onMappingCancel() {
        TrueIDActivity.finishWithError(activity, TrueIdPlugin.mappingCancelError, "mapping cancelled")
    }
}
