/*
 * Gson model pairing an image URL with text; both fields are nullable and default to null.
 */
package sdk.core.common.feature.shared

import com.google.gson.annotations.SerializedName

class ImageTextItem(
    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("text")
    val text: CharSequence? = null
)
