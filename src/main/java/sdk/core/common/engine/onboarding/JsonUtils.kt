package sdk.core.common.engine.onboarding

import com.google.gson.JsonObject

fun JsonObject?.getJsonString(key: String) = try {
    this?.get(key)?.asString
} catch (e: Exception) {
    null
}
