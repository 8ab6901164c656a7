/*
 * Pairs the sub-district step's callbacks with an abstract presenter that holds the attached view
 * and loads sub-districts for a country and province code.
 */
package sdk.core.common.feature.shared

/** The sub-district step of the address picker and its presenter. */
interface SubDistrictContract {

    interface View {
        fun showProgress()

        fun hideProgress()

        fun onGetSubDistrictSucceed(subDistricts: List<SubDistrict>)

        fun onGetSubDistrictFailed()
    }

    abstract class Presenter {
        /**
         * Only attachView can set this, and nothing here clears it, so the view stays referenced
         * until the next attachView.
         */
        var view: View? = null
            private set

        fun attachView(view: View) {
            this.view = view
        }

        abstract fun release()

        abstract fun loadSubDistricts(countryCode: String, provinceCode: String)
    }
}
