/*
 * Parses a raw configuration JSON string into a ConfigsModel, saves it through
 * AuthPreferenceRepository, and reads it back with a fallback. The identity object is copied as a
 * base, and the sdk, qr scanner and partner pieces are merged into it. Base URLs gathered from
 * identity and partner are then added as a whitelist before Gson maps the result. Failures on
 * either path are reported with attributes rather than thrown.
 */
package auth

import androidx.core.util.PatternsCompat
import com.google.gson.Gson
import com.weldalia.authentication.domain.model.ConfigsModel
import org.json.JSONArray
import org.json.JSONObject
import java.net.URL

internal class ConfigsModelRepositoryImpl(
    private val authPreferenceRepository: AuthPreferenceRepository
) : ConfigProvider {

    private val gson = Gson()

    /**
     * Parses and saves configs; any parse exception skips setConfigs and is only reported.
     */
    override fun setLanguage(strJson: String) {
        try {
            // Set configs
            authPreferenceRepository.setConfigs(parseConfigs(strJson))
        } catch (e: Exception) {
            val errors = mapOf(
                "Key" to "ConfigProvider",
                "Value" to "ConfigProvider saveConfigs() failed"
            )
            Exception(e).reportWithAttributes(errors)
        }
    }

    private fun parseConfigs(strJson: String): ConfigsModel {
        val json = JSONObject(strJson)
        // Filled by identity and partner extraction, then written as whitelist_url, replacing any
        // whitelist_url copied from identity.
        val whitelistUrls = mutableListOf<String>()

        // Extract identity data
        val identityData = extractIdentityData(json, whitelistUrls)

        // Extract SDK config
        extractSdkConfig(json, identityData)

        // Extract scanner config
        extractScannerConfig(json, identityData)

        // Extract partner config
        extractPartnerConfig(json, identityData, whitelistUrls)

        // Create final whitelist array
        identityData.put("whitelist_url", JSONArray(whitelistUrls))

        return gson.fromJson(identityData.toString(), ConfigsModel::class.java)
    }

    private fun extractIdentityData(
        json: JSONObject,
        whitelistUrls: MutableList<String>
    ): JSONObject {
        val identityJson = json.optJSONObject("identity")
        return if (identityJson != null) {
            whitelistUrls.addAll(extractWhitelistUrls(identityJson))
            // Copied via toString so the puts that follow change a new object, not the parsed
            // input.
            JSONObject(identityJson.toString())
        } else {
            JSONObject()
        }
    }

    private fun extractSdkConfig(json: JSONObject, identityData: JSONObject) {
        json.optJSONObject("sdk")?.let { sdkJson ->
            sdkJson.optString("sc")?.let { scValue ->
                identityData.put("sc", scValue)
            }
        }
    }

    private fun extractScannerConfig(json: JSONObject, identityData: JSONObject) {
        json.optJSONObject("qr")?.let { qrJson ->
            qrJson.optJSONObject("scanner")?.let { scannerJson ->
                identityData.put("scanner", scannerJson)
            }
        }
    }

    private fun extractPartnerConfig(
        json: JSONObject,
        identityData: JSONObject,
        whitelistUrls: MutableList<String>
    ) {
        json.optJSONObject("partner")?.let { partnerJson ->
            identityData.put("partner", partnerJson)
            whitelistUrls.addAll(extractWhitelistUrls(partnerJson))
        }
    }

    private fun extractWhitelistUrls(json: JSONObject): List<String> {

        // Only direct values count: JSON null, arrays and nested objects become null and are
        // dropped, while strings, numbers and booleans become text.
        val data = json.keys().asSequence().associateWith {
            json[it].run {
                when (this == JSONObject.NULL || this is JSONArray || this is JSONObject) {
                    true -> null
                    else -> toString()
                }
            }
        }
        // Values are cut to base URLs, deduplicated, filtered by the WEB_URL pattern and sorted.
        return data.values.toList().mapNotNull {
            getBaseUrl(it)
        }.distinct().filter {
            PatternsCompat.WEB_URL.matcher(it).matches()
        }.sorted()
    }

    private fun getBaseUrl(url: String?): String? {
        if (url?.startsWith("http://") == true || url?.startsWith(
                "https://"
            ) == true
        ) {
            return try {
                URL(url).let { "${it.protocol}://${it.authority}" }
            } catch (e: Exception) {
                // A malformed URL is reported and yields null, leaving it out of the whitelist.
                e.report(className = "ConfigsModelRepositoryImpl", functionName = "getBaseUrl")
                null
            }
        }
        return null
    }

    override fun getConfig(): ConfigsModel {
        val configs = authPreferenceRepository.getConfigs()
        // Never returns null: a missing model is reported and a default ConfigsModel is returned
        // without being saved.
        return configs ?: run {
            val errors = mapOf(
                "Key" to "ConfigProvider",
                "Value" to "getConfigs() is empty model"
            )
            Exception("NULL").reportWithAttributes(errors)
            ConfigsModel()
        }
    }
}
