package sdk.common.component.element.ui

/** Text fallbacks of the SDK dialogs. */
object TextDefaults {

    /** [text] unless it is null or blank, else [default]. */
    @JvmStatic
    fun orDefault(text: String?, default: String): String = if (text.isNullOrBlank()) default else text
}
