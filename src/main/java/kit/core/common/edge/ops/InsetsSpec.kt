package kit.core.common.edge.ops

/** How and on which sides InsetsApplier gives a view room for the system bars. */
object InsetsSpec {
    enum class Mode { PADDING }

    enum class Side { TOP, BOTTOM }
}
