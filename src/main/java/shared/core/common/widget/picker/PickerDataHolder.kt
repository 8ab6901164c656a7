package shared.core.common.widget.picker

/** The entries of the picker that is open, as its pages read them. */
class PickerDataHolder(val items: List<String?>) {

    companion object {
        /** Null: nothing built opens a picker that holds its entries here. */
        fun current(): PickerDataHolder? = null
    }
}
