package ocr

/** An application that hands its OCR data provider to the eKYC screens. */
interface OcrProviderApplication {
    fun ocrDataProvider(): OcrService?
}
