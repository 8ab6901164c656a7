package sdk.core.common.register.ui

import android.graphics.Bitmap

/** The last card image the scan page captured. */
class PreviewHolder(val preview: Bitmap?)

object PreviewHolderStore {
    private var holder: PreviewHolder? = null

    fun currentPreviewHolder(): PreviewHolder? = holder

    fun keep(preview: Bitmap?) {
        holder = PreviewHolder(preview)
    }
}
