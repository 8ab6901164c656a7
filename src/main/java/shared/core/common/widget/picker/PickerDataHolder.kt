package shared.core.common.widget.picker

/** The entries of the picker that is open, as its pages read them. */
class PickerDataHolder(val items: List<String?>) {

    companion object {
        private var current: PickerDataHolder? = null

        fun current(): PickerDataHolder? = current
    }
}
