package app.sdk.kyc.ui.common

/**
 * The uplift state the uplift host shares with its pages (UpliftDataProvider.getUpliftData):
 * whether the user chose the biometric way instead of the ID card.
 */
class UpliftData {
    var isBiometricSelected: Boolean = false
}
