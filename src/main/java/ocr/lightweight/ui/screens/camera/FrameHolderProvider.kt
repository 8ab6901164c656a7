/*
 * Factory lambda that ignores the Context and returns the one FrameHolder it was built with.
 */
package ocr.lightweight.ui.screens.camera

import android.content.Context
import preview.FrameHolder

class FrameHolderProvider(private val holder: FrameHolder) : (Context) -> FrameHolder  {
    override fun invoke(context: Context): FrameHolder  = holder
}
