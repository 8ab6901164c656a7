package sdk.checkout.core.entry.sof

/** The two texts of a source-of-funds row, each with its colour id; null hides the view. */
internal class Age {
    var primary: Pair<String, Int>? = null
    var secondary: Pair<String, Int>? = null
}
