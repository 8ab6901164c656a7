package sdk.core.common.web.uplift

/**
 * What the uplift presenter shows on every screen it serves.
 */
interface BaseView {
    fun showProgress()
    fun hideProgress()
}
