package k.c.c.e.o

import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

/**
 * The SDK's analytics: events go to its Mixpanel instance once one is set; until then they are dropped.
 */
object SerializablePermission {
    @JvmStatic
    var mixpanel: MixpanelAPI? = null

    @JvmStatic
    fun FrameAnalyzer(event: String, properties: JSONObject) {
        mixpanel?.track(event, properties)
    }
}
