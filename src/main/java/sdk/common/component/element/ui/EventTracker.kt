package sdk.common.component.element.ui

import android.util.Log
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The SDK's analytics events: each event and people-property update is kept in order (and logged), for
 * whatever reporter the host attaches to [events].
 */
object EventTracker {

    /** Events and property updates in the order they were made: (name, properties). */
    @JvmStatic
    val events: MutableList<Pair<String, JSONObject>> = java.util.Collections.synchronizedList(mutableListOf())

    @JvmStatic
    fun track(event: String, properties: JSONObject) {
        events.add(event to properties)
        Log.d("EventTracker", "$event $properties")
    }

    @JvmStatic
    fun setPeopleProperties(properties: JSONObject) {
        events.add("\$set" to properties)
    }

    @JvmStatic
    fun appendPeopleProperty(name: String, value: Any?) {
        events.add("\$append" to JSONObject().put(name, value))
    }

    /** Now, as the ISO-8601 UTC time the people properties carry. */
    @JvmStatic
    fun timestamp(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date())
}
