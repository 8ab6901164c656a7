package sdk.core.common.extension.ui

/** Working state of the checkout screen's string-key decoder (position, characters, count). */
class DecodeState {
    var index: Int = 0
    var current: Char = '\u0000'
    var previous: Char = '\u0000'
    var count: Int = 0
}
