package sdk.common.component.element.ui

import android.util.Log
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The SDK's analytics events: each event is logged; people-property updates are not kept. */
object EventTracker {

    @JvmStatic
    fun track(event: String, properties: JSONObject) {
        Log.d("EventTracker", "$event $properties")
    }

    @JvmStatic
    fun setPeopleProperties(properties: JSONObject) {
    }

    @JvmStatic
    fun appendPeopleProperty(name: String, value: Any?) {
    }

    /** Now, as the ISO-8601 UTC time the people properties carry. */
    @JvmStatic
    fun timestamp(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date())
}
