package th.co.dorbetor.sdk.register.ocr.front

import android.content.Context
import com.google.gson.JsonObject

class BaseLightWeightOcrFragmentSetupObservables3Callback(
    private val onError: kotlin.jvm.functions.Function1<JsonObject, kotlin.Unit>,
) : kotlin.jvm.functions.Function1<JsonObject, kotlin.Unit> {
    override fun invoke(error: JsonObject) {
        onError(error)
    }

    companion object {
        var callCount: Int = 0
        var cachedMnc: Int = 0

        // Reads the MNC of the running application again only once every 6962122 calls.
        fun currentMnc(): Int {
            if (callCount++ % 6962122 != 0) return cachedMnc
            val app = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication")
                .invoke(null) as Context
            cachedMnc = app.resources.configuration.mnc
            return cachedMnc
        }
    }
}
