package shared.core.common.widget.picker

/** The entries of the picker that is open; its host puts them here before it shows the pages. */
class PickerDataHolder(val items: List<String?>) {

    companion object {
        private var current: PickerDataHolder? = null

        fun current(): PickerDataHolder? = current

        fun hold(data: PickerDataHolder?) {
            current = data
        }
    }
}
