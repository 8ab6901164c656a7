package app.core.data.network.api

/**
 * Process-wide holder for the current state info and its text.
 */
object StateHolder {
    /**
     * Starts null until assigned, and is set independently of stateText.
     */
    @JvmStatic
    var stateInfo: StateInfo? = null

    @JvmStatic
    var stateText: String? = null
}
