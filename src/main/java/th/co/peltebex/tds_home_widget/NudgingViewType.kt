package th.co.peltebex.tds_home_widget

/**
 * To define type of the Persona Nudging Widget
 *
 * nudging - Normal persona nudging
 * guest - Guest mode
 */
enum class NudgingViewType {
    /**
     * Constant names stay lowercase; renaming one changes its name() string.
     */
    nudging,// Normal persona nudging
    guest   // Guest mode
}
