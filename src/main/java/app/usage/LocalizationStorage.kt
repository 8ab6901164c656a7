/*
 * Stores widget settings in one private SharedPreferences file: base URLs and headers as string
 * entries under their own key prefixes, and localizations as a single JSON string. Getters read
 * the file directly, while writes go through StorageEditor, which chains put calls on one editor
 * and takes effect only after apply or commit.
 */
package app.usage

import android.content.Context
import android.content.SharedPreferences
import th.co.peltebex.tds_home_widget.utils.mapToJson
import th.co.peltebex.tds_home_widget.utils.parseJsonToMap

class LocalizationStorage(context: Context) {

    /**
     * Every getter and editor shares this file, so the prefixes are all that keeps base URL
     * modules and header names apart.
     */
    private val preferences = context.getSharedPreferences("tds_home_widget.shared_preferences", Context.MODE_PRIVATE)

    // region Helper Methods

    fun startEdit(): StorageEditor {
        // Each call opens a fresh editor.
        return StorageEditor(preferences.edit())
    }

    // endregion

    // region Getter Methods

    val baseUrls: Map<String, String>
        get() {
            val result = mutableMapOf<String, String>()
            // Keeps only String entries under the prefix and strips it, so "baseurl_auth" becomes
            // "auth".
            preferences.all.forEach { (key, value) ->
                if (key.startsWith("baseurl_") && value is String) {
                    val moduleKey = key.removePrefix("baseurl_")
                    result[moduleKey] = value
                }
            }
            return result
        }

    val headers: Map<String, String>
        get() {
            val result = mutableMapOf<String, String>()
            preferences.all.forEach { (key, value) ->
                if (key.startsWith("header_") && value is String) {
                    val headerName = key.removePrefix("header_")
                    result[headerName] = value
                }
            }
            return result
        }

    fun loadLocalizations(): Map<String, String> {
        // A missing entry gives an empty map, and so does any exception from parsing, after its
        // stack trace is printed.
        val json = preferences.getString("WidgetLocalizations", null) ?: return emptyMap()
        return try {
            parseJsonToMap(json)
        } catch (e: Exception) {
            e.printStackTrace()
            emptyMap()
        }
    }

    // endregion

    // region Editor Class

    class StorageEditor internal constructor(private val editor: SharedPreferences.Editor) {

        fun apply() = editor.apply()

        fun commit(): Boolean = editor.commit()

        fun putBaseUrls(baseUrls: Map<String, String>?): StorageEditor {
            // A null map changes nothing, and stored modules absent from the map are not removed.
            baseUrls?.forEach { (module, url) ->
                editor.putString("baseurl_" + module, url)
            }
            return this
        }

        fun putHeaders(headers: Map<String, String>?): StorageEditor {
            headers?.forEach { (key, value) ->
                editor.putString("header_" + key, value)
            }
            return this
        }

        fun putLocalizations(localizations: Map<String, String>?): StorageEditor {
            // Replaces the whole stored map at once, unlike the per-entry writes above.
            editor.putString("WidgetLocalizations", mapToJson(localizations))
            return this
        }

    }

    // endregion

}
