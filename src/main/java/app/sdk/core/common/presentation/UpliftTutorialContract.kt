package app.sdk.core.common.presentation

import android.content.Context
import app.sdk.kyc.ui.common.UpliftData
import sdk.core.common.feature.shared.BasePresenter

/** The uplift tutorial page: the user picks the biometric way or the ID card. */
interface UpliftTutorialContract {
    interface View {
        val upliftData: UpliftData?

        fun showBiometricTutorial()

        fun showScanFrontCardTutorial()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun onBiometricSelected(context: Context)

        abstract fun onIdCardSelected()
    }
}
