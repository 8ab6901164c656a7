package sdk.core.common.register.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** The last card image the scan page captured (JPEG), decoded when first shown. */
class PreviewHolder(image: ByteArray) {
    val preview: Bitmap? by lazy { BitmapFactory.decodeByteArray(image, 0, image.size) }
}

object PreviewHolderStore {
    private var holder: PreviewHolder? = null

    fun currentPreviewHolder(): PreviewHolder? = holder

    fun keep(image: ByteArray) {
        holder = PreviewHolder(image)
    }
}
