package ocr

/** Implemented by the application that holds the OCR service. */
interface OcrProvider : OcrProviderApplication {
    var ocrDelegate: OcrService

    override fun ocrDataProvider(): OcrService? = ocrDelegate
}
