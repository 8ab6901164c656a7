package k.c.c.e.o

import org.json.JSONObject
import sdk.common.component.element.ui.EventTracker

/**
 * The SDK's analytics as k's callers name it: events go to the SDK's [EventTracker].
 */
object SerializablePermission {
    @JvmStatic
    fun FrameAnalyzer(event: String, properties: JSONObject) {
        EventTracker.track(event, properties)
    }
}
