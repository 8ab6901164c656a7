package app.core.common.shared.util

/** Options of [applyInsets]: whether system bar insets go into padding or margin, and which edges take them. */
object InsetsOptions {
    enum class InsetsMode { PADDING, MARGIN }

    enum class InsetsEdge { TOP, BOTTOM }
}
