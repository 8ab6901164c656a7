package ocr

/** The OCR service that the application hands to the eKYC screens. */
interface OcrService
