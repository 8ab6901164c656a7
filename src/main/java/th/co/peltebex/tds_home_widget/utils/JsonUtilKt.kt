@file:JvmName("JsonUtilKt")

package th.co.peltebex.tds_home_widget.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.JsonSyntaxException

/**
 * ฟังก์ชันสำหรับแปลง JSON String ไปเป็น Map<String, String> โดยใช้ TypeToken
 * @param json: สตริงที่มีรูปแบบ JSON
 * @return: Map<String, String> หรือ Map ว่างหากเกิดข้อผิดพลาดในการแปลง
 */
fun parseJsonToMap(json: String?): Map<String, String> {
    if (json.isNullOrEmpty()) {
        // คืนค่า Map ว่างหากไม่มี JSON String
        println("Warning: Input JSON string is null or empty. Returning empty map.")
        return emptyMap()
    }

    return try {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the Map<String, String> type arguments, which
        // erasure would otherwise lose.
        val type = object : TypeToken<Map<String, String>>() {}.type
        // ใช้ fromJson เพื่อแปลง String เป็น Object ตาม Type ที่กำหนด
        gson.fromJson(json, type)
    } catch (e: JsonSyntaxException) {
        // จับข้อผิดพลาดรูปแบบ JSON ไม่ถูกต้อง
        System.err.println("Error parsing JSON string to Map: Invalid JSON syntax.")
        e.printStackTrace()
        // Bad JSON returns the same empty map as null input, so callers cannot tell a parse
        // failure from no data.
        emptyMap()
    } catch (e: Exception) {
        // จับข้อผิดพลาดอื่น ๆ ที่ไม่คาดคิด
        System.err.println("An unexpected error occurred during JSON to Map conversion.")
        e.printStackTrace()
        emptyMap()
    }
}

/**
 * ฟังก์ชันสำหรับแปลง Map<String, String> ไปเป็น JSON String
 * @param map: Map<String, String> ที่ต้องการแปลง
 * @return: JSON String หรือ "{}" หากเกิดข้อผิดพลาดในการแปลง
 */
fun mapToJson(map: Map<String, String>?): String {
    // Null and empty maps skip Gson and return "{}", the same text an empty map would serialize
    // to.
    if (map.isNullOrEmpty()) {
        // คืนค่าสตริง JSON ว่าง หากไม่มี Map
        println("Warning: Input map is null or empty. Returning empty JSON object string.")
        return "{}"
    }

    return try {
        val gson = Gson()
        // ใช้ toJson เพื่อแปลง Object เป็น String
        gson.toJson(map)
    } catch (e: Exception) {
        // จับข้อผิดพลาดทั่วไป
        System.err.println("An unexpected error occurred during Map to JSON conversion.")
        e.printStackTrace()
        "{}"
    }
}
