package sdk.core.common.register.ui

import android.graphics.Bitmap
import sdk.core.common.feature.shared.BasePresenter

/** Fills the scan error page: the captured image and the hints for a better scan. */
class ScanErrorPresenter : BasePresenter<ScanErrorContract.View>() {

    fun attach(view: ScanErrorContract.View) = attachView(view)

    /** [accountStatus] is the flow's account status; the page is the same for every status. */
    fun show(accountStatus: String, preview: Bitmap?) {
        val view = view ?: return
        view.showPreview(preview)
        view.initRecyclerView(ErrorListItem.scanHints())
    }
}
