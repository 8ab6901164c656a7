/*
 * Groups analytics string keys into three nested objects: screen names, flow events and lowercase
 * event names. Most Event keys come as a Start, End and Cancel triple per flow, and the last four
 * are single events. Several Kotlin names differ from their values, so a lookup by value must use
 * the strings on the right.
 */
package com.weldalia.authentication.common

object KeyAnalytic {
    /**
     * Screen identifiers in upper snake case, one per step of signup, login, verify,
     * forgot-password, QR login and password change.
     */
    object Screen {
        const val SIGNUP_FLOW_A = "SIGNUP_FLOW_A"
        const val SIGNUP_FLOW_D = "SIGNUP_FLOW_D"
        const val SIGNUP_OTP = "SIGNUP_OTP"
        const val SIGNUP_SUCCESS = "SIGNUP_SUCCESS"
        const val LOGIN = "LOGIN"
        const val VERIFY = "VERIFY"
        const val VERIFY_SERVICE = "VERIFY_SERVICE"
        const val VERIFY_OTP = "VERIFY_OTP"
        const val VERIFY_SUCCESS = "VERIFY_SUCCESS"
        const val VERIFY_ALREADY = "VERIFY_ALREADY"
        const val FORGOT = "FORGOT"
        const val FORGOT_OTP = "FORGOT_OTP"
        const val FORGOT_EMAIL_CODE = "FORGOT_EMAIL_CODE"
        const val FORGOT_RESET_PASS = "FORGOT_RESET_PASS"
        const val FORGOT_SUCCESS = "FORGOT_SUCCESS"
        const val FORGOT_VERIFY = "FORGOT_VERIFY"
        const val QR_LOGIN_SCAN = "QR_LOGIN_SCAN"
        const val QR_LOGIN_CONFIRM = "QR_LOGIN_CONFIRM"
        const val SIGN_UP_ALREADY = "SIGN_UP_ALREADY"
        const val CHANGE_NEW_PASSWORD = "CHANGE_NEW_PASSWORD"
        const val CHANGE_NEW_PASSWORD_SUCCESS = "CHANGE_NEW_PASSWORD_SUCCESS"
        /**
         * These three use lowercase values unlike the rest of Screen, so compare them by exact
         * string.
         */
        const val EVENT_NAME_RELOGIN = "relogin"
        const val EVENT_NAME_EASY_LOGIN = "easylogin"
        const val EVENT_NAME_BIOMETRICS = "biometric"
    }

    /**
     * The Kotlin names do not match their values: SignIn maps to Login and Mapping maps to Verify,
     * so SignInStart sends Login_Start.
     */
    object Event {
        const val SignUpStart = "Signup_Start"
        const val SignUpEnd = "Signup_End"
        const val SignUpCancel = "Signup_Cancel"

        const val SignInStart = "Login_Start"
        const val SignInEnd = "Login_End"
        const val SignInCancel = "Login_Cancel"

        const val MappingStart = "Verify_Start"
        const val MappingEnd = "Verify_End"
        const val MappingCancel = "Verify_Cancel"

        const val ForgotStart = "Forgot_Start"
        const val ForgotEnd = "Forgot_End"
        const val ForgotCancel = "Forgot_Cancel"

        const val QrLoginStart = "QR_Login_Start"
        const val QrLoginEnd = "QR_Login_End"
        const val QrLoginCancel = "QR_Login_Cancel"

        const val GetProfileMore = "Get_Profile_More"
        const val GetProfile = "Get_Profile"
        const val RefreshToken = "Refresh_Token"
        const val Logout = "Logout"

    }
    /**
     * Lowercase snake-case event names, separate from the capitalised Event keys.
     */
    object AnalyticEvent {
        const val SIGN_UP = "sign_up"
        const val EASY_LOGIN_OPT_IN_ATTEMPT = "easylogin_opt_in_attempt"
        const val EASY_LOGIN_OPT_IN_CANCEL = "easylogin_opt_in_cancel"
        const val EASY_LOGIN_ATTEMPT = "easylogin_attempt"
        const val EASY_LOGIN_DELETE = "easylogin_delete"
        const val LOGIN = "login"
    }
}
