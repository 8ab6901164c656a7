/*
 * Gson deserializer that turns a JSON string into a UsageKind, ignoring case, with UNKNOWN for
 * null or unrecognized values.
 */
package app.billing

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class UsageKindDeserializer : JsonDeserializer<UsageKind> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): UsageKind {
        // JSON null is checked first because asString would throw on it.
        if (json == null || json.isJsonNull) return UsageKind.UNKNOWN
        return when (json.asString.lowercase()) {
            "sku" -> UsageKind.SKU
            "usage" -> UsageKind.USAGE
            else -> UsageKind.UNKNOWN
        }
    }
}
