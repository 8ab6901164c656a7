package shared.core.common.widget.picker

/** One row of a picker list: its text and whether a picture is kept for it. */
data class PickerItem(val title: String?, val hasImage: Boolean)
