package sdk.core.ui.common.shared

/** A page that shows and hides its own progress overlay. */
interface ProgressView {
    fun showProgress()

    fun hideProgress()
}
