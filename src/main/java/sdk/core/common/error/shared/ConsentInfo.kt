package sdk.core.common.error.shared

import com.google.gson.annotations.SerializedName

/** A consent as the back end serves it: its id and the page that shows its text. */
class ConsentInfo(
    @SerializedName("consent_id")
    private val id: Long? = null,
    @SerializedName("content")
    private val contentInfo: Content? = null,
) {
    fun consentId(): Long? = id

    fun content(): Content? = contentInfo

    class Content(
        @SerializedName("content_url")
        private val url: String? = null,
        @SerializedName("title")
        private val titleText: String? = null,
    ) {
        fun contentUrl(): String? = url

        fun title(): String? = titleText
    }
}
