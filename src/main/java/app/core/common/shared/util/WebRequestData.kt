package app.core.common.shared.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, so a payload missing any key still builds an
 * instance.
 */
@Parcelize
class WebRequestData(
    @FieldMeta.JsonKey("url")
    val url: String? = null,

    @FieldMeta.JsonKey("method")
    val method: String? = null,

    @FieldMeta.JsonKey("content_type")
    val contentType: String? = null,

    @FieldMeta.JsonKey("parameters")
    val parameters: Map<String, String>? = null,

    @FieldMeta.JsonKey("barcode_web_url")
    val barcodeWebUrl: String? = null,

    @FieldMeta.JsonKey("tmn_id")
    val tmnId: String? = null,

    @FieldMeta.JsonKey("client_name")
    val clientName: String? = null
) : Parcelable
