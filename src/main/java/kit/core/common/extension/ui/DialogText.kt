package kit.core.common.extension.ui

/** Dialog texts: a [template] with one `%s` takes [text]; without a template the text is shown as it is. */
object DialogText {
    fun format(template: String?, text: String?): String? =
        if (template == null) text else String.format(template, text.orEmpty())
}
