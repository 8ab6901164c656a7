/*
 * Parses one configuration JSON into a ConfigsModel per environment, stores that map through
 * AuthPreferenceRepository, and returns the entry for the stored environment. saveConfigs reads
 * the shared sdk.sc key and qr.scanner object once and copies them into each environment's model,
 * along with base URLs taken from that environment's own values. getConfigs only returns saved
 * data after saveConfigs has stored a map and an environment is set; otherwise it logs and returns
 * a default model.
 */
package com.weldalia.authentication.data.repository

import androidx.core.util.PatternsCompat
import com.google.gson.Gson
import com.weldalia.authentication.common.AuthEnvironment
import com.weldalia.authentication.domain.model.ConfigsModel
import com.weldalia.authentication.logging.AuthLog
import org.json.JSONArray
import org.json.JSONObject
import java.net.URL

internal class ConfigsModelRepositoryImpl(
    private val authPreferenceRepository: AuthPreferenceRepository
) : ConfigsModelRepository {
    private val gson: Gson = Gson()

    override fun saveConfigs(strJson: String) {
        try {
            // A missing sdk, sc, qr or scanner throws here, so the catch logs and configMap keeps
            // its previous value, since it is assigned only after every environment has parsed.
            val keySc = JSONObject(strJson).getJSONObject("sdk").getString("sc")
            val strScannerJSON = JSONObject(strJson).getJSONObject("qr").getJSONObject("scanner").toString()
            authPreferenceRepository.configMap = mapOf(
                AuthEnvironment.ALPHA.value to mapConfigByEnvironment(
                    AuthEnvironment.ALPHA.value,
                    strJson,
                    keySc,
                    strScannerJSON,
                ),
                AuthEnvironment.STAGING.value to mapConfigByEnvironment(
                    AuthEnvironment.STAGING.value,
                    strJson,
                    keySc,
                    strScannerJSON,
                ),
                AuthEnvironment.PRODUCTION.value to mapConfigByEnvironment(
                    AuthEnvironment.PRODUCTION.value,
                    strJson,
                    keySc,
                    strScannerJSON,
                ),
            )
        } catch (exception: Exception) {
            AuthLog.recordHandledException(
                Exception(exception),
                mapOf(
                    "Key" to "ConfigsModelRepository",
                    "Value" to "ConfigsModelRepository saveConfigs() failed",
                ),
            )
        }
    }

    /**
     * Yields null when the environment key is absent or not an object, so that environment's entry
     * in the map is null.
     */
    private fun mapConfigByEnvironment(
        environment: String,
        strJson: String,
        keySc: String,
        strScannerJson: String,
    ) = JSONObject(strJson).optJSONObject(environment)?.run {
        gson.fromJson(toString(), ConfigsModel::class.java).also {
            it.keySC = keySc
            it.scanner = gson.fromJson(strScannerJson, ConfigsModel.ScannerGroup::class.java)
            // Whitelist comes from this environment's object only, not from the whole document.
            it.whitelistUrl = this.toString().getWhitelistUrl()
        }
    }

    /**
     * A missing map, a missing environment or a null entry all fall back to a fresh ConfigsModel,
     * logged as a handled exception.
     */
    override fun getConfigs(): ConfigsModel =
        authPreferenceRepository.configMap?.get(authPreferenceRepository.environment)
            ?: ConfigsModel().apply {
                AuthLog.recordHandledException(
                    Exception("NULL"),
                    mapOf(
                        "Key" to "ConfigsModelRepository",
                        "Value" to "getConfigs() is empty model",
                    ),
                )
            }

    private fun String.getWhitelistUrl(): List<String> =
        JSONObject(this).let { jsonObject ->
            jsonObject.keys().asSequence().associateWith { key ->
                when (val value = jsonObject[key]) {
                    is JSONArray, is JSONObject, JSONObject.NULL -> null
                    else -> value.toString()
                }
            }
        }.mapNotNull {
            it.value.getBaseUrl()
        }.filter {
            // distinct drops repeats when several values share one base URL.
            PatternsCompat.WEB_URL.matcher(it).matches()
        }.distinct()

    /**
     * Keeps protocol and authority (host plus any port or user info) and drops the path and query;
     * an unparsable string gives null.
     */
    private fun String?.getBaseUrl(): String? =
        this?.run {
            try {
                val url = URL(this)
                "${url.protocol}://${url.authority}"
            } catch (e: Exception) {
                null
            }
        }
}
