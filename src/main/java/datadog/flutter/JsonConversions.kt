package datadog.flutter

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import io.flutter.plugin.common.MethodChannel
import java.util.Date

/**
 * Converts a [JsonElement] object to a [Map]<[String], [Any]>. The object is unwrapped and collection converted:
 *  - [JsonObject] -> [Map]
 *  - [JsonArray] -> [List]
 *  - [JsonNull] -> null
 *  - [JsonPrimitive] -> [Boolean]
 *  - [JsonPrimitive] -> [Number]
 *  - [JsonPrimitive] -> [String]
 */
@Suppress("UNCHECKED_CAST")
internal fun toMap(element: JsonElement?): Map<String, Any?> {
    // Only a JsonObject yields entries. Arrays, primitives, JsonNull and null all give an empty
    // map instead of throwing.
    if (element is JsonObject) {
        return objectToMap(element)
    }

    return emptyMap()
}

internal fun objectToMap(obj: JsonObject): Map<String, Any?> {
    val map: MutableMap<String, Any?> = mutableMapOf()
    // Keys are unique within a JsonObject, so each entry is written once. Nested values are
    // unwrapped recursively.
    obj.entrySet().forEach { (key, value) ->
        map[key] = unwrapJsonValue(value)
    }
    return map
}

@Suppress("UNCHECKED_CAST")
internal fun unwrapJsonValue(value: Any?): Any? {
    // Recursion depth follows the nesting depth of the JSON tree.
    return when (value) {
        is JsonNull -> null
        is JsonPrimitive -> when {
            // A primitive that matches none of the three checks is returned still wrapped.
            value.isBoolean -> value.asBoolean
            value.isNumber -> value.asNumber
            value.isString -> value.asString
            else -> value
        }
        is JsonArray -> (value as JsonArray).map { unwrapJsonValue(it) }
        is JsonObject -> objectToMap(value)
        else -> value
    }
}

/**
 * Sends a [MethodChannel.Result.error] wit a predefined style:
 *  - errorCode: "DatadogSdk:InvalidOperation"
 */
internal fun MethodChannel.Result.sendInvalidOperation(message: String, data: Any? = null) {
    // The code string is the same for every call; only message and data vary.
    this.error("DatadogSdk:InvalidOperation", message, data)
}

/**
 * Sends a [MethodChannel.Result.error] wit a predefined style:
 *  - errorCode: "DatadogSdk:ContractViolation"
 */
internal fun MethodChannel.Result.sendMissingParameter(methodName: String, data: Any? = null) {
    // For example, methodName "log" gives "Missing required parameter in call to log".
    this.error("DatadogSdk:ContractViolation", "Missing required parameter in call to $methodName", data)
}

/**
 * Converts an [Iterable]<*> to a [JsonArray].
 * List items are converted using [toJsonElement]
 */
internal fun toJsonArray(iterable: Iterable<*>): JsonElement {
    val array = JsonArray()
    iterable.forEach { item -> array.add(toJsonElement(item)) }
    return array
}

/**
 * Converts an [Object] into a [JsonElement] object:
 * - null/[JsonNull] object -> [JsonNull]
 * - [Boolean] -> [JsonPrimitive]
 * - [Int], [Long], [Float], [Double] -> [JsonPrimitive]
 * - [String] -> [JsonPrimitive]
 * - [Date] -> [JsonPrimitive] holding its time in milliseconds
 * - [Iterable] -> [JsonArray]
 * - [Map] -> [JsonObject]
 * - [Any] -> [JsonPrimitive] using the object's `toString()`
 */
internal fun toJsonElement(obj: Any?): JsonElement {
    // Gson's JsonArray is Iterable, so it is rebuilt element by element. A JsonObject or
    // JsonPrimitive is not matched by any branch and falls to toString().
    return when (obj) {
        // JsonNull.INSTANCE is kept as the same singleton, so it is not turned into the string
        // "null" by the else branch.
        null, JsonNull.INSTANCE -> JsonNull.INSTANCE
        is Boolean -> JsonPrimitive(obj)
        is Int -> JsonPrimitive(obj)
        is Long -> JsonPrimitive(obj)
        is Float -> JsonPrimitive(obj)
        is Double -> JsonPrimitive(obj)
        is String -> JsonPrimitive(obj)
        is Date -> JsonPrimitive(obj.time)
        is Iterable<*> -> toJsonArray(obj)
        is Map<*, *> -> toJsonObject(obj)
        else -> JsonPrimitive(obj.toString())
    }
}

/**
 * Converts a generic [Map] to a [JsonObject].
 * Map values are converted using the [toJsonElement] function.
 */
internal fun toJsonObject(map: Map<*, *>): JsonObject {
    val json = JsonObject()
    // Keys are stringified, so a null key becomes "null", and keys 1 and "1" collide.
    // JsonObject.add keeps the later value.
    map.entries.forEach { (key, value) -> json.add("$key", toJsonElement(value)) }
    return json
}
