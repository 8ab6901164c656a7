package sdk.core.common.feature.shared

/**
 * Both fields are optional; text is a CharSequence, so it can carry styled text.
 */
class ImageTextItem(
    @Ug.c_2("image_url")
    val imageUrl: String? = null,

    @Ug.c_2("text")
    val text: CharSequence? = null
)
