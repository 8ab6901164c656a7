package ocr

class OcrServiceImpl : OcrService
