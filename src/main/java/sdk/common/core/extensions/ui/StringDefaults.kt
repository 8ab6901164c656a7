package sdk.common.core.extensions.ui

/** Picks a fallback text for SDK results when the server's text is missing. */
object StringDefaults {
    @JvmStatic
    fun orDefault(value: String?, default: String): String = if (value.isNullOrBlank()) default else value
}
