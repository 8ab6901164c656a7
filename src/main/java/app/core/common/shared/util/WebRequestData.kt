/*
 * Parcelable holder describing a web request: URL, method, content type, string parameters and
 * extra identifiers. Gson maps it from the snake_case keys in SerializedName, and every field
 * defaults to null, so absent keys stay null.
 */
package app.core.common.shared.util

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class WebRequestData(
    @SerializedName("url")
    val url: String? = null,

    @SerializedName("method")
    val method: String? = null,

    @SerializedName("content_type")
    val contentType: String? = null,

    @SerializedName("parameters")
    val parameters: Map<String, String>? = null,

    @SerializedName("barcode_web_url")
    val barcodeWebUrl: String? = null,

    @SerializedName("tmn_id")
    val tmnId: String? = null,

    @SerializedName("client_name")
    val clientName: String? = null
) : Parcelable
