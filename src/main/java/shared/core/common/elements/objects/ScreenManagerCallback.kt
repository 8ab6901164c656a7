package shared.core.common.elements.objects

/**
 * Supplies the ScreenManager it was made with, like the page-state initializers of the checkout
 * screens.
 */
class ScreenManagerCallback(private val manager: ScreenManager) : () -> ScreenManager {
    override operator fun invoke(): ScreenManager = manager
}
