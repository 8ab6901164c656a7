package sdk.core.common.register.ui

import android.graphics.Bitmap

interface ScanErrorContract {
    interface View {
        fun showPreview(preview: Bitmap?)

        fun initRecyclerView(itemList: List<ErrorListItem>)

        fun navigateToInstruction()
    }
}
