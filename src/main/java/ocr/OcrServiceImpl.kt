/*
 * Keeps the Creator last passed to setCreator; null clears it.
 */
package ocr

import platform.core.common.engine.objects.Creator

class OcrServiceImpl : OcrService {
    private var creator: Creator? = null

    override fun setCreator(creator: Creator?) {
        this.creator = creator
    }
}
