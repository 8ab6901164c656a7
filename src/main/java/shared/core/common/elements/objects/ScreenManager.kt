package shared.core.common.elements.objects

/**
 * The screen state object that the OCR error page makes in onCreate (see ScreenManagerCallback).
 * It holds no state of its own.
 */
class ScreenManager
