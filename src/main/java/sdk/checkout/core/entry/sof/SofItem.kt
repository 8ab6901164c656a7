package sdk.checkout.core.entry.sof

/**
 * Source of funds (SoF) item.
 *
 * @property selected whether it's selected, the default is `false`.
 * @property iconUrl is the URL of item icon.
 * @property kind the type of item, to identify the source of data.
 * @property code code of item.
 * @property name name of item.
 * @property subtitle use for additional information.
 * @property firstLabel primary item amount.
 * @property secondLabel secondary item amount.
 * @property highlighted whether it's highlighted, the default is `false`.
 * @property note additional note of item.
 */
internal data class SofItem(
    var selected: Boolean,
    val iconUrl: String?,
    val kind: String?,
    val code: String?,
    val name: String?,
    val subtitle: String?,
    val firstLabel: String?,
    val secondLabel: String?,
    val highlighted: Boolean,
    val note: String?,
    val primaryText: String?,
    val tag: String?,
) {
    /**
     * New items always start unselected, and a null highlighted value becomes false.
     */
    constructor(kind: String, source: SofItemData) : this(
        kind = kind,
        code = source.code,
        name = source.name,
        firstLabel = source.firstLabel,
        secondLabel = source.secondLabel,
        subtitle = source.subtitle,
        primaryText = source.primaryText,
        note = source.note,
        tag = source.tag,
        highlighted = source.highlighted == true,
        iconUrl = source.iconUrl,
        selected = false,
    )

    /**
     * All properties are empty; nothing is selected or highlighted.
     */
    constructor() : this(
        selected = false,
        iconUrl = null,
        kind = null,
        code = null,
        name = null,
        subtitle = null,
        firstLabel = null,
        secondLabel = null,
        highlighted = false,
        note = null,
        primaryText = null,
        tag = null,
    )

    /**
     * Combined kind
     *
     * @return kind and name joined and trimmed.
     */
    fun combinedKind(): String = ((kind ?: "") + (name ?: "")).trim()

    /**
     * Returns a constant instead of the generated field listing, so printing an item never shows
     * its data.
     */
    override fun toString(): String = "StyleableRes"
}
