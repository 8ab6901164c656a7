package ocr

import platform.core.common.engine.objects.Creator

/** The OCR service that the application hands to the eKYC screens. */
interface OcrService {
    fun setCreator(creator: Creator?)
}
