package ocr

/** Implemented by the application that holds the OCR service. */
interface OcrProvider {
    var ocrDelegate: OcrService
}
