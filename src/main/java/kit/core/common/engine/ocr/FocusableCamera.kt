package kit.core.common.engine.ocr

/** A camera view that can be asked to focus. */
interface FocusableCamera {
    fun focusCamera()
}
