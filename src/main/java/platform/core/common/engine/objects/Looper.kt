package platform.core.common.engine.objects

/** The callback that goes with an OCR result handed to a Creator. */
interface Looper
