package sdk.connect.ui.login.presenter

/** Outcome of a mobile-number check: valid or not, and the string id of the error (0 for none). */
class MobileNumberValidationResponse(var isValidMobile: Boolean) {
    var message: Int = 0
}
