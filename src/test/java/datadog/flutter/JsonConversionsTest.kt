/*
 * Checks the top-level helpers that convert between Gson trees and plain Kotlin values, and the
 * MethodChannel.Result extensions that send the fixed error codes. toMap turns a parsed object
 * into nested maps and lists, with JSON null becoming null. toJsonElement goes the other way: it
 * stringifies keys and turns each value into its JSON form.
 */
package datadog.flutter

import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import io.flutter.plugin.common.MethodChannel
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class JsonConversionsTest {
  @Test
  fun jsonObjectsUnwrapIntoPlainValues() {
    val json = JsonParser.parseString("""{"a":1,"b":"x","c":true,"d":null,"e":[1,{"f":false}]}""")
    val map = toMap(json)
    assertEquals("x", map["b"])
    assertEquals(true, map["c"])
    assertEquals(null, map["d"])
    // The number is compared through toInt because this test pins only its value, not which Number
    // type the unwrapping gives.
    assertEquals(1, (map["a"] as Number).toInt())
    val list = map["e"] as List<*>
    assertEquals(mapOf("f" to false), list[1])
    // Only an object gives entries.
    assertEquals(emptyMap<String, Any?>(), toMap(JsonParser.parseString("[1,2]")))
    // A null input also gives an empty map rather than throwing.
    assertEquals(emptyMap<String, Any?>(), toMap(null))
  }

  @Test
  fun valuesBecomeJsonWithKeysStringified() {
    // The Int key 1 becomes "1", 2L is written as 2 and Date(1234L) becomes its epoch
    // milliseconds, 1234. The StringBuilder falls back to its text, and an existing JsonNull
    // passes through.
    val json = toJsonElement(mapOf(1 to listOf(true, 2L, null), "date" to Date(1234L), "other" to StringBuilder("sb"), "n" to JsonNull.INSTANCE))
    assertEquals("""{"1":[true,2,null],"date":1234,"other":"sb","n":null}""", json.toString())
    // A JsonPrimitive is no listed type, so it becomes its own text.
    assertEquals(JsonPrimitive("\"q\""), toJsonElement(JsonPrimitive("q")))
    // null maps to the shared JsonNull singleton, which is checked by identity.
    assertSame(JsonNull.INSTANCE, toJsonElement(null))
  }

  @Test
  fun errorsUseTheFixedCodes() {
    val seen = mutableListOf<String>()
    val result = object : MethodChannel.Result {
      override fun success(result: Any?) {}
      override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { seen.add("$errorCode|$errorMessage|$errorDetails") }
      override fun notImplemented() {}
    }
    // sendMissingParameter builds its message from the method name and sends null details.
    // sendInvalidOperation passes its second argument through as the details, here 3.
    result.sendMissingParameter("log")
    result.sendInvalidOperation("not initialized", 3)
    assertEquals(
      listOf("DatadogSdk:ContractViolation|Missing required parameter in call to log|null", "DatadogSdk:InvalidOperation|not initialized|3"),
      seen,
    )
  }
}
