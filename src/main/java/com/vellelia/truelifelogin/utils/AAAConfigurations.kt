/*
 * Fetches JSON configuration documents from a remote host and caches them on the device through
 * FileSecurity. When the fetch does not report code 200, it falls back to a previously cached copy
 * or to a bundled asset. loadUrlConfig and loadBundle pass the configuration text to jsonBinding,
 * which copies values from the "sdk" section and from the section named by the current environment
 * into static APIs fields. jsonBinding then hands three of those values to UtilsSDK. loadError and
 * loadGA only store their documents under "errors" and "analytics", without parsing the contents.
 */
package com.vellelia.truelifelogin.utils

import android.content.Context
import com.vellelia.truelifelogin.httpclient.SDKHttpServices
import org.json.JSONException
import org.json.JSONObject

class AAAConfigurations {

    companion object {

        private val TAG = AAAConfigurations::class.java.simpleName

        @JvmStatic
        fun loadUrlConfig(context: Context, pf: PreferencesTrueID) {
            // The environment is read once, so every branch binds the same section name.
            val environment = pf.environment
            val response: JSONObject = SDKHttpServices(context).loadFireBase("https://config.example/Q1myl4xIXa.txt")
            try {
                if (response.getInt("code") == 200) {
                    val s = response.getJSONObject("data").toString()
                    jsonBinding(context, s, environment)
                    // jsonBinding rethrows its JSONException, so a payload that lacks a key is
                    // not saved here and the asset fallback below is used instead.
                    FileSecurity.write(context, "configs", s)
                } else {
                    // For example, a fetch answering 500 on a device that saved configs earlier
                    // reuses that copy, and nothing is written back.
                    if (FileSecurity.isExists(context, "configs")) {
                        val s = FileSecurity.read(context, "configs")
                        jsonBinding(context, s, environment)
                    } else {
                        Logcat.w(TAG, "(Configs) Can't load from server, auto using embed file.")
                        val s = FileSecurity.readAssets(context, "configs")
                        jsonBinding(context, s, environment)
                        // Writing the asset into the cache means the next failed fetch takes the
                        // cached branch instead of this one.
                        FileSecurity.write(context, "configs", s)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                val s = FileSecurity.readAssets(context, "configs")
                jsonBinding(context, s, environment)
                FileSecurity.write(context, "configs", s)
            }
        }

        @JvmStatic
        fun loadError(context: Context) {
            val response: JSONObject = SDKHttpServices(context).loadFireBase("https://config.example/AAA_ERROR_CODE.json")
            try {
                if (response.getInt("code") == 200) {
                    val s = response.getJSONObject("data").toString()
                    FileSecurity.write(context, "errors", s)
                } else {
                    if (!FileSecurity.isExists(context, "errors")) {
                        Logcat.w(TAG, "(Errors) Can't load from server, auto using embed file.")
                        val s = FileSecurity.readAssets(context, "errors")
                        FileSecurity.write(context, "errors", s)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                val s = FileSecurity.readAssets(context, "errors")
                FileSecurity.write(context, "errors", s)
            }
        }

        @JvmStatic
        fun loadGA(context: Context) {
            val response: JSONObject = SDKHttpServices(context).loadFireBase("https://config.example/AAA_GA.json")
            try {
                if (response.getInt("code") == 200) {
                    val s = response.getJSONObject("data").toString()
                    FileSecurity.write(context, "analytics", s)
                } else {
                    if (!FileSecurity.isExists(context, "analytics")) {
                        Logcat.w(TAG, "(GAs) Can't load from server, auto using embed file.")
                        val s = FileSecurity.readAssets(context, "analytics")
                        FileSecurity.write(context, "analytics", s)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        /**
         * Binds straight from the asset, with no network or cache access, and writes nothing. The
         * "Bundle" label only changes the log line.
         */
        fun loadBundle(context: Context, pf: PreferencesTrueID) {
            val s = FileSecurity.readAssets(context, "configs")
            val environment = pf.environment
            jsonBinding(context, s, environment, "Bundle")
        }

        /**
         * Reads "sc" from the "sdk" object and every other value from the object keyed by
         * environment. For example, an environment of "X" reads jwk_url from
         * response["X"]["jwk_url"]. Fields are assigned one at a time, so a key missing partway
         * leaves the earlier APIs fields holding new values and the later ones holding old values.
         */
        private fun jsonBinding(context: Context, strJson: String, environment: String, from: String = "Fetch") {
            try {
                Logcat.w(TAG, "($from) Load URLs configs in environment : $environment")
                val response = JSONObject(strJson)
                APIs.sc = response.getJSONObject("sdk").getString("sc")
                APIs.web_signin_url = response.getJSONObject(environment).getString("web_signin_url")
                APIs.web_signup_url = response.getJSONObject(environment).getString("web_signup_url")
                APIs.web_verify_thaiid_url = response.getJSONObject(environment).getString("web_verify_thaiid_url")
                APIs.jwk_url = response.getJSONObject(environment).getString("jwk_url")
                APIs.web_recovery_url = response.getJSONObject(environment).getString("web_recovery_url")
                APIs.api_get_token_url = response.getJSONObject(environment).getString("api_get_token_url")
                APIs.api_get_user_info_url = response.getJSONObject(environment).getString("api_get_user_info_url")
                APIs.policy_th_url = response.getJSONObject(environment).getString("policy_th_url")
                APIs.policy_en_url = response.getJSONObject(environment).getString("policy_en_url")
                APIs.term_th_url = response.getJSONObject(environment).getString("term_th_url")
                APIs.term_en_url = response.getJSONObject(environment).getString("term_en_url")
                // Some JSON keys differ from the field names: api_revoke_url fills revoke_url,
                // server_datetime fills api_server_time and ntp_android fills api_server_ntp.
                APIs.revoke_url = response.getJSONObject(environment).getString("api_revoke_url")
                // org.json getInt accepts a number or a numeric string and throws on anything
                // else.
                APIs.timeout = response.getJSONObject(environment).getInt("timeout")
                APIs.time_refresh_token = response.getJSONObject(environment).getInt("time_refresh_token")
                APIs.api_get_root_token_credential = response.getJSONObject(environment).getString("api_get_root_token_credential")
                APIs.kid_android = response.getJSONObject(environment).getString("kid_android")
                APIs.default_scope = response.getJSONObject(environment).getString("default_scope")
                APIs.api_auth_qrcode = response.getJSONObject(environment).getString("api_auth_qrcode")
                APIs.api_server_time = response.getJSONObject(environment).getString("server_datetime")
                APIs.tmn_binding_url = response.getJSONObject(environment).getString("tmn_binding_url")
                APIs.api_server_ntp = response.getJSONObject(environment).getString("ntp_android")
                APIs.web_update_password = response.getJSONObject(environment).getString("web_update_password")
                // This runs only after every field has been read, so a failed parse never reaches
                // the preferences.
                UtilsSDK.bindPrefsFireBase(context, APIs.jwk_url, APIs.kid_android, APIs.api_get_token_url)
            } catch (e: JSONException) {
                e.printStackTrace()
                // Rethrowing lets loadUrlConfig switch to its asset fallback instead of saving a
                // partial configuration.
                throw e
            }
        }

    }

}
