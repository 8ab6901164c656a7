/*
 * Records whether the user picked biometric or ID card, then opens the matching tutorial.
 */
package app.sdk.core.common.presentation

import android.content.Context

class UpliftTutorialPresenter : UpliftTutorialContract.Presenter() {

    override fun onBiometricSelected(context: Context) {
        // When upliftData is null the flag is not stored, but the tutorial still opens.
        view?.upliftData?.isBiometricSelected = true
        view?.showBiometricTutorial()
    }

    override fun onIdCardSelected() {
        view?.upliftData?.isBiometricSelected = false
        view?.showScanFrontCardTutorial()
    }
}
