package platform.core.common.engine.objects

/** Receives the OCR data (base64) that the OCR data provider hands to the uplift screens. */
interface Creator {
    fun processResult(base64Data: String?, callback: Looper)
}
