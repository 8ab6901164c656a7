package sdk.connect.ui.login.presenter

/** Body of the OTP request for a mobile number: the SDK's mobile-number model. */
typealias OtpRequestBody = app.register.ui.common.base.MobileNumberData
