package th.co.dorbetor.sdk.register.ocr.front

import com.google.gson.JsonObject
import sdk.core.common.register.ui.ErrorHandler

class BaseLightWeightOcrFragmentSetupObservables3OnErrorCallback(
    private val fragment: BaseLightWeightOcrFragment,
) : kotlin.jvm.functions.Function1<JsonObject, kotlin.Unit> {
    override fun invoke(error: JsonObject) {
        fragment.disableCameraAndFaceDetectionProcess()
        ErrorHandler.showErrorDialog(error, fragment, BaseLightWeightOcrFragmentSetupObservables3OnErrorInnerCallback(fragment))
    }

    companion object {
        var callCount: Int = 0
        var cachedPid: Int = 0

        // Reads the process id again only once every 5731269 calls.
        fun currentPid(): Int {
            if (callCount++ % 5731269 != 0) return cachedPid
            cachedPid = android.os.Process.myPid()
            return cachedPid
        }
    }
}
