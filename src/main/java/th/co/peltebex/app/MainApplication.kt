/*
 * Flutter application that creates the OCR service in onCreate; because ocrDelegate is lateinit,
 * reading it before then throws.
 */
package th.co.peltebex.app

import ocr.OcrProvider
import ocr.OcrService
import ocr.OcrServiceImpl
import io.flutter.app.FlutterApplication

class MainApplication() : FlutterApplication(), OcrProvider {
	override lateinit var ocrDelegate: OcrService

	override fun onCreate() {
		super.onCreate()
		ocrDelegate = OcrServiceImpl()
	}
}
