package app.sdk.core.common.presentation

import android.content.Context
import app.sdk.kyc.ui.common.TutorialContract
import sdk.core.common.feature.shared.BasePresenter

/** The uplift tutorial page: the user picks the biometric way or the ID card. */
interface UpliftTutorialContract {
    abstract class Presenter : BasePresenter<TutorialContract.View>() {
        abstract fun onBiometricSelected(context: Context)

        abstract fun onIdCardSelected()
    }
}
