package sdk.common.component.element.ui

/** A mutable loop index shared with nested blocks. */
class IndexHolder {
    @JvmField
    var index: Int = 0
}
